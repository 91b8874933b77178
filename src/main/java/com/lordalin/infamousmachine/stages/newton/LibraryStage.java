/*
 * Builds and runs the library scene of a point-and-click game: a layered background, hotspot
 * actors, the Newton and librarian actors, and the player's kid actor. The constructor adds the
 * layers in this order: background, back elements, the group holding the librarian and the kid,
 * front elements, then parallax overs, so each later group draws over the earlier ones. Saved
 * GameProgress events decide at build time which items are already gone. The eventHit and eventUse
 * overrides route actors by name to handlers, which start dialogues, play pick-up animations, and
 * write Backpack items and GameProgress events inside the animation callbacks. A dialogue line can
 * name a public no-argument method of this class, which the talk callback invokes by reflection.
 * Each handler sets mPointerState to HIDDEN while its animation runs and back to ENABLED when the
 * animation finishes.
 */
package com.lordalin.infamousmachine.stages.newton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.Method;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.newton.LibrarianActor;
import com.lordalin.infamousmachine.ui.newton.NewtonLibActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.BasilLookup;
import unnamed.DetailTextRegistry;
import unnamed.DialogPhrases;
import unnamed.EncodedStringAccessor28;
import unnamed.FooterLookup;
import unnamed.FourthStringLookup;
import unnamed.FunnelEventKeys;
import unnamed.HelpTextCatalog;
import unnamed.IndexLabel05;
import unnamed.IndexStringLookup29;
import unnamed.IndexedStringFacade01;
import unnamed.IndexedStringLookup082;
import unnamed.IndexedTextLookup17;
import unnamed.IntLabelForwarder18;
import unnamed.IntLabelFourteenHolder;
import unnamed.IntLabelSixHolder;
import unnamed.IntLabelTwentyTwoHolder;
import unnamed.IntTextAdapter062;
import unnamed.LabelLookup25;
import unnamed.LabelLookup294;
import unnamed.LabelLookupOmega;
import unnamed.LabelProviderSan;
import unnamed.LabelStrings;
import unnamed.Lexis;
import unnamed.LibrarianDialogKeys;
import unnamed.LibraryRegionKeys;
import unnamed.LimeLabel;
import unnamed.NinthStringLookup;
import unnamed.NumberTextWrapper23;
import unnamed.OscarLabelResolver;
import unnamed.ParticleSpineKeys;
import unnamed.PearlLabel;
import unnamed.RegionNames;
import unnamed.ResolverAdapter02;
import unnamed.ResourceString082;
import unnamed.ResourceStringSlot03;
import unnamed.StageKeyLookup;
import unnamed.StatusTextFetcher;
import unnamed.StringAccessor124;
import unnamed.StringAccessor165;
import unnamed.StringBankTwentyFive;
import unnamed.StringDecoder06;
import unnamed.StringDecoder122;
import unnamed.StringDecoder254;
import unnamed.StringDecryptor21;
import unnamed.StringIndexForwarderEighteen;
import unnamed.StringLookup024;
import unnamed.StringLookup0216;
import unnamed.StringLookup0712;
import unnamed.StringLookup2116;
import unnamed.StringLookup248;
import unnamed.StringLookup298;
import unnamed.StringLookup3017;
import unnamed.StringLookupBridge15;
import unnamed.StringLookupGamma2;
import unnamed.StringLookupWrapper05;
import unnamed.StringLookupWrapper242;
import unnamed.StringLookupWrapper282;
import unnamed.StringPoolAccessor14;
import unnamed.StringPoolSlice06;
import unnamed.StringResolver212;
import unnamed.StringResolver262;
import unnamed.StringSlot013;
import unnamed.StringSlot073;
import unnamed.StringSlot15;
import unnamed.StringSlot164;
import unnamed.StringSlot223;
import unnamed.StringSlot264;
import unnamed.StringStringSixteen;
import unnamed.StringTable212;
import unnamed.StringTable272;
import unnamed.StringTableView03;
import unnamed.TagNames2;
import unnamed.TextEntry09;
import unnamed.TextLookup067;
import unnamed.TextLookup1810;
import unnamed.TextLookup222;
import unnamed.TextLookup262;
import unnamed.TextLookup264;
import unnamed.TextLookup318;
import unnamed.TextLookupH;
import unnamed.TextLookupSix;
import unnamed.TextRefIota;
import unnamed.ThymeLookup;

/**
 * Library stage built on NewtonStage; it fills and reads inherited fields such as mKidActor,
 * mPointerState, mMapScales, mExitData, mDisposeList and the two talk callbacks.
 */
public class LibraryStage extends NewtonStage {
	
	private static final String BOOKS_KEY = "books";
	private static final String MOREBOOKS_KEY = "morebooks";
	private static final String EVENMOREBOOKS_KEY = "evenmorebooks";
	private static final String CUSHION_KEY = "cushion";
	private static final String LIBRARIAN_KEY = "librarian";
	private static final String NEWTON_KEY = "newton";
	private static final String MAGNET_KEY = "magnet";
	private static final String SULFUR_KEY = "sulfur_zone";
	private static final String MORTAR_KEY = "mortar";
	private static final String STATUE_ZONE_KEY = "lupin_statue";
	private static final String PIPE_KEY = "pipe";
	private static final String TRUNK_KEY = "trunk";
	private static final String HORN_KEY = "horn";
	private static final String WOODEN_HAND_KEY = "lupin_hand";
	private static final String HIDDEN_PIC = "hidden_pic";
	
	/**
	 * Assigned in createOrderElements; the talk callbacks drive its talk and stopTalk animations,
	 * and createElements adds it to mDisposeList.
	 */
	private LibrarianActor mLibrarianActor;
	/**
	 * Assigned in createFrontElements; goOutNewton removes it from the stage, and it is hidden at
	 * build time once the event saved by goOutNewton exists.
	 */
	private NewtonLibActor mNewtonActor;
	/**
	 * Created in createBackElements; removed at build time when the PICTURE_NEWTON achievement
	 * exists, and at runtime by pickUpPicture.
	 */
	private SpineActor mHiddenPicSpine;
	
	/**
	 * Set true in onShow when the event looked up through IntLabelSixHolder is saved; act updates
	 * the pipe ambience only while this is true.
	 */
	private boolean mUseTrunk;
	/**
	 * Re-read from the FunnelEventKeys event on every onShow; it selects which of the two surround
	 * settings act passes for the pipe ambience.
	 */
	private boolean mUseFunnel;
	

	/**
	 * Order matters: createOrderElements adds mKidActor to its group, so createKelvin runs first;
	 * createBackground calls setStageWidth, which createOvers reads, so it runs before
	 * createOvers; createTalkCallbacks only assigns callbacks, so it can come last.
	 */
	public LibraryStage() {
		super(StringLookup0712.getString(1086175787), 
				"maps/map_newton_library.png", "maps/map_newton_library_shadow.png", 
				"maps/map_newton_library_exits.png");		
		// Three entries keyed 120, 46 and 0; the two lower keys share 0.65, so only the entry at
		// key 120 has a different value (0.8).
		mMapScales.put(120f, 0.8f);
		mMapScales.put(46f, 0.65f);
		mMapScales.put(0f, 0.65f);

		// The RED zone is the one eventExitZone turns into a stage change; its point (1500, 650)
		// matches the createKelvin call below and the lookToSide call in onShow.
		mExitData.put(ColorZone.RED, new ZoneData(IntLabelForwarder18.getString(844016574), 
				new Vector2(1500, 650), LabelLookup294.getString(1065081758)));		
		createKelvin(1500, 650);
		createBackground();
		createElements();
		createOvers();
		createTalkCallbacks();		
	}
	
	/**
	 * Reached from eventZone on BLUE. If the backpack holds the item named through TextLookup262
	 * (the magnet image's name), it hides the pointer, cancels any pending hit and the kid's walk,
	 * and then starts the dialogue, so the kid stops before the dialogue begins.
	 */
	private void checkHaveMagnet () {
		if (Backpack.getInstance().contains(TextLookup262.getString(359069560))) {
			mPointerState = PointerState.HIDDEN;
			cancelHit();
			mKidActor.cancelWalk();
			startTalking(StringBankTwentyFive.getString(2074613441));
		}
	}
	
	/**
	 * Advances the held mortar variant by its actor name: the plain mortar name becomes
	 * mortar-sulfur, mortar-salt or mortar-coal becomes mortar-mix, and mortar-mix becomes
	 * gunpowder. For example, using mortar-coal removes both salt and coal names and adds
	 * mortar-mix.
	 */
	private void combineMortarAndSulfur (Actor pMortar) {
		final Backpack backpack = Backpack.getInstance();
		if (StringTableView03.getString(72063023).equals(pMortar.getName())) {			
			backpack.remove("mortar");
			backpack.add("mortar-sulfur");			
			startTalking("combine.sulfur.mortar");
		}			
		else if ("mortar-salt".equals(pMortar.getName()) || "mortar-coal".equals(pMortar.getName())) {			
			// Both names are passed whichever one matched, so this one branch covers both
			// variants.
			backpack.remove("mortar-salt", "mortar-coal");
			backpack.add("mortar-mix");
			startTalking("combine.sulfur.mortar");
		}
		else if ("mortar-mix".equals(pMortar.getName())) {
			backpack.remove("mortar-mix");
			backpack.add("gunpowder");
			startTalking("combine.gunpowder");
		}

		// These run after every branch, so any mortar path records both pick_sulfur and
		// mix_mortar.
		GameProgress.saveEvent("pick_sulfur");
		GameProgress.saveEvent("mix_mortar");
	}
	
	/**
	 * Builds the back-element group. Its name, from TextLookupH, is later used by goOutNewton and
	 * useMagnetOnCushion to find the group and add actors to it. Each hotspot gets its own
	 * UserData holding a stage point under the key from StringSlot15. Images are placed at their
	 * atlas region offsets, so trimmed regions land where they sat in the full-size art.
	 */
	private void createBackElements () {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/library_elements.atlas");
		UserData userData;
		Group group = new Group();
		group.setName(TextLookupH.getString(1487756677));

		userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(1080, 280));
		AtlasRegion regHorn = atlas.findRegion(RegionNames.getString(1458442775));
		Image imgHorn = new Image(regHorn);
		imgHorn.setName(EncodedStringAccessor28.getString(19307654));
		imgHorn.setPosition(regHorn.offsetX, regHorn.offsetY);
		imgHorn.setUserObject(userData);
		group.addActor(imgHorn);		
		
		userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(1500, 500));
		AtlasRegion regPipe = atlas.findRegion(LibraryRegionKeys.getString(1711256270));
		Image imgPipe = new Image(regPipe);
		imgPipe.setName(OscarLabelResolver.getString(466356870));
		imgPipe.setPosition(regPipe.offsetX, regPipe.offsetY);
		// Alpha 0 hides the pipe image, but it still takes hits, so it works as an invisible
		// hotspot that eventHit routes to hitPipe.
		imgPipe.setColor(Color.CLEAR);
		imgPipe.setUserObject(userData);
		group.addActor(imgPipe);
		
		userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(1850, 600));
		// A bare Actor draws nothing; only its bounds (x 1880, y 750, 320 wide by 250 high) make
		// it a hit area.
		Actor actBooks = new Actor();
		actBooks.setName(StringLookup024.getString(1520242858));
		actBooks.setBounds(1880, 750, 320, 250);
		actBooks.setUserObject(userData);
		group.addActor(actBooks);
		
		userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(3000, 350));
		Actor actMoreBooks = new Actor();
		actMoreBooks.setName(IndexLabel05.getString(1554613497));
		actMoreBooks.setBounds(2550, 800, 500, 200);
		actMoreBooks.setUserObject(userData);
		group.addActor(actMoreBooks);

		userData = new UserData();
		// Shares the destiny (3000, 350) with the previous book shelf, since both areas sit in the
		// same x range starting at 2550.
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(3000, 350));
		Actor actEvenMoreBooks = new Actor();
		actEvenMoreBooks.setName(FourthStringLookup.getString(1387512460));
		actEvenMoreBooks.setBounds(2550, 450, 460, 220);
		actEvenMoreBooks.setUserObject(userData);
		group.addActor(actEvenMoreBooks);		
		
		userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(2900, 330));
		AtlasRegion regMortar = atlas.findRegion(TextLookup264.getString(1288033268));
		Image imgMortar = new Image(regMortar);
		imgMortar.setName(StringTableView03.getString(72063023));
		imgMortar.setPosition(regMortar.offsetX, regMortar.offsetY);
		imgMortar.setUserObject(userData);
		group.addActor(imgMortar);
		
		// - Spine hidden picture
		mHiddenPicSpine = new SpineActor("spine/newton/hidden-pic.skel", 
				StringLookupWrapper05.getString(2048931129), 1, true, atlas);
		mHiddenPicSpine.setPosition(2745, 692);
		group.addActor(mHiddenPicSpine);
		
		// Hidden picture for raking
		userData = new UserData();
		// Target of the rake in eventUse; its chain ends with pickUpPicture removing both this
		// actor and the spine.
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(2850, 350));
		// hotspotOn is off for this actor, but it is still matched by name in eventHit and
		// eventUse.
		userData.hotspotOn = false;
		Actor actHiddenPic = new Actor();
		actHiddenPic.setName(StringAccessor165.getString(1534149507));
		// A small 75 by 75 box at (2640, 1010), near where the spine is placed at (2745, 692).
		actHiddenPic.setBounds(2640, 1010, 75, 75);
		actHiddenPic.setUserObject(userData);
		group.addActor(actHiddenPic);
		
		userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(3090, 330));		
		AtlasRegion regTrunk = atlas.findRegion(StringDecryptor21.getString(2100020476));
		Image imgTrunk = new Image(regTrunk);
		imgTrunk.setName(StringTable272.getString(1471382528));
		imgTrunk.setPosition(regTrunk.offsetX, regTrunk.offsetY);
		imgTrunk.setUserObject(userData);
		group.addActor(imgTrunk);
		
		userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(3850, 480));
		AtlasRegion regStatue = atlas.findRegion(StatusTextFetcher.getString(1835431327));
		Image imgStatue = new Image(regStatue);
		imgStatue.setName(DetailTextRegistry.getString(1281983279));
		imgStatue.setPosition(regStatue.offsetX, regStatue.offsetY);
		// Transparent like the pipe, so the statue is a hit area only; eventHit sends it to
		// hitStatue.
		imgStatue.setColor(Color.CLEAR);
		imgStatue.setUserObject(userData);
		group.addActor(imgStatue);
		
		userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(3610, 540));
		AtlasRegion regWoodenHand = atlas.findRegion(NinthStringLookup.getString(1738210957));
		Image imgWoodenHand = new Image(regWoodenHand);
		imgWoodenHand.setName(StringLookupBridge15.getString(480740947));
		imgWoodenHand.setPosition(regWoodenHand.offsetX, regWoodenHand.offsetY);
		imgWoodenHand.setUserObject(userData);
		group.addActor(imgWoodenHand);		
		
		userData = new UserData();
		// Uses the same destiny (4030, 340) as the magnet and as goDropMagnet's walk target, so
		// dropping the magnet ends at this spot.
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(4030, 340));
		Actor newHotspot = new Actor();
		// This cushion hotspot starts hidden. It becomes visible when the magnet is taken, either
		// at build time below or in hitMagnet, and useMagnetOnCushion hides it again.
		newHotspot.setName(StringLookupWrapper242.getString(377601397));
		newHotspot.setBounds(4125, 500, 170, 140);		
		newHotspot.setUserObject(userData);
		newHotspot.setVisible(false);
		group.addActor(newHotspot);
		
		userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(4030, 340));
		AtlasRegion regMagnet = atlas.findRegion(StringLookup3017.getString(1425075540));
		Image imgMagnet = new Image(regMagnet);
		imgMagnet.setName(TextLookup262.getString(359069560));
		imgMagnet.setPosition(regMagnet.offsetX, regMagnet.offsetY);
		imgMagnet.setUserObject(userData);
		group.addActor(imgMagnet);
		
		// Each saved event below hides its matching item when the stage is built, so the stage
		// shows the state it was saved in.
		if (GameProgress.findEvent(TextLookup067.getString(1171970510))) {
			imgHorn.setVisible(false);
		}
		if (GameProgress.findEvent(LimeLabel.getString(443784097))) {
			imgMortar.setVisible(false);
		}
		if (GameProgress.findEvent(StringLookupWrapper282.getString(679806466))) {
			imgTrunk.setVisible(false);
		}
		if (GameProgress.findEvent(LabelLookupOmega.getString(1896775856))) {
			imgWoodenHand.setVisible(false);
		}
		// The magnet image and the cushion hotspot swap visibility together, so only one of the
		// two can be hit at a time.
		if (GameProgress.findEvent(HelpTextCatalog.getString(313444368))) {
			imgMagnet.setVisible(false);
			newHotspot.setVisible(true);
		}
		// Once the achievement exists, both the spine and its rake target are detached for good.
		if (GameProgress.findAchievement(AchievementManager.Achivements.PICTURE_NEWTON)) {
			mHiddenPicSpine.remove();
			actHiddenPic.remove();
		}
		
		// Added after the background group, so these actors draw over it.
		addActor(group);
	}

	/**
	 * Lays three background images side by side, each placed at the previous one's right edge, and
	 * doubles their size on mobile. For example, with two 1000-wide regions on mobile, the second
	 * image starts at x = 2000. The group is untouchable, so hits pass through to the hotspots.
	 */
	private void createBackground () {
		Group group = new Group();
		group.setTouchable(Touchable.disabled);
		float scale = Tools.isMobile()? 2 : 1;
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_library_1.atlas");
		Image imgBkg1 = new Image(atlas.findRegion("bkg_library-1"));
		imgBkg1.setSize(imgBkg1.getWidth() * scale, imgBkg1.getHeight() * scale);
		group.addActor(imgBkg1);
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_library_2.atlas");
		Image imgBkg2 = new Image(atlas.findRegion("bkg_library-2"));
		imgBkg2.setSize(imgBkg2.getWidth() * scale, imgBkg2.getHeight() * scale);
		imgBkg2.setPosition(imgBkg1.getRight(), 0);
		group.addActor(imgBkg2);
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_library_3.atlas");
		Image imgBkg3 = new Image(atlas.findRegion("bkg_library-3"));
		imgBkg3.setSize(imgBkg3.getWidth() * scale, imgBkg3.getHeight() * scale);
		imgBkg3.setPosition(imgBkg2.getRight(), 0);
		group.addActor(imgBkg3);
		
		// The stage width is the right edge of the third image; createOvers reads it, so this must
		// run before createOvers.
		setStageWidth(imgBkg3.getRight());
		
		addActor(group);
	}
	
	/**
	 * The three builders run in draw order: back, then the group holding the librarian and the
	 * kid, then front.
	 */
	private void createElements () {
		createBackElements();
		createOrderElements();
		createFrontElements();
		
		// Runs after the builders, because both fields are null until createOrderElements and
		// createFrontElements assign them.
		mDisposeList.addAll(new Disposable[] {
			mNewtonActor,
			mLibrarianActor
		});
	}
	
	/**
	 * Builds the front group. Newton is added between two untouchable atlas images, so the front
	 * image draws over him while hits still reach him. Two glow images and two spine particle
	 * actors are decorative and untouchable.
	 */
	private void createFrontElements () {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/library_elements.atlas");
		UserData userData;
		Group group = new Group();
		group.setName(NumberTextWrapper23.getString(58170511));		
		
		AtlasRegion regNewtonBack = atlas.findRegion(StringPoolSlice06.getString(203612563));
		Image imgNewtonBack = new Image(regNewtonBack);
		imgNewtonBack.setPosition(regNewtonBack.offsetX, regNewtonBack.offsetY);
		imgNewtonBack.setTouchable(Touchable.disabled);
		group.addActor(imgNewtonBack);
		
		// Newton
		userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(1830f, 315f));
		mNewtonActor = new NewtonLibActor();
		mNewtonActor.setName(IndexedStringLookup082.getString(1040265820));		
		mNewtonActor.setUserObject(userData);
		group.addActor(mNewtonActor);
		
		AtlasRegion regNewtonFront = atlas.findRegion(StringSlot013.getString(730489576));
		Image imgNewtonFront = new Image(regNewtonFront);
		imgNewtonFront.setPosition(regNewtonFront.offsetX, regNewtonFront.offsetY);
		imgNewtonFront.setTouchable(Touchable.disabled);
		group.addActor(imgNewtonFront);
		
		userData = new UserData();
		// Sulfur shares Newton's destiny (1830, 315), so the kid walks to the same point for
		// either one.
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(1830f, 315f));		
		AtlasRegion regSulfur = atlas.findRegion(StringDecoder122.getString(842531763));
		Image imgSulfur = new Image(regSulfur);
		imgSulfur.setName(IntTextAdapter062.getString(1713949211));
		imgSulfur.setPosition(regSulfur.offsetX, regSulfur.offsetY);
		imgSulfur.setUserObject(userData);
		// The sulfur image is fully transparent and acts only as the hotspot that eventHit routes
		// to hitSulfur.
		imgSulfur.setColor(Color.CLEAR);
		group.addActor(imgSulfur);
		
		AtlasRegion regGlow = atlas.findRegion(StringSlot223.getString(1738384497));
		Image imgGlow = new Image(regGlow);
		imgGlow.setPosition(regGlow.offsetX, regGlow.offsetY);
		imgGlow.setTouchable(Touchable.disabled);
		// Each cycle waits 5 s, fades to half alpha over 5 s, then back to full over 5 s: a
		// 15-second loop repeated forever.
		imgGlow.addAction(Actions.repeat(RepeatAction.FOREVER, 
				Actions.sequence(
						Actions.delay(5f),
						Actions.alpha(.5f, 5f),
						Actions.alpha(1f, 5f)) 
				));
		imgGlow.setTouchable(Touchable.disabled);
		group.addActor(imgGlow);
		SpineActor spineParticles = new SpineActor("spine/newton/particles-library.skel", 
				ParticleSpineKeys.getString(1575420782), 1f, true, atlas);
		spineParticles.setPosition(1050, 300);
		spineParticles.setTouchable(Touchable.disabled);
		group.addActor(spineParticles);
		
		AtlasRegion regGlow2 = atlas.findRegion(LabelLookup25.getString(838898143));
		Image imgGlow2 = new Image(regGlow2);
		imgGlow2.setPosition(regGlow2.offsetX, regGlow2.offsetY);
		imgGlow2.setTouchable(Touchable.disabled);
		imgGlow2.addAction(Actions.repeat(RepeatAction.FOREVER, 
				Actions.sequence(
						Actions.delay(5f),
						Actions.alpha(.5f, 5f),
						Actions.alpha(1f, 5f)) 
				));
		imgGlow2.setTouchable(Touchable.disabled);
		group.addActor(imgGlow2);
		SpineActor spineParticles2 = new SpineActor("spine/newton/particles-library.skel", 
				"animation", 1f, true, atlas);
		// A time scale of 1.1 makes this particle actor play slightly faster than the first one,
		// which uses the default.
		spineParticles2.setTimeScale(1.1f);
		spineParticles2.setPosition(350, 150);
		spineParticles2.setTouchable(Touchable.disabled);
		group.addActor(spineParticles2);
		
		// This is the event that goOutNewton saves, so Newton stays hidden when the stage is
		// rebuilt after he leaves.
		if (GameProgress.findEvent(StringIndexForwarderEighteen.getString(1493890455))) {
			mNewtonActor.setVisible(false);
		}
		
		addActor(group);
	}
	
	/**
	 * Builds the middle group: an untouchable image whose UserData carries yZIndexOffset 80, the
	 * librarian hotspot, and the kid actor created by createKelvin.
	 */
	private void createOrderElements () {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/library_elements.atlas");
		UserData userData;
		Group group = new Group();
		
		userData = new UserData();
		// The only UserData here without a hit destiny; it carries only the offset of 80.
		userData.yZIndexOffset = 80;
		AtlasRegion regDepthSorted = atlas.findRegion(IndexedTextLookup17.getString(1596845021));
		Image imgDepthSorted = new Image(regDepthSorted);
		imgDepthSorted.setPosition(regDepthSorted.offsetX, regDepthSorted.offsetY);
		imgDepthSorted.setTouchable(Touchable.disabled);
		imgDepthSorted.setUserObject(userData);
		group.addActor(imgDepthSorted);
		
		// Librarian
		userData = new UserData();
		// The kid walks to (3750, 320) before hitLibrarian runs.
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(3750, 320));
		mLibrarianActor = new LibrarianActor();
		mLibrarianActor.setName(StringResolver262.getString(308900026));		
		mLibrarianActor.setUserObject(userData);
		group.addActor(mLibrarianActor);
		
		// Kelvin
		group.addActor(mKidActor);
		
		addActor(group);
	}
	
	/**
	 * Places three ParallaxImage foreground pieces: at half the view width, at that plus 4800, and
	 * at twice the stage width minus half the view width minus the image width. For example, with
	 * a view width of 1280, a stage width of 4000 and a 500-wide third image, x is 640, 5440 and
	 * 8000 - 640 - 500 = 6860.
	 */
	private void createOvers () {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/library_elements.atlas");
		
		final float leftEdge = (getWidth() / 2f);
		AtlasRegion region = atlas.findRegion(StringAccessor124.getString(1031455240));
		ParallaxImage leftOver1 = new ParallaxImage(region, 2f, 1f);
		leftOver1.setPosition(leftEdge, 0);
		leftOver1.setTouchable(Touchable.disabled);		
		
		final float leftEdge2 = (getWidth() / 2f) + 4800;
		region = atlas.findRegion(LabelProviderSan.getString(469632933));
		ParallaxImage leftOver2 = new ParallaxImage(region, 2f, 1f);
		leftOver2.setPosition(leftEdge2, 0);
		leftOver2.setTouchable(Touchable.disabled);
		
		region = atlas.findRegion(StringLookup2116.getString(990197465));
		ParallaxImage leftOver3 = new ParallaxImage(region, 2f, 1f);
		leftOver3.setPosition(getStageWidth() * 2 - (getWidth() / 2f) - leftOver3.getWidth(), 0);
		leftOver3.setTouchable(Touchable.disabled);
		
		Group group = new Group();
		group.addActor(leftOver1);
		group.addActor(leftOver2);
		group.addActor(leftOver3);
		addActor(group);
	}
	
	/**
	 * mTalkCallback runs for each dialogue line. It first invokes the line's eventName as a method
	 * on this stage, then, if talkTime is non-zero, animates whichever actor name matches the
	 * speaker. mCancelTalkCallback stops a speaker's animation only when the next line is missing
	 * or belongs to someone else, so consecutive lines by one speaker keep the animation running.
	 */
	private void createTalkCallbacks () {
		mTalkCallback = new Callback<Line>() {
			
			@Override
			public void onCallback(Line data) {
				if (data.eventName != null) {
					try {
						// getMethod without parameter types matches only a public no-argument
						// method, which is why the dialogue hooks further down are public. Both
						// lookup and invoke failures surface as ReflectionException, which is
						// printed, and the line then carries on.
						Method method = ClassReflection.getMethod(
								LibraryStage.class, data.eventName);
						method.invoke(LibraryStage.this);
					} catch (ReflectionException exe) {
						exe.printStackTrace();
					}
				}
				
				// A talkTime of 0 means the line plays no talk animation, so no actor is touched.
				if (data.talkTime == 0) {
					return;
				}
				
				// Only the kid's talk takes the line's flip flag.
				if (TextLookup318.getString(901785247).equals(data.actor)) {
					mKidActor.talk(data.talkTime, data.flip);
				}
				else if (IndexedStringLookup082.getString(1040265820).equals(data.actor)) {
					mNewtonActor.talk(data.talkTime);
				}
				else if (StringResolver262.getString(308900026).equals(data.actor)) {
					mLibrarianActor.talk(data.talkTime);
				}
				
			}
		};
		
		mCancelTalkCallback = new Callback<PairLine>() {
			
			@Override
			public void onCallback(PairLine data) {
				// For speakers kid, kid, Newton: after the first kid line nothing stops, because
				// the next line is also the kid's; after the second kid line the kid's talk stops.
				if (TextLookup318.getString(901785247).equals(data.actualLine.actor) 
						&& (data.nextLine == null || !TextLookup318.getString(901785247).equals(data.nextLine.actor))) {
					mKidActor.stopTalk();
				}
				else if (IndexedStringLookup082.getString(1040265820).equals(data.actualLine.actor) 
						&& (data.nextLine == null || !IndexedStringLookup082.getString(1040265820).equals(data.nextLine.actor))) {
					mNewtonActor.stopTalk();
				}
				else if (StringResolver262.getString(308900026).equals(data.actualLine.actor) 
						&& (data.nextLine == null || !StringResolver262.getString(308900026).equals(data.nextLine.actor))) {
					mLibrarianActor.stopTalk();
				}
				
			}
		};
	}
	
	/**
	 * Plays the hidden-picture spine animation once. On the animation event matching TextRefIota,
	 * it hands over to walkToPicture. The same event name is what useMortarOnSulfur waits for
	 * before re-enabling the pointer.
	 */
	private void fallPicture() {
		mHiddenPicSpine.setAnimation(LabelStrings.getString(1188144506), false, new Callback<String>() {
			
			@Override
			public void onCallback(String data) {
				if (TextRefIota.getString(1539119832).equals(data)) {
					walkToPicture();
				}
				
			}
		});
	}
	
	private void hitCushion() {
		startTalking(Lexis.getString(1640368124));
	}
	
	/**
	 * The dialogue starts at once while the kid plays the pick-up with offset (-10, 0). The horn
	 * enters the backpack only in the completion callback, which also restores the pointer.
	 */
	private void hitHorn (final Actor actor) {
		mPointerState = PointerState.HIDDEN;
		startTalking(StringSlot073.getString(2012305089));
		mKidActor.pickingUp(actor, false, new Vector2(-10, 0), new Callback<Void>() {
			
			@Override
			public void onCallback(Void data) {
				Backpack.getInstance().add(EncodedStringAccessor28.getString(19307654));
				GameProgress.saveEvent("pick_horn");
				mPointerState = PointerState.ENABLED;
			}
		});
	}
	
	/**
	 * The first time, it plays the dialogue under this key; once GameProgress reports that
	 * dialogue as seen, it opens the option menu instead.
	 */
	private void hitLibrarian() {
		final String key = LibrarianDialogKeys.getString(1265056165);
		
		if (!GameProgress.findDialog(key)) {
			startTalking(key);
		}
		else {
			showLibrarianOptions();
		}
	}
	
	/**
	 * There are three outcomes. If the event from StringLookup298 is saved, one dialogue plays. If
	 * the event saved by useMagnetExcuse is missing, the refusal dialogue plays. Otherwise the kid
	 * picks the magnet up.
	 */
	private void hitMagnet(final Actor actor) {
		if (GameProgress.findEvent(StringLookup298.getString(1279548708))) {
			startTalking("hit.magnet.afterdisc");
		}
		else if (!GameProgress.findEvent(StringLookupGamma2.getString(1606051150))) {
			startTalking("hit.magnet");
		}		
		else {
			mPointerState = PointerState.HIDDEN;			
			// The cushion hotspot is shown before the animation, so it is already there while the
			// magnet is being lifted.
			getRoot().findActor(StringLookupWrapper242.getString(377601397)).setVisible(true);
			mKidActor.pickingUp(actor, true, new Vector2(25, -15), new Callback<Void>() {

				@Override
				public void onCallback(Void data) {
					Backpack.getInstance().add(TextLookup262.getString(359069560));
					GameProgress.saveEvent("pick_magnet");
					mPointerState = PointerState.ENABLED;
				}
			});
		}
	}
	
	/**
	 * Uses the higher pick-up animation; the mortar is added and pick_mortar saved only when that
	 * animation finishes.
	 */
	private void hitMortar(final Actor actor) {
		mPointerState = PointerState.HIDDEN;
		mKidActor.pickingUpHigher(actor, false, new Callback<Void>() {
			
			@Override
			public void onCallback(Void data) {				
				Backpack.getInstance().add(StringTableView03.getString(72063023));
				GameProgress.saveEvent("pick_mortar");
				mPointerState = PointerState.ENABLED;
			}
		});
	}
	
	/**
	 * Once the event looked up through IntLabelSixHolder is saved, one fixed dialogue plays;
	 * before that, it behaves like hitLibrarian: a first-time dialogue, then the option menu.
	 */
	private void hitNewton() {
		if (GameProgress.findEvent(IntLabelSixHolder.getString(997303449))) {
			startTalking(ResolverAdapter02.getString(625336522));
		}
		else {
			final String key = IndexStringLookup29.getString(1631511090);

			if (!GameProgress.findDialog(key)) {
				startTalking(key);
			}
			else {
				showNewtonOptions();
			}	
		}
	}
	
	/**
	 * The same event that hitNewton checks picks one of two pipe dialogues.
	 */
	private void hitPipe() {
		if (!GameProgress.findEvent(IntLabelSixHolder.getString(997303449))) {
			startTalking(StringTable212.getString(989458360));
		}
		else {
			startTalking(TextLookup222.getString(755138140));
		}
	}
	
	private void hitStatue() {
		startTalking(TextLookupSix.getString(1008234984));
	}
	
	/**
	 * Requires the event saved by goOutNewton. Without it, a two-step talk sequence plays. With
	 * it, the StringLookup0216 event decides between a dialogue and a pick-up. The pick-up
	 * callback acts only on pick-off; other animation events are ignored.
	 */
	private void hitSulfur () {
		if (GameProgress.findEvent(StringIndexForwarderEighteen.getString(1493890455))) {
			if (GameProgress.findEvent(StringLookup0216.getString(1323783655))) {
				startTalking(IntLabelTwentyTwoHolder.getString(514152042));
			}
			else {
				mPointerState = PointerState.HIDDEN;
				startTalking(StringResolver212.getString(1832765648));
				mKidActor.setSideAnimation("picking-up-mid", true, new Callback<String>() {
					
					@Override
					public void onCallback(String data) {
						if ("pick-off".equals(data)) {
							Backpack.getInstance().add(StringStringSixteen.getString(2000096016));
							GameProgress.saveEvent("pick_sulfur");
							mPointerState = PointerState.ENABLED;
						}
					}
				});
			}
		}
		else {
			startTalkingSeq(IntLabelFourteenHolder.getString(680249627), 2);
		}
	}
	
	/**
	 * Unlike hitHorn, the dialogue starts only inside the completion callback, after the trunk has
	 * been picked up.
	 */
	private void hitTrunk(final Actor actor) {
		mPointerState = PointerState.HIDDEN;
		mKidActor.pickingUp(actor, true, new Vector2(35, 15), new Callback<Void>() {
			
			@Override
			public void onCallback(Void data) {
				startTalking(StringDecoder254.getString(1634624248));
				Backpack.getInstance().add(StringTable272.getString(1471382528));
				GameProgress.saveEvent("pick_trunk");
				mPointerState = PointerState.ENABLED;
			}
		});
	}
	
	/**
	 * The backpack item is added under the literal name wooden-hand, not under the actor name the
	 * image was given.
	 */
	private void hitWoodenHand(final Actor actor) {
		mPointerState = PointerState.HIDDEN;
		mKidActor.pickingUpHigher(actor, true, new Callback<Void>() {
			
			@Override
			public void onCallback(Void data) {
				Backpack.getInstance().add("wooden-hand");
				GameProgress.saveEvent("pick_hand");
				mPointerState = PointerState.ENABLED;
			}
		});
	}
	
	/**
	 * Entering from the backstreet stage turns off stage saving, hides the kid and fixes the
	 * camera at x = 1750; onHide reverses all three when leaving for that stage. If both events
	 * are saved, one dialogue plays. If the IntLabelSixHolder event is missing, either the
	 * first-time dialogue or a repeat plays. If only the funnel event is missing, no dialogue
	 * starts.
	 */
	private void onShowFromBackstreet() {
		saveStage = false;
		mKidActor.setVisible(false);
		fixCameraTo(1750);
		
		if (GameProgress.findEvent(IntLabelSixHolder.getString(997303449)) &&
				GameProgress.findEvent(FunnelEventKeys.getString(246115072))) {			
			startTalking(ResourceStringSlot03.getString(1239472593));
		}
		else if (!GameProgress.findEvent(IntLabelSixHolder.getString(997303449))) {
			final String key = StringDecoder06.getString(17793197);
			
			if (!GameProgress.findDialog(key)) {
				startTalking(key);
			}
			else {
				startTalking(StringSlot164.getString(595349189));
			}
		}
	}
	
	/**
	 * On pick-on it detaches the rake hotspot and the spine, so neither stays behind; on pick-off
	 * it opens the picture stage and re-enables the pointer, which has been hidden since
	 * useRakeOnHiddenPicture.
	 */
	private void pickUpPicture() {
		mKidActor.setSideAnimation("pick-up-floor", false, new Callback<String>() {

			@Override
			public void onCallback(String data) {
				if ("pick-on".equals(data)) {
					getRoot().findActor(StringAccessor165.getString(1534149507)).remove();
					mHiddenPicSpine.remove();
				}
				else if ("pick-off".equals(data)) {
					showHiddenPicture();
					mPointerState = PointerState.ENABLED;
				}
				
			}
		});
	}
	
	private void showHiddenPicture() {
		StageManager.getInstance().changeToStageFade(
				StageKeyLookup.getString(669077806));
	}
	
	/**
	 * Returns the magnet. A fresh magnet image is added to the back group and handed to the kid's
	 * give animation. When that animation finishes, the image is placed at its region offsets, the
	 * kid is unpaused, the magnet leaves the backpack and the pick_magnet event is removed.
	 */
	private void useMagnetOnCushion() {
		mPointerState = PointerState.HIDDEN;
		// Hiding the cushion hotspot here keeps the new magnet image and the cushion hotspot from
		// both being visible at once, matching the swap done in createBackElements.
		getRoot().findActor(StringLookupWrapper242.getString(377601397)).setVisible(false);
		
		// Magnet
		UserData userData = new UserData();
		userData.addHitDestiny(StringSlot15.getString(1111780148), new Vector2(4030, 340));
		AtlasRegion regMagnet = AssetsHandler.getTextureAtlas(
				"gfx/hidef/newton/library_elements.atlas").findRegion(
						StringLookup3017.getString(1425075540));
		final Image imgMagnet = new Image(regMagnet);
		imgMagnet.setName(TextLookup262.getString(359069560));		
		imgMagnet.setUserObject(userData);
		((Group)getRoot().findActor(TextLookupH.getString(1487756677))).addActor(imgMagnet);	
		mKidActor.give(imgMagnet, true, new Vector2(20, -10), new Callback<Void>() {

			@Override
			public void onCallback(Void data) {
				// Until this runs, the new image keeps its default position; the give animation
				// receives it before then.
				imgMagnet.setPosition(regMagnet.offsetX, regMagnet.offsetY);
				mKidActor.setPause(false);
				Backpack.getInstance().remove(TextLookup262.getString(359069560));
				GameProgress.removeEvent("pick_magnet");
				mPointerState = PointerState.ENABLED;
			}
		});
	}
	
	/**
	 * There are three outcomes. Before Newton has gone out, hit.sulfur.2 plays. Once the
	 * StringLookup0216 event is saved, hit.sulfur.have plays. Otherwise the kid animates and
	 * combineMortarAndSulfur runs on pick-off. The pointer is restored on a separate, later
	 * animation event rather than on pick-off.
	 */
	private void useMortarOnSulfur (final Actor pMortar) {		
		if (!GameProgress.findEvent(StringIndexForwarderEighteen.getString(1493890455))) {
			startTalking("hit.sulfur.2");
		}
		else if (!GameProgress.findEvent(StringLookup0216.getString(1323783655))) {
			mPointerState = PointerState.HIDDEN;
			mKidActor.setSideAnimation("picking-up-mid", true, new Callback<String>() {
				
				@Override
				public void onCallback(String data) {
					if ("pick-off".equals(data)) {
						combineMortarAndSulfur(pMortar);
					}
					else if (TextRefIota.getString(1539119832).equals(data)) {
						mPointerState = PointerState.ENABLED;
					}
				}
			});
		}
		else {
			startTalking("hit.sulfur.have");
		}
	}
	
	/**
	 * Starts the picture chain: the kid's hidden-picture animation, then fallPicture on
	 * play-hidden-picture, then walkToPicture on the spine event, then pickUpPicture, then
	 * showHiddenPicture. The pointer stays HIDDEN from here until pick-off.
	 */
	private void useRakeOnHiddenPicture () {
		mPointerState = PointerState.HIDDEN;
		mKidActor.setSideAnimation("hidden-picture", false, new Callback<String>() {			
			@Override
			public void onCallback(String data) {
				if ("play-hidden-picture".equals(data)) {
					fallPicture();
				}
				
			}
		});
	}
	
	private void walkToPicture() {
		// postRunnable defers the walk to the render thread before the next frame, so it starts
		// outside the spine animation callback that triggered it.
		Gdx.app.postRunnable(new Runnable() {
			
			@Override
			public void run() {
				// (2550, 350) is where the kid stands to pick the fallen picture up from the
				// floor.
				moveKelvinTo(2550, 350, new Callback<Void>() {
					
					@Override
					public void onCallback(Void data) {
						pickUpPicture();
					}
				});
			}
		});
	}
	
	/**
	 * Each frame after the parent's act, it updates the pipe ambience from the kid's x position.
	 * Without the funnel event the volume range tops out at 0.15 with distances 1350 and 1000;
	 * with it the range tops out at 1 with distances 1350 and 2500.
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		
		if (mUseTrunk) {
			if (!mUseFunnel) {
				AudioPlayer.getInstance().updateSurroundMusic(
						"mfx/newton/amb_library_pipe", mKidActor.getX(), 
						0f, 0.15f, 1350, 1000, 1350, 1000);
			}
			else {
				AudioPlayer.getInstance().updateSurroundMusic(
						"mfx/newton/amb_library_pipe", mKidActor.getX(), 
						0f, 1f, 1350, 2500, 1350, 2500);
			}
		}
	}
	
	/**
	 * Only RED leads anywhere; the parent's handler runs first for every zone.
	 */
	@Override
	protected void eventExitZone (ColorZone pZone) {
		super.eventExitZone(pZone);
		if (pZone == ColorZone.RED) {
			StageManager.getInstance().changeToStageFade(
					TextEntry09.getString(839548533));
		}
	}
	
	/**
	 * A double tap on an exit behaves exactly like a single exit.
	 */
	@Override
	protected void eventExitZoneDoubleTap (ColorZone pZone) {
		eventExitZone(pZone);
	}
	
	/**
	 * Routes a hit by actor name after the parent's handling; the first matching name wins. An
	 * actor with a null name matches none of these, because equals(null) is false.
	 */
	@Override
	protected void eventHit (Actor pActor) {
		super.eventHit(pActor);
		
		if (EncodedStringAccessor28.getString(19307654).equals(pActor.getName())) {
			hitHorn(pActor);
		}
		else if (StringTableView03.getString(72063023).equals(pActor.getName())) {
			hitMortar(pActor);
		}
		else if (StringTable272.getString(1471382528).equals(pActor.getName())) {
			hitTrunk(pActor);
		}
		else if (DetailTextRegistry.getString(1281983279).equals(pActor.getName())) {
			hitStatue();
		}
		else if (StringLookupBridge15.getString(480740947).equals(pActor.getName())) {
			hitWoodenHand(pActor);
		}
		else if (IndexedStringLookup082.getString(1040265820).equals(pActor.getName())) {
			hitNewton();
		}
		else if (StringResolver262.getString(308900026).equals(pActor.getName())) {
			hitLibrarian();
		}
		else if (TextLookup262.getString(359069560).equals(pActor.getName())) {
			hitMagnet(pActor);
		}
		else if (StringLookupWrapper242.getString(377601397).equals(pActor.getName())) {
			hitCushion();
		}
		else if (IntTextAdapter062.getString(1713949211).equals(pActor.getName())) {
			hitSulfur();
		}
		else if (OscarLabelResolver.getString(466356870).equals(pActor.getName())) {
			hitPipe();
		}
		else if (StringAccessor165.getString(1534149507).equals(pActor.getName())) { 
			startTalking("hit.hiddenpic");
		}
		else if (StringLookup024.getString(1520242858).equals(pActor.getName())) {
			startTalking("hit.books");
		}
		else if (IndexLabel05.getString(1554613497).equals(pActor.getName())) {
			startTalking("hit.morebooks");
		}
		else if (FourthStringLookup.getString(1387512460).equals(pActor.getName())) {
			startTalking("hit.evenmorebooks");
		}
		
	}
	
	/**
	 * The order of checks matters. The magnet-on-cushion case must come before the generic cushion
	 * case, and a magnet as target is checked near the end; anything unmatched falls through to
	 * stageEventUse. For example, using the horn on the cushion plays use.anyitem.cushion.
	 */
	@Override
	protected void eventUse (Actor pUsedActor, Actor pUseActor) {
		super.eventUse(pUsedActor, pUseActor);
		if (StringLookupWrapper242.getString(377601397).equals(pUseActor.getName()) 
				&& TextLookup262.getString(359069560).equals(pUsedActor.getName())) {
			useMagnetOnCushion();
		}
		else if (StringAccessor165.getString(1534149507).equals(pUseActor.getName()) 
				&& IndexedStringFacade01.getString(905691736).equals(pUsedActor.getName())) {
			useRakeOnHiddenPicture();
		}
		else if (IntTextAdapter062.getString(1713949211).equals(pUseActor.getName()) 
				&& isAnyKindOfMortar(pUsedActor.getName())) {
			useMortarOnSulfur(pUsedActor);
		}
		else if (StringLookupWrapper242.getString(377601397).equals(pUseActor.getName())) {
			startTalking("use.anyitem.cushion");
		}
		else if (IndexedStringLookup082.getString(1040265820).equals(pUseActor.getName()) 
				&& EncodedStringAccessor28.getString(19307654).equals(pUsedActor.getName())) {
			startTalking("use.horn.newton");
		}
		else if (OscarLabelResolver.getString(466356870).equals(pUseActor.getName()) 
				&& EncodedStringAccessor28.getString(19307654).equals(pUsedActor.getName())) {
			startTalking("use.horn.pipe");
		}
		else if (OscarLabelResolver.getString(466356870).equals(pUseActor.getName()) 
				&& StringLookup248.getString(191874953).equals(pUsedActor.getName())) {
			startTalking("use.funnel.libpipe");
		}
		else if (TextLookup262.getString(359069560).equals(pUseActor.getName()) ) {
			startTalking("use.generic.magnet");
		}
		else {
			stageEventUse(pUsedActor, pUseActor);
		}
	}
	
	/**
	 * Entering BLUE makes checkHaveMagnet stop the kid if the magnet is in the backpack.
	 */
	@Override
	protected void eventZone (ColorZone pZone) {
		super.eventZone(pZone);
		if (pZone == ColorZone.BLUE) {
			checkHaveMagnet();
		}
	}
	
	/**
	 * Public so a dialogue line can invoke it by reflection. The event it saves makes
	 * showLibrarianOptions offer its second option instead of the first.
	 */
	public void findMagnetExcuse () {
		GameProgress.saveEvent(DialogPhrases.getString(1627011351));
	}
	
	/**
	 * Public dialogue hook. It walks to (4030, 340), the cushion's destiny, before running
	 * useMagnetOnCushion; the pointer stays hidden during the walk.
	 */
	public void goDropMagnet () {
		mPointerState = PointerState.HIDDEN;
		moveKelvinTo(4030, 340, new Callback<Void>() {
			
			@Override
			public void onCallback(Void data) {
				useMagnetOnCushion();
			}
		});
	}
	
	/**
	 * Public dialogue hook. The first runnable moves Newton into the back group; the second
	 * removes him and calls showBackstreet. The event is saved right away, before either runnable
	 * runs, and it gates hitSulfur, useMortarOnSulfur and Newton's visibility on rebuild.
	 */
	public void goOutNewton() {
		mNewtonActor.goOut(new Runnable() {
			
			@Override
			public void run() {
				((Group)getRoot().findActor(TextLookupH.getString(1487756677))).addActor(mNewtonActor);
			}
		}, new Runnable() {
			
			@Override
			public void run() {
				mNewtonActor.remove();
				showBackstreet();
			}
		});
		GameProgress.saveEvent(StringIndexForwarderEighteen.getString(1493890455));
	}
	
	/**
	 * Fades out both ambience tracks over 0.5. When the next stage is the backstreet stage, it
	 * restores saving, kid visibility and camera chasing, which onShowFromBackstreet turned off.
	 */
	@Override
	public void onHide (String pNextStageID) {
		super.onHide(pNextStageID);
		AudioPlayer.getInstance().stopMusic("mfx/newton/amb_library", 0.5f);
		AudioPlayer.getInstance().stopMusic("mfx/newton/amb_library_pipe", 0.5f);
		
		if (BasilLookup.getString(2114532047).equals(pNextStageID)) {
			removeTextLabels();
			saveStage = true;
			mKidActor.setVisible(true);
			chaseCamera(true);
		}
	}
	
	/**
	 * Starts the library ambience and branches on the previous stage: from the RED exit's
	 * destination the kid turns toward (1500, 650), and from the backstreet onShowFromBackstreet
	 * runs. Both flags are set before super.onShow, so they are current when the parent's show
	 * logic and the next act run.
	 */
	@Override
	public void onShow(String pPrevStageID, String pSavePoint) {
		AudioPlayer.getInstance().playMusic("mfx/newton/amb_library", 
				AudioPlayer.MFXType.AMBIENCE, 0.5f);
		if (TextEntry09.getString(839548533).equals(pPrevStageID)) {
			mKidActor.lookToSide(1500, 650, true);			
		}
		else if (BasilLookup.getString(2114532047).equals(pPrevStageID)) {
			onShowFromBackstreet();
		}
		
		if (GameProgress.findEvent(IntLabelSixHolder.getString(997303449))) {
			AudioPlayer.getInstance().playMusic("mfx/newton/amb_library_pipe", 
					AudioPlayer.MFXType.AMBIENCE);
			mUseTrunk = true;
		}
		
		mUseFunnel = GameProgress.findEvent(FunnelEventKeys.getString(246115072));
		
		super.onShow(pPrevStageID, pSavePoint);
	}
	
	/**
	 * Re-enables the pointer after requesting the fade, since goOutNewton's chain reaches here
	 * with it hidden.
	 */
	public void showBackstreet() {
		StageManager.getInstance().changeToStageFade(BasilLookup.getString(2114532047));
		mPointerState = PointerState.ENABLED;
	}
	
	/**
	 * Always offers two options. The first depends on whether the TagNames2 dialog has been seen;
	 * the second depends on whether findMagnetExcuse has saved its event.
	 */
	public void showLibrarianOptions() {
		final Array<String> options = new Array<String>(String.class);
		
		if (GameProgress.findDialog(TagNames2.getString(1604735793))) {
			options.add(TagNames2.getString(1604735793));
		}
		else {
			options.add(StringSlot264.getString(1914425909));
		}
		if (!GameProgress.findEvent(DialogPhrases.getString(1627011351))) {
			options.add(ThymeLookup.getString(1975905711));
		}
		else {
			options.add(StringPoolAccessor14.getString(1365046715));
		}
		
		showOptionDialog(
				PearlLabel.getString(383898150),
				options.toArray());
	}
	
	/**
	 * Offers one option, chosen by whether the ResourceString082 dialog has been seen.
	 */
	public void showNewtonOptions() {
		final Array<String> options = new Array<String>(String.class);
		
		if (GameProgress.findDialog(ResourceString082.getString(1389404514))) {
			options.add(ResourceString082.getString(1389404514));
		}
		else {
			options.add(TextLookup1810.getString(1824000939));
		}
		
		showOptionDialog(
				FooterLookup.getString(1352986261),
				options.toArray());
	}
	
	/**
	 * Public dialogue hook that only forwards to the Newton actor.
	 */
	public void shushNewton() {
		mNewtonActor.shush();
	}
	
	/**
	 * Public dialogue hook. It saves the event hitMagnet requires before the kid may pick up the
	 * magnet.
	 */
	public void useMagnetExcuse () {
		GameProgress.saveEvent(StringLookupGamma2.getString(1606051150));
	}

}
