package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.EncodedStringAccessor02;
import unnamed.LabelProvider04;
import unnamed.StringLookup147;
import unnamed.TextSlot07;

/**
 * This actor is the guard in front of the castle.
 */
public class GuardActor extends Group implements Disposable {
	/**
	 * The spine actor.
	 */
	private SpineActor mCurrent;
	
	/**
	 * Creates a new actor.
	 */
	public GuardActor() {
		TextureAtlas textures = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/guard.atlas");
		setSize(200, 450);
		// Left of the hit destiny (4450, 200) that Kelvin walks to.
		setPosition(4250, 200, Align.bottom);
		
		mCurrent = new SpineActor("spine/davinci/guard.skel", TextSlot07.get(1761995269), 0.5f, true, textures);
		mCurrent.setX(getWidth() / 2f);
		addActor(mCurrent);
	}

	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Squints with the animation name Kelvin squints with, then idles.
	 */
	public void makeSquinting() {
		mCurrent.setAnimation(LabelProvider04.lookupLabel(403720017), false);
		mCurrent.addAnimation(TextSlot07.get(1761995269), true, 0f);
	}
	
	/**
	 * Walks off the path. The move is the shift of the hit destiny saved with the guard's event
	 * (4450, 200 to 4350, 150), over the 1 s that moveGuard waits before giving the pointer back.
	 */
	public void moveToSide() {
		mCurrent.setAnimation(EncodedStringAccessor02.get(2786481), true);
		addAction(Actions.sequence(Actions.moveBy(-100, -50, 1f), Actions.run(new Runnable() {
			@Override
			public void run() {
				mCurrent.setAnimation(TextSlot07.get(1761995269), true);
			}
		})));
	}
	
	public void stopTalk() {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, "talk-stop", true);
	}

	public void talk(float pTime) {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, StringLookup147.get(169000868), true);
		mCurrent.addAction(Actions.delay(pTime, Actions.run(new Runnable() {
			@Override
			public void run() {
				stopTalk();
			}
		})));
	}
}
