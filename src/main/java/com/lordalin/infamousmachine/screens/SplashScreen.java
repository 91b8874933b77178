/*
 * Shows the splash image while the generic assets load, then opens the MenuScreen. The constructor
 * replaces the system cursor with a 2x2 pixmap cursor, loads the default menu language file,
 * starts AssetsHandler and queues the generic assets, and updates the stored version preference
 * before building the stage. Each render polls AssetsHandler.update(); until loading finishes, the
 * loading bar slides from fully off-screen on the left towards x 0 as progress rises.
 */
package com.lordalin.infamousmachine.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.ui.OverlayerActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.ScreenManager;
import com.lordalin.infamousmachine.util.Tools;

public class SplashScreen implements Screen {
	
	private Stage mStage;
	/**
	 * Loaded directly rather than through AssetsHandler, so this screen must dispose it itself.
	 */
	private TextureAtlas mTextureAtlas;
    private OverlayerActor loadingBar;
    
	public SplashScreen() {
		// The pixmap is disposed right after the cursor is built from it, with its hotspot at 1,1.
		Pixmap pixmap = new Pixmap(2, 2, Pixmap.Format.RGBA8888);
		pixmap.setColor(new Color(2));
		pixmap.fill();
		Gdx.graphics.setCursor(Gdx.graphics.newCursor(pixmap, 1, 1));
		pixmap.dispose();
		
		LanguagesManager.getInstance().loadDefaultFile("menu");
		
		// init comes before loadGenericAssets, whose queue render then drives through update().
		AssetsHandler.init();
		AssetsHandler.loadGenericAssets();
		
		checkVersion(); //Checking the app last version used
		
		mStage = new Stage(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT, Tools.MAX_WIDTH, Tools.BASELINE_HEIGHT));
		mTextureAtlas = new TextureAtlas("gfx/hidef/splash.atlas");
		
		Image image = new Image(mTextureAtlas.findRegion("splash_lordalin"));
		// Scales the image so its height matches the baseline height; an image half the baseline
		// height gets a factor of 2, which doubles both sides.
		float mAspectRatio = Tools.BASELINE_HEIGHT / image.getHeight();
		image.setSize(image.getWidth()*mAspectRatio, image.getHeight()*mAspectRatio);
		// Centred horizontally and anchored to the bottom edge.
		image.setPosition((mStage.getWidth() - image.getWidth()) / 2, 0);
		mStage.addActor(image);
		
		//Create loading bar
		loadingBar = new OverlayerActor(-mStage.getWidth(), 90, mStage.getWidth(), 7, new Color(1, 1, 1, 0.5f));
		mStage.addActor(loadingBar);
	}
	
	public void checkVersion() {
		Preferences mPreferences = Gdx.app.getPreferences("iMachine");
		// Preferences.getLong returns 0 for a missing key, so a first launch also falls below 24.
		long myVersion = mPreferences.getLong("version");
		//When update app, every new version can check the previous and play what needs to be
		if (myVersion < 24) {
			// Only a stored version of exactly 1 resets the audio volumes.
			if (myVersion == 1) {
				AudioPlayer.getInstance().resetVolumes();
			}
			
			// Once 24 is written and flushed, later launches skip this block.
			mPreferences.putLong("version", 24);
			mPreferences.flush();
		}
	}

	@Override
	public void render(float delta) {
		// On the frame that loading completes, the menu screen is opened and nothing is drawn
		// here.
		if (AssetsHandler.update()) {
			ScreenManager.getInstance().changeScreen(new MenuScreen());
		} else {
			// Update loading bar
			float progress = AssetsHandler.getProgress();
			// Progress 0 puts the bar at -width and 1 at 0; for example 0.5 on a 1280 unit wide stage
			// gives x = -640. This uses stage units, not window pixels.
			loadingBar.setX(mStage.getWidth() * (progress + -1f));
			
			// Only the colour buffer is cleared.
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			
			mStage.act(delta);
			mStage.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
		mStage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void show() {
	}

	@Override
	public void dispose() {
		mStage.dispose();
		// The atlas was created in the constructor, so it is released together with the stage.
		mTextureAtlas.dispose();
	}

}
