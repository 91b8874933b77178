package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;

import unnamed.EncodedStringAccessor02;
import unnamed.StringPoolAccessor14;
import unnamed.EncodedStrings;
import unnamed.StringTable;

/**
 * Helper character that moves the cart, either empty or with Kelvin inside.
 */
public class HelperActor extends Group implements Disposable {
	
	/** The helper's spine actor. */
	private SpineActor mCurrent;
	/** The cart. */
	private SpineActor mCart;
	
	/**
	 * Constructs the helper actor.
	 */
	public HelperActor() {
		TextureAtlas atlas= AssetsHandler.getTextureAtlas("gfx/hidef/davinci/helper.atlas");
		
		// Same anchor as resetHelper(); keep both in sync so a reset returns the helper to where
		// it started.
		setPosition(1230, 445, Align.bottom);
		
		// Creates the helper
		mCurrent= new SpineActor("spine/davinci/helper.skel", "talk-stop", 0.48f, false, atlas);
		addActor(mCurrent);
	}
	
	/**
	 * Creates the cart.
	 * @param animation Animation to enable.
	 * @param scale Scale of cart.
	 */
	private void createCart(String animation, float scale) {
		
		// Cart's user data
		UserData userData= new UserData();
		userData.addHitDestiny(
				StringPoolAccessor14.getHitKey(1111780148),
				new Vector2(700,400));
		userData.addHitDestiny(
				StringTable.decode(1037667863),
				new Vector2(1150,400));
			// Offset for the hotspot
		userData.hotspotOffset.set(-180, 70);
		
		// Creates the cart
		if (mCart != null) {
			mCart.remove();
			mCart.dispose();
		}
		TextureAtlas atlas= AssetsHandler.getTextureAtlas("gfx/hidef/davinci/cart.atlas");
		mCart= new SpineActor("spine/davinci/cart.skel", animation, scale, true, atlas);
		mCart.setName("cart");
		mCart.setUserObject(userData);
	}
	
	/**
	 * Creates the cart on the helper.
	 */
	private void createCartOnHelper() {
		createCart("walk-empty", 0.48f);
		addActor(mCart);
		// The cart is a child of this group, so it moves and scales with the helper; toBack()
		// draws it behind the helper.
		mCart.toBack();
	}
	
	/**
	 * Plays the check password animation.
	 */
	public void checkPassword() {
		mCurrent.setAnimation("check-password", false);
	}
	
	/*
	 * Plays the check password animation when the password is wrong.
	 */
	public void checkPasswordWrong() {
		mCurrent.setAnimation("check-password-wrong", false);
	}
	
	/**
	 * Creates the cart and adds it to the parent of this actor.
	 */
	public void createCartOnStage() {
		createCart("static-empty", 0.528f);
		mCart.setPosition(1075, 380);
		// The cart goes to the parent, so it stays put when the helper moves. This needs a parent,
		// and it must not run while a cart created on the helper is still in use, since it
		// replaces mCart.
		getParent().addActor(mCart);
	}
	
	/**
	 * Disposes the cart and the helper.
	 */
	@Override
	public void dispose() {
		mCurrent.dispose();
		// mCart stays null until one of the create methods runs.
		if (mCart != null)
			mCart.dispose();
	}
	
	/**
	 * Helper get in the dead cart.
	 */
	public void getInDeadCart() {
		// Needs a stage. The cart is found by name, and the cast fails if that actor is not a
		// SpineActor.
		final SpineActor cart= (SpineActor)getStage().getRoot().findActor(EncodedStrings.decode(1873594515));
		addAction(Actions.sequence(
				Actions.run(new Runnable() {
					@Override
					public void run() {
						mCurrent.setAnimation("answer-door", false);
					} }),
				Actions.delay(3.0f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						mCurrent.setAnimation(EncodedStringAccessor02.animationName(2786481), true);
					} }),
				Actions.moveBy(-250, -85, 2.0f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						mCurrent.setAnimation("walk-cart", true);
						cart.setAnimation("walk-cart", true);
						// Same offset and duration as the helper's next moveBy, so cart and helper
						// arrive together.
						cart.addAction(Actions.moveBy(650, 100, 3.5f));
						cart.toBack();
						AudioPlayer.getInstance().playSound("sfx/davinci/cart-squiki-2");
					} }),
				Actions.moveBy(650, 100, 3.5f),
				Actions.delay(1.0f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// Removes the cart from the stage; resetHelper() then puts the helper back
						// at its start.
						cart.remove();
						resetHelper();
					} })
		));
	}
	
	/**
	 * Helper get in cart, but for Kelvin inside the cart.
	 * @param runnable Action run once the helper has reached the cart.
	 */
	public void getInKelvin(final Runnable runnable) {
		addAction(Actions.sequence(
				Actions.run(new Runnable() {
					@Override
					public void run() {
						mCurrent.setAnimation("answer-door", false);
					} }),
				Actions.delay(2.0f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						mCurrent.setAnimation(EncodedStringAccessor02.animationName(2786481), true);
					} }),
				Actions.moveBy(-150, -65, 2.0f),
				Actions.run(runnable),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						mCurrent.setAnimation("walk-cart", true);
						mCart.setAnimation("walk-cart-kelvin", true);
						// Takes the cart's position as stage coordinates. That holds while its
						// parent sits at the stage origin, and it keeps the cart in place when
						// reparented.
						Vector2 coord= stageToLocalCoordinates(new Vector2(mCart.getX(), mCart.getY()));
						mCart.setPosition(coord.x, coord.y);
						// addActor() takes the cart from its old parent, so the final moveBy
						// carries it.
						addActor(mCart);
						mCart.toBack();
						AudioPlayer.getInstance().playSound("sfx/davinci/cart-squiki-4");
					} }),
				Actions.moveBy(550, 80, 3.0f)
		));
	}
	
	/**
	 * Takes the empty cart, drops it on the parent and walks away.
	 */
	public void getOutEmptyCart() {
		setPosition(1500, 430);
		
		addAction(Actions.sequence(
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// Makes a new cart at local (0,0) each call, replacing mCart.
						createCartOnHelper();
						mCurrent.setAnimation("walk-cart-empty", true);
						AudioPlayer.getInstance().playSound("sfx/davinci/cart-squiki-3");
					} }),
				Actions.parallel(
						Actions.moveBy(-425, -50, 4f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// Scaled over the same 4 s as the move, so both grow together.
								mCurrent.addAction(Actions.scaleTo(1.1f, 1.1f, 4f));
								mCart.addAction(Actions.scaleTo(1.1f, 1.1f, 4f));
							} })
				),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						mCurrent.setAnimation("drop-cart", false);
						mCart.setAnimation("drop-cart", false);
						
						// The cart sits at this group's local origin, so its stage position is the
						// group's origin. This keeps it in place after the handoff.
						Vector2 coord= localToStageCoordinates(new Vector2());
						mCart.setPosition(coord.x, coord.y);
						getParent().addActor(mCart);
					} }),
				Actions.delay(1.0f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// Flipped to walk back. The scale returns to 1 over the same 2 s as the
						// final move.
						mCurrent.setFlipX(true);
						mCurrent.setAnimation(EncodedStringAccessor02.animationName(2786481), true);
						mCurrent.addAction(Actions.scaleTo(1, 1, 2.0f));
					} }),
				Actions.moveBy(350, 50, 2f)
		));
	}
	
	/*
	 * Resets the helper position and animation to the initial state.
	 */
	public void resetHelper() {
		mCurrent.setFlipX(false);
		mCurrent.setAnimation("talk-stop", false);
		setPosition(1230, 445, Align.bottom);
	}
	
	

}
