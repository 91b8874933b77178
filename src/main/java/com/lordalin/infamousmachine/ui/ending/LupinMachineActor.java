/*
 * Drives a second ending skeleton whose cues chain one-shot animations, with a queued shoot
 * sequence and a three-step destroy. The caller supplies the flip, the scale and a string listener
 * that is attached to the skeleton. destroy also sets a flag that changes which animation stopTalk
 * ends on, so the talk timer behaves differently after destruction.
 */
package com.lordalin.infamousmachine.ui.ending;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.IntStringLookup04;
import unnamed.StringDecoder01;
import unnamed.IndexedStringLookup032;
import unnamed.StringLookup147;
import unnamed.StringResolverOne;
import unnamed.EncodedStringTable;
import unnamed.IndexLabel12;
import unnamed.LabelLookup332;

public class LupinMachineActor extends Group implements Disposable {

	private SpineActor mCurrent;
	/**
	 * Set by destroy and never cleared; stopTalk reads it to choose between talk-stop and
	 * talk-stop-serious.
	 */
	private boolean mDestroyed;
	
	public LupinMachineActor(boolean flipx, float scale, Callback<String> listener) {
		
		TextureAtlas lupinmachine = AssetsHandler.getTextureAtlas("gfx/hidef/ending/lupin-machine.atlas");
		
		mCurrent = new SpineActor("spine/ending/lupin-machine.skel", LabelLookup332.get(943953859), scale, false, lupinmachine);
		// Queued behind the first animation, which plays once, so the actor starts with the two in
		// sequence.
		mCurrent.addAnimation(IntStringLookup04.get(1668969534), false, 0f);
		mCurrent.setFlipX(flipx);
		
		mCurrent.addListener(listener);
		
		addActor(mCurrent);
	}

	public void destroy() {
		mDestroyed = true;
		// The three destroy steps each play once in order, and destroy-end does not loop, so the
		// skeleton ends on it.
		mCurrent.setAnimation(EncodedStringTable.get(176261484), false);
		mCurrent.addAnimation("destroy-2", false, 0f);
		mCurrent.addAnimation("destroy-end", false, 0f);
	}

	@Override
	public void dispose() {
		mCurrent.dispose();
	}

	public void enough() {
		
		mCurrent.setAnimation(StringResolverOne.get(59892049), false);
	}

	public void prepareShoot() {
		
		// Queued with a one-second delay rather than set, so the fire steps follow whatever is
		// playing instead of cutting it off.
		mCurrent.addAnimation(IndexLabel12.get(1836712491), false, 1f);
		mCurrent.addAnimation("fire-2", false, 0f);
		
	}

	public void stepBack() {
		mCurrent.setAnimation(StringDecoder01.get(1382942857), false);
	}

	public void stopTalk() {
		
		mCurrent.clearActions();
		
		if( ! mDestroyed) {
			mCurrent.setAnimation(1, "talk-stop", true);
		}else{
			mCurrent.setAnimation(1, "talk-stop-serious", true);
		}
	}
	
	public void talk(float duration) {
		mCurrent.clearActions();
		// The stopTalk that this schedules reads mDestroyed when it fires, not when talk is
		// called.
		mCurrent.setAnimation(1, StringLookup147.get(169000868), true);
		mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable(){
			public void run() {
				stopTalk();
			}
		})));
	}

	public void yell() {
		mCurrent.setAnimation(IndexedStringLookup032.get(2027001239), false);
	}
	
}
