/*
 * Animates a third ending skeleton, which starts mirrored on a looping default animation, and
 * plays a random ratchet sound whenever the skeleton reports a sound-ratchet callback. Cue methods
 * swap body animations, and most of them queue a return to that default loop. readyToFight also
 * walks the whole group across the stage before turning the skeleton. talk and stopTalk use the
 * same timed track 1 scheme as the other ending actors.
 */
package com.lordalin.infamousmachine.ui.ending;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.EncodedStringAccessor02;
import unnamed.HintMessages;
import unnamed.StringLookup147;
import unnamed.TextSlot07;

public class NewtonActor extends Group implements Disposable {

	private SpineActor mCurrent;
	
	public NewtonActor() {
		
		TextureAtlas newtonEnding = AssetsHandler.getTextureAtlas("gfx/hidef/ending/newton-ending.atlas");
		
		setPosition(600f, 120f, Align.bottom);
		
		mCurrent = new SpineActor("spine/ending/newton-ending.skel", TextSlot07.get(1761995269), 0.6f, true, newtonEnding);
		mCurrent.setX(getWidth() / 2f);
		mCurrent.setFlipX(true);
		
		mCurrent.addListener(new Callback<String>() {
			@Override
			public void onCallback(String data) {
				
				if("sound-ratchet".equals(data)) {
					
					// MathUtils.random(int, int) includes both ends, so each event plays one of
					// four files, such as sfx/ending/ratchet_3.
					int ratchet = MathUtils.random(1, 4);
					AudioPlayer.getInstance().playSound("sfx/ending/ratchet_" + ratchet);
				}
				
			}
		});
		
		addActor(mCurrent);
		
	}

	public void buildMachine() {
		mCurrent.setAnimation(HintMessages.get(376406883), false);
		mCurrent.addAnimation("building-2", true, 0f);
	}

	public void coverEars() {
		mCurrent.setAnimation("cover-ears", false);
	}

	@Override
	public void dispose() {
		mCurrent.dispose();
	}

	public void readyToFight() {
		mCurrent.setAnimation(EncodedStringAccessor02.get(2786481), true);
		// The move runs on the group itself, so clearActions on the skeleton in talk and stopTalk
		// cannot cancel the walk. moveTo sets the bottom-left corner, which equals the
		// bottom-aligned spot while the width is zero.
		addAction(Actions.sequence(Actions.moveTo(370f, 140f, 3.2f), Actions.run(new Runnable(){
			public void run() {
				// After 3.2 seconds at (370, 140), the skeleton is mirrored again and returns to
				// its looping default animation.
				mCurrent.setFlipX(true);
				mCurrent.setAnimation(TextSlot07.get(1761995269), true);
			}
		})));
	}
	
	public void showMachine() {
		mCurrent.setAnimation("talk-arms", false);
		mCurrent.addAnimation(TextSlot07.get(1761995269), true, 0f);
	}
	
	public void stayFinale() {
		
		// Jumps to the finale spot without a move action and unflips the skeleton, so it faces the
		// other way from its start.
		setPosition(1500f, 140f, Align.bottom);
		mCurrent.setScale(0.8f);
		mCurrent.setFlipX(false);
		mCurrent.setAnimation(TextSlot07.get(1761995269), true);
	}

	public void stopTalk() {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, "talk-stop", true);
	}
	
	public void talk(float duration) {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, StringLookup147.get(169000868), true);
		mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable(){
			public void run() {
				stopTalk();
			}
		})));
	}

	public void uncoverEars() {
		mCurrent.setAnimation("uncover-ears", false);
		mCurrent.addAnimation(TextSlot07.get(1761995269), true, 0f);
	}
	
}
