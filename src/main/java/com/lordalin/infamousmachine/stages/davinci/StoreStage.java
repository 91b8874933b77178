/*
 * Store scene of the Da Vinci chapter, with one red exit. The zone fades to the stage its lookup
 * names. Item uses go to the chapter's stageEventUse after the base handling.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.util.StageManager;

import unnamed.CodeTextMapper32;
import unnamed.IntLabelForwarder18;
import unnamed.IntTextAdapter203;

/**
 * The store behind the village's red exit; its only way out leads back to the village.
 */
public class StoreStage extends DaVinciStage {

	public StoreStage() {
		super(CodeTextMapper32.lookup(908766038), "maps/map_davinci_store.png",
				"maps/map_davinci_store_shadow.png", "maps/map_davinci_store_exits.png");

		mMapScales.put(120f, 0.75f);
		mMapScales.put(50f, 0.65f);
		mMapScales.put(0f, 0.65f);

		mExitData.put(ColorZone.RED, new ZoneData(IntLabelForwarder18.lookup(844016574), new Vector2(200, 400), "walk_left"));

		// Kelvin starts at (200, 400), the same point as the red exit's zone data.
		createKelvin(200, 400);

		Group group = new Group();
		group.addActor(mKidActor);
		addActor(group);
	}

	@Override
	protected void eventExitZone(ColorZone zone) {
		super.eventExitZone(zone);

		if (zone == ColorZone.RED) {
			// Any other zone gets only the base handling.
			StageManager.getInstance().changeToStageFade(IntTextAdapter203.lookup(559235084));
		}
	}

	@Override
	protected void eventExitZoneDoubleTap(ColorZone zone) {
		eventExitZone(zone);
	}

	@Override
	protected void eventUse(Actor item, Actor actor) {
		super.eventUse(item, actor);

		stageEventUse(item, actor);
	}
}
