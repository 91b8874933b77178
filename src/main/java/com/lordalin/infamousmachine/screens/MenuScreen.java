/*
 * Hosts the main menu: it starts with a MenuStage, and setMainStage can replace that stage and
 * route input to the new one. Each frame clears colour and depth, acts and draws the main stage,
 * and on desktop draws the shared cursor stage on top. Showing the screen re-registers input, sets
 * the default cursor, plays the menu theme and checks a clock-based achievement; hiding, pausing
 * and resuming stop, pause or replay that theme.
 */
package com.lordalin.infamousmachine.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.lordalin.infamousmachine.stages.CursorStage;
import com.lordalin.infamousmachine.stages.MenuStage;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.GameProgress;

import java.util.Calendar;

public class MenuScreen implements Screen {
	
	private Stage mStage;
	private CursorStage mCursorStage;
	
	public MenuScreen() {
		mStage = new MenuStage(this);
		mCursorStage = CursorStage.getInstance();
	}
	
	/**
	 * Lets other code read the current stage before swapping it through setMainStage.
	 */
	public Stage getMainStage() {
		return mStage;
	}
	
	/**
	 * Setting the input processor here is what makes the new stage receive input; assigning the
	 * field alone would leave input on the old stage.
	 */
	public void setMainStage(Stage stage) {
		mStage = stage;
		// Set this as an input handler
		Gdx.input.setInputProcessor(mStage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glClearDepthf(1f);
		Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);
		
		// Actualize Menu stage
		mStage.act(delta);
		mStage.draw();
		
		// Only draw cursor in desktop version
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			// Draw The cursor
			mCursorStage.act(delta);
			mCursorStage.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
		// Only the stage that is current at resize time is updated, so a stage set later keeps its
		// size until the next resize.
		mStage.getViewport().update(width, height, true);
		
		mCursorStage.getViewport().update(width, height, true);
	}

	@Override
	public void show() {
		// Re-registers the stage as input processor each time the screen becomes current.
		setMainStage(mStage);
		
		mCursorStage.setDefaultCursor();
		
		AudioPlayer.getInstance().playMusic("mfx/menu_theme", 2f);
		
		checkRealTimeTravelerAchievement();
	}

	@Override
	public void hide() {
		//Stop music
		AudioPlayer.getInstance().stopMusic("mfx/menu_theme", 2f);
	}

	@Override
	public void pause() {
		AudioPlayer.getInstance().pauseMusic("mfx/menu_theme");
	}

	@Override
	public void resume() {
		// Resume calls playMusic without the fade argument that show passes.
		AudioPlayer.getInstance().playMusic("mfx/menu_theme");
	}

	@Override
	public void dispose() {
		// Only the current main stage is disposed; the cursor stage is a shared singleton and is
		// left alone.
		mStage.dispose();
	}
	
	private void checkRealTimeTravelerAchievement() {
		// Checking if is a traveller
		 Calendar calendar = Calendar.getInstance();
		 // Only year, month and day are changed, so the time of day stays at the current time.
		 calendar.set(2016, Calendar.NOVEMBER, 21);
		 
		 // The achievement is saved only when the system clock reads earlier than that date.
		 if (System.currentTimeMillis() < calendar.getTimeInMillis()) {
			 // Travel to future achievement
			 GameProgress.saveAchievement(AchievementManager.Achivements.TIME_TRAVELER);
		 }
	}
}
