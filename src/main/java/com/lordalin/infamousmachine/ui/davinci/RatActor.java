package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.EncodedStringAccessor02;

/**
 * This actor is the rat.
 */
public class RatActor extends Group implements Disposable {
	/**
	 * Whether the rat is trapped in the jar.
	 */
	private boolean trapOnJar = false;
	/**
	 * The spine actor.
	 */
	private SpineActor mCurrent;
	
	/**
	 * Creates a new actor.
	 */
	public RatActor() {
		TextureAtlas textures = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/rat.atlas");
    	setSize(180, 100);
    	// Bottom-centre alignment: with width 180 the left edge is at 250 - 90 = 160.
    	setPosition(250, 450, Align.bottom);
		    	
    	mCurrent = new SpineActor("spine/davinci/rat.skel", "idle-1", 0.5f, true, textures);
    	// The spine actor starts at x = 90. The moveBy actions below shift it inside the group,
    	// not the group itself.
    	mCurrent.setX(getWidth() / 2f);
    	addActor(mCurrent);
	}

	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Moves the rat back into the hole.
	 */
	public void hideOnHole() {
		// Once the rat is in the jar, nothing resets trapOnJar, so the hole moves stop
		// working.
		if(!trapOnJar){
			mCurrent.setAnimation(EncodedStringAccessor02.get(2786481), true);
			// Slides 120 px right over 0.5 s, then loops "idle-1".
			mCurrent.addAction(Actions.sequence(Actions.moveBy(120, 0, 0.5f),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												mCurrent.setAnimation("idle-1", true);	
											}
										})));	
		}
	}
	
	/**
	 * Shows the rat on the hole.
	 */
	public void showOnHole() {
		// Calls are not guarded against repeats. Two calls in a row move the rat -240 px in total.
		if(!trapOnJar){
			mCurrent.setAnimation(EncodedStringAccessor02.get(2786481), true);
			mCurrent.addAction(Actions.sequence(Actions.moveBy(-120, 0, 0.5f),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												mCurrent.setAnimation("idle-1", true);	
											}
										})));	
		}
	}
	
	/**
	 * Shows the rat on the jar.
	 */
	public void showOnJar() {
		// Set first so that later hole moves are ignored.
		trapOnJar = true;
		mCurrent.setAnimation(EncodedStringAccessor02.get(2786481), true);
		// Slides 95 px left over 0.4 s, from wherever the rat currently is.
		mCurrent.addAction(Actions.sequence(Actions.moveBy(-95, 0, 0.4f),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												mCurrent.setAnimation("idle-1", true);	
											}
										})));
	}
}
