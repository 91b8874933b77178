/*
 * Tests Backpack against a headless Gdx. The Backpack is a singleton, so both tests share it. One
 * test checks that item order survives a save and reload; the other checks that the listener gets
 * true only for a single-item add.
 */
package com.lordalin.infamousmachine.model;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.BooleanArray;
import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.HeadlessGdx;

import org.junit.Before;
import org.junit.Test;

public class BackpackTest {

	private final Backpack backpack = Backpack.getInstance();

	@Before
	public void setUp() {
		// Gdx must be up before GameProgress saves or loads; the character then picks whose
		// progress is used.
		HeadlessGdx.start();
		GameProgress.character = GameCharacter.Beethoven;
		// Clearing the shared singleton stops one test's items from leaking into the next.
		backpack.clear();
	}

	@Test
	public void itemsKeepTheirOrderThroughASave() {
		backpack.add("flyer");
		backpack.add("coin", "ticket", "coin");
		backpack.remove("coin");
		GameProgress.saveEvent("paid");
		backpack.clear();

		GameProgress.loadBackpack();
		// The adds give flyer, coin, ticket, coin, and remove("coin") drops the first coin,
		// leaving flyer, ticket, coin.
		assertEquals("[flyer, ticket, coin]", backpack.getElements().toString());
	}

	@Test
	public void onlyASingleAddAsksForTheAddAnimation() {
		final BooleanArray updates = new BooleanArray();
		backpack.setListener(updates::add);
		backpack.add("coin");
		backpack.add("flyer", "ticket");
		backpack.remove("flyer", "ticket");
		backpack.remove("coin");
		backpack.setListener(null);
		// Four calls produce four updates: true for add("coin"), then false for the two-item add
		// and for both removes.
		assertEquals("[true, false, false, false]", updates.toString());
	}
}
