/*
 * Shows one Spine-animated figure in the ending scene and switches its talking animation on and
 * off. talk() loops an animation on track 1 and queues stopTalk() after the given delay;
 * stopTalk() clears queued actions and sets "talk-stop".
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
import unnamed.TextSlot07;

/**
 * Beethoven in the ending scene. He only idles and talks.
 */
public class BeethovenActor extends Group implements Disposable {

	private SpineActor mCurrent;
	
	public BeethovenActor() {
		
		TextureAtlas beethovenEnding = AssetsHandler.getTextureAtlas("gfx/hidef/ending/beetho-ending.atlas");
		
		setPosition(1600f, 120f, Align.bottom);
		
		mCurrent = new SpineActor("spine/ending/beetho-ending.skel", TextSlot07.get(1761995269), 0.65f, true, beethovenEnding);
		mCurrent.setX(getWidth() / 2f);
		addActor(mCurrent);
		
	}

	@Override
	public void dispose() {
		// Releases the Spine actor's resources; the group is unusable afterwards.
		mCurrent.dispose();
	}

	public void stopTalk() {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, "talk-stop", true);
	}
	
	public void talk(float duration) {
		// Clearing first drops any earlier talk's queued stop, so that stop cannot cut this talk
		// short.
		mCurrent.clearActions();
		mCurrent.setAnimation(1, StringLookup147.get(169000868), true);
		// Runs stopTalk() once the actor has been updated for duration seconds.
		mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable(){
			public void run() {
				stopTalk();
			}
		})));
	}
	
}
