/*
 * Street scene of the Beethoven chapter. It sets the map scales, wires the three colored exits and
 * places Kelvin. Exit zones become faded stage changes, and the chapter ends when the street is
 * shown after the final event.
 */
package com.lordalin.infamousmachine.stages.beethoven;

import com.badlogic.gdx.math.Vector2;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;

import unnamed.LabelLookup202;
import unnamed.TextLookup032;
import unnamed.TextLookup056;
import unnamed.ThirdStringLookup;

/**
 * The chapter's first scene: the street that leads to the bar, the alley and the lobby.
 */
public class StreetStage extends BeethovenStage {

	public StreetStage() {
		super(LabelLookup202.lookup(234040810), "maps/map_beethoven_street.png",
				"maps/map_beethoven_street_shadow.png", "maps/map_beethoven_street_exits.png");

		mMapScales.put(120f, .75f);
		mMapScales.put(62f, .55f);
		mMapScales.put(43f, .45f);
		mMapScales.put(0f, .45f);

		// Each exit holds a stage key, a point and a walk animation. The stage that eventExitZone
		// changes to comes from its own lookups, not from these keys.
		mExitData.put(ColorZone.RED, new ZoneData("stage.bar", new Vector2(400, 400), "walk_up"));
		mExitData.put(ColorZone.GREEN, new ZoneData("stage.alley", new Vector2(200, 200), "walk_left"));
		mExitData.put(ColorZone.BLUE, new ZoneData("stage.lobby", new Vector2(1400, 400), "walk_up"));

		createKelvin(800, 200);
		addActor(mKidActor);
	}

	@Override
	public void onShow(String lastStage, String data) {
		super.onShow(lastStage, data);
		// The bar saves this event when the chapter's insight ends and then comes back here.
		if (GameProgress.findEvent("show_end")) {
			endChapter();
		}
	}

	@Override
	protected void eventExitZone(ColorZone zone) {
		super.eventExitZone(zone);
		if (zone == ColorZone.RED) {
			StageManager.getInstance().changeToStageFade(TextLookup032.lookup(866117567));
		} else if (zone == ColorZone.GREEN) {
			StageManager.getInstance().changeToStageFade(ThirdStringLookup.lookup(1254083432));
		} else if (zone == ColorZone.BLUE) {
			StageManager.getInstance().changeToStageFade(TextLookup056.lookup(415393339));
		}
	}

	@Override
	protected void eventExitZoneDoubleTap(ColorZone zone) {
		eventExitZone(zone);
	}
}
