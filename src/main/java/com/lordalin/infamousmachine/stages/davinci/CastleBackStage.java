/*
 * Builds and runs one point-and-click scene: a wide background, a layer of clickable props and
 * characters, a layer holding the player character, a front layer and a parallax over-image. Taps
 * reach eventHit and item drops reach eventUse, which match the touched actor's name against the
 * same lookup calls used to name it and start dialogue or animations. Animation callbacks sent
 * back by tag ("arrived", "done" and similar) change the scene, the backpack and the saved
 * progress. Dialogue lines can run the public parameterless methods here by name through
 * reflection, so conversations can move the story forward.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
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
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.ui.davinci.JestersJailActor;
import com.lordalin.infamousmachine.ui.davinci.LakeActor;
import com.lordalin.infamousmachine.ui.davinci.MattActor;
import com.lordalin.infamousmachine.ui.davinci.RatActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.IntStringAdapter16;
import unnamed.StringProvider32;
import unnamed.IntTextAdapter24;
import unnamed.IndexedText13;
import unnamed.IndexedText23;
import unnamed.RmsStringLookup07;
import unnamed.RmsStringLookup13;
import unnamed.DelegatingLookup14;
import unnamed.DelegatingLookup25;
import unnamed.BarsLookup;
import unnamed.TextLookup264;
import unnamed.StringTableView09;
import unnamed.IndexAliasProvider;
import unnamed.StringDecoder15;
import unnamed.StringDecoder18;
import unnamed.ItemIdsSock;
import unnamed.ShapeMessages;
import unnamed.StringLookup094;
import unnamed.SewerLookup;
import unnamed.JarTalkLookup;
import unnamed.IndexedText262;
import unnamed.IndexedTextLookup072;
import unnamed.NameLookupForwarder13;
import unnamed.NameLookupForwarder23;
import unnamed.StringLookupTango;
import unnamed.JestersEventLookup;
import unnamed.TextLookupWrapper23;
import unnamed.LookupWrapper29;
import unnamed.StringLookup1311;
import unnamed.HookLookup;
import unnamed.TextRefIota;
import unnamed.StringPoolAccessor03;
import unnamed.StringPoolAccessor14;
import unnamed.StringAccessor293;
import unnamed.TextLookup256;
import unnamed.StringLookupWrapper26;
import unnamed.IndexStringLookup29;
import unnamed.StringLookup1314;
import unnamed.CodeKeyWrapper;
import unnamed.CodePhraseWrapper;
import unnamed.CodeTextMapper01;
import unnamed.ColorLabel;
import unnamed.StringAccessor124;
import unnamed.UnitSymbols;
import unnamed.LookupQuill;
import unnamed.CedarStringLookup;
import unnamed.RidgeStringLookup;
import unnamed.TextLookup335;
import unnamed.ResolverAdapter31;
import unnamed.StringLookupWrapper102;
import unnamed.StringLookupWrapper172;
import unnamed.StringLookup1217;
import unnamed.IntLabelForwarder24;
import unnamed.TextEntry11;
import unnamed.StringResolver212;
import unnamed.StringLookupAccessor01;
import unnamed.StringLookupAlpha3;
import unnamed.StringLookupZayin2;
import unnamed.IndexedStringFacade25;
import unnamed.TextLookup028;
import unnamed.TextLookup1812;
import unnamed.StringSlot294;
import unnamed.StringLookupBridge25;
import unnamed.StringLookup2822;
import unnamed.StringDecryptor18;
import unnamed.IntStringLookup012;
import unnamed.IntStringLookup272;
import unnamed.UnitStrings3;
import unnamed.OverLookup;
import unnamed.IntTextResolverJuliet;
import unnamed.LabelLookup255;
import unnamed.StringLookup2324;

public class CastleBackStage extends DaVinciStage {
	
	private static final String RAT_KEY = "rat";
	private static final String SLEEPING_GUARD_KEY = "sleeping_guard";
	private static final String BARS_KEY = "bars";
	private static final String LOOSE_BAR_KEY = "loose_bar";
	private static final String HOOK_KEY = "hook";
	private static final String SEWER_KEY = "sewer";
	private static final String SEWER_OPEN_KEY = "sewer_open";
	private static final String JAR_KEY = "jar";
	private static final String SOCK_KEY = "sock";
	private static final String PRISONER_KEY = "prisoner";
	
	/**
	 * The four custom actors are kept as fields because the talk callbacks animate them, hit and
	 * use handlers change them, and createElements registers them for disposal.
	 */
	private RatActor mRatActor;
	private JestersJailActor mJestersActor;
	private LakeActor mLakeActor;
	private MattActor mMattActor;

	public CastleBackStage() {
		// The super call passes the stage key and three map images: the base map, its shadow and
		// its exit map.
		super(RidgeStringLookup.getStageKey(146589247), "maps/map_davinci_castleback.png", 
				"maps/map_davinci_castleback_shadow.png", "maps/map_davinci_castleback_exits.png");
		
		// Entries go into the base stage's scale map, keyed by float thresholds. The base stage
		// decides how they are applied.
		mMapScales.put(120f, 0.85f);
		mMapScales.put(70f, 0.7f);
		mMapScales.put(0f, 0.7f);
		
		// The RED exit zone stores a target point of (4250, 120). onShow turns the player
		// character toward the same point when arriving from the castle front.
		mExitData.put(ColorZone.RED, new ZoneData(
				StringLookupAlpha3.getZoneName(1732089435),
				new Vector2(4250, 120), LabelLookup255.getZoneLabel(13742313)));
		
		// The player character has to exist before createElements, because createOrderElements
		// adds mKidActor to its layer.
		this.createKelvin(900, 200);
		
		// scene2d draws root children in the order they are added. Background, element layers and
		// overs therefore stack back to front in this call order.
		this.createBackground();
		this.createElements();
		this.createOvers();
		
		// The talk callbacks are created last because they refer to actors built by
		// createElements.
		this.createTalkCallbacks();
	}
	
	/**
	 * Places the jar images over the rat hole when the jar animation sends its "arrived" tag. It
	 * is called from usePoisonOnRat, and pickUpJarRat and pickUpJarSock later find these images by
	 * name and remove them.
	 */
	private void addJarPoison(boolean useSock) {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas(
				"gfx/hidef/davinci/castleback_elements.atlas");
		
		TextureAtlas.AtlasRegion jarRegion = atlas.findRegion("castleback_jar-top");
		Image jarImage = new Image(jarRegion);
		jarImage.setName(StringLookupZayin2.getJarTopName(1082375894));
		jarImage.setTouchable(Touchable.disabled);
		jarImage.setPosition(jarRegion.offsetX, jarRegion.offsetY);
		
		// The back layer is found again by the name createBackElements gave it. The cast assumes
		// that actor is a Group.
		Group elementsGroup = (Group) this.getRoot().findActor(
				StringAccessor124.getGroupName(1487756677));
		
		elementsGroup.addActor(jarImage);
		// Putting the jar top one z-step above the rat draws it over the rat.
		jarImage.setZIndex(mRatActor.getZIndex() + 1);
		
		if (useSock) {
			TextureAtlas.AtlasRegion sockRegion = atlas.findRegion("castleback_jar-sock");
			Image sockImage = new Image(sockRegion);
			sockImage.setName(ItemIdsSock.getSockName(532003122));
			sockImage.setTouchable(Touchable.disabled);
			sockImage.setPosition(sockRegion.offsetX, sockRegion.offsetY);
			
			elementsGroup.addActor(sockImage);
			// Setting the sock to the rat's index shifts the rat and everything after it up one
			// place. If the rat is at index i, the order becomes sock i, rat i+1, jar top i+2, so
			// the sock is drawn under the rat and the jar over both.
			sockImage.setZIndex(mRatActor.getZIndex());
		}
	}
	
	/**
	 * Creates the elements of the back layer.
	 */
	private void createBackElements() {
		// Each hit destiny stored in a UserData is paired with a point in stage coordinates along
		// the wide map. The base stage reads these when an actor is hit.
		TextureAtlas atlas = AssetsHandler.getTextureAtlas(
				"gfx/hidef/davinci/castleback_elements.atlas");
		
		Group elementsGroup = new Group();
		elementsGroup.setName(StringAccessor124.getGroupName(1487756677));
		
		/**
		 * Rat:
		 * hitArea-1, x:150 y:350
		 * hitArea-2, x:250 y:350
		 */
		UserData actorData = new UserData();
		// The rat gets two destinies. The second one, at (250, 350), also carries an item name and
		// the "poison-sock" key.
		actorData.addHitDestiny(StringPoolAccessor14.getDestinyId(
				1111780148), new Vector2(150, 350));
		actorData.addHitDestiny(new Vector2(250, 350), 
				StringLookupWrapper102.getPoisonItemName(2035932205), "poison-sock");
		
		mRatActor = new RatActor();
		mRatActor.setName(CodeTextMapper01.getRatName(600492520));
		mRatActor.setUserObject(actorData);
		// The rat actor is always created, so the fields and disposal stay valid, but it only
		// joins the layer while its saved event is absent.
		if (!GameProgress.findEvent(StringLookup1314.getRatEvent(1046265266)))
			elementsGroup.addActor(mRatActor);
		
		TextureAtlas.AtlasRegion region = atlas.findRegion(StringDecoder18.getRegionName(2012007175));
		Image image = new Image(region);
		image.setPosition(region.offsetX, region.offsetY);
		image.setTouchable(Touchable.disabled);
		elementsGroup.addActor(image);
		
		/**
		 * Hook:
		 * hitArea-1, x:950 y:150
		 */
		if (!GameProgress.findEvent(StringLookupTango.getItemEvent(1796052295))) {
			actorData = new UserData();
			actorData.addHitDestiny(StringPoolAccessor14.getDestinyId(
					1111780148), new Vector2(950, 150));
			
			region = atlas.findRegion(StringTableView09.getItemRegion(62335078));
			image = new Image(region);
			image.setName(HookLookup.getHookName(1477819522));
			image.setPosition(region.offsetX, region.offsetY);
			image.setUserObject(actorData);
			elementsGroup.addActor(image);
		}
		
		/**
		 * Matt:
		 * hitArea-1, x:1850 y:100
		 */
		actorData = new UserData();
		actorData.addHitDestiny(StringPoolAccessor14.getDestinyId(
				1111780148), new Vector2(1850, 100));
		
		mMattActor = new MattActor();
		mMattActor.setName(StringLookup2822.getSleepingGuardName(1022609198));
		mMattActor.setUserObject(actorData);
		elementsGroup.addActor(mMattActor);
		
		/**
		 * Jester:
		 * no hit area
		 */
		mJestersActor = new JestersJailActor();
		// The jesters actor has no hit area and is made untouchable, so taps pass through to the
		// bars behind it.
		mJestersActor.setTouchable(Touchable.disabled);
		elementsGroup.addActor(mJestersActor);
		
		/**
		 * Bars/Push:
		 * hitArea-1, x:3000 y:180
		 * hitArea-2, x:2750 y:180
		 */
		actorData = new UserData();
		actorData.addHitDestiny(StringPoolAccessor14.getDestinyId(
				1111780148), new Vector2(3000, 180));
		// The bars' second destiny is tied to the same item name that eventUse checks before
		// calling useFileOnBars.
		actorData.addHitDestiny(StringLookup094.getFileItem(1336721680), 
				new Vector2(2750, 180));
		
		region = atlas.findRegion(IntStringLookup272.getBarsRegion(163620168));
		Image barsImage = new Image(region);
		barsImage.setName(BarsLookup.getBarsName(498965583));
		barsImage.setPosition(region.offsetX, region.offsetY);
		barsImage.setUserObject(actorData);
		elementsGroup.addActor(barsImage);
		
		region = atlas.findRegion(TextLookup256.getPushBarRegion(1279126162));
		Image pushImage = new Image(region);
		pushImage.setName(NameLookupForwarder13.getPushBarName(18334300));
		pushImage.setPosition(region.offsetX, region.offsetY);
		pushImage.setUserObject(actorData);
		// The push bar is drawn but cannot be touched. Taps in that area reach the bars image,
		// whose name eventHit handles.
		pushImage.setTouchable(Touchable.disabled);
		elementsGroup.addActor(pushImage);
		
		region = atlas.findRegion(TextLookup028.getBackRegion(905380323));
		image = new Image(region);
		image.setPosition(region.offsetX, region.offsetY);
		image.setTouchable(Touchable.disabled);
		elementsGroup.addActor(image);
		
		/**
		 * Sewer:
		 * hitArea-1, x:2970 y:145
		 */
		actorData = new UserData();
		actorData.addHitDestiny(StringPoolAccessor14.getDestinyId(
				1111780148), new Vector2(2970, 145));
		
		region = atlas.findRegion(CodeKeyWrapper.getSewerRegion(1281048038));
		Image sewerImage = new Image(region);
		sewerImage.setName(IntTextResolverJuliet.getSewerActorName(739723552));
		sewerImage.setPosition(region.offsetX, region.offsetY);
		sewerImage.setUserObject(actorData);
		elementsGroup.addActor(sewerImage);
		
		/**
		 * Open sewer:
		 * hitArea-1, x:3000 y:130
		 */
		actorData = new UserData();
		actorData.addHitDestiny(StringPoolAccessor14.getDestinyId(
				1111780148), new Vector2(3000, 130));
		
		region = atlas.findRegion(StringDecryptor18.decryptString(524482087));
		Image sewerOpenImage = new Image(region);
		sewerOpenImage.setName(SewerLookup.getSewerOpenName(1801911945));
		sewerOpenImage.setPosition(region.offsetX, region.offsetY);
		// The open-sewer image starts hidden. Only one of the two sewer images is visible at a
		// time, and hitSewer swaps them at runtime.
		sewerOpenImage.setVisible(false);
		sewerOpenImage.setUserObject(actorData);
		elementsGroup.addActor(sewerOpenImage);
		
		/**
		 * Lake & prisoner:
		 * hitArea-1, x:3828 y:180
		 */
		actorData = new UserData();
		actorData.addHitDestiny(StringPoolAccessor14.getDestinyId(
				1111780148), new Vector2(3828, 180));
		
		// The lake actor's name is also used as a dialogue speaker name in the talk callbacks, and
		// eventHit sends taps on it to hitPrisoner.
		mLakeActor = new LakeActor();
		mLakeActor.setName(LookupWrapper29.getLakeName(809626038));
		mLakeActor.setUserObject(actorData);
		elementsGroup.addActor(mLakeActor);
		
		region = atlas.findRegion(StringLookup1311.getLakeRegion(192176007));
		image = new Image(region);
		image.setPosition(region.offsetX, region.offsetY);
		image.setTouchable(Touchable.disabled);
		elementsGroup.addActor(image);
		
		
		// These progress checks run after every actor is added. They restore visibility and
		// touchability at build time so a revisited scene matches what was already done.
		if (GameProgress.findEvent(IndexedText262.getSewerOpenEvent(864419327))) {
			sewerImage.setVisible(false);
			sewerOpenImage.setVisible(true);
		}
		
		// Removing the jesters and the push bar and making the bars untouchable leaves the same
		// state the fade callback in jestersGoOut creates.
		if (GameProgress.findEvent(JestersEventLookup.getJestersOutEvent(1274351462))) {
			mJestersActor.remove();
			pushImage.remove();
			barsImage.setTouchable(Touchable.disabled);
		}
		
		// The back layer is added after the background group, so it is drawn in front of it.
		this.addActor(elementsGroup);
	}
 	
	/**
	 * Creates the three background images side by side.
	 */
	private void createBackground() {
		Group backGroup = new Group();
		backGroup.setTouchable(Touchable.disabled);
		// On mobile each piece is doubled in size. For example, three 1000-pixel-wide regions
		// become 2000 each, for a total stage width of 6000.
		float scale = 1 ;
		
		if (Tools.isMobile())
			scale = 2;
		
		TextureAtlas atlasOne = AssetsHandler.getTextureAtlas(
				"gfx/hidef/davinci/bkg_castleback_1.atlas");
		Image image = new Image(atlasOne.findRegion("bkg_castleback-1"));
		image.setSize(image.getWidth() * scale, image.getHeight() * scale);
		backGroup.addActor(image);
		
		TextureAtlas atlasTwo = AssetsHandler.getTextureAtlas(
				"gfx/hidef/davinci/bkg_castleback_2.atlas");
		Image imageTwo = new Image(atlasTwo.findRegion("bkg_castleback-2"));
		imageTwo.setSize(imageTwo.getWidth() * scale, imageTwo.getHeight() * scale);
		// Each piece starts at the previous piece's right edge, so the three pieces join without
		// gaps or overlap.
		imageTwo.setPosition(image.getRight(), 0);
		backGroup.addActor(imageTwo);
		
		TextureAtlas atlasThree = AssetsHandler.getTextureAtlas(
				"gfx/hidef/davinci/bkg_castleback_3.atlas");
		Image imageThree = new Image(atlasThree.findRegion("bkg_castleback-3"));
		imageThree.setSize(imageThree.getWidth() * scale, imageThree.getHeight() * scale);
		imageThree.setPosition(imageTwo.getRight(), 0);
		backGroup.addActor(imageThree);
		// The stage width is taken from the right edge of the last piece, which is the sum of the
		// three scaled widths.
		this.setStageWidth(imageThree.getRight());
		
		this.addActor(backGroup);
	}
	
	/**
	 * Creates the back, order and front element layers.
	 */
	private void createElements() {
		this.createBackElements();
		this.createOrderElements();
		this.createFrontElements();
		// The four custom actors are added to the base stage's dispose list. Actors from
		// createBackElements that were never added to the scene are still registered here.
		mDisposeList.addAll(new Disposable[]{mJestersActor, mRatActor, mLakeActor, mMattActor});
	}
	
	/**
	 * Creates the empty front layer group.
	 */
	private void createFrontElements() {
		// The front layer starts empty. findHiddenPicture and useMirrorOnSewer add temporary
		// over-sewer images to it, so those are drawn over the player character.
		Group elementsGroup = new Group();
		elementsGroup.setName(StringResolver212.getLayerName(58170511));
		this.addActor(elementsGroup);
	}

	/**
	 * Creates the order layer holding Kelvin.
	 */
	private void createOrderElements() {
		Group elementGroup = new Group();
		// This middle layer sits between the back props and the front layer, which sets where the
		// player character is drawn relative to both.
		elementGroup.addActor(mKidActor);
		this.addActor(elementGroup);
	}
	
	/**
	 * Creates the overs for the layer.
	 */
	private void createOvers() {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas(
				"gfx/hidef/davinci/castleback_elements.atlas");
		
		// The x position depends on the stage's width as returned by getWidth. For example, a
		// width of 1280 gives 640 + 2500 = 3140.
		float xPosition = getWidth() / 2f + 2500;
		
		TextureAtlas.AtlasRegion region = atlas.findRegion(OverLookup.getOverRegion(122555491));
		ParallaxImage parallax = new ParallaxImage(
				region, 2f, 1f);
		parallax.setPosition(xPosition, 0);
		parallax.setTouchable(Touchable.disabled);
		
		// The overs group is added last of all, so the parallax image is drawn over every other
		// layer.
		Group oversGroup = new Group();
		oversGroup.addActor(parallax);
		this.addActor(oversGroup);
	}
	
	/**
	 * Creates the callbacks that animate the actors when a line
	 * starts and when it is cancelled.
	 */
	private void createTalkCallbacks() {
		// Runs at the start of each dialogue line. It first invokes the line's named event on this
		// stage, then starts the speaker's talk animation.
		mTalkCallback = new Callback<Line>() {
			@Override
			public void onCallback(Line actualLine) {
				if (actualLine.eventName != null) {
					try {
						// ClassReflection.getMethod finds only public methods, here looked up with
						// no parameter types. An event name can therefore only run public
						// parameterless methods such as jestersGoOut or saveCentaurAchievement.
						Method method = ClassReflection.getMethod(
								CastleBackStage.class, actualLine.eventName);
						method.invoke(CastleBackStage.this);
					} catch (ReflectionException e) {
						// A missing or failing method is only printed. The line still goes on to
						// its talk animation.
						e.printStackTrace();
					}
				}
				
				// A line with zero talk time can still fire its event but animates no speaker.
				if (actualLine.talkTime == 0)
					return;
				
				// Speakers are matched in order, and the jesters actor receives the speaker name
				// so it can tell its two names apart. A speaker that matches no branch gets no
				// animation.
				if (TextLookup264.getKidName(901785247).equals(actualLine.actor))
					mKidActor.talk(actualLine.talkTime, actualLine.flip);
				else if (StringLookupWrapper26.getJestersName(1073799283).equals(actualLine.actor) 
						|| TextLookupWrapper23.getJestersAltName(773110464).equals(actualLine.actor)) 
					mJestersActor.talk(actualLine.actor, actualLine.talkTime);
				else if (LookupWrapper29.getLakeName(809626038).equals(actualLine.actor))
					mLakeActor.talk(actualLine.talkTime);
				else if (CedarStringLookup.getMattName(1962354678).equals(actualLine.actor))
					mMattActor.talk(actualLine.talkTime);
			}
		};
		// Runs when a line ends or is cancelled. It stops a speaker's talk animation only if the
		// next line is missing or spoken by someone else. For lines kid, kid, jester, the first
		// end keeps the kid talking and the second stops it.
		mCancelTalkCallback = new Callback<PairLine>() {
			@Override
			public void onCallback(PairLine talkLines) {
				// Only the first matching branch runs, and each branch compares the current line
				// and the next line against the same speaker name.
				if (TextLookup264.getKidName(901785247).equals(talkLines.actualLine.actor)
						&& (talkLines.nextLine == null 
						|| !TextLookup264.getKidName(901785247)
						.equals(talkLines.nextLine.actor))) {
					mKidActor.stopTalk();
				} else if (TextLookupWrapper23.getJestersAltName(773110464)
						.equals(talkLines.actualLine.actor)
						&& (talkLines.nextLine == null 
						|| !TextLookupWrapper23.getJestersAltName(773110464)
						.equals(talkLines.nextLine.actor))) {
					mJestersActor.stopTalk(
							TextLookupWrapper23.getJestersAltName(773110464));
				} else if (StringLookupWrapper26.getJestersName(1073799283)
						.equals(talkLines.actualLine.actor)
						&& (talkLines.nextLine == null 
						|| !StringLookupWrapper26.getJestersName(1073799283)
						.equals(talkLines.nextLine.actor))) {
					mJestersActor.stopTalk(
							StringLookupWrapper26.getJestersName(1073799283));
				} else if (LookupWrapper29.getLakeName(809626038)
						.equals(talkLines.actualLine.actor)
						&& (talkLines.nextLine == null 
						|| !LookupWrapper29.getLakeName(809626038)
						.equals(talkLines.nextLine.actor))) {
					mLakeActor.stopTalk();
				} else if (CedarStringLookup.getMattName(1962354678)
						.equals(talkLines.actualLine.actor)
						&& (talkLines.nextLine == null 
						|| !CedarStringLookup.getMattName(1962354678)
						.equals(talkLines.nextLine.actor))) {
					mMattActor.stopTalk();
				}
			}
		};
	}
	
	/**
	 * Plays the hidden picture animation and then shows the hidden picture.
	 */
	private void findHiddenPicture() {
		// The pointer stays hidden from the start of the animation until its "done" tag arrives,
		// so nothing else can be tapped meanwhile.
		mPointerState = PointerState.HIDDEN;
		
		TextureAtlas atlas = AssetsHandler.getTextureAtlas(
				"gfx/hidef/davinci/castleback_elements.atlas");
		// The over-sewer image goes on the front layer so it covers the player character during
		// the animation.
		Group elementsGroup = (Group) this.getRoot().findActor(
				StringResolver212.getLayerName(58170511));
		
		TextureAtlas.AtlasRegion region = atlas.findRegion(StringSlot294.getOverSewerRegion(1773301062));
		final Image imgOverSewer = new Image(region);
		imgOverSewer.setPosition(region.offsetX, region.offsetY);
		elementsGroup.addActor(imgOverSewer);
		
		mKidActor.setSideAnimation("hidden-picture", false, new Callback<String>() {
			@Override
			public void onCallback(String tag) {
				// On "done" the temporary image is removed before the stage change starts.
				if (TextRefIota.getDoneKey(1539119832)
						.equals(tag)) {
					imgOverSewer.remove();
					showHiddenPicture();
					mPointerState = PointerState.ENABLED;
				}
			}
		});
	}
	
	/**
	 * Executed when hitting the bars.
	 */
	private void hitBars() {
		// The first saved event that matches chooses which talk sequence plays. The bars-event
		// check comes before the bars-done check.
		if (GameProgress.findEvent(CodePhraseWrapper.getBarsEvent(1486950697)))
			this.startTalkingSeq(StringLookup2324.getBarsTalk(1441236909), 3);
		else if (GameProgress.findEvent(IndexedStringFacade25.getBarsDoneEvent(1226782854)))
			this.startTalkingSeq(StringProvider32.getBarsKey(579089083), 2);
		else
			this.startTalkingSeq(IndexedText23.getBarsDefaultTalk(362988391), 4);
	}
	
	/**
	 * Executed when hitting the hook.
	 */
	private void hitHook(final Actor actor) {
		mPointerState = PointerState.HIDDEN;
		// The pick-up animation is given the hook actor and an offset of (-15, -25). Inventory and
		// progress change only in its callback, after the animation finishes.
		mKidActor.pickingUpDown(actor, true, new Vector2(-15, -25), new Callback<Void>() {
			@Override
			public void onCallback(Void result) {
				CastleBackStage.this.startTalking(IndexAliasProvider.getHookTalk(1049991406));
				Backpack.getInstance().add(HookLookup.getHookName(1477819522));
				// Saving this event keeps createBackElements from rebuilding the hook on later
				// visits.
				GameProgress.saveEvent("pick_hook");
				mPointerState = PointerState.ENABLED;
			}
		});
	}

	/**
	 * Executed when hitting the sewer when open.
	 */
	private void hitOpenSewer() {
		// Once the bars event is saved, the open sewer leads to the hidden picture until its
		// achievement is unlocked, and after that only plays a line.
		if (GameProgress.findEvent(CodePhraseWrapper.getBarsEvent(1486950697))) {
			if (!GameProgress.findAchievement(AchievementManager.Achivements.PICTURE_DAVINCI))
				findHiddenPicture();
			else
				this.startTalking(StringLookup1217.getPictureTalk(232833170));
		} else {
			// Without the bars event, the player character watches the sewer. The pointer is
			// hidden until the animation reports "done".
			mPointerState = PointerState.HIDDEN;
			this.startTalking(ResolverAdapter31.resolve(1880754516));
			mKidActor.setSideAnimation("watch-sewer", false, new Callback<String>() {
				@Override
				public void onCallback(String tag) {
					if (TextRefIota.getDoneKey(1539119832)
							.equals(tag)) {
						mPointerState = PointerState.ENABLED;
					}
				}
			});
		}
	}

	/**
	 * Executed when hitting the prisoner.
	 */
	private void hitPrisoner() {
		this.startTalkingSeq(IntStringAdapter16.getPrisonerText(2106632351), 4);
	}

	/**
	 * Executed when hitting the rat.
	 */
	private void hitRat() {
		this.startTalking(StringDecoder15.getRatTalk(181207232));
	}
	
	/**
	 * Executed when hitting the sewer.
	 */
	private void hitSewer() {
		// Before the sewer dialog has been seen, tapping the sewer only plays a line. The opening
		// animation runs only after that dialog.
		if (!GameProgress.findDialog(IntStringLookup012.getSewerDialog(1544949669))) {
			this.startTalking(IndexedTextLookup072.getSewerTalk(2020828526));
		} else {
			mPointerState = PointerState.HIDDEN;
			mKidActor.setSideAnimation("touch-floor", false, new Callback<String>() {
				@Override
				public void onCallback(String tag) {
					if (UnitStrings3.getArrivedKey(2022388058)
							.equals(tag)) {
						// On "arrived" the closed and open sewer images swap, so the change shows
						// mid-animation.
						CastleBackStage.this.getRoot().findActor(
								IntTextResolverJuliet.getSewerActorName(739723552))
								.setVisible(false);
						CastleBackStage.this.getRoot().findActor(
								SewerLookup.getSewerOpenName(1801911945)).setVisible(true);
					} else if (TextRefIota.getDoneKey(1539119832)
							.equals(tag)) {
						// The event is saved only on "done", after the swap.
						GameProgress.saveEvent("open_sewer");
						mPointerState = PointerState.ENABLED;
					}
				}
			});
		}
	}
	
	/**
	 * Executed when hitting the sleeping guard.
	 */
	private void hitSleepingGuard() {
		// The result depends on the achievement that saveCentaurAchievement unlocks, which
		// dialogue can run through the talk callback.
		if (GameProgress.findAchievement(
				AchievementManager.Achivements.CATCH_CENTAUR)) {
			this.startTalking(StringAccessor293.getSleepingGuardTalk(2102396230));
		} else {
			this.startTalkingSeq(StringLookupBridge25.getGuardSeqTalk(1434841414), 5);
		}
	}
	
	/**
	 * Moves Kelvin next to the bars.
	 */
	private void moveKelvinToSide() {
		// postRunnable delays the walk to a later frame on the render thread. This method is
		// called from inside an animation's "done" callback, so the walk starts after that
		// callback has returned.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				// At (3060, 170) the player character stands next to the bars. Once there, a line
				// plays and a side animation starts with no callback.
				CastleBackStage.this.moveKelvinTo(3060, 170, new Callback<Void>() {
					@Override
					public void onCallback(Void arg) {
						CastleBackStage.this.startTalking(StringLookupAccessor01.getMoveSideTalk(1136421908));
						mKidActor.setSideAnimation(IndexStringLookup29.getSideAnimationName(2048931129), false, null);
					}
				});
			}
		});
	}
	
	/**
	 * Changes to the Hidden Picture stage.
	 */
	private void showHiddenPicture() {
		// Runs from findHiddenPicture's "done" callback, after the over-sewer image is gone, and
		// fades to the stage named by the lookup.
		StageManager.getInstance().changeToStageFade(
				TextLookup335.getHiddenPictureStage(1135253620));
	}
	
	/**
	 * Action when using the cheesy bottle on the rat.
	 */
	private void useCheesyBottleOnRat() {
		this.startTalking(UnitSymbols.getCheeseTalk(90341112));
	}
	
	/**
	 * Action when using the hook on the sleeping guard.
	 */
	private void useHookOnSleepingGuard() {
		// The first check that matches chooses one of three lines. The guard dialog comes first,
		// then the centaur achievement.
		if (!GameProgress.findDialog(LookupQuill.getGuardDialog(2072616516)))
			this.startTalking(RmsStringLookup07.getUseHookTalk(1603397014));
		else if (!GameProgress.findAchievement(
				AchievementManager.Achivements.CATCH_CENTAUR))
			this.startTalking(IndexedText13.getHookGuardTalk(1312409156));
		else
			this.startTalking(TextEntry11.getGuardTalk(950991294));
	}

	/**
	 * Uses the poison on the rat.
	 */
	private void usePoisonOnRat(final boolean pUseSock) {
		// The pointer is hidden here, and the jar animation calls addJarPoison on "arrived" and
		// waitForRat on "done".
		mPointerState = PointerState.HIDDEN;
		mKidActor.setBackAnimation("jar-rathole", new Callback<String>() {
			@Override
			public void onCallback(String tag) {
				if (UnitStrings3.getArrivedKey(2022388058)
						.equals(tag)) {
					addJarPoison(pUseSock);
				} else if (TextRefIota.getDoneKey(1539119832)
						.equals(tag)) {
					waitForRat(pUseSock);
				}
			}
		});
	}
	
	/**
	 * Moves Kelvin away from the rat hole to wait for the rat.
	 */
	private void waitForRat(final boolean pUseSock) {
		// The walk is posted for a later frame because this method runs inside the jar animation's
		// "done" callback.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				// (550, 260) is away from the rat hole. The rat only appears on the jar when the
				// sock was used.
				CastleBackStage.this.moveKelvinTo(550, 260,
						new Callback<Void>() {
					@Override
					public void onCallback(Void result) {
						mKidActor.setSideAnimation(
								IndexStringLookup29.getSideAnimationName(2048931129),
								false, null);
						if (pUseSock) {
							mRatActor.showOnJar();
							CastleBackStage.this.startTalking(JarTalkLookup.getJarTalk(2054123938));
						} else {
							CastleBackStage.this.startTalking(ColorLabel.getNoSockTalk(1949262414));
						}
					}
				});
			}
		});
	}

	@Override
	protected void eventExitZone(ColorZone type) {
		// The base stage handles the exit first. Only the RED zone changes stage here.
		super.eventExitZone(type);
		if (type == ColorZone.RED)
			StageManager.getInstance().changeToStageFade(
					StringLookupWrapper172.getFadeStageName(203332138));
	}
	
	@Override
	protected void eventExitZoneDoubleTap(ColorZone type) {
		// A double tap on an exit does the same as a single tap, including the base stage's
		// handling.
		this.eventExitZone(type);
	}
	
	@Override
	protected void eventHit(Actor actor) {
		// The base stage handles the hit first. Then the tapped actor's name selects a handler,
		// and a name with no match does nothing further here.
		super.eventHit(actor);
		
		if (CodeTextMapper01.getRatName(600492520).equals(actor.getName()))
			hitRat();
		else if (HookLookup.getHookName(1477819522).equals(actor.getName()))
			hitHook(actor);
		else if (BarsLookup.getBarsName(498965583).equals(actor.getName()))
			hitBars();
		else if (IntTextResolverJuliet.getSewerActorName(739723552).equals(actor.getName()))
			hitSewer();
		else if (SewerLookup.getSewerOpenName(1801911945).equals(actor.getName()))
			hitOpenSewer();
		else if (LookupWrapper29.getLakeName(809626038).equals(actor.getName()))
			hitPrisoner();
		else if (StringLookup2822.getSleepingGuardName(1022609198).equals(actor.getName()))
			hitSleepingGuard();
	}
	
	@Override
	protected void eventUse(Actor actor, Actor useActor) {
		// Here actor is the item being used and useActor is the target, as the pairs below show.
		// Only the first matching pair runs, and any pair with no match falls through to
		// stageEventUse.
		super.eventUse(actor, useActor);
		
		if (CodeTextMapper01.getRatName(600492520).equals(useActor.getName()) 
				&& StringLookupWrapper102.getPoisonItemName(2035932205).equals(actor.getName()))
			usePoisonOnRat(false);
		else if (CodeTextMapper01.getRatName(600492520).equals(useActor.getName()) 
				&& "poison-sock".equals(actor.getName()))
			this.useCheesyBottleOnRat();
		else if (SewerLookup.getSewerOpenName(1801911945).equals(useActor.getName()) 
				&& RmsStringLookup13.getMirrorId(51343412).equals(actor.getName())) 
			useMirrorOnSewer();
		else if (BarsLookup.getBarsName(498965583).equals(useActor.getName()) 
				&& StringLookup094.getFileItem(1336721680).equals(actor.getName())) 
			this.useFileOnBars();
		else if (StringLookup2822.getSleepingGuardName(1022609198).equals(useActor.getName()) 
				&& HookLookup.getHookName(1477819522).equals(actor.getName())) 
			this.useHookOnSleepingGuard();
		else if (CodeTextMapper01.getRatName(600492520).equals(useActor.getName()) 
				&& ItemIdsSock.getSockName(532003122).equals(actor.getName()))
			this.startTalking("use.sock.rat");
		else if (CodeTextMapper01.getRatName(600492520).equals(useActor.getName()) 
				&& DelegatingLookup14.getHoeName(1737807409).equals(actor.getName()))
			this.startTalking("use.hoe.rat");
		else if (CodeTextMapper01.getRatName(600492520).equals(useActor.getName()) 
				&& HookLookup.getHookName(1477819522).equals(actor.getName()))
			this.startTalking("use.hook.rat");
		else if (CodeTextMapper01.getRatName(600492520).equals(useActor.getName()) 
				&& "ext-arm".equals(actor.getName()))
			this.startTalking("use.arm.rat");
		else if (CodeTextMapper01.getRatName(600492520).equals(useActor.getName()) 
				&& IntTextAdapter24.getHoneyName(987071775).equals(actor.getName()))
			this.startTalking("use.honey.rat");
		else if (BarsLookup.getBarsName(498965583).equals(useActor.getName()) 
				&& ItemIdsSock.getSockName(532003122).equals(actor.getName()))
			this.startTalking("use.sock.jesters");
		else if (BarsLookup.getBarsName(498965583).equals(useActor.getName()) 
				&& StringPoolAccessor03.getHelicopterName(1934192537).equals(actor.getName()))
			this.startTalking("use.helicopter.jesters");
		else if (BarsLookup.getBarsName(498965583).equals(useActor.getName()) 
				&& IntLabelForwarder24.getMeatName(1167034968).equals(actor.getName()))
			this.startTalking("use.meat.jesters");
		else if (BarsLookup.getBarsName(498965583).equals(useActor.getName()) 
				&& DelegatingLookup25.getIncenseName(140480055).equals(actor.getName()))
			this.startTalking("use.incense.jesters");
		else if (BarsLookup.getBarsName(498965583).equals(useActor.getName()) 
				&& IntTextAdapter24.getHoneyName(987071775).equals(actor.getName()))
			this.startTalking("use.honey.jesters");
		else if (SewerLookup.getSewerOpenName(1801911945).equals(useActor.getName()) 
				&& DelegatingLookup14.getHoeName(1737807409).equals(actor.getName()))
			this.startTalking("use.hoe.sewer");
		else if (LookupWrapper29.getLakeName(809626038).equals(useActor.getName()) 
				&& StringLookup094.getFileItem(1336721680).equals(actor.getName()))
			this.startTalking("use.file.prisoner");
		else
			stageEventUse(actor, useActor);
	}
	
	/**
	 * The rat hides in its hole while the player character is in the BLUE zone and comes back out
	 * when it is in no zone.
	 */
	@Override
	protected void eventZone(ColorZone type) {
		super.eventZone(type);
		if (type == ColorZone.BLUE)
			mRatActor.hideOnHole();
		else if (type == null)
			mRatActor.showOnHole();
	}
	
	/**
	 * Makes the jesters go out and, after a fade, moves on
	 * to the next stage.
	 */
	public void jestersGoOut() {
		// The jesters' exit animation starts at once. Scene and inventory changes wait for the
		// fade callback.
		mJestersActor.goOut();
		
		HUDStage.getInstance().makeFadeScreen(3, 0.5f, new Callback<Void>() {
			@Override
			public void onCallback(Void result) {
				// The bars become untouchable and the file leaves the backpack before "use_file"
				// is saved and the next stage change is posted.
				CastleBackStage.this.mJestersActor.remove();
				CastleBackStage.this.getRoot().findActor(BarsLookup.getBarsName(498965583))
						.setTouchable(Touchable.disabled);
				Backpack.getInstance().remove(StringLookup094.getFileItem(1336721680));
				GameProgress.saveEvent("use_file");
				postChangeToStage(ShapeMessages.getNextStageName(38361172));
			}
		});
	}

	@Override
	public void onHide(String nextStage) {
		super.onHide(nextStage);
		// Music and ambience keep playing only when moving to the stage whose name the exit lookup
		// returns. Any other next stage pauses the theme and stops the crickets over 0.5 seconds.
		if (!StringLookupWrapper172.getFadeStageName(203332138).equals(nextStage)) {
			AudioPlayer.getInstance().pauseMusic("mfx/davinci/castle_theme", 0.5f);
			AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_cricketsnight", 0.5f);
		}
	}
	
	@Override
	public void onShow(String prevStage, String toStage) {
		super.onShow(prevStage, toStage);
		
		// Arriving from the castle front keeps the music already playing and turns the player
		// character toward (4250, 120). Every other arrival starts the theme and the cricket
		// ambience.
		if ("davinci.castlefront".equals(prevStage)) {
			mKidActor.lookToSide(4250, 120, false);
		} else {
			AudioPlayer.getInstance().playMusic("mfx/davinci/castle_theme", 0.5f);
			AudioPlayer.getInstance().playMusic("mfx/davinci/amb_cricketsnight", AudioPlayer.MFXType.AMBIENCE, 0.5f);
		}
	}
	
	/**
	 * Takes the jar with the rat from the rat hole.
	 */
	public void pickUpJarRat() {
		// The player character walks to (250, 350), the rat's second hit destiny, before the jar
		// animation starts.
		this.moveKelvinTo(250, 350, new Callback<Void>() {
			@Override
			public void onCallback(Void result) {
				mKidActor.setBackAnimation("jar-rathole", new Callback<String>() {
					@Override
					public void onCallback(String tag) {
						if (UnitStrings3.getArrivedKey(2022388058)
								.equals(tag)) {
							// On "arrived" the jar top, the sock image and the rat are removed.
							// findActor is expected to find both images placed by
							// addJarPoison(true).
							CastleBackStage.this.getRoot().findActor(
									StringLookupZayin2.getJarTopName(1082375894)).remove();
							CastleBackStage.this.getRoot().findActor(
									ItemIdsSock.getSockName(532003122)).remove();
							mRatActor.remove();
						} else if (TextRefIota.getDoneKey(1539119832)
								.equals(tag)) {
							mKidActor.setSideAnimation(
									IndexStringLookup29.getSideAnimationName(2048931129), true, null);
							CastleBackStage.this.startTalking(NameLookupForwarder23.getPoisonRatTalk(932617236));
							// The inventory swaps "poison-sock" for "poison-rat", and "pick_rat"
							// is saved, which keeps the rat out of the scene when it is rebuilt.
							Backpack.getInstance().remove("poison-sock");
							Backpack.getInstance().add("poison-rat");
							GameProgress.saveEvent("pick_rat");
							mPointerState = PointerState.ENABLED;
						}
					}
				});
			}
		});
	}
	
	/**
	 * Takes the jar from the rat hole.
	 */
	public void pickUpJarSock() {
		this.moveKelvinTo(250, 350, new Callback<Void>() {
			@Override
			public void onCallback(Void result) {
				mKidActor.setBackAnimation("jar-rathole", new Callback<String>() {
					@Override
					public void onCallback(String tag) {
						if (UnitStrings3.getArrivedKey(2022388058)
								.equals(tag)) {
							// Only the jar top is removed here. The rat stays in the scene and the
							// backpack is left unchanged.
							CastleBackStage.this.getRoot().findActor(
									StringLookupZayin2.getJarTopName(1082375894)).remove();
						} else if (TextRefIota.getDoneKey(1539119832)
								.equals(tag)) {
							mPointerState = PointerState.ENABLED;
						}
					}
				});
			}
		});
	}

	/**
	 * Uses the poison on the rat together with the sock.
	 */
	public void putCheesyBottleOnRat() {
		// A public parameterless entry point, so dialogue can start the sock variant of the poison
		// sequence through reflection.
		this.usePoisonOnRat(true);
	}
	
	/**
	 * Unlocks the capture the centaur achievement.
	 */
	public void saveCentaurAchievement() {
		// Saving this achievement changes what hitSleepingGuard and useHookOnSleepingGuard say
		// afterwards.
		GameProgress.saveAchievement(AchievementManager.Achivements.CATCH_CENTAUR);
	}
	
	/**
	 * Files the bars and pushes the filed bar away.
	 */
	public void useFileOnBars() {
		mPointerState = PointerState.HIDDEN;
		// Animation tags trigger sounds and the bar push while the file animation is playing. The
		// pointer stays hidden until a later handler restores it.
		mKidActor.setSideAnimation("file-bar", false, new Callback<String>() {
			@Override
			public void onCallback(String tag) {
				if ("sound-file".equals(tag)) 
					AudioPlayer.getInstance().playSound("sfx/davinci/file");
				else if ("sound-bar".equals(tag)) 
					AudioPlayer.getInstance().playSound("sfx/davinci/hit-bar");
				else if ("push-bar".equals(tag)) {
					// The push bar slides 210 units left over 0.2 seconds, then removeActor
					// removes it from its group.
					CastleBackStage.this.getRoot().findActor(
							NameLookupForwarder13.getPushBarName(18334300)).addAction(
									Actions.sequence(Actions.moveBy(-210, 0, 0.2f), Actions.removeActor()));
				} else if (TextRefIota.getDoneKey(1539119832)
						.equals(tag)) {
					// After "done" the player character moves next to the bars, through a posted
					// runnable.
					CastleBackStage.this.moveKelvinToSide();
				}
			}
		});
	}
	
	/**
	 * Uses the mirror on the open sewer and gets the file.
	 */
	public void useMirrorOnSewer() {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas(
				"gfx/hidef/davinci/castleback_elements.atlas");
		// The front layer holds the temporary over-sewer image so it covers the player character
		// while the mirror animation plays.
		Group elementsGroup = (Group) this.getRoot().findActor(
				StringResolver212.getLayerName(58170511));
		
		TextureAtlas.AtlasRegion region = atlas.findRegion(StringSlot294.getOverSewerRegion(1773301062));
		final Image imgOverSewer = new Image(region);
		imgOverSewer.setPosition(region.offsetX, region.offsetY);
		elementsGroup.addActor(imgOverSewer);
		
		this.startTalking(TextLookup1812.getMirrorTalk(2135340211));
		mPointerState = PointerState.HIDDEN;
		mKidActor.setSideAnimation("mirror-sewer", false, new Callback<String>() {
			@Override
			public void onCallback(String tag) {
				if (TextRefIota.getDoneKey(1539119832)
						.equals(tag)) {
					imgOverSewer.remove();
					// The mirror leaves the backpack and the file goes in only on "done", and
					// "pick_file" is saved before the pointer is enabled again.
					Backpack.getInstance().remove(RmsStringLookup13.getMirrorId(51343412));
					Backpack.getInstance().add(StringLookup094.getFileItem(1336721680));
					GameProgress.saveEvent("pick_file");
					mPointerState = PointerState.ENABLED;
				}
			}
		});
	}
	
}
