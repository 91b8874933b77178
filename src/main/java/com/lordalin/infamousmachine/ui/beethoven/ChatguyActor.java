package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.RmsNativeLibrary;
import unnamed.TextSlot07;

/**
 * The chat guy character
 */
public class ChatguyActor extends Group implements Disposable {
	
	// Components
	private SpineActor mCurrent;

	/**
	 * Constructs the character
	 */
	public ChatguyActor() {
		// No setSize is called, so the group stays 0 by 0. Align.bottom then leaves x at exactly
		// 2500, and the skeleton is not offset.
		TextureAtlas atlas;
		
		// load atlas
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/chatguy-1.atlas");
		
		// set position
		setPosition(2500f, 350f, Align.bottom);
		
		// set current with default animation
		mCurrent = new SpineActor("spine/beethoven/chatguy-1.skel", TextSlot07.decode(1761995269), 0.55f, true, atlas);
		addActor(mCurrent);
		
		// do idle
		doIdle();
	}
	
	/**
	 * Let the character do an idle
	 */
	private void doIdle() {
		// This idle loops on its own, so unlike the other characters it needs no listener to
		// restart it.
		mCurrent.setAnimation(TextSlot07.decode(1761995269), true);
	}
	
	/*(non-Javadoc)
	 * @see com.badlogic.gdx.utils.Disposable#dispose()
	 */
	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Stops talking on the talk track
	 */
	public void stopTalk() {
		mCurrent.clearActions();
		// Talking uses track 1, so the looping idle continues. "talk-stop" is set to loop.
		mCurrent.setAnimation(1, "talk-stop", true);
	}
	
	/**
	 * Start talking for the specified duration
	 * @param pDuration
	 */
	public void talk(final float pDuration) {
		// Drops a pending delayed stopTalk, so only the latest duration ends the talk.
		mCurrent.clearActions();
		
		mCurrent.setAnimation(1, RmsNativeLibrary.decode(169000868), true);
		mCurrent.addAction(Actions.delay(pDuration, Actions.run(new Runnable() {
			
			@Override
			public void run() {
				stopTalk();
			}
		})));
	}
}
