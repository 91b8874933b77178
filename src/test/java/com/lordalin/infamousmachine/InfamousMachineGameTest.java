/*
 * Runs the real InfamousMachineGame inside a Robolectric test, in an LWJGL3 window sized by
 * PlayRun.window(), with a plain Robolectric Activity backing the Play managers. An anonymous
 * subclass overrides render to inspect each frame after the game draws it. It records whether the
 * splash screen was ever current. Once the menu screen is current, it taps the hidden pictures
 * button and captures the stage the menu shows afterwards. The window exits as soon as that stage
 * is captured, or after 60 seconds. The Lwjgl3Application constructor runs the loop until exit, so
 * the assertions see the final field values.
 */
package com.lordalin.infamousmachine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.lordalin.infamousmachine.screens.MenuScreen;
import com.lordalin.infamousmachine.screens.SplashScreen;
import com.lordalin.infamousmachine.stages.HiddenPicsStages;
import com.lordalin.infamousmachine.stages.MenuStage;
import com.lordalin.infamousmachine.util.AndroidConfigManager;
import com.lordalin.infamousmachine.util.GameHelper;
import com.lordalin.infamousmachine.util.PlayAchievementManager;
import com.lordalin.infamousmachine.util.PlayReviewManager;
import com.lordalin.infamousmachine.util.ScreenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the game on LWJGL3 (under Xvfb) as the play run does, and drives it from its frames. */
@RunWith(RobolectricTestRunner.class)
public class InfamousMachineGameTest {

	/**
	 * These are fields, not locals, because the anonymous subclass assigns them and the test reads
	 * them once the loop has returned.
	 */
	private boolean mSplashShown;
	private Stage mMenuStage;
	private Stage mOpenedStage;

	@Test
	public void theSplashOpensTheMenuWhoseCornerButtonOpensItsStage() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Wall-clock cut-off 60000 ms after start: if the menu never appears, render still exits,
		// so the run ends and the asserts then fail.
		final long deadline = System.currentTimeMillis() + 60000;
		InfamousMachineGame game = new InfamousMachineGame(
				new PlayAchievementManager(new GameHelper(activity, 1)),
				new AndroidConfigManager(),
				new PlayReviewManager(activity)) {
			@Override
			public void render() {
				super.render();
				Screen screen = ScreenManager.getInstance().getActualScreen();
				// The |= keeps the flag true once any single frame showed the splash, even after
				// the screen moves on.
				mSplashShown |= screen instanceof SplashScreen;
				if (screen instanceof MenuScreen) {
					MenuScreen menu = (MenuScreen) screen;
					mMenuStage = menu.getMainStage();
					// A tap on the hidden pictures button, which MenuStage puts 300 left of the right
					// edge and 150 below the top.
					Vector2 p = mMenuStage.stageToScreenCoordinates(
							new Vector2(mMenuStage.getWidth() - 250, mMenuStage.getHeight() - 100));
					// A down followed by an up at the same point, with the same pointer and
					// button, forms the click that scene2d click listeners react to.
					mMenuStage.touchDown((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
					mMenuStage.touchUp((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
					// This is read after the tap, so it holds whatever stage the menu shows once
					// the button has had its effect.
					mOpenedStage = menu.getMainStage();
				}
				// Exiting on the first captured stage keeps the tap to a single frame's worth of
				// attempts.
				if (mOpenedStage != null || System.currentTimeMillis() > deadline) Gdx.app.exit();
			}
		};
		Lwjgl3ApplicationConfiguration config = PlayRun.window();
		// Preferences written during the run go to target/prefs/, relative to the working
		// directory.
		config.setPreferencesConfig("target/prefs/", Files.FileType.Local);

		new Lwjgl3Application(game, config);

		assertTrue(mSplashShown);
		assertTrue(mMenuStage instanceof MenuStage);
		assertTrue(mOpenedStage instanceof HiddenPicsStages);
	}
}
