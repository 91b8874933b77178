/*
 * Tests that PlayReviewManager counts the reviews it launches in libGDX preferences and stops at
 * three, however often launchReview is called. It runs the real AndroidLauncher under Robolectric
 * with the ShadowAndroidGraphics shadow applied.
 */
package com.lordalin.infamousmachine.util;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.lordalin.infamousmachine.AndroidLauncher;
import com.lordalin.infamousmachine.ShadowAndroidGraphics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ChapterPreferences;
import unnamed.ReviewKeys;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class PlayReviewManagerTest {

	@Test
	public void aReviewIsLaunchedAtMostThreeTimes() {
		// The launcher's start gives Gdx.app, whose preferences keep the count.
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		PlayReviewManager reviewManager = new PlayReviewManager(launcher);

		// Five launches are asked for, so the two past the limit show that the count stops at 3.
		for (int i = 0; i < 5; i++) reviewManager.launchReview();

		// Reads the same preferences file and key that the manager writes its count to, both built
		// through the same lookups.
		Preferences prefs = Gdx.app.getPreferences(ChapterPreferences.preferencesFile(1180521125));
		assertEquals(3, prefs.getInteger(ReviewKeys.reviewCountKey(1189174366), 0));
	}
}
