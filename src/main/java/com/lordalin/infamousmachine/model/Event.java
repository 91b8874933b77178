package com.lordalin.infamousmachine.model;

/**
 * Modelo con datos de un evento.
 */
public class Event {

	public int counter = 1;
	
	public String key;
	
	/**
	 * The counter is shown only above 1, e.g. key "door" with counter 3 gives "door(3)".
	 */
	@Override
	public String toString() {
		String ret = key;
		if (counter > 1) {
			ret+= "(" + counter + ")";
		}
		return ret;
	}
}
