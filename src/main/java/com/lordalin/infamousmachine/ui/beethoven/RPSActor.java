/*
 * Shows a rock-paper-scissors opponent as one Spine skeleton inside a scene2d group, and lets game
 * code drive it. The constructor loads the atlas and skeleton and starts the looping animation
 * named by TextSlot07.resolve(1761995269). It also links skeleton events to voice clips. For each
 * round, the caller uses play, playWin or playLose, which swap in the chosen hand and queue the
 * poses that follow. contestSet and grunt give the other poses, and the hit override lets the
 * group answer touches that land on the skeleton's shape.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.TextSlot07;

public class RPSActor extends Group implements Disposable {
	
	private SpineActor mCurrent;
	
	public RPSActor() {
		TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/rps-guy.atlas");
		// Align.bottom makes (1690, 300) the group's bottom-centre point, not its lower-left
		// corner.
		setPosition(1690, 300, Align.bottom);
		mCurrent = new SpineActor(
				"spine/beethoven/rps-guy.skel", 
				TextSlot07.resolve(1761995269), 
				0.5f, true, new TextureAtlas[]{textureAtlas});
		mCurrent.setX(getWidth() / 2f);
		mCurrent.addListener(new Callback<String>() {
			public void onCallback(String aEventName) {
				// Events that match none of the three names are ignored, so the skeleton can fire
				// other events without playing a sound.
				if ("sound-win".equals(aEventName)) {
					AudioPlayer.getInstance().playVoice("vfx/beethoven/rpsplayer/laugh");
				} else if ("sound-lose".equals(aEventName)) {
					AudioPlayer.getInstance().playVoice("vfx/beethoven/rpsplayer/sock");
				} else if ("sound-angry".equals(aEventName)) {
					AudioPlayer.getInstance().playVoice("vfx/beethoven/rpsplayer/angry");
				}
			}
		});
		addActor(mCurrent);
	}
	
	public void contestSet() {
		mCurrent.setAnimation("contest-set", false);
	}
	
	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	public void grunt() {
		mCurrent.addAnimation("face-lose-3", false, 0f);
		mCurrent.addAnimation(TextSlot07.resolve(1761995269), true, 0f);
	}
	
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// A touchable query on a group that is not Touchable.enabled finds nothing. Otherwise the
		// point is moved into the skeleton's space, and a hit there returns the group itself, so
		// the group's listeners get the touch instead of the child's.
		if (touchable && getTouchable() != Touchable.enabled) {
			return null;
		} else {
			Vector2 pos = new Vector2(x, y);
			pos = mCurrent.parentToLocalCoordinates(pos);
			return mCurrent.hit(pos.x, pos.y, touchable) != null ? this : null;
		} 
	}
	
	public void play(String aChoice) {
		mCurrent.setAnimation(aChoice, false);
		// The chosen hand is held for the 3f delay argument before the set pose returns.
		mCurrent.addAnimation("contest-set", false, 3f);
	}

	public void playLose(String aChoice) {
		mCurrent.setAnimation(aChoice, false);
		mCurrent.addAnimation("contest-unset", false, 3f);
		mCurrent.addAnimation("face-lose", false, 0f);
	}

	public void playWin(String aChoice) {
		// playWin and playLose differ only in their final steps: a win plays face-win and then
		// goes back to the looping start animation, while a loss ends on face-lose.
		mCurrent.setAnimation(aChoice, false);
		mCurrent.addAnimation("contest-unset", false, 3f);
		mCurrent.addAnimation("face-win", false, 0f);
		mCurrent.addAnimation(TextSlot07.resolve(1761995269), true, 0f);
	}
	
}
