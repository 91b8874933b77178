/*
 * Shows a loading screen for the selected character: the constructor loads that character's
 * script, queues its asset set and reads its intro text, then builds a stage with the character's
 * loading image, the wrapped intro and a progress label. Each render advances loading through
 * AssetsHandler.update(); once that reports completion it switches to a new GamePlayScreen,
 * otherwise it rewrites the percentage and draws. The font and the loading atlas are read from
 * AssetsHandler in the constructor, before the queued character assets finish.
 */
package com.lordalin.infamousmachine.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.ScreenManager;
import com.lordalin.infamousmachine.util.Tools;

/**
 * Screen that loads the gameplay assets of the selected character and then
 * opens the GamePlayScreen.
 */
public class LoadingScreen implements Screen {

	private Stage mStage;
	/**
	 * Kept as a field because render replaces its text every frame.
	 */
	private Label lblLoading;

	public LoadingScreen() {
		LanguagesManager lang = LanguagesManager.getInstance();
		// The script must be loaded before the getString calls below read intro and progress texts
		// from it.
		lang.loadScript(GameProgress.character);

		BitmapFont mFont = AssetsHandler.getBitmapFont("fnt/yanone.fnt");

		AssetsHandler.createChaptersMaps();

		// Stays empty, and no asset set is queued, when the character matches none of the four
		// branches.
		String script = "";
		if (GameProgress.character == GameCharacter.Beethoven) {
			AssetsHandler.loadBeethovenAssets();
			script = lang.getString("intro.beethoven");
		} else if (GameProgress.character == GameCharacter.Newton) {
			AssetsHandler.loadNewtonAssets();
			script = lang.getString("intro.newton");
		} else if (GameProgress.character == GameCharacter.DaVinci) {
			AssetsHandler.loadDaVinciAssets();
			script = lang.getString("intro.davinci");
		} else if (GameProgress.character == GameCharacter.Ending) {
			AssetsHandler.loadEndingAssets();
			script = lang.getString("intro.ending");
		}

		// Height is fixed at the baseline while width may stretch between baseline and maximum, so
		// layout below centres using the stage's actual width.
		mStage = new Stage(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT, Tools.MAX_WIDTH, Tools.BASELINE_HEIGHT));

		TextureAtlas mLoadingAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/loading.atlas");
		// The region name comes from the character enum's regLoading value.
		TextureAtlas.AtlasRegion imageRegion = mLoadingAtlas.findRegion(GameProgress.character.regLoading);

		Image image = new Image(imageRegion);
		// Centred horizontally by subtracting half the image width; 650 is in stage units.
		image.setPosition(mStage.getWidth() / 2 - image.getWidth() / 2, 650);
		mStage.addActor(image);

		Label.LabelStyle labelStyle = new Label.LabelStyle(mFont, Color.WHITE);
		Label lblChapterDesc = new Label(script, labelStyle);
		// A fixed 1200 width with wrapping makes long intros break into lines, and that width is
		// what the centring below subtracts.
		lblChapterDesc.setWidth(1200);
		lblChapterDesc.setWrap(true);
		lblChapterDesc.setAlignment(Align.center);
		lblChapterDesc.setPosition(mStage.getWidth() / 2 - lblChapterDesc.getWidth() / 2, 450);
		mStage.addActor(lblChapterDesc);

		String progress = lang.getString("loading.progress");
		labelStyle = new Label.LabelStyle(mFont, Color.WHITE);
		lblLoading = new Label(progress, labelStyle);
		// Placed 50 units from the right edge using the width of the initial text.
		lblLoading.setPosition(mStage.getWidth() - lblLoading.getWidth() - 50, 10);
		lblLoading.setFontScale(0.9f);
		lblLoading.setAlignment(Align.right);
		mStage.addActor(lblLoading);
	}

	@Override
	public void render(float delta) {
		// Returns true once every queued asset is loaded; on that frame the screen switches and
		// nothing is drawn.
		if (AssetsHandler.update()) {
			ScreenManager.getInstance().changeScreen(new GamePlayScreen());
		} else {
			// Progress runs from 0 to 1 and is turned into a whole percentage, e.g. 0.427 becomes
			// 43, which fills the loading.progress text.
			int val = MathUtils.round(AssetsHandler.getProgress() * 100);
			String progress = LanguagesManager.getInstance().getString("loading.progress", val);
			lblLoading.setText(progress);

			// Only the colour buffer is cleared here.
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
		AudioPlayer.getInstance().stopMusic("mfx/menu_theme");
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		// Only the stage is disposed; the font and loading atlas are fetched from AssetsHandler
		// rather than created here.
		mStage.dispose();
	}

	@Override
	public void show() {
	}
}
