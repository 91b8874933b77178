/*
 * Builds the gallery ending scene from two background images laid side by side, a back group
 * holding a shadow and the DaVinci actor, the kid group and a time machine, with actors drawn in
 * the order their groups are added. The talk callbacks drive the dialogue. Each script line can
 * first call a public method of this class by name through reflection, then start the speaking
 * actor's talk animation. The cancel callback stops that animation only when the next line has a
 * different speaker. Showing the stage hides the pointer and the backpack and starts the opening
 * dialogue, and showLupinFalling adds music and alert animations.
 */
package com.lordalin.infamousmachine.stages.ending;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.ending.DaVinciActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.TextLookup264;
import unnamed.StyleMessages;
import unnamed.IndexedTextLookup34;
import unnamed.CodeLabelResolver20;
import unnamed.StringResolver18;
import unnamed.StringAccessor124;
import unnamed.StringLookup2819;
import unnamed.IndexLabel17;

public class GalleryStage extends EndingStage
{
	/**
	 * Created in createBackElements, then used by the talk callbacks, the event methods and the
	 * dispose list, so it must exist before createElements adds it for disposal.
	 */
	private DaVinciActor mDaVinciActor;
	
	public GalleryStage()
	{
		super(StringLookup2819.getStageName(396521624), 
				"maps/map_ending_gallery.png", "maps/map_ending_gallery_shadow.png"
				);
		
		mMapScales.put(120f, 0.8f);
		mMapScales.put(46f, 0.65f);
		mMapScales.put(0f, 0.65f);
		
		createKelvin(1400, 200);
		
		// The background is added before the element groups so that it is drawn beneath them.
		createBackground();
		createElements();
		
		createTalkCallbacks();
	}
	
	private void createBackElements()
	{
		TextureAtlas elementsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/ending/gallery_elements.atlas");
		
		Group bkElementsGroup = new Group();
		bkElementsGroup.setName(StringAccessor124.getGroupName(1487756677));
		
		TextureAtlas.AtlasRegion backShadow = elementsAtlas.findRegion(IndexedTextLookup34.getRegionName(142284718));
		
		Image backShadowImage = new Image(backShadow);
		backShadowImage.setPosition(1800, 300);
		// The shadow is decoration only, so it is kept out of hit testing and touches pass through
		// it.
		backShadowImage.setTouchable(Touchable.disabled);
		
		bkElementsGroup.addActor(backShadowImage);
		
		mDaVinciActor = new DaVinciActor();
		mDaVinciActor.idleGallery();
		bkElementsGroup.addActor(mDaVinciActor);
		
		addActor(bkElementsGroup);
	}
	
	private void createBackground()
	{
		Group bkgGroup = new Group();
		bkgGroup.setTouchable(Touchable.disabled);
		
		float scale;
		// On mobile each region is drawn at double size, e.g. a 1000 pixel wide region covers 2000
		// units, so the layout keeps the same extent.
		if(!Tools.isMobile()) scale = 1f; else scale = 2f;
		
		TextureAtlas gfx1 = AssetsHandler.getTextureAtlas("gfx/hidef/ending/bkg_gallery_1.atlas");
		
		TextureAtlas.AtlasRegion fig1 = gfx1.findRegion("bkg_gallery-1");
		Image fig1Image = new Image(fig1);
		fig1Image.setSize(fig1Image.getWidth() * scale, fig1Image.getHeight() * scale);
		bkgGroup.addActor(fig1Image);
		
		// Second part placed right after the first one
		TextureAtlas gfx2 = AssetsHandler.getTextureAtlas("gfx/hidef/ending/bkg_gallery_2.atlas");
					
		TextureAtlas.AtlasRegion fig2 = gfx2.findRegion("bkg_gallery-2");
		Image fig2Image = new Image(fig2);
		fig2Image.setSize(fig2Image.getWidth() * scale, fig2Image.getHeight() * scale);
		fig2Image.setPosition(fig1Image.getRight(), 0);
		bkgGroup.addActor(fig2Image);
		
		// The right edge of the second part is the sum of both scaled widths, e.g. 2000 + 1500
		// gives a stage width of 3500.
		setStageWidth(fig2Image.getRight());
		
		addActor(bkgGroup);
	}
	
	private void createElements()
	{
		createBackElements();
		
		// Created after the back elements, so the kid is drawn in front of the DaVinci group.
		createOrderElements();
		
		createTimeMachine(0.45f, 1200, 180, false, CodeLabelResolver20.getTimeMachineName(1571424491));
		
		// Relies on createBackElements having already run; the DaVinci actor is disposed together
		// with the stage.
		mDisposeList.addAll(mDaVinciActor);
	}
	
	private void createOrderElements()
	{
		Group orderGroup = new Group();
		orderGroup.addActor(mKidActor);
				
		addActor(orderGroup);
	}
	
	
	private void createTalkCallbacks()
	{
		// Called for each dialogue line. Any event runs before the talk animation starts.
		mTalkCallback = new Callback<Line>() {
			public void onCallback(Line line) {
				
				//Process event
				if(line.eventName != null)
				{
					try {
						// eventName must match a public, no-argument method of this class, such as
						// davinciLookSide. If the lookup or call fails, the stack trace is printed
						// and the line is still handled.
						ClassReflection.getMethod(GalleryStage.class, line.eventName).invoke(GalleryStage.this);
					} catch (ReflectionException e) {
						e.printStackTrace();
					}
				}
				
				// A line with no talk time only runs its event and animates no actor.
				if(line.talkTime == 0) return;
				
				// Only the first matching actor talks, and lines from unknown actors start no
				// animation.
				if(TextLookup264.getKidName(901785247).equals(line.actor))
				{
					mKidActor.talk(line.talkTime, line.flip);
				}
				else if(StyleMessages.getDaVinciName(23399867).equals(line.actor))
				{
					mDaVinciActor.talk(line.talkTime);
				}
				else if(StringResolver18.getLupinName(211548496).equals(line.actor))
				{
					mLupinMachine.talk(line.talkTime);
				}
			}
		};
		
		mCancelTalkCallback = new Callback<PairLine>() {
			public void onCallback(PairLine lines) {
				// Stops the talk animation only when the next line is missing or spoken by someone
				// else, so consecutive lines by the same actor keep it running.
				if(TextLookup264.getKidName(901785247).equals(lines.actualLine.actor) &&
						(lines.nextLine == null || !TextLookup264.getKidName(901785247).equals(lines.nextLine.actor)))
				{
					mKidActor.stopTalk();
				}
				else if(StyleMessages.getDaVinciName(23399867).equals(lines.actualLine.actor) &&
						(lines.nextLine == null || !StyleMessages.getDaVinciName(23399867).equals(lines.nextLine.actor)))
				{
					mDaVinciActor.stopTalk();
				}
				else if(StringResolver18.getLupinName(211548496).equals(lines.actualLine.actor) &&
						(lines.nextLine == null || !StringResolver18.getLupinName(211548496).equals(lines.nextLine.actor)))
				{
					mLupinMachine.stopTalk();
				}
			}
		};
	}
	
	//*************************************************************************
	// Callbacks for event scripts
	//*************************************************************************
	
	public void davinciLookFront()
	{
		// Reached through reflection when a dialogue line's eventName is "davinciLookFront".
		mDaVinciActor.lookToFront();
	}
	
	public void davinciLookSide()
	{
		mDaVinciActor.lookToSide();
	}
	
	//*************************************************************************
	
	@Override
	public void onShow(String fromStage, String atElement)
	{
		super.onShow(fromStage, atElement);
		
		// Set after super.onShow, so this value is the one left in place while the scene plays.
		mPointerState = PointerState.HIDDEN;
		HUDStage.getInstance().hideBackpack();
		
		startTalking("kelvin.davinci.goodjob");
	}
	
	@Override
	public void showLupinFalling()
	{
		// The ending intro music is started after the superclass has run its part of the fall.
		super.showLupinFalling();
		
		AudioPlayer.getInstance().playMusic("mfx/ending/ending_intro", false);
				
		mDaVinciActor.alert();
		
		// The kid first switches to this animation, then "alert-2" and "alert-idle" are queued in
		// that order after it.
		mKidActor.setSideAnimation(IndexLabel17.getAnimationName(1382255446), true, null);
		mKidActor.addSideAnimation("alert-2", false, 0);
		mKidActor.addSideAnimation("alert-idle", true, 0);
	}
}
