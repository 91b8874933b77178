package com.lordalin.infamousmachine.ui.davinci;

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
 * Wouter, the blacksmith. Taps go to the plain hit actor that VillageStage names after him.
 */
public class WouterActor extends Group implements Disposable {
	
	/** The current spine actor. */
	private SpineActor mCurrent;
	
	/**
	 * Constructs the WouterActor.
	 */
	public WouterActor() {
		TextureAtlas atlas= AssetsHandler.getTextureAtlas("gfx/hidef/davinci/wouter.atlas");
		
		// Bottom centre of his 300 by 300 hit area at 3640, 600.
		setPosition(3790, 600, Align.bottom);
		
		mCurrent= new SpineActor("spine/davinci/wouter.skel",
				TextSlot07.decode(1761995269),
				0.45f, true, atlas);
		mCurrent.setX(getWidth()/2);
		addActor(mCurrent);
	}
	
	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	public void stopTalk() {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, "talk-stop", true);
	}
	
	public void talk(float time) {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, StringLookup147.decode(169000868), true);
		mCurrent.addAction(Actions.delay(time, Actions.run(new Runnable() {
			@Override
			public void run() { stopTalk(); }
		})));
	}

}
