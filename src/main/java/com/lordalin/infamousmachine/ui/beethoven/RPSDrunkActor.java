/*
 * Shows a second rock-paper-scissors character as one Spine skeleton in a scene2d group. At rest
 * it cycles idle-1 then idle-2. doIdle queues that pair, and the listener restarts it when the
 * event named by TextRefIota.resolve(1539119832) arrives while idle-2 is current. Lifting or
 * dropping the sign and handing over a chip each swap the animation and turn the skeleton's mask
 * on or off at its activate-mask and desactivate-mask events. The score methods swap attachments,
 * and talk plays a talking loop that a delayed action ends.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.TextRefIota;
import unnamed.TextLookup05;

public class RPSDrunkActor extends Group implements Disposable {
	
	private SpineActor mCurrent;
	
	public RPSDrunkActor() {
		TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/rps-guy-2.atlas");
		setSize(180, 210);
		// With size 180 by 210 and Align.bottom, the lower-left corner lands at (1860, 490), and
		// the skeleton is then placed at x 90, the middle of the group.
		setPosition(1950, 490, Align.bottom);
		mCurrent = new SpineActor(
				"spine/beethoven/rps-guy-2.skel", 
				"idle-1", 
				0.5f, false, new TextureAtlas[]{textureAtlas});
		mCurrent.setX(getWidth() / 2f);
		mCurrent.addListener(new Callback<String>() {
			public void onCallback(String aEventName) {
				final String currentAnim = mCurrent.getAnimationName();
				if (TextRefIota.resolve(1539119832).equals(aEventName) && "idle-2".equals(currentAnim)) {
					doIdle();
				}
			}
		});
		addActor(mCurrent);
		// Starts the idle cycle at once instead of leaving the single constructor animation
		// running.
		doIdle();
	}

	private void doIdle() {
		mCurrent.setAnimation("idle-1", false);
		mCurrent.addAnimation("idle-2", false, 0f);
	}
	
	public void contestEnd() {
		// The callback given here handles the mask and the return to idle for this animation; the
		// constructor's listener acts only while idle-2 is current.
		mCurrent.setAnimation("drop-sign", false, new Callback<String>() {
			public void onCallback(String aEventName) {
				if ("desactivate-mask".equals(aEventName)) {
					mCurrent.setEnableMask(false);
				} else if (TextRefIota.resolve(1539119832).equals(aEventName)) {
					doIdle();
				}
			}
		});
	}
	
	public void contestSet() {
		mCurrent.setAnimation("lift-sign", false, new Callback<String>() {
			public void onCallback(String aEventName) {
				if ("activate-mask".equals(aEventName)) {
					mCurrent.setEnableMask(true);
				}
			}
		});
	}

	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	public void giveChip() {
		mCurrent.setAnimation("give-chip", false, new Callback<String>() {
			public void onCallback(String aEventName) {
				if ("activate-mask".equals(aEventName)) {
					mCurrent.setEnableMask(true);
				} else if ("desactivate-mask".equals(aEventName)) {
					mCurrent.setEnableMask(false);
				} else if (!"give-chip".equals(aEventName) && TextRefIota.resolve(1539119832).equals(aEventName)) {
					doIdle();
				}
			}
		});
	}
	
	public void scoreFirst(boolean aWon) {
		// The three score methods differ only in slot: score-1, score-2 or score-3 gets rps-guy-O
		// for a win and rps-guy-X otherwise.
		mCurrent.setAttachment(
				"score-1", 
				aWon ? "rps-guy-O" : "rps-guy-X");
	}
	
	public void scoreSecond(boolean aWon) {
		mCurrent.setAttachment(
				"score-2", 
				aWon ? "rps-guy-O" : "rps-guy-X");
	}
	
	public void scoreThird(boolean aWon) {
		mCurrent.setAttachment(
				"score-3", 
				aWon ? "rps-guy-O" : "rps-guy-X");
	}
	
	public void stopTalk() {
		// Removing actions drops the pending delayed doIdle from talk, so idle is started only
		// once.
		mCurrent.clearActions();
		doIdle();
	}

	public void talk(float aDelay) {
		// Clearing actions first drops any delayed doIdle left by an earlier talk, so the old
		// timer cannot cut a new line short.
		mCurrent.clearActions();
		mCurrent.setAnimation(TextLookup05.resolve(742076773), true);
		mCurrent.addAction(Actions.delay(
				aDelay,
				Actions.run(new Runnable() {
					public void run() {
						doIdle();
					}
				})));
	}
	
}
