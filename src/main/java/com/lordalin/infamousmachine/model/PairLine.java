/*
 * Pairs two Line references; neither is set on construction, so both start null.
 */
package com.lordalin.infamousmachine.model;

public class PairLine {

	public Line actualLine;
	
	public Line nextLine;
	
}
