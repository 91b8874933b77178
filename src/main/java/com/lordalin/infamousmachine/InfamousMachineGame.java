/*
 * Starts the game. create hands the managers given to the constructor to the OS and screen
 * singletons, registers the tween accessors, sets up achievements, expansion and audio settings,
 * catches BACK, and then pushes the splash screen. Each frame, render moves the audio player's
 * tweens before the active screen draws. dispose first lets the base class finish, then releases
 * screens, assets and achievements.
 */
package com.lordalin.infamousmachine;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.lordalin.infamousmachine.camera.CameraData;
import com.lordalin.infamousmachine.camera.CameraDataAccessor;
import com.lordalin.infamousmachine.music.FadeMusic;
import com.lordalin.infamousmachine.music.MusicTweenAccessor;
import com.lordalin.infamousmachine.screens.SplashScreen;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.ConfigManager;
import com.lordalin.infamousmachine.util.OSManager;
import com.lordalin.infamousmachine.util.ReviewManager;
import com.lordalin.infamousmachine.util.ScreenManager;

/**
 * The game: receives the platform managers from the launcher and opens the splash screen.
 */
public class InfamousMachineGame extends Game {

	private AchievementManager mAchievementManager;
	private ConfigManager mConfigManager;
	private ReviewManager mReviewManager;

	public InfamousMachineGame(AchievementManager achievementManager, ConfigManager configManager, ReviewManager reviewManager) {
		mAchievementManager = achievementManager;
		mConfigManager = configManager;
		mReviewManager = reviewManager;
	}

	@Override
	public void create() {
		OSManager.getInstance().initialize(mAchievementManager, mConfigManager, mReviewManager);
		// This must run before the pushScreen call at the end of create, which goes through this
		// same manager.
		ScreenManager.getInstance().initialize(this);

		// The tween engine needs an accessor for a target's class before any tween on it starts.
		// These are registered before any screen exists that could fade music or move a camera.
		Tween.registerAccessor(FadeMusic.class, new MusicTweenAccessor());
		Tween.registerAccessor(CameraData.class, new CameraDataAccessor());

		mAchievementManager.init();
		mConfigManager.initExpansion();
		// The config manager starts from the audio player's current music volume.
		mConfigManager.initAudio(AudioPlayer.getInstance().getMusicVolume());

		// The menu and the modal stage handle BACK themselves.
		Gdx.input.setCatchKey(Keys.BACK, true);

		ScreenManager.getInstance().pushScreen(new SplashScreen());
	}

	@Override
	public void render() {
		// Music fades run on the audio player's own tween manager, which only moves from here.
		AudioPlayer.getInstance().updateTween(Gdx.graphics.getDeltaTime());
		super.render();
	}

	@Override
	public void dispose() {
		super.dispose();
		ScreenManager.getInstance().dispose();
		AssetsHandler.dispose();
		mAchievementManager.dispose();
	}
}
