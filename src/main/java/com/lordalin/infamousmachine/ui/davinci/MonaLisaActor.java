/*
 * Builds the Mona Lisa as a 225 by 380 group around one SpineActor whose face depends on events
 * recorded in GameProgress. Spine events from the skeleton become voice clips or a call to the
 * laugh callback. talk and stopTalk put their loops on track 1, choosing the sad variants when the
 * event from EventStrings.get(1274351462) is recorded. Each talk clears pending actions first, so
 * only its own delayed stopTalk fires.
 */
package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;

import unnamed.StringLookupEcho;
import unnamed.StringLookupPapa;
import unnamed.EventStrings;
import unnamed.StringLookup2912;
import unnamed.TextSlot07;
import unnamed.StringLookup1614;
import unnamed.IndexedStringFacade25;
import unnamed.StringLookupDelta;

/**
 * This actor represents the Mona Lisa.
 */
public class MonaLisaActor extends Group implements Disposable {
	/**
	 * The spine actor.
	 */
	private SpineActor mCurrent;
	
	/**
	 * Creates a new actor.
	 */
	public MonaLisaActor(final Callback<Void> pLaughCallback) {
		TextureAtlas textures = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/monalisa.atlas");
    	setSize(225, 380);
    	setPosition(1800, 400, Align.bottom);
    	
    	// The start loop is the same one stopTalk falls back to when the sad event is absent.
    	mCurrent = new SpineActor("spine/davinci/monalisa.skel", TextSlot07.get(1761995269), 0.5f, true, textures);
    	mCurrent.setX(getWidth() / 2f);
    	mCurrent.addListener(new Callback<String>(){
			@Override
			public void onCallback(String pResult) {
				// The literal sits on the left, so a null event name matches nothing; names other
				// than the three below are ignored.
				if("sound-gasp".equals(pResult)){
					AudioPlayer.getInstance().playVoice("vfx/davinci/monalisa/mona.gasp");
				}
				else if("sound-cry".equals(pResult)){
					AudioPlayer.getInstance().playVoice("vfx/davinci/monalisa/mona.cry");
				}
				else if("sound-laugh".equals(pResult)){
					// Laughter gets no sound here; the caller is told through the callback, with
					// null as the result.
					pLaughCallback.onCallback(null);
				}
			}
    	});
    	addActor(mCurrent);
	}
	
	/**
	 * Plays the crying animation.
	 */
	public void crying() {
		mCurrent.setAnimation(StringLookup1614.get(1685535439), true);
	}
	
	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Plays the hair dye animation.
	 */
	public void hairDye() {
		mCurrent.setAnimation(StringLookup2912.get(1542279501), false);
		// After the one-shot dye animation, the same crying loop that crying() sets is queued with
		// 0 delay.
		mCurrent.addAnimation(StringLookup1614.get(1685535439), true, 0f);
	}
	
	/**
	 * Stops the crying voice.
	 */
	public void hide() {
		// Only the clip started by a "sound-cry" event is stopped; other voices keep playing.
		AudioPlayer.getInstance().stopVoice("vfx/davinci/monalisa/mona.cry");
	}
	
	/**
	 * Plays the appropiate laughter.
	 */
	public void makeLaugh() {
		// Clears the track where talk and stopTalk loop, so no talking or resting face from there
		// is left running during the laugh chain.
		mCurrent.clearTrack(1);
		mCurrent.setAnimation("sad-to-laugh", false);
		mCurrent.addAnimation("laugh-to-neutral", false, 0f);
		// The chain runs in order: sad-to-laugh once, laugh-to-neutral once, then this loop, each
		// queued with 0 delay.
		mCurrent.addAnimation(StringLookupDelta.get(761755597), true, 0f);
	}
	
	/**
	 * Changes the face to sad.
	 */
	public void sad() {
		mCurrent.setAnimation(StringLookupPapa.get(1013152708), true);
	}
	
	/**
	 * Shows the character.
	 */
	public void show() {
		// The sad event takes precedence, so crying shows only without it; if neither event is
		// recorded, the current animation is left as it is.
		if(GameProgress.findEvent(EventStrings.get(1274351462)))
			sad();
		else{
			if(GameProgress.findEvent(IndexedStringFacade25.get(1226782854)))
				crying();
		}
	}
	
	/**
	 * Stops talking and returns to the default animation.
	 */
	public void stopTalk() {
		String animation = TextSlot07.get(1761995269);
		// This checks the same event as talk, so the resting face matches the talking face.
		if(GameProgress.findEvent(EventStrings.get(1274351462)))
			animation = StringLookupPapa.get(1013152708);
		
		mCurrent.clearActions();
		mCurrent.setAnimation(1, animation, true);
	}
	
	/**
	 * Plays the appropriate talking animation.
	 * 
	 * @param pTime Duration.
	 */
	public void talk(float pTime) {
		String animation = StringLookupEcho.get(2117485401);
		if(GameProgress.findEvent(EventStrings.get(1274351462)))
			animation = "talk-sad";
		
		// Drops a delayed stopTalk left by an earlier talk before the new one is scheduled.
		mCurrent.clearActions();
		mCurrent.setAnimation(1, animation, true);
		
		mCurrent.addAction(Actions.delay(pTime,Actions.run(new Runnable() {
			@Override
			public void run() {
				stopTalk();
			}
		})));
	}
}
