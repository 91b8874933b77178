/*
 * Starts AndroidLauncher under Robolectric, where ShadowAndroidGraphics makes
 * AndroidGraphics.checkGL20 answer true. The test then checks two things: the launcher became
 * Gdx.app, and it is finishing.
 */
package com.lordalin.infamousmachine;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

	@Test
	public void theStartEndsBehindTheRefusedLicence() {
		// setup() drives the activity through create, start and resume, so onCreate has fully run
		// before the asserts.
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

		// onCreate ran to its end (initialize made the launcher the application), then it closes.
		assertSame(launcher, Gdx.app);
		assertTrue(launcher.isFinishing());
	}
}
