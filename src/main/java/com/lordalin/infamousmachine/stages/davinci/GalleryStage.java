/*
 * Gallery scene of the Da Vinci chapter, with three exits. Each exit zone fades to the stage its
 * lookup names. On show, Kelvin is turned to face the room from whichever of those stages he came
 * from.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.util.StageManager;

import unnamed.GreenZoneTarget;
import unnamed.ResourceString302;
import unnamed.ShapeMessages;
import unnamed.StringLookup2112;
import unnamed.StringSlotAdapter23;

/**
 * The gallery joining the kitchen, the river and the roof.
 */
public class GalleryStage extends DaVinciStage {

	public GalleryStage() {
		super(ShapeMessages.lookup(38361172), "maps/map_davinci_gallery.png",
				"maps/map_davinci_gallery_shadow.png", "maps/map_davinci_gallery_exits.png");

		mMapScales.put(120f, 0.75f);
		mMapScales.put(50f, 0.65f);
		mMapScales.put(0f, 0.65f);

		// The points here are (200, 400), (1400, 400) and (800, 500). onShow turns Kelvin at these
		// same points for the matching stage.
		mExitData.put(ColorZone.RED, new ZoneData("stage.kitchen", new Vector2(200, 400), "walk_left"));
		mExitData.put(ColorZone.GREEN, new ZoneData(GreenZoneTarget.decode(1793655302), new Vector2(1400, 400), "walk_right"));
		mExitData.put(ColorZone.BLUE, new ZoneData("stage.roof", new Vector2(800, 500), "walk_up"));

		createKelvin(800, 300);

		Group group = new Group();
		group.addActor(mKidActor);
		addActor(group);
	}

	@Override
	protected void eventExitZone(ColorZone zone) {
		super.eventExitZone(zone);

		if (zone == ColorZone.RED) {
			StageManager.getInstance().changeToStageFade(StringLookup2112.lookup(185512290));
		} else if (zone == ColorZone.GREEN) {
			StageManager.getInstance().changeToStageFade(ResourceString302.lookup(198542047));
		} else if (zone == ColorZone.BLUE) {
			StageManager.getInstance().changeToStageFade(StringSlotAdapter23.lookup(1847697482));
		}
	}

	@Override
	protected void eventExitZoneDoubleTap(ColorZone zone) {
		eventExitZone(zone);
	}

	@Override
	protected void eventUse(Actor item, Actor actor) {
		super.eventUse(item, actor);

		// Item uses go to the chapter's stageEventUse after the base handling.
		stageEventUse(item, actor);
	}

	@Override
	public void onShow(String previousStage, String data) {
		super.onShow(previousStage, data);

		// Kelvin faces into the room from the exit he came through
		if (StringLookup2112.lookup(185512290).equals(previousStage)) {
			mKidActor.lookToSide(200, 400, true);
		} else if (ResourceString302.lookup(198542047).equals(previousStage)) {
			mKidActor.lookToSide(1400, 400, false);
		} else if (StringSlotAdapter23.lookup(1847697482).equals(previousStage)) {
			mKidActor.lookToFront(800, 500);
		}
	}
}
