package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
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
import unnamed.IndexStringLookup29;
import unnamed.DuneLabelResolver;

/**
 * The Beethoven character
 * <p>
 * It draws a back part, the table image and a front part.
 */
public class BeethovenActor extends Actor implements Disposable {
	
	// Internals
	private SpineActor mBack;
	/**
	 * mBack and mFront are not added as children. This actor updates and draws them itself in act
	 * and draw.
	 */
	private SpineActor mFront;
	private Image mImgTable;

	/**
	 * Constructs the character
	 */
	public BeethovenActor(final Image pImgTable) {
		TextureAtlas atlas;
		
		// load atlas and set size
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/beethoven.atlas");
		setSize(300f, 400f);
		
		// set position
		setPosition(4700f, 120f, Align.bottom);
		
		// set the back part
		mBack = new SpineActor("spine/beethoven/beethoven-back.skel", IndexStringLookup29.decode(2048931129), 0.3f, true, atlas);
		// The parts use the bottom-centre point passed to setPosition, not this actor's own x.
		// Align.bottom leaves that x at 4700 - 150 = 4550. Moving this actor later does not move
		// the parts.
		mBack.setPosition(4700f, 120f);
		
		// set the table
		mImgTable = pImgTable;
		
		// set the front part
		mFront = new SpineActor("spine/beethoven/beethoven-front.skel", "idle-1", 0.3f, true, atlas);
		mFront.setPosition(4700f, 120f);
		mFront.addListener(new AnimationState.AnimationStateAdapter() {
			
			@Override
			public void start(final AnimationState.TrackEntry entry) {
			}

			@Override
			public void event(final AnimationState.TrackEntry entry, final Event e) {
			}

			@Override
			public void end(final AnimationState.TrackEntry entry) {
			}

			@Override
			public void complete(final AnimationState.TrackEntry entry) {
				// Restarts the idle queue after "idle-3" or "annoyed" completes. Completions of
				// "idle-1" and "idle-2" are left alone, so the queue keeps playing.
				if ("idle-3".equals(mFront.getAnimationName()) || "annoyed".equals(mFront.getAnimationName())) {
					doIdle();
				}
			}
		});
		
		// do idle
		doIdle();
	}
	
	/**
	 * Let the character do an idle
	 */
	private void doIdle() {
		// Queues the three idle steps in order. The completion of "idle-3" loops the sequence
		// through the listener above.
		mFront.setAnimation("idle-1", false);
		mFront.addAnimation("idle-2", false, 0f);
		mFront.addAnimation("idle-3", false, 0f);
	}
	
	/*(non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#act(float)
	 */
	@Override
	public void act(final float delta) {
		super.act(delta);
		
		// The parts are not children, so without these calls their skeletons would never advance.
		mBack.act(delta);
		mFront.act(delta);
	}
	
	/**
	 * The character is annoyed
	 */
	public void annoyed() {
		mFront.setAnimation(DuneLabelResolver.decode(197380230), false);
	}
	
	/*(non-Javadoc)
	 * @see com.badlogic.gdx.utils.Disposable#dispose()
	 */
	@Override
	public void dispose() {
		mBack.dispose();
		mFront.dispose();
	}
	
	/*(non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#draw(com.badlogic.gdx.graphics.g2d.Batch, float)
	 */
	@Override
	public void draw(final Batch batch, final float parentAlpha) {
		// Draw order sets the layering: back, then table, then front. The table image sits between
		// the two halves of the character.
		mBack.draw(batch, parentAlpha);
		mImgTable.draw(batch, parentAlpha);
		mFront.draw(batch, parentAlpha);
	}
	
	/**
	 * The character hears something
	 */
	public void hearingNotes() {
		// Both parts play "hearing-music" once. Nothing here brings them back to idle.
		mBack.setAnimation("hearing-music", false);
		mFront.setAnimation("hearing-music", false);
	}
	
	/**
	 * The character has a right tone
	 */
	public void rightTone() {
		// The back part returns to the animation it was created with, while the front plays
		// "right-tone".
		mBack.setAnimation(IndexStringLookup29.decode(2048931129), false);
		mFront.setAnimation("right-tone", false, new Callback<String>() {
			
			@Override
			public void onCallback(final String event) {
				if ("sound-exclamation".equals(event)) {
					AudioPlayer.getInstance().playVoice("vfx/beethoven/beethoven/exclamation");
				}
			}
		});
	}

	/**
	 * Stops talking and do idle
	 */
	public void stopTalk() {
		mFront.clearActions();
		doIdle();
	}
	
	/**
	 * Start talking for the specified duration
	 * @param pDuration
	 */
	public void talk(final float pDuration) {
		// Cancels a pending delayed doIdle, so a new talk call restarts the timer.
		mFront.clearActions();
		mFront.setAnimation(RmsNativeLibrary.decode(169000868), true);
		mFront.addAction(Actions.delay(pDuration, Actions.run(new Runnable() {
			
			@Override
			public void run() {
				doIdle();
			}
		})));
	}
	
	/**
	 * The character got a wrong tone
	 */
	public void wrongTone() {
		AudioPlayer.getInstance().playVoice("vfx/beethoven/beethoven/grunt");
		mBack.setAnimation("wrong-tone", false);
		// Only the front part listens for the event that returns it to idle. The back stays on
		// "wrong-tone" until another call changes it.
		mFront.setAnimation("wrong-tone", false, new Callback<String>() {
			
			@Override
			public void onCallback(final String event) {
				if (TextRefIota.decode(1539119832).equals(event)) {
					doIdle();
				}
			}
		});
	}
}
