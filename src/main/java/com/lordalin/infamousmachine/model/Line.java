/*
 * Holds one line of a dialog: its text, actor, placement, colour, timing, voice and event
 * settings. duplicate copies every field into a new instance.
 */
package com.lordalin.infamousmachine.model;

import com.badlogic.gdx.graphics.Color;

public class Line {

	public String actor;

	public String value;

	public float textTime;
	
	/**
	 * Boxed, so x, y and flip stay null unless assigned, unlike the primitive fields, which
	 * default to zero or false.
	 */
	public Float x;
	
	public Float y;
	
	public Float width = 700f;
	
	public Float height = 0f;
	
	public Color color = Color.WHITE;
	
	public int align;
	
	public float talkTime;
	
	public float talkDelay;
	
	public Boolean flip;

	public Boolean onHUD = false;
	
	public String attachedName;
	
	public String eventName;

	public boolean eventCalled = false;

	public String expressionName;

	public String voiceFile;

	public boolean voiceSkippable = true;
	
	public Line() {
		super();
	}
	
	/**
	 * The copy is shallow: both lines share the same Color object, so changing that colour's
	 * components in place affects both.
	 */
	public Line duplicate(){
		Line line = new Line();
		line.actor = actor;
		line.value = value;
		line.textTime = textTime;
		line.x = x;
		line.y = y;
		line.width = width;
		line.height = height;
		line.color = color;
		line.align = align;
		line.talkTime = talkTime;
		line.talkDelay = talkDelay;
		line.flip = flip;
		line.onHUD = onHUD;
		line.attachedName = attachedName;
		line.eventName = eventName;
		line.eventCalled = eventCalled;
		line.expressionName = expressionName;
		line.voiceFile = voiceFile;
		line.voiceSkippable = voiceSkippable;
		return line;
	}

}
