package com.lordalin.infamousmachine.constants;

import unnamed.TimeMessages;

/**
 * Events that the Ending chapter saves. ChaptersStage counts these fields for the chapter's progress,
 * so there is one field per event.
 */
public class EndingEvents {

	public static final String COMBINE_DIAMOND_DRAFTER = "combine_diamond_drafter";
	public static final String PICK_DIAMOND = "pick_diamond";
	public static final String PICK_MAGNET = "pick_magnet";
	public static final String SEND_HORN = "send_horn";
	public static final String SEND_MAGNET = "send_magnet";
	public static final String SEND_WHEEL = "send_wheel";
	public static final String CHAPTER_COMPLETED = TimeMessages.get(304987484);
}
