package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.StringLookup147;
import unnamed.TextRefIota;
import unnamed.TextSlot07;

/**
 * This actor is the gravedigger.
 */
public class GraveDiggerActor extends Group implements Disposable {
	/**
	 * The spine actor.
	 */
	private SpineActor mCurrent;
	
	/**
	 * Creates a new actor.
	 */
	public GraveDiggerActor() {
		TextureAtlas textures = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/gravedigger.atlas");
		setSize(200, 400);
		// Right of the hit destiny (3225, 200) that Kelvin walks to.
		setPosition(3400, 200, Align.bottom);
		
		mCurrent = new SpineActor("spine/davinci/gravedigger.skel", TextSlot07.get(1761995269), 0.5f, true, textures);
		mCurrent.setX(getWidth() / 2f);
		addActor(mCurrent);
	}

	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Fetches the bone and hands it over.
	 * @param pBreak Run on the bone-breaking event.
	 * @param pGive Run when the animation ends.
	 */
	public void goAndGiveBone(final Runnable pBreak, final Runnable pGive) {
		mCurrent.setAnimation("give-bone", false, new Callback<String>() {
			@Override
			public void onCallback(String pEvent) {
				if ("break-bone".equals(pEvent))
					pBreak.run();
				else if (TextRefIota.get(1539119832).equals(pEvent))
					pGive.run();
			}
		});
		mCurrent.addAnimation(TextSlot07.get(1761995269), true, 0f);
	}
	
	/**
	 * Takes the paint; the listener gets the animation's events.
	 */
	public void receivePaint(Callback<String> pListener) {
		mCurrent.setAnimation("receive-paint", false, pListener);
		mCurrent.addAnimation(TextSlot07.get(1761995269), true, 0f);
	}
	
	/**
	 * Shows his butt; the callback runs when the animation ends.
	 */
	public void showButt(final Callback<Void> pCallback) {
		mCurrent.setAnimation("show-butt", false, new Callback<String>() {
			@Override
			public void onCallback(String pEvent) {
				if (TextRefIota.get(1539119832).equals(pEvent))
					pCallback.onCallback(null);
			}
		});
		mCurrent.addAnimation(TextSlot07.get(1761995269), true, 0f);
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
