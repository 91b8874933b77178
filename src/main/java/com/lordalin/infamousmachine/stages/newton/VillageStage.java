/*
 * Runs one scrollable scene of the game. It lays out the backdrop, hotspots, animated characters
 * and overlays, restores their look from saved progress events, and turns taps, item uses and exit
 * zones into dialogue, animations and stage changes. Hit and use events arrive by actor name and
 * go to private handlers. Most handlers hide the pointer, play an animation on mKidActor and react
 * to its named animation events ("interaction", "pick-on", "complete"), often saving a progress
 * event and re-enabling the pointer at the end. Dialogue lines can call public no-argument methods
 * here by name through reflection. onShow chooses between the intro sequence, the ending talk and
 * a plain arrival pose from saved events and the previous stage.
 */
package com.lordalin.infamousmachine.stages.newton;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.Method;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.camera.CameraDataAccessor;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.newton.EvenActor;
import com.lordalin.infamousmachine.ui.newton.GolfActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

public class VillageStage extends NewtonStage {
	
	/**
	 * These name the invisible golf-ball pickup zones; the same strings are written as literals
	 * where those actors are created, so findActor with these keys reaches them.
	 */
	public static final String BALL_KEY = "ball_zone";
	public static final String BALLOUT_KEY = "ballout_zone";
	
	private static final String TOWER_SIGN_KEY = "tower_sign";	
	private static final String TOWER_DOOR_KEY = "tower_door";
	private static final String BLOWN_DOOR_KEY = "blown_door";
	private static final String GUNPOWDER_KEY = "gunpowder";
	private static final String WINDBOX_GARBAGE_KEY = "windobox_garbage";
	private static final String DROPBOX_KEY = "dropbox_zone";
	private static final String DROPBOX_CLOSED_KEY = "dropbox_closed";
	private static final String DROPBOX_OPEN_KEY = "dropbox_open";
	private static final String ARROWS_KEY = "arrows_wall";
	private static final String ANIMATRONIC_KEY = "animatronic";
	/**
	 * GOLF_DOOR_KEY and GOLF_MECH_KEY name the same Image at different times: the door actor is
	 * renamed to GOLF_MECH_KEY once it is opened, which reroutes later hits and item uses to the
	 * mechanism branches.
	 */
	private static final String GOLF_DOOR_KEY = "golf_door";
	private static final String GOLF_DOOR_CLOSED_KEY = "golf_door_closed";
	private static final String GOLF_DOOR_OPEN_KEY = "golf_door_open";
	private static final String GOLF_MECH_KEY = "golf_mech";	
	private static final String GOLFER_KEY = "golfer_zone";
	private static final String EVEN_KEY = "even";
	private static final String DISC_KEY = "disc";
	
	/**
	 * Countdown in seconds until the next bell sound; act subtracts frame time and reloads it with
	 * a random whole number from 60 to 120 when it reaches zero.
	 */
	private float sfxBellsIdle;
	private GolfActor mGolfActor;
	private EvenActor mEvenActor;
	
	/**
	 * Current camera-shake strength in world units; it starts at 0, so shakeCamera does nothing
	 * until makeExplotion raises it to INIT_MAGNITUD.
	 */
	private float currentMagnitude;
	private final float INIT_MAGNITUD = 300;
	/**
	 * Shaking stops once the strength falls below this; with the 0.95 decay per frame, a start of
	 * 300 needs 67 frames to drop under 10 (300 × 0.95^67 ≈ 9.6, while 0.95^66 still gives about
	 * 10.2).
	 */
	private float magnitudeThreshold = 10;
	private float magnitudeDecreaseFactor = 0.95f;
	
	public VillageStage() {
		super("newton.village", "maps/map_newton_village.png", "maps/map_newton_village_shadow.png", "maps/map_newton_village_exits.png");
		
		// The first bell therefore sounds somewhere between one and two minutes after the stage is
		// built.
		sfxBellsIdle = MathUtils.random(60, 120);
		
		// Map scales
		mMapScales.put(120f, 0.65f);
		mMapScales.put(80f, 0.5f);
		mMapScales.put(50f, 0.4f);
		mMapScales.put(0f, 0.4f);
		
		// Exit data
		mExitData.put(ColorZone.GREEN, new ZoneData("stage.treeyard", new Vector2(200, 400), "walk_left"));
		// Each exit colour maps to a target stage key, an arrival point and a walk animation; CYAN
		// is absent here and is only added by putTowerZone once the tower door has been blown.
		mExitData.put(ColorZone.MAGENTA, new ZoneData("stage.library", new Vector2(1610, 400), "walk_right"));
		mExitData.put(ColorZone.RED, new ZoneData("stage.backstreet", new Vector2(2600, 450), "walk_right"));
		mExitData.put(ColorZone.BLUE, new ZoneData("stage.woods", new Vector2(4650, 125), "walk_right"));
		
		// Create actors
		createKelvin(1790, 171);
		// Stage children draw in the order they are added: the backdrop first, then the back,
		// character and front groups from createElements, and the parallax overlays from
		// createOvers on top. createOvers also reads the stage width that createBackground sets,
		// so this order must stay.
		createBackground();
		createElements();
		createOvers();
		
		// The talk callbacks read mGolfActor and mEvenActor only when a line plays; both fields
		// are already set by createElements above.
		createTalkCallbacks();
	}
	
	/**
	 * Builds the non-interactive backdrop from three atlas pieces laid side by side and sets the
	 * stage width from the right edge of the last piece.
	 */
	private void createBackground() {
		Group group = new Group();
		// With touch disabled on the whole group, the backdrop never becomes a hit target for
		// taps.
		group.setTouchable(Touchable.disabled);
		
		float factor;
		// On mobile each piece is drawn at twice its atlas region size, so every size and derived
		// position below, including the stage width, doubles too.
		if (!Tools.isMobile()) { factor = 1; } else { factor = 2; }
		
		// First background piece
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_village_1.atlas");
		Image image = new Image(atlas.findRegion("bkg_village-1"));
		image.setSize(image.getWidth() * factor, image.getHeight() * factor);
		group.addActor(image);
		
		// Second background piece
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_village_2.atlas");
		Image image2 = new Image(atlas.findRegion("bkg_village-2"));
		image2.setSize(image2.getWidth() * factor, image2.getHeight() * factor);
		// Each piece starts at the right edge of the previous one; with pieces 2000, 2000 and 1500
		// wide, the third starts at 4000 and the stage width becomes 5500.
		image2.setPosition(image.getRight(), 0);
		group.addActor(image2);
		
		// Third background piece
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_village_3.atlas");
		Image image3 = new Image(atlas.findRegion("bkg_village-3"));
		image3.setSize(image3.getWidth() * factor, image3.getHeight() * factor);
		image3.setPosition(image2.getRight(), 0);
		group.addActor(image3);
		
		setStageWidth(image3.getRight());
		
		addActor(group);
	}
	
	/**
	 * Builds the group named "backgroup" holding the hotspots and props that sit behind mKidActor.
	 * Each clickable actor gets a UserData whose hit destinies map an action name ("hit", or an
	 * item name such as "gunpowder") to a world point. Alternate states such as the blown door,
	 * the open box, the open golf door and the small gear are created hidden and swapped in later
	 * by visibility. The saved-event checks at the end put the scene into its last known state.
	 */
	private void createBackElements() {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/village_elements.atlas");
		Group group = new Group();
		group.setName("backgroup");
		
		UserData userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(380, 520));
		// A plain Actor with explicit bounds draws nothing but still answers hits inside its
		// rectangle, so it serves as an invisible hotspot.
		Actor towerSign = new Actor();
		towerSign.setName(TOWER_SIGN_KEY);
		towerSign.setBounds(190, 550, 140, 150);
		towerSign.setUserObject(userData);
		group.addActor(towerSign);
		
		// Tower door parts
		userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(320, 520));
		userData.addHitDestiny("gunpowder", new Vector2(310, 490));
		userData.addHitDestiny("hot-coal", new Vector2(280, 515));
		AtlasRegion region = atlas.findRegion("village_tdoor");
		Image towerDoor = new Image(region);
		towerDoor.setName(TOWER_DOOR_KEY);
		// An atlas region's offsets are the whitespace trimmed away when packing, so placing each
		// image at its own offsets puts the trimmed art back where it sat in the full scene
		// artwork.
		towerDoor.setPosition(region.offsetX, region.offsetY);
		towerDoor.setUserObject(userData);
		group.addActor(towerDoor);
		
		region = atlas.findRegion("village_gunpowder");
		Image towerGunpowder = new Image(region);
		towerGunpowder.setName(GUNPOWDER_KEY);
		towerGunpowder.setPosition(region.offsetX, region.offsetY);
		// State-only props are untouchable so taps on them fall through to the hotspot underneath.
		towerGunpowder.setTouchable(Touchable.disabled);
		towerGunpowder.setVisible(false);
		group.addActor(towerGunpowder);
		
		region = atlas.findRegion("village_tdoor_blown");
		Image blownDoor = new Image(region);
		blownDoor.setName(BLOWN_DOOR_KEY);
		blownDoor.setPosition(region.offsetX, region.offsetY);
		blownDoor.setTouchable(Touchable.disabled);
		blownDoor.setVisible(false);
		group.addActor(blownDoor);
		
		region = atlas.findRegion("village_windbox_garbage");
		Image windbox = new Image(region);
		windbox.setName(WINDBOX_GARBAGE_KEY);
		windbox.setPosition(region.offsetX, region.offsetY);
		windbox.setTouchable(Touchable.disabled);
		windbox.setVisible(false);
		group.addActor(windbox);
		
		userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(640, 410));
		region = atlas.findRegion("village_disc");
		Image disc = new Image(region);
		disc.setName(DISC_KEY);
		disc.setPosition(region.offsetX, region.offsetY);
		// The disc starts hidden yet touchable; scene2d skips invisible actors in hit tests, so it
		// can only be tapped after it is shown.
		disc.setVisible(false);
		disc.setUserObject(userData);
		group.addActor(disc);
		
		// Drop box parts
		region = atlas.findRegion("village_mailbox_closed");
		Image dropBoxClosed = new Image(region);
		dropBoxClosed.setName(DROPBOX_CLOSED_KEY);
		dropBoxClosed.setPosition(region.offsetX, region.offsetY);
		dropBoxClosed.setTouchable(Touchable.disabled);
		group.addActor(dropBoxClosed);
		
		region = atlas.findRegion("village_mailbox_open");
		Image dropBoxOpen = new Image(region);
		dropBoxOpen.setName(DROPBOX_OPEN_KEY);
		dropBoxOpen.setPosition(region.offsetX, region.offsetY);
		dropBoxOpen.setTouchable(Touchable.disabled);
		dropBoxOpen.setVisible(false);
		group.addActor(dropBoxOpen);
		
		userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(1670, 330));
		// The drop-box zone carries two "hit" destinies, the second one tagged with the
		// "open_mailbox" event name and pointing further right.
		userData.addHitDestiny("hit", "open_mailbox", new Vector2(1800, 300));
		region = atlas.findRegion("village_mailboxzone");
		Image dropBoxZone = new Image(region);
		dropBoxZone.setName(DROPBOX_KEY);
		dropBoxZone.setPosition(region.offsetX, region.offsetY);
		// Color.CLEAR makes the zone image fully transparent, so it stays invisible while its
		// bounds still act as a hit area.
		dropBoxZone.setColor(Color.CLEAR);
		dropBoxZone.setUserObject(userData);
		group.addActor(dropBoxZone);
		
		// Arrows on wall
		userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(3600, 400));
		Actor arrowsWallActor = new Actor();
		arrowsWallActor.setName(ARROWS_KEY);
		arrowsWallActor.setBounds(3350, 875, 200, 200);
		arrowsWallActor.setUserObject(userData);
		group.addActor(arrowsWallActor);
		
		// Animatronic
		userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(3400, 450));
		Actor animatronicActor = new Actor();
		animatronicActor.setName(ANIMATRONIC_KEY);
		animatronicActor.setBounds(3530, 740, 300, 300);
		animatronicActor.setUserObject(userData);
		group.addActor(animatronicActor);
		
		//***********************
		// Golf zone actors
		//***********************		
		
		// Golf machine
		TextureAtlas golfAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/golf-mill.atlas");
		// The golf mill is a looping Spine animation; it has no name or user data, so it is never
		// a hit target that eventHit dispatches on.
		SpineActor golfMill = new SpineActor("spine/newton/golf-mill.skel", "idle-1", 1, true, golfAtlas);
		golfMill.setPosition(4225, 940);
		group.addActor(golfMill);
		mDisposeList.add(golfMill);
		
		// Even
		userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(4570, 525));
		mEvenActor = new EvenActor();
		mEvenActor.setName(EVEN_KEY);
		mEvenActor.setUserObject(userData);
		group.addActor(mEvenActor);			
		
		// Golfer
		userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(4100, 410));
		// Offsets the golfer's hotspot reference by (75, 100) units.
		userData.hotspotOffset.set(75, 100);
		mGolfActor = new GolfActor();
		mGolfActor.setName(GOLFER_KEY);
		mGolfActor.setUserObject(userData);
		group.addActor(mGolfActor);
		
		// Golf hole
		region = atlas.findRegion("village_golfhole");
		Image golfHole = new Image(region);
		golfHole.setPosition(region.offsetX, region.offsetY);
		golfHole.setTouchable(Touchable.disabled);
		group.addActor(golfHole);
		
		// Golf door parts
		userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(3490, 470));
		userData.addHitDestiny("gear", new Vector2(3540, 450));
		region = atlas.findRegion("village_gdoor_base");
		Image golfDoor = new Image(region);
		golfDoor.setName(GOLF_DOOR_KEY);
		golfDoor.setPosition(region.offsetX, region.offsetY);
		golfDoor.setUserObject(userData);
		group.addActor(golfDoor);
		
		region = atlas.findRegion("village_gear_big");
		Image doorBigGear = new Image(region);
		doorBigGear.setName("golf_gear_big");
		doorBigGear.setPosition(region.offsetX, region.offsetY);
		doorBigGear.setTouchable(Touchable.disabled);
		group.addActor(doorBigGear);
		
		region = atlas.findRegion("village_gear_small");
		Image gearSmall = new Image(region);
		gearSmall.setName("golf_gear_small");
		gearSmall.setPosition(region.offsetX, region.offsetY);
		gearSmall.setTouchable(Touchable.disabled);
		gearSmall.setVisible(false);
		group.addActor(gearSmall);
		
		region = atlas.findRegion("village_gdoor_closed");
		Image doorClosed = new Image(region);
		doorClosed.setName(GOLF_DOOR_CLOSED_KEY);
		doorClosed.setPosition(region.offsetX, region.offsetY);
		doorClosed.setTouchable(Touchable.disabled);
		group.addActor(doorClosed);
		
		region = atlas.findRegion("village_gdoor_open");
		Image doorOpen = new Image(region);
		// The literal matches GOLF_DOOR_OPEN_KEY, which hitGolfDoor uses to reveal this image.
		doorOpen.setName("golf_door_open");
		doorOpen.setPosition(region.offsetX, region.offsetY);
		doorOpen.setTouchable(Touchable.disabled);
		doorOpen.setVisible(false);
		group.addActor(doorOpen);
		
		// Golf ball
		userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(3950, 360));
		userData.hotspotOffset.set(0, -10);
		region = atlas.findRegion("village_ballzone");
		Image ballZone = new Image(region);
		// The literal matches BALL_KEY, which eventHit, hitGolfBall and makeTestShot use to find
		// this zone.
		ballZone.setName("ball_zone");
		ballZone.setPosition(region.offsetX, region.offsetY);
		ballZone.setColor(Color.CLEAR);
		ballZone.setTouchable(Touchable.disabled);
		ballZone.setUserObject(userData);
		group.addActor(ballZone);
		
		// Golf ball out
		userData = new UserData();
		userData.addHitDestiny("hit", new Vector2(1620, 80));
		region = atlas.findRegion("village_balloutzone");
		Image ballOutZone = new Image(region);
		// The literal matches BALLOUT_KEY; this zone becomes touchable only when the ball is lying
		// out after the golfer's shot.
		ballOutZone.setName("ballout_zone");
		ballOutZone.setPosition(region.offsetX, region.offsetY);
		ballOutZone.setColor(Color.CLEAR);
		ballOutZone.setTouchable(Touchable.disabled);
		ballOutZone.setUserObject(userData);
		group.addActor(ballOutZone);
		
		// Adjust event items
		if (GameProgress.findEvent("open_mailbox")) {
			dropBoxClosed.setVisible(false);
			dropBoxOpen.setVisible(true);
		}
		
		// Renaming the door to GOLF_MECH_KEY makes later taps and item uses treat it as the
		// mechanism, matching what hitGolfDoor does at runtime.
		if (GameProgress.findEvent("open_golfdoor")) {
			golfDoor.setName(GOLF_MECH_KEY);
			doorClosed.setVisible(false);
			doorOpen.setVisible(true);
		}
		
		if (GameProgress.findEvent("use_gear_on_machine")) {
			doorBigGear.setVisible(false);
			gearSmall.setVisible(true);
			mGolfActor.makeItRush();
		}
		
		// After the shot, the ball either still lies out and can be picked up through the ballout
		// zone, or, once "pick_ball" is saved, the golfer waits for it to be brought back.
		if (GameProgress.findEvent("golfer_shot_out")) {
			if (!GameProgress.findEvent("pick_ball")) {
				mGolfActor.staticShotOut();
				ballOutZone.setTouchable(Touchable.enabled);
			} else {
				mGolfActor.waitingBall();
			}
		}
		
		// The gunpowder shows only between placing it and the explosion; once "exploit_door" is
		// saved the blown door replaces both images and the tower exit is registered.
		if (GameProgress.findEvent("use_gunpowder") && !GameProgress.findEvent("exploit_door")) {
			towerGunpowder.setVisible(true);
		}
		
		if (GameProgress.findEvent("exploit_door")) {
			towerDoor.setVisible(false);
			blownDoor.setVisible(true);
			putTowerZone();
		}
		
		if (GameProgress.findEvent("use_rake")) {
			windbox.setVisible(true);
		}
		
		// The disc shows only after it has fallen and before it has been picked up, the same rule
		// updateByTowerEvents applies.
		if (GameProgress.findEvent("fell_disc") && !GameProgress.findEvent("pick_disc")) {
			disc.setVisible(true);
		}
			
		addActor(group);
	}
	
	/**
	 * Puts mKidActor in its own group between the back and front groups, so props in "backgroup"
	 * draw behind it and the arch in "frontgroup" draws in front. showEndAnimation later adds its
	 * time-machine parts to this same group.
	 */
	private void createOrderElements() {
		Group group = new Group();
		group.addActor(mKidActor);
		addActor(group);
	}
	
	private void createFrontElements() {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/village_elements.atlas");
		Group group = new Group();
		group.setName("frontgroup");
		
		AtlasRegion region = atlas.findRegion("village_arc");
		Image arc = new Image(region);
		arc.setPosition(region.offsetX, region.offsetY);
		// The arch overlaps the character but is untouchable, so taps on it still reach what lies
		// behind.
		arc.setTouchable(Touchable.disabled);
		group.addActor(arc);
		
		addActor(group);
	}
	
	/**
	 * mGolfActor and mEvenActor exist only after createBackElements has run, so they are added to
	 * mDisposeList last.
	 */
	private void createElements() {
		createBackElements();
		createOrderElements();
		createFrontElements();
		
		// Mark as disposable those actors
		mDisposeList.addAll(mGolfActor, mEvenActor);
	}
	
	/**
	 * Adds three untouchable ParallaxImage overlays in a final group drawn over everything else.
	 * Their x positions come from the viewport width and the stage width; with a 1280-wide
	 * viewport, overleft starts at 630 and overcenter at 1340.
	 */
	private void createOvers() {	
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/village_elements.atlas");
		
		// Over left
		float x = (getWidth() / 2) - 10;
		AtlasRegion region = atlas.findRegion("village_overleft");
		ParallaxImage overleft = new ParallaxImage(region, 2, 1);
		overleft.setPosition(x, 0);
		overleft.setTouchable(Touchable.disabled);
		
		// Over center
		x = (getWidth() / 2) + 700;
		region = atlas.findRegion("village_overcenter");
		ParallaxImage overcenter = new ParallaxImage(region, 2, 1);
		overcenter.setPosition(x, 0);
		overcenter.setTouchable(Touchable.disabled);
		
		// Over right
		region = atlas.findRegion("village_overright");
		ParallaxImage overright = new ParallaxImage(region, 2, 1);
		// With stage width 5500, a 1280-wide viewport and a 400-wide image, overright lands at
		// 11000 - 640 - 400 = 9960.
		overright.setPosition(getStageWidth() * 2 - getWidth() / 2 - overright.getWidth(), 0);
		overright.setTouchable(Touchable.disabled);			
		
		Group group = new Group();
		group.addActor(overleft);
		group.addActor(overcenter);
		group.addActor(overright);
		addActor(group);
	}
	
	private void createTalkCallbacks() {
		// Listener run for each talk line: fires its event and animates the speaker
		mTalkCallback = new Callback<Line>() {
			@Override
			public void onCallback(Line data) {
				// eventName names a method of this class called with no arguments.
				// ClassReflection.getMethod finds only public methods, so such targets must be
				// public; a failed lookup or call is printed, and the rest of the line is still
				// handled.
				if (data.eventName != null) {
					try {
						Method method = ClassReflection.getMethod(VillageStage.class, data.eventName);
						method.invoke(VillageStage.this);
					} catch (ReflectionException e) {
						e.printStackTrace();
					}
				}
				
				// A line with a talk time of zero only fires its event; no speaker is animated.
				if (data.talkTime == 0) { return; }
				
				// The actor string chooses who animates: "lise" goes to the HUD singleton, and an
				// unrecognised name animates nobody.
				if ("kelvin".equals(data.actor)) {
					mKidActor.talk(data.talkTime, data.flip);
				} else if ("lise".equals(data.actor)) {
					HUDStage.getInstance().talkLise(data.talkTime);
				} else if ("golfer".equals(data.actor)) {
					mGolfActor.talk(data.talkTime);
				} else if ("even".equals(data.actor)) {
					mEvenActor.talk(data.talkTime);
				} 
			}
		};
		
		// Listener that stops the speaker when the next line is not theirs
		mCancelTalkCallback = new Callback<PairLine>() {
			@Override
			public void onCallback(PairLine data) {
				// Only the first matching branch runs. A speaker keeps talking when the next line
				// is also theirs, so consecutive lines by one speaker do not stop and restart the
				// animation; a null next line always stops them.
				if ("kelvin".equals(data.actualLine.actor) && (data.nextLine == null || !"kelvin".equals(data.nextLine.actor))) { 
					mKidActor.stopTalk();
				} else if ("lise".equals(data.actualLine.actor) && (data.nextLine == null || !"lise".equals(data.nextLine.actor))) { 
					HUDStage.getInstance().stopTalkLise();
				} else if ("golfer".equals(data.actualLine.actor) && (data.nextLine == null || !"golfer".equals(data.nextLine.actor))) { 
					mGolfActor.stopTalk();
				} else if ("even".equals(data.actualLine.actor) && (data.nextLine == null || !"even".equals(data.nextLine.actor))) { 
					mEvenActor.stopTalk();
				} 
			}
		};
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		// Runs every frame but returns at once while the shake strength is below the threshold.
		shakeCamera();
		
		sfxBellsIdle -= delta;
		// When the countdown expires the bells play and a new random wait of 60 to 120 seconds
		// starts.
		if (sfxBellsIdle <= 0) {
			AudioPlayer.getInstance().playSound("sfx/newton/village_bells");
			sfxBellsIdle = MathUtils.random(60, 120);
		}	
		
		// Called every frame with mKidActor's x so the village theme follows the character's
		// position; AudioPlayer interprets the numeric arguments.
		AudioPlayer.getInstance().updateSurroundMusic("mfx/newton/village_theme", mKidActor.getX(), 3000, 2500, 3000, 2000);
	}
	
	/**
	 * Nudges the camera right each frame while shaking. The angle is a random whole number of
	 * degrees from 150 to 210, whose sine lies between 0.5 and -0.5. At strength 300, 150° gives
	 * +150, while any angle above 180° gives a negative value that the clamp turns into 0, so that
	 * frame does not move. Nudges add to the current camera x, and the strength then shrinks by
	 * 5%.
	 */
	private void shakeCamera() {
		if (currentMagnitude < magnitudeThreshold) { return; }
		 
		float x = (float) (currentMagnitude * Math.sin(MathUtils.random(150, 210) / 180.0 * Math.PI));
		x = MathUtils.clamp(x , 0f, INIT_MAGNITUD);
		
		getCamera().position.set(getCamera().position.x + x, getCamera().position.y, 0);
		currentMagnitude *= magnitudeDecreaseFactor;
	}
	
	@Override
	public void onShow(String previousStage, String data) {
		// The base stage's show handling runs before the music and the choice of arrival sequence.
		super.onShow(previousStage, data);
		
		AudioPlayer.getInstance().playSurroundMusic("mfx/newton/village_theme");
		AudioPlayer.getInstance().playMusic("mfx/amb_general", AudioPlayer.MFXType.AMBIENCE, 0.5f);
		
		// Without "show_init" the intro plays and the method still falls through to the arrival
		// pose below. Coming back from "newton.treeyard" with "show_end" saved plays the ending
		// talk and returns early, so no arrival pose overrides it.
		if (!GameProgress.findEvent("show_init")) {
			showInitAnimation();
		} else if ("newton.treeyard".equals(previousStage) && GameProgress.findEvent("show_end")) {
			showEndCommunication();
			return;
		}		
		
		// Each previous stage places mKidActor at the matching arrival point from mExitData or
		// putTowerZone; for example "newton.library" gives 1610, 400, the MAGENTA entry.
		if ("newton.treeyard".equals(previousStage)) {
			mKidActor.lookToSide(200, 400, true);
		} else if ("newton.tower".equals(previousStage)) {
			// createBackElements applied the rake and disc events only when the stage was built,
			// so they are checked again on return from the tower.
			updateByTowerEvents();
			mKidActor.lookToFront(450, 500);
		} else if ("newton.library".equals(previousStage)) {
			mKidActor.lookToSide(1610, 400, false);
		} else if ("newton.backstreet".equals(previousStage)) {
			mKidActor.lookToFront(2600, 450);
		} else if ("newton.woods".equals(previousStage)) {
			mKidActor.lookToSide(4650, 125, false);
		}				
	}

	@Override
	public void onHide(String nextStage) {
		super.onHide(nextStage);
		// The village theme is paused rather than stopped, while the ambience and any bell sound
		// are stopped.
		AudioPlayer.getInstance().pauseMusic("mfx/newton/village_theme", 0.5f);
		AudioPlayer.getInstance().stopMusic("mfx/amb_general", 0.5f);
		AudioPlayer.getInstance().stopSound("sfx/newton/village_bells");
	}
	
	//***********************
	// Event call-backs
	//***********************

	@Override
	protected void eventExitZone(ColorZone zone) {
		super.eventExitZone(zone);	
		
		// Each exit colour fades to its stage. CYAN is handled here, but its exit data exists only
		// after putTowerZone.
		if (zone == ColorZone.GREEN) {
			StageManager.getInstance().changeToStageFade("newton.treeyard");
		} else if (zone == ColorZone.CYAN) {
			StageManager.getInstance().changeToStageFade("newton.tower");
		} else if (zone == ColorZone.MAGENTA) {
			StageManager.getInstance().changeToStageFade("newton.library");
		} else if (zone == ColorZone.RED) {
			StageManager.getInstance().changeToStageFade("newton.backstreet");
		} else if (zone == ColorZone.BLUE) {
			StageManager.getInstance().changeToStageFade("newton.woods");
		} 
	}	
	
	@Override
	protected void eventExitZoneDoubleTap(ColorZone zone) {
		// A double tap on an exit behaves exactly like a single one.
		eventExitZone(zone);
	}
	
	@Override
	protected void eventHit(Actor target) {
		super.eventHit(target);
		
		// Dispatch is by the tapped actor's name, so renaming an actor, as the golf door does,
		// changes which handler runs; other names get only the base handling above.
		if (TOWER_SIGN_KEY.equals(target.getName())) {
			hitTowerSign();
		} else if (TOWER_DOOR_KEY.equals(target.getName())) {
			hitTowerDoor();
		} else if (DROPBOX_KEY.equals(target.getName())) {
			hitDropBox();
		} else if (GOLF_DOOR_KEY.equals(target.getName())) {
			hitGolfDoor(target);
		} else if (GOLF_MECH_KEY.equals(target.getName())) {
			hitGolfMech();
		} else if (GOLFER_KEY.equals(target.getName())) {
			hitGolfer();
		} else if (BALL_KEY.equals(target.getName())) {
			hitGolfBall();
		} else if (BALLOUT_KEY.equals(target.getName())) {
			hitGolfBallOut();
		} else if (DISC_KEY.equals(target.getName())) {
			hitDisc();
		} else if (EVEN_KEY.equals(target.getName())) {
			hitEven();
		} else if (ARROWS_KEY.equals(target.getName())) {
			startTalking("hit.arrowsonwall");
		} else if (ANIMATRONIC_KEY.equals(target.getName())) {
			startTalking("hit.animatronic");
		}
	}
	
	@Override
	protected void eventUse(Actor source, Actor target) {
		super.eventUse(source, target);
		
		// Specific item and target pairs are checked first, and anything else falls back to
		// stageEventUse. The gear branches can only match after the golf door has been renamed to
		// GOLF_MECH_KEY.
		if (GOLF_MECH_KEY.equals(target.getName()) && "gear-rust".equals(source.getName())) {
			useRustyGearOnMachine();
		} else if (GOLF_MECH_KEY.equals(target.getName()) && "gear".equals(source.getName())) {
			useGearOnMachine();
		} else if (TOWER_DOOR_KEY.equals(target.getName()) && "gunpowder".equals(source.getName())) {
			useGunpowderOnDoor();
		} else if (TOWER_DOOR_KEY.equals(target.getName()) && "hot-coal".equals(source.getName())) {
			useHotCoalOnDoor();
		} else if (GOLFER_KEY.equals(target.getName()) && "horn".equals(source.getName())) {
			startTalking("use.horn.golfer");
		} else if (GOLFER_KEY.equals(target.getName()) && "ball".equals(source.getName())) {
			startTalking("use.ball.golfer");
		} else if (GOLF_MECH_KEY.equals(target.getName()) && ("tongs".equals(source.getName()) || "wooden-hand".equals(source.getName()) || "wooden-finger".equals(source.getName()) || "rake".equals(source.getName()))) {
			startTalking("golfmechanism.break");
		} else {
			stageEventUse(source, target);
		}
	}
	
	private void updateByTowerEvents() {
		// Called on return from the tower to show garbage and disc changes made there.
		if (GameProgress.findEvent("use_rake")) {
			getRoot().findActor(WINDBOX_GARBAGE_KEY).setVisible(true);
		}
		
		if (GameProgress.findEvent("fell_disc") && !GameProgress.findEvent("pick_disc")) {
			getRoot().findActor(DISC_KEY).setVisible(true);
		}
	}
	
	private void hitTowerSign() {
		startTalking("hit.towersign");
	}
	
	private void hitTowerDoor() {
		// The line changes once gunpowder has been placed against the door.
		if (!GameProgress.findEvent("use_gunpowder")) {
			startTalking("hit.towerdoor");
		} else {
			startTalking("hit.towerdoor.gunpowder");
		}
	}
	
	/**
	 * Has three states chosen by saved events: closed, open with letters inside, and emptied. In
	 * the first two the pointer is hidden during the animation and enabled again on "complete".
	 * The box art swaps at the animation's "interaction" event, but the event is saved only at
	 * completion.
	 */
	private void hitDropBox() {
		if (!GameProgress.findEvent("open_mailbox")) {
			mPointerState = PointerState.HIDDEN;
			mKidActor.setSideAnimation("touch", true, new Callback<String>() {
				@Override
				public void onCallback(String data) {
					if ("interaction".equals(data)) {
						AudioPlayer.getInstance().playSound("sfx/newton/door_open_1");
						startTalking("hit.dropbox.open");
						getRoot().findActor(DROPBOX_CLOSED_KEY).setVisible(false);
						getRoot().findActor(DROPBOX_OPEN_KEY).setVisible(true);
					} else if ("complete".equals(data)) {						
						GameProgress.saveEvent("open_mailbox");
						mPointerState = PointerState.ENABLED;
					}
				}
			});	
		} else if (!GameProgress.findEvent("pick_letters")) {
			mPointerState = PointerState.HIDDEN;
			mKidActor.setBackAnimation("giving", new Callback<String>() {
				@Override
				public void onCallback(String data) {
					// Complete animation
					if (!"complete".equals(data)) { return; }
					startTalking("hit.dropbox.pick");
					Backpack.getInstance().add("letter");
					GameProgress.saveEvent("pick_letters");
					mPointerState = PointerState.ENABLED;
				}
			});
		} else {
			// Once letters are picked, further taps only give a line.
			startTalking("hit.dropbox.enough");
		}
	}
	
	private void hitGolfDoor(Actor target) {		
		// The rename happens before the animation starts, so any later hit on this actor already
		// goes to hitGolfMech instead of opening the door again.
		mPointerState = PointerState.HIDDEN;
		target.setName(GOLF_MECH_KEY);
		
		mKidActor.setSideAnimation("touch", true, new Callback<String>() {
			@Override
			public void onCallback(String data) {
				// The door art swaps mid-animation; "open_golfdoor" is saved and the pointer
				// returns only at completion.
				if ("interaction".equals(data)) {
					AudioPlayer.getInstance().playSound("sfx/newton/door_open_1");
					getRoot().findActor(GOLF_DOOR_CLOSED_KEY).setVisible(false);
					getRoot().findActor(GOLF_DOOR_OPEN_KEY).setVisible(true);
				} else if ("complete".equals(data)) {					
					GameProgress.saveEvent("open_golfdoor");
					mPointerState = PointerState.ENABLED;
				}
			}
		});	
	}
	
	private void hitGolfMech() {
		startTalking("hit.golfmechanism");
	}

	private void hitGolfer() {	
		// Before the golfer's shot the option dialog opens; afterwards only a fixed line plays.
		if (!GameProgress.findEvent("golfer_shot_out")) {
			showGolferOptions();
		} else {
			startTalking("dialog.golfer.after");
		}
	}
	
	/**
	 * Public so dialogue events can reach it through reflection. The option set depends on whether
	 * "dialog.golfer.tower" is recorded by GameProgress.
	 */
	public void showGolferOptions() {
		if (GameProgress.findDialog("dialog.golfer.tower")) {
			showOptionDialog("hit.golfer", "dialog.golfer.tower");
		} else {
			showOptionDialog("hit.golfer", "dialog.golfer.tower.after");
		}
	}
	
	private void hitGolfBall() {
		// The zone is disabled before the animation so the ball cannot be picked twice. The
		// golfer's ball sprite hides at "pick-on", and the pointer is left hidden here for the
		// dialogue that follows.
		mPointerState = PointerState.HIDDEN;
		getRoot().findActor(BALL_KEY).setTouchable(Touchable.disabled);
		
		mKidActor.setSideAnimation("pick-up-floor", true, new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("pick-on".equals(data)) {
					mGolfActor.setBallVisible(false);
				} else if ("complete".equals(data)) {					
					startTalking("dialog.golfer.picking.ball");
				}
			}
		});	
	}
	
	/**
	 * Walks mKidActor to 4140, 350 and plays the giving animation. The golfer takes the ball at
	 * "pick-on"; one second after completion the golfer analyses the shot and the pointer is
	 * enabled again.
	 */
	public void returnGolfBall() {
		moveKelvinTo(4140, 350, new Callback<Void>() {
			@Override
			public void onCallback(Void data) {
				mKidActor.setSideAnimation("giving", true, new Callback<String>() {
					@Override
					public void onCallback(String data) {
						if ("pick-on".equals(data)) {
							mGolfActor.receiveBall();
						} else if ("complete".equals(data)) {	
							addAction(Actions.delay(1, Actions.run(new Runnable() {
								@Override
								public void run() {
									mGolfActor.analyzeShoot();
									mPointerState = PointerState.ENABLED;
								}
							})));
						}
					}
				});					
			}
		});
	}
	
	private void hitGolfBallOut() {
		// Unlike hitGolfBall, this pickup adds "ball" to the backpack and saves "pick_ball", after
		// which createBackElements shows the golfer waiting for the ball.
		mPointerState = PointerState.HIDDEN;
		getRoot().findActor(BALLOUT_KEY).setTouchable(Touchable.disabled);
		
		mKidActor.setSideAnimation("pick-up-floor", false, new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("pick-on".equals(data)) {
					mGolfActor.setBallVisible(false);
				} else if ("complete".equals(data)) {					
					Backpack.getInstance().add("ball");
					GameProgress.saveEvent("pick_ball");
					mPointerState = PointerState.ENABLED;
				}
			}
		});		
	}
	
	private void hitDisc() {
		startTalking("hit.disc.floor");
	}
	
	private void hitEven() {
		// Starts a numbered talk sequence for the "hit.even" key.
		startTalkingSeq("hit.even", 4);
	}
	
	//***********************
	// Interaction and animations call-backs
	//***********************
	
	public void pickDisc() {
		// The disc actor is removed outright at "pick-on"; the saved "pick_disc" event stops
		// createBackElements and updateByTowerEvents from showing it again.
		mPointerState = PointerState.HIDDEN;
		mKidActor.setSideAnimation("pick-up-floor", false, new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("pick-on".equals(data)) {
					getRoot().findActor(DISC_KEY).remove();
				} else if ("complete".equals(data)) {					
					Backpack.getInstance().add("disc");
					GameProgress.saveEvent("pick_disc");
					mPointerState = PointerState.ENABLED;
				}
			}
		});		
	}
	
	//***********************
	// Event related callbacks
	//***********************
	
	private void useRustyGearOnMachine() {
		// The rusty gear on the mechanism only produces a line.
		startTalking("use.rustygear.golfmechanism");
	}
	
	/**
	 * Stops the golfer's final shot, freezes mKidActor and detaches the camera so the tween can
	 * move it, then pans for one second to (3800, 600) before talking. The pointer is left hidden
	 * here.
	 */
	private void useGearOnMachine() {
		mGolfActor.stopFinalShot();
		mKidActor.setSideAnimation("static", true, null);
		chaseCamera(false);
		mPointerState = PointerState.HIDDEN;
		
		// A parallel timeline holding a single tween is used here to get one completion callback.
		Tween tween = Tween.to(cameraData, CameraDataAccessor.POSITION, 1).target(3800, 600);
		
		Timeline timeline = Timeline.createParallel().push(tween);
		timeline.setCallback(new TweenCallback() {
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				if (type == COMPLETE) {
					startTalking("use.gear.machine");
				}
			}
		});
		timeline.start(mTweenManager);
	}
	
	/**
	 * The gears swap at the animation's "interaction" event and the golfer starts rushing. At
	 * "complete" the gear leaves the backpack, "use_gear_on_machine" is saved and mKidActor walks
	 * away.
	 */
	public void changeGearOnMachine() {
		mKidActor.setBackAnimation("change", new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("interaction".equals(data)) {
					Image bigGear = (Image) getRoot().findActor("golf_gear_big");
					// The big gear is removed rather than hidden; the null check covers the case
					// where it is no longer in the tree.
					if (bigGear != null) { bigGear.remove(); }
					Image smallGear = (Image) getRoot().findActor("golf_gear_small");
					smallGear.setVisible(true);
					mGolfActor.makeItRush();
				} else if ("complete".equals(data)) {					
					Backpack.getInstance().remove("gear");
					GameProgress.saveEvent("use_gear_on_machine");
					moveKelvinAfterChangeGear();
				}
			}
		});
	}
	
	/**
	 * Waits 0.2 seconds, walks mKidActor to 4000, 300 and then starts the follow-up line.
	 */
	private void moveKelvinAfterChangeGear() {		
		addAction(Actions.delay(0.2f, Actions.run(new Runnable() {
			@Override
			public void run() {
				moveKelvinTo(4000, 300, new Callback<Void>() {
					@Override
					public void onCallback(Void data) {
						startTalking("gear.machine.after.1");
					}
				});
			}
		})));
	}
	
	/**
	 * Plays the golfer's shot and runs two camera tweens in sequence. The first waits 4.5 s and
	 * pans 2 s to x 2000. The second waits 2 s and pans 2 s back to x 4000. The whole timeline
	 * completes 10.5 s after the call, when the camera follows mKidActor again and the pointer
	 * returns.
	 */
	public void makeTestShot() {
		mGolfActor.shotOut();
		
		// Camera moving tween
		Tween tween = Tween.to(cameraData, CameraDataAccessor.POSITION, 2).target(2000, 600).delay(4.5f);			
		tween.setCallback(new TweenCallback() {
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				if (type == COMPLETE) {				
					mKidActor.setSideAnimation("static", false, null);
					mGolfActor.idleNoBall();
					// When the first pan ends, the ball lies out: the ball zone is turned off and
					// the ballout zone becomes the touchable pickup.
					getRoot().findActor(BALL_KEY).setTouchable(Touchable.disabled);
					getRoot().findActor(BALLOUT_KEY).setTouchable(Touchable.enabled);
				}
			}
		});
		
		Tween tween2 = Tween.to(cameraData, CameraDataAccessor.POSITION, 2).target(4000, 600).delay(2);
		
		Timeline timeline = Timeline.createSequence().push(tween).push(tween2);
		timeline.setCallback(new TweenCallback() {
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				if (type == COMPLETE) {
					startTalking("gear.machine.after.2");
					chaseCamera(true);
					mPointerState = PointerState.ENABLED;
				}
			}
		});
		timeline.start(mTweenManager);
	}
	
	private void useGunpowderOnDoor() {
		// The line starts together with the giving animation. The gunpowder image appears at
		// "pick-off"; the backpack and the saved event are updated only at completion.
		mPointerState = PointerState.HIDDEN;
		startTalking("use.gunpowder.towerdoor");
		
		// Play animation
		mKidActor.setSideAnimation("giving", true, new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("pick-off".equals(data)) {
					getRoot().findActor(GUNPOWDER_KEY).setVisible(true);
				} else if ("complete".equals(data)) {					
					Backpack.getInstance().remove("gunpowder");
					GameProgress.saveEvent("use_gunpowder");
					mPointerState = PointerState.ENABLED;
				}
			}
		});	
	}
	
	private void useHotCoalOnDoor() {
		// Without gunpowder only a refusal line plays. With it the pointer is hidden and the line
		// takes over; showExplotionCommunication, at the end of the explosion chain, is where it
		// is enabled again.
		if (!GameProgress.findEvent("use_gunpowder")) {
			startTalking("use.hotcoal.towerdoor.nogunpowder");
			return;
		}
		
		mPointerState = PointerState.HIDDEN;
		startTalking("use.hotcoal.towerdoor");
	}
	
	public void igniteGunpowder() {
		// Once the tongs animation completes, the explosion chain starts.
		mKidActor.setSideAnimation("tongs-gunpowder", true, new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("complete".equals(data)) {							
					makeExplotion();
				}
			}
		});	
	}
	
	private void makeExplotion() {		
		// Setting the strength starts the shake on the next frame. The hot coal is removed and
		// "exploit_door" is saved before the animation plays. The explosion's "change-door" event
		// then calls changeDoor.
		currentMagnitude = INIT_MAGNITUD;
		Backpack.getInstance().remove("hot-coal");
		GameProgress.saveEvent("exploit_door");
		
		// Create and add SpineActor explotion to the stage
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/explotion.atlas");
		SpineActor explotionActor = new SpineActor("spine/newton/explotion.skel", "animation", 0.6f, false, atlas);
		explotionActor.setPosition(500, 625);
		explotionActor.setAnimation("animation", false, new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("change-door".equals(data)) {
					changeDoor();
				}
			}
		});
		addActor(explotionActor);
		
		mDisposeList.add(explotionActor);
		
		AudioPlayer.getInstance().playSound("sfx/newton/explosion");
	}
	
	/**
	 * Swaps the door images and registers the tower exit at once. Meanwhile mKidActor plays
	 * "burned" and then "wipe-face", and the communication scene follows when that completes.
	 */
	private void changeDoor() {
		mKidActor.setSideAnimation("burned", true, new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("sound-blink".equals(data)) {
					AudioPlayer.getInstance().playSound("sfx/newton/blink");
				} else if ("complete".equals(data)) {							
					mKidActor.setBackAnimation("wipe-face", new Callback<String>() {
						@Override
						public void onCallback(String data) {
							if ("complete".equals(data)) {
								showExplotionCommunication();
							}
						}
					});
				}
			}
		});
		
		getRoot().findActor(TOWER_DOOR_KEY).setVisible(false);
		getRoot().findActor(GUNPOWDER_KEY).setVisible(false);
		getRoot().findActor(BLOWN_DOOR_KEY).setVisible(true);
		
		putTowerZone();
	}
	
	private void putTowerZone() {
		// Gives the CYAN exit its tower destination, arrival point 450, 500 and walk animation;
		// called both at build time when "exploit_door" is saved and right after the explosion.
		mExitData.put(ColorZone.CYAN, new ZoneData("stage.tower", new Vector2(450, 500), "walk_up"));
	}
	
	//***********************
	// Intro and ending animations
	//***********************
	
	private void timeMachineAppear(final SpineActor introBottomActor, final SpineActor introParticles, final SpineActor introKelvinActor, final SpineActor introTopActor) {
		// After the blink effect, all four parts show and animate. Events from the top part's
		// animation trigger the shower-open and hover-board sounds.
		AudioPlayer.getInstance().playSound("sfx/time_travel");
		HUDStage.getInstance().showBlinkFx(new Runnable() {
			@Override
			public void run() {
				introBottomActor.setVisible(true);
				introParticles.setVisible(true);
				introKelvinActor.setVisible(true);
				introTopActor.setVisible(true);
				
				introParticles.setAnimation("appear-newton", false);
				introKelvinActor.setAnimation("riding", false);
				introTopActor.setAnimation("open", false, new Callback<String>() {
					@Override
					public void onCallback(String data) {
						if ("sound-open".equals(data)) {
							AudioPlayer.getInstance().playSound("sfx/shower_open");
						} else if ("play-ride-kelvin".equals(data)) {
							AudioPlayer.getInstance().playSound("sfx/newton/hover_board", true);
						}
					}
				});
			}
		});
	}
	
	private void timeMachineDisappear(final SpineActor introBottomActor, final SpineActor introParticles, final SpineActor introKelvinActor, final SpineActor introTopActor) {
		// The hover-board sound stops. Inside the blink, the bottom, rider and top parts are
		// removed at once, while the particles replay and remove themselves on completion.
		// mKidActor is then revealed where showInitAnimation placed it, and the intro talk
		// follows.
		AudioPlayer.getInstance().playSound("sfx/time_travel");
		AudioPlayer.getInstance().stopSound("sfx/newton/hover_board");
		HUDStage.getInstance().showBlinkFx(new Runnable() {
			@Override
			public void run() {
				introBottomActor.remove();
				introParticles.setAnimation("appear-newton", false, new Callback<String>() {
					@Override
					public void onCallback(String data) {
						if ("complete".equals(data)) { introParticles.remove(); }
					}
				});
				introKelvinActor.remove();
				introTopActor.remove();
				mKidActor.setVisible(true);		
				
				showIntroCommunication();
			}
		});
	}
	
	private void showInitAnimation() {
		// The pointer stays hidden for the whole intro; showIntroCommunication enables it again.
		mPointerState = PointerState.HIDDEN;
		
		// Add current map name and show letterbox
		String mapName = LanguagesManager.getInstance().getString("location.newton");
		HUDStage.getInstance().showTitle(mapName, 1, 3.5f);
		HUDStage.getInstance().showLetterbox(15);
		
		// Fix the camera in center as init position
		fixCameraTo(getCamera().viewportWidth / 2);
		
		// Move Kelvin and hide it for now
		mKidActor.setSideAnimation("static", true, null);
		// mKidActor is hidden at its creation point until timeMachineDisappear reveals it there.
		mKidActor.setVisible(false);
		mKidActor.setPosition(1790, 171);
		
		// Camera moving tween
		Tween tween = Tween.to(cameraData, CameraDataAccessor.POSITION, 4).target(1790, 600).delay(1);
		// The camera waits 1 s and then pans for 4 s to x 1790, arriving at 5 s just as the first
		// action below fires; after that it follows mKidActor.
		Timeline showTL = Timeline.createSequence().push(tween);
		showTL.setCallback(new TweenCallback() {
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				if (type == COMPLETE) {
					chaseCamera(true);
				}
			}
		});
		showTL.start(mTweenManager);
		
		// Create and add spine actors time machine to the stage
		Group group = (Group) getRoot().findActor("backgroup");
		final TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/intro.atlas");
		final SpineActor introBottomActor = new SpineActor("spine/newton/intro-bottom.skel", "static", 0.38f, false, atlas);
		final SpineActor introParticles = new SpineActor("spine/newton/intro-particles.skel", "appear-newton", 0.38f, false, atlas);
		final SpineActor introKelvinActor = new SpineActor("spine/newton/intro-kelvin.skel", "static", 0.38f, false, atlas);
		final SpineActor introTopActor = new SpineActor("spine/newton/intro-top.skel", "static", 0.38f, false, atlas);
		introKelvinActor.setSkin("regular");
		introBottomActor.setPosition(1300, 150);
		introParticles.setPosition(1150, 150);
		introKelvinActor.setPosition(1300, 150);
		introTopActor.setPosition(1300, 150);
		introBottomActor.setVisible(false);
		introParticles.setVisible(false);
		introKelvinActor.setVisible(false);
		introTopActor.setVisible(false);
		group.addActor(introBottomActor);
		group.addActor(introParticles);
		group.addActor(introKelvinActor);
		group.addActor(introTopActor);		
		
		// Appearence and desappearence actions
		addAction(Actions.sequence(
				Actions.delay(5),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// The delays add up: the machine appears at 5 s, the intro talk starts at
						// 11 s and the machine leaves at 16 s after this method runs.
						timeMachineAppear(introBottomActor, introParticles, introKelvinActor, introTopActor);
					}
				}),
				Actions.delay(6),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						startTalking("intro.newton");
					}
				}),
				Actions.delay(5),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						timeMachineDisappear(introBottomActor, introParticles, introKelvinActor, introTopActor);				
					}
				})
		));
						
		// Mark as disposable those actors
		mDisposeList.addAll(introBottomActor, introKelvinActor, introParticles, introTopActor);
	}
	
	public void showIntroCommunication() {
		// "show_init" is saved only here, so onShow replays the intro on every visit until this
		// point is reached.
		GameProgress.saveEvent("show_init");
		
		mKidActor.talkOnBracer(new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("complete".equals(data)) {					
					// The HUD character is placed at (1000, 850) before the intro conversation
					// begins, and the pointer returns after the bracer animation.
					HUDStage.getInstance().turnOnLise(1000, 850);
					startTalking("intro.newton.kelvin.lise");
					
					mPointerState = PointerState.ENABLED;
				}
			}
		});	
	}
	
	public void showExplotionCommunication() {
		mKidActor.talkOnBracer(new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("complete".equals(data)) {					
					HUDStage hud = HUDStage.getInstance();
					// Same pattern as the intro talk, but the HUD character sits 300 units from
					// the HUD's right edge and 100 up.
					hud.turnOnLise(hud.getWidth() - 300, 100);
					startTalking("kelvin.lise.explotion");
					
					mPointerState = PointerState.ENABLED;
				}
			}
		});	
	}
	
	public void showEndCommunication() {
		// Reached from onShow, which returns right after, so no arrival pose overrides the
		// placement at 1790, 171.
		mPointerState = PointerState.HIDDEN;		
		AudioPlayer.getInstance().stopMusic("mfx/newton/village_theme");
		mKidActor.lookToSide(1790, 171, false);
		mKidActor.talkOnBracer(new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("complete".equals(data)) {					
					HUDStage.getInstance().turnOnLise(1000, 850);
					startTalking("end.newton.kelvin.lise");
					
					mPointerState = PointerState.ENABLED;
				}
			}
		});	
	}
	
	/**
	 * Plays the departure. After the first blink the machine parts show and open. Then mKidActor
	 * walks to 1150, 220 at 2 s, the top closes at 5 s, a second blink hides mKidActor and removes
	 * the parts at 6 s, and endChapter runs at 9 s.
	 */
	public void showEndAnimation() {
		mPointerState = PointerState.HIDDEN;
		
		// Create and add spine actors time machine to the stage
		final TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/intro.atlas");
		final SpineActor introBottomActor = new SpineActor("spine/newton/intro-bottom.skel", "static", 0.38f, false, atlas);
		final SpineActor introParticles = new SpineActor("spine/newton/intro-particles.skel", "appear-newton", 0.38f, false, atlas);
		final SpineActor introTopActor = new SpineActor("spine/newton/intro-top.skel", "static", 0.38f, false, atlas);
		introBottomActor.setPosition(1300, 150);
		introParticles.setPosition(1150, 150);		
		introTopActor.setPosition(1300, 150);
		introBottomActor.setVisible(false);
		introParticles.setVisible(false);		
		introTopActor.setVisible(false);
		
		// Sounds come from a listener on the top part, because the "close" animation below is
		// started without a callback.
		introTopActor.addListener(new Callback<String>() {
			@Override
			public void onCallback(String data) {
				if ("sound-open".equals(data)) {
					AudioPlayer.getInstance().playSound("sfx/shower_open");
				} else if ("sound-close".equals(data)) {
					AudioPlayer.getInstance().playSound("sfx/shower_close");
				}
			}
		});
		
		// Add actors to Kelvin's group, with the bottom part behind everything
		Group group = mKidActor.getParent();
		group.addActor(introBottomActor);
		group.addActor(introParticles);
		group.addActor(introTopActor);
		// setZIndex(0) moves the bottom part to the back of that group, behind mKidActor, while
		// the particles and top part draw in front of it.
		introBottomActor.setZIndex(0);
		
		// Appearence and desappearence actions
		AudioPlayer.getInstance().playSound("sfx/time_travel");
		HUDStage.getInstance().showBlinkFx(new Runnable() {
			@Override
			public void run() {
				introBottomActor.setVisible(true);
				introParticles.setVisible(true);
				introTopActor.setVisible(true);
				
				introBottomActor.setAnimation("open", false);
				introParticles.setAnimation("appear-newton", false);
				introTopActor.setAnimation("open", false);
			}
		});
		
		addAction(Actions.sequence(
				Actions.delay(2),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						moveKelvinTo(1150, 220);						
					}
				}),
				Actions.delay(3),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						introTopActor.setAnimation("close", false);						
					}
				}),
				Actions.delay(1),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						AudioPlayer.getInstance().playSound("sfx/time_travel");
						HUDStage.getInstance().showBlinkFx(new Runnable() {
							@Override
							public void run() {
								mKidActor.setVisible(false);
								introBottomActor.remove();
								introParticles.setAnimation("appear-newton", false);
								introTopActor.remove();
							}
						});	
					}
				}),
				Actions.delay(3),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						endChapter();			
					}
				})
		));
						
		// Mark as disposable those actors
		mDisposeList.addAll(introBottomActor, introParticles, introTopActor);
	}
}
