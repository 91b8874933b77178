/*
 * Shows the lake as one Spine skeleton inside a 260 by 550 group whose bottom centre sits at
 * (3530, 260). talk plays a talk animation on track 1 and schedules stopTalk after the given
 * duration.
 */
package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.StringLookup147;
import unnamed.TextSlot07;

public class LakeActor extends Group implements Disposable {

	private SpineActor mCurrent;

	public LakeActor() {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/lake.atlas");
		setSize(260, 550);
		setPosition(3530, 260, Align.bottom);

		mCurrent = new SpineActor("spine/davinci/lake.skel", TextSlot07.decode(1761995269), 0.7f, true, new TextureAtlas[]{atlas});
		// Centres the skeleton horizontally at x = 130, half of the 260 width.
		mCurrent.setX(getWidth()/2);
		addActor(mCurrent);
	}


	@Override
	public void dispose() {
		mCurrent.dispose();
	}


	public void stopTalk() {
		mCurrent.clearActions();
		mCurrent.setAnimation(1, "talk-stop", true);
	}

	public void talk(float pDuration) {
		// Clearing first cancels the stop scheduled by an earlier talk, so the latest duration
		// wins.
		mCurrent.clearActions();
		mCurrent.setAnimation(1, StringLookup147.decode(169000868), true);
		mCurrent.addAction(Actions.delay(pDuration, Actions.run(new Runnable() {

			@Override
			public void run() {
				stopTalk();
			}
		})));
	}
}
