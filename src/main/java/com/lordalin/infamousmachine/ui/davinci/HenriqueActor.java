package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.StringLookup147;
import unnamed.TextSlot07;

/**
 * Henrique character.
 */
public class HenriqueActor extends Group implements Disposable {
	
	/** The current spine actor. */
	private SpineActor mCurrent;
	
	/**
	 * Constructs the HenriqueActor.
	 */
	public HenriqueActor() {
		TextureAtlas atlas= AssetsHandler.getTextureAtlas("gfx/hidef/davinci/henrique.atlas");
		
		setPosition(3870, 620, Align.bottom);
		
		mCurrent= new SpineActor("spine/davinci/henrique.skel",
				TextSlot07.decode(1761995269),
				0.45f, true, atlas);
		// Offset is half the group's width at construction; later size changes don't move it.
		mCurrent.setX(getWidth()/2);
		addActor(mCurrent);
	}
	
	/**
	 * Disposes the Henrique spine data.
	 */
	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Stops the talking animation.
	 */
	public void stopTalk() {
		// Cancels a pending stop from an earlier talk(), so an old timer cannot end a newer talk.
		mCurrent.clearActions();
		// Uses track 1, the same one talk() uses, so this replaces the talk loop.
		mCurrent.setAnimation(1, "talk-stop", true);
	}
	
	/**
	 * Starts the talking animation for a certain amount of time.
	 * @param time Time to talk.
	 */
	public void talk(float time) {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, StringLookup147.decode(169000868), true);
		// After time seconds the talk stops; a time of zero or less stops it on the next act.
		mCurrent.addAction(Actions.delay(time, Actions.run(new Runnable() {
			@Override
			public void run() { stopTalk(); }
		})));
	}

}
