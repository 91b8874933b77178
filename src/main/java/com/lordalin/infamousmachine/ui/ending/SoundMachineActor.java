/*
 * Shows the sound machine skeleton at a fixed spot, looping its default animation until a cue
 * changes it. playSound runs a one-shot animation with a caller-supplied listener, and shutDown
 * ends on a looping static pose. talk and stopTalk layer a timed track 1 loop the same way as the
 * other ending actors.
 */
package com.lordalin.infamousmachine.ui.ending;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.StringAccessor11;
import unnamed.StringLookup147;
import unnamed.TextSlot07;

public class SoundMachineActor extends Group implements Disposable {

	private SpineActor mCurrent;
	
	public SoundMachineActor() {
		
		TextureAtlas soundMachine = AssetsHandler.getTextureAtlas("gfx/hidef/ending/sound-machine.atlas");
		
		setPosition(850f, 120f, Align.bottom);
		
		mCurrent = new SpineActor("spine/ending/sound-machine.skel", TextSlot07.get(1761995269), 1.05f, true, soundMachine);
		
		addActor(mCurrent);
		
	}
	

	@Override
	public void dispose() {
		mCurrent.dispose();
	}


	public void playSound(Callback<String> listener) {
		// The listener goes in with this one animation call instead of through addListener, as the
		// other ending actors do.
		mCurrent.setAnimation(StringAccessor11.get(842654129), false, listener);
	}

	public void shutDown() {
		// Plays the shutdown once, then holds on the looping static pose.
		mCurrent.setAnimation("shut-down", false);
		mCurrent.addAnimation("shut-down-static", true, 0f);
	}

	public void stopTalk() {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, "talk-stop", true);
	}
	
	public void talk(float duration) {
		// Clearing first drops a stopTalk still pending from an earlier talk, so the new duration
		// is the one that counts.
		mCurrent.clearActions();
		mCurrent.setAnimation(1, StringLookup147.get(169000868), true);
		mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable(){
			public void run() {
				stopTalk();
			}
		})));
	}
	
}
