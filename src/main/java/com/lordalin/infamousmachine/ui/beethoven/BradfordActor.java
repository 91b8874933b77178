package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.RmsNativeLibrary;
import unnamed.TextRefIota;
import unnamed.TextSlot07;

/**
 * The Bradford character
 * <p>
 * The spine actor is offset by half the width of the group.
 */
public class BradfordActor extends Group implements Disposable {
	
	// Components
	private SpineActor mCurrent;

	/**
	 * Constructs the character
	 */
	public BradfordActor() {
		TextureAtlas atlas;
		
		// load atlas and set size
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bradford.atlas");
		setSize(200f, 380f);
		
		// set position
		setPosition(2600f, 450f, Align.bottom);
		
		// set current with default animation
		mCurrent = new SpineActor("spine/beethoven/bradford.skel", TextSlot07.decode(1761995269), 0.35f, false, atlas);
		// Centres the skeleton in the group: half of the 200 width moves it 100 to the right.
		mCurrent.setX(getWidth() / 2f);
		mCurrent.addListener(new Callback<String>() {
			
			@Override
			public void onCallback(final String event) {
				// Restarts the idle cycle only for this event during "idle-2". During other
				// animations the event is ignored.
				if ("idle-2".equals(mCurrent.getAnimationName()) && TextRefIota.decode(1539119832).equals(event)) {
					doIdle();
				}
			}
		});
		addActor(mCurrent);
		
		// do idle
		doIdle();
	}
	
	/**
	 * Let the character do an idle
	 */
	private void doIdle() {
		// Non-looping, so "idle-2" plays after it. The listener then restarts the pair.
		mCurrent.setAnimation(TextSlot07.decode(1761995269), false);
		mCurrent.addAnimation("idle-2", false, 0f);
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
		// Talking uses track 1, separate from the idle calls, so the idle cycle keeps running.
		// "talk-stop" is set to loop.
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
