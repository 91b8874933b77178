package com.lordalin.infamousmachine.ui.ending;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.HintMessages;
import unnamed.IndexLabel17;
import unnamed.StringLookup147;
import unnamed.TextSlot07;

/**
 * Da Vinci in the ending scenes: in the gallery and, with the others, in the vault.
 */
public class DaVinciActor extends Group implements Disposable {

	private SpineActor mCurrent;
	
	public DaVinciActor() {
		
		TextureAtlas davinciEnding = AssetsHandler.getTextureAtlas("gfx/hidef/ending/davinci-ending.atlas");
		
		// Over the gallery's back shadow at 1800, 300. The vault moves only his x.
		setPosition(1900f, 300f, Align.bottom);
		
		mCurrent = new SpineActor("spine/ending/davinci-ending.skel", TextSlot07.get(1761995269), 0.6f, true, davinciEnding);
		mCurrent.setX(getWidth() / 2f);
		addActor(mCurrent);
		
	}

	public void alert() {
		// The same first alert animation Kelvin plays when Lupin falls.
		mCurrent.setAnimation(IndexLabel17.getAnimationName(1382255446), false);
		mCurrent.addAnimation("alert-idle", true, 0f);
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

	public void idleGallery() {
		mCurrent.setAnimation("idle-gallery", true);
	}

	public void lookToFront() {
		mCurrent.setAnimation("look-front", true);
	}

	public void lookToSide() {
		mCurrent.setAnimation("look-side", true);
	}

	public void stayFinale() {
		// Stays where the vault put him for the building.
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
