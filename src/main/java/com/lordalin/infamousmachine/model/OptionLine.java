/*
 * Holds an option's value text, a dialog key and a loop flag that defaults to true.
 */
package com.lordalin.infamousmachine.model;

public class OptionLine {

	public String value;

	public String dialogKey;

	public boolean loop = true;
	
}
