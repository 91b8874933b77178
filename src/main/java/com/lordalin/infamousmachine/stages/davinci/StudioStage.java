/*
 * Builds and runs the Da Vinci studio room. The constructor lays out a two-piece background, an
 * empty passageway group and three element groups (back, order with the kid actor, front), whose
 * add order sets their draw order, then installs the talk callbacks. Taps and item uses arrive
 * through eventHit and eventUse, which dispatch by actor name to handlers that lock the pointer,
 * play a pickup or a line, store items in Backpack, record events in GameProgress and unlock
 * again. The blue exit either walks the kid into the stairs and scrolls both stages up to the
 * basement, or on a double tap fades straight there; onHide and onShow undo that state.
 */
package com.lordalin.infamousmachine.stages.davinci;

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
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.IntStringAdapter9;
import unnamed.LabelProviderSampi;
import unnamed.StringIndexBridgeTwenty;
import unnamed.CodeLabel12;
import unnamed.DrawerLabel;
import unnamed.IndexedStringAccess08;
import unnamed.TextLookup154;
import unnamed.TextLookup264;
import unnamed.PlansTalkLabels;
import unnamed.LabelMessages;
import unnamed.PaintTableNames;
import unnamed.IndexedText282;
import unnamed.IndexedTextLookup14;
import unnamed.StringAccessor9;
import unnamed.DaVinciBasementKeys;
import unnamed.BasementEventKeys;
import unnamed.ResourceStringSlot10;
import unnamed.StringBankThirtyOne;
import unnamed.StringLookup52;
import unnamed.StringLookup62;
import unnamed.TextRefIota;
import unnamed.StringPoolAccessor03;
import unnamed.LabelResolver13;
import unnamed.StringAccessor124;
import unnamed.TundraStringLookup;
import unnamed.JulietLabelResolver;
import unnamed.TextLookup42;
import unnamed.StringLookupWrapper122;
import unnamed.StringResolver212;
import unnamed.StringLookupOmicron2;
import unnamed.IndexedStringFacade27;
import unnamed.StringAccessor146;
import unnamed.ImageStrings;
import unnamed.WorkTableLabels;
import unnamed.StringLookup0818;
import unnamed.NameLookupWrapper09;
import unnamed.CodeTextWrapper19;
import unnamed.IntStringLookup122;
import unnamed.NectarLookup;
import unnamed.CodeTextMapper12;
import unnamed.CodeTextMapper18;
import unnamed.ColumnMessages;
import unnamed.ChiStrings;
import unnamed.WorkTableLines;
import unnamed.FrontRegionNames;
import unnamed.OrderGroupNames;
import unnamed.TodoListLines;

public class StudioStage extends DaVinciStage {
	
	// Elements
	private static final String PASSAGEWAYGROUP_KEY	= "passagewaygroup";
	private static final String HELICOPTER_KEY 		= "helicopter";
	private static final String WORKTABLE_KEY 		= "worktable";
	private static final String ARM_KEY 			= "arm";
	private static final String PLANS_KEY 			= "plans";
	private static final String PAINTING_KEY 		= "painting";
	private static final String TODO_KEY 			= "todo";
	private static final String PAINT_TABLE_KEY 	= "paint_table";
	private static final String PORTRAIT_KEY 		= "portrait";

	
	/**
	 * Constructor.
	 */
	public StudioStage() {
		// The three map paths are the room image, its shadow layer and the exit layer that the
		// colour zones such as BLUE are read from.
		super(IndexedStringAccess08.getStudioStageId(1425405161), "maps/map_davinci_studio.png", 
				"maps/map_davinci_studio_shadow.png", "maps/map_davinci_studio_exits.png");
		
		// Scales
		mMapScales.put(120f, 0.83f);
		// Four key-to-scale pairs; keys 65 and 0 share 0.63, so both of those entries give the
		// same scale.
		mMapScales.put(90f, 0.68f);
		mMapScales.put(65f, 0.63f);
		mMapScales.put(0f, 0.63f);
		
		// Exit data
		mExitData.put(ColorZone.BLUE, 
				new ZoneData(JulietLabelResolver.resolveJuliet(1733221641), new Vector2(480f, 480f), StringLookupOmicron2.lookupOmicron(838840837)));
		
		// Color detector
		getPathsMap().addBlockColor(Color.RED);
		
		// Kelvin
		createKelvin(900f, 200f);
		
		// Background
		createBackground();
		
		// Passageway group
		createPassagewayGroup();
		
		// Elements
		createElements();
		
		// Create callbacks
		createTalkCallbacks();
		
		// Not disposable
		disposable = false;
	}
	
	/**
	 * Create background.
	 */
	private void createBackground() {
		// The background group ignores touches, so taps pass through it to the element groups
		// added later.
		Group tmpGroup = new Group();
		tmpGroup.setTouchable(Touchable.disabled);
		
		// Mobile doubles every background size, so for example a 1000 px wide region becomes 2000
		// px wide on mobile.
		float scale = Tools.isMobile() ? 2f : 1f;
		
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_studio_1.atlas");
		Image tmpBackground = new Image(atlas.findRegion("bkg_studio-1"));
		tmpBackground.setSize(scale * tmpBackground.getWidth(), scale * tmpBackground.getHeight());
		tmpGroup.addActor(tmpBackground);
		
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_studio_2.atlas");
		tmpBackground = new Image(atlas.findRegion("bkg_studio-2"));
		tmpBackground.setSize(scale * tmpBackground.getWidth(), scale * tmpBackground.getHeight());
		// peek() returns the last child, which is the first background here, so the second image
		// starts exactly at that image's right edge.
		tmpBackground.setPosition(tmpGroup.getChildren()
				.peek().getRight(), 0f);
		tmpGroup.addActor(tmpBackground);
		
		// The stage width ends at the right edge of the second image, so it covers both pieces;
		// showBasement later clamps the camera against this width.
		setStageWidth(tmpBackground.getRight());
		
		addActor(tmpGroup);
	}
	
	/**
	 * Create passageway group.
	 */
	private void createPassagewayGroup() {
		Group tmpGroup = new Group();
		// The passageway group is added right after the background and before the element groups,
		// so anything moved into it, like the kid in getIntoStairs, draws behind every element
		// group.
		tmpGroup.setName(CodeTextMapper18.getPassagewayGroupName(1347316054));
		addActor(tmpGroup);
	}
	
	/**
	 * Create back elements.
	 */
	private void createBackElements() {
		// Create atlas
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/studio_elements.atlas");
		
		// Create group
		Group tmpGroup = new Group();
		// This back group is found again by the same name in hitExtensionArm and hitPlans, which
		// move picked items into it.
		tmpGroup.setName(StringAccessor124.getArmGroupName(1487756677));
		
		// Portrait
		UserData ud = new UserData();
		// Each hit destiny pairs a key with a point; here the point is (550, 480), set apart from
		// the portrait's bounds.
		ud.addHitDestiny(StringResolver212.getHitDest(1111780148), new Vector2(550f, 480f));
		// The portrait is a bare Actor with bounds and no image, so it only acts as an invisible
		// tap area over art already drawn in the background.
		Actor tmpActor = new Actor();
		tmpActor.setName(IndexedTextLookup14.getPortraitName(2082044819));
		tmpActor.setBounds(280f, 765f, 175f, 250f);
		tmpActor.setUserObject(ud);
		tmpGroup.addActor(tmpActor);
		
		// Back elements
		AtlasRegion region = atlas.findRegion(StringBankThirtyOne.getFrontElementName(650358801));
		Image tmpImage = new Image(region);
		tmpImage.setPosition(region.offsetX, region.offsetY);
		tmpImage.setTouchable(Touchable.disabled);
		tmpGroup.addActor(tmpImage);
		
		// Helicopter, if not taken yet
		if (!GameProgress.findEvent(CodeLabel12.getHelicopterEvent(537031202))) {
			ud = new UserData();
			ud.addHitDestiny(StringResolver212.getHitDest(1111780148), new Vector2(1240f, 450f));
			region = atlas.findRegion(StringLookup0818.getHelicopterElementName(1661163722));
			tmpImage = new Image(region);
			tmpImage.setName(StringPoolAccessor03.getHelicopterName(1934192537));
			tmpImage.setPosition(region.offsetX, region.offsetY);
			tmpImage.setUserObject(ud);
			tmpGroup.addActor(tmpImage);
		}
		
		// Work table
		ud = new UserData();
		ud.addHitDestiny(StringResolver212.getHitDest(1111780148), new Vector2(1500f, 370f));
		// Like the portrait, the work table is an invisible tap area covering 1550 to 2050 in x
		// and 550 to 800 in y.
		tmpActor = new Actor();
		tmpActor.setName(WorkTableLabels.getWorkTableName(748336873));
		tmpActor.setBounds(1550f, 550f, 500f, 250f);
		tmpActor.setUserObject(ud);
		tmpGroup.addActor(tmpActor);
		
		// Todo list
		ud = new UserData();
		ud.addHitDestiny(StringResolver212.getHitDest(1111780148), new Vector2(2150f, 320f));
		region = atlas.findRegion(ResourceStringSlot10.getPlantRegionName(454343284));
		tmpImage = new Image(region);
		// The name set here is compared again in eventHit; both sides must use the same lookup for
		// the tap to reach hitTodoList.
		tmpImage.setName(TextLookup42.getTodoName(1023635833));
		tmpImage.setPosition(region.offsetX, region.offsetY);
		tmpImage.setUserObject(ud);
		tmpGroup.addActor(tmpImage);
		
		// Add to stage
		addActor(tmpGroup);
	}
	
	/**
	 * Create elements.
	 */
	private void createElements() {
		// The call order fixes the draw order: back elements, then the group holding the kid, then
		// front elements over the kid.
		createBackElements();
		createOrderElements();
		createFrontElements();
	}
	
	/**
	 * Create front elements.
	 */
	private void createFrontElements() {
		// Create atlas
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/studio_elements.atlas");
		
		// Create group
		Group tmpGroup = new Group();
		// Front elements are built last, so their pieces draw over the kid and the order group.
		tmpGroup.setName(StringLookup52.getFrontGroupName(58170511));
		
		// Front element
		AtlasRegion region = atlas.findRegion(FrontRegionNames.getFrontElementName(380103447));
		Image tmpImage = new Image(region);
		tmpImage.setPosition(region.offsetX, region.offsetY);
		// Decorative layers ignore touches so they never hide the pickable items in the same
		// group.
		tmpImage.setTouchable(Touchable.disabled);
		tmpGroup.addActor(tmpImage);
		
		// Plans, if not taken yet
		if (!GameProgress.findEvent(BasementEventKeys.getPlansEvent(633956793))) {
			UserData ud = new UserData();
			ud.addHitDestiny(StringResolver212.getHitDest(1111780148), new Vector2(1650f, 100f));
			region = atlas.findRegion(IntStringAdapter9.getPlansElementName(907665473));
			tmpImage = new Image(region);
			tmpImage.setName(LabelMessages.getPlansName(926232600));
			tmpImage.setPosition(region.offsetX, region.offsetY);
			tmpImage.setUserObject(ud);
			tmpGroup.addActor(tmpImage);
		}
		
		// Front elements
		region = atlas.findRegion(TextLookup154.getFrontElementName(1464227302));
		tmpImage = new Image(region);
		tmpImage.setPosition(region.offsetX, region.offsetY);
		tmpImage.setTouchable(Touchable.disabled);
		tmpGroup.addActor(tmpImage);
		
		// Extension arm, if not taken yet
		if (!GameProgress.findEvent(ChiStrings.getExtensionArmEvent(215814372))) {
			UserData ud = new UserData();
			ud.addHitDestiny(StringResolver212.getHitDest(1111780148), new Vector2(2150f, 150f));
			region = atlas.findRegion(ColumnMessages.getArmElementName(570043341));
			tmpImage = new Image(region);
			tmpImage.setName(IndexedStringFacade27.getExtensionArmName(325654735));
			tmpImage.setPosition(region.offsetX, region.offsetY);
			tmpImage.setUserObject(ud);
			tmpGroup.addActor(tmpImage);
		}
		
		// Painting
		UserData ud = new UserData();
		ud.addHitDestiny(StringResolver212.getHitDest(1111780148), new Vector2(1200f, 50f));
		Actor tmpActor = new Actor();
		// The painting is an invisible tap area (1280 to 1680 in x, 50 to 200 in y); hitPainting
		// decides between a poster pickup and a plain line.
		tmpActor.setName(ImageStrings.getPaintingName(1577738768));
		tmpActor.setBounds(1280f, 50f, 400f, 150f);
		tmpActor.setUserObject(ud);
		tmpGroup.addActor(tmpActor);
		
		// Extra front element
		region = atlas.findRegion(DrawerLabel.getFrontElementName(1194064171));
		tmpImage = new Image(region);
		tmpImage.setPosition(region.offsetX, region.offsetY);
		tmpImage.setTouchable(Touchable.disabled);
		tmpGroup.addActor(tmpImage);
		
		// Add to stage
		addActor(tmpGroup);
	}
	
	/**
	 * Create order elements.
	 */
	private void createOrderElements() {
		// Create atlas
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/studio_elements.atlas");
		
		// Create group
		Group tmpGroup = new Group();
		// This group holds the kid; onHide finds it again by this name to put the kid back after
		// the stairs.
		tmpGroup.setName(OrderGroupNames.getKidGroupName(230624008));
		
		// Kid
		tmpGroup.addActor(mKidActor);
		
		UserData ud = new UserData();
		// The yZIndexOffset values 50 and 25 are stored on the image's UserData; only the base
		// stage reads them.
		ud.yZIndexOffset = 50f;
		AtlasRegion region = atlas.findRegion(TundraStringLookup.getTundraRegionName(692773188));
		Image tmpImage = new Image(region);
		tmpImage.setPosition(region.offsetX, region.offsetY);
		tmpImage.setTouchable(Touchable.disabled);
		tmpImage.setUserObject(ud);
		tmpGroup.addActor(tmpImage);
		
		ud = new UserData();
		ud.yZIndexOffset = 25f;
		region = atlas.findRegion(StringIndexBridgeTwenty.getIndexRegionName(879374762));
		tmpImage = new Image(region);
		tmpImage.setPosition(region.offsetX, region.offsetY);
		tmpImage.setTouchable(Touchable.disabled);
		tmpImage.setUserObject(ud);
		tmpGroup.addActor(tmpImage);
		
		// Paint table
		ud = new UserData();
		ud.yZIndexOffset = 25f;
		ud.addHitDestiny(StringResolver212.getHitDest(1111780148), new Vector2(1110f, 130f));
		region = atlas.findRegion(IntStringLookup122.getPaintTableRegionName(893764566));
		tmpImage = new Image(region);
		// The paint table is both a tap target in eventHit and a use target in eventUse, matched
		// by this name in both.
		tmpImage.setName(PaintTableNames.getPaintTableName(1216116234));
		tmpImage.setPosition(region.offsetX, region.offsetY);
		tmpImage.setUserObject(ud);
		tmpGroup.addActor(tmpImage);
		
		// Add to stage
		addActor(tmpGroup);
	}
	
	@Override
	protected void eventExitZone(ColorZone colorZone) {
		// The base handling runs first; only the BLUE zone starts the walk into the stairs.
		super.eventExitZone(colorZone);
		
		if (colorZone == ColorZone.BLUE) {
			getIntoStairs();
		}
	}
	
	@Override
	protected void eventExitZoneDoubleTap(ColorZone colorZone) {
		super.eventExitZoneDoubleTap(colorZone);
		
		if (colorZone == ColorZone.BLUE) {
			// A double tap skips the walk and scroll of getIntoStairs and fades directly to the
			// basement stage.
			StageManager.getInstance().changeToStageFade(DaVinciBasementKeys.getBasementStageId(731463990));
		}
	}
	
	@Override
	protected void eventHit(Actor actor) {
		// Names are compared by calling equals on the lookup result, so an actor with a null name
		// matches no branch and nothing happens beyond the base call.
		super.eventHit(actor);
		
		// Helicopter
		if (StringPoolAccessor03.getHelicopterName(1934192537).equals(actor.getName())) {
			hitHelicopter(actor);
		}
		// Work table
		else if (WorkTableLabels.getWorkTableName(748336873).equals(actor.getName())) {
			hitWorkTable();
		}
		// Extension arm
		else if (IndexedStringFacade27.getExtensionArmName(325654735).equals(actor.getName())) {
			hitExtensionArm(actor);
		}
		// Plans
		else if (LabelMessages.getPlansName(926232600).equals(actor.getName())) {
			hitPlans(actor);
		}
		// Painting
		else if (ImageStrings.getPaintingName(1577738768).equals(actor.getName())) {
			hitPainting();
		}
		// Todo list
		else if (TextLookup42.getTodoName(1023635833).equals(actor.getName())) {
			hitTodoList();
		}
		// Paint table
		else if (PaintTableNames.getPaintTableName(1216116234).equals(actor.getName())) {
			hitPaintTable();
		}
		// Portrait
		else if (IndexedTextLookup14.getPortraitName(2082044819).equals(actor.getName())) {
			hitPortrait();
		}
	}
	
	@Override
	protected void eventUse(Actor actor1, Actor actor2) {
		// actor1 is the item being used and actor2 the target; both must match for a branch, e.g.
		// eggs on anything but the paint table fall to stageEventUse.
		super.eventUse(actor1, actor2);
		
		// Eggs on paint table
		if (PaintTableNames.getPaintTableName(1216116234).equals(actor2.getName()) && LabelProviderSampi.getEggsItemName(1545166084)
				.equals(actor1.getName())) {
			useEggsOnPaintTable();
		}
		// Poster on paint table
		else if (PaintTableNames.getPaintTableName(1216116234).equals(actor2.getName()) && IndexedText282.getPosterItemName(2094542792)
				.equals(actor1.getName())) {
			// Using the poster on the table only plays a line and changes no inventory or
			// progress.
			startTalking("use.painting.painttable");
		}
		// Stage event
		else {
			stageEventUse(actor1, actor2);
		}
	}
	
	/**
	 * Create talk callbacks.
	 */
	private void createTalkCallbacks() {
		// Talk callback
		mTalkCallback = new Callback<Line>() {
			@Override
			public void onCallback(Line message) {
				// Call to an event if exists
				if (message.eventName != null) {
					try {
						// The line's eventName must name a no-argument method of StudioStage; the
						// method is invoked on this stage before any talking starts.
						Method method = ClassReflection.getMethod(StudioStage.class, 
								message.eventName);
						method.invoke(StudioStage.this);
					} 
					catch (ReflectionException e) {
						// A missing or failing method only prints the stack trace; the callback
						// continues to the talk step.
						e.printStackTrace();
					}
				}
				
				// Stop talking
				if (message.talkTime == 0f) {
					// A talkTime of 0 ends here, so event-only lines never start a talk animation.
					return;
				}
				
				// Kelvin talks
				if (TextLookup264.getKidActorName(901785247)
						.equals(message.actor)) {
					// Only lines whose actor matches the kid name animate the kid; other speakers
					// get no animation here.
					mKidActor.talk(message.talkTime, message.flip);
				}
			}
		};
		
		// Cancel talk callback
		mCancelTalkCallback = new Callback<PairLine>() {
			@Override
			public void onCallback(PairLine message) {
				// Stop talk
				if (TextLookup264.getKidActorName(901785247)
						.equals(message.actualLine.actor)) {
					// The kid stops talking only when the next line is absent or belongs to
					// another speaker, so consecutive kid lines keep one talk animation running.
					if ((message.nextLine == null) ||
							(!TextLookup264.getKidActorName(901785247)
									.equals(message.nextLine.actor))) {
						mKidActor.stopTalk();
					}					
				}
			}
		};
	}
	
	@Override
	public void onHide(String nextStage) {
		// When leaving for the basement the stairs state is undone: the red block returns and the
		// kid goes back from the passageway group to the order group.
		super.onHide(nextStage);
		
		if (DaVinciBasementKeys.getBasementStageId(731463990)
				.equals(nextStage)) {
			getPathsMap().addBlockColor(Color.RED);
			Group tmpGroup = getRoot().findActor(OrderGroupNames.getKidGroupName(230624008));
			tmpGroup.addActor(mKidActor);
		}
		else {
			// Any other destination stops the ambience, which is why onShow only restarts music
			// when not coming back from the basement.
			AudioPlayer.getInstance().stopMusic("mfx/amb_general", 0.5f);
		}
	}
	
	@Override
	public void onShow(String previousStageId, String parameters) {
		super.onShow(previousStageId, parameters);
		
		// showBasement moves this root by moveBy during the transition, so it is reset to the
		// origin each time the stage is shown.
		getRoot().setPosition(0f, 0f);
		
		// Can pick up and can talk
		mPointerState = PointerState.ENABLED;
		
		// If from basement
		if ("davinci.basement".equals(previousStageId)) {
			// Coming back from the basement, the kid is turned to face (490, 470), the same call
			// prepare makes.
			mKidActor.lookToSide(490f, 470f, true);
		}
		
		// Music
		if (!"davinci.basement".equals(previousStageId)) {
			AudioPlayer.getInstance().playMusic("mfx/amb_general", AudioPlayer.MFXType.AMBIENCE, 0.5f);
		}
	}
	
	/**
	 * Public so the kid can be turned before this stage is shown; it applies the same facing as
	 * onShow uses after the basement.
	 */
	public void prepare() {
		mKidActor.lookToSide(490f, 470f, true);		
	}
	
	// ----------------------------------------- Actions
	
	/**
	 * Get into stairs.
	 */
	private void getIntoStairs() {
		// Can not pick up and can not talk
		mPointerState = PointerState.HIDDEN;
		
		// Disable block color
		getPathsMap().removeBlockColor(Color.RED);
		
		// Passageway group
		Group tmpGroup = getRoot().findActor(CodeTextMapper18.getPassagewayGroupName(1347316054));
		// In the passageway group the kid is drawn behind all element groups, so it appears to go
		// down behind the scenery.
		tmpGroup.addActor(mKidActor);
		
		// Target
		float posX = 190f;
		float posY = 220f;
		
		// Move
		moveKelvinTo(posX, posY, new Callback<Void>() {
			@Override
			public void onCallback(Void m) {
				mKidActor.setSideAnimation("duck-2", false, null);
				
				// The basement transition starts only after the walk ends and the duck animation
				// is set.
				showBasement();
			}
		});
	}
	
	/**
	 * Show basement.
	 */
	private void showBasement() {
		// Camera limits
		float halfWidth = getCamera().viewportWidth / 2f;
		// The camera x is clamped to the range the view can reach; for example with a 1280 wide
		// viewport and a 3000 wide stage the range is 640 to 2360, so a camera at 500 counts as
		// 640.
		float cameraX = MathUtils.clamp(getCamera().position.x, halfWidth, getStageWidth() - halfWidth);
		// The offset moves the view to x 1400 (also clamped); with the numbers above, 1400 minus
		// 640 gives 760.
		float offsetX = MathUtils.clamp(1400f, halfWidth, getStageWidth() - halfWidth) - cameraX;
		
		// Basement stage below this one
		GameStage stage = StageManager.getInstance().getStage(DaVinciBasementKeys.getBasementStageId(731463990));
		// The basement root is placed 1363 below and offset in x, so it lines up under the current
		// view of this stage.
		stage.getRoot().setPosition(offsetX, -1363f);
		((BasementStage) stage).prepare();
		
		// Move both stages up
		StageManager.getInstance().makeTransition(this, Actions.moveBy(-offsetX, 1363f, 3f), stage, 
				Actions.moveBy(-offsetX, 1363f, 3f));
	}
	
	/**
	 * Hit helicopter event.
	 * @param helicopter
	 */
	private void hitHelicopter(final Actor helicopter) {
		// Can not pick up and can not talk
		mPointerState = PointerState.HIDDEN;
		
		// Kelvin picks up the helicopter
		mKidActor.pickingUp(helicopter, true, new Vector2(-5f, 20f), new Callback<Void>() {
			@Override
			public void onCallback(Void m) {
				// Kelvin says something
				startTalking(LabelResolver13.getHelicopterLine(986716454));
				
				// Save helicopter
				Backpack.getInstance().add(StringPoolAccessor03.getHelicopterName(1934192537));
				
				// Save event
				GameProgress.saveEvent("pick_helicopter");
				
				// Can pick up and can talk
				mPointerState = PointerState.ENABLED;
			}
		});
	}
	
	/**
	 * Hit work table event.
	 */
	private void hitWorkTable() {
		startTalking(WorkTableLines.getWorkTableLine(582700755));
	}
	
	/**
	 * Pick up extension arm.
	 */
	private void hitExtensionArm(final Actor arm) {
		// Put arm on other plane
		addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
			@Override
			public void run() {
				Group tmpGroup = getRoot().findActor(StringAccessor124.getArmGroupName(1487756677));
				tmpGroup.addActor(arm);
			}
		})));
		
		// Can not pick up and can not talk
		mPointerState = PointerState.HIDDEN;
		
		// Kelvin picks up the extension arm
		mKidActor.pickingUpDown(arm, true, new Vector2(0f, -35f), new Callback<Void>() {
			@Override
			public void onCallback(Void m) {
				// Kelvin says something
				startTalking(CodeTextMapper12.getArmLine(1532729044));
				
				// Save arm
				Backpack.getInstance().add("ext-arm");
				
				// Save event
				GameProgress.saveEvent("pick_extension_arm");
				
				// Can pick up and can talk
				mPointerState = PointerState.ENABLED;
			}
		});
	}
	
	/**
	 * Hit plans event.
	 */
	private void hitPlans(final Actor plans) {
		// Put plans on other plane
		addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
			@Override
			public void run() {
				Group tmpGroup = getRoot().findActor(StringAccessor124.getArmGroupName(1487756677));
				tmpGroup.addActor(plans);
			}
		})));
		
		// Can not pick up and can not talk
		mPointerState = PointerState.HIDDEN;
		
		// Kelvin picks up the plans
		mKidActor.pickingUpDown(plans, true, new Vector2(10f, -25f), new Callback<Void>() {
			@Override
			public void onCallback(Void m) {
				// Kelvin says something
				startTalking(PlansTalkLabels.getPlansLine(992126885));
				
				// Save plans
				Backpack.getInstance().add(LabelMessages.getPlansName(926232600));
				
				// Save event
				GameProgress.saveEvent("pick_plans");
				
				// Can pick up and can talk
				mPointerState = PointerState.ENABLED;
			}
		});
	}
	
	/**
	 * Hit painting event.
	 */
	private void hitPainting() {
		// Once the poster event is recorded the painting only gives a line; otherwise the poster
		// pickup plays.
		if (GameProgress.findEvent(NameLookupWrapper09.getPosterEvent(2072644527))) {
			startTalking(StringLookupWrapper122.getPosterTalkLine(1817938973));
		}
		else {
			// Can not pick up and can not talk
			mPointerState = PointerState.HIDDEN;
			
			// Kelvin picks up the poster
			mKidActor.setSideAnimation("picking-up-poster", true, new Callback<String>() {
				@Override
				public void onCallback(String data) {
					// The callback may fire with several strings; only the matching one completes
					// the pickup, and until it arrives the pointer stays hidden.
					if (TextRefIota.getPosterAnimationName(1539119832).equals(data)) {
						// Kelvin talks
						startTalking(StringLookup62.getPosterPickLine(660148112));
						
						// Save poster
						Backpack.getInstance().add(IndexedText282.getPosterItemName(2094542792));
						
						// Save event
						GameProgress.saveEvent("pick_poster");
						
						// Can pick up and can talk
						mPointerState = PointerState.ENABLED;
					}
				}
			});
		}
	}
	
	/**
	 * Hit todo list event.
	 */
	private void hitTodoList() {
		startTalking(TodoListLines.getTodoLine(1626251350));
	}
	
	/**
	 * Hit paint table event.
	 */
	private void hitPaintTable() {
		startTalking(StringAccessor9.getPaintTableLine(937414576));
	}
	
	/**
	 * Hit portrait event.
	 */
	private void hitPortrait() {
		startTalking(StringAccessor146.getPortraitLine(1371580315));
	}
	
	/**
	 * Use eggs on paint table event.
	 */
	private void useEggsOnPaintTable() {
		// Can not pick up and can not talk
		mPointerState = PointerState.HIDDEN;
		
		// Kelvin talks
		startTalking(CodeTextWrapper19.getEggLine(1340772924));
		
		// Kelvin animates
		mKidActor.setSideAnimation("egg-paint", false, null);
		// The three added animations queue after "egg-paint", giving four parts in a row.
		mKidActor.addSideAnimation("egg-paint2", false, 0f);
		mKidActor.addSideAnimation("egg-paint3", false, 0f);
		mKidActor.addSideAnimation("egg-paint4", false, 0f);
		// The swap runs 16 seconds later by a fixed delay, not when the animations end, so
		// changing their length does not move it.
		addAction(Actions.delay(16f, Actions.run(new Runnable() {
			@Override
			public void run() {
				// Perform
				Backpack.getInstance().remove(LabelProviderSampi.getEggsItemName(1545166084));
				Backpack.getInstance().add("eggs-color");
				GameProgress.saveEvent(NectarLookup.getEggEvent(722134607));
				
				// Can pick up and can talk
				mPointerState = PointerState.ENABLED;
			}
		})));
	}

}
