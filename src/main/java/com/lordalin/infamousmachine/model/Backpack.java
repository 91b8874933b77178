/*
 * Holds a single shared, lazily created list of element names. Every add or remove tells the
 * registered listener, if any, after the list has changed; only the single-element add passes
 * true. clear empties the list without telling the listener.
 */
package com.lordalin.infamousmachine.model;

import com.badlogic.gdx.utils.Array;

public class Backpack {
	
	private static Backpack instance;
	
	private BackpackListener mListener;
	
	/**
	 * Duplicates are allowed, so the same name can be held twice.
	 */
	private Array<String> mElements = new Array<String>();
	
	public static Backpack getInstance() {
		if (instance == null) {
			instance = new Backpack();
		}
		return instance;
	}
	
	public void add(String element){
		mElements.add(element);
		if (mListener != null) {
			mListener.update(true);
		}
	}
	
	public void add(String... elements) {
		mElements.addAll(elements);
		if (mListener != null) {
			mListener.update(false);
		}
	}
	
	public void clear(){
		mElements.clear();
	}
	
	public boolean contains(String element){
		// Passing false compares with equals rather than identity, so an equal string matches.
		return mElements.contains(element, false);
	}

	/**
	 * Returns the live array itself, so edits through it skip the listener.
	 */
	public Array<String> getElements() {
		return mElements;
	}
	
	public void remove(String element){
		// Only the first matching entry is removed, so one copy stays when the name was added
		// twice.
		mElements.removeValue(element, false);
		if (mListener != null) {
			mListener.update(false);
		}
	}
	
	public void remove(String... elements){
		for (String elem : elements) {
			mElements.removeValue(elem, false);
		}
		// The listener is notified once after the whole batch, even when nothing matched.
		if (mListener != null) {
			mListener.update(false);
		}
	}

	public void setListener(BackpackListener listener) {
		mListener = listener;
	}
	
	
	public interface BackpackListener {

		public void update(boolean addAnim);
		
	}
	
}
