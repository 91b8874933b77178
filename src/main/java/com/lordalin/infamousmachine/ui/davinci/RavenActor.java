package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.TextRefIota;
import unnamed.TextSlot07;

/**
 * This actor is the raven on the headstone.
 */
public class RavenActor extends Group implements Disposable {
	/**
	 * Whether the raven is on the tree.
	 */
	private boolean onTree = false;
	/**
	 * The spine actor.
	 */
	private SpineActor mCurrent;
	
	/**
	 * Creates a new actor.
	 */
	public RavenActor() {
		// The atlas and scale of the feathers that CemeteryStage puts at 2910, 420.
		TextureAtlas textures = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/raven.atlas");
		setSize(120, 120);
		setPosition(2910, 420, Align.bottom);
		
		mCurrent = new SpineActor("spine/davinci/raven.skel", TextSlot07.get(1761995269), 0.35f, true, textures);
		mCurrent.setX(getWidth() / 2f);
		addActor(mCurrent);
	}

	/**
	 * Flies back to the headstone, unless it is there already.
	 */
	public void backToGrave() {
		if(onTree){
			onTree = false;
			mCurrent.setAnimation("fly-grave", false);
			mCurrent.addAnimation(TextSlot07.get(1761995269), true, 0f);
		}
	}
	
	@Override
	public void dispose() {
		mCurrent.dispose();
	}
	
	/**
	 * Lands on the honey of the headstone and gets stuck.
	 * @param pFeathers The feathers it loses.
	 * @param pRunnable Run when the animation ends.
	 */
	public void goStuckOnHoney(final SpineActor pFeathers, final Runnable pRunnable) {
		onTree = false;
		mCurrent.setAnimation("stuck-honey", false, new Callback<String>() {
			@Override
			public void onCallback(String pEvent) {
				if(TextRefIota.get(1539119832).equals(pEvent)){
					pFeathers.setAnimation("fly-away", false);
					pRunnable.run();
				}
			}
		});
		mCurrent.addAnimation(TextSlot07.get(1761995269), true, 0f);
	}
	
	/**
	 * Flies to the tree, unless it is there already.
	 */
	public void goTree() {
		if(!onTree){
			onTree = true;
			mCurrent.setAnimation("fly-tree", false);
			mCurrent.addAnimation("static-tree", true, 0f);
		}
	}
}
