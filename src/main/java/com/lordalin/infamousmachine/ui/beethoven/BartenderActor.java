/*
 * Animates the bartender with a single Spine actor inside a group. doIdle plays idle-1 and then
 * alternates between idle-2 and idle-3. The listener restarts that cycle when the checked event
 * fires during idle-2 or idle-3. talk and receiving first play the matching "-end" animation when
 * one of those idles is running. talk schedules a return to idle after its duration, and stopTalk
 * cancels that timer and returns to idle at once.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.model.AnimationMix;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.RmsNativeLibrary;
import unnamed.TextRefIota;
import unnamed.NameLookupWrapper21;

/**
 * The bartender
 * <p>
 * The spine actor is offset by half the width of the group.
 */
public class BartenderActor extends Group implements Disposable {
	
	// Components
	private SpineActor mCurrent;
	
	/**
	 * Starts false, so the first doIdle picks idle-3, the next idle-2, and so on.
	 */
	private boolean switchIdle;
	
	/**
	 * Constructs the character
	 */
	public BartenderActor() {
		TextureAtlas atlas;
		Array<AnimationMix> list;
		
		// load atlas and set size
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bartender.atlas");
		// The size must be set before the bottom-aligned position, because the alignment uses the
		// width: with 200 wide, x becomes 906 - 100 = 806.
		setSize(200f, 300f);
		
		// set position
		setPosition(906f, 521f, Align.bottom);
		
		// determine mix animations
		list = new Array<AnimationMix>();
		list.add(new AnimationMix("idle-1", RmsNativeLibrary.decode(169000868), 0.5f));
		list.add(new AnimationMix("idle-2", "idle-2-end", 0.5f));
		list.add(new AnimationMix("idle-3", "idle-3-end", 0.5f));

		// set current with default animation
		mCurrent = new SpineActor("spine/beethoven/bartender.skel", "idle-1", 0.36f, true, list, atlas);
		// Centres the Spine actor horizontally in the group: 200 / 2 = 100.
		mCurrent.setX(getWidth() / 2f);
		mCurrent.addListener(new Callback<String>() {
			
			@Override
			public void onCallback(final String event) {
				String animation;
				
				animation = mCurrent.getAnimationName();
				// Only the two variant idles restart the cycle, so the event has no effect during
				// idle-1, talking or receiving.
				if (TextRefIota.decode(1539119832).equals(event) && ("idle-2".equals(animation) || "idle-3".equals(animation))) {
					doIdle();
				}
			}
		});
		addActor(mCurrent);
		
		// do idle
		doIdle();
	}
	
	/*(non-Javadoc)
	 * @see com.badlogic.gdx.utils.Disposable#dispose()
	 */
	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Let the character do an idle
	 */
	public void doIdle() {
		String next;
		
		next = switchIdle ? "idle-2" : "idle-3";
		switchIdle = !switchIdle;
		// Restarts from idle-1 and queues the chosen variant behind it.
		mCurrent.setAnimation("idle-1", false);
		mCurrent.addAnimation(next, false, 0f);
	}
	
	/**
	 * Plays the given drink animation
	 * @param pAnimationName
	 * @param pCallback
	 */
	public void giveDrink(final String pAnimationName, final Callback<String> pCallback) {
		mCurrent.setAnimation(pAnimationName, false, pCallback);
	}
	
	/**
	 * Prepares for receiving
	 */
	public void receiving() {
		String animation;
		
		// An idle-2 or idle-3 animation that is running is closed with its end animation before
		// the receiving animation is queued; any other state switches to it directly.
		animation = mCurrent.getAnimationName();
		if ("idle-2".equals(animation)) {
			mCurrent.setAnimation("idle-2-end", false);
			mCurrent.addAnimation(NameLookupWrapper21.decode(804768551), false, 0f);
		} else if ("idle-3".equals(animation)) {
			mCurrent.setAnimation("idle-3-end", false);
			mCurrent.addAnimation(NameLookupWrapper21.decode(804768551), false, 0f);
		} else {
			mCurrent.setAnimation(NameLookupWrapper21.decode(804768551), false);
		}
	}

	/**
	 * Stops talking and do idle
	 */
	public void stopTalk() {
		mCurrent.clearActions();
		doIdle();
	}
	
	/**
	 * Start talking for the specified duration
	 * @param pDuration
	 */
	public void talk(final float pDuration) {
		String animation;
		
		// Drops the delayed doIdle from an earlier talk call, so an older timer cannot cut this
		// talk short.
		mCurrent.clearActions();
		
		animation = mCurrent.getAnimationName();
		if ("idle-2".equals(animation)) {
			mCurrent.setAnimation("idle-2-end", false);
			mCurrent.addAnimation(RmsNativeLibrary.decode(169000868), true, 0f);
		} else if ("idle-3".equals(animation)) {
			mCurrent.setAnimation("idle-3-end", false);
			mCurrent.addAnimation(RmsNativeLibrary.decode(169000868), true, 0f);
		} else {
			mCurrent.setAnimation(RmsNativeLibrary.decode(169000868), true);
		}
		// After pDuration seconds the bartender returns to idle, unless stopTalk or another talk
		// call clears this action first.
		mCurrent.addAction(Actions.delay(pDuration, Actions.run(new Runnable() {
			
			@Override
			public void run() {
				doIdle();
			}
		})));
	}
}
