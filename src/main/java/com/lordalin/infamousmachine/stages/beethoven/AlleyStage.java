/*
 * Builds the alley scene: a three-part background, three actor layers (back, Kelvin-ordered and
 * front) with walk-to hotspots, and the puzzle logic for the fair stalls. The constructor runs its
 * setup steps in a fixed order so later layers draw above earlier ones. Taps and item uses arrive
 * through eventHit and eventUse, which dispatch on actor and item names to handlers. Most handlers
 * hide the pointer, play a Kelvin animation whose string events drive sounds, Backpack changes and
 * saved GameProgress events, and re-enable the pointer on the end event. Dialog lines can also
 * call the public methods here by name through reflection, and saved events read during
 * construction restore the scene's state.
 */
package com.lordalin.infamousmachine.stages.beethoven;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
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
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.beethoven.FairmanActor;
import com.lordalin.infamousmachine.ui.beethoven.MadameActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.ActorNameLookup;
import unnamed.BallLineLookup;
import unnamed.ColorNames2;
import unnamed.CountryNames;
import unnamed.DialogKeyLookup;
import unnamed.DialogLineLookup;
import unnamed.DialogTextLookup;
import unnamed.Dictionary;
import unnamed.EventKeyLookup;
import unnamed.HitLineLookup;
import unnamed.IndexKeyResolver;
import unnamed.IndexLabel21;
import unnamed.IndexLabel22;
import unnamed.IndexLabel27;
import unnamed.IndexNameLookup16;
import unnamed.IndexStringLookup29;
import unnamed.IndexedStringAccessor053;
import unnamed.IndexedText14;
import unnamed.IndexedTextAdapter28;
import unnamed.IntLabelEightHolder;
import unnamed.IntLabelForwarder30;
import unnamed.IntStringDelegate18;
import unnamed.ItemKeyLookup;
import unnamed.JarOptionLookup;
import unnamed.KeyNames;
import unnamed.LabelLookup202;
import unnamed.LabelLookup235;
import unnamed.LabelLookup294;
import unnamed.ListLabel;
import unnamed.MadameOptionLookup;
import unnamed.MenuStringFetcher;
import unnamed.MoleNameLookup;
import unnamed.NameShim14;
import unnamed.OptionDialogLookup;
import unnamed.ProgressKeyLookup;
import unnamed.QuarryStringLookup;
import unnamed.RandomTalkLookup;
import unnamed.RegionKeyLookup;
import unnamed.RegionNameLookup;
import unnamed.ReplyLineLookup;
import unnamed.ResourceStringProxy10;
import unnamed.SideAnimationLookup;
import unnamed.SoundEffectNames;
import unnamed.StrikerLineLookup;
import unnamed.StringAccessor055;
import unnamed.StringAccessor124;
import unnamed.StringAccessor154;
import unnamed.StringIndexView05;
import unnamed.StringLookup0614;
import unnamed.StringLookup1023;
import unnamed.StringLookup1121;
import unnamed.StringLookup118;
import unnamed.StringLookup2523;
import unnamed.StringLookup26;
import unnamed.StringLookup2623;
import unnamed.StringLookup3016;
import unnamed.StringLookup336;
import unnamed.StringLookupEight;
import unnamed.StringLookupWrapper18;
import unnamed.StringLookupWrapper202;
import unnamed.StringLookupZayin2;
import unnamed.StringPoolAccessor04;
import unnamed.StringPoolAccessor14;
import unnamed.StringResolver212;
import unnamed.StringResolverSeven;
import unnamed.StringSlot194;
import unnamed.TalkKeyLookup;
import unnamed.TalkLineLookup;
import unnamed.TalkNameLookup;
import unnamed.TalkTextLookup;
import unnamed.TargetNameLookup;
import unnamed.TextFetcher14;
import unnamed.TextIndexLookup05;
import unnamed.TextIndexLookup12;
import unnamed.TextLookup073;
import unnamed.TextLookup095;
import unnamed.TextLookup099;
import unnamed.TextLookup16;
import unnamed.TextLookup165;
import unnamed.TextLookup179;
import unnamed.TextLookup205;
import unnamed.TextLookup26;
import unnamed.TextLookup264;
import unnamed.TextLookup30;
import unnamed.TextLookup82;
import unnamed.TextLookupF;
import unnamed.TextLookupThirtyTwo;
import unnamed.TextRefIota;
import unnamed.ThirdStringLookup;
import unnamed.TooltipTextIndexer;
import unnamed.TossLineLookup;
import unnamed.UnitStringLookup;
import unnamed.VehicleNames;
import unnamed.WeatherNames;

/**
 * Scene for the alley map; it holds references to the animated actors that handlers later drive
 * directly.
 */
public class AlleyStage extends BeethovenStage {

	private static final String WHACSIGN_KEY = "whacsign";
	/**
	 * Used in walkToUseFlute as the name passed to getRoot().findActor when locating the actor to
	 * walk to.
	 */
	private static final String VASE_KEY = "vase";
	private static final String RINGTOSS_KEY = "ringtoss";
	private static final String FAIRMAN_KEY = "fairman";
	private static final String MADAME_KEY = "madame";
	private static final String STRIKER_KEY = "striker";
	private static final String SIGNPRICE_KEY = "signprice";
	private static final String WHACAMOLE_KEY = "whacamole";
	private static final String COBRA_KEY = "cobra";
	private static final String WATERDRAIN_KEY = "water_drain";
	
	/**
	 * Created in createBackElements; also animated by mTalkCallback and mCancelTalkCallback
	 * whenever a line's actor matches its name.
	 */
	private FairmanActor mFairmanActor;
	private MadameActor mMadameActor;
	/**
	 * Starts untouchable and is enabled and raised once the flute has been played, either live in
	 * useFluteOnVase or on rebuild from a saved event.
	 */
	private SpineActor mCobraActor;
	/**
	 * Switched to its "static-2" pose when the loser event is saved, or played by
	 * useBigRingOnToss.
	 */
	private SpineActor mConesActor;
	/**
	 * Lives in the ordered group, unlike the other spine actors, so fillJarOnWaterDrain can put it
	 * above Kelvin with setZIndex.
	 */
	private SpineActor mWaterPipe;
	/**
	 * Created with looping off, so the animation set in useHammerOnStriker plays once.
	 */
	private SpineActor mStrikerMeter;
	
	/**
	 * True only while the last zone reported to eventZone was BLUE; it decides whether using the
	 * flute on the TargetNameLookup target walks to the vase or only plays a line.
	 */
	private boolean mInVaseZone;
	
	
	public AlleyStage() {
		
		// Passes the scene title plus three map images: the walk map, its shadow map and the exits
		// map that produces the colour zones.
		super(
				ThirdStringLookup.getText(1254083432), "maps/map_beethoven_alley.png", 
				"maps/map_beethoven_alley_shadow.png", 
				"maps/map_beethoven_alley_exits.png");
		
		// Three key-to-scale entries for the parent: 120 gives 0.85, while 62 and 0 both give
		// 0.65.
		mMapScales.put(120f, 0.85f);
		mMapScales.put(62f, 0.65f);
		mMapScales.put(0f, 0.65f);
		
		// The RED zone is the only exit; eventExitZone reacts to it by fading to another stage.
		mExitData.put(ColorZone.RED, new ZoneData(
				StringLookupWrapper202.getText(1551248119), 
				new Vector2(250, 200), 
				LabelLookup294.getText(1065081758)));
		
		
		// Agregamos todo
		createKelvin(200, 200);
		// Kelvin must exist before createElements, because createOrderElements adds mKidActor to
		// its group. The background is added first so it draws under every later group.
		createBackground();
		createElements();
		// Runs last so the talk callbacks can capture the actor fields that createElements has
		// just assigned.
		createTalkCallbacks();
	}

	
	/**
	 * Saves EVERY_TOAST at most once. It needs the achievement not yet saved and all four dialogs
	 * already seen; && short-circuits, so a single unseen dialog skips the save. Called from the
	 * end event of a jar fill.
	 */
	private void checkAndSaveToastAchievement() {
		
		if (!GameProgress.findAchievement(AchievementManager.Achivements.EVERY_TOAST)
				&& GameProgress.findDialog(TextLookup099.lookupText(967686915))
				&& GameProgress.findDialog(DialogKeyLookup.getText(289258469))
				&& GameProgress.findDialog(Dictionary.getText(28677021))
				&& GameProgress.findDialog(IndexedStringAccessor053.getText(1275943127))) {
			
			// Salvamos el achievement!
			GameProgress.saveAchievement(AchievementManager.Achivements.EVERY_TOAST);
			
		}
	}
	
	
	/**
	 * Agrega los backgrounds - elementos de atras
	 */
	private void createBackElements() {
		
		// Obtenemos los atlas
		TextureAtlas taAlleyElements = 
				AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/alley_elements.atlas");
		// Every atlas fetched here is shared through AssetsHandler, and the cobra, cones and
		// striker atlases are handed to the spine actors built below.
		TextureAtlas taCobraActor = 
				AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/cobra.atlas");
		TextureAtlas taCones = 
				AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/cones.atlas");
		TextureAtlas taHighStriker = 
				AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/alley-spines.atlas");
		
		// Creamos el grupo
		Group grpReturn = 
				new Group();
		// useCrystalBallOnMadame finds this group by this exact name to add the ball images, so
		// the name must not change.
		grpReturn.setName(StringAccessor124.getText(1487756677));
		
		
		// Agregamos el vase
		UserData userData = 
				new UserData();
		// Hit destinies bind item or action keys to the point Kelvin walks to. The
		// StringPoolAccessor14 key appears on nearly every actor here, and walkToUseFlute reads it
		// back with getHitDestiny.
		userData.addHitDestiny(
				new Vector2(810, 333), 
				StringPoolAccessor14.getText(1111780148), 
				IndexLabel22.getText(1477532607));
		// Creamos el actor sin textura
		Actor actor = new Actor();
		actor.setName(UnitStringLookup.getText(1374843988));
		actor.setBounds(510, 333, 186, 166);
		actor.setUserObject(userData);
		grpReturn.addActor(actor);
		
		
		// Cobra Actor
		userData = new UserData();
		userData.addHitDestiny(new Vector2(750, 263), StringPoolAccessor14.getText(1111780148));
		mCobraActor = 
				new SpineActor("spine/beethoven/cobra.skel", "animation", 0.2f, true, taCobraActor);
		mCobraActor.setName(StringLookup3016.getText(940975389));
		mCobraActor.setBounds(605, 300, 70, 170);
		mCobraActor.setUserObject(userData);
		// Disabled at first so taps in this area reach the vase hit actor added just before it.
		mCobraActor.setTouchable(Touchable.disabled);
		grpReturn.addActor(mCobraActor);
		// Restores the post-flute state on rebuild, with the vase disabled, the cobra tappable and
		// 100 higher. This matches where useFluteOnVase's delayed moveBy leaves it live.
		if (GameProgress.findEvent(EventKeyLookup.getText(1809406870))) {
			actor.setTouchable(Touchable.disabled);
			mCobraActor.setTouchable(Touchable.enabled);
			mCobraActor.setPosition(mCobraActor.getX(), mCobraActor.getY()+100);
		}
		// Once this event is saved the cobra is taken out of the group entirely, so it can no
		// longer be hit or picked.
		if (GameProgress.findEvent(TextLookup205.getText(1244877616))) {
			mCobraActor.remove();
		}
		
		// Agregamos la imagen de atras
		userData = new UserData();
		TextureAtlas.AtlasRegion tex = taAlleyElements.findRegion(RegionKeyLookup.getText(1640413026));
		Image imgBack = new Image(tex);
		// Atlas regions are placed at their packed offsets, which puts each cut-out at its spot in
		// scene coordinates without hard-coded positions; the same pattern repeats for every
		// region image here.
		imgBack.setPosition(tex.offsetX, tex.offsetY);
		imgBack.setTouchable(Touchable.disabled);
		imgBack.setUserObject(userData);
		grpReturn.addActor(imgBack);
		
		// Agregamos a Fairman
		userData = new UserData();
		// Three destiny groups: the default key plus one more at (1450,250), the coins item at
		// (1450,320) where makeExchangeFairman also walks Kelvin, and both rings at (1700,225),
		// shared with the ring toss.
		userData.addHitDestiny(
				new Vector2(1450, 250), 
				StringPoolAccessor14.getText(1111780148), 
				StringPoolAccessor04.getText(594673193));
		userData.addHitDestiny(
				new Vector2(1450, 320), 
				IntStringDelegate18.getText(2040118417));
		userData.addHitDestiny(
				new Vector2(1700, 225), 
				"small-ring", 
				"big-ring");
		mFairmanActor = 
				new FairmanActor();
		mFairmanActor.setName(KeyNames.getText(215613989));
		mFairmanActor.setUserObject(userData);
		grpReturn.addActor(mFairmanActor);
		mConesActor = 
				new SpineActor("spine/beethoven/cones.skel", "static", 1f, true, taCones);
		// Cones sit at a fixed scene point and get no user object, so they are never a hit target.
		mConesActor.setPosition(1717, 727);
		grpReturn.addActor(mConesActor);
		
		// Fairman perdedor y conos en el suelo
		if (GameProgress.findEvent(StringSlot194.getText(1469343249))) {
			mFairmanActor.doIdleLoser();
			mConesActor.setAnimation("static-2", true);
		}
		
		// Agregamos el cartel del precio si aun no ocurrio el evento
		if (!GameProgress.findEvent(TextLookup095.getText(174696051))) {
			
			tex = taAlleyElements.findRegion(IndexLabel21.getText(359130852));
			userData = new UserData();
			// Its walk point is derived from the region offset. For example, an offset of
			// (1000,600) would send Kelvin to (910,400).
			userData.addHitDestiny(
					StringPoolAccessor14.getText(1111780148), 
					new Vector2(tex.offsetX - 90, tex.offsetY - 200));
			imgBack = new Image(tex);
			// This name is what eventHit matches to route taps to hitSignPrice.
			imgBack.setName(TextLookup82.getText(923217249));
			imgBack.setPosition(tex.offsetX, tex.offsetY);
			imgBack.setUserObject(userData);
			grpReturn.addActor(imgBack);
			
		}
		
		
		// Agregamos el cartel del Whakamole
		userData = new UserData();
		userData.addHitDestiny(
				StringPoolAccessor14.getText(1111780148), 
				new Vector2(2200, 400));
		// Invisible tap area for the whack-a-mole sign, handled by hitWhacSign.
		Actor actorWhacSign = new Actor();
		actorWhacSign.setName(ActorNameLookup.getText(596440846));
		actorWhacSign.setBounds(2291, 457, 194, 231);
		actorWhacSign.setUserObject(userData);
		grpReturn.addActor(actorWhacSign);
		
		
		// Agregamos el Whakamole
		userData = new UserData();
		// Accepts the ColorNames2 item, the same key the striker accepts; eventUse answers it here
		// with "use.mole.hammer".
		userData.addHitDestiny(
				new Vector2(2500, 400), 
				StringPoolAccessor14.getText(1111780148), 
				ColorNames2.getText(2054357221));
		// Creamos el actor sin textura
		Actor actorWhac = new Actor();
		actorWhac.setName(MoleNameLookup.getText(948165123));
		actorWhac.setBounds(2584, 654, 238, 92);
		actorWhac.setUserObject(userData);
		grpReturn.addActor(actorWhac);
		
		
		// Madame
		userData = new UserData();
		userData.addHitDestiny(
				new Vector2(2800, 350), 
				StringPoolAccessor14.getText(1111780148));
		userData.addHitDestiny(
				"crystal-ball", 
				new Vector2(2990, 360));
		// The NameShim14 item is the one useCardsOnMadame removes, so its destiny places Kelvin
		// for the handover.
		userData.addHitDestiny(
				NameShim14.getText(1609486426), 
				new Vector2(2810, 310));
		mMadameActor = 
				new MadameActor();
		mMadameActor.setName(IndexLabel27.getText(923813506));
		mMadameActor.setUserObject(userData);
		grpReturn.addActor(mMadameActor);
		// Same event that makes hitMadame answer with the cards line, so the table shows the cards
		// once they have been given.
		if (GameProgress.findEvent(StringLookup26.getText(778111110))) {
			mMadameActor.showCardsOnTable();
		}
		
		// Agregamos la imagen detras de la madame
		tex = taAlleyElements.findRegion(StringLookup0614.getText(714216272));
		// Added after the madame, so within this group it draws over her. It is untouchable, so
		// taps on overlapping areas fall through to her.
		Image imgBackSign = new Image(tex);
		imgBackSign.setPosition(tex.offsetX, tex.offsetY);
		imgBackSign.setTouchable(Touchable.disabled);
		grpReturn.addActor(imgBackSign);
		
		// Luz y bola de cristal (al usar la bola de cristal)
		if (GameProgress.findEvent(ProgressKeyLookup.getText(2135369570))) {
			
			tex = taAlleyElements.findRegion(MenuStringFetcher.getText(1867488051));
			imgBackSign = new Image(tex);
			imgBackSign.setPosition(tex.offsetX, tex.offsetY);
			imgBackSign.setTouchable(Touchable.disabled);
			grpReturn.addActor(imgBackSign);
			
			tex = taAlleyElements.findRegion(TextLookup165.getText(1828851057));
			imgBackSign = new Image(tex);
			imgBackSign.setPosition(tex.offsetX, tex.offsetY);
			imgBackSign.setTouchable(Touchable.disabled);
			grpReturn.addActor(imgBackSign);
			
		}
		
		
		// Agregamos el cartel del Striker
		userData = new UserData();
		userData.addHitDestiny(
				new Vector2(3100, 300), 
				StringPoolAccessor14.getText(1111780148), 
				ColorNames2.getText(2054357221));
		// Shifts the hotspot indicator for this area by -35 in x and +35 in y; the drain below
		// uses -20,0.
		userData.hotspotOffset.set(-35, 35);
		// Creamos el actor sin textura
		Actor actorStriker = new Actor();
		actorStriker.setName(TextIndexLookup05.getText(123692915));
		actorStriker.setBounds(3207, 245, 251, 240);
		actorStriker.setUserObject(userData);
		grpReturn.addActor(actorStriker);
		
		// Agregamos el striker
		mStrikerMeter = 
				new SpineActor("spine/beethoven/highstriker-meter.skel", "static", 1f, false, taHighStriker);
		mStrikerMeter.setPosition(3381, 515);
		grpReturn.addActor(mStrikerMeter);
		
		// Agregamos la imagen del striker como back
		tex = taAlleyElements.findRegion(TextLookupThirtyTwo.getText(530803710));
		Image imgBack2 = new Image(tex);
		imgBack2.setPosition(tex.offsetX, tex.offsetY);
		imgBack2.setTouchable(Touchable.disabled);
		grpReturn.addActor(imgBack2);
		
		// Agregamos el desague del agua para llenar el jarro
		userData = new UserData();
		userData.addHitDestiny(StringPoolAccessor14.getText(1111780148), new Vector2(3300, 100));
		userData.addHitDestiny(ItemKeyLookup.getText(368114323), new Vector2(3380, 100));
		// All four jar states share one walk point, matching the four jar names eventUse accepts
		// on the drain.
		userData.addHitDestiny(
				new Vector2(3270, 100), 
				"jar-gum", "jar-low", "jar-half", "jar-full");
		userData.hotspotOffset.set(-20, 0);
		Actor actorDrain = new Actor();
		actorDrain.setName(TextFetcher14.getText(2069892290));
		actorDrain.setBounds(3456, 50, 152, 356);
		actorDrain.setUserObject(userData);
		grpReturn.addActor(actorDrain);
		
		
		// Agregamos al grupo al stage
		addActor(grpReturn);
		
	}

	
	/**
	 * Agregamos el fondo
	 */
	private void createBackground() {

		Group grpBkg;
		Image imgBkgrnd;
		
		// Grupo que contiene el fondo
		grpBkg = 
				new Group();
		// The whole background ignores touches, so taps fall through to the hit actors in later
		// groups.
		grpBkg.setTouchable(Touchable.disabled);
		
		// Escala de los backgrounds
		float scale = 1;
		// On mobile each part is drawn at twice its region size. Positions chain from getRight
		// below, so the parts still abut at any scale.
		if (Tools.isMobile()) {
			scale = 2;
		}
		
		// Agregamos la parte 1
		TextureAtlas taMain = 
				AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_alley_1.atlas");
		imgBkgrnd = 
				new Image(taMain.findRegion("bkg_alley-1"));
		imgBkgrnd.setSize(imgBkgrnd.getWidth()*scale, imgBkgrnd.getHeight()*scale);
		grpBkg.addActor(imgBkgrnd);
		
		// Agregamos la parte 2
		taMain = 
				AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_alley_2.atlas");
		Image imgBkgrnd2 = 
				new Image(taMain.findRegion("bkg_alley-2"));
		imgBkgrnd2.setSize(imgBkgrnd2.getWidth()*scale, imgBkgrnd2.getHeight()*scale);
		// Starts at the previous part's right edge. With parts 1000 wide at scale 1 they sit at 0,
		// 1000 and 2000; at scale 2 they sit at 0, 2000 and 4000.
		imgBkgrnd2.setPosition(imgBkgrnd.getRight(), 0);
		grpBkg.addActor(imgBkgrnd2);
		
		// Agregamos la parte 3
		taMain = 
				AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_alley_3.atlas");
		Image imgBkgrnd3 = 
				new Image(taMain.findRegion("bkg_alley-3"));
		imgBkgrnd3.setSize(imgBkgrnd3.getWidth()*scale, imgBkgrnd3.getHeight()*scale);
		imgBkgrnd3.setPosition(imgBkgrnd2.getRight(), 0);
		grpBkg.addActor(imgBkgrnd3);
		
		// Actualizamos el ancho del stage
		setStageWidth(imgBkgrnd3.getRight());
		
		// Agregamos el grupo al escenario
		addActor(grpBkg);
	
	}

	
	/**
	 * Agregamos los elementos comunes
	 */
	private void createElements() {
		
		// Grupo que contiene los backs
		createBackElements();
		
		// Grupo que contiene los elements
		createOrderElements();
		
		// Grupo que contiene los fronts
		createFrontElements();
		
		
		// Must run after all three create methods, because mWaterPipe is only assigned in
		// createOrderElements. Registering the spine actors here lets the stage dispose of them
		// with the rest of its list.
		mDisposeList.addAll(
				new Disposable[] {
						mFairmanActor, mMadameActor, mCobraActor, mConesActor, 
						mWaterPipe, mStrikerMeter});
		
	}
	
	
	/**
	 * Agregamos los fronts
	 */
	private void createFrontElements() {

		// Grupo
		Group grpReturn;
		grpReturn = 
				new Group();
		// This group is added last, so its images draw above Kelvin and all stall actors.
		grpReturn.setName(TalkNameLookup.getText(58170511));
		
		// Archivo de las partes
		TextureAtlas taAlleyElements = 
				AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/alley_elements.atlas");
		TextureAtlas.AtlasRegion tex;
		ParallaxImage parallaxImage;
		
		
		// Agregamos el front 1
		tex = taAlleyElements.findRegion(IndexStringLookup29.getText(46503819));
		parallaxImage = 
				new ParallaxImage(tex, 2, 1);
		parallaxImage.setPosition(1500, 0);
		// Front images ignore touches so they never block taps on the actors behind them.
		parallaxImage.setTouchable(Touchable.disabled);
		grpReturn.addActor(parallaxImage);

		// Agregamos el front 2
		tex = taAlleyElements.findRegion(RegionNameLookup.getText(1214284658));
		parallaxImage = 
				new ParallaxImage(tex, 2, 1);
		parallaxImage.setPosition(3600, 0);
		parallaxImage.setTouchable(Touchable.disabled);
		grpReturn.addActor(parallaxImage);
		
		
		// Agregamos el grupo al stage
		addActor(grpReturn);
		
	}
	
	
	/**
	 * Agregamos los elementos ordenados con Kelvin
	 */
	private void createOrderElements() {

		// Grupo
		Group grpReturn;
		
		// Archivo de las partes
		TextureAtlas taAlleyElements = 
				AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/alley_elements.atlas");
		// The water pipe uses the same spine atlas as the striker meter.
		TextureAtlas taSpineElements = 
				AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/alley-spines.atlas");
		TextureAtlas.AtlasRegion tex;
		UserData userData;
		Image imgMain;
		
		// Grupo de elementos comunes
		grpReturn = 
				new Group();
		
		// Ring toss
		userData = new UserData();
		userData.addHitDestiny(
				new Vector2(1950, 300), 
				StringPoolAccessor14.getText(1111780148));
		userData.addHitDestiny(
				new Vector2(1700, 225), 
				StringPoolAccessor04.getText(594673193));
		// Moves the hotspot marker 80 to the left of its default spot.
		userData.hotspotOffset.set(-80, 0);
		tex = taAlleyElements.findRegion(IntLabelForwarder30.getText(915737972));
		imgMain = new Image(tex);
		// eventHit, eventUse and the two toss methods all look this image up by this name.
		imgMain.setName(StringLookup2623.getText(1180116840));
		imgMain.setPosition(tex.offsetX, tex.offsetY);
		imgMain.setUserObject(userData);
		grpReturn.addActor(imgMain);
		// si ya le tiraste el anillo -> no la mostramos
		if (GameProgress.findEvent(StringSlot194.getText(1469343249))) {
			// After the toss is lost the image is made fully transparent rather than removed, so
			// it stays tappable and hitRingToss answers with its "already thrown" line.
			imgMain.setColor(Color.CLEAR);
		}
		
		// Canio del Agua
		mWaterPipe = new SpineActor(
				"spine/beethoven/water-pipe.skel", VehicleNames.getText(170450380), 1f, true, taSpineElements);
		// Placed inside the ordered group so its z-index can be compared with Kelvin's.
		mWaterPipe.setBounds(3510, 150, 150, 250);
		mWaterPipe.setTouchable(Touchable.disabled);
		grpReturn.addActor(mWaterPipe);
		
		// Kelvin
		grpReturn.addActor(mKidActor);
		
		// Agregamos el grupo al stage
		addActor(grpReturn);
		
	}
	
	
	/**
	 * Creamos los callbacks de charlas
	 */
	private void createTalkCallbacks() {
		
		// Creamos el bloque de eventos para cada linea
		mTalkCallback = 
				new Callback<Line>() {
					@Override
					public void onCallback(Line arg) {
						
						// Llamamos primero al evento de la linea por reflection
						if (arg.eventName != null) {
							try {
								// ClassReflection.getMethod only resolves public methods, so the
								// methods called from dialog must stay public and take no
								// arguments. A failed lookup is printed and the line still plays.
								ClassReflection.getMethod(AlleyStage.class, arg.eventName).invoke(AlleyStage.this);
							} catch (ReflectionException e) {
								e.printStackTrace();
							}
						}
						
						// Si no hay tiempo de charla, no animamos a nadie
						if (arg.talkTime == 0) {
							return;
						}
						
						// Animamos al actor que habla
						if (TextLookup264.getText(901785247).equals(arg.actor)) {
							mKidActor.talk(arg.talkTime, arg.flip);
						} else if (ListLabel.getText(1681737470).equals(arg.actor)) {
							HUDStage.getInstance().talkLise(arg.talkTime);
						} else if (KeyNames.getText(215613989).equals(arg.actor)) {
							mFairmanActor.talk(arg.talkTime);
						} else if (IndexLabel27.getText(923813506).equals(arg.actor)) {
							mMadameActor.talk(arg.talkTime);
						}
						
					}
				};
		
		
		// Callback para cuando cancelamos un dialogo
		mCancelTalkCallback = 
				new Callback<PairLine>() {
					@Override
					public void onCallback(PairLine arg) {
						
						// Stops a speaker only when the following line is absent or belongs to
						// someone else, so consecutive lines from one speaker don't stop and
						// restart its talk animation. Only the first matching speaker is handled.
						if (TextLookup264.getText(901785247).equals(arg.actualLine.actor) && 
								(arg.nextLine == null || !TextLookup264.getText(901785247).equals(arg.nextLine.actor))) 
						{
							mKidActor.stopTalk();
						} else if (ListLabel.getText(1681737470).equals(arg.actualLine.actor) && 
								(arg.nextLine == null || !ListLabel.getText(1681737470).equals(arg.nextLine.actor))) 
						{
							HUDStage.getInstance().stopTalkLise();
						} else if (KeyNames.getText(215613989).equals(arg.actualLine.actor) && 
								(arg.nextLine == null || !KeyNames.getText(215613989).equals(arg.nextLine.actor))) 
						{
							mFairmanActor.stopTalk();
						} else if (IndexLabel27.getText(923813506).equals(arg.actualLine.actor) && 
								(arg.nextLine == null || !IndexLabel27.getText(923813506).equals(arg.nextLine.actor))) 
						{
							mMadameActor.stopTalk();
						}
				
					}
				};
		
	}
	
	
	/**
	 * Method invocado desde /reflection/ para volcar agua al jarro -> 1 barrita
	 */
	public void fillJarLow() {
		// The float is how long Kelvin stays paused with the pipe mask showing: 0.5 s here, 1.0 s
		// for half and 1.5 s for full.
		fillJarOnWaterDrain("jar-low", 0.5f);
	}
	
	
	/**
	 * Method invocado desde /reflection/ para volcar agua al jarro -> 2 barras
	 */
	public void fillJarHalf() {
		fillJarOnWaterDrain("jar-half", 1.f);
	}
	

	/**
	 * Method invocado desde /reflection/ para volcar agua al jarro -> full
	 */
	public void fillJarFull() {
		fillJarOnWaterDrain("jar-full", 1.5f);
	}
	

	/**
	 * Generic method para cuando rellenemos un jarro
	 */
	private void fillJarOnWaterDrain(final String pInventoryKey, final float pTime) {
		
		// The pointer stays hidden until the animation's end event re-enables it.
		mPointerState = PointerState.HIDDEN;
		
		// La animacion depende de si tiene la jarra con goma
		String anim = "drop-water";
		// Holding the gum-sealed jar selects a different Kelvin animation; both report the same
		// event names handled below.
		if (Backpack.getInstance().contains("jar-gum")) {
			anim = "water-jar";
		}
		
		// Raises the pipe just above Kelvin so the water draws over him during the fill.
		mWaterPipe.setZIndex(mKidActor.getZIndex()+1);
		mKidActor.setSideAnimation(anim, true, new Callback<String>() {
			
			@Override
			public void onCallback(String arg) {
				
				if ("sound-water".equals(arg)) {
					// Salida de agua
					AudioPlayer.getInstance().playSound("sfx/beethoven/fill_jar");
				} else if (StringLookup336.getText(1415323616).equals(arg)) {
					// Muestro la mascara
					mWaterPipe.setEnableMask(true);
					// Lo pauso mientras se llena
					mKidActor.setPause(true);
					// Continuo despues del tiempo indicado
					addAction(Actions.delay(pTime, Actions.run(new Runnable() {
						@Override
						public void run() {
							mKidActor.setPause(false);
							mWaterPipe.setEnableMask(false);
						}
					})));
				} else if (TextRefIota.getText(1539119832).equals(arg)) {
					// Animacion completada
					checkAndSaveToastAchievement();
					Backpack.getInstance().remove("jar-gum", "jar-low", "jar-half", "jar-full");
					Backpack.getInstance().add(pInventoryKey);
					GameProgress.saveEvent("fill_beer");
					GameStage.mPointerState = PointerState.ENABLED;
				}
				
			}
		});
		
	}


	/**
	 * Method ejecutado desde /reflection/ para el intercambio con Fairman
	 */
	public void makeExchangeFairman() {
		
		// The three steps run in sequence with cumulative delays: the walk starts at 0 s, the ring
		// is given at 0.7 s and the pointer returns at 1.7 s. The walk is only started, not
		// awaited.
		mPointerState = PointerState.HIDDEN;
		
		this.addAction(Actions.sequence(
				// Me muevo a la posicion del fairman
				Actions.run(new Runnable() {
					@Override
					public void run() {
						moveKelvinTo(1450, 320);
					}
				}), 
				// despues de un tiempo Kelvin recibe el ring
				Actions.delay(0.7f, Actions.run(new Runnable() {
					@Override
					public void run() {
						mKidActor.setBackAnimation(TextLookup16.getText(1593036360), null);
						Backpack.getInstance().add("small-ring");
						// useBigRingOnToss requires this event before it lets the large toss
						// happen.
						GameProgress.saveEvent(StringLookupZayin2.getText(1455806225));
					}
				})),
				// despues de un tiempo rehabilitamos el puntero
				Actions.delay(1.0f, Actions.run(new Runnable() {
					@Override
					public void run() {
						GameStage.mPointerState = PointerState.ENABLED;
					}
				}))));
		
	}
	
	
	/**
	 * Method llamado desde /reflection/ para mostrar las opciones de Fairman
	 */
	public void showFairmanOptions() {
		
		// Typed with String.class so toArray yields a real String[] for the varargs call.
		Array<String> charlas = new Array<String>(String.class);
		
		// Exactly one option is offered, and which one depends on this saved event.
		if (GameProgress.findEvent(StringLookupEight.getText(1355547174))) {
			charlas.add(ResourceStringProxy10.getText(748171255));
		} else {
			charlas.add(StringIndexView05.getText(1776289290));
		}
		
		// Mostramos las opciones
		showOptionDialog(OptionDialogLookup.getText(308241510), charlas.toArray());
		
	}


	/**
	 * Method llamado desde /reflection/ para mostrar las opciones de la Madame
	 */
	public void showMadameOptions() {
		showOptionDialog(MadameOptionLookup.getText(1211300245));
	}
	

	/**
	 * Method invocado desde /reflection/ para que la madame lea la bola de cristal
	 */
	public void madameReadBall() {
		// Two things run at once here: the madame's ball reading, which re-enables the pointer on
		// its end event, and Kelvin's walk to her default destiny point.
		mPointerState = PointerState.HIDDEN;
		mMadameActor.readBall(new Callback<String>() {
			@Override
			public void onCallback(String arg) {
				if ("ball-start".equals(arg)) {
					AudioPlayer.getInstance().playVoice("vfx/beethoven/soothsayer/chant");
				} else if (TextRefIota.getText(1539119832).equals(arg)) {
					GameStage.mPointerState = PointerState.ENABLED;
				}
			}
		});
		// (2800,350) is the madame's default hit destiny from createBackElements; the side
		// animation starts only after Kelvin arrives.
		moveKelvinTo(2800, 350, new Callback<Void>() {
			@Override
			public void onCallback(Void arg) {
				mKidActor.setSideAnimation(SideAnimationLookup.getText(2048931129), true, null);
			}
		});
	}


	/**
	 * Method invocado desde /reflection/ para ganar el ticket de teatro
	 */
	public void winTheaterTicket() {
		
		mPointerState = PointerState.HIDDEN;
		
		// The fairman's loss animation and Kelvin's receive animation start together after the
		// walk. The ticket and save wait for Kelvin's end event.
		moveKelvinTo(1150, 280, new Callback<Void>() {
			@Override
			public void onCallback(Void arg) {
				
				mFairmanActor.angryAndLost();
				mKidActor.setBackAnimation(TextLookup16.getText(1593036360), new Callback<String>() {
					@Override
					public void onCallback(String arg) {
						if (TextRefIota.getText(1539119832).equals(arg)) {
							// Doy el ticket
							Backpack.getInstance().add("ticket-theater");
							GameProgress.saveEvent("win_ticket_theater");
							GameStage.mPointerState = PointerState.ENABLED;
						}
					}
				});
				
			}
		});
		
	}
	
	
	@Override
	public void onShow(String pOriginScene, String pFrom) {
		
		// Runs the parent's show logic before starting this scene's music.
		super.onShow(pOriginScene, pFrom);
		
		// Agregamos los sonidos y musica
		AudioPlayer.getInstance().playSurroundMusic("mfx/beethoven/alley_theme");
		AudioPlayer.getInstance().playMusic("mfx/beethoven/amb_alley", AudioPlayer.MFXType.AMBIENCE, 0.5f);
		
		// Entramos desde la calle -> kelvin mira hacia el costado
		if ("beethoven.street".equals(pOriginScene)) {
			// Only an entry from the street scene turns Kelvin toward (350,200); other entries
			// keep his default facing.
			mKidActor.lookToSide(350, 200, true);
		}
		
	}

	
	@Override
	public void onHide(String pTargetScene) {
		super.onHide(pTargetScene);
		// The theme is paused while the ambience is stopped, both over 0.5.
		AudioPlayer.getInstance().pauseMusic("mfx/beethoven/alley_theme", 0.5f);
		AudioPlayer.getInstance().stopMusic("mfx/beethoven/amb_alley", 0.5f);
	}

	
	@Override
	public void act(float delta) {
		// super.act runs actions first, so the x passed below reflects any movement made this
		// frame; the four numeric arguments are passed through as given.
		super.act(delta);
		AudioPlayer.getInstance().updateSurroundMusic(
				"mfx/beethoven/alley_theme", mKidActor.getX(), 2000, 1500, 3000, 1500);
	}


	public void showCobraCommunication() {
		
		// Re-enabled only after the bracer animation reports its end event, together with the
		// dialog start.
		mPointerState = PointerState.HIDDEN;

		mKidActor.talkOnBracer(new Callback<String>() {
			@Override
			public void onCallback(String arg) {
				if (TextRefIota.getText(1539119832).equals(arg)) {
					HUDStage hs = HUDStage.getInstance();
					// Places the Lise portrait 300 in from the HUD's right edge and 100 up, before
					// her dialog starts.
					hs.turnOnLise(hs.getWidth() - 300, 100);
					startTalking(TextLookup179.getText(696046046));
					GameStage.mPointerState = PointerState.ENABLED;
				}
			}
		});
		
	}


	@Override
	protected void eventZone(ColorZone zone) {
		super.eventZone(zone);
		// Any zone other than BLUE clears the flag, so leaving the vase area turns off the
		// walk-to-flute shortcut.
		mInVaseZone = zone == ColorZone.BLUE;
	}


	@Override
	protected void eventExitZone(ColorZone zone) {
		super.eventExitZone(zone);
		// Only RED leads away; other exit colours do nothing beyond the parent's handling.
		if (zone == ColorZone.RED) {
			StageManager.getInstance().changeToStageFade(LabelLookup202.getText(234040810));
		}
	}


	@Override
	protected void eventExitZoneDoubleTap(ColorZone zone) {
		// En este mapa el doble click en un exit ejecuta la accion del click simple
		eventExitZone(zone);
	}


	@Override
	protected void eventHit(Actor actor) {
		
		// The parent runs first; then the first name match wins. Unnamed actors, such as the
		// decorative images, fall through the whole chain.
		super.eventHit(actor);
		
		if (TextLookup82.getText(923217249).equals(actor.getName())) {
			
			hitSignPrice(actor);
			
		} else if (StringLookup2623.getText(1180116840).equals(actor.getName())) {
			
			hitRingToss();
			
		} else if (KeyNames.getText(215613989).equals(actor.getName())) {
			
			hitFairman();
			
		} else if (IndexLabel27.getText(923813506).equals(actor.getName())) {
			
			hitMadame();
			
		} else if (UnitStringLookup.getText(1374843988).equals(actor.getName())) {
			
			// Vase
			hitVase();
			
		} else if (StringLookup3016.getText(940975389).equals(actor.getName())) {
			
			// Cobra actor
			hitCobra();
			
		} else if (MoleNameLookup.getText(948165123).equals(actor.getName())) {
			
			hitWhacamole();
			
		} else if (ActorNameLookup.getText(596440846).equals(actor.getName())) {
			
			hitWhacSign();
			
		} else if (TextIndexLookup05.getText(123692915).equals(actor.getName())) {
			
			// Striker
			hitStriker();
			
		} else if (TextFetcher14.getText(2069892290).equals(actor.getName())) {
			
			// Drain water
			hitWaterDrain();
			
		}
		
	}
	

	private void hitWaterDrain() {
		// The drain and striker taps only play a line; their real actions come through eventUse.
		startTalking(TextLookup073.getText(1599911704));
	}


	private void hitStriker() {
		startTalking(CountryNames.getText(1780198038));
	}


	private void hitSignPrice(Actor pSignActor) {
		
		// Re-enabled once the pickup animation finishes and the sign is in the backpack.
		mPointerState = PointerState.HIDDEN;
		final Actor actor = pSignActor;
		
		// The picked actor is the sign image itself, with a (0,17) offset handed to pickingUp.
		mKidActor.pickingUp(actor, true, new Vector2(0, 17), new Callback<Void>() {
			@Override
			public void onCallback(Void arg) {
				// Cartel -> Inventario
				Backpack.getInstance().add(StringLookup2523.getText(881241237));
				GameProgress.saveEvent("pick_park_sign");
				GameStage.mPointerState = PointerState.ENABLED;
			}
		});
		
	}


	private void hitFairman() {
		
		// Checked first, so after the lost toss the fairman always gives the same line, whatever
		// the inventory.
		if (GameProgress.findEvent(StringSlot194.getText(1469343249))) {
			startTalking(StringAccessor154.getText(309144311));
		} else if (!Backpack.getInstance().contains("small-ring") && !GameProgress.findEvent(StringLookupWrapper18.getText(1901688276))) {
			
			// Sin el ring: primero el dialogo, despues las opciones
			if (!GameProgress.findDialog(TextLookup26.getText(1020510104))) {
				startTalking(TextLookup26.getText(1020510104));
			} else {
				showFairmanOptions();
			}
			
		} else {
			startTalking(TextLookup30.getText(1539632754));
		}

	}
	
	
	private void hitMadame() {
		
		// Checks run from the latest progress backwards, so the most advanced saved event decides
		// the madame's line.
		if (GameProgress.findEvent(LabelLookup235.getText(1619353950))) {
			startTalking(TalkTextLookup.getText(1807667005));
		}
		else if (GameProgress.findEvent(StringLookup26.getText(778111110))) {
			startTalking(TooltipTextIndexer.indexTooltipText(1525949772));
		}
		// Si le diste el cristal
		else if (GameProgress.findEvent(ProgressKeyLookup.getText(2135369570))) {
			
			if (!GameProgress.findEvent(StringLookup118.getText(700921692))) {
				
				startTalking(TextLookupF.getText(2028929639));
				
			} else {
				
				// The follow-up line plays once, after the ball line has been seen; after that the
				// generic reply is used.
				if (GameProgress.findDialog(DialogTextLookup.getText(169904600)) && !GameProgress.findDialog(TalkKeyLookup.getText(787611451))) {
					startTalking(TalkKeyLookup.getText(787611451));
				}
				else {
					startTalking(ReplyLineLookup.getText(1986359846));
				}
				
			}
			
		}
		// Primer dialogo con la madame
		else if (!GameProgress.findDialog(DialogLineLookup.getText(1534825651))) {
			
			startTalking(DialogLineLookup.getText(1534825651));
					
		} else {
			
			showMadameOptions();
			
		}
		
	}
	
	
	private void hitRingToss() {
		// Ya le tiraste el anillo
		if (GameProgress.findEvent(StringSlot194.getText(1469343249))) {
			startTalking(TextIndexLookup12.getText(21811223));
		} else {
			startTalking(SoundEffectNames.getText(536338464));
		}
	}
	
	
	private void hitVase() {
		startTalking(HitLineLookup.getText(669922179));
	}
	
	
	private void hitCobra() {
		
		mPointerState = PointerState.HIDDEN;
		
		// Looping is off and the cobra actor itself is what Kelvin picks, with a (28,-25) offset.
		// The cobra key then goes into the backpack.
		mKidActor.pickingUp(mCobraActor, false, new Vector2(28, -25), new Callback<Void>() {
			@Override
			public void onCallback(Void arg) {
				// Cobra -> Inventario
				startTalking(QuarryStringLookup.getText(1207880449));
				Backpack.getInstance().add(StringLookup3016.getText(940975389));
				GameProgress.saveEvent("pick_cobra");
				GameStage.mPointerState = PointerState.ENABLED;
			}
		});
		
	}
	
	
	private void hitWhacamole() {
		// Picks a random line, with 2 as the count passed to startTalkingRnd.
		startTalkingRnd(RandomTalkLookup.getText(1973276462), 2);
	}
	

	private void hitWhacSign() {
		startTalking(IndexedTextAdapter28.getText(1848162445));
	}


	@Override
	protected void eventUse(Actor item, Actor target) {
		
		// Order matters in this chain: the specific fairman pairs must come before the generic
		// fairman fallback, or every item would get the generic line. Unmatched pairs go to
		// stageEventUse.
		super.eventUse(item, target);
		
		
		if (KeyNames.getText(215613989).equals(target.getName()) && IntStringDelegate18.getText(2040118417).equals(item.getName())) {
			
			// Monedas al fairman
			useCoinsOnFairman();
			
		} else if ((StringLookup2623.getText(1180116840).equals(target.getName()) || 
				KeyNames.getText(215613989).equals(target.getName())) && "small-ring".equals(item.getName())) {
			
			// Aro chico
			useSmallRingOnToss();
			
		} else if ((StringLookup2623.getText(1180116840).equals(target.getName()) || 
				KeyNames.getText(215613989).equals(target.getName())) && "big-ring".equals(item.getName())) {
			
			// Aro grande
			useBigRingOnToss();
			
		} else if (UnitStringLookup.getText(1374843988).equals(target.getName()) && 
				IndexLabel22.getText(1477532607).equals(item.getName())) {
			
			// Toco la flauta en el vase
			useFluteOnVase(target);
			
			
		} else if (TargetNameLookup.getText(1295639331).equals(target.getName()) && 
				IndexLabel22.getText(1477532607).equals(item.getName())) {
			
			// Si estoy en la zona del vase, camino hasta el y toco la flauta
			if (mInVaseZone) {
				// Inside the BLUE zone Kelvin first walks to the vase; elsewhere using the flute
				// on this target only plays a line.
				walkToUseFlute(getRoot().findActor(VASE_KEY));
			} else {
				startTalking("use.flute.kelvin");
			}
			
		} else if (IndexLabel27.getText(923813506).equals(target.getName()) && 
				"crystal-ball".equals(item.getName())) {
			
			// Le dejo la bola de cristal a la madame
			useCrystalBallOnMadame();
			
		} else if (TextIndexLookup05.getText(123692915).equals(target.getName()) && 
				ColorNames2.getText(2054357221).equals(item.getName())) {
			
			// Le doy un martillazo al striker
			useHammerOnStriker();
			
		} else if (IndexLabel27.getText(923813506).equals(target.getName()) && 
				NameShim14.getText(1609486426).equals(item.getName())) {
			
			// Le doy las cartas a la madame
			useCardsOnMadame();
			
		} else if (TextFetcher14.getText(2069892290).equals(target.getName()) && 
				ItemKeyLookup.getText(368114323).equals(item.getName())) {
			
			// Vacio el cocktail en el desague
			useCocktailOnDrain();
			
		} else if (TextFetcher14.getText(2069892290).equals(target.getName()) && 
				(("jar-gum".equals(item.getName())    || 
				  "jar-low".equals(item.getName())    || 
				  "jar-half".equals(item.getName())   ||
				  "jar-full".equals(item.getName())))) {
			
			// Le acerco el jarro al desague
			useJarOnWaterDrain();
			
		} else if (StringLookup2623.getText(1180116840).equals(target.getName()) && 
				StringLookup2523.getText(881241237).equals(item.getName())) {
			
			startTalking("use.ringtoss.parksign");
			
		} else if (MoleNameLookup.getText(948165123).equals(target.getName()) && 
				ColorNames2.getText(2054357221).equals(item.getName())) {
			
			startTalking("use.mole.hammer");
			
		} else if (KeyNames.getText(215613989).equals(target.getName()) && StringLookup2523.getText(881241237).equals(item.getName())) {
			
			// Le muestro el cartel al fairman
			startTalking("use.fairman.parksign");
			
		} else if (KeyNames.getText(215613989).equals(target.getName()) && StringLookup3016.getText(940975389).equals(item.getName())) {
			
			// Le muestro la cobra al fairman
			startTalking("use.fairman.cobra");
			
		} else if (KeyNames.getText(215613989).equals(target.getName()) && "ticket-theater".equals(item.getName())) {
			
			// Le muestro el ticket a fairman
			startTalking("use.tickettheater.fairman");
			
		} else if (IndexLabel27.getText(923813506).equals(target.getName()) && "ticket-theater".equals(item.getName())) {
			
			// Le muestro el ticket a madame
			startTalking("use.madame.teatherticket");
			
		} else if (IndexLabel27.getText(923813506).equals(target.getName()) && StringLookup3016.getText(940975389).equals(item.getName())) {
			
			// Le muestro la cobra a la madame
			startTalking("use.madame.cobra");
			
		} else if (UnitStringLookup.getText(1374843988).equals(target.getName()) && ColorNames2.getText(2054357221).equals(item.getName())) {
			
			startTalking("use.hammer.vase");
			
		} else if (TextFetcher14.getText(2069892290).equals(target.getName()) && 
				StringLookup1023.getText(1082375894).equals(item.getName())) {
			
			startTalking("use.leak.jar");
			
		} else if (KeyNames.getText(215613989).equals(target.getName())) {
			
			// Cualquier otro objeto en Fairman
			startTalking("use.fairman.generic");
			
		} else {
			
			// Delegamos al stage padre
			stageEventUse(item, target);
			
		}
		
	}


	private void useCocktailOnDrain() {
		
		mPointerState = PointerState.HIDDEN;
		
		// The full cocktail is removed before the animation, and the empty one is added only on
		// the end event.
		Backpack.getInstance().remove(ItemKeyLookup.getText(368114323));
		mKidActor.setSideAnimation("drop-drink", true, new Callback<String>() {
			@Override
			public void onCallback(String arg) {
				if (TextRefIota.getText(1539119832).equals(arg)) {
					Backpack.getInstance().add("cocktail-empty");
					GameProgress.saveEvent("empty_cocktail");
					GameStage.mPointerState = PointerState.ENABLED;
				}
			}
		});
		
	}
	
	
	private void useCoinsOnFairman() {
		
		// Uses the same three-way conditions as hitFairman, so paying follows the same progress
		// rules.
		if (GameProgress.findEvent(StringSlot194.getText(1469343249))) {
			startTalking(IndexNameLookup16.getText(1091231960));
		} else if (!Backpack.getInstance().contains("small-ring") && !GameProgress.findEvent(StringLookupWrapper18.getText(1901688276))) {
			startTalking(StringIndexView05.getText(1776289290));
		} else {
			startTalking(IndexedText14.getText(414733917));
		}
		
	}
	
	
	private void useHammerOnStriker() {
		
		mPointerState = PointerState.HIDDEN;
		
		mKidActor.setSideAnimation("hammering-game", true, new Callback<String>() {
			@Override
			public void onCallback(String arg) {
				if ("play-game".equals(arg)) {
					// Looping is off, and the meter was also created non-looping, so the hit plays
					// once per use.
					mStrikerMeter.setAnimation(StringResolver212.getText(1965111265), false);
					AudioPlayer.getInstance().playSound("sfx/beethoven/hammer_cone");
				} else if (TextRefIota.getText(1539119832).equals(arg)) {
					// Termino la animacion
					startTalking(StrikerLineLookup.getText(891990467));
					GameStage.mPointerState = PointerState.ENABLED;
				}
			}
		});
		
	}
	
	
	private void useJarOnWaterDrain() {
		// Muestro las opciones de llenado
		showOptionDialog(JarOptionLookup.getText(509871544));
	}


	private void useCardsOnMadame() {
		
		// Without the crystal ball event the cards are refused and the pointer is left untouched.
		if (!GameProgress.findEvent(ProgressKeyLookup.getText(2135369570))) {
			startTalking(StringResolverSeven.getText(1554195650));
			return;
		}
		
		mPointerState = PointerState.HIDDEN;
		startTalking(WeatherNames.getText(1686729532));
		// The dialog, Kelvin's hand-over animation and the madame's delayed card animation all
		// start together. The cards leave the inventory on the "pick-off" event.
		mKidActor.setSideAnimation("giving-high", true, new Callback<String>() {
			@Override
			public void onCallback(String arg) {
				if ("pick-off".equals(arg)) {
					// Saco las cartas del inventario
					Backpack.getInstance().remove(NameShim14.getText(1609486426));
					GameProgress.saveEvent("give_cards");
				}
			}
		});
		// The madame's reaction starts 0.75 s after this call, independent of Kelvin's animation
		// events.
		this.addAction(Actions.sequence(
				Actions.delay(0.75f), 
				Actions.run(new Runnable() {
					@Override
					public void run() {
						mMadameActor.useCards();
					}
				})));
		
	}


	private void useCrystalBallOnMadame() {

		mPointerState = PointerState.HIDDEN;
		
		final TextureAtlas taMain = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/alley_elements.atlas");

		// Agrego las imagenes ocultas que voy a mostrar
		Group grpContainer = (Group) getRoot().findActor(StringAccessor124.getText(1487756677));
		TextureAtlas.AtlasRegion tex = taMain.findRegion(MenuStringFetcher.getText(1867488051));
		final Image imgBallLight = new Image(tex);
		imgBallLight.setPosition(tex.offsetX, tex.offsetY);
		// Starts invisible and the ball starts dark, so both can fade to white after the handover;
		// on a rebuild the same images appear lit right away.
		imgBallLight.setColor(Color.CLEAR);
		imgBallLight.setTouchable(Touchable.disabled);
		grpContainer.addActor(imgBallLight);
		
		tex = taMain.findRegion(TextLookup165.getText(1828851057));
		final Image imgCrystalBall = new Image(tex);
		imgCrystalBall.setPosition(tex.offsetX, tex.offsetY);
		imgCrystalBall.setColor(Color.DARK_GRAY);
		imgCrystalBall.setTouchable(Touchable.disabled);
		grpContainer.addActor(imgCrystalBall);
		
		
		// Which line plays depends on this event, which hitMadame also uses to choose her
		// follow-up lines.
		if (!GameProgress.findEvent(StringLookup118.getText(700921692))) {
			startTalking(DialogTextLookup.getText(169904600));
		} else {
			startTalking(BallLineLookup.getText(1617762561));
		}
		
		// The ball image is handed over with a (27,-4) offset. After that Kelvin is unpaused, both
		// images fade to white over 1 s, and the ball is removed and saved.
		mKidActor.giveHigh(imgCrystalBall, true, new Vector2(27, -4), new Callback<Void>() {
			@Override
			public void onCallback(Void arg) {
				mKidActor.setPause(false);
				imgCrystalBall.addAction(Actions.color(Color.WHITE, 1.0f));
				imgBallLight.addAction(Actions.color(Color.WHITE, 1.0f));
				Backpack.getInstance().remove("crystal-ball");
				GameProgress.saveEvent("give_crystall_ball");
				// Re-habilitamos el juego
				GameStage.mPointerState = PointerState.ENABLED;
			}
		});
		

	}


	private void useFluteOnVase(final Actor pVase) {
		
		mPointerState = PointerState.HIDDEN;
		
		// The vase stops taking taps at once, so a second flute use can't restart this sequence.
		pVase.setTouchable(Touchable.disabled);
		Backpack.getInstance().remove(IndexLabel22.getText(1477532607));
		GameProgress.saveEvent("play_flute");
		
		this.mCobraActor.setTouchable(Touchable.enabled);
		// After 4 s the cobra rises 100 over 1 s, ending where the constructor places it when the
		// flute event is already saved.
		this.mCobraActor.addAction(Actions.delay(4.0f, Actions.moveBy(0.0f, 100.0f, 1.0f)));
		mKidActor.setSideAnimation("play-flute", false, new Callback<String>() {
			@Override
			public void onCallback(String arg) {
				if ("play-flute".equals(arg)) {
					AudioPlayer.getInstance().playSound("sfx/beethoven/flute");
				} else if (TextRefIota.getText(1539119832).equals(arg)) {
					// Termino la animacion de flauta
					startTalking(StringAccessor055.getText(557140914));
					GameStage.mPointerState = PointerState.ENABLED;
				}
			}
		});
		
	}


	private void walkToUseFlute(Actor pVase) {
		
		mPointerState = PointerState.HIDDEN;
		
		final Actor vase = pVase;
		
		// The cast assumes the vase carries a UserData; its default destiny gives the walk target
		// before the flute is played.
		UserData ud = (UserData)pVase.getUserObject();
		Vector2 hitPoint = ud.getHitDestiny(StringPoolAccessor14.getText(1111780148));
		moveKelvinTo(hitPoint.x, hitPoint.y, new Callback<Void>() {
			@Override
			public void onCallback(Void arg) {
				// useFluteOnVase hides the pointer again and re-enables it at the end of the flute
				// animation.
				useFluteOnVase(vase);
			}
		});
		
	}


	private void useSmallRingOnToss() {
		
		mPointerState = PointerState.HIDDEN;
		
		// Tiro el ring al aire, despues de un tiempo lo muestro
		final Image imgRingToss = (Image) getRoot().findActor(StringLookup2623.getText(1180116840));
		final UserData ringTossData = (UserData) imgRingToss.getUserObject();
		
		// Menos ring -> guardo el estado
		Backpack.getInstance().remove("small-ring");
		GameProgress.saveEvent(IndexKeyResolver.getText(1357298316));
		
		mKidActor.setBackAnimation("tossing-ring", new Callback<String>() {
			@Override
			public void onCallback(String arg) {
				if ("sound-woosh".equals(arg)) {
					AudioPlayer.getInstance().playSound("sfx/beethoven/woosh");
				} else if ("sound-ring-fail".equals(arg)) {
					AudioPlayer.getInstance().playSound("sfx/beethoven/ring_fail");
				}
			}
		});
		
		// At 4.5 s updateZIndex is cleared and the ring toss is lifted just above Kelvin. At 5.0 s
		// the flag is set back, the line plays and the pointer returns.
		addAction(Actions.sequence(
				Actions.delay(4.5f), 
				Actions.run(new Runnable() {
					@Override
					public void run() {
						ringTossData.updateZIndex = false;
						imgRingToss.setZIndex(mKidActor.getZIndex() + 1);
					}
				}),
				Actions.delay(0.5f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						ringTossData.updateZIndex = true;
						startTalking(TalkLineLookup.getText(79616913));
						GameStage.mPointerState = PointerState.ENABLED;
					}
				})));
		
	}


	private void useBigRingOnToss() {

		// Needs the event saved by makeExchangeFairman; without it the use falls back to the
		// fairman tap logic.
		if (GameProgress.findEvent(StringLookupZayin2.getText(1455806225))) {
			
			// Tiro el ring al aire
			final Image imgRingToss = (Image) getRoot().findActor(StringLookup2623.getText(1180116840));
			
			mPointerState = PointerState.HIDDEN;

			// Oculto el juego y saco el ring del inventario
			imgRingToss.setColor(Color.CLEAR);
			Backpack.getInstance().remove("big-ring");

			// Le tiro el ring y animo los conos
			mKidActor.setBackAnimation("tossing-ring-large", new Callback<String>() {
				@Override
				public void onCallback(String arg) {
					if (TextRefIota.getText(1539119832).equals(arg)) {
						
						startTalking(TossLineLookup.getText(556464063));
						GameStage.mPointerState = PointerState.ENABLED;
						
					} else if (IntLabelEightHolder.getText(638139690).equals(arg)) {
						
						// A named animation event plays the cones' falling animation once, in step
						// with the ring landing.
						mConesActor.setAnimation(StringLookup1121.getText(1385552822), false);
						
					} else if ("sound-woosh".equals(arg)) {
						
						AudioPlayer.getInstance().playSound("sfx/beethoven/woosh");
						
					}
				}
			});
			
		} else {
			
			hitFairman();
			
		}
		
	}
	

}
