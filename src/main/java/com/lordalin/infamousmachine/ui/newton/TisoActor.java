/*
 * Shows a single Spine skeleton as a child of this Group, so the inherited act and draw advance
 * and paint it. The group is anchored by its bottom centre at 1910 by 350. talk sets an animation
 * on track 1 and schedules stopTalk after the given seconds, and any later talk or stopTalk clears
 * that pending timer.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.StringLookup147;

public class TisoActor extends Group implements Disposable 
{
	private SpineActor mCurrent;
	
	public TisoActor()
	{
		TextureAtlas ta = AssetsHandler.getTextureAtlas("gfx/hidef/newton/tiso.atlas");

		this.setPosition(1910, 350, Align.bottom);
		
    	// The atlas must already be loaded by the AssetManager, or the fetch fails.
    	this.mCurrent = new SpineActor("spine/newton/tiso.skel", "idle-1", 0.7f, true, new TextureAtlas[]{ta});
    	this.addActor(this.mCurrent);
	}

	@Override
	public void dispose() 
	{
		this.mCurrent.dispose();
	}
	
	public void stopTalk()
	{
		this.mCurrent.clearActions();

		this.mCurrent.setAnimation(1, "talk-stop", true);
	}
	
	public void talk(float time)
	{
  		// Cancels a stopTalk still pending from an earlier talk, so only the newest duration
  		// counts.
  		this.mCurrent.clearActions();
  		
  		this.mCurrent.setAnimation(1, StringLookup147.getString(169000868), true);

  		this.mCurrent.addAction(Actions.delay(time, Actions.run(new Runnable() 
        {
            @Override
            public void run() 
            {
                stopTalk();
            }
        })));
  	}
}
