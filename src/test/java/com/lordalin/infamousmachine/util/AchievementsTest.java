/*
 * Tests that GameProgress.saveAchievement stores an achievement once, however often it is called,
 * after OSManager has been given its Play achievement, config and review managers. A Robolectric
 * activity supplies the Android context those managers are built with. HeadlessGdx first gives
 * Gdx.app and empties saved progress.
 */
package com.lordalin.infamousmachine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

	@Test
	public void anAchievementIsSavedOnceThroughTheManagerThatOSManagerHolds() {
		HeadlessGdx.start();
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		OSManager.getInstance().initialize(new PlayAchievementManager(new GameHelper(activity, 1)),
				new AndroidConfigManager(), new PlayReviewManager(activity));

		GameProgress.saveAchievement(AchievementManager.Achivements.TIME_TRAVELER);
		// The repeated save must not add a second entry, as the size check of 1 requires.
		GameProgress.saveAchievement(AchievementManager.Achivements.TIME_TRAVELER);

		assertEquals(1, GameProgress.getAchievements().size);
		assertTrue(GameProgress.findAchievement(AchievementManager.Achivements.TIME_TRAVELER));
	}
}
