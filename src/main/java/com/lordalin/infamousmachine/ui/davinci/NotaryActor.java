package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.StringLookup147;
import unnamed.TextRefIota;

/**
 * This actor represents the butler and all his sprites.
 */
public class NotaryActor extends Group implements Disposable {
	/**
	 * If the actor has a book in the hand.
	 */
	private boolean hasBook = false;
	/**
	 * The spine actor.
	 */
	private SpineActor mCurrent;
	
	/**
	 * Creates a new actor.
	 */
	public NotaryActor() {
		TextureAtlas textures = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/butler.atlas");
    	// No size is set, so the width is 0. Align.bottom therefore puts x exactly at 2450, and
    	// the spine actor below sits at x = 0.
    	setPosition(2450, 620, Align.bottom);
    	
    	mCurrent = new SpineActor("spine/davinci/butler.skel", "idle-talk", 0.5f, true, textures);
    	mCurrent.setX(getWidth() / 2f);
    	addActor(mCurrent);
    	
    	// This overrides the starting animation with the idle that matches hasBook; that is
    	// "idle-talk" while hasBook is false.
    	doIdle();
	}
	
	/**
	 * Plays the idle animation.
	 */
	private void doIdle(){
		String idle = !hasBook ? "idle-talk" : "idle-book";
    	mCurrent.setAnimation(idle, true);
	}
	
	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Puts the book away.
	 */
	public void hideHand() {
		// No idle is queued after "book-4". The next idle comes from stopTalk or from talk's
		// timer.
		hasBook = false;
		mCurrent.setAnimation("book-4", false);
	}
	
	/**
	 * Makes the notary pop into view.
	 */
	public void popIn(){
		// With width 0, moveTo's bottom-left matches the constructor's bottom position. popOut
		// slides 110 px right to 2560.
		addAction(Actions.moveTo(2450, 620, 0.5f));
	}
	
	/**
	 * Removes the notary from view.
	 */
	public void popOut() {
		addAction(Actions.moveTo(2560, 620, 0.5f));
	}
	
	/**
	 * Plays a reading animation.
	 */
	public void readBook(final Callback<Void> pRecibeCallback) {
		// This is set before animating so that talk and doIdle choose the book variants.
		hasBook = true;
		mCurrent.setAnimation("book-1", false, new Callback<String>() {
			@Override
			public void onCallback(String pResult) {
				// The callback runs only for this one event name, each time it is raised.
				if(TextRefIota.get(1539119832).equals(pResult))
					pRecibeCallback.onCallback(null);
			}
		});
		mCurrent.addAnimation("book-read", false, 0f);
	}
	
	/**
	 * Plays the sealing animation.
	 */
	public void sealBook() {
		mCurrent.setAnimation("book-2", false);
		// "book-3" is queued with a 3 s delay.
		mCurrent.addAnimation("book-3", false, 3f);
	}
	
	/**
	 * Stops talking and returns to the idle animation.
	 */
	public void stopTalk() {
		mCurrent.clearActions();
		doIdle();
	}
	
	/**
	 * Plays the appropriate talking animation.
	 * 
	 * @param pTime Duration.
	 */
	public void talk(float pTime) {
		// The talking animation follows hasBook, the same way doIdle does.
		String animation = !hasBook ? StringLookup147.get(169000868) : "talk-book";
		
		mCurrent.clearActions();
		mCurrent.setAnimation(animation, true);
		
		mCurrent.addAction(Actions.delay(pTime,Actions.run(new Runnable() {
			@Override
			public void run() {
				// The timer calls doIdle directly, so the idle follows hasBook at the moment the
				// timer fires.
				doIdle();
			}
		})));
	}
}
