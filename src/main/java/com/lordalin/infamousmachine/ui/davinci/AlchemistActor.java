/*
 * Shows an alchemist built from two Spine skeletons, a side view and a front view, which share one
 * texture atlas and take turns as the group's only child. Only the side view is added at
 * construction. turnToFront and turnToSide swap which view is attached, and getFaceSide uses that
 * to decide which skeleton talk and stopTalk drive. makeHairDye plays the side view's brewing
 * animation, then switches to the front view and reports completion through the given callback.
 * The side view idles through idle-2, idle-3 and idle-4, and restarts when its listener sees the
 * resolved event during idle-4.
 */
package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.StringLookup147;
import unnamed.TextRefIota;
import unnamed.TextSlot07;
import unnamed.NameLookupWrapper21;

public class AlchemistActor extends Group implements Disposable {
	
	private SpineActor mSide;
	private SpineActor mFront;
	
	public AlchemistActor() {
		TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/alchemist.atlas");
		setSize(250, 300);
		setPosition(900, 500, Align.bottom);
		mSide = new SpineActor(
				"spine/davinci/alchemist-side.skel", 
				"idle-2", 
				0.7f, true, new TextureAtlas[]{textureAtlas});
		mSide.setX(getWidth() / 2f);
		// Sound events play their effects whatever animation is running; only the idle restart
		// depends on the current animation.
		mSide.addListener(new Callback<String>() {
			public void onCallback(String aEventName) {
				final String currentAnim = mSide.getAnimationName();
				if ("sound-water".equals(aEventName)) {
					AudioPlayer.getInstance().playSound("sfx/davinci/alchemist-water");
				} else if ("sound-poof".equals(aEventName)) {
					AudioPlayer.getInstance().playSound("sfx/davinci/alchemist-poof");
				} else if ("idle-4".equals(currentAnim) && TextRefIota.resolve(1539119832).equals(aEventName)) {
					doIdle();
				}
			}
		});
		addActor(mSide);
		
		mFront = new SpineActor(
				"spine/davinci/alchemist.skel",  
				TextSlot07.resolve(1761995269), 
				0.7f, true, new TextureAtlas[]{textureAtlas});
		mFront.setX(getWidth() / 2f);
		// mFront is set up but not added, so the alchemist starts out facing sideways.
		doIdle();
	}
	
	private void doIdle() {
		mSide.setAnimation("idle-2", false);
		mSide.addAnimation("idle-3", false, 0f);
		mSide.addAnimation("idle-4", false, 0f);
	}

	@Override
	public void dispose() {
		// Both skeletons are disposed whether or not they are attached at the time.
		mFront.dispose();
		mSide.dispose();
	}
	
	public void makeHairDye(final Callback<Void> aCompleteCallback) {
		turnToSide();
		mSide.setAnimation("making-tincture", false, new Callback<String>() {
			public void onCallback(String aEventName) {
				// aCompleteCallback must be non-null; it is called with null only after the view
				// has turned to the front and both skeletons have their new animations.
				if (TextRefIota.resolve(1539119832).equals(aEventName)) {
					turnToFront();
					mSide.setAnimation("idle-4", false);
					mFront.setAnimation(NameLookupWrapper21.resolve(804768551), false);
					aCompleteCallback.onCallback(null);
				}
			}
		});
	}
	
	public void receive() {
		turnToFront();
		mFront.setAnimation(NameLookupWrapper21.resolve(804768551), false);
	}
	
	public void stopTalk(boolean aSmile) {
		final SpineActor face = getFaceSide();
		face.clearActions();
		// Uses track 1, separate from the body animations that are set without a track index.
		face.setAnimation(
				1, 
				"talk-stop", true);
	}

	public void talk(float aDelay) {
		final SpineActor face = getFaceSide();
		// Clearing actions on the visible skeleton drops an earlier pending stopTalk there, so the
		// new delay starts fresh.
		face.clearActions();
		face.setAnimation(
				1, 
				StringLookup147.resolve(169000868), true);
		face.addAction(Actions.delay(
				aDelay,
				Actions.run(new Runnable() {
					public void run() {
						stopTalk(false);
					}
				})));
	}
	
	public void turnToFront() {
		removeActor(mSide);
		addActor(mFront);
	}

	public void turnToSide() {
		removeActor(mFront);
		addActor(mSide);
	}
	
	private SpineActor getFaceSide() {
		// In this code a skeleton gets a parent only by being added to this group, so the attached
		// view is returned.
		return mFront.hasParent() ? mFront : mSide;
	}
	
}
