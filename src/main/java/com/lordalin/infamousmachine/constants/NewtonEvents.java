/*
 * Holds the string key of each saved Newton event, 48 in all. The first 38 are literal values,
 * each the field name in lower case. The last ten come from lookup calls. Each group is in
 * alphabetical order, and adding or removing a field changes the chapter's progress count.
 */
package com.lordalin.infamousmachine.constants;

import unnamed.CodeTextWrapper20;
import unnamed.DialogPhrases;
import unnamed.NuNames;
import unnamed.StringIndexForwarderEighteen;
import unnamed.StringLookup048;
import unnamed.StringLookup334;
import unnamed.StringLookupGamma2;
import unnamed.StringTableFacadeC;
import unnamed.TextLookup04;
import unnamed.ToneNameMapper;

/**
 * Events that the Newton chapter saves. ChaptersStage counts these fields for the chapter's progress,
 * so there is one field per event.
 */
public class NewtonEvents {

	public static final String DOG_OUT = "dog_out";
	public static final String EXPLOIT_DOOR = "exploit_door";
	public static final String FELL_DISC = "fell_disc";
	public static final String MAGNET_DISC = "magnet_disc";
	public static final String MIX_MORTAR = "mix_mortar";
	public static final String OPEN_GOLFDOOR = "open_golfdoor";
	public static final String OPEN_MAILBOX = "open_mailbox";
	public static final String OPEN_TOOLBOX = "open_toolbox";
	public static final String OPEN_WHIRLIGIG = "open_whirligig";
	public static final String PICK_BALL = "pick_ball";
	public static final String PICK_CHIPS = "pick_chips";
	public static final String PICK_COAL = "pick_coal";
	public static final String PICK_DISC = "pick_disc";
	public static final String PICK_FINGER = "pick_finger";
	public static final String PICK_FUNNEL = "pick_funnel";
	public static final String PICK_GEAR = "pick_gear";
	public static final String PICK_HAND = "pick_hand";
	public static final String PICK_HORN = "pick_horn";
	public static final String PICK_HOT_COAL = "pick_hot_coal";
	public static final String PICK_LETTERS = "pick_letters";
	/**
	 * Holds the same string as EndingEvents.PICK_MAGNET.
	 */
	public static final String PICK_MAGNET = "pick_magnet";
	public static final String PICK_MORTAR = "pick_mortar";
	public static final String PICK_PLUMB = "pick_plumb";
	public static final String PICK_SCISSORS = "pick_scissors";
	public static final String PICK_SULFUR = "pick_sulfur";
	public static final String PICK_TONGS = "pick_tongs";
	public static final String PICK_TRUNK = "pick_trunk";
	public static final String SHOW_INIT = "show_init";
	public static final String USE_CHIPS = "use_chips";
	public static final String USE_DISC = "use_disc";
	public static final String USE_FINGER = "use_finger";
	public static final String USE_FUNNEL = "use_funnel";
	public static final String USE_GEAR_ON_MACHINE = "use_gear_on_machine";
	public static final String USE_GEAR_ON_OIL = "use_gear_on_oil";
	public static final String USE_GUNPOWDER = "use_gunpowder";
	public static final String USE_PLUMB = "use_plumb";
	public static final String USE_RAKE = "use_rake";
	public static final String USE_TRUNK = "use_trunk";
	/**
	 * These ten are not compile-time constants. They are computed when the class first
	 * initializes, they can't be used as switch case labels, and an exception in any lookup would
	 * fail that initialization.
	 */
	public static final String ARROWS = TextLookup04.arrowEventKey(1297922503);
	public static final String BREAK_MACHINE = StringLookup334.lookup(386603140);
	public static final String DRINK = StringLookup048.lookup(785365499);
	public static final String FIND_MAGNET_EXCUSE = DialogPhrases.getString(1627011351);
	public static final String GOLF_SHOT = CodeTextWrapper20.lookup(1443934120);
	public static final String HAND_CHOPPED = ToneNameMapper.handChoppedEvent(1133642358);
	public static final String NEWTON_OUT = NuNames.decode(465139153);
	public static final String SHOW_BACKSTREET = StringIndexForwarderEighteen.getString(1493890455);
	public static final String TOWER_WORK = StringTableFacadeC.getKey(1242758428);
	public static final String USE_MAGNET_EXCUSE = StringLookupGamma2.getString(1606051150);
}
