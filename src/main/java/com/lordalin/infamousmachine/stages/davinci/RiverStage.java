/*
 * Builds the river room of the Da Vinci area: a scrolling two-image background, a back layer with
 * the river animation, a clickable wall and pepper plant, a middle layer holding the kid, and an
 * empty named front layer. Input arrives through the base stage's eventHit, eventUse and exit-zone
 * hooks, which dispatch on actor and item names to private handlers. Saved progress events decide
 * at build time whether the pepper and hook are drawn. Dialogue lines can trigger methods on this
 * class by name through the talk callback, and the kid's animation events drive the hook-throwing
 * sequence.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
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
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.HookWallLookup;
import unnamed.IndexForwarder07;
import unnamed.ShapeMessages;
import unnamed.IndexedStringLookup202;
import unnamed.AlmondLabel;
import unnamed.ParticleSpineKeys;
import unnamed.StatusText;
import unnamed.StringLookup1512;
import unnamed.TextLookup264;
import unnamed.TextRefIota;
import unnamed.StringPoolAccessor14;
import unnamed.StringLookupWrapper11;
import unnamed.IndexStringLookup04;
import unnamed.IndexStringLookup29;
import unnamed.ToolLabel;
import unnamed.StringAccessor124;
import unnamed.HollowStringLookup;
import unnamed.TextLookup047;
import unnamed.IntLabelForwarder18;
import unnamed.LabelProvider222;
import unnamed.StringResolver212;
import unnamed.FlavorNames;
import unnamed.IntTextAdapter222;
import unnamed.ButtonLabelLookup2;
import unnamed.TextLookup0410;
import unnamed.ResourceString302;
import unnamed.StringSlotAdapter23;
import unnamed.IntTextAdapter203;
import unnamed.StringIndexView06;
import unnamed.LabelLookup294;

/**
 * The river room, y'know. With pepper plants and stuff.
 */
public class RiverStage extends DaVinciStage {

	private static final String CHILI_KEY = "chili";

	private static final String CHILI_PLANT_KEY = "chiliplant";

	private static final String WALL_KEY = "wall";

	/**
	 * Builds the stage once. Setup runs in a fixed order: the kid is created before
	 * createElements, whose middle layer adds mKidActor, and the background is added first so it
	 * draws under everything added after it.
	 */
	public RiverStage() {
		super(ResourceString302.lookup(198542047),
				"maps/map_davinci_river.png",
				"maps/map_davinci_river_shadows.png",
				"maps/map_davinci_river_exits.png");

		mMapScales.put(120f, 0.42f);
		mMapScales.put(50f, 0.17f);
		mMapScales.put(0f, 0.17f);

		// The two exit positions match the spots the kid is turned toward in onShow when arriving
		// from the gallery (380, 650) and the village (400, 65).
		mExitData.put(GameStage.ColorZone.RED, new ZoneData(
				StatusText.lookup(2145975239), new Vector2(380, 650),
				LabelLookup294.lookup(1065081758)));
		mExitData.put(GameStage.ColorZone.BLUE, new ZoneData(
				IntLabelForwarder18.lookup(844016574), new Vector2(400, 65),
				LabelLookup294.lookup(1065081758)));

		createKelvin(900, 200);
		createBackground();
		createElements();
		createTalkCallbacks();
	}

	/**
	 * Fills the back layer. The group's name is looked up again in useHookOnWall to add the thrown
	 * hook to this same layer.
	 */
	private void createBackElements() {
		TextureAtlas textureAtlas = AssetsHandler
				.getTextureAtlas("gfx/hidef/davinci/river_elements.atlas");
		TextureAtlas textureAtlas_sk = AssetsHandler
				.getTextureAtlas("gfx/hidef/davinci/river.atlas");

		Group group = new Group();
		group.setName(StringAccessor124.lookup(1487756677));

		// Wall
		UserData wallUserData = new UserData();
		// Two hit destinies at nearly the same point. The second key is the same lookup that
		// eventUse compares with the used item's name and that useHookOnWall removes from the
		// backpack.
		wallUserData.addHitDestiny(StringPoolAccessor14.lookup(1111780148),
				new Vector2(660, 625));
		wallUserData.addHitDestiny(HookWallLookup.lookup(1477819522),
				new Vector2(665, 625));
		Actor wallTouch = new Actor();
		wallTouch.setName(IndexForwarder07.lookup(1161884537));
		// An invisible actor covering x 520 to 730 and y 650 to 1200 acts as the wall's hit area.
		// eventHit and eventUse recognise it by the name set above.
		wallTouch.setBounds(520, 650, 210, 550);
		wallTouch.setUserObject(wallUserData);
		group.addActor(wallTouch);

		// Spine actors go into mDisposeList so the stage can release them later.
		SpineActor river = new SpineActor(
				"spine/davinci/river.skel",
				ParticleSpineKeys.lookup(1575420782),
				1,
				true,
				new TextureAtlas[] { textureAtlas_sk });
		river.setPosition(1050, 270);
		group.addActor(river);
		mDisposeList.add(river);

		TextureAtlas.AtlasRegion bushRegion = textureAtlas
				.findRegion(IntTextAdapter222.lookup(1064972298));
		Image bush = new Image(bushRegion);
		// Atlas regions keep their packing offsets, so placing each image at its offset puts it
		// where it sat in the full-size scene.
		bush.setPosition(bushRegion.offsetX, bushRegion.offsetY);
		bush.setTouchable(Touchable.disabled);
		group.addActor(bush);

		TextureAtlas.AtlasRegion groundRegion = textureAtlas
				.findRegion(AlmondLabel.lookup(1500131537));
		Image ground = new Image(groundRegion);
		ground.setPosition(groundRegion.offsetX, groundRegion.offsetY);
		ground.setTouchable(Touchable.disabled);
		group.addActor(ground);

		// Chili plant
		UserData pplantUserData = new UserData();
		pplantUserData.addHitDestiny(StringPoolAccessor14.lookup(1111780148),
				new Vector2(1135, 115));
		TextureAtlas.AtlasRegion pplantRegion = textureAtlas
				.findRegion(StringLookup1512.lookup(1224576205));
		Image pplant = new Image(pplantRegion);
		pplant.setName(IndexedStringLookup202.lookup(350980837));
		pplant.setPosition(pplantRegion.offsetX, pplantRegion.offsetY);
		pplant.setUserObject(pplantUserData);
		group.addActor(pplant);

		// Pepper, shown until it has been picked
		if (!GameProgress.findEvent(TextLookup0410.lookup(77781007))) {
			// This image is looked up by name in hitPepper and handed to the pick-up animation.
			// Touch is disabled so taps reach the plant image underneath it.
			TextureAtlas.AtlasRegion pplantRegionPicked = textureAtlas
					.findRegion(StringIndexView06.lookup(933984037));
			Image pplantPicked = new Image(pplantRegionPicked);
			pplantPicked.setName(ButtonLabelLookup2.lookup(1206015413));
			pplantPicked.setPosition(pplantRegionPicked.offsetX,
					pplantRegionPicked.offsetY);
			pplantPicked.setTouchable(Touchable.disabled);
			group.addActor(pplantPicked);
		}

		// When this progress event is already saved, the hook is rebuilt in its resting idle-in
		// pose at the same spot where useHookOnWall places it.
		if (GameProgress.findEvent(StringLookupWrapper11.lookup(1503906912))) {
			TextureAtlas textureAtlasHook = AssetsHandler
					.getTextureAtlas("gfx/hidef/davinci/hook.atlas");

			SpineActor hook = new SpineActor("spine/davinci/hook.skel",
					"idle-in", 1, true,
					new TextureAtlas[] { textureAtlasHook });
			hook.setPosition(630, 694);
			group.addActor(hook);
			mDisposeList.add(hook);
		}

		addActor(group);
	}

	/**
	 * On mobile both background images are drawn at twice their region size. The stage width is
	 * the right edge of the second image. For example, two 1024-pixel-wide regions on mobile
	 * become 2048 each, giving a width of 4096.
	 */
	private void createBackground() {
		Group group = new Group();
		group.setTouchable(Touchable.disabled);
		float scale = (Tools.isMobile() ? 2 : 1);

		TextureAtlas atlas1 = AssetsHandler
				.getTextureAtlas("gfx/hidef/davinci/bkg_river_1.atlas");
		Image back1 = new Image(atlas1.findRegion("bkg_river-1"));
		back1.setSize(back1.getWidth() * scale, back1.getHeight() * scale);
		group.addActor(back1);

		TextureAtlas atlas2 = AssetsHandler
				.getTextureAtlas("gfx/hidef/davinci/bkg_river_2.atlas");
		Image back2 = new Image(atlas2.findRegion("bkg_river-2"));
		back2.setSize(back2.getWidth() * scale, back2.getHeight() * scale);
		back2.setPosition(back1.getRight(), 0);
		group.addActor(back2);

		setStageWidth(back2.getRight());
		addActor(group);
	}

	/**
	 * The call order sets the drawing order: back layer, then the kid and foreground bush, then
	 * the front group on top.
	 */
	private void createElements() {
		createBackElements();
		createOrderElements();
		createFrontElements();
	}

	/**
	 * Creates an empty group that only carries a name, so other code can find it and draw above
	 * the kid.
	 */
	private void createFrontElements() {
		Group group = new Group();
		group.setName(StringResolver212.lookup(58170511));
		addActor(group);
	}

	/**
	 * The bush is added after mKidActor so that it draws in front of the kid.
	 */
	private void createOrderElements() {
		TextureAtlas textureAtlas = AssetsHandler
				.getTextureAtlas("gfx/hidef/davinci/river_elements.atlas");

		Group group = new Group();
		group.addActor(mKidActor);

		TextureAtlas.AtlasRegion bushRegion = textureAtlas
				.findRegion(FlavorNames.lookup(594626864));
		Image bush = new Image(bushRegion);
		bush.setPosition(bushRegion.offsetX, bushRegion.offsetY);
		bush.setTouchable(Touchable.disabled);
		group.addActor(bush);

		addActor(group);
	}

	/**
	 * A line's eventName is taken as the name of a method on this class and invoked with no
	 * arguments. Class.getMethod only finds public methods, so useHookOnWall can be reached this
	 * way but the private handlers cannot. A failed lookup only prints a stack trace, and the rest
	 * of the line is still handled.
	 */
	private void createTalkCallbacks() {
		mTalkCallback = new Callback<Line>() {

			@Override
			public void onCallback(Line event) {
				if (event.eventName != null) {
					try {
						Method method = ClassReflection.getMethod(
								RiverStage.class, event.eventName);
						method.invoke(RiverStage.this);
					} catch (ReflectionException e) {
						e.printStackTrace();
					}
				}

				// A talk time of zero means the line animates no one, although its event has
				// already run.
				if (event.talkTime == 0) {
					return;
				}

				if (TextLookup264.lookup(901785247).equals(event.actor)) {
					mKidActor.talk(event.talkTime, event.flip);
				}
			}
		};

		// Talking stops only when the next line belongs to someone else or there is no next line.
		// Consecutive lines by the kid therefore keep the mouth animation running without a
		// restart.
		mCancelTalkCallback = new Callback<PairLine>() {

			@Override
			public void onCallback(PairLine event) {
				if (TextLookup264.lookup(901785247).equals(event.actualLine.actor)) {
					if (event.nextLine == null
							|| !TextLookup264.lookup(901785247).equals(event.nextLine.actor)) {
						mKidActor.stopTalk();
					}
				}
			}
		};
	}

	/**
	 * If the event is already saved, the kid only plays a side animation and speaks. Otherwise the
	 * pointer is hidden for the whole pick-up, and the completion callback gives the item, saves
	 * progress and re-enables the pointer.
	 */
	private void hitPepper() {
		if (GameProgress.findEvent(TextLookup0410.lookup(77781007))) {
			mKidActor.setSideAnimation(IndexStringLookup29.lookup(2048931129),
					true, null);
			startTalking(HollowStringLookup.lookup(61693441));
		} else {
			mPointerState = PointerState.HIDDEN;
			Actor pplantActor = getRoot().findActor(ButtonLabelLookup2.lookup(1206015413));
			mKidActor.pickingUp(pplantActor, true, new Callback<Void>() {
				@Override
				public void onCallback(Void event) {
					startTalking(TextLookup047.lookup(1159259124));
					Backpack.getInstance().add(IndexStringLookup04.lookup(1015062191));
					GameProgress.saveEvent("pick_pepper");
					mPointerState = PointerState.ENABLED;
				}
			});
		}
	}

	/**
	 * Without the event the kid just comments. With it, the kid plays an animation and the stage
	 * fades to another stage with a duration of 1.
	 */
	private void hitWall() {
		if (!GameProgress.findEvent(StringLookupWrapper11.lookup(1503906912))) {
			startTalking(ToolLabel.lookup(1595957429));
		} else {
			mKidActor.setSideAnimation(LabelProvider222.lookup(1677668931), false,
					null);
			StageManager.getInstance()
					.changeToStageFade(StringSlotAdapter23.lookup(1847697482), 1);
		}
	}

	/**
	 * The base class handles the exit first. Then red and blue each fade to their own stage, and
	 * other zones change nothing here.
	 */
	@Override
	protected void eventExitZone(GameStage.ColorZone zone) {
		super.eventExitZone(zone);
		if (zone == GameStage.ColorZone.RED) {
			StageManager
					.getInstance()
					.changeToStageFade(ShapeMessages.lookup(38361172));
		} else if (zone == GameStage.ColorZone.BLUE) {
			StageManager
					.getInstance()
					.changeToStageFade(IntTextAdapter203.lookup(559235084));
		}
	}

	/**
	 * A double tap on an exit behaves exactly like a single exit.
	 */
	@Override
	protected void eventExitZoneDoubleTap(GameStage.ColorZone zone) {
		eventExitZone(zone);
	}

	/**
	 * Dispatch is by actor name, so renaming the wall or plant actors in createBackElements breaks
	 * these matches.
	 */
	@Override
	protected void eventHit(Actor actor) {
		super.eventHit(actor);

		if (IndexedStringLookup202.lookup(350980837).equals(actor.getName())) {
			hitPepper();
		} else if (IndexForwarder07.lookup(1161884537).equals(actor.getName())) {
			hitWall();
		}
	}

	/**
	 * Using an item on the plant plays the kid's animation but still falls through to
	 * stageEventUse, because the second check only matches the hook used on the wall.
	 */
	@Override
	protected void eventUse(Actor item, Actor hit) {
		super.eventUse(item, hit);

		if (IndexedStringLookup202.lookup(350980837).equals(hit.getName())) {
			mKidActor.setSideAnimation(IndexStringLookup29.lookup(2048931129), true,
					null);
		}

		if (IndexForwarder07.lookup(1161884537).equals(hit.getName())
			&& HookWallLookup.lookup(1477819522).equals(item.getName())) {
			startTalking("use.hook.wall");
		} else {
			stageEventUse(item, hit);
		}
	}

	/**
	 * Stops the river ambience with the same 0.5 value that onShow passes when starting it.
	 */
	@Override
	public void onHide(String nextStageKey) {
		super.onHide(nextStageKey);
		AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_river", 0.5f);
	}

	@Override
	public void onShow(String prevStageKey, String data) {
		super.onShow(prevStageKey, data);
		AudioPlayer.getInstance().playMusic("mfx/davinci/amb_river",
				AudioPlayer.MFXType.AMBIENCE, 0.5f);

		// The kid faces a side that depends on the previous stage. The roof case (660, 630) is
		// next to the wall's hit destinies at y 625.
		if ("davinci.gallery".equals(prevStageKey)) {
			mKidActor.lookToSide(380, 650, true);
		} else if ("davinci.roof".equals(prevStageKey)) {
			mKidActor.lookToSide(660, 630, false);
		} else if ("davinci.village".equals(prevStageKey)) {
			mKidActor.lookToSide(400, 65, true);
		}
	}

	/**
	 * Public, so dialogue lines can call it by name. The hook is created but not yet added to the
	 * stage, and is inserted into the back group only on the kid's play-throw-1 event. The pointer
	 * stays hidden until the final animation event removes the item, saves progress and re-enables
	 * it.
	 */
	public void useHookOnWall() {
		TextureAtlas atlasHook = AssetsHandler
				.getTextureAtlas("gfx/hidef/davinci/hook.atlas");
		final SpineActor hook = new SpineActor("spine/davinci/hook.skel",
				"throw-1", 1, true, new TextureAtlas[] { atlasHook });
		hook.addListener(new Callback<String>() {
			@Override
			public void onCallback(String event) {
				if ("sound-hook".equals(event)) {
					AudioPlayer.getInstance().playSound("sfx/davinci/hook-roof");
				}
			}
		});
		hook.setPosition(630, 694);

		mPointerState = PointerState.HIDDEN;
		mKidActor.setSideAnimation("hook-roof", false, new Callback<String>() {
			@Override
			public void onCallback(String event) {
				if ("sound-spin-hook".equals(event)) {
					AudioPlayer.getInstance().playSound("sfx/davinci/hook-spin");
				} else if ("play-throw-1".equals(event)) {
					((Group) getRoot()
							.findActor(StringAccessor124.lookup(1487756677)))
							.addActor(hook);
				} else if ("play-throw-2".equals(event)) {
					// Throw-2 plays once, and idle-in is queued after it to loop, giving the same
					// resting pose that createBackElements shows on later visits.
					hook.setAnimation("throw-2", false);
					hook.addAnimation("idle-in", true, 0);
				} else if (TextRefIota.lookup(1539119832).equals(event)) {
					Backpack.getInstance().remove(HookWallLookup.
							lookup(1477819522));
					GameProgress.saveEvent("use_hook");
					mPointerState = PointerState.ENABLED;
				}
			}
		});

		// The hook is put on the dispose list right away, whether or not the throw event has added
		// it to the stage yet.
		mDisposeList.add(hook);
	}
}
