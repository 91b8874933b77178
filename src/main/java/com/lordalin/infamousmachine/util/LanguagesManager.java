/*
 * Loads localized strings, dialog scripts and option menus from XML language files into one shared
 * instance and serves them by key. loadFile parses a file and hands its root to resolveStrings,
 * resolveDialogs and resolveOptions in that order, and each fills its own HashMap. The maps are
 * never cleared between loads, so later files add keys and overwrite duplicates. File paths use
 * the language from getLanguage, which reads libGDX preferences written by saveLanguage and falls
 * back to a system property when no preference exists. Text getters return the requested key
 * itself when it is missing, while dialog and option getters return null.
 */
package com.lordalin.infamousmachine.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;
import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.enums.Language;
import com.lordalin.infamousmachine.model.Dialog;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.OptionDialog;
import com.lordalin.infamousmachine.model.OptionLine;

import java.util.HashMap;
import java.util.Locale;

import unnamed.StringPoolSlice07;
import unnamed.CodeLabel4;
import unnamed.StringLookup162;
import unnamed.StringDecoder29;
import unnamed.SummaryMessages;
import unnamed.QuartzLabel;
import unnamed.CodeLabelResolver21;
import unnamed.ResourceStringSlot14;
import unnamed.LabelLookup022;
import unnamed.SettingsTextBundle;
import unnamed.LookupWrapper33;
import unnamed.StringResolver17;
import unnamed.TextPoolSlice08;
import unnamed.StringTableAccessor07;
import unnamed.TextRefZeta;
import unnamed.StringPoolAccessor19;
import unnamed.StringLookupWrapper29;
import unnamed.StringTable18;
import unnamed.StringLookup0911;
import unnamed.TextLookup187;
import unnamed.StringLookup1115;
import unnamed.TextLookup189;
import unnamed.ResolverAdapter06;
import unnamed.LabelLookup073;
import unnamed.StringLookup1618;
import unnamed.StringAccessor305;
import unnamed.IndexNameAdapter10;
import unnamed.IndexedStringAccessor233;
import unnamed.StringLookupBridge10;
import unnamed.StringLookupBridge19;
import unnamed.NameLookupWrapper19;
import unnamed.IndexLabel19;
import unnamed.CodeTextWrapper04;
import unnamed.IntStringLookup192;
import unnamed.StringLookup2524;
import unnamed.TextPoolSlice15;
import unnamed.TextPoolSlice23;
import unnamed.TextPoolSlice31;
import unnamed.TextPoolSlice36;
import unnamed.TextPoolSlice40;
import unnamed.TextPoolSlice44;

/**
 * Load all the texts from language file.
 *
 */
public class LanguagesManager {
	private static final String DEFAULT_LANGUAGE = "en";
	/**
	 * Created lazily by getInstance and cleared by dispose; after a dispose the next getInstance
	 * starts with empty maps, so every file must be loaded again.
	 */
	private static LanguagesManager _instance;
	private static final String key_lang = "lang";
	/**
	 * Keyed by the element's key attribute, which may be null when the attribute is absent,
	 * because HashMap accepts a null key.
	 */
	private HashMap<String, String> mStringsMap = null;
	private HashMap<String, Dialog> mDialogsMap = null;
	private HashMap<String, OptionDialog> mOptionsMap = null;

	/**
	 * The maps are created here, so a fresh instance serves fallbacks (the key itself, or null)
	 * until a file is loaded.
	 */
	private LanguagesManager() {
		mStringsMap = new HashMap<String, String>();
		mDialogsMap = new HashMap<String, Dialog>();
		mOptionsMap = new HashMap<String, OptionDialog>();
	}

	/**
	 * Drop the shared instance of the class.
	 */
	public static void dispose() {
		_instance = null;
	}

	/**
	 * @return An instance of LanguagesManager.
	 */
	public static LanguagesManager getInstance() {
		if (_instance == null) {
			_instance = new LanguagesManager();
		}
		return _instance;
	}

	/**
	 * @param nodeValue
	 * @return The node value with replaced values.
	 */
	private String replaceValue(String nodeValue) {
		// These patterns contain no regex metacharacters, so replaceAll acts literally:
		// "&lt;b&gt;" becomes "<b>". No other entities are converted.
		String replacedValue = nodeValue.replaceAll("&lt;", "<");
		replacedValue = replacedValue.replaceAll("&gt;", ">");
		return replacedValue;
	}

	/**
	 * @param align
	 * @return an align constant.
	 */
	private int resolveAlign(String align) {
		// The comparison is case-sensitive, and resolveLine only calls this with a non-null value.
		if (IndexLabel19.decode(2042982770).equals(align)) {
			return Align.left;
		} else if (StringDecoder29.decode(287764566).equals(align)) {
			return Align.right;
		} else {
			// Any unrecognized value, including an empty one, centers the line.
			return Align.center;
		}
	}

	/**
	 * @param color
	 * @return a color of DialogsManager.
	 */
	private Color resolveColor(String color) {
		if (TextLookup187.decode(1042941187).equals(color)) {
			return DialogsManager.ColorViolet;
		} else if (StringLookup1618.decode(2070074648).equals(color)) {
			return DialogsManager.ColorGreen;
		} else if (StringPoolSlice07.decode(1976080848).equals(color)) {
			return DialogsManager.ColorRed;
		} else if (NameLookupWrapper19.decode(1012073632).equals(color)) {
			return DialogsManager.ColorBlue;
		} else if (StringAccessor305.decode(406985673).equals(color)) {
			return DialogsManager.ColorYellow;
		} else {
			// Unmatched color names fall back to white rather than failing the load.
			return DialogsManager.ColorWhite;
		}
	}

	/**
	 * Resolve dialogs section.
	 */
	private void resolveDialogs(XmlReader.Element document) {
		// getChildrenByName returns only direct children of the root with the decoded tag, so
		// nested elements of that tag are not read.
		Array<XmlReader.Element> linesNode = document.getChildrenByName(CodeLabelResolver21.decode(610610750));
		int dialogsSize = linesNode.size;

		for (int n = 0; n < dialogsSize; n++) {
			XmlReader.Element dialogNode = linesNode.get(n);
			int subDialogsSize = dialogNode.getChildCount();
			ObjectMap<String, String> dialogsAttributes = dialogNode.getAttributes();
			// A later dialog with the same key replaces the earlier one at the put below,
			// including one from a previously loaded file.
			String key = dialogsAttributes.get(SettingsTextBundle.decode(1089899771));
			String skippable = dialogsAttributes.get(TextPoolSlice15.decode(281177040));
			Dialog newDialog = new Dialog();
			newDialog.key = key;
			if (skippable != null) {
				// Boolean.valueOf yields true only for "true" in any letter case, so "yes" or "1"
				// gives false; when the attribute is absent the Dialog keeps its own default.
				newDialog.skippable = Boolean.valueOf(skippable);
			}

			// Every child becomes a Line whatever its tag, in document order, which sets the order
			// in which the lines are stored.
			for (int m = 0; m < subDialogsSize; m++) {
				Line newLine = resolveLine(dialogNode.getChild(m));
				newDialog.mLines.add(newLine);
			}
			mDialogsMap.put(key, newDialog);
		}
	}

	/**
	 * @param lineNode
	 * @return a line made from xml node.
	 */
	private Line resolveLine(XmlReader.Element lineNode) {
		ObjectMap<String, String> subLinesAttributes = lineNode.getAttributes();
		Line newSubLine = new Line();
		// Assigned without a null check, so a missing actor attribute leaves actor null.
		newSubLine.actor = subLinesAttributes.get(StringLookup162.decode(1751781594));
		String textTime = subLinesAttributes.get(ResourceStringSlot14.decode(1771417256));
		if (textTime != null) {
			// A malformed number throws NumberFormatException, which ends the load in loadFile
			// with false; strings stored earlier by resolveStrings remain in their map.
			newSubLine.textTime = Float.valueOf(textTime);
		}
		String value = subLinesAttributes.get(IndexedStringAccessor233.decode(1956863774));
		if (value != null) {
			// Unescapes &lt; and &gt; so markup written escaped in the XML attribute reaches the
			// Line as literal angle brackets.
			newSubLine.value = replaceValue(value);
		}
		String color = subLinesAttributes.get(StringTable18.decode(1811688807));
		if (color != null) {
			newSubLine.color = resolveColor(color);
		}
		String align = subLinesAttributes.get(StringLookupBridge10.decode(1889038983));
		if (align != null) {
			newSubLine.align = resolveAlign(align);
		}
		String x = subLinesAttributes.get(IndexNameAdapter10.decode(1560615358));
		if (x != null) {
			newSubLine.x = Float.valueOf(x);
		}
		String y = subLinesAttributes.get(StringResolver17.decode(1030507970));
		if (y != null) {
			newSubLine.y = Float.valueOf(y);
		}
		String width = subLinesAttributes.get(StringLookup1115.decode(610973881));
		if (width != null) {
			newSubLine.width = Float.valueOf(width);
		}
		String height = subLinesAttributes.get(LabelLookup022.decode(2068507349));
		if (height != null) {
			newSubLine.height = Float.valueOf(height);
		}
		// 0 by default
		String talkTime = subLinesAttributes.get(QuartzLabel.decode(1336977959));
		// Unlike the other optional numbers, talkTime and talkDelay are always overwritten, so the
		// Line never keeps its own initial value for them.
		newSubLine.talkTime = talkTime != null ? Float.valueOf(talkTime) : 0;
		// 0 by default
		String talkDelay = subLinesAttributes.get(StringPoolAccessor19.decode(254050473));
		newSubLine.talkDelay = talkDelay != null ? Float.valueOf(talkDelay) : 0;
		String flip = subLinesAttributes.get(IntStringLookup192.decode(688619761));
		if (flip != null) {
			// Same parsing rule as skippable: only a case-insensitive "true" sets the flag.
			newSubLine.flip = Boolean.valueOf(flip);
		}
		String onHud = subLinesAttributes.get(TextPoolSlice23.decode(107178796));
		if (onHud != null) {
			newSubLine.onHUD = Boolean.valueOf(onHud);
		}
		String attachedName = subLinesAttributes.get(StringLookup0911.decode(1301124605));
		if (attachedName != null) {
			newSubLine.attachedName = attachedName;
		}
		String eventName = subLinesAttributes.get(StringLookup2524.decode(1484708612));
		if (eventName != null) {
			newSubLine.eventName = eventName;
		}
		String expressionName = subLinesAttributes.get(TextPoolSlice31.decode(1565571494));
		if (expressionName != null) {
			newSubLine.expressionName = expressionName;
		}
		String voiceFile = subLinesAttributes.get(StringLookupWrapper29.decode(1765954775));
		if (voiceFile != null) {
			newSubLine.voiceFile = voiceFile;
		}
		String voiceSkippable = subLinesAttributes.get(StringTableAccessor07.decode(1533889603));
		if (voiceSkippable != null) {
			newSubLine.voiceSkippable = Boolean.valueOf(voiceSkippable);
		}
		return newSubLine;
	}

	/**
	 * Resolve options section.
	 */
	private void resolveOptions(XmlReader.Element document) {
		// Option menus are read the same way as dialogs, as direct children of the root under
		// another decoded tag.
		Array<XmlReader.Element> linesNode = document.getChildrenByName(StringLookupBridge19.decode(1300348671));
		int dialogsSize = linesNode.size;

		for (int n = 0; n < dialogsSize; n++) {
			XmlReader.Element dialogNode = linesNode.get(n);
			int subDialogsSize = dialogNode.getChildCount();
			ObjectMap<String, String> dialogsAttributes = dialogNode.getAttributes();
			String key = dialogsAttributes.get(SettingsTextBundle.decode(1089899771));
			// byeKey is only assigned when present, so an absent attribute leaves the OptionDialog
			// default.
			String byeKey = dialogsAttributes.get(LabelLookup073.decode(233540932));
			OptionDialog newDialog = new OptionDialog();
			newDialog.key = key;
			if (byeKey != null) {
				newDialog.byeKey = byeKey;
			}

			for (int m = 0; m < subDialogsSize; m++) {
				ObjectMap<String, String> subLinesAttributes = dialogNode.getChild(m).getAttributes();
				OptionLine newSubLine = new OptionLine();
				newSubLine.dialogKey = subLinesAttributes.get(TextRefZeta.decode(598772882));
				// Each option child must carry the value attribute, since replaceValue calls
				// replaceAll on it; when it is absent the resulting exception makes loadFile
				// return false.
				newSubLine.value = replaceValue(subLinesAttributes.get(IndexedStringAccessor233.decode(1956863774)));
				String loop = subLinesAttributes.get(CodeLabel4.decode(2032413732));
				if (loop != null) {
					// Only a case-insensitive "true" sets loop.
					newSubLine.loop = Boolean.valueOf(loop);
				}
				newDialog.mOptionLines.add(newSubLine);
			}
			// Duplicate option keys overwrite, so the last definition loaded wins.
			mOptionsMap.put(key, newDialog);
		}
	}

	/**
	 * Resolve strings section.
	 */
	private void resolveStrings(XmlReader.Element document) {
		Array<XmlReader.Element> propertiesNode = document.getChildrenByName(ResolverAdapter06.decode(898115182));
		for (int i = 0, len = propertiesNode.size; i < len; i++) {
			ObjectMap<String, String> attributes = propertiesNode.get(i).getAttributes();
			String key = attributes.get(SettingsTextBundle.decode(1089899771));
			// The value attribute is required here too, because the replace below dereferences it.
			String value = attributes.get(IndexedStringAccessor233.decode(1956863774));
			// String.replace is literal: the two characters backslash and n in the file become a
			// real line break, so "A\nB" is shown on two lines.
			value = value.replace("\\n", "\n");
			mStringsMap.put(key, value);
		}
	}

	/**
	 * @param cursorId
	 * @return The cursor name
	 */
	public String getCursorName(String cursorId) {
		// The key is a decoded prefix followed by the id; when it is missing, getString returns
		// that whole prefixed key rather than the bare id.
		String value = getString(TextPoolSlice36.decode(1304704039) + cursorId);
		return value;
	}

	/**
	 * @param dialogId
	 * @return A dialog by its key.
	 */
	public Dialog getDialog(String dialogId) {
		// Returns null for unknown ids, so callers must check before use.
		if (mDialogsMap != null) {
			Dialog dialog = mDialogsMap.get(dialogId);
			return dialog;
		}
		return null;
	}

	/**
	 * @param label
	 * @return a text of examine label.
	 */
	public String getExamineLabel(String label) {
		// Formats a decoded template with the item's display name; a missing item name shows as
		// its prefixed lookup key.
		String str = getString(SummaryMessages.decode(1060886453), getItemName(label));
		return str;
	}

	/**
	 * @param entityName
	 * @return The nicename of an entity.
	 */
	public String getItemName(String entityName) {
		// Display names are stored under a decoded prefix plus the entity name, and missing
		// entries fall back to the concatenated key.
		String value = getString(LookupWrapper33.decode(1587145206) + entityName);
		return value;
	}

	/**
	 * @return The current language.
	 */
	public String getLanguage() {
		Preferences prefs = Gdx.app.getPreferences(TextPoolSlice08.decode(1180521125));
		// The system property is only consulted when no language was ever saved, and only if
		// Language.contains accepts it.
		if (!prefs.contains(CodeTextWrapper04.decode(570003228))) {
			String systemLanguage = System.getProperty(TextPoolSlice40.decode(328962432));
			if (Language.contains(systemLanguage)) {
				return systemLanguage;
			}
		}
		// Reached when a preference exists, or when the system value is not supported, in which
		// case the decoded default is returned.
		String lang = prefs.getString(CodeTextWrapper04.decode(570003228), TextPoolSlice44.decode(701496673));
		return lang;
	}

	/**
	 * @param optionId
	 * @return an options dialog.
	 */
	public OptionDialog getOptionDialog(String optionId) {
		if (mOptionsMap != null) {
			// Returns null for unknown ids, so callers must check before use.
			OptionDialog options = mOptionsMap.get(optionId);
			return options;
		}
		return null;
	}

	/**
	 * @param key
	 * @param params
	 * @return The string represented by the id. Replacing the parameters by the given ones.
	 */
	public String getString(String key, Object... params) {
		String value = getString(key);
		// Stored texts act as format strings, so a literal percent sign must be written as %%; a
		// missing key is itself used as the format, and extra arguments are ignored.
		value = String.format(value, params);
		return value;
	}

	/**
	 * @param stringId
	 * @return The string specified by the id, or the id itself if there is none.
	 */
	public String getString(String stringId) {
		// Starting from the id gives the fallback: a missing key returns the key text itself.
		String value = stringId;
		if (mStringsMap != null) {
			String string = mStringsMap.get(stringId);
			if (string != null) {
				value = string;
			}
		}
		return value;
	}

	/**
	 * @param entityName
	 * @param itemName
	 * @return The text of the action of the given item over the entity.
	 */
	public String getUseLabel(String entityName, String itemName) {
		String entityNameValue = getItemName(entityName);
		String result;
		// When the entity's display name equals the item text, "use_in" is formatted with that
		// name and "..."; if "use_in" has no entry, the result is the literal "use_in".
		if (entityNameValue.equals(itemName)) {
			result = getString("use_in", entityNameValue, "...");
		} else {
			// An empty item name is replaced by "..." so the second argument of the template is
			// never blank.
			result = getString(TextLookup189.decode(778570469),
					entityNameValue,
					itemName.isEmpty() ? "..." : itemName);
		}
		return result;
	}

	/**
	 * @param prefix
	 * @return If the file was loaded with success
	 */
	public boolean loadDefaultFile(String prefix) {
		// loadDefaultFile("menu") with current language "es" loads "lang/menu_es.xml".
		return loadFile("lang/" + prefix + "_" + getLanguage() + ".xml");
	}

	/**
	 * @param path
	 * @return If the file was loaded with success
	 */
	public boolean loadFile(String path) {
		try {
			FileHandle file = Gdx.files.internal(path);
			XmlReader reader = new XmlReader();
			// Any parse failure or missing file throws into the catch below, so false means
			// nothing from the later sections was stored.
			XmlReader.Element root = reader.parse(file);
			// The sections are resolved in this order, so an exception in dialogs or options
			// leaves the strings of the same file already stored.
			resolveStrings(root);
			resolveDialogs(root);
			resolveOptions(root);
			return true;
		} catch (Exception e) {
			// The error is only printed, and the method returns false without rethrowing.
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * @param character
	 * @return If the file was loaded with success
	 */
	public boolean loadScript(GameCharacter character) {
		String language = getLanguage();
		// Locale.ROOT keeps lower-casing independent of the device locale; a constant named HERO
		// with language "fr" loads "lang/hero_fr.xml".
		String scriptName = "lang/" + character.name().toLowerCase(Locale.ROOT)
				+ "_" + language + ".xml";
		return loadFile(scriptName);
	}

	/**
	 * Save the language as default.
	 *
	 * @param language
	 */
	public void saveLanguage(String language) {
		Preferences prefs = Gdx.app.getPreferences(TextPoolSlice08.decode(1180521125));
		// Uses the same preferences file and key that getLanguage reads, so once saved the
		// system-property branch is skipped.
		prefs.putString(CodeTextWrapper04.decode(570003228), language);
		// flush persists the change, but texts already loaded stay in the old language until files
		// are loaded again.
		prefs.flush();
	}
}
