/*
 * Holds the string key of each saved Beethoven event, 38 in all. The first 34 are literal values,
 * each the field name in lower case. The last four come from lookup calls. Each group is in
 * alphabetical order, and adding or removing a field changes the chapter's progress count.
 */
package com.lordalin.infamousmachine.constants;

import unnamed.IndexKeyResolver;
import unnamed.StringLookupZayin2;
import unnamed.TextLookup129;
import unnamed.WhiskeyLabelResolver;

/**
 * Events that the Beethoven chapter saves. ChaptersStage counts these fields for the chapter's progress,
 * so there is one field per event.
 */
public class BeethovenEvents {

	public static final String BROKE_EMERGENCY_GLASS = "broke_emergency_glass";
	public static final String EMPTY_COCKTAIL = "empty_cocktail";
	public static final String FILL_BEER = "fill_beer";
	public static final String GIVE_BEER_CHIP = "give_beer_chip";
	public static final String GIVE_CARDS = "give_cards";
	public static final String GIVE_COCKTAIL = "give_cocktail";
	public static final String GIVE_CRYSTALL_BALL = "give_crystall_ball";
	public static final String GIVE_EVILDRINK = "give_evildrink";
	public static final String GIVE_TICKET_CLOTHES = "give_ticket_clothes";
	public static final String GIVE_TICKET_THEATER = "give_ticket_theater";
	public static final String INTO_BAR = "into_bar";
	public static final String LIGHT_CANDLE = "light_candle";
	public static final String OPEN_SHOWCASE = "open_showcase";
	public static final String PICK_BEER_CHIP = "pick_beer_chip";
	public static final String PICK_CARDS = "pick_cards";
	public static final String PICK_COBRA = "pick_cobra";
	public static final String PICK_COCKTAIL = "pick_cocktail";
	public static final String PICK_EVILDRINK = "pick_evildrink";
	public static final String PICK_GUM = "pick_gum";
	public static final String PICK_HAMMER = "pick_hammer";
	public static final String PICK_MUSTACHE = "pick_mustache";
	public static final String PICK_PARK_SIGN = "pick_park_sign";
	public static final String PICK_PEANUTS = "pick_peanuts";
	public static final String PICK_PRESCRIPTION = "pick_prescription";
	public static final String PICK_RPSFLYER = "pick_rpsflyer";
	public static final String PICK_STICK = "pick_stick";
	public static final String PICK_TICKET_CLOTHES = "pick_ticket_clothes";
	public static final String PLAY_FLUTE = "play_flute";
	/**
	 * FlyerStage finds and saves the literal "read_rps_flyer" instead of reading this field, so
	 * this value must stay the same.
	 */
	public static final String READ_RPS_FLYER = "read_rps_flyer";
	/**
	 * StreetStage checks the literal "show_end" instead of reading this field, so the two must
	 * stay equal.
	 */
	public static final String SHOW_END = "show_end";
	public static final String SWAP_FLUTE = "swap_flute";
	public static final String TURN_ON_LAMP = "turn_on_lamp";
	public static final String WAS_SHOT = "was_shot";
	public static final String WIN_TICKET_THEATER = "win_ticket_theater";
	/**
	 * Unlike the literals above, these four are not compile-time constants. They are computed when
	 * the class is first initialized, they can't serve as switch case labels, and an exception in
	 * a lookup would make that initialization fail.
	 */
	public static final String OPEN_SHOWCASE_STICK = WhiskeyLabelResolver.getText27(1996807458);
	public static final String TOSS_SMALL_RING = IndexKeyResolver.getText(1357298316);
	public static final String USE_COBRA = TextLookup129.decode(1743011888);
	public static final String WIN_SMALL_RING = StringLookupZayin2.getText(1455806225);
}
