package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.TextSlot07;

/**
 * This actor is Venus, the plant on the hill. Eating the meat puts her to sleep.
 */
public class VenusActor extends Group implements Disposable {
	/**
	 * The spine actor.
	 */
	private SpineActor mCurrent;
	
	/**
	 * Creates a new actor.
	 */
	public VenusActor() {
		// The atlas and scale the key she spits out uses.
		TextureAtlas textures = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/venus.atlas");
		setSize(300, 350);
		// Right of the hit destinies (500 to 765) that Kelvin walks to.
		setPosition(900, 300, Align.bottom);
		
		mCurrent = new SpineActor("spine/davinci/venus.skel", TextSlot07.get(1761995269), 0.5f, true, textures);
		mCurrent.setX(getWidth() / 2f);
		addActor(mCurrent);
	}

	public void biteShort() {
		mCurrent.setAnimation("bite-short", false);
		mCurrent.addAnimation(TextSlot07.get(1761995269), true, 0f);
	}
	
	public void closeMouth() {
		mCurrent.setAnimation("close-mouth", false);
		mCurrent.addAnimation("static-sleeping", true, 0f);
	}
	
	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	public void eatMeat1() {
		mCurrent.setAnimation("eat-meat-1", false);
	}
	
	public void eatMeat2() {
		mCurrent.setAnimation("eat-meat-2", false);
		mCurrent.addAnimation("static-sleeping", true, 0f);
	}
	
	/**
	 * Eats the pepper; the listener gets the animation's events.
	 */
	public void eatPepper(Callback<String> pListener) {
		mCurrent.setAnimation("eat-pepper", false, pListener);
	}
	
	public void openMouth() {
		mCurrent.setAnimation("open-mouth", false);
	}
	
	public void staySleeping() {
		mCurrent.setAnimation("static-sleeping", true);
	}
}
