/*
 * Places and animates one Spine skeleton in the ending scene through short cue methods. Body cues
 * replace or queue animations with no track number, while talk and stopTalk drive a looping track
 * 1 that a timed action ends.
 */
package com.lordalin.infamousmachine.ui.ending;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.StringLookup147;

public class LiseActor extends Group implements Disposable {

	private SpineActor mCurrent;
	
	public LiseActor() {
		
		TextureAtlas lise = AssetsHandler.getTextureAtlas("gfx/hidef/ending/lise.atlas");
		
		// No size is set, so the group's width is zero and bottom alignment puts its origin
		// exactly at (1150, 120).
		setPosition(1150f, 120f, Align.bottom);
		
		mCurrent = new SpineActor("spine/ending/lise.skel", "idle-1", 0.65f, true, lise);
		mCurrent.setX(getWidth() / 2f);
		addActor(mCurrent);
		
	}

	public void coverEars() {
		mCurrent.setAnimation("cover-ears", false);
	}

	@Override
	public void dispose() {
		mCurrent.dispose();
	}

	public void readyToFight() {
		mCurrent.setAnimation("idle-1-to-2", false);
		mCurrent.addAnimation("idle-2", true, 0f);
	}


	/**
	 * Brings the group above its siblings, moves it, enlarges the skeleton from 0.65 to 0.85 and
	 * mirrors it.
	 */
	public void stayFinale() {
		toFront();
		setPosition(480f, 90f, Align.bottom);
		mCurrent.setScale(0.85f);
		mCurrent.setFlipX(true);
		mCurrent.setAnimation("idle-1", true);
	}

	public void stopTalk() {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, "talk-stop", true);
	}

	public void talk(float duration) {
		// Clearing first drops a pending stopTalk: after talk(2f) and then talk(5f) one second
		// later, only the new five-second timer fires.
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
		mCurrent.addAnimation("idle-2", true, 0f);
	}
	
}
