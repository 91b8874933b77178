/*
 * Tests UserData's hit destinations: a point registered under several names comes back as the very
 * same object for each name, and a name never registered gives null.
 */
package com.lordalin.infamousmachine.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.math.Vector2;
import com.lordalin.infamousmachine.util.HeadlessGdx;

import org.junit.Test;

public class UserDataTest {

	@Test
	public void aDestinationWaitingForAnEventIsUnusedUntilItHappens() {
		HeadlessGdx.start();
		UserData data = new UserData();
		Vector2 door = new Vector2(10, 20);
		data.addHitDestiny(door, "door", "window");
		// The event door_open is never saved, because HeadlessGdx.start empties progress, so this
		// second point for door must not replace the first.
		data.addHitDestiny("door", "door_open", new Vector2(30, 40));

		assertSame(door, data.getHitDestiny("door"));
		assertSame(door, data.getHitDestiny("window"));
		assertNull(data.getHitDestiny("chair"));
	}
}
