/*
 * Holds the string key of each saved Da Vinci event, 46 in all. The first 36 are literal values,
 * each the field name in lower case. The last ten come from lookup calls. Each group is in
 * alphabetical order, and adding or removing a field changes the chapter's progress count.
 */
package com.lordalin.infamousmachine.constants;

import unnamed.CartHideEventKey;
import unnamed.DelivermanEventKey;
import unnamed.IndexNameLookup22;
import unnamed.IntroEventKey;
import unnamed.NectarLookup;
import unnamed.ResourceString16;
import unnamed.StringAccessor233;
import unnamed.StringSlot19;
import unnamed.VitruvianReturnEventKey;
import unnamed.Vocabulary;

/**
 * Events that the Da Vinci chapter saves. ChaptersStage counts these fields for the chapter's progress,
 * so there is one field per event.
 */
public class DaVinciEvents {

	public static final String CLOSE_KITCHEN = "close_kitchen";
	public static final String COMBINE_ARM_INCENSE = "combine_arm_incense";
	public static final String COMBINE_MEAT_PILLS = "combine_meat_pills";
	public static final String COMBINE_PLANS_RECIPE = "combine_plans_recipe";
	public static final String COMBINE_SOCK_POISON = "combine_sock_poison";
	public static final String FIND_PASSAGEWAY = "find_passageway";
	public static final String LOCK_KITCHEN = "lock_kitchen";
	public static final String OPEN_SEWER = "open_sewer";
	public static final String PICK_EGGS = "pick_eggs";
	public static final String PICK_EXTENSION_ARM = "pick_extension_arm";
	public static final String PICK_FEATHER = "pick_feather";
	public static final String PICK_FILE = "pick_file";
	public static final String PICK_HELICOPTER = "pick_helicopter";
	public static final String PICK_HOE = "pick_hoe";
	public static final String PICK_HONEY = "pick_honey";
	public static final String PICK_HOOK = "pick_hook";
	public static final String PICK_KEY = "pick_key";
	public static final String PICK_MEAT = "pick_meat";
	public static final String PICK_PEPPER = "pick_pepper";
	public static final String PICK_PLANS = "pick_plans";
	public static final String PICK_POISON = "pick_poison";
	public static final String PICK_POSTER = "pick_poster";
	public static final String PICK_RAT = "pick_rat";
	public static final String PICK_ROOT = "pick_root";
	public static final String PICK_SHEETS = "pick_sheets";
	public static final String PICK_SOCKS = "pick_socks";
	public static final String READ_RECIPE = "read_recipe";
	public static final String USE_FILE = "use_file";
	public static final String USE_HONEY = "use_honey";
	public static final String USE_HOOK = "use_hook";
	public static final String USE_KEY = "use_key";
	public static final String USE_MEAT_PILLS = "use_meat_pills";
	public static final String USE_PEPPER = "use_pepper";
	public static final String USE_POSTER = "use_poster";
	public static final String USE_TINCTURE = "use_tincture";
	public static final String VISIT_CEMETERY = "visit_cemetery";
	/**
	 * These ten are not compile-time constants. They are filled in when the class initializes, so
	 * they can't be switch case labels, and an exception in any lookup would fail that
	 * initialization.
	 */
	public static final String CERTIFY_RECIPE = Vocabulary.lookupText(1993369260);
	public static final String COLOR_EGGS = NectarLookup.getEggEvent(722134607);
	public static final String DELIVERMAN = DelivermanEventKey.decode(734725706);
	public static final String ENTER_KITCHEN = StringAccessor233.get(1322499342);
	public static final String GUARD_MOVED = StringSlot19.lookupText(974113788);
	public static final String HIDE_IN_CART = CartHideEventKey.decode(1319457352);
	public static final String SHOW_INTRO = IntroEventKey.decode(1242036293);
	public static final String USE_ARM_INCENSE = IndexNameLookup22.lookupText(259504818);
	public static final String USE_HELICOPTER = ResourceString16.lookupText(1480196940);
	/**
	 * VitruvianStage finds and saves this event by calling the same lookup with the same argument
	 * instead of reading this field, so the two must stay in step.
	 */
	public static final String VITRUVIAN_RETURN = VitruvianReturnEventKey.decode(93211440);
}
