package com.lordalin.infamousmachine.stages.newton;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.util.StageManager;

import unnamed.IntLabelForwarder18;
import unnamed.PanelCatalog;
import unnamed.StringIndexForwarderEleven;
import unnamed.StringLookup0616;
import unnamed.TextLookup04;
import unnamed.ToneLabels;

/**
 * The treeyard between the village and the frontyard. The tower's arrow scene passes through it
 * on its way back to the woods.
 */
public class TreeyardStage extends NewtonStage {

	public TreeyardStage() {
		super(ToneLabels.lookup(110153575), "maps/map_newton_treeyard.png",
				"maps/map_newton_treeyard_shadow.png", "maps/map_newton_treeyard_exits.png");

		mMapScales.put(120f, 0.7f);
		mMapScales.put(50f, 0.55f);
		mMapScales.put(0f, 0.55f);

		mExitData.put(ColorZone.RED, new ZoneData(IntLabelForwarder18.lookup(844016574), new Vector2(1400, 400), "walk_right"));
		mExitData.put(ColorZone.GREEN, new ZoneData("stage.frontyard", new Vector2(200, 400), "walk_left"));

		createKelvin(1400, 400);

		Group group = new Group();
		group.addActor(mKidActor);
		addActor(group);

		// Preloaded by createNewtonStages, so it stays cached like the tower
		disposable = false;
	}

	@Override
	protected void eventExitZone(ColorZone zone) {
		super.eventExitZone(zone);

		if (zone == ColorZone.RED) {
			StageManager.getInstance().changeToStageFade(TextLookup04.lookup(839548533));
		} else if (zone == ColorZone.GREEN) {
			StageManager.getInstance().changeToStageFade(StringIndexForwarderEleven.lookup(1773192741));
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

	@Override
	public void onShow(String previousStage, String data) {
		super.onShow(previousStage, data);

		if (PanelCatalog.lookup(550428393).equals(previousStage)) {
			// The arrow scene of the tower ends here; the woods expect this arrival.
			postChangeToStage(StringLookup0616.lookup(1849286171));
		} else if (TextLookup04.lookup(839548533).equals(previousStage)) {
			mKidActor.lookToSide(1400, 400, false);
		} else if (StringIndexForwarderEleven.lookup(1773192741).equals(previousStage)) {
			mKidActor.lookToSide(200, 400, true);
		}
	}
}
