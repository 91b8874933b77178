/*
 * Builds the Newton front-yard scene and runs its puzzles. The constructor stacks five layers in
 * draw order: a background group, a back decoration group, a depth-ordered object group holding
 * Newton and the kid, a front prop group and parallax overlays. It also reads GameProgress events
 * so that objects already used come back in their used state. Taps and item drops reach eventHit
 * and eventUse, which pick a handler by comparing the actor's name; most handlers hide the
 * pointer, play a kid side animation, react to named animation events, save a progress event and
 * re-enable the pointer at the end. Dialogue lines feed mTalkCallback, which animates the speaker
 * and can call a public method of this class by name, while act checks the camera each frame so
 * Newton confronts the kid once the view's left edge falls below x = 1000.
 */
package com.lordalin.infamousmachine.stages.newton;

import com.badlogic.gdx.graphics.Camera;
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
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.newton.NewtonYardActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.IntStringAdapter32;
import unnamed.IntStringAdapter33;
import unnamed.StringDictionary;
import unnamed.TextLookup25;
import unnamed.StringIndexBridgeThree;
import unnamed.StringIndexBridgeThirty;
import unnamed.StringPoolSlice20;
import unnamed.StringLookup05;
import unnamed.StringLookup32;
import unnamed.BadgeLabel;
import unnamed.TextLookup114;
import unnamed.TextLookup264;
import unnamed.StringTableView02;
import unnamed.StringTable14;
import unnamed.StringSlot31;
import unnamed.IndexedTextLookup30;
import unnamed.BetaNames;
import unnamed.NuNames;
import unnamed.NumberTextWrapper02;
import unnamed.StringTable20;
import unnamed.StringTable21;
import unnamed.StringLookup095;
import unnamed.StringLookup297;
import unnamed.StringTable24;
import unnamed.StringTable25;
import unnamed.ToneLabels;
import unnamed.StringLookupMike;
import unnamed.NameShim22;
import unnamed.StringTable29;
import unnamed.StringLookup72;
import unnamed.StringResolver09;
import unnamed.StringTable32;
import unnamed.TextRefIota;
import unnamed.TextRefEmber;
import unnamed.StringPoolAccessor14;
import unnamed.StringResolverNineteen;
import unnamed.StringLookup2614;
import unnamed.TextLookup217;
import unnamed.StatusTextLookup;
import unnamed.LabelResolver01;
import unnamed.LabelResolver14;
import unnamed.StringLookup2315;
import unnamed.StringDecoder072;
import unnamed.StringAccessor124;
import unnamed.ValleyStringLookup;
import unnamed.UniformLabelResolver;
import unnamed.LabelLookup043;
import unnamed.LabelLookup123;
import unnamed.TextLookup057;
import unnamed.TextLookup327;
import unnamed.ResolverAdapter11;
import unnamed.StringLookupWrapper09;
import unnamed.TextLookup1810;
import unnamed.TextLookup1611;
import unnamed.IntTextBridge31;
import unnamed.IndexedStringAccessor172;
import unnamed.StringResolver212;
import unnamed.StringLookupEpsilon2;
import unnamed.SeasonNameMapper;
import unnamed.StringIndexForwarderEleven;
import unnamed.StringIndexForwarderTwenty;
import unnamed.LabelLookup174;
import unnamed.StringLookup0715;
import unnamed.StringAccessor106;
import unnamed.StringAccessor196;
import unnamed.StringLookup0416;
import unnamed.IntTextAdapter102;
import unnamed.ResourceString06;
import unnamed.ResourceString012;
import unnamed.StringSlotAdapter04;
import unnamed.StringSlotAdapter09;
import unnamed.StringLookupBridge02;
import unnamed.StringLookupBridge05;
import unnamed.StringLookup3211;
import unnamed.StringDecryptor27;
import unnamed.CodeTextWrapper26;
import unnamed.UnitStrings3;
import unnamed.CodeStrings;
import unnamed.LabelLookup255;

/**
 * Actor names act as the keys that eventHit, eventUse and getRoot().findActor look objects up by,
 * so a name set when building a group and a name compared later must come from the same lookup
 * call with the same argument.
 */
public class FrontyardStage extends NewtonStage {

    private static final String BUCKETS_KEY = "buckets";
    private static final String BUSHES_KEY = "bushes";
    private static final String CLOCKS_KEY = "clocks";
    private static final String FLAMINGO_KEY = "flamingo";
    private static final String GEAR_KEY = "gear";
    private static final String GEARZONE_KEY = "gearzone";
    private static final String TELESCOPE_KEY = "telescope";
    private static final String TONGS_KEY = "tongs";
    private static final String TOOLBOX_KEY = "toolbox";
    private static final String TOOLBOX_OPEN_KEY = "toolbox_open";
    private static final String WATERWELL_KEY = "waterwell";
    private static final String WHIRLIGIG_KEY = "whirligig";
    private static final String WHIRLIGIG_DOOR_CLOSED_KEY = "whirligig_doorclosed";
    private static final String WHIRLIGIG_DOOR_OPEN_KEY = "whirligig_dooropen";

    /**
     * Created in createOrderElements. It is removed from its group at build time if Newton has
     * already gone out, and hitBushes moves it into the background group, so its parent is not
     * fixed.
     */
    private NewtonYardActor mNewtonActor;
    private Image imgTongs;
    private Image imgToolbox;
    private Image imgToolboxOpen;
    /**
     * Kept as a field, unlike the other two whirligigs, because hitGear switches its animation to
     * rotate-1 after the gear is picked up; it is queued for disposal in createElements rather
     * than where it is built.
     */
    private SpineActor whirligigSpine1;

    /**
     * Latch for checkNewton: it is set on the first frame the camera qualifies, so the
     * confrontation starts once, and cleared in onShow only when returning from the stage named
     * newton.treeyard.
     */
    private boolean isNewtonOnCamera = false;

    /**
     * Order matters: createBackground sets the stage width that createOvers reads for the third
     * overlay, and mKidActor must already be set when createElements adds it to the ordered group;
     * each create call adds its group above the previous one.
     */
    public FrontyardStage() {
        super(StringIndexForwarderEleven.decode(1773192741), "maps/map_newton_frontyard.png",
                "maps/map_newton_frontyard_shadow.png", "maps/map_newton_frontyard_exits.png");

        mMapScales.put(120f, 0.7f);
        mMapScales.put(50f, 0.55f);
        mMapScales.put(0f, 0.55f);

        // The red exit carries the point (2800, 500), the same point passed to createKelvin here
        // and to mKidActor.lookToSide in onShow.
        mExitData.put(ColorZone.RED, new ZoneData(StringLookup297.decode(101463749),
                new Vector2(2800, 500), LabelLookup255.decode(13742313)));

        createKelvin(2800, 500);

        createBackground();
        createElements();
        createOvers();

        createTalkCallbacks();
    }

    /**
     * Builds a non-touchable plumb image, adds it to the back decoration group (found by the name
     * createBackElements gives it) at (0, 0), and returns it so useScissorOnPlumb can hand it to
     * mKidActor.setPicking.
     */
    private Actor addPlumb(){
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/frontyard_elements.atlas");

        TextureAtlas.AtlasRegion plumbRegion = atlas.findRegion(StringLookupBridge02.decode(431151091));

        Image plumbImage = new Image(plumbRegion);
        plumbImage.setTouchable(Touchable.disabled);

        Group group = (Group) getRoot().findActor(StringAccessor124.decode(1487756677));

        group.addActor(plumbImage);

        return plumbImage;
    }

    /**
     * Polled from act on every frame; the early return covers the event that hitBushes saves when
     * Newton goes out.
     */
    private void checkNewton(){
        // Nothing to check once Newton has gone out
        if (GameProgress.findEvent(NuNames.decode(465139153))){
            return;
        }

        Camera camera = getCamera();

        // Left edge of the visible area. With the camera at x = 1500 and a 1280-wide viewport it
        // is 1500 - 640 = 860, below 1000, so the confrontation starts; at x = 1700 it is 1060 and
        // nothing happens.
        float viewport = camera.position.x - camera.viewportWidth/2;

        if (viewport < 1000 && !isNewtonOnCamera){
            isNewtonOnCamera = true;

            // Hiding the pointer and cancelling any pending hit and walk keep the kid still while
            // Newton walks up; the pointer is still hidden when the Runnable starts the dialogue.
            mPointerState = PointerState.HIDDEN;

            cancelHit();
            mKidActor.cancelWalk();

            mNewtonActor.confontedYou(500, -100, 1.5f, new Runnable() {
                @Override
                public void run() {
                    startTalking(LabelLookup123.decode(1297384881));
                }
            });
        }
    }

    /**
     * Builds the group behind the ordered objects: three looping whirligig spines, the gear, the
     * closed and open doors and an invisible click area, then applies saved events. addPlumb and
     * hitToolboxOpen find this group later by its name to add images to it.
     */
    private void createBackElements(){
        TextureAtlas bodyAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/frontyard_elements.atlas");
        TextureAtlas whirligigAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/whirligig.atlas");

        Group deco = new Group();
        deco.setName(StringAccessor124.decode(1487756677));

        // The first whirligig starts with a different animation from its siblings; hitGear and the
        // restore branch below switch it to rotate-1.
        whirligigSpine1 = new SpineActor("spine/newton/whirligig-1.skel", TextLookup217.decode(621170081),
                1, true, new TextureAtlas[]{whirligigAtlas});

        whirligigSpine1.setPosition(937, 895);

        deco.addActor(whirligigSpine1);

        SpineActor whirligigSpine2 = new SpineActor("spine/newton/whirligig-2.skel", "rotate-2",
                1, true, new TextureAtlas[]{whirligigAtlas});

        whirligigSpine2.setPosition(765, 950);

        deco.addActor(whirligigSpine2);

        // Spines 2 and 3 are queued for disposal here; spine 1 and Newton are queued together in
        // createElements.
        mDisposeList.add(whirligigSpine2);

        SpineActor whirligigSpine3 = new SpineActor("spine/newton/whirligig-3.skel", "rotate-3",
                1, true, new TextureAtlas[]{whirligigAtlas});

        whirligigSpine3.setPosition(627, 926);

        deco.addActor(whirligigSpine3);

        mDisposeList.add(whirligigSpine3);

        TextureAtlas.AtlasRegion gearRegion = bodyAtlas.findRegion(StringTable21.decode(953966980));

        Image gear = new Image(gearRegion);
        gear.setName(StringTable14.decode(365264680));
        gear.setPosition(gearRegion.offsetX, gearRegion.offsetY);
        gear.setTouchable(Touchable.disabled);

        deco.addActor(gear);

        TextureAtlas.AtlasRegion doorClosedRegion = bodyAtlas.findRegion(StringLookup05.decode(1690487682));

        Image doorClosed = new Image(doorClosedRegion);
        doorClosed.setName(StringLookup0416.decode(791967344));
        doorClosed.setPosition(doorClosedRegion.offsetX, doorClosedRegion.offsetY);
        doorClosed.setTouchable(Touchable.disabled);

        deco.addActor(doorClosed);

        TextureAtlas.AtlasRegion doorOpenRegion = bodyAtlas.findRegion(StatusTextLookup.decode(1592028148));

        Image doorOpen = new Image(doorOpenRegion);
        doorOpen.setName(StringLookup2614.decode(1326161927));
        doorOpen.setPosition(doorOpenRegion.offsetX, doorOpenRegion.offsetY);
        doorOpen.setVisible(false);
        doorOpen.setTouchable(Touchable.disabled);

        deco.addActor(doorOpen);

        // Hit data for the whirligig: the walk target (1023, 560) and a hotspot offset of (-20,
        // -15). It rides on the invisible click image, because the gear and both door images are
        // non-touchable.
        UserData doorData = new UserData();
        doorData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(1023, 560));
        doorData.hotspotOffset.set(-20, -15);

        TextureAtlas.AtlasRegion clickWhirligigRegion = bodyAtlas.findRegion(StringAccessor196.decode(600676506));

        Image clickWhirligig = new Image(clickWhirligigRegion);
        clickWhirligig.setName(StringTable24.decode(1600273045));
        clickWhirligig.setPosition(clickWhirligigRegion.offsetX, clickWhirligigRegion.offsetY);
        // Color.CLEAR hides the click area while it stays touchable, so it is the actor eventHit
        // receives for the whirligig.
        clickWhirligig.setColor(Color.CLEAR);
        clickWhirligig.setUserObject(doorData);

        deco.addActor(clickWhirligig);

        // Restores the opened door after a reload: the click area gets the name that eventHit
        // routes to hitGear, as hitWhirligig does, and the door images are swapped.
        if (GameProgress.findEvent(StringLookupMike.decode(1030521628))){
            clickWhirligig.setName(LabelLookup043.decode(1698030669));
            doorClosed.setVisible(false);
            doorOpen.setVisible(true);
        }

        // Restores the state hitGear leaves: the click area takes no hits, the first whirligig
        // spins with rotate-1 and the gear image is gone.
        if (GameProgress.findEvent(LabelLookup174.decode(2129540984))){
            clickWhirligig.setTouchable(Touchable.disabled);
            whirligigSpine1.setAnimation("rotate-1", true);
            gear.remove();
        }


        addActor(deco);
    }

    /**
     * Builds the hindmost, non-touchable group: two parallax images side by side and two
     * decoration images side by side from x = 0. The stage width is taken from the second
     * decoration, and hitBushes later finds this group by its name to insert Newton.
     */
    private void createBackground(){
        Group backParallaxGroup = new Group();
        backParallaxGroup.setName(StringSlotAdapter09.decode(1853878101));
        backParallaxGroup.setTouchable(Touchable.disabled);

        // On mobile every image here is drawn at twice its region size. Each second image is
        // placed at its neighbour's getRight, so the chained positions follow the scaled widths.
        float mobileFactor = Tools.isMobile() ? 2 : 1;

        // Parallax start x: with a 1280-wide viewport this is -1280/4 + 50 = -270.
        float newParallaxX = -getWidth()/4 + 50;

        TextureAtlas backTA1 = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_frontyard_back_1.atlas");
        Image backBkg1 = new ParallaxImage(backTA1.findRegion("bkg_frontyard-back-1"), 0.5f, 1f);
        backBkg1.setSize(backBkg1.getWidth()*mobileFactor, backBkg1.getHeight()*mobileFactor);
        backBkg1.setPosition(newParallaxX, 150);

        backParallaxGroup.addActor(backBkg1);

        TextureAtlas backTA2 = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_frontyard_back_2.atlas");
        Image backBkg2 = new ParallaxImage(backTA2.findRegion("bkg_frontyard-back-2"), 0.5f, 1f);
        backBkg2.setSize(backBkg2.getWidth()*mobileFactor, backBkg2.getHeight()*mobileFactor);
        backBkg2.setPosition(backBkg1.getRight(), backBkg1.getY());

        backParallaxGroup.addActor(backBkg2);

        TextureAtlas deco1TA1 = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_frontyard_1.atlas");
        Image deco1Bkg1 = new Image(deco1TA1.findRegion("bkg_frontyard-1"));
        deco1Bkg1.setSize(deco1Bkg1.getWidth()*mobileFactor, deco1Bkg1.getHeight()*mobileFactor);

        backParallaxGroup.addActor(deco1Bkg1);

        TextureAtlas deco1TA2 = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_frontyard_2.atlas");
        Image deco1Bkg2 = new Image(deco1TA2.findRegion("bkg_frontyard-2"));
        deco1Bkg2.setSize(deco1Bkg2.getWidth()*mobileFactor, deco1Bkg2.getHeight()*mobileFactor);
        deco1Bkg2.setPosition(deco1Bkg1.getRight(), 0);

        backParallaxGroup.addActor(deco1Bkg2);

        // As the first decoration starts at x = 0, the stage width is the sum of both scaled
        // widths, e.g. 2000 + 2000 = 4000. createOvers depends on this value.
        setStageWidth(deco1Bkg2.getRight());

        addActor(backParallaxGroup);
    }

    /**
     * Back, ordered and front groups are added in this order, so each later group draws over the
     * earlier ones.
     */
    private void createElements() {
        createBackElements();
        createOrderElements();
        createFrontElements();

        mDisposeList.addAll(new Disposable[]{mNewtonActor, whirligigSpine1});
    }


    /**
     * Builds the front group drawn over the ordered objects: flamingo, bushes, a non-touchable
     * front layer, the closed and open toolbox and the tongs. It then restores toolbox and tongs
     * state from saved events.
     */
    private void createFrontElements(){
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/frontyard_elements.atlas");

        Group group = new Group();
        group.setName(StringResolver212.decode(58170511));

        // Flamingo

        UserData flamingoData = new UserData();
        // Each hittable prop carries its walk target in UserData. The flamingo's second entry
        // passes the Newton-gone event name with the alternate point (2825, 270); bushes and
        // telescope follow the same pattern.
        flamingoData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(3100, 280));
        flamingoData.addHitDestiny(StringPoolAccessor14.decode(1111780148), NuNames.decode(465139153),
                new Vector2(2825, 270));

        TextureAtlas.AtlasRegion flamingoRegion = atlas.findRegion(CodeStrings.decode(570242804));

        Image flamingo = new Image(flamingoRegion);
        flamingo.setName(TextLookup057.decode(1397724965));
        flamingo.setPosition(flamingoRegion.offsetX, flamingoRegion.offsetY);
        flamingo.setUserObject(flamingoData);

        group.addActor(flamingo);


        // Bushes

        UserData bushesData = new UserData();
        bushesData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(2650, 115));
        bushesData.addHitDestiny(StringPoolAccessor14.decode(1111780148), NuNames.decode(465139153),
                new Vector2(2500, 200));

        TextureAtlas.AtlasRegion bushesRegion = atlas.findRegion(IntTextAdapter102.decode(1652206935));

        Image bushes = new Image(bushesRegion);
        bushes.setName(StringIndexBridgeThirty.decode(872813133));
        bushes.setPosition(bushesRegion.offsetX, bushesRegion.offsetY);
        bushes.setUserObject(bushesData);

        group.addActor(bushes);

        // Front layer, not touchable

        TextureAtlas.AtlasRegion frontLayerRegion = atlas.findRegion(ResourceString012.decode(480349205));

        Image frontLayer = new Image(frontLayerRegion);
        frontLayer.setPosition(frontLayerRegion.offsetX, frontLayerRegion.offsetY);
        frontLayer.setTouchable(Touchable.disabled);

        group.addActor(frontLayer);

        // Toolbox

        UserData toolboxData = new UserData();
        toolboxData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(950, 220));

        TextureAtlas.AtlasRegion toolboxRegion = atlas.findRegion(StringLookup32.decode(478842236));

        imgToolbox = new Image(toolboxRegion);
        imgToolbox.setName(StringLookup2315.decode(249498977));
        imgToolbox.setPosition(toolboxRegion.offsetX, toolboxRegion.offsetY);
        imgToolbox.setUserObject(toolboxData);

        group.addActor(imgToolbox);

        // Toolbox open

        UserData toolboxOpenData = new UserData();
        toolboxOpenData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(970, 240));

        TextureAtlas.AtlasRegion toolboxOpenRegion = atlas.findRegion(TextRefEmber.decode(707705921));

        imgToolboxOpen = new Image(toolboxOpenRegion);
        imgToolboxOpen.setName(StringSlotAdapter04.decode(2024122737));
        imgToolboxOpen.setPosition(toolboxOpenRegion.offsetX, toolboxOpenRegion.offsetY);
        // Only one toolbox image is visible at a time; hitToolbox and the restore branch below
        // swap them.
        imgToolboxOpen.setVisible(false);
        imgToolboxOpen.setUserObject(toolboxOpenData);

        group.addActor(imgToolboxOpen);

        // Tongs

        TextureAtlas.AtlasRegion tongsRegion = atlas.findRegion(StringTable32.decode(1614559207));

        imgTongs = new Image(tongsRegion);
        imgTongs.setName(LabelResolver14.decode(1600926914));
        imgTongs.setPosition(tongsRegion.offsetX, tongsRegion.offsetY);
        imgTongs.setVisible(false);
        imgTongs.setTouchable(Touchable.disabled);

        group.addActor(imgTongs);


        // Toolbox open event

        if (GameProgress.findEvent(SeasonNameMapper.decode(28071697))){
            // Opened-toolbox event: swap to the open box and show the tongs lying in it. The
            // tong-taken check runs after this one, so it can hide the tongs again.
            imgToolbox.setVisible(false);
            imgToolboxOpen.setVisible(true);
            imgTongs.setVisible(true);
        }

        // Tong get event

        if (GameProgress.findEvent(StringDecryptor27.decode(533802373))){
            // Tongs already taken: they stay hidden while the open toolbox is shown.
            imgTongs.setVisible(false);
        }

        addActor(group);
    }

    /**
     * Builds the group of depth-ordered objects: telescope, Newton, clocks, the two bucket images,
     * the waterwell, two tree versions and the kid. Their UserData carries yZIndexOffset values
     * from -320 for the tree front to +50 for the buckets and the waterwell. mKidActor must
     * already be set, since it is added to this group.
     */
    private void createOrderElements(){
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/frontyard_elements.atlas");

        Group group = new Group();

        // Telescope

        UserData telescopeData = new UserData();
        telescopeData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(2200, 550));
        telescopeData.addHitDestiny(StringPoolAccessor14.decode(1111780148), NuNames.decode(465139153),
                new Vector2(2375, 510));

        TextureAtlas.AtlasRegion telescopeRegion = atlas.findRegion(IntStringAdapter33.decode(1427302525));

        Image telescope = new Image(telescopeRegion);
        telescope.setName(BetaNames.decode(1403913571));
        telescope.setPosition(telescopeRegion.offsetX, telescopeRegion.offsetY);
        telescope.setUserObject(telescopeData);

        group.addActor(telescope);

        // Newton
        mNewtonActor = new NewtonYardActor();

        group.addActor(mNewtonActor);

        // Clocks

        UserData clocksData = new UserData();
        clocksData.yZIndexOffset = 40;
        clocksData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(2100, 400));

        TextureAtlas.AtlasRegion clocksRegion = atlas.findRegion(ValleyStringLookup.decode(1949246483));

        Image clocks = new Image(clocksRegion);
        clocks.setName(StringIndexForwarderTwenty.decode(960378532));
        clocks.setPosition(clocksRegion.offsetX, clocksRegion.offsetY);
        clocks.setUserObject(clocksData);

        group.addActor(clocks);

        // Buckets bottom

        UserData bucketsBottomData = new UserData();
        // The bottom buckets image has no hit destiny and takes no touches; useGearRustOnBuckets
        // finds it by name to change its z-index.
        bucketsBottomData.yZIndexOffset = -150;

        TextureAtlas.AtlasRegion bucketsBottomRegion = atlas.findRegion(CodeTextWrapper26.decode(1348474190));

        Image bucketsBottom = new Image(bucketsBottomRegion);
        bucketsBottom.setName(IntStringAdapter32.decode(432056100));
        bucketsBottom.setPosition(bucketsBottomRegion.offsetX, bucketsBottomRegion.offsetY);
        bucketsBottom.setTouchable(Touchable.disabled);
        bucketsBottom.setUserObject(bucketsBottomData);

        group.addActor(bucketsBottom);

        // Buckets

        UserData bucketsData = new UserData();
        bucketsData.yZIndexOffset = 50;
        bucketsData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(1120, 420));

        TextureAtlas.AtlasRegion bucketsRegion = atlas.findRegion(StringLookup3211.decode(852974534));

        Image buckets = new Image(bucketsRegion);
        buckets.setName(TextLookup1611.decode(1029014251));
        buckets.setPosition(bucketsRegion.offsetX, bucketsRegion.offsetY);
        buckets.setUserObject(bucketsData);

        group.addActor(buckets);

        // Waterwell

        UserData waterwellData = new UserData();
        waterwellData.yZIndexOffset = 50;
        waterwellData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(1700, 325));
        waterwellData.hotspotOffset.set(5, 0);

        TextureAtlas.AtlasRegion waterwellRegion = atlas.findRegion(StringTable29.decode(1886109359));

        Image waterwell = new Image(waterwellRegion);
        waterwell.setName(StringSlot31.decode(739303078));
        waterwell.setPosition(waterwellRegion.offsetX, waterwellRegion.offsetY);
        waterwell.setUserObject(waterwellData);

        group.addActor(waterwell);

        // Tree

        UserData treeData = new UserData();
        treeData.yZIndexOffset = -210;

        TextureAtlas.AtlasRegion treeRegion = atlas.findRegion(LabelResolver01.decode(459372805));

        Image tree = new Image(treeRegion);
        tree.setName(StringLookup0715.decode(1149753928));
        tree.setPosition(treeRegion.offsetX, treeRegion.offsetY);
        tree.setTouchable(Touchable.disabled);
        tree.setUserObject(treeData);

        group.addActor(tree);

        // Tree front

        UserData treeFrontData = new UserData();
        treeFrontData.yZIndexOffset = -320;

        TextureAtlas.AtlasRegion treeFrontRegion = atlas.findRegion(TextLookup25.decode(830481205));

        Image treeFront = new Image(treeFrontRegion);
        treeFront.setName(StringIndexBridgeThree.decode(1856202208));
        treeFront.setPosition(treeFrontRegion.offsetX, treeFrontRegion.offsetY);
        treeFront.setTouchable(Touchable.disabled);
        // The tree front starts hidden; useScissorOnPlumb and the restore branch below swap it in
        // for the tree.
        treeFront.setVisible(false);
        treeFront.setUserObject(treeFrontData);

        group.addActor(treeFront);

        // Kid
        group.addActor(mKidActor);



        // Newton has already gone out
        if (GameProgress.findEvent(NuNames.decode(465139153))){
            // Newton has already gone out, so he is taken out of the group; together with
            // checkNewton's early return, this keeps him from appearing.
            mNewtonActor.remove();
        }

        // Swap the tree for its front version
        if (GameProgress.findEvent(StringLookupEpsilon2.decode(515428641))){
            // Restores the swap that useScissorOnPlumb performs at its pick-on event.
            tree.setVisible(false);
            treeFront.setVisible(true);
        }

        addActor(group);
    }

    /**
     * Adds three non-touchable parallax overlays on top of everything. The third is placed from
     * the far end: with a stage width of 4000, a 1280 viewport and an 800-wide overlay it sits at
     * 8000 - 640 - 800 - 50 = 6510. getStageWidth holds that value only because createBackground
     * ran first.
     */
    private void createOvers(){
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/frontyard_elements.atlas");

        // Over1

        TextureAtlas.AtlasRegion over1Region = atlas.findRegion(StringDictionary.decode(1975943827));

        Image over1 = new ParallaxImage(over1Region, 2, 1);
        over1.setPosition(getWidth()/2 + 300, 0);
        over1.setTouchable(Touchable.disabled);

        // Over2

        TextureAtlas.AtlasRegion over2Region = atlas.findRegion(StringDecoder072.decode(596015673));

        Image over2 = new ParallaxImage(over2Region, 2, 1);
        over2.setPosition(getWidth()/2 + 2500, 0);
        over2.setTouchable(Touchable.disabled);

        // Over3

        TextureAtlas.AtlasRegion over3Region = atlas.findRegion(StringTableView02.decode(907426483));

        Image over3 = new ParallaxImage(over3Region, 2, 1);
        over3.setPosition(getStageWidth()*2 - getWidth()/2 - over3.getWidth() - 50, 0);
        over3.setTouchable(Touchable.disabled);

        // Add all

        Group group = new Group();
        group.addActor(over1);
        group.addActor(over2);
        group.addActor(over3);

        addActor(group);
    }

    /**
     * Plays the third telescope hiding animation with no callback, so the pointer state is left as
     * it is.
     */
    public void endHideTelescope(){
        mKidActor.setSideAnimation("hide-telescope-3", false, null);
    }

    private void createTalkCallbacks(){
        // Runs for each dialogue line. If the line names an event, the public no-argument method
        // of that name is invoked on this stage through ClassReflection; a missing or failing
        // method only prints a stack trace, and the line still plays.
        mTalkCallback = new Callback<Line>() {
            @Override
            public void onCallback(Line data) {
                if (data.eventName != null){
                    try {
                        ClassReflection.getMethod(FrontyardStage.class, data.eventName).invoke(FrontyardStage.this);
                    } catch (ReflectionException e) {
                        e.printStackTrace();
                    }
                }

                // A talk time of 0 means no mouth animation. Otherwise only the first matching
                // speaker is animated: the kid, Lise on the HUD, or Newton.
                if (data.talkTime == 0){ return; }


                if (TextLookup264.decode(901785247).equals(data.actor)){
                    mKidActor.talk(data.talkTime, data.flip);
                } else if (ResourceString06.decode(1681737470).equals(data.actor)){
                    HUDStage.getInstance().talkLise(data.talkTime);
                } else if (TextLookup1810.decode(1040265820).equals(data.actor)){
                    mNewtonActor.talk(data.talkTime);
                }
            }
        };

        // Stops a speaker's talk animation only when there is no next line or it belongs to
        // someone else, so a run of lines by one speaker keeps one animation going.
        mCancelTalkCallback = new Callback<PairLine>(){
            @Override
            public void onCallback(PairLine data) {
                if (TextLookup264.decode(901785247).equals(data.actualLine.actor)
                        && (data.nextLine == null || !TextLookup264.decode(901785247).equals(data.nextLine.actor))){
                    mKidActor.stopTalk();
                } else if (ResourceString06.decode(1681737470).equals(data.actualLine.actor)
                        && (data.nextLine == null || !ResourceString06.decode(1681737470).equals(data.nextLine.actor))){
                    HUDStage.getInstance().stopTalkLise();
                } else if (TextLookup1810.decode(1040265820).equals(data.actualLine.actor)
                        && (data.nextLine == null || !TextLookup1810.decode(1040265820).equals(data.nextLine.actor))){
                    mNewtonActor.stopTalk();
                }
            }
        };
    }

    /**
     * Clears the event named by StringResolver09 and fades the screen over 0.5 s. It then switches
     * to the same stage the red exit leads to and re-enables the pointer. newtonYelling calls it.
     */
    private void goBackToTreeyard(){
        GameProgress.removeEvent(StringResolver09.decode(1184833148));

        HUDStage.getInstance().makeFadeScreen(0.5f, new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                postChangeToStage(ToneLabels.decode(110153575));
                GameStage.mPointerState = PointerState.ENABLED;
            }
        });
    }

    /**
     * Plays a hide animation; at the event named by BadgeLabel it freezes the kid and resumes
     * after timeout seconds through a delayed stage action. hideOn("hide-bushes", 5) holds the
     * pose for 5 s, and the pointer state is not touched here.
     */
    private void hideOn(String animation, final float timeout) {
        mKidActor.setSideAnimation(animation, false, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (BadgeLabel.decode(1399260035).equals(data)){
                    mKidActor.setPause(true);

                    addAction(Actions.delay(timeout, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mKidActor.setPause(false);
                        }
                    })));
                }
            }
        });
    }

    private void hitBuckets(){
        startTalking(StringTable25.decode(1902008624));
    }

    /**
     * Before Newton has gone out, hiding in the bushes makes him leave: the kid holds the hide for
     * 5 s while goOut plays, and the second Runnable re-enables the pointer.
     */
    private void hitBushes(){
        if (GameProgress.findEvent(NuNames.decode(465139153))){
            startTalking(NameShim22.decode(319006051));
        } else {
            mPointerState = PointerState.HIDDEN;

            hideOn("hide-bushes", 5);
            mNewtonActor.goOut(new Runnable() {
                @Override
                public void run() {
                    // Newton joins the background group at index 2. Its children are back 1 (0),
                    // back 2 (1), decoration 1 (2) and decoration 2 (3), so Newton lands in front
                    // of both parallax images and behind both decorations.
                    Group decoBack = (Group) getRoot().findActor(StringSlotAdapter09.decode(1853878101));
                    decoBack.addActor(mNewtonActor);
                    mNewtonActor.setZIndex(2);
                    startTalking(StringPoolSlice20.decode(1461889497));
                }
            }, new Runnable() {
                @Override
                public void run() {
                    GameStage.mPointerState = PointerState.ENABLED;
                }
            });

            // Saved right away, not in a callback. From the next frame checkNewton stops, and the
            // bushes, flamingo and telescope handlers take their Newton-gone branch.
            GameProgress.saveEvent(NuNames.decode(465139153));
        }
    }

    private void hitClocks(){
        startTalking(StringLookup72.decode(500155473));
    }

    /**
     * Before Newton has gone out, hiding behind the flamingo ends with Newton finding the kid at
     * (2500, 375) and a dialogue; afterwards it only starts a remark.
     */
    private void hitFlamingo(){
        if (GameProgress.findEvent(NuNames.decode(465139153))){
            startTalking(StringTable20.decode(664281533));
        } else {
            mPointerState = PointerState.HIDDEN;

            hideOn("hide-flamingo", 5);
            mNewtonActor.findsYou(2500, 375, 3, new Runnable() {
                @Override
                public void run() {
                    startTalking(StringLookupBridge05.decode(78150580));
                }
            });
        }
    }

    /**
     * Reached once hitWhirligig has renamed the click area. The area is disabled at once so it
     * cannot be hit twice, and the gear image is removed after 0.5 s. When the pickup ends, the
     * first whirligig spins, gear-rust is added and pick_gear is saved.
     */
    private void hitGear(final Actor actor){
        mPointerState = PointerState.HIDDEN;

        actor.setTouchable(Touchable.disabled);

        getRoot().findActor(StringTable14.decode(365264680)).addAction(Actions.delay(0.5f, Actions.removeActor()));

        // An empty Image is passed to pickingUp, so the kid carries nothing visible; the gear
        // image itself goes through the delayed removal above.
        mKidActor.pickingUp(new Image(), false, new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                whirligigSpine1.setAnimation("rotate-1", true);

                Backpack.getInstance().add("gear-rust");

                GameProgress.saveEvent("pick_gear");

                GameStage.mPointerState = PointerState.ENABLED;
            }
        });
    }

    /**
     * Before Newton has gone out, the kid plays the first telescope hiding animation, then a
     * looping second one, while Newton finds the kid at (1810, 450).
     */
    private void hitTelescope(){
        if (GameProgress.findEvent(NuNames.decode(465139153))){
            startTalking(NumberTextWrapper02.decode(1218742802));
        } else {
            mPointerState = PointerState.HIDDEN;

            mKidActor.setSideAnimation("hide-telescope-1", false, null);
            mKidActor.addSideAnimation("hide-telescope-2", true, 0f);
            mNewtonActor.findsYou(1810, 450, 2, new Runnable() {
                @Override
                public void run() {
                    startTalking(StringAccessor106.decode(447279656));
                }
            });
        }
    }

    /**
     * At the animation event named by UnitStrings3, the closed box hides and the open box and
     * tongs show, found by the names given to imgToolbox, imgToolboxOpen and imgTongs. The
     * TextRefIota event, which the other handlers also treat as the end, saves open_toolbox and
     * re-enables the pointer.
     */
    private void hitToolbox(){
        mPointerState = PointerState.HIDDEN;

        mKidActor.setSideAnimation("touch-mid", false, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (UnitStrings3.decode(2022388058).equals(data)){
                    AudioPlayer.getInstance().playSound("sfx/newton/door_open_2");

                    getRoot().findActor(StringLookup2315.decode(249498977)).setVisible(false);
                    getRoot().findActor(StringSlotAdapter04.decode(2024122737)).setVisible(true);
                    getRoot().findActor(LabelResolver14.decode(1600926914)).setVisible(true);

                } else if (TextRefIota.decode(1539119832).equals(data)){
                    GameProgress.saveEvent("open_toolbox");

                    GameStage.mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * If the tongs are already taken, only a remark plays. Otherwise a full tongs image joins the
     * back decoration group. At pick-on the static tongs hide and the full image is attached to
     * the kid at a (0, -15) offset. At pick-off it is released, the item named like the tongs
     * image enters the backpack and pick_tongs is saved.
     */
    private void hitToolboxOpen(){
        if (GameProgress.findEvent(StringDecryptor27.decode(533802373))){
            startTalking(StringLookupWrapper09.decode(1042800131));
        } else {
            mPointerState = PointerState.HIDDEN;

            TextureAtlas.AtlasRegion tongsFullRegion = AssetsHandler.getTextureAtlas("gfx/hidef/newton/frontyard_elements.atlas").
                    findRegion(StringResolverNineteen.decode(1004014118));

            final Image imgTongsFull = new Image(tongsFullRegion);
            imgTongsFull.setPosition(tongsFullRegion.offsetX, tongsFullRegion.offsetY);

            Group decoBack = (Group) getRoot().findActor(StringAccessor124.decode(1487756677));
            decoBack.addActor(imgTongsFull);

            mKidActor.setSideAnimation("picking-up-mid-2", false, new Callback<String>() {
                @Override
                public void onCallback(String data) {
                    if ("pick-on".equals(data)){
                        imgTongs.setVisible(false);

                        mKidActor.setPicking(imgTongsFull, new Vector2(0, -15), UniformLabelResolver.decode(766864138));
                    } else if ("pick-off".equals(data)){
                        mKidActor.removePicking();

                        Backpack.getInstance().add(LabelResolver14.decode(1600926914));

                        GameProgress.saveEvent("pick_tongs");
                    } else if (TextRefIota.decode(1539119832).equals(data)){
                        GameStage.mPointerState = PointerState.ENABLED;
                    }
                }
            });
        }
    }

    /**
     * The remark depends on whether the tree has been swapped for its front version, the same
     * event checked in createOrderElements.
     */
    private void hitWaterwell() {
        if (!GameProgress.findEvent(StringLookupEpsilon2.decode(515428641))) {
            startTalking(StringLookup095.decode(1819080855));
        } else {
            startTalking(IndexedStringAccessor172.decode(2002255398));
        }
    }

    /**
     * The click area is renamed immediately, so the next hit on it goes to hitGear even before
     * this animation ends. The doors swap at the UnitStrings3 event, and open_whirligig is saved
     * at the end event.
     */
    private void hitWhirligig(Actor actor){
        mPointerState = PointerState.HIDDEN;

        actor.setName(LabelLookup043.decode(1698030669));

        mKidActor.setSideAnimation(IndexedTextLookup30.decode(1807751710), false, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (UnitStrings3.decode(2022388058).equals(data)){
                    AudioPlayer.getInstance().playSound("sfx/newton/door_open_1");

                    getRoot().findActor(StringLookup0416.decode(791967344)).setVisible(false);
                    getRoot().findActor(StringLookup2614.decode(1326161927)).setVisible(true);
                } else if (TextRefIota.decode(1539119832).equals(data)){
                    GameProgress.saveEvent("open_whirligig");

                    GameStage.mPointerState = PointerState.ENABLED;
                }
            }
        });
    }



    /**
     * The bottom buckets image has updateZIndex switched off and is forced to index 0 of its
     * group; it is switched back on at the end event. gear-rust leaves the backpack before the
     * animation starts. The item named like the gear image is added only at the end, together with
     * use_gear_on_oil.
     */
    private void useGearRustOnBuckets(){
        mPointerState = PointerState.HIDDEN;

        Image bucketsBottom = (Image) getRoot().findActor(IntStringAdapter32.decode(432056100));

        final UserData bucketsBottomData = (UserData) bucketsBottom.getUserObject();
        bucketsBottomData.updateZIndex = false;

        bucketsBottom.setZIndex(0);

        Backpack.getInstance().remove("gear-rust");

        mKidActor.setSideAnimation("gear-bucket", false, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if ("sound-gear".equals(data)){
                    startTalking(TextLookup114.decode(1341024686));
                    AudioPlayer.getInstance().playSound("sfx/newton/water_pouring");
                } else if (TextRefIota.decode(1539119832).equals(data)){
                    Backpack.getInstance().add(StringTable14.decode(365264680));

                    GameProgress.saveEvent("use_gear_on_oil");

                    bucketsBottomData.updateZIndex = true;

                    GameStage.mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * Triggered by the item named by TextLookup327 on the waterwell. At pick-on the tree swaps to
     * its front version and the plumb from addPlumb is attached at a (-30, 0) offset. At pick-off
     * that item is replaced in the backpack by the one named like the tree image, and pick_plumb
     * is saved.
     */
    private void useScissorOnPlumb(){
        mPointerState = PointerState.HIDDEN;

        mKidActor.setSideAnimation("scissors-plumb", false, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if ("pick-on".equals(data)){
                    AudioPlayer.getInstance().playSound("sfx/newton/scissors");

                    getRoot().findActor(StringLookup0715.decode(1149753928)).setVisible(false);
                    getRoot().findActor(StringIndexBridgeThree.decode(1856202208)).setVisible(true);

                    mKidActor.setPicking(addPlumb(), new Vector2(-30, 0), IntTextBridge31.decode(807243659));
                } else if ("pick-off".equals(data)) {
                    mKidActor.removePicking();

                    Backpack.getInstance().remove(TextLookup327.decode(1163213972));
                    Backpack.getInstance().add(StringLookup0715.decode(1149753928));

                    GameProgress.saveEvent("pick_plumb");
                } else if (TextRefIota.decode(1539119832).equals(data)){
                    GameStage.mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    @Override
    public void act(float delta){
        // The stage's own update runs first, then the confrontation check, once per frame.
        super.act(delta);

        checkNewton();
    }

    @Override
    protected void eventExitZone(ColorZone colorZone) {
        super.eventExitZone(colorZone);

        // The red exit fades to the stage named by ToneLabels, the same target goBackToTreeyard
        // uses.
        if (colorZone == ColorZone.RED){
            StageManager.getInstance().changeToStageFade(ToneLabels.decode(110153575));
        }
    }

    @Override
    protected void eventExitZoneDoubleTap(ColorZone colorZone) {
        // A double tap on an exit acts like a single tap: it goes through this class's
        // eventExitZone, which calls the parent's single-tap handler.
        eventExitZone(colorZone);
    }

    @Override
    protected void eventHit(Actor actor) {
        // The parent handles the hit first, then the actor's name picks a handler; names not
        // listed do nothing here. The whirligig click area matches one of two names, depending on
        // whether it has been opened.
        super.eventHit(actor);

        if (TextLookup1611.decode(1029014251).equals(actor.getName())){
            hitBuckets();
        } else if (StringTable24.decode(1600273045).equals(actor.getName())){
            hitWhirligig(actor);
        } else if (LabelLookup043.decode(1698030669).equals(actor.getName())){
            hitGear(actor);
        } else if (StringLookup2315.decode(249498977).equals(actor.getName())){
            hitToolbox();
        } else if (StringSlotAdapter04.decode(2024122737).equals(actor.getName())){
            hitToolboxOpen();
        } else if (StringSlot31.decode(739303078).equals(actor.getName())){
            hitWaterwell();
        } else if (StringIndexForwarderTwenty.decode(960378532).equals(actor.getName())){
            hitClocks();
        } else if (BetaNames.decode(1403913571).equals(actor.getName())){
            hitTelescope();
        } else if (StringIndexBridgeThirty.decode(872813133).equals(actor.getName())) {
            hitBushes();
        } else if (TextLookup057.decode(1397724965).equals(actor.getName())) {
            hitFlamingo();
        }
    }

    @Override
    protected void eventUse(Actor objectActor, Actor useOnActor) {
        // Specific item-and-target pairs are checked first, and any other pair falls through to
        // stageEventUse. Only gear-rust on the buckets and the TextLookup327 item on the waterwell
        // start animations; the other two pairs only start remarks.
        super.eventUse(objectActor, useOnActor);

        // Use gear on buckets
        if (TextLookup1611.decode(1029014251).equals(useOnActor.getName()) &&
                "gear-rust".equals(objectActor.getName())) {
            useGearRustOnBuckets();
        } else if (StringSlot31.decode(739303078).equals(useOnActor.getName()) &&
                TextLookup327.decode(1163213972).equals(objectActor.getName())) {
            useScissorOnPlumb();
        } else if (TextLookup1611.decode(1029014251).equals(useOnActor.getName()) &&
                StringTable14.decode(365264680).equals(objectActor.getName())) {
            startTalking("use.cleargear.buckets");
        } else if (StringSlot31.decode(739303078).equals(useOnActor.getName()) &&
                "disc-magnet".equals(objectActor.getName())) {
            startTalking("use.magnetizeddisc.plumbbob");
        } else {
            stageEventUse(objectActor, useOnActor);
        }
    }

    /**
     * Plays the flamingo hide without hideOn's 5 s pause and without Newton, and re-enables the
     * pointer at the end event.
     */
    public void makeFlamingo(){

        mPointerState = PointerState.HIDDEN;

        mKidActor.setSideAnimation("hide-flamingo", false, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (TextRefIota.decode(1539119832).equals(data)){
                    GameStage.mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    public void newtonYelling(){
        // Calls goBackToTreeyard when Newton's yelling animation reaches its end event.
        mNewtonActor.yelling(new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (TextRefIota.decode(1539119832).equals(data)){
                    goBackToTreeyard();
                }
            }
        });
    }

    @Override
    public void onHide(String nextStageName) {
        super.onHide(nextStageName);
        // The theme is paused while the woods ambience is stopped; both fade over 0.5 s.
        AudioPlayer.getInstance().pauseMusic("mfx/newton/frontyard_theme", 0.5f);
        AudioPlayer.getInstance().stopMusic("mfx/newton/amb_woods", 0.5f);
    }

    @Override
    public void onShow(String previousStageName, String returnPoint) {
        super.onShow(previousStageName, returnPoint);
        AudioPlayer.getInstance().playMusic("mfx/newton/frontyard_theme", 0.5f);
        AudioPlayer.getInstance().playMusic("mfx/newton/amb_woods", AudioPlayer.MFXType.AMBIENCE, 0.5f);

        // Returning from newton.treeyard re-arms the confrontation: the kid faces the red exit
        // point, the latch is cleared and Newton is reset. checkNewton can then start it again,
        // unless Newton has gone out.
        if ("newton.treeyard".equals(previousStageName)){
            mKidActor.lookToSide(2800, 500, false);

            isNewtonOnCamera = false;
            mNewtonActor.reset();
        }
    }

    /**
     * Called by name from a dialogue line's event.
     */
    public void showBushesCommunication(){
        // The pointer stays hidden while the bracer animation plays. At its end Lise appears on
        // the HUD at (1000, 850), a dialogue starts and the pointer is enabled again.
        mPointerState = PointerState.HIDDEN;

        mKidActor.talkOnBracer(new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (TextRefIota.decode(1539119832).equals(data)){
                    HUDStage.getInstance().turnOnLise(1000f, 850f);
                    startTalking(ResolverAdapter11.decode(1790098074));

                    GameStage.mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

}
