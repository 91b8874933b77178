package com.lordalin.infamousmachine.stages.davinci;

import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.util.GameProgress;

import unnamed.TwentySecondStringLookup;
import unnamed.VitruvianReturnEventKey;

/**
 * Close-up opened from the village's vitruvian. Seeing it saves the event the village checks on
 * the way back; any touch returns there.
 */
public class VitruvianStage extends DaVinciStage {
	private String mFromStage;

	public VitruvianStage() {
		super(TwentySecondStringLookup.lookup(52714232),
				"maps/map_clean.png",
				"maps/map_clean.png");

		saveStage = false;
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

		if (!GameProgress.findEvent(VitruvianReturnEventKey.decode(93211440))) {
			GameProgress.saveEvent(VitruvianReturnEventKey.decode(93211440));
		}
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Nothing here takes touches, so any touch goes back to the village
		postChangeToStage(mFromStage);

		return super.touchDown(screenX, screenY, pointer, button);
	}
}
