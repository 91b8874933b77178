package com.lordalin.infamousmachine.stages.beethoven;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;

import unnamed.StringLookup318;

/**
 * Close-up of the RPS flyer. Reading it unlocks the last round against the RPS guy in the bar.
 */
public class FlyerStage extends BeethovenStage {

	private String mFromStage;

	public FlyerStage() {
		super(StringLookup318.lookup(1851010203), "maps/map_clean.png", "maps/map_clean.png");

		saveStage = false;
	}

	@Override
	public void onHide(String newStage) {
		super.onHide(newStage);
		HUDStage.getInstance().showBackpack();
	}

	@Override
	public void onShow(String oldStage, String param) {
		super.onShow(oldStage, param);
		HUDStage.getInstance().hideBackpack();

		mFromStage = oldStage;

		if (!GameProgress.findEvent("read_rps_flyer"))
			GameProgress.saveEvent("read_rps_flyer");
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 v = new Vector3(screenX, screenY, 0);
		getViewport().unproject(v);
		Actor hit = hit(v.x, v.y, true);

		// Touching outside any element returns to the previous stage
		if (hit == null)
			StageManager.getInstance().changeToStageFade(mFromStage);

		return super.touchDown(screenX, screenY, pointer, button);
	}
}
