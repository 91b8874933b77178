/*
 * Shows a cook as one Spine skeleton in a scene2d group that can walk between the kitchen and a
 * spot outside it. appearInRoom and leaveRoom chain group moves with flips and scale changes. They
 * also reorder a named sibling found on the stage root, so the cook passes in front of or behind
 * it. mTalkAction holds the single pending delayed stopTalk, so both talk and stopTalk can cancel
 * it. The idle cycle of idle-1 then idle-2 repeats through the listener.
 */
package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.EncodedStringAccessor02;
import unnamed.TextIndexLookup02;
import unnamed.StringLookup147;
import unnamed.TextRefIota;

public class CookActor extends Group implements Disposable {
	
	private SpineActor mCurrent;
	
	private Action mTalkAction;
	
	public CookActor() {
		TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/cook.atlas");
		setSize(300, 500);
		// Align.bottom puts the bottom-centre at (1550, 390), so with width 300 the lower-left
		// corner is (1400, 390).
		setPosition(1550, 390, Align.bottom);
		mCurrent = new SpineActor(
				"spine/davinci/cook.skel", 
				"idle-1", 
				0.45f, true, new TextureAtlas[]{textureAtlas});
		mCurrent.setX(getWidth() / 2f);
		mCurrent.addListener(new Callback<String>() {
			public void onCallback(String aEventName) {
				if ("idle-2".equals(mCurrent.getAnimationName()) && TextRefIota.resolve(1539119832).equals(aEventName)) {
					doIdle();
				}
			}
		});
		addActor(mCurrent);
		doIdle();
	}

	private void doIdle() {
		mCurrent.setAnimation("idle-1", false);
		mCurrent.addAnimation("idle-2", false, 0f);
	}
	
	public void appearInRoom(final Runnable aOnFinish) {
		mCurrent.setFlipX(true);
		mCurrent.setAnimation(EncodedStringAccessor02.resolve(2786481), true);
		// The scale runs on the skeleton alongside the group's moves and finishes with the first
		// 2-second move.
		mCurrent.addAction(Actions.scaleTo(1f, 1f, 2f));
		// Needs a stage whose root holds an actor with the resolved name. Starting from
		// setOutsideKitchen's bottom-centre (1720, 485), the two moves net (+20, -95) and end at
		// (1740, 390).
		addAction(Actions.sequence(
				Actions.moveBy(320, -70, 2f),
				Actions.run(new Runnable() {
					public void run() {
						getStage().getRoot().findActor(TextIndexLookup02.resolve(334103150)).toBack();
						mCurrent.setFlipX(false);
					}
				}),
				Actions.moveBy(-300, -25, 1.5f),
				Actions.run(aOnFinish)));
	}

	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	public void endYelling() {
		mCurrent.setAnimation("yelling-3", false);
	}
	
	public void leaveRoom() {
		mCurrent.setFlipX(true);
		mCurrent.setAnimation(EncodedStringAccessor02.resolve(2786481), true);
		// The two moves net (+210, +95), so from the start spot, bottom-centre (1550, 390), the
		// cook ends at (1760, 485).
		addAction(Actions.sequence(
				Actions.moveBy(530, 25, 3f),
				Actions.run(new Runnable() {
					public void run() {
						getStage().getRoot().findActor(TextIndexLookup02.resolve(334103150)).toFront();
						mCurrent.setFlipX(false);
						mCurrent.addAction(Actions.scaleTo(0.9f, 0.9f, 2f));
					}
				}),
				Actions.moveBy(-320, 70, 2f)));
	}
	
	public void resetPosition() {
		doIdle();
		// Restores only the constructor's position; scale and flip set by the walking methods stay
		// as they are.
		setPosition(1550, 390, Align.bottom);
	}
	
	public void setOutsideKitchen() {
		getStage().getRoot().findActor(TextIndexLookup02.resolve(334103150)).toFront();
		mCurrent.setScale(0.9f, 0.9f);
		setPosition(1720, 485, Align.bottom);
		setVisible(true);
	}
	
	public void startYelling() {
		mCurrent.setAnimation("yelling-1", false);
		mCurrent.addAnimation("yelling-2", true, 0f);
	}
	
	public void stopTalk() {
		if (mTalkAction != null) {
			// Cancels the pending delayed stop so it cannot fire later and interrupt a newer talk.
			mCurrent.removeAction(mTalkAction);
			mTalkAction = null;
		}
		mCurrent.setAnimation(1, "talk-stop", true);
	}

	public void talk(float aDelay) {
		// Removing cancels a pending delayed stopTalk from an earlier talk.
		if (mTalkAction != null) {
			mCurrent.removeAction(mTalkAction);
		}
		mCurrent.setAnimation(
				1, 
				StringLookup147.resolve(169000868), true);
		mTalkAction = Actions.delay(
				aDelay,
				Actions.run(new Runnable() {
					public void run() {
						// Clearing the field before calling stopTalk keeps it from trying to
						// remove the action that is running right now.
						mTalkAction = null;
						stopTalk();
					}
				}));
		mCurrent.addAction(mTalkAction);
	}
	
}
