package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.EncodedStringAccessor02;
import unnamed.EncodedStrings;
import unnamed.TextSlot07;

/**
 * The deliveryman, who leaves the cart that the helper later takes away.
 */
public class DelivermanActor extends Group {
	
	/** The deliveryman's spine actor. */
	private SpineActor mCurrent;
	
	/**
	 * Constructs the deliveryman.
	 */
	public DelivermanActor() {
		TextureAtlas atlas= AssetsHandler.getTextureAtlas("gfx/hidef/davinci/deliverman.atlas");
		
		// Where HelperActor.getInDeadCart walks the helper to (1230, 445 moved by -250, -85)
		// before both move off together.
		setPosition(980, 360);
		
		mCurrent= new SpineActor("spine/davinci/deliverman.skel", TextSlot07.decode(1761995269), 0.48f, true, atlas);
		addActor(mCurrent);
	}
	
	/**
	 * Leaves the cart here, under the name HelperActor.getInDeadCart finds it by, and walks away.
	 */
	public void leaveCart() {
		// Same cart and scale as the one HelperActor pushes.
		TextureAtlas atlas= AssetsHandler.getTextureAtlas("gfx/hidef/davinci/cart.atlas");
		SpineActor cart= new SpineActor("spine/davinci/cart.skel", "static-empty", 0.48f, true, atlas);
		cart.setName(EncodedStrings.decode(1873594515));
		addActor(cart);
		cart.toBack();
		
		mCurrent.setAnimation(EncodedStringAccessor02.decode(2786481), true);
		mCurrent.addAction(Actions.sequence(Actions.moveBy(-1000, 0, 5f), Actions.removeActor()));
	}

}
