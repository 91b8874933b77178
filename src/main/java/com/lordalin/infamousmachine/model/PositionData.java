/*
 * Snapshots an actor's x, y and flip into a new object; the values are primitives, so later
 * movement of the actor leaves the snapshot unchanged.
 */
package com.lordalin.infamousmachine.model;

import com.lordalin.infamousmachine.ui.KelvinActor;

public class PositionData {

	public float x;
	
	public float y;

	public boolean flip;

	
	public static PositionData getPosition(KelvinActor actor) {
		PositionData position = new PositionData();
		position.x = actor.getX();
		position.y = actor.getY();
		position.flip = actor.isFlip();
		return position;
	}
	
	
}
