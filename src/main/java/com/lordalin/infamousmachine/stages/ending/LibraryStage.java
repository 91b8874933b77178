/*
 * Builds a scrolling library ending scene out of scene2d groups added in this order: a three-part
 * background, a layer of clickable zones and images, a group holding mKidActor, the time machine,
 * front decorations and parallax overlays. The constructor runs these builders in a fixed
 * sequence, and createBackground must come before createOvers because the right overlay is placed
 * from getStageWidth. Taps reach eventHit, which compares the hit actor's name with the lookup
 * keys used when naming actors. It then either starts a talk or runs a pickup that hides the
 * pointer, updates Backpack and GameProgress, and re-enables the pointer. Dialogue lines pass
 * through two callbacks stored in inherited fields; these can invoke a method on this stage by
 * reflection and start or stop the matching speaker's talk animation.
 */
package com.lordalin.infamousmachine.stages.ending;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.Method;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.StringProvider13;
import unnamed.TextLookup262;
import unnamed.EncodedStringAccessor02;
import unnamed.TextLookup264;
import unnamed.IndexedStringLookup012;
import unnamed.NumberTextWrapper16;
import unnamed.StringLookup016;
import unnamed.TextLookupSix;
import unnamed.TextLookupTwentyTwo;
import unnamed.ParticleSpineKeys;
import unnamed.IndexedStringAccessor10;
import unnamed.IndexedStringAccessor20;
import unnamed.ResourceStringSlot03;
import unnamed.LabelLookup25;
import unnamed.HelpTextCatalog;
import unnamed.TextLookupWrapper06;
import unnamed.StringResolver18;
import unnamed.TextRefIota;
import unnamed.StringPoolAccessor14;
import unnamed.LabelResolver11;
import unnamed.StringAccessor124;
import unnamed.StatusMessages3;
import unnamed.TextLookup067;
import unnamed.StringSlot013;
import unnamed.StringSlot223;
import unnamed.StringResolver212;
import unnamed.IndexedStringFacade09;
import unnamed.IntTextAdapter062;
import unnamed.ResourceString06;
import unnamed.StringDecryptor07;
import unnamed.TextTableThird;
import unnamed.LabelLookupOmega;

public class LibraryStage extends EndingStage {
	private static final String ARMOR_ZONE_KEY = "armor_zone";
	private static final String BOOK_ZONE_KEY = "book_zone";
	private static final String DIAMOND_KEY = "diamond";
	private static final String DIAMOND_ZONE_KEY = "diamond_zone";
	private static final String MAGNET_KEY = "magnet";
	private static final String STATUE_ZONE_KEY = "statue_zone";
	private static final String SULFUR_ZONE_KEY = "sulfur_zone";
	
	public LibraryStage () {
		super(StringProvider13.lookup(223462574), "maps/map_ending_library.png",
				"maps/map_ending_library_shadow.png");
		// These entries fill the inherited mMapScales table; keys 46 and 0 share the same factor,
		// 0.65, while key 120 maps to 0.8.
		mMapScales.put(120f, 0.8f);
		mMapScales.put(46f, 0.65f);
		mMapScales.put(0f, 0.65f);
		
		// Block the red paths
		getPathsMap().addBlockColor(Color.RED);
		
		// Called before createElements, whose createOrderElements puts mKidActor into its own
		// group.
		createKelvin(1500, 650);
		
		// The background group is the first group this constructor adds, so the groups added after
		// it draw on top. It also sets the stage width that createOvers reads.
		createBackground();
		
		createElements();
		
		createOvers();
		
		createTalkCallbacks();
	}
	
	/**
	 * Clickable zones here are plain Actors that draw nothing: their bounds give the tap area and
	 * their UserData gives a separate hit-destiny point. Each zone's name is the key eventHit
	 * compares against, so a name changed here must also change there.
	 */
	private void createBackElements () {
		TextureAtlas backelementsatlas = AssetsHandler.getTextureAtlas(
				"gfx/hidef/ending/library_elements.atlas");
		
		Group group = new Group();
		group.setName(StringAccessor124.lookup(1487756677));
		
		// Armor
		UserData data = new UserData();
		data.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(1100, 300));
		Actor actor = new Actor();
		actor.setName(TextTableThird.lookup(906676285));
		// The tap area covers x 770 to 930 and y 300 to 840; the destiny point (1100, 300) lies
		// outside it.
		actor.setBounds(770, 300, 160, 540);
		actor.setUserObject(data);
		group.addActor(actor);
		
		// Sulfur
		UserData data1 = new UserData();
		data1.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(1750, 300));
		Actor actor1 = new Actor();
		actor1.setName(IntTextAdapter062.lookup(1713949211));
		actor1.setBounds(1830, 370, 100, 100);
		actor1.setUserObject(data1);
		group.addActor(actor1);
		
		// Book
		UserData data2 = new UserData();
		data2.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(2200, 300));
		Actor actor2 = new Actor();
		actor2.setName(StatusMessages3.lookup(1708714125));
		actor2.setBounds(1995, 380, 180, 110);
		actor2.setUserObject(data2);
		group.addActor(actor2);
		
		// Background element
		TextureAtlas.AtlasRegion bookreg = backelementsatlas.findRegion(
				IndexedStringLookup012.lookup(1000896583));
		Image bookimage = new Image(bookreg);
		// Positions come from the region's offsets, so each image lands at coordinates stored in
		// the atlas rather than at coordinates written in this code.
		bookimage.setPosition(bookreg.offsetX, bookreg.offsetY);
		// Decorative images ignore touches so taps fall through to the zone actors.
		bookimage.setTouchable(Touchable.disabled);
		group.addActor(bookimage);
		
		// Diamond image
		TextureAtlas.AtlasRegion diamondreg = backelementsatlas.findRegion(
				TextLookupWrapper06.lookup(1736951669));
		Image diamondimage = new Image(diamondreg);
		// Named so hitDiamond can find this image through getRoot().findActor with the same key
		// and hide it.
		diamondimage.setName(LabelResolver11.lookup(1719345081));
		diamondimage.setPosition(diamondreg.offsetX, diamondreg.offsetY);
		diamondimage.setTouchable(Touchable.disabled);
		group.addActor(diamondimage);
		
		// Diamond zone
		UserData data3 = new UserData();
		data3.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(2925, 350));
		Actor actor3 = new Actor();
		actor3.setName(StringLookup016.lookup(999486931));
		// The diamond image does not take touches, so taps on the diamond land on this zone, which
		// spans x 2865 to 2985 and y 450 to 570.
		actor3.setBounds(2865, 450, 120, 120);
		actor3.setUserObject(data3);
		group.addActor(actor3);
		
		// Statue
		UserData data4 = new UserData();
		data4.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(3850, 480));
		Actor actor4 = new Actor();
		actor4.setName(IndexedStringFacade09.lookup(520911495));
		actor4.setBounds(3575, 550, 200, 400);
		actor4.setUserObject(data4);
		group.addActor(actor4);
		
		// Magnet
		UserData data5 = new UserData();
		data5.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(4030, 340));
		TextureAtlas.AtlasRegion magnetreg = backelementsatlas.findRegion(
				TextLookupSix.lookup(1425075540));
		Image magnetimage = new Image(magnetreg);
		magnetimage.setName(TextLookup262.lookup(359069560));
		magnetimage.setPosition(magnetreg.offsetX, magnetreg.offsetY);
		// Unlike the other images, the magnet image keeps its default touchability and carries the
		// UserData itself. It is therefore the hit target, and eventHit passes it to hitMagnet.
		magnetimage.setUserObject(data5);
		group.addActor(magnetimage);
		
		// Time machine
		UserData data6 = new UserData();
		data6.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(2900, 100));
		Actor actor6 = new Actor();
		actor6.setName(IndexedStringAccessor10.lookup(1007641377));
		// This zone spans x 2400 to 2800, ending where createElements places the machine at x
		// 2800.
		actor6.setBounds(2400, 100, 400, 700);
		actor6.setUserObject(data6);
		group.addActor(actor6);
		
		// Hide these elements if their events have already happened
		if (GameProgress.findEvent(StringDecryptor07.lookup(1927661260))) {
			diamondimage.setVisible(false);
			actor3.setVisible(false);
		}
		// Only the image is hidden here because for the magnet the image is the tap target.
		if (GameProgress.findEvent(HelpTextCatalog.lookup(313444368))) {
			magnetimage.setVisible(false);
		}
		
		// Add the group to the stage
		addActor(group);
	}
	
	/**
	 * Lays three atlas images side by side, each starting at the right edge of the one before. For
	 * example, on mobile a 1000-pixel region becomes 2000 wide, so the second part starts at x
	 * 2000.
	 */
	private void createBackground() {
		Group group = new Group();
		// We don't want to hit background elements
		group.setTouchable(Touchable.disabled);
		
		/*
		 * If this is a mobile device, we scale the background images to
		 * increase its size.
		 */
		float scale = 1;
		// The doubling applies to every part, so the stage width set below doubles as well.
		if (Tools.isMobile()) {
			scale = 2f;
		}	
			
		// First part
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/ending/bkg_library_1.atlas");
		
		Image image = new Image(atlas.findRegion("bkg_library-1"));
		image.setSize(image.getWidth() * scale, image.getHeight() * scale);
		
		group.addActor(image);
		
		// Second
		TextureAtlas atlas2 = AssetsHandler.getTextureAtlas("gfx/hidef/ending/bkg_library_2.atlas");
		
		Image image2 = new Image(atlas2.findRegion("bkg_library-2"));
		image2.setSize(image2.getWidth() * scale, image2.getHeight() * scale);
		
		image2.setPosition(image.getRight(), 0);
		group.addActor(image2);
		
		// Third
		TextureAtlas atlas3 = AssetsHandler.getTextureAtlas("gfx/hidef/ending/bkg_library_3.atlas");
		
		Image image3 = new Image(atlas3.findRegion("bkg_library-3"));
		image3.setSize(image3.getWidth() * scale, image3.getHeight() * scale);
		
		image3.setPosition(image2.getRight(), 0);
		group.addActor(image3);
		
		// Stage width
		setStageWidth(image3.getRight());
		
		// Added as a touch-disabled group, so none of its children can receive hits.
		addActor(group);
	}
	
	/**
	 * The call order below is the draw order: back elements, then the group holding mKidActor,
	 * then the machine, then front elements drawn over all of them.
	 */
	private void createElements () {
		// This is the color used for the time machine
		Color doorcolor = new Color(153/255f, 145/255f, 119/255f, 1f);
		
		// Scale and position for the time machine
		float machineScale = 0.5f;
		// The machine's x of 2800 lines up with the right edge of the time machine tap zone built
		// in createBackElements.
		float machinex = 2800;
		float machiney = 100;
		
		// Background elements layer
		createBackElements();
		
		// Layer for order elements
		createOrderElements();
		
		// Time machine
		createTimeMachine(machineScale, machinex, machiney,
				false, doorcolor, IndexedStringAccessor20.lookup(2087222834));
		
		// Front elements
		createFrontElements();
	}
	
	/**
	 * Front decorations only; every actor added here has touches disabled, so taps reach the
	 * layers beneath.
	 */
	private void createFrontElements () {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/ending/library_elements.atlas");
		
		Group group = new Group();
		group.setName(StringResolver212.lookup(58170511));
		
		// Static front images
		TextureAtlas.AtlasRegion tablereg = atlas.findRegion(ResourceStringSlot03.lookup(203612563));
		Image tableimage = new Image(tablereg);
		tableimage.setPosition(tablereg.offsetX, tablereg.offsetY);
		tableimage.setTouchable(Touchable.disabled);
		group.addActor(tableimage);
		
		TextureAtlas.AtlasRegion pedegstalreg = atlas.findRegion(StringSlot013.lookup(730489576));
		Image pedestalimage = new Image(pedegstalreg);
		pedestalimage.setPosition(pedegstalreg.offsetX, pedegstalreg.offsetY);
		pedestalimage.setTouchable(Touchable.disabled);
		group.addActor(pedestalimage);
		
		// Fading front image
		TextureAtlas.AtlasRegion statuereg = atlas.findRegion(StringSlot223.lookup(1738384497));
		Image statueimage = new Image(statuereg);
		statueimage.setPosition(statuereg.offsetX, statuereg.offsetY);
		statueimage.setTouchable(Touchable.disabled);
		// Each cycle lasts 15 seconds: a 5 second wait,
		// a 5 second fade to half alpha, and a 5 second fade back.
		statueimage.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.delay(5),
				Actions.alpha(0.5f, 5), Actions.alpha(1, 5))));
		statueimage.setTouchable(Touchable.disabled);
		group.addActor(statueimage);
		
		// Particles
		SpineActor particlesactor = new SpineActor("spine/newton/particles-library.skel",
				ParticleSpineKeys.lookup(1575420782), 1, true, new TextureAtlas[] {atlas});
		// Uses the same library atlas as the images, passed in as the only atlas for the skeleton.
		particlesactor.setPosition(1050, 300);
		particlesactor.setTouchable(Touchable.disabled);
		group.addActor(particlesactor);
		
		// Second fading front image
		TextureAtlas.AtlasRegion coinreg = atlas.findRegion(LabelLookup25.lookup(838898143));
		Image coinimage = new Image(coinreg);
		coinimage.setPosition(coinreg.offsetX, coinreg.offsetY);
		coinimage.setTouchable(Touchable.disabled);
		// Uses the same 15-second cycle as the statue, and both start together, so the two images
		// fade in step.
		coinimage.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.delay(5),
				Actions.alpha(0.5f, 5), Actions.alpha(1, 5))));
		coinimage.setTouchable(Touchable.disabled);
		group.addActor(coinimage);
		
		// Second particles
		SpineActor coinpartsactor = new SpineActor("spine/newton/particles-library.skel",
				"animation", 1, true, new TextureAtlas[] {atlas});
		// Plays at 1.1 times normal speed, while the first particles actor keeps the default.
		coinpartsactor.setTimeScale(1.1f);
		coinpartsactor.setPosition(350, 150);
		coinpartsactor.setTouchable(Touchable.disabled);
		group.addActor(coinpartsactor);
		
		addActor(group);
	}
	
	private void createOrderElements () {
		// The group that will contain all the elements ordered
		Group group = new Group();
		
		// mKidActor gets a group of its own, sitting between the back zones and the time machine.
		group.addActor(mKidActor);
		
		addActor(group);
	}
	
	/*
	 * Parallax images drawn over the rest of the stage
	 */
	private void createOvers () {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/ending/library_elements.atlas");
		
		// Calculate the initial x and y
		float y = 0;
		// The left overlay starts half a viewport width in from the left edge.
		float x = getWidth()/2;
		
		// Over left image
		TextureAtlas.AtlasRegion overleft = atlas.findRegion(LabelLookupOmega.lookup(1031455240));
		ParallaxImage leftimage = new ParallaxImage(overleft, 2, 1);
		
		leftimage.setPosition(x, y);
		leftimage.setTouchable(Touchable.disabled);
		
		// Over right image
		TextureAtlas.AtlasRegion overright = atlas.findRegion(TextLookup067.lookup(990197465));
		ParallaxImage rightimage = new ParallaxImage(overright, 2, 1);
		
		// The right overlay's right edge ends half a viewport width short of twice the stage
		// width. For example, with a stage width of 4000, a view width of 1280 and an image width
		// of 300, x is 8000 - 640 - 300 = 7060.
		rightimage.setPosition(getStageWidth() * 2 - getWidth()/2 - rightimage.getWidth(), y);
		rightimage.setTouchable(Touchable.disabled);
		
		// Add them to a group
		Group group = new Group();
		group.addActor(leftimage);
		group.addActor(rightimage);
		
		addActor(group);
	}
	
	private void createTalkCallbacks () {
		// Runs for each dialogue line before it is spoken. It first runs an optional event method,
		// then skips lines with no talk time, then starts the talk animation of the speaker whose
		// key matches input.actor.
		mTalkCallback = new Callback<Line>() {
			@Override
			public void onCallback(Line input) {
				/*
				 * Check if there is an event to be called. This will be trigger
				 * just before the talk actually happen
				 */
				if (input.eventName != null) {
					try {
						// The method is found by its exact name on LibraryStage and invoked with
						// no arguments. A lookup or invocation failure is only printed, and the
						// line still goes on to the talk handling.
						Method method = ClassReflection.getMethod(LibraryStage.class,
								input.eventName);
						method.invoke(LibraryStage.this);
					} catch (ReflectionException e) {
						e.printStackTrace();
					}
				}
				
				/*
				 * If talkTime is 0, then the line is not a talk
				 */
				if (input.talkTime == 0) {
					// The event above has already run, so a zero talkTime line can exist just to
					// fire an event.
					return;
				}
				
				// Kid talk
				if (TextLookup264.lookup(901785247)
						.equals(input.actor)) {
					mKidActor.talk(input.talkTime, input.flip);
				}
				// Lise talk
				else if (ResourceString06.lookup(1681737470)
						.equals(input.actor)) {
					// Lise talks through the HUD singleton rather than through an actor on this
					// stage.
					HUDStage.getInstance().talkLise(input.talkTime);
				}
				// Machine talk
				else if (StringResolver18.lookup(211548496)
						.equals(input.actor)) {
					// A line whose actor matches none of the three keys starts no animation.
					mLupinMachine.talk(input.talkTime);
				}
			}
		};

		// Callback to end the current actual line
		mCancelTalkCallback = new Callback<PairLine>() {
			@Override
			public void onCallback(PairLine input) {
				/*
				 * Kid commands
				 */
				if (TextLookup264.lookup(901785247)
						.equals(input.actualLine.actor) && 
						(input.nextLine == null || !TextLookup264.lookup(901785247)
						.equals(input.nextLine.actor))) {
					// At most one branch runs, chosen by actualLine.actor; for example, a kid line
					// followed by another kid line stops nothing.
					mKidActor.stopTalk();
				}
				/*
				 * Lise commands
				 */
				else if (ResourceString06.lookup(1681737470)
						.equals(input.actualLine.actor) &&
						(input.nextLine == null || !ResourceString06.lookup(1681737470)
						.equals(input.nextLine.actor))) {
					HUDStage.getInstance().stopTalkLise();
				}
				/*
				 * Machine commands
				 */
				else if (StringResolver18.lookup(211548496)
						.equals(input.actualLine.actor) &&
						(input.nextLine == null || !StringResolver18.lookup(211548496)
						.equals(input.nextLine.actor))) {
					mLupinMachine.stopTalk();
				}
			}
		};
	}
	
	/**
	 * The pickup animation reports named events in order: on "pick-on" the diamond image and its
	 * zone vanish, on "pick-off" the item goes into the Backpack and the event is saved, and a
	 * third event starts the talk and restores the pointer.
	 */
	private void hitDiamond () {
		// Hide the pointer until Kelvin's animation is finished
		mPointerState = PointerState.HIDDEN;
		
		mKidActor.setBackAnimation("pick-up-diamond", new Callback<String>() {
			@Override
			public void onCallback(String input) {
				if ("pick-on".equals(input)) {
					// Found by name from the root, so this relies on the names set in
					// createBackElements.
					getRoot().findActor(LabelResolver11.lookup(1719345081))
						.setVisible(false);
					getRoot().findActor(StringLookup016.lookup(999486931))
						.setVisible(false);
				}
				else if ("pick-off".equals(input)) {
					// The backpack item uses the same key as the diamond image's name.
					Backpack.getInstance().add(LabelResolver11.lookup(1719345081));
					GameProgress.saveEvent("pick_diamond");
				}
				else if (TextRefIota.lookup(1539119832)
						.equals(input)) {
					startTalking(NumberTextWrapper16.lookup(29539722));
					
					// The pointer comes back only on this last event, so input stays hidden for
					// the whole animation.
					GameStage.mPointerState = PointerState.ENABLED;
				}
			}
		});
	}
	
	private void hitMagnet (Actor magnetactor) {
		// Hide the pointer until Kelvin's animation is finished
		mPointerState = PointerState.HIDDEN;
		
		// The magnet actor is handed over along with an offset of (25, -15). The callback runs
		// once the pickup completes, and the pointer stays hidden until then.
		mKidActor.pickingUp(magnetactor, true, new Vector2(25, -15),
			new Callback<Void>() {
				@Override
				public void onCallback(Void input) {
					// Start the talk
					startTalking(TextLookupTwentyTwo.lookup(1333477035));
					// Add the magnet to the inventory
					Backpack.getInstance().add(TextLookup262.lookup(359069560));
					// We save the event
					GameProgress.saveEvent("pick_magnet");
					
					GameStage.mPointerState = PointerState.ENABLED;
				}
			});
	}
	
	/**
	 * The red block added in the constructor is lifted only for this walk so the path to (2600,
	 * 200) can be taken. It is restored on arrival, just before changeStage.
	 */
	private void hitTimeMachine () {
		// Hide the pointer until Kelvin's animation is finished
		mPointerState = PointerState.HIDDEN;
		
		// Remove red block
		getPathsMap().removeBlockColor(Color.RED);
		
		// Move the machine to the back
		moveMachineToBack();
		
		// Move kelvin and change the stage
		moveKelvinTo(2600, 200, new Callback<Void>() {
			@Override
			public void onCallback(Void input) {
				// Add red block again
				getPathsMap().addBlockColor(Color.RED);
				
				// Continue with the changing
				changeStage(EncodedStringAccessor02.lookup(2786481));
			}
		});
	}
	
	/*
	 * Handle separate events
	 */
	
	@Override
	protected void eventHit(Actor hit) {
		// The parent handles common hits first; this stage then checks the name in the order
		// below, and the first match wins. Names that match nothing get no extra handling here.
		super.eventHit(hit);
		
		if (StringLookup016.lookup(999486931)
				.equals(hit.getName())) {
			// The diamond is reached through its zone actor, not its image, because the image
			// ignores touches.
			hitDiamond();
		}
		else if (TextLookup262.lookup(359069560)
				.equals(hit.getName())) {
			// The hit actor is passed on because hitMagnet animates picking up that exact actor.
			hitMagnet(hit);
		}
		else if (IndexedStringAccessor10.lookup(1007641377)
				.equals(hit.getName())) {
			hitTimeMachine();
		}
		else if (IntTextAdapter062.lookup(1713949211)
				.equals(hit.getName())) {
			startTalking("hit.sulfur");
		}
		else if (StatusMessages3.lookup(1708714125)
				.equals(hit.getName())) {
			startTalking("hit.book");
		}
		else if (IndexedStringFacade09.lookup(520911495)
				.equals(hit.getName())) {
			startTalking("hit.statue");
		}
		else if (TextTableThird.lookup(906676285).equals(hit.getName())) {
			startTalking("hit.armor");
		}
	}
	
	/**
	 * Common use events run before this stage's own stageEventUse, so both can react to the same
	 * item use.
	 */
	@Override
	protected void eventUse(Actor used, Actor onactor) {
		// Do common events if any was found
		super.eventUse(used, onactor);
		
		// Do particular stage events
		stageEventUse(used, onactor);
	}
	
	/*
	 * We override the show method
	 */
	
	@Override
	public void onShow(String previousstagename, String params) {
		super.onShow(previousstagename, params);
		// The timer is switched on after the parent's onShow has run.
		mTimerOn = true;
		
		// Play the proper music
		if (previousstagename == null) {
			// The ending theme starts only when there was no previous stage name, at half volume;
			// entering from another stage leaves the music unchanged here.
			AudioPlayer.getInstance().playMusic("mfx/ending/ending_theme", 0.5f);
		}
	}
}
