/*
 * Shows one picture scaled to the baseline height and centred by moving the camera. Each time it
 * is shown it hides the HUD backpack, stores the previous stage, plays the "find.picture" dialog
 * and saves the PICTURE_DAVINCI achievement; onHide brings the backpack back. A touch that hits no
 * touchable actor fades straight back to the stored stage through StageManager.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.TextLookup335;

public class DaVinciPictureStage extends DaVinciStage {
	private String mFromStage;


	/**
	 * Constructs a DaVinci picture stage
	 */
	public DaVinciPictureStage() {
		super(TextLookup335.getString(1135253620), 
				"maps/map_clean.png",
				"maps/map_clean.png");
		createBackground();
		
		saveStage = false;
	}


	/**
	 * Creates all the background images of this stage
	 */
	private void createBackground() {
		Group group = new Group();
		// The picture is untouchable, so touching it counts as touching outside and returns to the
		// previous stage.
		group.setTouchable(Touchable.disabled);

		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/hpics_davinci.atlas");
		Image image = new Image(atlas.findRegion("hpic-davinci"));

		group.addActor(image);

		// Fits the picture's height to Tools.BASELINE_HEIGHT: a height of 540 with a baseline of
		// 1080 gives scale 2, and width is scaled alike so the proportions stay.
		float scale = Tools.BASELINE_HEIGHT / image.getHeight();
		image.setOriginX(image.getWidth() / 2f);
		image.setSize(image.getWidth() * scale, image.getHeight() * scale);

		this.addActor(group);

		// Same centring as the code stage: half the gap between stage width and the picture's
		// right edge offsets the camera.
		float difference = (this.getWidth() - image.getRight());
		difference = difference / 2f;

		this.getCamera().position.x = (this.getCamera().viewportWidth / 2f) - difference;
	}


	@Override
	public void onHide(String nextStage) {
		super.onHide(nextStage);

		HUDStage.getInstance().showBackpack();
	}


	@Override
	public void onShow(String fromStage, String parameters) {
		super.onShow(fromStage, parameters);

		HUDStage.getInstance().hideBackpack();

		mFromStage = fromStage;
		
		
		// Unlike the code stage, the dialog and the achievement are not checked against
		// GameProgress and run on every show.
		startTalking("find.picture");
		
		GameProgress.saveAchievement(AchievementManager.Achivements.PICTURE_DAVINCI);
	}


	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 vector = new Vector3(screenX, screenY, 0);
		this.getViewport().unproject(vector);

		// Touching outside every element goes back to the previous stage
		if (this.hit(vector.x, vector.y, true) == null) {
			// The change happens at once with a fade, rather than through postChangeToStage.
			StageManager.getInstance().changeToStageFade(mFromStage);
		}


		return super.touchDown(screenX, screenY, pointer, button);
	}
}
