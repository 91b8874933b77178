/*
 * Tests GameProgress, the static store of events, dialogs, positions, help flags and completed
 * chapters, scoped by the current GameProgress.character. setUp empties all progress and
 * preferences and makes Newton current, so each test starts clean.
 */
package com.lordalin.infamousmachine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.model.PositionData;

import org.junit.Before;
import org.junit.Test;

import unnamed.TimeMessages;

public class GameProgressTest {

	@Before
	public void setUp() {
		HeadlessGdx.start();
		GameProgress.character = GameCharacter.Newton;
	}

	@Test
	public void progressSavedInAChapterComesBack() {
		GameProgress.saveEvent("door_open");
		GameProgress.saveDialog("hello");
		// Saving the same dialog twice keeps one entry, as the size check below requires.
		GameProgress.saveDialog("hello");
		// Saving a position also records its stage as the one to load in.
		GameProgress.savePosition("yard", new PositionData());

		assertTrue(GameProgress.findEvent("door_open"));
		assertTrue(GameProgress.findDialog("hello"));
		assertEquals(1, GameProgress.getDialogs().size);
		assertEquals("yard", GameProgress.loadInStage());
		// No position was saved for village, so this gives null.
		assertNull(GameProgress.loadPosition("village"));
	}

	@Test
	public void eventsCountRepeatsAndCanBeRemoved() {
		GameProgress.saveEvent("use_horn");
		// Unlike dialogs, events count every save: three saves of use_horn give 3.
		GameProgress.saveEvent("use_horn");
		GameProgress.saveEvent("use_horn");
		GameProgress.saveEvent("bell");
		assertEquals(3, GameProgress.countEvent("use_horn"));

		// removeEvent drops all occurrences at once and leaves other events alone.
		GameProgress.removeEvent("use_horn");
		assertEquals(0, GameProgress.countEvent("use_horn"));
		assertEquals(1, GameProgress.countEvent("bell"));
		// Events are kept per character: bell was saved under Newton, so DaVinci has none.
		assertFalse(GameProgress.findEvent(GameCharacter.DaVinci, "bell"));
	}

	@Test
	public void helpFlagsAnswerDifferentlyTheFirstTime() {
		// showHelp gives false the first time and true after that, while showDoubleClickNotiBar
		// works the other way round.
		assertFalse(GameProgress.showHelp());
		assertTrue(GameProgress.showHelp());
		assertTrue(GameProgress.showDoubleClickNotiBar());
		assertFalse(GameProgress.showDoubleClickNotiBar());
	}

	@Test
	public void clearResetsOnlyThatChapter() {
		// Saved while Newton is current, this event marks Newton's chapter as completed.
		GameProgress.saveEvent(TimeMessages.chapterCompletedEvent(304987484));
		GameProgress.character = GameCharacter.DaVinci;
		GameProgress.saveEvent("bell");
		// Called once here, so the check after clear shows that clear left the help flag as
		// already used.
		GameProgress.showHelp();
		assertTrue(GameProgress.isChapterCompleted(GameCharacter.Newton));
		assertFalse(GameProgress.isChapterCompleted(GameCharacter.DaVinci));

		// Clearing Newton must leave DaVinci's bell event and the help flag untouched.
		GameProgress.clear(GameCharacter.Newton);
		assertFalse(GameProgress.isChapterCompleted(GameCharacter.Newton));
		assertTrue(GameProgress.findEvent("bell"));
		assertTrue(GameProgress.showHelp());
	}
}
