package com.lordalin.infamousmachine;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the device's GL check: the phone's EGL is native and absent under Robolectric,
 * so checkGL20() answers true and AndroidApplication.onCreate runs to its end.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
