/*
 * Builds Matt as a 300 by 400 group holding one SpineActor, which switches between two looping
 * animations. talk starts the talking loop and schedules stopTalk after the given seconds.
 * stopTalk restores the loop the constructor starts with.
 */
package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.model.AnimationMix;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.StringLookup147;
import unnamed.StringIndexForwarderTwentySix;

/**
 * This actor represents Matt.
 */
public class MattActor extends Group implements Disposable {
	/**
	 * The spine actor.
	 */
	private SpineActor mCurrent;
	
	/**
	 * Creates a new actor.
	 */
	public MattActor() {
		TextureAtlas textures = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/matt.atlas");
    	// Size is set before setPosition because Align.bottom uses the width: the bottom-center
    	// lands on (1550, 200), so the lower-left corner sits at (1400, 200).
    	setSize(300, 400);
    	setPosition(1550, 200, Align.bottom);
    	
    	Array<AnimationMix> spineMix = new Array<AnimationMix>();
    	// Mix entries go both ways between the two loops that talk and stopTalk swap, each with
    	// 0.5.
    	spineMix.add(new AnimationMix(StringIndexForwarderTwentySix.get(353759496), StringLookup147.get(169000868), 0.5f));
    	spineMix.add(new AnimationMix(StringLookup147.get(169000868), StringIndexForwarderTwentySix.get(353759496), 0.5f));
    	
    	mCurrent = new SpineActor("spine/davinci/matt.skel", StringIndexForwarderTwentySix.get(353759496), 0.6f, true, spineMix, textures);
    	// Puts the skeleton at the group's horizontal middle, x = 150 of 300.
    	mCurrent.setX(getWidth() / 2f);
    	addActor(mCurrent);
	}

	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Stops talking and returns to the default animation.
	 */
	public void stopTalk() {
		mCurrent.clearActions();
		mCurrent.setAnimation(StringIndexForwarderTwentySix.get(353759496), true);
	}
	
	/**
	 * Plays the appropriate talking animation.
	 * 
	 * @param pTime Duration.
	 */
	public void talk(float pTime) {
		// Cancels a stopTalk still queued by an earlier call, so only the newest timer counts:
		// talk(3) then talk(5) one second later ends at six seconds, not three.
		mCurrent.clearActions();
		mCurrent.setAnimation(StringLookup147.get(169000868), true);
		
		mCurrent.addAction(Actions.delay(pTime,Actions.run(new Runnable() {
			@Override
			public void run() {
				stopTalk();
			}
		})));
	}
}
