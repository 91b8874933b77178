/*
 * Tests that PlayAchievementManager, built on a GameHelper for a Robolectric activity, is not
 * signed in and so answers false when asked to save an achievement.
 */
package com.lordalin.infamousmachine.util;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayAchievementManagerTest {

	@Test
	public void anUnlockIsDroppedWhileSignedOut() {
		// setup drives the activity through its create, start and resume before the helper is
		// given it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PlayAchievementManager achievementManager = new PlayAchievementManager(new GameHelper(activity, 1));

		assertFalse(achievementManager.isSignIn());
		assertFalse(achievementManager.saveAchievement(AchievementManager.Achivements.PLAY_AGAIN));
	}
}
