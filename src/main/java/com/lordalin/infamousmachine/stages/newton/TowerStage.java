/*
 * Builds one scene: a two-part tower backdrop, the player's kid actor, and a group of props
 * (sculptor, statue, bowl, disc, windbox, wheel, plumb) whose first visibility and animations come
 * from saved progress events. Taps and item uses arrive through eventHit and eventUse, which pick
 * a private handler by comparing the target's actor name with the names set when the props were
 * built. A handler usually hides the pointer and plays a kid side animation. Its animation
 * callbacks then swap prop visibility, remove backpack items, save progress events and enable the
 * pointer again. Dialogue lines can name a public method of this class, which the talk callback
 * invokes by reflection; convinceSculptor, dropDisc and showSculptorOptions can be reached that
 * way.
 */
package com.lordalin.infamousmachine.stages.newton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.newton.SculptorActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.IntStringAdapter22;
import unnamed.TextLookup02;
import unnamed.BannerStrings;
import unnamed.IntStringLookup04;
import unnamed.IntTextAdapter29;
import unnamed.RmsStringLookup15;
import unnamed.TalkKeyLookup;
import unnamed.EncodedStringAccessor03;
import unnamed.EncodedStringAccessor28;
import unnamed.TextLookup264;
import unnamed.StringTableView12;
import unnamed.EventKeyLookup;
import unnamed.ExitStageNames;
import unnamed.StringAccessor062;
import unnamed.StringLookup264;
import unnamed.BronzeLabel;
import unnamed.LambdaNames;
import unnamed.RegionKeyHolder;
import unnamed.HeaderTitles;
import unnamed.ToneLabels;
import unnamed.RegionNameLookup;
import unnamed.OrderLabels;
import unnamed.StringAccessor203;
import unnamed.StringLookup029;
import unnamed.StringLookup169;
import unnamed.IndexedStringAccessor21;
import unnamed.ResourceStringSlot29;
import unnamed.StringTableAccessor04;
import unnamed.TextRefIota;
import unnamed.HitDestinyKeys;
import unnamed.TextLookup275;
import unnamed.LabelResolver23;
import unnamed.StringLookup1914;
import unnamed.StageNameLookup;
import unnamed.AlignLabel;
import unnamed.StringTableFacadeC;
import unnamed.StringAccessor314;
import unnamed.ColorLabels2;
import unnamed.LookupDune;
import unnamed.IndexNameLookup12;
import unnamed.LabelTable25;
import unnamed.TextLookup259;
import unnamed.StringLookupWrapper132;
import unnamed.StringLookupWrapper282;
import unnamed.StringLookup220;
import unnamed.IntLabelForwarder18;
import unnamed.StringResolver212;
import unnamed.StringLookupOmicron2;
import unnamed.StringLookup0515;
import unnamed.DelegatingLookup30;
import unnamed.StringLookup0616;
import unnamed.ModeStrings;
import unnamed.LookupTable23;
import unnamed.IndexNameAdapter13;
import unnamed.StringLookupTwentySeven;
import unnamed.WarningStrings;
import unnamed.UnitStrings3;
import unnamed.PromptMessages2;
import unnamed.GridMessages;
import unnamed.LabelLookupLambda;

public class TowerStage extends NewtonStage {

	/* constants */
	private static final String SCULPTOR_KEY="sculptor";
	private static final String DISC_KEY="disc";
	private static final String BOWL_KEY="bowl";
	private static final String STATUE_KEY="statue";
	/**
	 * Actor name given to the statue-with-disc image in createFrontElements.
	 */
	private static final String STATUE_DISC_KEY="statue_disc";
	private static final String BOOK_KEY="book";
	private static final String OVERBORDER_KEY="overborder";
	private static final String BOOK_CROOKED_KEY="book_crooked";
	private static final String STATUE_CROOKED_KEY="statue_crooked";
	private static final String WINDBOX_KEY="windbox";
	/* members */
	private SculptorActor mSculptorActor;
	/**
	 * Windbox prop; it stays touchable until the rake is used on it, or until the fallen state is
	 * restored from progress.
	 */
	private SpineActor mWindboxSpine;
	/**
	 * Wheel drawn at the same spot as the windbox and built from the windbox atlas; it is hidden
	 * while the disc is being picked.
	 */
	private SpineActor mWheelSpine;
	/**
	 * Plumb prop, invisible until its progress event is found or it is placed on the statue.
	 */
	private SpineActor mPlumbSpine;
	
	/**
	 * Order matters here: createElements puts mKidActor into a group, so createKelvin must run
	 * first to create it. The background is added to the stage before the element groups, so it
	 * draws beneath them.
	 */
	public TowerStage () {
		super (StageNameLookup.getName(550428393), 
				"maps/map_newton_tower.png", 
				"maps/map_newton_tower_shadow.png", 
				"maps/map_newton_tower_exits.png");
	
		/* scales */
		mMapScales.put(100f, 0.68f);
		mMapScales.put(50f, 0.5f);
		mMapScales.put(0f, 0.5f);		
		
		/* exits */
		mExitData.put(ColorZone.RED, 
				new ZoneData (IntLabelForwarder18.getKey(844016574), new Vector2(700, 550), StringLookupOmicron2.getKey(838840837)));
		
		/* spawn */
		createKelvin (600f, 450f);
		createBackground ();
		
		/* elements */
		createElements ();
		
		/* callbacks */
		createTalkCallbacks ();
		
		/* memory */
		disposable=false;
	}

	/* check events for the plumb and the magnet */
	private void checkPlumbAndMagnet () {
		// Queues the plumb's next animation once, not looped, only when both events are saved.
		// Both statue-use sequences call this at their end, so it fires after whichever of the two
		// finishes second.
		if (GameProgress.findEvent(StringLookup0515.getKey(982803503)) 
				&& GameProgress.findEvent(StringLookupTwentySeven.getKey(1965346209))) {
			mPlumbSpine.addAnimation(IntStringAdapter22.getAnimationName(2119021833), false, 0f);	
		}
	}
	
	/**
	 * Creates the background images
	 */
	private void createBackground () {
		/* container */
		Group background = new Group ();
		// Disabling touch on the container keeps every tap from landing on the backdrop, so taps
		// only reach the props.
		background.setTouchable(Touchable.disabled);
		
		/* scale */
		float scale = Tools.isMobile() ? 2 : 1;
		
		/* tower-1 */
		TextureAtlas atlas = AssetsHandler.getTextureAtlas ("gfx/hidef/newton/bkg_tower_1.atlas");
		Image tower1 = new Image (atlas.findRegion("bkg_tower-1"));
		tower1.setSize(tower1.getWidth() * scale, tower1.getHeight() * scale);
		background.addActor(tower1);

		/* tower-2 */
		atlas = AssetsHandler.getTextureAtlas ("gfx/hidef/newton/bkg_tower_2.atlas");
		Image tower2 = new Image (atlas.findRegion("bkg_tower-2"));
		tower2.setSize(tower2.getWidth() * scale, tower2.getHeight() * scale);		
		// Places the second piece flush against the right edge of the first, so the two form one
		// horizontal strip.
		tower2.setPosition (tower1.getRight(), 0f);
		background.addActor(tower2);
		
		/* adjust stage width */
		setStageWidth (tower2.getRight());
		
		/* adding */
		addActor (background);
	}
	
	/**
	 * Creates the elements images
	 */
	private void createElements () {
		/* order elements */
		createOrderElements ();

		/* front elements */
		createFrontElements ();
		
		/* adding to dispose list */
		mDisposeList.addAll(new Disposable[]{ mSculptorActor, mWindboxSpine, mWheelSpine, mPlumbSpine });				
	}
	
	/**
	 * Creates the front elements images
	 */
	private void createFrontElements () {
		/* atlas */
		TextureAtlas atlas = AssetsHandler.getTextureAtlas ("gfx/hidef/newton/tower_elements.atlas");
		TextureAtlas atlasWindbox = AssetsHandler.getTextureAtlas ("gfx/hidef/newton/windbox.atlas");
		TextureAtlas atlasPlumb = AssetsHandler.getTextureAtlas ("gfx/hidef/newton/plumb.atlas");

		/* elements group */
		Group main = new Group ();
		// The front group gets a name so it can be found by name elsewhere.
		main.setName(StringResolver212.getName(58170511));
		
		/* sculptor */
		UserData sculptorData = new UserData ();
		// Each UserData pairs a hit key with a stage point; the sculptor also gets a hotspot
		// offset of 100 units downward.
		sculptorData.addHitDestiny(HitDestinyKeys.getKey(1111780148), new Vector2 (1500, 400));
		sculptorData.hotspotOffset.set(0, -100f);
		mSculptorActor = new SculptorActor ();
		mSculptorActor.setName(TextLookup259.getName(2090856622));
		mSculptorActor.setUserObject(sculptorData);
		main.addActor(mSculptorActor);
		
		/* overborder disc */
		TextureAtlas.AtlasRegion region = atlas.findRegion("tower_overborder_disc-1");
		Image overborderDisc = new Image (region);
		// Positioning an image at its region's offsets restores the spot that region held before
		// the atlas packer trimmed it, so every piece lands on the scene layout with no hand-set
		// coordinates.
		overborderDisc.setPosition(region.offsetX, region.offsetY);
		overborderDisc.setTouchable(Touchable.disabled);
		main.addActor (overborderDisc);

		/* another overborder disc */
		region = atlas.findRegion("tower_overborder_disc-2");
		overborderDisc = new Image (region);
		overborderDisc.setPosition(region.offsetX, region.offsetY);
		overborderDisc.setTouchable(Touchable.disabled);
		main.addActor (overborderDisc);
		
		/* disc image, hidden when picked and shown again when dropped */
		region = atlas.findRegion(StringLookup169.getName(846283403));
		// Shown at start; hitDisc hides it when the disc is picked, and dropDisc shows it again.
		Image discImage = new Image (region);
		discImage.setName(StringAccessor203.getName(1016298256));
		discImage.setPosition(region.offsetX, region.offsetY);
		discImage.setTouchable(Touchable.disabled);
		main.addActor (discImage);

		/* decoration */
		region = atlas.findRegion(IndexNameLookup12.getName(55282372));
		Image decor = new Image (region);
		decor.setPosition(region.offsetX, region.offsetY);
		decor.setTouchable(Touchable.disabled);
		main.addActor (decor);
		
		/* another decoration */
		region = atlas.findRegion(WarningStrings.lookupString(1065837960));
		decor = new Image (region);
		decor.setPosition(region.offsetX, region.offsetY);
		decor.setTouchable(Touchable.disabled);
		main.addActor (decor);
		
		/* statue */
		UserData statueData = new UserData ();
		// The statue takes a second hit key, which is the same name eventUse checks for the plumb
		// item.
		statueData.addHitDestiny(HitDestinyKeys.getKey(1111780148), new Vector2(1475, 300));
		statueData.addHitDestiny(DelegatingLookup30.getName(1149753928), new Vector2(910, 380));
		region = atlas.findRegion(StringTableAccessor04.getName(1980543447));
		Image statue = new Image (region);
		statue.setName(StringAccessor062.getName(1649447825));
		statue.setPosition(region.offsetX, region.offsetY);
		statue.setUserObject(statueData);
		main.addActor (statue);

		/* bowl */
		UserData bowlData = new UserData ();
		bowlData.addHitDestiny(HitDestinyKeys.getKey(1111780148), new Vector2(1475, 300));
		region = atlas.findRegion(RegionNameLookup.getName(2022776753));
		Image bowl = new Image (region);
		bowl.setName(IndexedStringAccessor21.getName(947288057));
		bowl.setPosition(region.offsetX, region.offsetY);
		// Fully transparent but still touchable, so the bowl acts as an invisible hotspot over the
		// painted scene.
		bowl.setColor(Color.CLEAR);
		bowl.setUserObject(bowlData);
		main.addActor(bowl);

		/* shown before the sculptor's work */
		region = atlas.findRegion(RegionKeyHolder.getName(654491162));
		Image beforeWork = new Image (region);
		beforeWork.setName(LabelLookupLambda.getName(1363837881));
		beforeWork.setPosition(region.offsetX, region.offsetY);
		beforeWork.setTouchable(Touchable.disabled);
		main.addActor(beforeWork);
		
		/* shown after the sculptor's work */
		region = atlas.findRegion(ModeStrings.getName(1937307279));
		Image afterWork = new Image (region);
		afterWork.setName(RmsStringLookup15.getName(1550895436));
		afterWork.setPosition(region.offsetX, region.offsetY);
		// Starts hidden; it is swapped in by convinceSculptor or by the finished-work check at the
		// end of this method.
		afterWork.setVisible(false);
		afterWork.setTouchable(Touchable.disabled);
		main.addActor (afterWork);
		
		/* front piece shown after the sculptor's work */
		region = atlas.findRegion(StringLookup264.getName(820726183));
		Image afterWorkFront = new Image (region);
		afterWorkFront.setName(EncodedStringAccessor03.getName(377189251));
		afterWorkFront.setPosition(region.offsetX, region.offsetY);
		afterWorkFront.setVisible(false);
		afterWorkFront.setTouchable(Touchable.disabled);
		main.addActor (afterWorkFront);		
		
		/* statue with disc */
		region = atlas.findRegion(IntTextAdapter29.getName(857862461));
		Image discToy = new Image (region);
		discToy.setName(STATUE_DISC_KEY);
		discToy.setPosition(region.offsetX, region.offsetY);
		discToy.setTouchable(Touchable.disabled);
		discToy.setVisible(false);
		main.addActor(discToy);
		
		/* windbox */
		UserData windboxData = new UserData ();
		// The windbox's destination is keyed by "hit" rather than by the shared lookup key the
		// other props use.
		windboxData.addHitDestiny("hit", new Vector2(850,400));
		windboxData.hotspotOffset.set(0f, 30f);
		// The windbox loops its "spin" animation until it is made to fall.
		mWindboxSpine = new SpineActor ("spine/newton/windbox.skel", "spin", 1f, true, new TextureAtlas[]{ atlasWindbox });
		mWindboxSpine.setName(BannerStrings.getName(909730882));
		mWindboxSpine.setBounds(740f, 950f, 100f, 100f);		
		mWindboxSpine.setUserObject(windboxData);
		main.addActor(mWindboxSpine);
		
		/* wheel */
		mWheelSpine = new SpineActor ("spine/newton/metal-wheel.skel", "static", 1f, true, new TextureAtlas[]{ atlasWindbox });
		mWheelSpine.setPosition(740f, 950f);
		main.addActor(mWheelSpine);

		/* disc hotspot, enabled once the windbox has fallen */
		UserData discData = new UserData ();
		discData.addHitDestiny(HitDestinyKeys.getKey(1111780148), new Vector2(723, 410));
		region = atlas.findRegion(BronzeLabel.getName(1695877581));
		Image disc = new Image (region);
		disc.setName(OrderLabels.getName(217372386));
		disc.setPosition(region.offsetX, region.offsetY);
		// Invisible and untouchable at first; useRakeOnWindbox enables it, or the restore below
		// does when the windbox has already fallen.
		disc.setColor(Color.CLEAR);
		disc.setTouchable(Touchable.disabled);
		disc.setUserObject(discData);
		main.addActor (disc);

		/* plumb */
		mPlumbSpine = new SpineActor ("spine/newton/plumb.skel", "static-1", 1f, true, new TextureAtlas[]{ atlasPlumb });
		mPlumbSpine.setPosition(1060, 440);
		mPlumbSpine.setVisible(false);
		main.addActor( mPlumbSpine );
		
		/* checks */
		//windbox already fallen
		if (GameProgress.findEvent(StringLookup220.getKey(1781636948))) {
			mWindboxSpine.setTouchable(Touchable.disabled);
			mWindboxSpine.setAnimation("static-fall", true);
			
			if (!GameProgress.findEvent(EventKeyLookup.getKey(619983690))) {
				disc.setTouchable(Touchable.enabled);
				mWheelSpine.setAnimation("static-down", true);
			} else {
				mWheelSpine.setVisible(false);
			}
		}
		//statue disc shown
		if (GameProgress.findEvent(StringLookup0515.getKey(982803503))) {
			discToy.setVisible(true);
		}
		//plumb in its place
		if (GameProgress.findEvent(StringLookupTwentySeven.getKey(1965346209))) {
			mPlumbSpine.setVisible(true);
			
			if (GameProgress.findEvent(StringLookup0515.getKey(982803503))) {
				mPlumbSpine.setAnimation("static-rotated", true);
			}
			else
				mPlumbSpine.setAnimation("static-2", true);
		}
		//sculptor already on its work
		if (GameProgress.findEvent(StringTableFacadeC.getKey(1242758428))) {
			statue.setVisible(false);
			bowl.setVisible(false);
			beforeWork.setVisible(false);
			afterWork.setVisible(true);
			afterWorkFront.setVisible(true);
			discToy.setVisible(false);
			mPlumbSpine.setVisible(false);
		}
		
		/* adding */
		addActor (main);
	}
	
	/**
	 * Creates the order elements images
	 */
	private void createOrderElements () {
		/* elements group */
		Group main = new Group ();

		/* adding elements */
		main.addActor(mKidActor);
		
		/* adding to main group */
		addActor (main);
	}

	/**
	 * Creates the callbacks for this stage
	 */
	private void createTalkCallbacks () {
		/* talk callback */
		mTalkCallback=new Callback<Line>() {
			// If the line names an event, the method with that name on this stage is invoked with
			// no arguments; a lookup or invoke failure only prints a stack trace, and the dialogue
			// goes on. A talkTime of 0 skips the mouth animation.
			@Override
			public void onCallback (Line data) {
				/* event */
				if (data.eventName!=null) {
					try {
						ClassReflection.getMethod(TowerStage.class, data.eventName).invoke(TowerStage.this);
					} catch (ReflectionException e) {
						e.printStackTrace();
					}
				}

				/* actor */
				if (data.talkTime==0)
					return;
				
				if (TextLookup264.getName(901785247).equals(data.actor))
					mKidActor.talk(data.talkTime, data.flip);
				else if (TextLookup259.getName(2090856622).equals(data.actor))
					mSculptorActor.talk(data.talkTime);
			}
		};

		/* cancel talk callback */
		mCancelTalkCallback=new Callback<PairLine>() {
			// Stops a speaker's talk animation only when the next line has a different speaker or
			// there is none. For example, kid followed by kid keeps the kid talking, while kid
			// followed by sculptor stops the kid.
			@Override
			public void onCallback (PairLine data) {
				if (TextLookup264.getName(901785247)
						.equals(data.actualLine.actor) && 
						(data.nextLine==null || 
						 !TextLookup264.getName(901785247).
						 equals(data.nextLine.actor))) {
					mKidActor.stopTalk();
				} else if (TextLookup259.getName(2090856622)
						.equals(data.actualLine.actor) && 
						(data.nextLine==null || 
						 !TextLookup259.getName(2090856622).
						 equals(data.nextLine.actor))) {
					mSculptorActor.stopTalk();
				}
			}
		};		
	}
	
	/**
	 * Makes the windbox fall
	 */
	private void fallWindbox () {
		// The wheel and the windbox start the same one-shot animation together. The windbox
		// callback watches for the "sound-crash" event so the crash sound lines up with the impact
		// frame.
		mWheelSpine.setAnimation(IntStringLookup04.getAnimation(1668969534), false);

		//set falling
		mWindboxSpine.setAnimation(IntStringLookup04.getAnimation(1668969534), false, new Callback<String> () {
			@Override
			public void onCallback (String data) {
				if ("sound-crash".equals(data)) {
					AudioPlayer.getInstance().playSound("sfx/newton/box_crash");
				}
			}
		});
	}
	
	/**
	 * Talks about the bowl
	 */
	private void hitBowl () {
		// Picks the bowl line according to whether the event also used by checkPlumbAndMagnet has
		// been saved.
		if (GameProgress.findEvent(StringLookup0515.getKey(982803503))) {
			startTalking(StringLookup029.getText(1389291693));
		} else {
			startTalking(LambdaNames.getText(820346431));
		}
	}
	
	/**
	 * Hits the disc
	 */
	private void hitDisc () {
		// The disc image is hidden and its hotspot disabled before the animation starts, so the
		// disc can't be picked twice. One animation event hides the wheel; another, the same one
		// the other handlers treat as their closing step, starts the follow-up line.
		mPointerState=PointerState.HIDDEN;
		
		getRoot().findActor(StringAccessor203.getName(1016298256)).setVisible(false);
		getRoot().findActor(OrderLabels.getName(217372386)).setTouchable(Touchable.disabled);
		mKidActor.setSideAnimation("disc-pick", false, new Callback<String> () {
			@Override
			public void onCallback (String data) {
				if (TextLookup275.getText(2000285328).equals(data)) {
						mWheelSpine.setVisible(false);
				} else if (TextRefIota.getText(1539119832).equals(data)) {
					startTalking(StringLookup1914.getText(1103976726));
				}
			}
		});
	}
	
	/**
	 * Hits the sculptor
	 */
	private void hitSculptor () {
		// Once the work is done, one fixed line plays. Before that, the first tap plays the
		// opening dialog once, because findDialog reports it as seen afterwards. Every later tap
		// opens the options.
		if (GameProgress.findEvent(StringTableFacadeC.getKey(1242758428))) {
			startTalking(PromptMessages2.getText(2021820820));
		} else if (!GameProgress.findDialog(StringLookupWrapper132.getText(431561594))) {
			startTalking(StringLookupWrapper132.getText(431561594));
		} else {
			showSculptorOptions();
		}
		
	}

	/**
	 * Hits the statue
	 */
	private void hitStatue () {
		// Three cases, most specific first: both events saved, then only the plumb event, then
		// neither.
		if (GameProgress.findEvent(StringLookupTwentySeven.getKey(1965346209)) 
				&& GameProgress.findEvent(StringLookup0515.getKey(982803503))) {
			startTalking(TalkKeyLookup.getText(2106881869));
		} else if (GameProgress.findEvent(StringLookupTwentySeven.getKey(1965346209))) {
			startTalking(LabelResolver23.getText(1645658745));
		} else
			startTalking(LookupTable23.getString(1309376435));
	}
	
	/**
	 * Hits the windbox, if not fallen
	 */
	private void hitWindbox () {
		startTalking(ResourceStringSlot29.getText(1456462691));
	}
	
	/**
	 * Called when showing this stage from the woods, getting an arrow
	 */
	private void onShowFromWoods () {
		// Saving the stage is off and the kid is hidden during the arrow cut-scene; both are
		// restored in the callback after the stage change.
		saveStage=false;
		mKidActor.setVisible(false);
		
		/* vars */
		float destX=1200f;
		float flyTime=0.35f;
		fixCameraTo(destX);
		boolean saved=GameProgress.findEvent(StringTableFacadeC.getKey(1242758428));
		
		/* arrow */
		TextureAtlas atlas = AssetsHandler.getTextureAtlas ("gfx/hidef/newton/tower_elements.atlas");
		Image arrow = new Image (atlas.findRegion(AlignLabel.getName(545190443)));
		arrow.setOrigin(arrow.getWidth() / 2f, arrow.getHeight() / 2f);

		/* movement */
		destX=saved ? destX : 1150;
		float from=Tools.triangulateX(-600f, -35f);
		float deviate=Tools.triangulateX(-600f, saved ? 30 : 35);
		
		arrow.setPosition(from + destX, -70f);
		arrow.setRotation (-35f);
		// Timeline: fly up in 0.35 s; then, together, tilt within 0.05 s, fall for 0.35 s and play
		// the bounce sound; finally request the stage change.
		arrow.addAction(Actions.sequence(
				Actions.moveTo(destX, 530f, flyTime),
				Actions.parallel(
						Actions.rotateTo(saved ? 30f : 35f, 0.05f),
						Actions.moveTo(destX + deviate, -70f, flyTime),
						Actions.run(new Runnable () { public void run () { AudioPlayer.getInstance().playSound("sfx/newton/arrow_bounce"); } })
				),
				Actions.run(new Runnable () { public void run () {
					postChangeToStage(ToneLabels.getName(110153575), new Callback<Void>() {
						@Override
						public void onCallback (Void data) {
							saveStage=true;
							mKidActor.setVisible(true);
							chaseCamera(true);
						}
					}); 
				}})));
		
		/* the arrow takes the depth of this image */
		Image anchor = (Image)getRoot().findActor(LabelLookupLambda.getName(1363837881));
		if (saved)
			 anchor = (Image)getRoot().findActor(EncodedStringAccessor03.getName(377189251));
		
		/* adding */
		anchor.getParent().addActor(arrow);
		// setZIndex puts the arrow at the anchor's index and moves the anchor up by one, so the
		// arrow draws just behind the anchor.
		arrow.setZIndex(anchor.getZIndex());
	}

	/**
	 * Applies the magnet disc onto the statue
	 */
	private void useDiscMagnetOnStatue () {
		// The pointer stays hidden until the animation's closing event. On "pick-off", the named
		// actor appears on the statue. At the end, the follow-up line is skipped if "use_plumb" is
		// already saved; then the item is removed, "use_disc" is saved and the combined check
		// runs.
		mPointerState=PointerState.HIDDEN;
		
		mKidActor.setSideAnimation(IndexNameAdapter13.getAnimation(1593036360), false, new Callback<String>(){
			@Override
			public void onCallback(String data) {
				if ("pick-off".equals(data)) {
					getRoot().findActor(HeaderTitles.getName(1489630587)).setVisible(true);
				} else if (TextRefIota.getText(1539119832).equals(data)) {
					if (!GameProgress.findEvent("use_plumb")) {
						startTalking(LabelTable25.getText(508805335));
					}
					Backpack.getInstance().remove("disc-magnet");
					GameProgress.saveEvent("use_disc");
					
					checkPlumbAndMagnet ();
					
					mPointerState=PointerState.ENABLED;
				}
			}			
		});
	}
	
	/**
	 * Applies the plumb onto the statue
	 */
	private void usePlumbOnStatue () {
		// Mirrors useDiscMagnetOnStatue with the same side animation. On "pick-off", the plumb
		// becomes visible and plays its placing animation once; at the end, the plumb item is
		// removed and "use_plumb" is saved.
		mPointerState=PointerState.HIDDEN;
		
		mKidActor.setSideAnimation(IndexNameAdapter13.getAnimation(1593036360), true, new Callback<String>(){
			@Override
			public void onCallback(String data) {
				if ("pick-off".equals(data)) {
					mPlumbSpine.setVisible(true);
					mPlumbSpine.setAnimation(StringTableView12.getAnimation(422847546), false);
				} else if (TextRefIota.getText(1539119832).equals(data)) {
					Backpack.getInstance().remove(DelegatingLookup30.getName(1149753928));
					GameProgress.saveEvent ("use_plumb");
					
					checkPlumbAndMagnet ();
					
					mPointerState=PointerState.ENABLED;
				}
			}			
		});
	}
	
	/**
	 * Applies the rake onto the windbox
	 */
	private void useRakeOnWindbox () {
		// The disc hotspot is enabled and the windbox disabled right away, so the rake can't be
		// used twice. The fall starts on the animation's trigger event; the rake leaves the
		// backpack only at the closing event.
		mPointerState=PointerState.HIDDEN;
		
		getRoot().findActor(OrderLabels.getName(217372386)).setTouchable(Touchable.enabled);
		mWindboxSpine.setTouchable(Touchable.disabled);
		mKidActor.setSideAnimation("rake-windbox", false, new Callback<String>(){
			@Override
			public void onCallback(String data) {
				if (UnitStrings3.getText(2022388058).equals(data)) {
					fallWindbox ();
				} else if (TextRefIota.getText(1539119832).equals(data)) {
					startTalking(TextLookup02.getText(966889136));

					Backpack.getInstance().remove(StringLookupWrapper282.getName(905691736));

					GameProgress.saveEvent ("use_rake");
					
					mPointerState=PointerState.ENABLED;
				}
			}			
		});	
	}

	/**
	 * Convinces the sculptor
	 */
	public void convinceSculptor () {
		// The message is fetched before the sequence starts so the anonymous runnable can read it
		// as a final local.
		final String msg=LanguagesManager.getInstance().getString(GridMessages.getKey(533215297));
		
		mPointerState=PointerState.HIDDEN;
		
		// Timeline: at 0 s the sculptor moves; at 8 s the message shows for 3 s; at 9 s the
		// sculptor returns and the props swap to their after-work state; at 11 s the pointer comes
		// back.
		addAction(Actions.sequence(Actions.run(new Runnable() {
			public void run () {
				mSculptorActor.move ();
			}
		}), Actions.delay(8f), Actions.run(new Runnable() {
			public void run () {
				HUDStage.getInstance().showScreenMessage(msg, 3f);
			}
		}), Actions.delay(1f), Actions.run(new Runnable() {
			public void run () {
				mSculptorActor.backToWork();
				getRoot().findActor(StringAccessor062.getName(1649447825)).setVisible(false);
				getRoot().findActor(IndexedStringAccessor21.getName(947288057)).setVisible(false);
				getRoot().findActor(LabelLookupLambda.getName(1363837881)).setVisible(false);
				getRoot().findActor(RmsStringLookup15.getName(1550895436)).setVisible(true);
				getRoot().findActor(EncodedStringAccessor03.getName(377189251)).setVisible(true);
				getRoot().findActor(HeaderTitles.getName(1489630587)).setVisible(false);
				mPlumbSpine.setVisible(false);
			}
		}), Actions.delay(2f), Actions.run(new Runnable() {
			public void run () {
				mPointerState=PointerState.ENABLED;
			}
		})));
		
		// The event is saved right away, before the 11-second sequence plays out.
		GameProgress.saveEvent(StringTableFacadeC.getKey(1242758428));
	}
	
	/**
	 * Drops the disc
	 */
	public void dropDisc () {
		// After a 0.5 s delay the kid plays "disc-drop". At the closing event the disc image is
		// shown again, "fell_disc" is saved and the pointer is enabled.
		addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
			@Override
			public void run() {
				mKidActor.setSideAnimation("disc-drop", false, new Callback<String>() {
					@Override
					public void onCallback (String data) {
						if (TextRefIota.getText(1539119832).equals(data)) {
							getRoot().findActor(StringAccessor203.getName(1016298256)).setVisible(true);
							
							GameProgress.saveEvent("fell_disc");
							mPointerState=PointerState.ENABLED;
						}
					}
				});				
			}
		})));
	}
	
	@Override
	protected void eventExitZone (ColorZone zone) {
		super.eventExitZone(zone);
		
		// The red exit fades to the same stage name that onShow checks when the player arrives
		// from it.
		if (zone==ColorZone.RED) {
			StageManager.getInstance().changeToStageFade(ExitStageNames.getKey(839548533));
		}
	}
	
	@Override
	protected void eventExitZoneDoubleTap (ColorZone zone) {
		// A double tap on an exit zone acts like a single tap.
		eventExitZone (zone);
	}
	
	@Override
	protected void eventHit (Actor actor) {
		super.eventHit(actor);
		
		// Dispatches on the actor's name, so each compared name must match the one set in
		// createFrontElements.
		if (BannerStrings.getName(909730882).equals(actor.getName())) {
			hitWindbox ();
		} else if (TextLookup259.getName(2090856622).equals(actor.getName())) {
			hitSculptor ();
		} else if (OrderLabels.getName(217372386).equals(actor.getName())) {
			hitDisc ();
		} else if (StringAccessor062.getName(1649447825).equals(actor.getName())) {
			hitStatue ();
		} else if (IndexedStringAccessor21.getName(947288057).equals(actor.getName())) {
			hitBowl ();
		}
	}
	
	@Override
	protected void eventUse (Actor use, Actor actor) {
		super.eventUse(use, actor);

		// Order matters: the disc-magnet rule accepts the statue or the bowl and is checked before
		// the plumb-on-statue rule. Pairings not listed fall through to stageEventUse; for
		// example, the disc on the bowl plays only "use.disc.bowl".
		if (BannerStrings.getName(909730882).equals(actor.getName()) && 
				StringLookupWrapper282.getName(905691736).equals(use.getName())) {
			useRakeOnWindbox ();
		} else if ((StringAccessor062.getName(1649447825).equals(actor.getName()) || 
				IndexedStringAccessor21.getName(947288057).equals(actor.getName())) && 
				"disc-magnet".equals(use.getName())) {
			useDiscMagnetOnStatue ();
		} else if (StringAccessor062.getName(1649447825).equals(actor.getName()) && 
				DelegatingLookup30.getName(1149753928).equals(use.getName())) {
			usePlumbOnStatue ();
		} else if (IndexedStringAccessor21.getName(947288057).equals(actor.getName()) && 
				OrderLabels.getName(217372386).equals(use.getName())) {
			startTalking ("use.disc.bowl");
		} else if (TextLookup259.getName(2090856622).equals(actor.getName()) && 
				EncodedStringAccessor28.getName(19307654).equals(use.getName())) {
			startTalking ("use.horn.sculptor");			
		} else if (TextLookup259.getName(2090856622).equals(actor.getName()) && 
				DelegatingLookup30.getName(1149753928).equals(use.getName())) {
			startTalking ("use.plumb.sculptor");				
		} else
			stageEventUse(use, actor);
	}
	
	@Override
	public void onHide(String stageName) {
		super.onHide(stageName);

		// Fades the tower ambience out over 0.5 s.
		AudioPlayer.getInstance().stopMusic("mfx/newton/amb_tower", 0.5f);		
	}

	@Override
	public void onShow (String stageName, String boxName) {
		// The ambience starts before the arrival branches, and super.onShow runs last, after them.
		AudioPlayer.getInstance().playMusic("mfx/newton/amb_tower", AudioPlayer.MFXType.AMBIENCE, 0.5f);
		
		if (ExitStageNames.getKey(839548533).equals(stageName)) {
			// Arriving back through the red exit, the kid turns at the spawn point (600, 450);
			// arriving from the other named stage, the arrow cut-scene runs instead.
			mKidActor.lookToSide(600f, 450f, true);
		} else if (StringLookup0616.getName(1849286171).equals(stageName)) {
			onShowFromWoods ();
		}
		
		super.onShow(stageName, boxName);
	}

	/**
	 * Shows the sculptor's answers
	 */
	public void showSculptorOptions () {
		// Offers a different option message once both events are saved, under the same title in
		// either case.
		if (GameProgress.findEvent(StringLookup0515.getKey(982803503))
				&& GameProgress.findEvent(StringLookupTwentySeven.getKey(1965346209))) {
			showOptionDialog(ColorLabels2.getTitle(545785446),
					LookupDune.getMessage(1539151379));
		} else
			showOptionDialog(ColorLabels2.getTitle(545785446),
					StringAccessor314.getMessage(787758036));
	}
}
