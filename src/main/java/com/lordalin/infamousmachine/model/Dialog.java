/*
 * Keeps a keyed list of lines and a skippable flag. duplicate rebuilds the list from each Line's
 * own duplicate, so changing a copy's lines leaves the source untouched.
 */
package com.lordalin.infamousmachine.model;

import com.badlogic.gdx.utils.Array;

public class Dialog {

	public Array<Line> mLines = new Array<Line>();

	public String key;
	
	public boolean skippable = true;
	
	

	public Dialog() {
		super();
	}
	
	public Dialog duplicate(){
		Dialog dialog = new Dialog();
		dialog.key = key;
		dialog.skippable = skippable;
		for (Line line : mLines) {
			dialog.mLines.add(line.duplicate());
		}
		return dialog;
	}
	
}
