/*
 * Shows Da Vinci as one Spine skeleton in a scene2d group, with idle, dye-showing and surprise
 * poses plus timed talking. Body poses use the call without a track index, while talking and its
 * stop run on track 1, and talk ends itself through a delayed action.
 */
package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.TextLookup062;
import unnamed.StringLookup147;
import unnamed.NameLookupWrapper15;

public class DaVinciActor extends Group implements Disposable {
	
	private SpineActor mCurrent;
	
	public DaVinciActor() {
		TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/davinci.atlas");
		setSize(250, 550);
		// Bottom-centre at (900, 120); with width 250 the lower-left corner is (775, 120).
		setPosition(900, 120, Align.bottom);
		mCurrent = new SpineActor(
				"spine/davinci/davinci.skel", 
				"idle-1", 
				0.7f, true, new TextureAtlas[]{textureAtlas});
		mCurrent.setX(getWidth() / 2f);
		addActor(mCurrent);
	}

	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	public void doIdle() {
		mCurrent.setAnimation("idle-1", true);
	}
	
	public void showDye() {
		mCurrent.setAnimation(NameLookupWrapper15.resolve(1861517316), false);
	}
	
	public void showSurprise() {
		mCurrent.setAnimation(TextLookup062.resolve(1210109306), false);
		// After the one-shot surprise, the looping static-surprise holds the pose until another
		// animation is set.
		mCurrent.addAnimation("static-surprise", true, 0f);
	}
	
	public void stopTalk() {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, "talk-stop", true);
	}

	public void talk(float aDelay) {
		// Clearing actions drops any earlier pending stopTalk, so the newest delay decides when
		// talking ends.
		mCurrent.clearActions();
		mCurrent.setAnimation(
				1, 
				StringLookup147.resolve(169000868), true);
		mCurrent.addAction(Actions.delay(
				aDelay,
				Actions.run(new Runnable() {
					public void run() {
						stopTalk();
					}
				})));
	}
	
}
