/*
 * Builds a kitchen scene where the player taps the kitchen door, a wedging hoe, a cook and several
 * pickable items, and reacts to taps, item uses and dialog lines. The constructor sets map scales,
 * the exit, the background, three actor layers and the talk callbacks, in that order. Taps and
 * item uses are routed by actor name to private handlers. Those handlers chain animations through
 * callbacks that switch on the animation name and save or remove GameProgress events, and the
 * saved events decide how the layers are rebuilt the next time the stage is created. Dialog lines
 * can invoke the public methods by name, and mPointerState stays HIDDEN while a sequence runs.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.davinci.CookActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.TalkKeys;
import unnamed.EventKeys;
import unnamed.IntStringAdapter14;
import unnamed.StringProvider20;
import unnamed.LabelProviderSampi;
import unnamed.IntTextAdapter06;
import unnamed.IndexedStringLookup13;
import unnamed.DelegatingLookup14;
import unnamed.TextIndexLookup02;
import unnamed.TextLookup054;
import unnamed.TextLookup264;
import unnamed.IndexTagResolver;
import unnamed.ElementKeys;
import unnamed.ShapeMessages;
import unnamed.IndexedTextLookup30;
import unnamed.LabelRelay31;
import unnamed.StringTableSierra;
import unnamed.PathNames;
import unnamed.ErrorLabels;
import unnamed.MarkerLabels;
import unnamed.StringAccessor233;
import unnamed.IntLabelThirteenHolder;
import unnamed.ParticleSpineKeys;
import unnamed.StatusText;
import unnamed.StringBankThirtyTwo;
import unnamed.TextRefIota;
import unnamed.MessageLookupH;
import unnamed.IntStringDelegate02;
import unnamed.StringPoolAccessor14;
import unnamed.StringResolverTwentyTwo;
import unnamed.IndexStringLookup04;
import unnamed.IndexStringLookup29;
import unnamed.StringLookup2112;
import unnamed.TextLookup287;
import unnamed.CodeLocaleWrapper;
import unnamed.StringDecoder032;
import unnamed.AnimationKeys;
import unnamed.RouteStringLookup;
import unnamed.StringAccessor124;
import unnamed.LabelLookup173;
import unnamed.TextLookup177;
import unnamed.TextLookup92;
import unnamed.StringLookupWrapper102;
import unnamed.IntLabelForwarder24;
import unnamed.LabelProvider292;
import unnamed.StringResolver212;
import unnamed.StringLookupLambda2;
import unnamed.MenuItemLookup;
import unnamed.TextLookup1711;
import unnamed.OptionKeys;
import unnamed.UnitStrings3;
import unnamed.LabelLookup294;
import unnamed.LabelLookupNu;
import unnamed.LabelLookupXi;
import unnamed.LabelLookup305;
import unnamed.StringLookup2624;

public class KitchenStage extends DaVinciStage {

	private static final String DOOR_KEY = "kitchendoor";
	private static final String EGGS_KEY = "eggs";
	private static final String HOE_KEY = "hoe";
	public static final String OVERDOOR_KEY = "overdoor";
	private static final String POISON_KEY = "poison";
	private static final String POT_KEY = "pot";
	private static final String RECIPES_KEY = "kitchenrecipes";
	
	/**
	 * Set true only by unlockDoor and cleared by cookEnterAfterLock. openDoor reads it to decide
	 * whether the cook walks in, so it is not persisted and lives only while this stage object
	 * exists.
	 */
	private boolean doorWasLocked;
	
	/**
	 * Created in createOrderElements and queued for disposal in createElements.
	 */
	private CookActor mCookActor;
	private SpineActor mDoorSpine;

	public KitchenStage() {
		
		super(StringLookup2112.get(185512290),  "maps/map_davinci_kitchen.png", "maps/map_davinci_kitchen_shadow.png",
			"maps/map_davinci_kitchen_exits.png");
		
		// Four key/scale pairs: the two highest keys share 0.65 and the two lowest share 0.5.
		mMapScales.put(120f, 0.65f);
		mMapScales.put(95f, 0.65f);
		mMapScales.put(70f, 0.5f);
		mMapScales.put(0f, 0.5f);
		
		// The exit starts out registered; createOrderElements removes it again when the saved door
		// state says the door is closed.
		addKitchenExit();
		// Called before createElements, which adds mKidActor into the ordered group.
		createKelvin(1200, 350);
		createBackground();
		createElements();
		createTalkCallbacks();
	}

	private void addKitchenExit() {

		// Registers the BLUE exit zone. eventExitZone reacts only to BLUE, so removing this entry
		// disables leaving through the door.
		mExitData.put(ColorZone.BLUE, new ZoneData(StatusText.get(2145975239), new Vector2(1930, 430),
			LabelLookup294.get(1065081758)));
	}

	/**
	 * Runs the kid's side animation and reacts to two animation names: the first closes the door
	 * and drops the exit, the second saves "close_kitchen" and fires completeCallback.
	 * completeCallback is called without a null check, so callers must pass one.
	 */
	private void closeDoor(final Callback<Void> completeCallback) {

		mKidActor.setSideAnimation(IndexedTextLookup30.get(1807751710), true, new Callback<String>() {
			
			@Override
			public void onCallback(String animationName) {
				
				if(UnitStrings3.get(2022388058).equals(animationName)) {
					
					removeKitchenExit();
					mDoorSpine.setAnimation(AnimationKeys.get(1591880464), false);
					// Queued after the closing animation so the door rests in its closed pose.
					mDoorSpine.addAnimation("static-closed", false, 0);
				}
				else if(TextRefIota.get(1539119832).equals(animationName)) {
					
					GameProgress.saveEvent("close_kitchen");
					completeCallback.onCallback(null);
				}				
			}
		});
	}
	
	/**
	 * Clears the lock flag and the cook-hidden event, then posts the rest to the next frame so it
	 * runs after the current animation callback has returned. The kid walks to 1440,370 while the
	 * cook appears, and the cook's dialog starts once the cook is in the room. This path never
	 * re-enables the pointer.
	 */
	private void cookEnterAfterLock() {
		
		doorWasLocked = false;
		GameProgress.removeEvent(StringAccessor233.get(1322499342));
		
		Gdx.app.postRunnable(new Runnable() {
			
			@Override
			public void run() {
				
				KitchenStage.this.moveKelvinTo(1440, 370, new Callback<Void>() {
					
					@Override
					public void onCallback(Void arg) {
						
						mKidActor.setSideAnimation(IndexStringLookup29.get(2048931129), true, null);
					}
				});
				mCookActor.setOutsideKitchen();
				mCookActor.appearInRoom(new Runnable() {
					
					@Override
					public void run() {
						
						startTalking(TalkKeys.get(763843092));
					}
				});
			}
		});
	}
	
	private void createBackElements() {
		
		// The back layer is added first, so the stage draws it beneath the ordered and front
		// layers.
		TextureAtlas elemAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/kitchen_elements.atlas");
		TextureAtlas.AtlasRegion atlasRegion;
		UserData userData;
		Image image;
		Actor actor;
		
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/kitchen-glow.atlas");
		Group backGroup = new Group();
		backGroup.setName(StringAccessor124.get(1487756677));
		
		SpineActor spineActor = new SpineActor("spine/davinci/kitchen-glow.skel",
			ParticleSpineKeys.get(1575420782), 1, true, new TextureAtlas[]{atlas});
		// Glow animation placed at 1330,545 and queued for disposal along with the other spine
		// actors.
		spineActor.setPosition(1330, 545);
		backGroup.addActor(spineActor);
		mDisposeList.add(spineActor);
		
		// The item image exists only while the event from EventKeys.get(1987581476) is absent. Its
		// name matches the one eventHit sends to hitPoison and the one hitPoison adds to the
		// Backpack.
		if(! GameProgress.findEvent(EventKeys.get(1987581476))) {
			
			userData = new UserData();
			// Registers the point the kid walks to when this actor is hit, under the key shared by
			// most hit destinies in this stage.
			userData.addHitDestiny(StringPoolAccessor14.get(1111780148), new Vector2(1460, 400));
			
			atlasRegion = elemAtlas.findRegion(IndexTagResolver.get(66078919));
			image = new Image(atlasRegion);
			image.setName(StringLookupWrapper102.get(2035932205));
			// Atlas regions carry their offsets in stage space, so each element lands at its
			// authored spot without explicit coordinates.
			image.setPosition(atlasRegion.offsetX, atlasRegion.offsetY);
			image.setUserObject(userData);
			backGroup.addActor(image);
		}
		
		userData = new UserData();
		userData.addHitDestiny(StringPoolAccessor14.get(1111780148), new Vector2(1320, 390));
		
		// An invisible actor with bounds only works as a tap area. eventHit matches its name to
		// hitEggs.
		actor = new Actor();
		actor.setName(LabelProviderSampi.get(1545166084));
		actor.setBounds(1390, 670, 80, 40);
		actor.setUserObject(userData);
		backGroup.addActor(actor);
		
		userData = new UserData();
		userData.addHitDestiny(StringPoolAccessor14.get(1111780148), new Vector2(1500, 390));
		
		// A second invisible 170x170 tap area, matched by eventHit to hitRecipes.
		actor = new Actor();
		actor.setName(TextLookup1711.get(588073127));
		actor.setBounds(1550, 650, 170, 170);
		actor.setUserObject(userData);
		backGroup.addActor(actor);
		
		addActor(backGroup);
	}
	
	private void createBackground() {
		
		Group bkgGroup = new Group();
		// The background never takes taps, so hits reach the actors drawn above it.
		bkgGroup.setTouchable(Touchable.disabled);
		
		// Mobile uses double scale. For example, two 1024-pixel-wide regions become 2048 each, the
		// second starts at x=2048, and the stage width becomes 4096.
		float imgScale = Tools.isMobile()? 2 : 1;
		TextureAtlas atlas;
		Image image;
		
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_kitchen_1.atlas");
		image = new Image(atlas.findRegion("bkg_kitchen-1"));
		image.setSize(image.getWidth() * imgScale, image.getHeight() * imgScale);
		bkgGroup.addActor(image);
		
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_kitchen_2.atlas");
		Image image2 = new Image(atlas.findRegion("bkg_kitchen-2"));
		image2.setSize(image2.getWidth() * imgScale, image2.getHeight() * imgScale);
		image2.setPosition(image.getRight(), 0);
		bkgGroup.addActor(image2);
		
		// Stage width is the right edge of the second image, so it follows the scale chosen above.
		setStageWidth(image2.getRight());
		addActor(bkgGroup);
	}
	
	private void createElements() {
		
		createBackElements();
		createOrderElements();
		createFrontElements();
		
		// This must run after createOrderElements; earlier, both fields would still be null when
		// added.
		mDisposeList.addAll(mCookActor, mDoorSpine);
	}
	
	/**
	 * Builds the front layer: two non-touchable overlays added last, so they draw over the kid and
	 * the cook.
	 */
	private void createFrontElements() {
		
		TextureAtlas elemAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/kitchen_elements.atlas");
		TextureAtlas.AtlasRegion atlasRegion;
		Image image;
		
		Group frontGroup = new Group();
		frontGroup.setName(StringResolver212.get(58170511));
		
		atlasRegion = elemAtlas.findRegion(StringResolverTwentyTwo.get(1456434375));
		image = new Image(atlasRegion);
		image.setPosition(atlasRegion.offsetX, atlasRegion.offsetY);
		image.setTouchable(Touchable.disabled);
		frontGroup.addActor(image);
		
		atlasRegion = elemAtlas.findRegion(ElementKeys.get(2107300033));
		image = new Image(atlasRegion);
		image.setPosition(atlasRegion.offsetX, atlasRegion.offsetY);
		image.setTouchable(Touchable.disabled);
		frontGroup.addActor(image);
		
		addActor(frontGroup);
	}
	
	/**
	 * Builds the middle layer. Child order sets depth: door, right overdoor, kid, left overdoor,
	 * hoe, cook, pot. The saved events are then applied, so a reloaded stage shows the cook, door
	 * and hoe in their last state.
	 */
	private void createOrderElements() {
		
		TextureAtlas elemAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/kitchen_elements.atlas");
		TextureAtlas doorAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/doors.atlas");
		TextureAtlas hoeDoorAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/hoe-door.atlas");
		TextureAtlas.AtlasRegion atlasRegion;
		UserData userData;
		Image image;
		
		Group orderGroup = new Group();
		
		userData = new UserData();
		// The door has a plain destination plus three that are each registered with an extra key
		// taken from the event lookups used elsewhere in this stage.
		userData.addHitDestiny(StringPoolAccessor14.get(1111780148), new Vector2(1880, 420));
		userData.addHitDestiny(StringPoolAccessor14.get(1111780148), StringProvider20.get(864747822),
			new Vector2(1940, 420));
		userData.addHitDestiny(DelegatingLookup14.get(1737807409), TextLookup054.get(535931071),
			new Vector2(1940, 420));
		userData.addHitDestiny(StringPoolAccessor14.get(1111780148), TextLookup054.get(535931071),
			new Vector2(1830, 420));
		// Moves the door's hotspot 10 left and 125 up from its default place.
		userData.hotspotOffset.set(-10, 125);
		mDoorSpine = new SpineActor("spine/davinci/door-kitchen.skel", "static-open", 1, true,
			new TextureAtlas[]{doorAtlas});
		mDoorSpine.setName(TextLookup287.get(472120370));
		mDoorSpine.setPosition(2003, 453);
		mDoorSpine.setUserObject(userData);
		// Spine events from the door animations trigger the matching door sound.
		mDoorSpine.addListener(new Callback<String>() {
			
			@Override
			public void onCallback(String eventName) {
				
				if("sound-open".equals(eventName))
					AudioPlayer.getInstance().playSound("sfx/davinci/door-open-1");
				else if("sound-close".equals(eventName))
					AudioPlayer.getInstance().playSound("sfx/davinci/door-close-1");
			}
		});
		orderGroup.addActor(mDoorSpine);
		
		atlasRegion = elemAtlas.findRegion("kitchen_overdoor-r");
		image = new Image(atlasRegion);
		image.setPosition(atlasRegion.offsetX, atlasRegion.offsetY);
		image.setTouchable(Touchable.disabled);
		orderGroup.addActor(image);
		
		// Sits between the two overdoor images, so the left overdoor is drawn over the kid.
		orderGroup.addActor(mKidActor);
		
		atlasRegion = elemAtlas.findRegion("kitchen_overdoor-l");
		image = new Image(atlasRegion);
		image.setName(TextIndexLookup02.get(334103150));
		image.setPosition(atlasRegion.offsetX, atlasRegion.offsetY);
		image.setTouchable(Touchable.disabled);
		orderGroup.addActor(image);
		
		userData = new UserData();
		// With updateZIndex false, the hoe keeps the depth this code gives it; lockDoor and
		// unlockDoor set it explicitly.
		userData.updateZIndex = false;

		SpineActor spineActor = new SpineActor("spine/davinci/hoe-door.skel", "static-out", 1,
			true, new TextureAtlas[]{hoeDoorAtlas});
		// It shares its name with the hoe item in the Backpack, so eventUse recognises the item
		// and getRoot().findActor locates this spine later.
		spineActor.setName(DelegatingLookup14.get(1737807409));
		spineActor.setPosition(1935, 601);
		spineActor.setUserObject(userData);
		spineActor.setTouchable(Touchable.disabled);
		spineActor.addListener(new Callback<String>() {
			
			@Override
			public void onCallback(String eventName) {
				
				if("sound-knocking".equals(eventName))
					AudioPlayer.getInstance().playSound("sfx/davinci/knock-kitchen-door");
			}
		});
		orderGroup.addActor(spineActor);
		mDisposeList.add(spineActor);
		
		mCookActor = new CookActor();
		// The cook ignores taps, so touches over the cook reach the items behind it.
		mCookActor.setTouchable(Touchable.disabled);
		orderGroup.addActor(mCookActor);
		
		// POT
		userData = new UserData();
		userData.addHitDestiny(StringPoolAccessor14.get(1111780148), new Vector2(1240, 390));
		
		atlasRegion = elemAtlas.findRegion(StringBankThirtyTwo.get(1448716763));
		image = new Image(atlasRegion);
		image.setName(LabelLookupXi.get(1128627189));
		image.setPosition(atlasRegion.offsetX, atlasRegion.offsetY);
		image.setUserObject(userData);
		orderGroup.addActor(image);
		
		// Restores saved state: the cook is hidden if the event saved by enterKitchen is present.
		if(GameProgress.findEvent(StringAccessor233.get(1322499342)))
			mCookActor.setVisible(false);
		
		if(GameProgress.findEvent(TextLookup054.get(535931071))) {
			
			// A saved closed door both removes the exit and starts the door in its closed pose.
			removeKitchenExit();
			mDoorSpine.setAnimation("static-closed", true);
		}
		
		if(GameProgress.findEvent(StringProvider20.get(864747822)))
			spineActor.setAnimation("static-in", true);
		
		addActor(orderGroup);
	}
	
	private void createTalkCallbacks() {
		
		// Handles each dialog line: it first runs the named stage method, then animates the
		// speaker's mouth unless talkTime is 0.
		mTalkCallback = new Callback<Line>() {

			@Override
			public void onCallback(Line line) {
				
				// A dialog line may trigger a method of this stage by its name
				if(line.eventName != null) {
					
					try {
						// ClassReflection.getMethod finds only public methods, which is why the
						// methods called from dialog are public. A missing name is printed, and
						// the line still plays.
						ClassReflection.getMethod(KitchenStage.class, line.eventName).invoke(KitchenStage.this);
					} catch (ReflectionException e) {
						e.printStackTrace();
					}
				}
				
				if(line.talkTime == 0)
					return;
				
				// Only two speakers are known here; lines from any other actor trigger no talk
				// animation.
				if(TextLookup264.get(901785247).equals(line.actor))
					mKidActor.talk(line.talkTime, line.flip);
				else if(IntStringDelegate02.get(2098915783).equals(line.actor))
					mCookActor.talk(line.talkTime);
			}
		};
		
		// Stops a speaker's talk animation when a line is cancelled, but only if the next line is
		// by someone else or there is none, so consecutive lines by the same speaker keep
		// animating.
		mCancelTalkCallback = new Callback<PairLine>() {
			
			@Override
			public void onCallback(PairLine pairLine) {
				
				if(TextLookup264.get(901785247).equals(pairLine.actualLine.actor) &&
						(pairLine.nextLine == null || 
						 ! TextLookup264.get(901785247).equals(pairLine.nextLine.actor)))
					mKidActor.stopTalk();
				else if(IntStringDelegate02.get(2098915783).equals(pairLine.actualLine.actor) &&
						(pairLine.nextLine == null ||
						 ! IntStringDelegate02.get(2098915783).equals(pairLine.nextLine.actor)))
					mCookActor.stopTalk();
			}
		};
	}

	/**
	 * Has three outcomes in order of priority: unlock if the StringProvider20 event is saved, open
	 * if the door is saved closed, and otherwise close the door. The close branch hides the
	 * pointer and restores it in the close callback.
	 */
	private void hitDoor() {
		
		if(GameProgress.findEvent(StringProvider20.get(864747822)))
			unlockDoor();
		else if(GameProgress.findEvent(TextLookup054.get(535931071)))
			openDoor();
		else {
			
			mPointerState = PointerState.HIDDEN;
			closeDoor(new Callback<Void>() {
				
				@Override
				public void onCallback(Void arg) {
					
					// The dialog plays only while "hit.kitchen.door" is not yet recorded.
					if(! GameProgress.findDialog("hit.kitchen.door"))
						startTalking(TextLookup177.get(1134456903));
					
					mPointerState = PointerState.ENABLED;
				}
			});
		}
	}
	
	private void hitEggs() {
		
		// Until the StringProvider20 event is saved, touching the eggs, poison or pot calls the
		// cook instead.
		if(! GameProgress.findEvent(StringProvider20.get(864747822)))
			appearCook();
		else {
			
			if(GameProgress.findEvent(PathNames.get(778920284)))
				startTalking(MarkerLabels.get(997052512));
			else
				startTalking(MessageLookupH.get(257514807));
		}
	}
	
	private void hitPoison(final Actor hitActor) {
		
		if(! GameProgress.findEvent(StringProvider20.get(864747822)))
			appearCook();
		else {
			
			mPointerState = PointerState.HIDDEN;
			startTalking(StringLookup2624.get(867578151));
			
			// Picks the item up with a 25-pixel downward offset. The Backpack entry and
			// "pick_poison" are saved only when the animation ends.
			mKidActor.pickingUpDown(hitActor, true, new Vector2(0, -25), new Callback<Void>() {

				@Override
				public void onCallback(Void arg) {
					
					Backpack.getInstance().add(StringLookupWrapper102.get(2035932205));
					GameProgress.saveEvent("pick_poison");
					
					mPointerState = PointerState.ENABLED;
				}
			});
		}
	}
	
	private void hitPot() {
		
		// Checked before the IntTextAdapter06 event, so the cook still appears even when that
		// event is saved.
		if(! GameProgress.findEvent(StringProvider20.get(864747822)))
			appearCook();
		else if(GameProgress.findEvent(IntTextAdapter06.get(1511051570)))
			startTalking(ErrorLabels.get(183484489));
		else
			startTalking(StringLookupLambda2.get(1395992786));
	}
	
	private void hitRecipes() {
		
		startTalking(RouteStringLookup.get(222262621));
	}
	
	/**
	 * The first callback name places the hoe just behind the kid and plays its animation. The
	 * second ends the sequence: it starts the dialog, takes the hoe out of the Backpack, saves
	 * "lock_kitchen" and re-enables the pointer hidden by useHoeOnDoor.
	 */
	private void lockDoor() {
		
		mKidActor.setBackAnimation("hoe-door", new Callback<String>() {
			
			@Override
			public void onCallback(String animationName) {
				
				if("hoe-door".equals(animationName)) {
					
					// This assumes the hoe spine exists; findActor returning null would fail on
					// the next line.
					SpineActor actor = (SpineActor)getRoot().findActor(DelegatingLookup14.get(1737807409));
					actor.setZIndex(mKidActor.getZIndex() - 1);
					actor.setAnimation(StringDecoder032.get(643842585), false);
				}
				else if(TextRefIota.get(1539119832).equals(animationName)) {
					
					startTalking(IntLabelThirteenHolder.get(1300248617));
					Backpack.getInstance().remove(DelegatingLookup14.get(1737807409));
					GameProgress.saveEvent("lock_kitchen");
					mPointerState = PointerState.ENABLED;
				}
			}
		});
	}
	
	private void moveAndPutHoe() {
		
		// Posted to the next frame so the walk starts outside closeDoor's animation callback.
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				
				moveKelvinTo(1940, 420, new Callback<Void>() {
					
					@Override
					public void onCallback(Void arg) {
						
						lockDoor();
					}
				});
			}
		});
	}
	
	/**
	 * Mirrors closeDoor: it restores the exit and the open pose, then removes "close_kitchen".
	 * After an unlock, the pointer stays hidden while cookEnterAfterLock brings the cook in;
	 * otherwise the pointer is re-enabled.
	 */
	private void openDoor() {
		
		mPointerState = PointerState.HIDDEN;
		mKidActor.setSideAnimation(IndexedTextLookup30.get(1807751710), true, new Callback<String>() {
			
			@Override
			public void onCallback(String animationName) {
				
				if(UnitStrings3.get(2022388058).equals(animationName)) {
					
					addKitchenExit();
					mDoorSpine.setAnimation(LabelRelay31.get(1592119216), false);
					mDoorSpine.addAnimation("static-open", false, 0);
				}
				else if(TextRefIota.get(1539119832).equals(animationName)) {

					GameProgress.removeEvent("close_kitchen");
					
					if(doorWasLocked)
						cookEnterAfterLock();
					else
						mPointerState = PointerState.ENABLED;
				}				
			}
		});
	}
	
	private void removeKitchenExit() {
		
		mExitData.remove(ColorZone.BLUE);
	}
	
	/**
	 * Cancels any pending line, removes RED from the blocked colors of the paths map, and poses
	 * the kid at the doorway. The first visit plays one dialog and later visits play another.
	 * enterKitchen and onShow add RED back.
	 */
	private void showKelvinLean() {
		
		cancelLineOrOption();
		
		getPathsMap().removeBlockColor(Color.RED);
		mKidActor.lookToSide(1900, 470, true);
		mKidActor.setSideAnimation("kitchen-in", true, null);
		// Queued to loop after "kitchen-in" finishes.
		mKidActor.addSideAnimation("kitchen-static", true, 0);
		
		if(! GameProgress.findDialog(LabelLookup305.get(631315219)))
			startTalking(LabelLookup305.get(631315219));
		else
			startTalking(IndexedStringLookup13.get(747232918));
	}
	
	private void unlockDoor() {
		
		// Remembered so that the next openDoor brings the cook in.
		doorWasLocked = true;
		mPointerState = PointerState.HIDDEN;
		
		mKidActor.setBackAnimation("hoe-door", new Callback<String>() {
			
			@Override
			public void onCallback(String animationName) {
				
				if("hoe-door".equals(animationName)) {
					
					SpineActor spineActor = (SpineActor)getRoot().findActor(DelegatingLookup14.get(1737807409));
					spineActor.setAnimation(IntStringAdapter14.get(2025482588), false);
				}
				else if(TextRefIota.get(1539119832).equals(animationName)) {
					
					Actor hoeDoor = getRoot().findActor(DelegatingLookup14.get(1737807409));
					// Puts the hoe at index 2 of its group, among the first children of
					// orderGroup.
					hoeDoor.setZIndex(2);
					Backpack.getInstance().add(DelegatingLookup14.get(1737807409));
					GameProgress.removeEvent("lock_kitchen");
					mPointerState = PointerState.ENABLED;
				}
			}
		});
	}
	
	private void useHoeOnDoor() {
		
		mPointerState = PointerState.HIDDEN;
	
		// If the door is saved closed, the hoe goes in straight away; otherwise the door closes
		// first, then the kid walks to it and places the hoe.
		if(GameProgress.findEvent(TextLookup054.get(535931071)))
			lockDoor();
		else {
			
			closeDoor(new Callback<Void>() {
				
				@Override
				public void onCallback(Void arg) {

					moveAndPutHoe();
				}
			});
		}
	}
	
	//////////////////////////
	// EXTERNAL CALL METHODS
	//////////////////////////
	
	public void appearCook() {
		
		// Also reached from hitEggs, hitPoison and hitPot. A closed door is opened first and its
		// event removed, so the cook can enter.
		mPointerState = PointerState.HIDDEN;
		
		if(GameProgress.findEvent(TextLookup054.get(535931071))) {

			addKitchenExit();
			mDoorSpine.setAnimation(LabelRelay31.get(1592119216), false);
			mDoorSpine.addAnimation("static-open", false, 0);
			GameProgress.removeEvent(TextLookup054.get(535931071));
		}
		
		// Removes the event that hides the cook, so a reload shows the cook again.
		GameProgress.removeEvent(StringAccessor233.get(1322499342));
		mCookActor.setOutsideKitchen();
		mCookActor.appearInRoom(new Runnable() {
			
			@Override
			public void run() {
				
				// The full dialog plays the first time; later calls play the shorter one.
				if(! GameProgress.findDialog(LabelLookup173.get(1538937863)))
					startTalking(LabelLookup173.get(1538937863));
				else
					startTalking(MenuItemLookup.get(1831906708));
			}
		});
	}

	public void cookEndYelling() {
		
		mCookActor.endYelling();
	}
	
	public void cookStartYelling() {
		
		mCookActor.startYelling();
	}
	
	public void doorKnock() {
		
		// Plays the same animation once and queues it again, so the door is knocked on twice; each
		// "sound-knocking" spine event plays the knock.
		SpineActor spineActor = (SpineActor)getRoot().findActor(DelegatingLookup14.get(1737807409));
		spineActor.setAnimation(TextLookup92.get(1092623197), false);
		spineActor.addAnimation(TextLookup92.get(1092623197), false, 0);
	}
	
	/**
	 * Saves the cook-hidden event and sends the cook out. The kid steps 100 left after 0.5 s, then
	 * at 5.5 s walks to 1940,375, where RED is blocked again and the pointer returns.
	 */
	public void enterKitchen() {
		
		mPointerState = PointerState.HIDDEN;
		GameProgress.saveEvent(StringAccessor233.get(1322499342));
		mKidActor.setSideAnimation("kitchen-out", true, null);
		mCookActor.leaveRoom();
		
		addAction(Actions.sequence(
			Actions.delay(0.5f),
			Actions.run(new Runnable() {
				
				@Override
				public void run() {
					
					moveKelvinTo(mKidActor.getX() - 100, mKidActor.getY());
					
				}
			}),
			Actions.delay(5.0f),
			Actions.run(new Runnable() {
				
				@Override
				public void run() {
					
					moveKelvinTo(1940, 375, new Callback<Void>() {
						
						@Override
						public void onCallback(Void arg) {
							
							getPathsMap().addBlockColor(Color.RED);
							mPointerState = PointerState.ENABLED;
						}
					});
				}
			})
		));
	}

	@Override
	protected void eventExitZone(ColorZone colorId) {
		
		// The superclass runs first; only the BLUE zone leaves this stage.
		super.eventExitZone(colorId);
		
		if(colorId == ColorZone.BLUE)
			StageManager.getInstance().changeToStageFade(ShapeMessages.get(38361172));
	}
	
	@Override
	protected void eventExitZoneDoubleTap(ColorZone colorId) {
		
		// A double tap on an exit behaves like a single one.
		eventExitZone(colorId);
	}
	
	@Override
	protected void eventHit(Actor actor) {
		
		super.eventHit(actor);
		
		// Actors are matched by name. A null name matches none of these, since equals(null) is
		// false.
		if(TextLookup287.get(472120370).equals(actor.getName()))
			hitDoor();
		else if(StringLookupWrapper102.get(2035932205).equals(actor.getName()))
			hitPoison(actor);
		else if(LabelProviderSampi.get(1545166084).equals(actor.getName()))
			hitEggs();
		else if(LabelLookupXi.get(1128627189).equals(actor.getName()))
			hitPot();
		else if(TextLookup1711.get(588073127).equals(actor.getName()))
			hitRecipes();
	}
	
	@Override
	protected void eventUse(Actor usedActor, Actor hitActor) {
		
		super.eventUse(usedActor, hitActor);
		
		// Specific item/target pairs play fixed dialogs; any other pair falls back to
		// stageEventUse.
		if(TextLookup287.get(472120370).equals(hitActor.getName()) && 
			 DelegatingLookup14.get(1737807409).equals(usedActor.getName()))
			useHoeOnDoor();
		else if(LabelLookupXi.get(1128627189).equals(hitActor.getName()) &&
				 LabelProviderSampi.get(1545166084).equals(usedActor.getName()))
			startTalking("use.eggs.pot");
		else if(LabelLookupXi.get(1128627189).equals(hitActor.getName()) &&
				IntLabelForwarder24.get(1167034968).equals(usedActor.getName()))
			startTalking("use.meat.pot");
		else if(LabelLookupXi.get(1128627189).equals(hitActor.getName()) &&
				IndexStringLookup04.get(1015062191).equals(usedActor.getName()))
			startTalking("use.eggs.pot");
		else if(LabelLookupXi.get(1128627189).equals(hitActor.getName()) &&
				LabelProvider292.get(1527116559).equals(usedActor.getName()))
			startTalking("combine.recipe.elements");
		else
			stageEventUse(usedActor, hitActor);
	}
	
	/**
	 * Changes stage while the screen is faded out, then puts the cook back and re-enables the
	 * pointer.
	 */
	public void kelvinOutKitchen() {
		
		HUDStage.getInstance().makeFadeScreen(0.5f, new Callback<Void>() {
			
			@Override
			public void onCallback(Void arg) {

				postChangeToStage(ShapeMessages.get(38361172));
				resetCookPosition();
				mPointerState = PointerState.ENABLED;
			}
		});
	}
	
	@Override
	public void onHide(String toStageName) {
		
		super.onHide(toStageName);
		
		// Ambience keeps playing only when moving to the stage the BLUE exit leads to.
		if(!ShapeMessages.get(38361172).equals(toStageName))
			AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_windyafternoon", 0.5f);
	}
	
	@Override
	public void onShow(String fromStageName, String animName) {
		
		super.onShow(fromStageName, animName);
		
		// Arriving from "davinci.gallery", the kid faces the exit point 1930,430.
		if("davinci.gallery".equals(fromStageName))
			mKidActor.lookToSide(1930, 430, false);
		
		// Until "enter_kitchen" is saved, each visit starts with the lean at the doorway;
		// afterwards RED stays blocked.
		if(! GameProgress.findEvent("enter_kitchen"))
			showKelvinLean();
		else
			getPathsMap().addBlockColor(Color.RED);
		
		// Ambience is started only when not arriving from "davinci.gallery".
		if(! "davinci.gallery".equals(fromStageName))
			AudioPlayer.getInstance().playMusic("mfx/davinci/amb_windyafternoon", AudioPlayer.MFXType.AMBIENCE, 0.5f);
	}
	
	public void pickEggs() {
		
		mPointerState = PointerState.HIDDEN;
		
		mKidActor.setSideAnimation("picking-up-higher", true,
			new Callback<String>() {
			
				@Override
				public void onCallback(String animationName) {
					
					// The reward is granted only when the end-of-animation name arrives, so an
					// interrupted animation gives nothing and leaves the pointer hidden.
					if(TextRefIota.get(1539119832).equals(animationName)) {
						
						Backpack.getInstance().add(LabelProviderSampi.get(1545166084));
						GameProgress.saveEvent("pick_eggs");
						mPointerState = PointerState.ENABLED;
					}
				}
			}
		);
	}
	
	public void pickMeat() {
		
		mPointerState = PointerState.HIDDEN;
		
		mKidActor.setSideAnimation("picking-up", true,
			new Callback<String>() {
				
				@Override
				public void onCallback(String animationName) {
					
					if(TextRefIota.get(1539119832).equals(animationName)) {
						
						Backpack.getInstance().add(IntLabelForwarder24.get(1167034968));
						GameProgress.saveEvent("pick_meat");
						mPointerState = PointerState.ENABLED;
					}
				}
			}
		);
	}
	
	public void resetCookPosition() {
		
		// Moves the door to index 0 of its group, drawing it behind everything else there, before
		// the cook's position is reset.
		mDoorSpine.toBack();
		mCookActor.resetPosition();
	}
	
	/**
	 * Always offers two options. If neither recorded dialog exists, the options are OptionKeys and
	 * CodeLocaleWrapper. If only StringTableSierra is recorded, they become StringTableSierra plus
	 * CodeLocaleWrapper.
	 */
	public void showCookOptions() {
		
		// Built with String.class so that toArray returns a String[].
		Array<String> options = new Array<String>(String.class);
		
		if(GameProgress.findDialog(StringTableSierra.get(214229949))) {
			
			options.add(StringTableSierra.get(214229949));
			
			if(GameProgress.findDialog(OptionKeys.get(413491644)))
				options.add(OptionKeys.get(413491644));
			else
				options.add(CodeLocaleWrapper.get(1713689642));
		}
		else {
			
			options.add(OptionKeys.get(413491644));
			options.add(CodeLocaleWrapper.get(1713689642));
		}
		
		showOptionDialog(LabelLookupNu.get(136695431), options.toArray());
	}
	
	/**
	 * Goes to the same stage as the BLUE exit.
	 */
	public void showGallery() {
		
		StageManager.getInstance().changeToStageFade(ShapeMessages.get(38361172));
	}
}
