/*
 * Runs the gameplay screen: the constructor loads the backpack, has the StageManager singleton
 * build the stages of the selected character and enters the saved stage. Each frame clears colour
 * and depth, then acts and draws either every transition stage or the current stage, then the HUD,
 * the modal stage and, on desktop only, the cursor stage. While the modal stage reports the game
 * paused, only the modal stage keeps acting, but every layer is still drawn. Disposal stops and
 * releases audio, stages, dialogs, the modal stage, gameplay assets and the Spine cache.
 */
package com.lordalin.infamousmachine.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.stages.CursorStage;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.stages.ModalStage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.DialogsManager;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;

/**
 * Screen where all the gameplay is done.
 * <p>
 * Creates the stages of the selected character and renders them together
 * with the HUD, modal and cursor stages.
 */
public class GamePlayScreen extends ScreenAdapter {

	/**
	 * Singletons fetched once in the constructor, then used by render, resize and dispose.
	 */
	private StageManager mStageManager;
	private HUDStage mHUDStage;
	private ModalStage mModalStage;
	private CursorStage mCursorStage;

	public GamePlayScreen() {
		mStageManager = StageManager.getInstance();
		mHUDStage = HUDStage.getInstance();
		mModalStage = ModalStage.getInstance();
		mCursorStage = CursorStage.getInstance();

		createStages();
	}

	private void createStages() {
		GameProgress.loadBackpack();

		// This local shadows the field but holds the same singleton instance.
		StageManager mStageManager = StageManager.getInstance();
		// If the character matches none of the four values, no stages are created, but initInStage
		// below is still called.
		if (GameProgress.character == GameCharacter.Beethoven) {
			mStageManager.createBeethovenStages();
		} else if (GameProgress.character == GameCharacter.Newton) {
			mStageManager.createNewtonStages();
		} else if (GameProgress.character == GameCharacter.DaVinci) {
			mStageManager.createDaVinciStages();
		} else if (GameProgress.character == GameCharacter.Ending) {
			mStageManager.createEndingStages();
		}

		// Runs after stage creation, passing the stage id restored from GameProgress.
		mStageManager.initInStage(GameProgress.loadInStage());
	}

	@Override
	public void render(float delta) {
		// Clear screen
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glClearDepthf(1f);
		Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);

		// While transitions are pending, the current stage is not drawn on its own; each
		// transition stage is drawn in list order, so later ones paint over earlier ones.
		Array<GameStage> mStages = mStageManager.getTransitions();
		if (mStages.size > 0) {
			for (GameStage stage : mStages) {
				if (!mModalStage.isGamePaused()) {
					stage.act();
				}
				stage.draw();
			}
		} else {
			Stage currentStage = mStageManager.getCurrentStage();
			if (!mModalStage.isGamePaused()) {
				currentStage.act();
			}
			currentStage.draw();
		}

		// Drawn after the gameplay stages so the HUD appears on top of them.
		if (!mModalStage.isGamePaused()) {
			mHUDStage.act();
		}
		mHUDStage.draw();

		// The modal stage acts even while paused, unlike every layer above.
		mModalStage.act();
		mModalStage.draw();

		drawCursor(delta);
	}

	@Override
	public void resize(int width, int height) {
		// Only the viewport of the stage that is current at resize time is updated here.
		mStageManager.getCurrentStage().getViewport().update(width, height, true);
		mHUDStage.getViewport().update(width, height, true);
		mModalStage.getViewport().update(width, height, true);
		mCursorStage.getViewport().update(width, height, true);
	}

	private void drawCursor(float delta) {
		// The no-argument act() takes its frame time from Gdx.graphics, not from the delta passed
		// in.
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			mCursorStage.act();
			mCursorStage.updateGameplay();
			mCursorStage.draw();
		}
	}

	@Override
	public void pause() {
		// The exit modal opens only when the game is not already paused, so repeated pause events
		// do not stack it.
		ModalStage mModalStage = ModalStage.getInstance();
		if (!mModalStage.isGamePaused()) {
			mModalStage.showExitModal();
		}
	}

	@Override
	public void dispose() {
		mCursorStage.show();

		// Sounds and voices are stopped before the audio player itself is disposed.
		AudioPlayer mAudioPlayer = AudioPlayer.getInstance();
		mAudioPlayer.stopAllSounds();
		mAudioPlayer.stopAllVoices();
		mAudioPlayer.dispose();

		mHUDStage.dispose();
		mStageManager.disposeAll();

		DialogsManager.getInstance().dispose();

		ModalStage.getInstance().dispose();

		// Unload assets
		AssetsHandler.unloadGameplayAssets();

		// The Spine cache is cleared after all stages holding Spine actors are disposed.
		SpineActor.clearCache();
	}

}
