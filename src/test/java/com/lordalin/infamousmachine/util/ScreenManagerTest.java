/*
 * Tests ScreenManager's stack of screens over a libGDX Game. Push hides the current screen and
 * shows the new one. Change swaps the top. Pop disposes the top and shows the one beneath. Each
 * test screen logs show, hide and dispose, so the assertions check call order. The manager is a
 * singleton, so tearDown disposes it to keep one test's stack out of the next.
 */
package com.lordalin.infamousmachine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.ScreenAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ScreenManagerTest {

	private final List<String> log = new ArrayList<String>();
	private final ScreenManager screens = ScreenManager.getInstance();

	private Screen screen(final String name) {
		return new ScreenAdapter() {
			@Override public void show() { log.add("show " + name); }
			@Override public void hide() { log.add("hide " + name); }
			@Override public void dispose() { log.add("dispose " + name); }
		};
	}

	@Before
	public void setUp() {
		HeadlessGdx.start();
	}

	@After
	public void tearDown() {
		screens.dispose();
	}

	@Test
	public void pushChangeAndPop() {
		Game game = new Game() {
			@Override public void create() {}
		};
		screens.initialize(game);
		Screen menu = screen("menu");
		screens.pushScreen(menu);
		screens.pushScreen(screen("settings"));
		// changeScreen replaces settings rather than stacking over it, so settings is disposed and
		// the pop below returns to menu.
		screens.changeScreen(screen("credits"));
		// Hides and disposes credits and shows menu again.
		screens.popScreen();

		assertSame(menu, game.getScreen());
		assertEquals("[show menu, hide menu, show settings, hide settings, show credits, dispose settings,"
				+ " hide credits, show menu, dispose credits]", log.toString());
	}

	@Test
	public void poppingTheLastScreenLeavesNoneShown() {
		Game game = new Game() {
			@Override public void create() {}
		};
		screens.initialize(game);
		screens.pushScreen(screen("menu"));
		// Popping the only screen hides and disposes it and leaves the game with no screen.
		screens.popScreen();

		assertNull(game.getScreen());
		assertEquals("[show menu, hide menu, dispose menu]", log.toString());
	}

	@Test
	public void nothingIsShownBeforeAGameIsGiven() {
		// Without initialize no Game is set, so push and change show nothing and getActualScreen
		// gives null.
		screens.pushScreen(screen("menu"));
		screens.changeScreen(screen("credits"));
		assertNull(screens.getActualScreen());
		assertEquals(0, log.size());
	}
}
