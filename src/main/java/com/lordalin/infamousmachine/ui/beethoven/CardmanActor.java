package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

import unnamed.RmsNativeLibrary;
import unnamed.TextRefIota;

/**
 * The card man character
 * <p>
 * The spine actor is offset by half the width of the group.
 */
public class CardmanActor extends Group implements Disposable {
	
	// Components
	private SpineActor mCurrent;

	/**
	 * Constructs the character
	 */
	public CardmanActor() {
		TextureAtlas atlas;
		
		// load atlas and set size
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/cardman.atlas");
		setSize(300f, 500f);
		
		// set position
		setPosition(3150f, 0f, Align.bottom);
		
		// set current with default animation
		mCurrent = new SpineActor("spine/beethoven/cardman.skel", "idle-1", 1f, true, atlas);
		// Centres the skeleton in the group: half of the 300 width moves it 150 to the right.
		mCurrent.setX(getWidth() / 2f);
		mCurrent.addListener(new Callback<String>() {
			
			@Override
			public void onCallback(final String event) {
				// Branch order matters: this event during "idle-2" only restarts the idle and
				// plays no sound.
				if ("idle-2".equals(mCurrent.getAnimationName()) && TextRefIota.decode(1539119832).equals(event)) {
					doIdle();
				} else if ("sound-cards".equals(event)) {
					shuffleSound();
				} else if ("sound-chocking".equals(event)) {
					AudioPlayer.getInstance().playVoice("vfx/beethoven/shuffler/cardman.choking");
				} else if ("sound-grunt".equals(event)) {
					AudioPlayer.getInstance().playVoice("vfx/beethoven/shuffler/cardman.grunt");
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
		mCurrent.setAnimation("idle-1", false);
		mCurrent.addAnimation("idle-2", false, 0f);
	}
	
	/**
	 * Simple camera check of the actor
	 */
	private boolean inCamera() {
		float cleft;
		float cright;
		final Camera camera;
		
		// getStage() must not be null. This runs from animation events, so the actor has to be on
		// a stage by then.
		camera = getStage().getCamera();
		cleft = camera.position.x - camera.viewportWidth / 2f;
		cright = camera.position.x + camera.viewportWidth / 2f;
		// Rough horizontal overlap test. setPosition with Align.bottom put x at 3150 - 150 = 3000.
		// With a camera at x 3000 and a viewport width of 1280, the view spans 2360 to 3640, so
		// the actor counts as visible.
		return getX() + getWidth() >= cleft && getX() <= cright;
	}
	
	/**
	 * Play the shuffle sound if the actor is in camera
	 */
	private void shuffleSound() {
		if (inCamera()) {
			AudioPlayer.getInstance().playSound("sfx/beethoven/shuffler_cards");
		}
	}
	
	/*(non-Javadoc)
	 * @see com.badlogic.gdx.utils.Disposable#dispose()
	 */
	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Let the character drink a Cocktail
	 * @param pAnimationName
	 * @param pCallback
	 */
	public void drinkCocktail(final String pAnimationName, final Callback<String> pCallback) {
		mCurrent.setAnimation(pAnimationName, false, new AnimationState.AnimationStateAdapter() {
			
			@Override
			public void event(final AnimationState.TrackEntry entry, final Event e) {
				String event;
				
				// get event name
				event = e.getData().getName();
				
				// Every event name is forwarded to the caller before any sound plays.
				pCallback.onCallback(event);
				if ("sound-sip".equals(event)) {
					AudioPlayer.getInstance().playSound("sfx/beethoven/sip");
				} else if ("sound-fall".equals(event)) {
					AudioPlayer.getInstance().playSound("sfx/beethoven/body_fall");
				}
			}

			@Override
			public void complete(final AnimationState.TrackEntry entry) {
				// Callers receive the fixed name "complete" when the animation finishes. Only
				// "drink-martini" returns to idle here; after other drinks, the caller decides
				// what plays next.
				pCallback.onCallback("complete");
				
				// do idle only after the martini
				if ("drink-martini".equals(pAnimationName)) {
					doIdle();
				}
			}

			@Override
			public void start(final AnimationState.TrackEntry entry) {
			}

			@Override
			public void end(final AnimationState.TrackEntry entry) {
			}
		});
	}

	/**
	 * Stops talking on the talk track
	 */
	public void stopTalk() {
		mCurrent.clearActions();
		// Talking uses track 1, so whatever plays on the other track continues. "talk-stop" is set
		// to loop.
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
