/*
 * Drives one character on screen from three Spine skeletons that share the tea-guy atlas and sit
 * at the same point: the full figure, the cup and the standalone figure. The three are not
 * children of a Group, so act and draw here must forward each frame to all of them. The public
 * methods switch animations on one or more of the three layers. Once malfunction has been called,
 * talk and stopTalk drive mAlone instead of mAll, and talk schedules its own stopTalk after the
 * given number of seconds.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.model.AnimationMix;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.IndexedStringLookup25;
import unnamed.Inventory;
import unnamed.StringLookup147;
import unnamed.TextSlot07;

public class TeaGuyActor extends Actor implements Disposable 
{
    /**
     * Starts true, so the cup layer is drawn until setCupVisible(false) is called.
     */
    private boolean mCupVisible = true;
    /**
     * Set only by malfunction() and never cleared here, so after the first call every talk or
     * stopTalk goes to mAlone.
     */
    private boolean malfunction;
    private SpineActor mAll;
    private SpineActor mCup;
    private SpineActor mAlone;
    
    public TeaGuyActor()
    {
        // The atlas is fetched from the AssetManager, so it must have finished loading before this
        // constructor runs.
        TextureAtlas ta = AssetsHandler.getTextureAtlas("gfx/hidef/newton/tea-guy.atlas");
    	
        // Blend times of 0.5 seconds between pairs of animation names; only mAll receives them, so
        // switches on the other two layers are not given these mixes.
        Array<AnimationMix> anims = new Array<AnimationMix>();
        anims.add(new AnimationMix(TextSlot07.getString(1761995269), "eyes-side", 0.5f));
        anims.add(new AnimationMix("eyes-side", TextSlot07.getString(1761995269), 0.5f));
        anims.add(new AnimationMix(TextSlot07.getString(1761995269), IndexedStringLookup25.getString(1143319881), 0.5f));
        anims.add(new AnimationMix("tea-out", TextSlot07.getString(1761995269), 0.5f));
        
    	this.mAll = new SpineActor("spine/newton/tea-guy-all.skel", TextSlot07.getString(1761995269), 0.49f, true, anims, ta);
    	// All three layers use the same position, 3610 by 100, so their skeletons overlap as one
    	// figure.
    	this.mAll.setPosition(3610.0F, 100.0F);
    	
        this.mCup = new SpineActor("spine/newton/tea-cup.skel", "static-out", 0.49f, false, new TextureAtlas[]{ta});
        this.mCup.setPosition(3610.0F, 100.0F);
        
        this.mAlone = new SpineActor("spine/newton/tea-guy-alone.skel", "static-out", 0.49f, true, new TextureAtlas[]{ta});
        this.mAlone.setPosition(3610.0F, 100.0F);
    }
    
	@Override 
	public void act(float delta) 
	{
        // super.act runs this actor's own actions, and the three layers are advanced by hand
        // because they are not in a Group.
        super.act(delta);
        this.mAlone.act(delta);
        this.mAll.act(delta);
        this.mCup.act(delta);
	 }
    
  	@Override
	public void dispose() 
  	{
		this.mAll.dispose();
		this.mAlone.dispose();
		this.mCup.dispose();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) 
	{
		// The order sets layering: mAlone is drawn first, mAll over it, and the cup last and on
		// top when visible.
		this.mAlone.draw(batch, parentAlpha);
		this.mAll.draw(batch, parentAlpha);
		if (this.mCupVisible)
			this.mCup.draw(batch, parentAlpha);
	}
	
    public void lookToFront()
    {
    	this.mAll.setAnimation(TextSlot07.getString(1761995269), true);
    }
    
    public void lookToKelvin()
    {
    	this.mAll.setAnimation("eyes-side", true); 
    }
    
    /**
     * Plays the same animation once on all three layers; onEnd is passed with mAlone's animation
     * and onEndAll with mAll's.
     */
    public void malfunction(Callback<String> onEnd, Callback<String> onEndAll)
    {  
        this.malfunction = true;
        
        this.mAlone.setAnimation(Inventory.getString(255166396), false, onEnd);
        this.mCup.setAnimation(Inventory.getString(255166396), false);
        this.mAll.setAnimation(Inventory.getString(255166396), false, onEndAll);
    }
  
  	public void serving(Callback<String> onEnd)
  	{
  		this.mAlone.setAnimation("static-out", false);
  		this.mCup.setAnimation(IndexedStringLookup25.getString(1143319881), false);
  		this.mAll.setAnimation(IndexedStringLookup25.getString(1143319881), false, onEnd);
  	}
  	
  	public void setCupVisible(boolean pCupVisible)
  	{
  		this.mCupVisible = pCupVisible;
  	}
  	
  	public void staticOut()
	{
  		this.mAll.setAnimation("static-out", true);
  		this.mAlone.setAnimation("static-malfunction", true);
	}
  	
	/**
	 * Picks the layer the same way talk does, so a stop reaches whichever layer was told to talk.
	 */
	public void stopTalk()
	{
  		SpineActor animActor = this.mAll;
  		
  		if(this.malfunction)
  			animActor = this.mAlone;
    		
		// Removes any delayed stopTalk still queued by talk.
		animActor.clearActions();
		animActor.setAnimation(1, "talk-stop", true);
	}
	
    public void talk(float time)
    {
  		SpineActor animActor = this.mAll;
  		
  		if(this.malfunction)
  			animActor = this.mAlone;
    		
  		// Clearing first cancels the timer of an earlier talk, so a new line is not cut short by
  		// the old one's stop.
  		animActor.clearActions();
  		animActor.setAnimation(1, StringLookup147.getString(169000868), true);

        // For example, talk(2.5f) runs stopTalk 2.5 seconds later unless another talk or stopTalk
        // clears the action first.
        animActor.addAction(Actions.delay(time, Actions.run(new Runnable() 
        {
            @Override
            public void run() 
            {
                stopTalk();
            }
        })));
    }
    
  	public void teaOut()
  	{
  		// tea-out plays once on mAll, then the queued looping animation follows with a delay of 0.
  		this.mAll.setAnimation("tea-out", false);
  		this.mAll.addAnimation(TextSlot07.getString(1761995269), true, 0);
  		this.mCup.setAnimation("tea-out", false);
  	}
}
