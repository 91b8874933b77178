package com.lordalin.infamousmachine;

import android.app.Activity;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lordalin.infamousmachine.util.AndroidConfigManager;
import com.lordalin.infamousmachine.util.GameHelper;
import com.lordalin.infamousmachine.util.PlayAchievementManager;
import com.lordalin.infamousmachine.util.PlayReviewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The play run (profile "play": xvfb-run -a mvn -q test -Pplay). Inside Robolectric it builds a plain
 * Activity, creates the managers as AndroidLauncher does and runs the real game in an LWJGL3 window of
 * 1280x720 until the window closes. It begins behind the licence check and never passes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRun {

	@Test
	public void play() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new Lwjgl3Application(new InfamousMachineGame(
				new PlayAchievementManager(new GameHelper(activity, 1)),
				new AndroidConfigManager(),
				new PlayReviewManager(activity)), window());
	}

	static Lwjgl3ApplicationConfiguration window() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(1280, 720);
		return config;
	}
}
