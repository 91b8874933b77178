package com.lordalin.infamousmachine.util;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

/**
 * Gives the tests a real libGDX application without GL for Gdx.app (preferences, files),
 * with its preferences kept apart from other runs and emptied before each test.
 */
public class HeadlessGdx {

	public static void start() {
		if (!(Gdx.app instanceof HeadlessApplication)) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.preferencesDirectory = ".prefs-tests/";
			new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		GameProgress.clearAll();
		Gdx.app.getPreferences("iMachine").clear();
	}
}
