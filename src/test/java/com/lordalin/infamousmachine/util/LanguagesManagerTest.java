/*
 * Tests LanguagesManager loading a text file chosen by the saved language and reading strings,
 * dialogs and option dialogs from it. setUp empties preferences and disposes the singleton, so
 * each test gets a fresh instance that has loaded nothing.
 */
package com.lordalin.infamousmachine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Align;
import com.lordalin.infamousmachine.model.Dialog;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.OptionDialog;

import org.junit.Before;
import org.junit.Test;

public class LanguagesManagerTest {

	private LanguagesManager lang;

	@Before
	public void setUp() {
		HeadlessGdx.start();
		// Disposing first drops any instance left by another test before getInstance makes a new
		// one.
		LanguagesManager.dispose();
		lang = LanguagesManager.getInstance();
	}

	@Test
	public void theSavedLanguagePicksTheFileAndItsTextsAreFound() {
		lang.saveLanguage("es");
		assertEquals("es", lang.getLanguage());
		assertTrue(lang.loadDefaultFile("test"));

		// Kelvin and 3 fill the entry's placeholders in order.
		assertEquals("Kelvin has 3 coins\nso far", lang.getString("greeting", "Kelvin", 3));
		// A missing key gives the key itself back, and a missing dialog gives null.
		assertEquals("no_such_key", lang.getString("no_such_key"));
		assertNull(lang.getDialog("no_such_dialog"));
	}

	@Test
	public void dialogsAndOptionsAreReadWithTheirDefaults() {
		lang.saveLanguage("es");
		lang.loadDefaultFile("test");

		// Entries not set in the file take defaults: skippable false, the second line white with
		// no text.
		Dialog dialog = lang.getDialog("intro");
		assertFalse(dialog.skippable);
		Line first = dialog.mLines.get(0), second = dialog.mLines.get(1);
		assertEquals("kid", first.actor);
		assertEquals(2.5f, first.textTime, 0);
		assertSame(DialogsManager.ColorViolet, first.color);
		assertEquals(Align.left, first.align);
		assertTrue(first.flip);
		assertSame(DialogsManager.ColorWhite, second.color);
		assertNull(second.value);

		OptionDialog options = lang.getOptionDialog("ask");
		assertEquals("bye", options.byeKey);
		assertEquals("intro", options.mOptionLines.get(0).dialogKey);
		assertFalse(options.mOptionLines.get(0).loop);
		assertTrue(options.mOptionLines.get(1).loop);
	}

	@Test
	public void aMissingFileLoadsNothing() {
		lang.saveLanguage("de");
		// The test expects no de file for test, so loading reports false and getString falls back
		// to the key.
		assertFalse(lang.loadDefaultFile("test"));
		assertEquals("greeting", lang.getString("greeting"));
	}
}
