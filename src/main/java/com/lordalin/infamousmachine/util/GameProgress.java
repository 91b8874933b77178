package com.lordalin.infamousmachine.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.model.Event;
import com.lordalin.infamousmachine.model.PositionData;
import com.lordalin.infamousmachine.stages.HUDStage;

import java.util.Locale;

import unnamed.StringProvider29;
import unnamed.LabelProviderKoppa;
import unnamed.IndexedStringLookup29;
import unnamed.IndexedStringAccess13;
import unnamed.NewtonStageLookup;
import unnamed.TimeMessages;
import unnamed.LabelLookup202;
import unnamed.ChapterPreferences;
import unnamed.IndexStringLookup23;
import unnamed.TextEntry01;
import unnamed.StringDecoder163;
import unnamed.ColorNameMapper;
import unnamed.StringLookup2819;
import unnamed.StringLookup2219;
import unnamed.IntTextAdapter203;
import unnamed.StringDecryptor04;

/**
 * Static helpers over one libGDX Preferences file. Per-character keys are the lower-case character
 * name plus a suffix, and lists are stored as one string joined by a single delimiter.
 */
public class GameProgress {

	/* keys */
	private static final String key_unlocked_chapters = "unlocked.chapters";
	private static final String key_help_showed = "help.showed";
	private static final String key_help_doubleclick = "help.doubleclick";
	private static final String key_achievements = "achievements";
	private static final String key_backpack = ".backpack";
	private static final String key_position = ".position";
	private static final String key_stage = ".stage";
	private static final String key_dialogs = ".dialogs";
	private static final String key_events = ".events";
	
	/**
	 * Current character used by the no-argument overloads; it starts as Beethoven.
	 */
	public static GameCharacter character = GameCharacter.Beethoven;
	
	/**
	 * Remove all the saved informations in the {@code Chapter} specified.
	 * @param character
	 */
	public static void clear (GameCharacter character) {
		/* achievements */
		clearAchievements(character);
		
		/* game data */
		/* stage */
		String stageKey = getKey(character, IndexedStringLookup29.stageSuffix(1397520840));
		/* backpack */
		String backpackKey = getKey(character, TextEntry01.backpackSuffix(1040967505));
		/* events */
		String eventsKey = getKey(character, StringDecoder163.eventsSuffix(1554886655));
		/* dialogs */
		String dialogKey = getKey(character, StringLookup2219.dialogsSuffix(1070674582));
		/* position */
		String positionKey = getKey(character, IndexStringLookup23.positionSuffix(261990559));
		// Only the five per-character keys are removed. Achievements are handled above, and
		// unlocked chapters and help flags are kept.
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		pref.remove(stageKey);
		pref.remove(backpackKey);
		pref.remove(eventsKey);
		pref.remove(dialogKey);
		pref.remove(positionKey);
		pref.flush();
	}
	
	/**
	 * Remove all the saved achievements in the {@code Chapter} specified.
	 * @param character
	 */
	public static void clearAchievements (GameCharacter character) {
		Array<String> achs = getAchievements();
		
		Array<String> toRemove = new Array<String>();
		
		// Each character owns a fixed set of achievements. Any other character removes nothing,
		// but the list is still rewritten.
		if (character == GameCharacter.Beethoven) {
			toRemove.addAll(
					AchievementManager.Achivements.FRUSTRATED_FIREMAN.toString(),
					AchievementManager.Achivements.EVERY_TOAST.toString(),
					AchievementManager.Achivements.READ_DISCLAIMERS.toString(),
					AchievementManager.Achivements.PICTURE_BEETHOVEN.toString(),
					AchievementManager.Achivements.COMPLETE_BEETHOVEN.toString());
		} else if (character == GameCharacter.Newton) {
			toRemove.addAll(
					AchievementManager.Achivements.EVERY_FANFICTION.toString(),
					AchievementManager.Achivements.WORST_HIDER.toString(),
					AchievementManager.Achivements.PICTURE_NEWTON.toString(),
					AchievementManager.Achivements.COMPLETE_NEWTON.toString());
		} else if (character == GameCharacter.DaVinci) {
			toRemove.addAll(
					AchievementManager.Achivements.DUCK_FACE.toString(),
					AchievementManager.Achivements.VITRUVIAN_GUESS.toString(),
					AchievementManager.Achivements.PLUMBING.toString(),
					AchievementManager.Achivements.CATCH_CENTAUR.toString(),
					AchievementManager.Achivements.PICTURE_DAVINCI.toString(),
					AchievementManager.Achivements.COMPLETE_DAVINCI.toString());
		} else if (character == GameCharacter.Ending) {
			toRemove.addAll(
					AchievementManager.Achivements.PICTURE_LUPIN.toString(),
					AchievementManager.Achivements.BLAST_PAST.toString(),
					AchievementManager.Achivements.COMPLETE_ENDING.toString());
		}
		
		// Passing false makes removeAll compare by equals. The stored names are split from a
		// preference string, so they are never the same instances as the enum strings.
		achs.removeAll(toRemove, false);
		
		
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		// The list is written back even when nothing was removed. An empty list joins to an empty
		// string, which getAchievements reads back as no entries.
		pref.putString(IndexedStringAccess13.achievementsKey(1118701077), achs.toString(StringDecryptor04.delimiter(88647008)));
		pref.flush();
	}
	
	/**
	 * Remove all the saved informations in every {@code Chapter}.
	 */
	public static void clearAll () {
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		// Removes every key in the file, including achievements, unlocked chapters and help flags
		// of all characters.
		pref.clear();
		pref.flush();
	}
	
	/**
	 * Returns the number of times the player encountered an {@code Event}.</br>
	 * @param event
	 * @return
	 */
	public static int countEvent (String event) {
		Array<Event> events = getEvents();
		for (Event ev : events) {
			// The event must not be null. The first matching entry's counter is returned, and 0
			// means it was never saved.
			if (event.equals(ev.key)) {
				return ev.counter;
			}
		}
		return 0;
	}
	
	/**
	 * Search if there is an {@code Achievement} saved.
	 * @param achievement
	 * @return
	 */
	public static boolean findAchievement(AchievementManager.Achivements achievement) {
		// Comparison is by equals, since the stored names are split strings.
		return getAchievements().contains(achievement.toString(), false);
	}
	
	/**
	 * Search for a {@code Dialog}.
	 * @param dialog
	 * @return
	 */
	public static boolean findDialog(String dialog) {
		Array<String> dialogs = getDialogs();
		for (String d : dialogs) {
			if (d.equals(dialog)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Search for an {@code Event} in the given {@link GameCharacter}.</br>
	 * @param event
	 * @return
	 */
	public static boolean findEvent (GameCharacter character, String event) {
		Array<Event> events = getEvents(character);
		for (Event ev : events) {
			if (event.equals(ev.key)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Search for an {@code Event} in the current {@link GameCharacter}.</br>
	 * @param event
	 * @return
	 */
	public static boolean findEvent (String event) {
		Array<Event> events = getEvents();
		for (Event ev : events) {
			if (event.equals(ev.key)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the {@code Achievement} list.
	 */
	public static Array<String> getAchievements () {
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		Array<String> achievements = new Array<String>();
		String achString = pref.getString(IndexedStringAccess13.achievementsKey(1118701077));
		// Splitting an empty string yields one empty element, so without this check a fresh save
		// would report a single "" achievement.
		if (!achString.isEmpty())
			achievements.addAll(achString.split(StringDecryptor04.delimiter(88647008)));
		return achievements;
	}
	
	/**
	 * Returns the {@code Dialog} list.
	 */
	public static Array<String> getDialogs () {
		String key = getKey(StringLookup2219.dialogsSuffix(1070674582));
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		Array<String> dialogs = new Array<String>();
		String dialogString = pref.getString(key);
		if (!dialogString.isEmpty())
			dialogs.addAll(dialogString.split(StringDecryptor04.delimiter(88647008)));
		return dialogs;
	}
	
	/**
	 * Get the {@code Event}s stored in the current {@link GameCharacter}.</br>
	 * @return
	 */
	public static Array<Event> getEvents () {
		String key = getKey(StringDecoder163.eventsSuffix(1554886655));
		return getEvents(key);
	}
	
	/**
	 * Get the {@code Event}s stored in the given {@link GameCharacter}.</br>
	 * @param character
	 * @return
	 */
	public static Array<Event> getEvents (GameCharacter character) {
		String key = getKey(character, StringDecoder163.eventsSuffix(1554886655));
		return getEvents(key);
	}
	
	/**
	 * Get the {@code Event}s stored under the given preferences key.</br>
	 * @param key
	 * @return
	 */
	public static Array<Event> getEvents (String key) {
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		Array<Event> events = new Array<Event>();
		String eventsString = pref.getString(key);
		if (!eventsString.isEmpty()) {
			String[] split = eventsString.split(StringDecryptor04.delimiter(88647008));
			for (String s : split) {
				// s: eventKey(counter) (with counter optional)
				String[] split2 = s.split("\\(|\\)");
				Event e = new Event();
				e.key = split2[0];
				if (split2.length > 1) {
					// Without a counter the event keeps the counter value Event initialises.
					e.counter = Integer.valueOf(split2[1]);
				}
				events.add(e);
			}
		}
		return events;
	}
	
	/**
	 * Builds the preferences key of the given {@link GameCharacter}.
	 * @param character
	 * @param key
	 * @return
	 */
	private static String getKey (GameCharacter character, String key) {
		// Locale.ROOT keeps the key the same on every device locale. For example, DaVinci always
		// becomes "davinci" plus the suffix.
		return character.name().toLowerCase(Locale.ROOT) + key;
	}
	
	private static String getKey (String key) {
		// Reads the static character field, so callers must set it before any no-argument overload
		// is used.
		return getKey(character, key);
	}
	
	/**
	 * Returns if the {@code Chapter} has been completed.
	 * @param character
	 * @return
	 */
	public static boolean isChapterCompleted(GameCharacter character) {
		if (character == GameCharacter.Beethoven) {
			return findEvent(character, TimeMessages.chapterCompletedEvent(304987484));
		}
		else if (character == GameCharacter.Newton) {
			return findEvent(character, TimeMessages.chapterCompletedEvent(304987484));
		}
		else if (character == GameCharacter.DaVinci) {
			return findEvent(character, TimeMessages.chapterCompletedEvent(304987484));
		}
		else if (character == GameCharacter.Ending) {
			return findEvent(character, TimeMessages.chapterCompletedEvent(304987484));
		}
		return false;
	}
	
	/**
	 * Returns if the {@code Chapter} is unlocked; every chapter is.
	 * @param chapterN
	 * @return
	 */
	public static boolean isChapterUnlocked(int chapterN) {
		return true;
	}
	
	/**
	 * Loads the saved {@code Backpack}.
	 */
	public static void loadBackpack () {
		String key = getKey(TextEntry01.backpackSuffix(1040967505));
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		String backpackString = pref.getString(key);
		if (!backpackString.isEmpty())
			Backpack.getInstance().add(backpackString.split(StringDecryptor04.delimiter(88647008)));
	}
	
	/**
	 * Returns the {@code Stage} saved.</br>
	 * @return
	 */
	public static String loadInStage () {
		String key = getKey(IndexedStringLookup29.stageSuffix(1397520840));
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		// When no stage is saved, each character falls back to its own starting stage. Ending and
		// any other value share the last fallback.
		if (character == GameCharacter.Beethoven)
			return pref.getString(key, LabelLookup202.beethovenStage(234040810));
		else if (character == GameCharacter.Newton)
			return pref.getString(key, NewtonStageLookup.newtonStage(839548533));
		else if (character == GameCharacter.DaVinci)
			return pref.getString(key, IntTextAdapter203.daVinciStage(559235084));
		else // GameCharacter.Ending or any other
			return pref.getString(key, StringLookup2819.endingStage(396521624));
	}
	
	/**
	 * Returns the {@code Position} saved.</br>
	 * @param stage
	 * @return
	 */
	public static PositionData loadPosition (String stage) {
		// A saved position belongs only to the stage stored with it. savePosition writes both
		// together, and a different stage or an empty position gives null.
		if (!stage.equals(loadInStage()))
			return null;
		String key = getKey(key_position);
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		String position = pref.getString(key);
		if (!position.isEmpty()) {
			PositionData rp = new PositionData();
			String[] positionsNflip = position.split(StringDecryptor04.delimiter(88647008));
			// The order x, y, flip must match the order written by savePosition.
			rp.x = Float.valueOf(positionsNflip[0]);
			rp.y = Float.valueOf(positionsNflip[1]);
			rp.flip = Boolean.valueOf(positionsNflip[2]);
			return rp;
		} else 
			return null;
	}
	
	/**
	 * Remove the given event from the current {@link GameCharacter}'s {@code Event} list.</br>
	 * @param event
	 */
	public static void removeEvent (String event) {
		String key = getKey(StringDecoder163.eventsSuffix(1554886655));
		saveBackpack();
		Array<Event> events = getEvents();
		for (Event ev : events) {
			if (event.equals(ev.key)) {
				events.removeValue(ev, false);
			}
		}
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		pref.putString(key, events.toString(StringDecryptor04.delimiter(88647008)));
		pref.flush();
	}
	
	/**
	 * Save the {@code Achievement} given.</br>
	 * <b>Boolean Achievements ONLY</b>.</br>
	 * @param achievement
	 */
	public static void saveAchievement (AchievementManager.Achivements achievement) {
		/* in game achievements */
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		Array<String> achievements = getAchievements();
		boolean found = achievements.contains(achievement.toString(), false);
		
		// The preference is written only for a new achievement, but the platform call below runs
		// every time.
		if (!found) {
			achievements.add(achievement.toString());
			pref.putString(IndexedStringAccess13.achievementsKey(1118701077), achievements.toString(StringDecryptor04.delimiter(88647008)));
			pref.flush();
		}
		
		/* add the achievement to the OS */
		OSManager.getInstance().getAchievementManager().saveAchievement(achievement);
		
		/* notibar */
		if (!Tools.isMobile() && !found && achievement != AchievementManager.Achivements.PLAY_AGAIN &&
				achievement != AchievementManager.Achivements.TIME_TRAVELER)
			HUDStage.getInstance().showNotiBar(HUDStage.NotiBarType.ACHIEVEMENT);
	}
	
	/**
	 * Save the {@code Backpack}.</br>
	 */
	private static void saveBackpack () {
		String key = getKey(TextEntry01.backpackSuffix(1040967505));
		Backpack b = Backpack.getInstance();
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		pref.putString(key, b.getElements().toString(StringDecryptor04.delimiter(88647008)));
		pref.flush();
	}
	
	/**
	 * Mark a {@code Dialog} as already seen.
	 * @param dialog
	 */
	public static void saveDialog(String dialog) {
		String key = getKey(StringLookup2219.dialogsSuffix(1070674582));
		Array<String> dialogs = getDialogs();
		// A dialog already in the list is not written again, so the stored list holds no
		// duplicates.
		if (dialogs.contains(dialog, false)) {
			return;
		}
		else {
			dialogs.add(dialog);
			Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
			pref.putString(key, dialogs.toString(StringDecryptor04.delimiter(88647008)));
			pref.flush();
		}
	}
	
	/**
	 * Save the {@code Event}.</br>
	 * @param event
	 */
	public static void saveEvent (String event) {
		String key = getKey(StringDecoder163.eventsSuffix(1554886655));
		// Every event change also writes the current backpack, so both are stored in the same
		// flush cycle.
		saveBackpack();
		Array<Event> events = getEvents();
		boolean found = false;
		for (Event ev : events) {
			if (event.equals(ev.key)) {
				// Saving an existing event again only raises its counter. A new event starts with
				// the counter Event gives it.
				ev.counter++;
				found = true;
			}
		}
		if (!found) {
			Event e = new Event();
			e.key = event;
			events.add(e);
		}
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		pref.putString(key, events.toString(StringDecryptor04.delimiter(88647008)));
		pref.flush();
	}
	
	/**
	 * Save the {@code Position}.</br>
	 * @param stage
	 * @param pd
	 */
	public static void savePosition(String stage, PositionData pd) {
		// The three fields are joined in a fixed order. For example, x=12.5, y=40.0 and flip=true
		// store "12.5", "40.0" and "true" separated by the delimiter.
		String v = pd.x + StringDecryptor04.delimiter(88647008) + pd.y + StringDecryptor04.delimiter(88647008) + pd.flip;
		
		String key = getKey(IndexStringLookup23.positionSuffix(261990559));
		String stageKey = getKey(IndexedStringLookup29.stageSuffix(1397520840));
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		pref.putString(key, v);
		pref.putString(stageKey, stage);
		pref.flush();
	}
	
	/**
	 * Updates the highest unlocked {@code Chapter}.
	 * @param chapterN
	 */
	public static void saveUnlockedChapter(int chapterN) {
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		int progress = pref.getInteger(LabelProviderKoppa.unlockedChaptersKey(1105262703), 0);
		// The stored value only ever rises. An equal or lower chapter is ignored, and with the
		// default of 0 any positive chapter is stored first.
		if (chapterN <= progress) {
			return;
		}
		
		pref.putInteger(LabelProviderKoppa.unlockedChaptersKey(1105262703), chapterN);
		pref.flush();
	}
	
	/**
	 * Returns {@code true} if this method is called for the first time.</br>
	 * Saves this information.</br>
	 */
	public static boolean showDoubleClickNotiBar() {
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		// The default true makes the first call return true. The stored false makes every later
		// call return false.
		boolean res = pref.getBoolean(StringProvider29.doubleClickKey(643003943), true);
		if (res) {
			pref.putBoolean(StringProvider29.doubleClickKey(643003943), false);
			pref.flush();
		}
		return res;
	}
	
	/**
	 * Returns {@code false} if this method is called for the first time.</br>
	 * Saves this information.</br>
	 * @return
	 */
	public static boolean showHelp() {
		Preferences pref = Gdx.app.getPreferences(ChapterPreferences.preferencesName(1180521125));
		// Opposite of showDoubleClickNotiBar: the first call returns false and later calls return
		// true.
		boolean res = pref.getBoolean(ColorNameMapper.helpShowedKey(1458151405), false);
		
		/* remember that the help was shown */
		if (!res) {
			pref.putBoolean(ColorNameMapper.helpShowedKey(1458151405), true);
			pref.flush();
		}
		return res;
	}
	
}
