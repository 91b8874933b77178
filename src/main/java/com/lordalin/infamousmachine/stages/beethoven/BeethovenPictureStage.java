/*
 * Shows the Beethoven picture full screen. The image is scaled to the baseline height and the
 * camera is centred on it. The backpack stays hidden while the picture is shown. Each show starts
 * a line and saves the picture achievement. A touch that hits no actor returns to the stage it
 * came from.
 */
package com.lordalin.infamousmachine.stages.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.TextLookupWrapper25;

public class BeethovenPictureStage extends BeethovenStage {

	private String mFromStage;

	public BeethovenPictureStage() {
		super(TextLookupWrapper25.lookup(2023855753), "maps/map_clean.png", "maps/map_clean.png");

		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/hpics_beethoven.atlas");
		Image img = new Image(atlas.findRegion("hpic-beethoven"));
		// With touches disabled the picture is never hit, so touching the picture itself also
		// leads back.
		img.setTouchable(Touchable.disabled);
		// For example, a 500-high image with a baseline of 1000 gets scale 2, so both sides double
		// and the aspect ratio stays the same.
		float scale = Tools.BASELINE_HEIGHT / img.getHeight();
		img.setSize(img.getWidth() * scale, img.getHeight() * scale);
		addActor(img);
		// Centre the picture on screen
		getCamera().position.x = getCamera().viewportWidth / 2 - (getWidth() - img.getRight()) / 2;

		saveStage = false;
	}

	@Override
	public void onHide(String nextStage) {
		super.onHide(nextStage);
		HUDStage.getInstance().showBackpack();
	}

	@Override
	public void onShow(String prevStage, String data) {
		super.onShow(prevStage, data);
		HUDStage.getInstance().hideBackpack();

		mFromStage = prevStage;

		startTalking("find.picture");

		GameProgress.saveAchievement(AchievementManager.Achivements.PICTURE_BEETHOVEN);
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		Vector3 clickPos = new Vector3(x, y, 0);
		getViewport().unproject(clickPos);

		// Touching anywhere but an actor returns to the room
		if (hit(clickPos.x, clickPos.y, true) == null)
			StageManager.getInstance().changeToStageFade(mFromStage);

		return super.touchDown(x, y, pointer, button);
	}
}
