/*
 * Builds and runs the woods scene: three background strips, a back group of archers, Robin,
 * axeman, props and hidden hotspot images, the kid in a middle group, and the dog and ball in a
 * front group. Saved GameProgress events are read while building, so animations, hotspot
 * touchability and the yellow path block match earlier play. Taps reach eventHit and item drops
 * reach eventUse; both dispatch on actor names set during creation. The handlers play Spine
 * animations, change the Backpack and save events. mPointerState is set to HIDDEN when a sequence
 * starts, and the matching animation callback sets it back to ENABLED.
 */
package com.lordalin.infamousmachine.stages.newton;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.newton.ArcherActor;
import com.lordalin.infamousmachine.ui.newton.AxemanActor;
import com.lordalin.infamousmachine.ui.newton.DogActor;
import com.lordalin.infamousmachine.ui.newton.RobinActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.StringSpool;
import unnamed.IndexForwarder21;
import unnamed.StringIndexBridgeNine;
import unnamed.StringIndexBridgeTwentyTwo;
import unnamed.StringPoolSlice25;
import unnamed.CodeLabel16;
import unnamed.StringLookup01;
import unnamed.AlertLabel;
import unnamed.LogoutLabel;
import unnamed.StatusLabel;
import unnamed.EncodedStringAccessor28;
import unnamed.StringAccessor04;
import unnamed.TextLookup04;
import unnamed.StringLookup113;
import unnamed.IndexedStringAccess28;
import unnamed.TextLookup264;
import unnamed.StringTableView14;
import unnamed.StringTableView28;
import unnamed.IndexIconProvider;
import unnamed.NewtonVillageKeys;
import unnamed.NumberTextWrapper31;
import unnamed.DescriptionTargetName;
import unnamed.IndexedTextLookup222;
import unnamed.MessageStrings2;
import unnamed.StringLookup049;
import unnamed.ParticleSpineKeys;
import unnamed.LabelText;
import unnamed.IndexedStringAccessor09;
import unnamed.LabelLookup192;
import unnamed.StringLookup1411;
import unnamed.StringResolver15;
import unnamed.TextRefIota;
import unnamed.IntStringDelegate16;
import unnamed.StringPoolAccessor14;
import unnamed.StringAccessor323;
import unnamed.TextLookup024;
import unnamed.IndexStringLookup29;
import unnamed.TextLookup6;
import unnamed.CodeValueWrapper;
import unnamed.CaptionTextReader;
import unnamed.MessageLookup;
import unnamed.LabelResolver14;
import unnamed.PanelCatalog;
import unnamed.TextFetcher11;
import unnamed.DockStringLookup;
import unnamed.StringTableFacadeC;
import unnamed.StringAccessor124;
import unnamed.FifthStringLookup;
import unnamed.IndiaLabelResolver;
import unnamed.UniformLabelResolver;
import unnamed.TextLookup327;
import unnamed.StringLookupWrapper282;
import unnamed.TextLookup2911;
import unnamed.IntLabelForwarder18;
import unnamed.IntLabelForwarder26;
import unnamed.LabelProvider03;
import unnamed.IndexedStringAccessor132;
import unnamed.StringDecoder8;
import unnamed.StringResolver212;
import unnamed.CountryNameMapper;
import unnamed.ToneNameMapper;
import unnamed.StringLookup0616;
import unnamed.IntTextAdapter142;
import unnamed.ToastStrings2;
import unnamed.LayoutStrings;
import unnamed.SaltpeterLabelLookup;
import unnamed.StringLookup2721;
import unnamed.StringTable062;
import unnamed.StringLookup1621;
import unnamed.NameLookupWrapper13;
import unnamed.LabelLookup5;
import unnamed.LabelLookup294;
import unnamed.ItemNameLookup;
import unnamed.TextTableEleventh;
import unnamed.TableMessages;
import unnamed.UnitStringFetcher;
import unnamed.StringLookup0819;
import unnamed.ResourceStringProxy02;

/**
 * Woods stage of the Newton area. Each constructor call builds the full actor tree, and the base
 * stage's callbacks then drive dialogue, hits, item use and zone changes.
 */
public class WoodsStage extends NewtonStage {

    private static final String FINGER_KEY = "finger";
    private static final String DOG_KEY = "dog";
    private static final String ROBIN_KEY = "robin";
    private static final String CHIPS_KEY = "chips";
    private static final String AXEMAN_KEY = "axeman";
    private static final String FINGERZONE_KEY = "finger_zone";
    private static final String BONFIRE_KEY = "bonfire";
    private static final String FENCE_KEY = "fence";
    private static final String SCISSORS_KEY = "scissors";
    private static final String OVERFENCE_KEY = "overfence_key";
    private static final String TARGET_ONE = "target_one";
    private static final String TARGET_TWO = "target_two";

    /**
     * Archer and Robin actors are kept as fields because shootArchers and the talk callbacks call
     * them after creation.
     */
    private ArcherActor mArcherOneActor;
    private ArcherActor mArcherTwoActor;
    private RobinActor mRobinActor;
    private AxemanActor mAxemanActor;
    private DogActor mDogActor;
    /**
     * Saw and scissors Spine actors share one position and switch from "static-away" to
     * "hit-fence" when the dog runs out.
     */
    private SpineActor mSawActor;
    private SpineActor mScissorsActor;
    private SpineActor mFenceActor;
    /**
     * Wooden hand on the chopping block; hitFinger removes it from the tree by name, and
     * putHandOnWood plays its chop.
     */
    private SpineActor mHandActor;
    /**
     * True only while the last zone reported by eventZone was BLUE; eventUse reads it to decide
     * whether the horn on Kelvin walks to Robin or only talks.
     */
    private boolean mInTournamentZone;

    //===========================================
    //
    //			Init
    //
    //===========================================

    public WoodsStage() {
        // Passes a looked-up string and the map, shadow and exit map images to the base stage,
        // which needs them before any actor is added.
        super(
                StringLookup0616.mapPath(1849286171),
                "maps/map_newton_woods.png",
                "maps/map_newton_woods_shadow.png",
                "maps/map_newton_woods_exits.png"
        );

        // Four key/scale pairs for the base stage; the 70 and 0 keys share the same 0.42 value.
        mMapScales.put(120f, 0.70f);
        mMapScales.put(100f, 0.63f);
        mMapScales.put(70f, 0.42f);
        mMapScales.put(0f, 0.42f);

        // Yellow map areas stay blocked until the dog is out. createFrontElements and pickBall
        // remove this block.
        getPathsMap().addBlockColor(Color.YELLOW);

        // The red exit zone is stored with a position of (200, 100); eventExitZone handles
        // reaching RED by fading to another stage.
        mExitData.put(ColorZone.RED,
                new ZoneData(
                        IntLabelForwarder18.stageName(844016574),
                        new Vector2(200, 100),
                        LabelLookup294.zoneTarget(1065081758)
                ));

        // Kelvin is created before the element groups because createOrderElements adds mKidActor
        // to its group.
        createKelvin(300, 80);

        // Order sets drawing order: background first, then back, kid and front groups, then the
        // over layer on top. createTalkCallbacks comes last so the callbacks can use every actor
        // field.
        createBackground();
        createElements();
        createOvers();

        createTalkCallbacks();
    }

    //===========================================
    //
    //			Create
    //
    //===========================================

    private void createArrows() {
        // Count of saved arrow events, capped at 3; useHornOnRobin saves one each time it runs.
        // Example: 5 saved events give 3, so arrows 1 to 3 are rebuilt, two actors each, six in
        // all.
        int arrowsCollected = Math.min(GameProgress.countEvent(TextLookup04.arrowEventKey(1297922503)), 3);
        for (int i = 1; i <= arrowsCollected; i++) {
            // Static variant of the arrow animation, so restored arrows sit still in the targets
            // instead of replaying the flight that shootArcherOne and shootArcherTwo use.
            String animationName = "arrow-" + i + "-static";

            // Targets are found by the names given in createBackElements, so this method must run
            // after it.
            Image archerTarget = (Image) getRoot().findActor(NumberTextWrapper31.archerOneSlotName(489707856));
            Image targetTwo = (Image) getRoot().findActor(IndexForwarder21.archerTwoSlotName(2034473801));

            TextureAtlas archersAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/archers.atlas");

            // Position and 0.335 scale match archer one's actor, so the arrow lines up with that
            // archer's target.
            SpineActor arrowSpineActorOne = new SpineActor("spine/newton/arrow-1.skel", animationName, 0.335f, true,
                    archersAtlas);
            arrowSpineActorOne.setPosition(1452, 533);
            archerTarget.getParent().addActor(arrowSpineActorOne);
            // setZIndex inserts the arrow at the target's index and pushes the target up one.
            // Example: target at 5 gives arrow at 5 and target at 6, so the arrow draws just
            // behind the target image.
            arrowSpineActorOne.setZIndex(archerTarget.getZIndex());

            SpineActor arrowSpineActorTwo = new SpineActor("spine/newton/arrow-2.skel", animationName, 0.48f, true,
                    archersAtlas);
            arrowSpineActorTwo.setPosition(1550, 420);
            targetTwo.getParent().addActor(arrowSpineActorTwo);
            arrowSpineActorTwo.setZIndex(targetTwo.getZIndex());

            // Spine actors go on mDisposeList so the base stage can release them along with the
            // other Spine actors.
            mDisposeList.addAll(arrowSpineActorOne, arrowSpineActorTwo);
        }
    }

    private void createBackElements() {
        TextureAtlas woodsElementsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/woods_elements.atlas");
        TextureAtlas axemanAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/axeman.atlas");
        TextureAtlas dogAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/dog.atlas");

        Group backGroup = new Group();
        // Named group so the whole back layer can be found by name in the stage tree.
        backGroup.setName(StringAccessor124.backGroupName(1487756677));

        // ARCHERS
        mArcherOneActor = new ArcherActor("archer-1", 0.335f, 1452, 533);
        backGroup.addActor(mArcherOneActor);

        mArcherTwoActor = new ArcherActor("archer-2", 0.48f, 1550, 420);
        backGroup.addActor(mArcherTwoActor);

        //ROBIN
        UserData userData = new UserData();
        // Walk destination for tapping Robin; walkToUseHorn moves Kelvin to the same point (1300,
        // 150).
        userData.addHitDestiny(StringPoolAccessor14.hitDestinyKey(1111780148), new Vector2(1300, 150));
        mRobinActor = new RobinActor();
        mRobinActor.setName(LogoutLabel.robinName(1332653426));
        mRobinActor.setUserObject(userData);
        backGroup.addActor(mRobinActor);

        // Hotspots
        TextureAtlas.AtlasRegion targetOneRegion = woodsElementsAtlas.findRegion(CodeLabel16.archerRegion(1610873375));
        Image targetOneImage = new Image(targetOneRegion);
        targetOneImage.setName(NumberTextWrapper31.archerOneSlotName(489707856));
        targetOneImage.setTouchable(Touchable.disabled);
        // Atlas region offsets place each cut-out image where it sits in the full scene.
        targetOneImage.setPosition(targetOneRegion.offsetX, targetOneRegion.offsetY);
        backGroup.addActor(targetOneImage);

        TextureAtlas.AtlasRegion targetTwoRegion = woodsElementsAtlas.findRegion(AlertLabel.regionTwo(918044372));
        Image targetTwoImage = new Image(targetTwoRegion);
        targetTwoImage.setName(IndexForwarder21.archerTwoSlotName(2034473801));
        targetTwoImage.setTouchable(Touchable.disabled);
        targetTwoImage.setPosition(targetTwoRegion.offsetX, targetTwoRegion.offsetY);
        backGroup.addActor(targetTwoImage);

        //FINGER
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.hitDestinyKey(1111780148), new Vector2(2360, 130));
        TextureAtlas.AtlasRegion fingerRegion = woodsElementsAtlas.findRegion(StringResolver15.regionThree(1286162611));
        Image fingerImage = new Image(fingerRegion);
        fingerImage.setName(FifthStringLookup.fingerName(1493534279));
        fingerImage.setColor(Color.CLEAR);
        fingerImage.setTouchable(Touchable.disabled);
        fingerImage.setPosition(fingerRegion.offsetX, fingerRegion.offsetY);
        fingerImage.setUserObject(userData);
        backGroup.addActor(fingerImage);

        //CHIPS
        userData = new UserData();
        // Chips hotspot is transparent but touchable from the start, so a tap always reaches
        // hitChips.
        userData.addHitDestiny(StringPoolAccessor14.hitDestinyKey(1111780148), new Vector2(2360, 140));
        TextureAtlas.AtlasRegion chipsRegion = woodsElementsAtlas.findRegion(StringPoolSlice25.regionFour(985311631));
        Image chipsImage = new Image(chipsRegion);
        chipsImage.setName(IntLabelForwarder26.chipsName(1093062306));
        chipsImage.setPosition(chipsRegion.offsetX, chipsRegion.offsetY);
        chipsImage.setUserObject(userData);
        chipsImage.setColor(Color.CLEAR);
        backGroup.addActor(chipsImage);

        //AXEMAN
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.hitDestinyKey(1111780148), new Vector2(2400, 160));
        // Second destination keyed by "wooden-hand", the same item name eventUse matches against
        // the axeman.
        userData.addHitDestiny("wooden-hand", new Vector2(2500, 160));
        // Offsets the axeman's hotspot 75 units on x from the actor's own position.
        userData.hotspotOffset.set(75, 0);
        mAxemanActor = new AxemanActor();
        mAxemanActor.setName(ToastStrings2.axemanName(1149182282));
        mAxemanActor.setUserObject(userData);
        backGroup.addActor(mAxemanActor);

        // HAND CHOP
        mHandActor = new SpineActor("spine/newton/wooden-finger.skel", "static-out", 0.65f, true, axemanAtlas);
        mHandActor.setName(TextTableEleventh.textEleventh(1088203634));
        mHandActor.setPosition(2620, 270);
        backGroup.addActor(mHandActor);

        // BONFIRE
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.hitDestinyKey(1111780148), new Vector2(3170, 360));
        TextureAtlas.AtlasRegion bonfireRegion = woodsElementsAtlas.findRegion(IndexedStringAccessor09.regionFive
                (1020158626));
        Image bonfireImage = new Image(bonfireRegion);
        bonfireImage.setName(StringSpool.bonfireName(1959945807));
        bonfireImage.setPosition(bonfireRegion.offsetX, bonfireRegion.offsetY);
        bonfireImage.setUserObject(userData);
        backGroup.addActor(bonfireImage);

        // Embers
        TextureAtlas embersAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/embers.atlas");
        // Ember particles loop at the bonfire; only this actor is put on the dispose list here,
        // the named Spine fields are added in createElements.
        SpineActor embersActor = new SpineActor("spine/newton/embers.skel", ParticleSpineKeys.embersKey
                (1575420782), 1f, true, embersAtlas);
        embersActor.setPosition(3085, 390);
        backGroup.addActor(embersActor);
        mDisposeList.add(embersActor);

        // SAW
        mSawActor = new SpineActor("spine/newton/dog-saw.skel", "static-away", 0.8f, true, dogAtlas);
        mSawActor.setPosition(4600, 122);
        backGroup.addActor(mSawActor);

        //SCISSORS
        mScissorsActor = new SpineActor("spine/newton/dog-scissor.skel", "static-away", 0.8f, true, dogAtlas);
        mScissorsActor.setPosition(4600, 122);
        backGroup.addActor(mScissorsActor);

        // Scissors pick-up hotspot, transparent and untouchable until the dog has broken the
        // fence.
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.hitDestinyKey(1111780148), new Vector2(4040, 55));
        TextureAtlas.AtlasRegion scissorsRegion = woodsElementsAtlas.findRegion(StringLookup2721.scissorsRegion
                (618179605));
        Image scissorsImage = new Image(scissorsRegion);
        scissorsImage.setName(StringDecoder8.scissorsName(1333010074));
        scissorsImage.setColor(Color.CLEAR);
        scissorsImage.setTouchable(Touchable.disabled);
        scissorsImage.setPosition(scissorsRegion.offsetX, scissorsRegion.offsetY);
        scissorsImage.setUserObject(userData);
        backGroup.addActor(scissorsImage);

        // FENCE
        TextureAtlas fenceAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/fence.atlas");
        // The fence's initial animation comes from the same lookup that putHandOnWood uses as
        // Kelvin's side animation.
        mFenceActor = new SpineActor("spine/newton/fence.skel", IndexStringLookup29.fenceName(2048931129), 1f, true,
                fenceAtlas);
        mFenceActor.setPosition(4430, 50);
        backGroup.addActor(mFenceActor);

        //FENCE HITFENCE
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.hitDestinyKey(1111780148), new Vector2(4300, 50));
        userData.addHitDestiny("wooden-finger", new Vector2(4560, 30));
        TextureAtlas.AtlasRegion fenceRegion = woodsElementsAtlas.findRegion(StringLookup0819.fenceRegion(480777392));
        Image fenceImage = new Image(fenceRegion);
        fenceImage.setName(TextLookup2911.fenceHitName(288314082));
        fenceImage.setColor(Color.CLEAR);
        fenceImage.setPosition(fenceRegion.offsetX, fenceRegion.offsetY);
        fenceImage.setUserObject(userData);
        backGroup.addActor(fenceImage);

        // Animation based
        if (GameProgress.findEvent(ToneNameMapper.handChoppedEvent(1133642358)) && !GameProgress
                .findEvent(UnitStringFetcher.fingerTakenEvent(1502996885))) {
            mHandActor.setAnimation("static-in", true);
            fingerImage.setTouchable(Touchable.enabled);
        }

        // Fence raised earlier: show it in its raised pose.
        if (GameProgress.findEvent(TextLookup6.fenceUpEvent(1785828983))) {
            mFenceActor.setAnimation("up-static", true);
        }

        // Runs after the fence-up check, so when both events are saved the crashed fence replaces
        // "up-static".
        if (GameProgress.findEvent(NameLookupWrapper13.dogOutEvent(2124162357))) {
            mFenceActor.setAnimation("static-crashed", true);

            // Scissors are shown and tappable only until they have been picked; after that neither
            // is restored.
            if (!GameProgress.findEvent(StringTableView14.scissorsEvent(669408453))) {
                mScissorsActor.setAnimation("static-in", true);
                scissorsImage.setTouchable(Touchable.enabled);
            }
        }

        addActor(backGroup);
    }

    private void createBackground() {
        Group group = new Group();
        group.setTouchable(Touchable.disabled);

        // On mobile each background image is drawn at twice its region size, so the layout and
        // stage width stay the same on both platforms.
        float scale = Tools.isMobile() ? 2 : 1;

        TextureAtlas bkg1Atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_woods_1.atlas");
        Image backImage = new Image(bkg1Atlas.findRegion("bkg_woods-1"));
        backImage.setSize(backImage.getWidth() * scale, backImage.getHeight() * scale);
        group.addActor(backImage);

        TextureAtlas bkg2Atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_woods_2.atlas");
        Image back2Image = new Image(bkg2Atlas.findRegion("bkg_woods-2"));
        back2Image.setSize(back2Image.getWidth() * scale, back2Image.getHeight() * scale);
        // Strips are laid left to right, each starting at the previous right edge. Example: two
        // 2000-wide strips put the third at x = 4000, giving a stage width of 6000 below.
        back2Image.setPosition(backImage.getRight(), 0);
        group.addActor(back2Image);

        TextureAtlas bkg3Atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_woods_3.atlas");
        Image back3Image = new Image(bkg3Atlas.findRegion("bkg_woods-3"));
        back3Image.setSize(back3Image.getWidth() * scale, back3Image.getHeight() * scale);
        back3Image.setPosition(back2Image.getRight(), 0);
        group.addActor(back3Image);

        // Stage width comes from the last strip's right edge, so it follows the scale chosen
        // above.
        setStageWidth(back3Image.getRight());

        addActor(group);
    }

    private void createElements() {
        // Order here is draw order: the back group is added before the kid's group, and the front
        // group after it, so the dog draws over the kid. createArrows needs the target images made
        // by createBackElements.
        createBackElements();
        createOrderElements();
        createFrontElements();
        createArrows();
        // mDogActor exists only after createFrontElements, so this list must be filled after the
        // create calls.
        mDisposeList.addAll(mArcherOneActor, mArcherTwoActor, mRobinActor, mAxemanActor, mDogActor, mFenceActor,
                mHandActor, mScissorsActor, mSawActor);
    }

    private void createFrontElements() {
        TextureAtlas woodsElementsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/woods_elements.atlas");

        Group frontGroup = new Group();
        frontGroup.setName(StringResolver212.frontGroupName(58170511));

        // DOG
        UserData userData = new UserData();
        // Kelvin's walk destination for the dog, with the hotspot raised 50 units on y.
        userData.addHitDestiny(StringPoolAccessor14.hitDestinyKey(1111780148), new Vector2(2850, 100));
        userData.hotspotOffset.set(0, 50);
        mDogActor = new DogActor();
        mDogActor.setName(IndexedStringAccessor132.dogName(1655076603));
        mDogActor.setUserObject(userData);
        frontGroup.addActor(mDogActor);

        // HOTSPOTS
        TextureAtlas.AtlasRegion ballRegion = woodsElementsAtlas.findRegion(StringLookup1621.frontRegion(164917359));
        Image ballImage = new Image(ballRegion);
        ballImage.setName(TextFetcher11.ballImageName(370224548));
        ballImage.setPosition(ballRegion.offsetX, ballRegion.offsetY);
        // Ball image stays hidden until useBallOnDog shows it for the throw.
        ballImage.setVisible(false);
        frontGroup.addActor(ballImage);

        // When the dog is already out, the yellow block added in the constructor is lifted and the
        // dog is hidden.
        if (GameProgress.findEvent(NameLookupWrapper13.dogOutEvent(2124162357))) {
            getPathsMap().removeBlockColor(Color.YELLOW);
            mDogActor.setVisible(false);
        }

        addActor(frontGroup);
    }

    private void createOrderElements() {
        Group orderGroup = new Group();

        // Kid gets its own group between the back and front groups so its drawing order stays
        // fixed.
        orderGroup.addActor(mKidActor);

        addActor(orderGroup);
    }

    private void createOvers() {
        TextureAtlas overElementsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/woods_elements.atlas");

        // Over layer is placed at half the width reported by getWidth(); ParallaxImage gets the
        // values 2 and 1.0 and is left untouchable so it never takes taps.
        float x = getWidth() / 2;

        TextureAtlas.AtlasRegion upperRegion = overElementsAtlas.findRegion(StatusLabel.overRegion(1327935187));
        ParallaxImage upperImage = new ParallaxImage(upperRegion, 2, 1.0f);
        upperImage.setPosition(x, 0);
        upperImage.setTouchable(Touchable.disabled);

        Group upperGroup = new Group();
        upperGroup.addActor(upperImage);

        addActor(upperGroup);
    }

    private void createTalkCallbacks() {
        // Called per dialogue line. A line can fire a stage method by name, then optionally
        // animate the speaker.
        mTalkCallback = new Callback<Line>() {
            @Override
            public void onCallback(Line data) {
                if (data.eventName != null) {
                    try {
                        // Looks up a no-argument method named by eventName on WoodsStage and
                        // invokes it on this stage. A lookup or invoke failure only prints a stack
                        // trace, and the line still goes on to the talk handling below.
                        Method eventMethod = ClassReflection.getMethod(WoodsStage.class, data.eventName);
                        eventMethod.invoke(WoodsStage.this);
                    } catch (ReflectionException e) {
                        e.printStackTrace();
                    }
                }

                // A talkTime of 0 marks a line that only fires its event, so no speaker animation
                // starts.
                if (data.talkTime == 0) {
                    return;
                }

                if (TextLookup264.kidName(901785247).equals(data.actor)) {
                    mKidActor.talk(data.talkTime, data.flip);
                } else if (LogoutLabel.robinName(1332653426).equals(data.actor)) {
                    mRobinActor.talk(data.talkTime);
                } else if (ToastStrings2.axemanName(1149182282).equals(data.actor)) {
                    mAxemanActor.talk(data.talkTime);
                } else if (IndexedStringAccessor132.dogName(1655076603).equals(data.actor)) {
                    // The dog does not get a timed talk; any line spoken by it just triggers a
                    // growl.
                    mDogActor.makeGrowl();
                }
            }
        };

        // Called when a line ends. A speaker's talk animation stops only when the next line is
        // missing or spoken by someone else, so consecutive lines by one speaker keep one running
        // animation.
        mCancelTalkCallback = new Callback<PairLine>() {
            @Override
            public void onCallback(PairLine data) {
                if (TextLookup264.kidName(901785247).equals(data.actualLine.actor)) {
                    if (data.nextLine == null || !TextLookup264.kidName(901785247).equals(data.nextLine.actor)) {
                        mKidActor.stopTalk();
                    }
                } else if (LogoutLabel.robinName(1332653426).equals(data.actualLine.actor)) {
                    if (data.nextLine == null || !LogoutLabel.robinName(1332653426).equals(data.nextLine.actor)) {
                        mRobinActor.stopTalk();
                    }
                } else if (ToastStrings2.axemanName(1149182282).equals(data.actualLine.actor)) {
                    if (data.nextLine == null ||
                            !ToastStrings2.axemanName(1149182282).equals(data.nextLine.actor)) {
                        mAxemanActor.stopTalk();
                    }
                }
            }
        };
    }

    //===========================================
    //
    //			Events Hit
    //
    //===========================================

    @SuppressWarnings("unused")
    private void hitAxeman() {
        // After the dog is out the axeman has one fixed line; before that, the first tap plays his
        // dialog and later taps open his option menu.
        if (GameProgress.findEvent(NameLookupWrapper13.dogOutEvent(2124162357))) {
            startTalking(ResourceStringProxy02.axemanTalk(403625584));
        } else {
            String axemanDialog = TextLookup024.axemanDialog(2103777795);
            if (!GameProgress.findDialog(axemanDialog)) {
                startTalking(axemanDialog);
            } else {
                showAxemanOptions();
            }
        }
    }

    @SuppressWarnings("unused")
    private void hitBonfire() {
        if (!GameProgress.findEvent(MessageStrings2.bonfireLitEvent(33172989))) {
            startTalking(StringTable062.bonfireDialogOne(1692042287));
        } else {
            startTalking(DockStringLookup.bonfireDialogTwo(1500553821));
        }

    }

    @SuppressWarnings("unused")
    private void hitChips() {
        // Chips already recorded: only talk. Otherwise Kelvin picks them up with the pointer
        // hidden, and the callback adds them to the Backpack and saves "pick_chips".
        if (GameProgress.findEvent(MessageLookup.chipsEvent(2058667584))) {
            startTalking(StringLookup049.chipsTalk(1631611944));
        } else {
            mPointerState = PointerState.HIDDEN;
            // The empty Image serves as the picked object, so the pick-up animation runs without
            // showing a separate item.
            mKidActor.pickingUpDown(new Image(), false, new Callback<Void>() {
                @Override
                public void onCallback(Void data) {
                    startTalking(StringAccessor323.chipsPickTalk(2051448455));
                    Backpack.getInstance().add(IntLabelForwarder26.chipsName(1093062306));
                    GameProgress.saveEvent("pick_chips");
                    mPointerState = PointerState.ENABLED;
                }
            });
        }
    }

    @SuppressWarnings("unused")
    private void hitDog() {
        startTalking(IntStringDelegate16.dogTalk(1116852116));
    }

    @SuppressWarnings("unused")
    private void hitFence() {
        if (GameProgress.findEvent(NameLookupWrapper13.dogOutEvent(2124162357))) {
            startTalking(LabelProvider03.fenceTalkOpen(507896088));

        } else if (GameProgress.findEvent(TextLookup6.fenceUpEvent(1785828983))) {
            startTalking(StringTableView28.fenceTalkOne(1916221341));

        } else {
            startTalking(IndexedTextLookup222.fenceTalkTwo(470676186));

        }
    }

    /**
     * Pick-up sequence for the finger revealed by the hand chop.
     */
    @SuppressWarnings("unused")
    private void hitFinger() {
        mPointerState = PointerState.HIDDEN;

        // Disables the finger hotspot first so a second tap cannot start the sequence again while
        // the animation runs.
        getRoot().findActor(FifthStringLookup.fingerName(1493534279)).setTouchable(Touchable.disabled);

        mKidActor.setSideAnimation("pick-up-floor", true, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                // At "pick-on" the wooden hand actor is removed from the tree by name. At
                // "pick-off" the finger goes into the Backpack, the event is saved and the pointer
                // comes back.
                if ("pick-on".equals(data)) {
                    getRoot().findActor(TextTableEleventh.textEleventh(1088203634)).remove();
                } else if ("pick-off".equals(data)) {
                    Backpack.getInstance().add("wooden-finger");
                    GameProgress.saveEvent("pick_finger");
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    @SuppressWarnings("unused")
    private void hitRobin() {
        showRobinOptions();
    }

    @SuppressWarnings("unused")
    private void hitScissors(final Actor hitActor) {
        mPointerState = PointerState.HIDDEN;
        // The tapped hotspot is disabled at once so the pick cannot repeat, and the scissors Spine
        // actor is put back into its resting pose.
        hitActor.setTouchable(Touchable.disabled);
        mScissorsActor.setAnimation("static-in", false);

        mKidActor.setSideAnimation("picking-up-down", true, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if ("pick-on".equals(data)) {
                    // At "pick-on" the scissors actor is attached to Kelvin's picking slot. At
                    // "pick-off" it is detached. When the animation-done event arrives the item is
                    // stored and the pointer returns.
                    mKidActor.setPicking(mScissorsActor, new Vector2(),
                            UniformLabelResolver.scissorsPicking(766864138),
                            TextLookup327.scissorsItem(1163213972));
                } else if ("pick-off".equals(data)) {
                    mKidActor.removePicking();
                } else if (TextRefIota.animationDone(1539119832).equals(data)) {
                    Backpack.getInstance().add(TextLookup327.scissorsItem(1163213972));
                    GameProgress.saveEvent("pick_scissors");
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    //===========================================
    //
    //			Event Methods
    //
    //===========================================

    private void pickBall() {
        // Called when the camera pan in useBallOnDog completes. If the dog-out event is recorded
        // by then, the yellow path block is lifted and the pointer is enabled here. Otherwise
        // Kelvin picks the ball up, hides the dog's ball and enables the pointer when that
        // animation ends.
        if (GameProgress.findEvent(NameLookupWrapper13.dogOutEvent(2124162357))) {
            startTalking(IndexedStringAccess28.ballTalk(1253962203));
            getPathsMap().removeBlockColor(Color.YELLOW);
            mPointerState = PointerState.ENABLED;
        } else {
            startTalking(CountryNameMapper.ballTalkTwo(24778290));
            mKidActor.setSideAnimation("pick-up-floor", true, new Callback<String>() {
                @Override
                public void onCallback(String data) {
                    if ("pick-on".equals(data)) {
                        mDogActor.setBallVisible(false);
                    } else if (TextRefIota.animationDone(1539119832).equals(data)) {
                        mPointerState = PointerState.ENABLED;
                    }
                }
            });
        }
    }

    private void shootArcherOne() {
        // shoot() returns the arrow number, which picks the animation "arrow-N". The loop flag is
        // false so the flight plays once; createArrows later rebuilds the arrows with their static
        // variants.
        int arrow = mArcherOneActor.shoot();

        Image archerTarget = (Image) getRoot().findActor(NumberTextWrapper31.archerOneSlotName(489707856));

        TextureAtlas archersAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/archers.atlas");

        SpineActor arrowSpineActor = new SpineActor("spine/newton/arrow-1.skel", "arrow-" + arrow, 0.335f, false,
                archersAtlas);
        arrowSpineActor.setPosition(1452, 533);
        archerTarget.getParent().addActor(arrowSpineActor);
        // Same z-index insertion as in createArrows: the new arrow lands just behind target one's
        // image.
        arrowSpineActor.setZIndex(archerTarget.getZIndex());

        mDisposeList.add(arrowSpineActor);
    }

    private void shootArcherTwo() {
        // Mirror of shootArcherOne for archer two, with its own skeleton, 0.48 scale and (1550,
        // 420) position.
        int arrow = mArcherTwoActor.shoot();

        Image archerTarget = (Image) getRoot().findActor(IndexForwarder21.archerTwoSlotName(2034473801));

        TextureAtlas archersAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/archers.atlas");

        SpineActor arrowSpineActor = new SpineActor("spine/newton/arrow-2.skel", "arrow-" + arrow, 0.48f, false,
                archersAtlas);
        arrowSpineActor.setPosition(1550, 420);
        archerTarget.getParent().addActor(arrowSpineActor);
        arrowSpineActor.setZIndex(archerTarget.getZIndex());

        mDisposeList.add(arrowSpineActor);
    }

    private void shootArchers() {
        // Stage actions timeline: archer one at 0 s, archer two at 1 s, Robin at 2 s. After 7 more
        // seconds, at 9 s, the position is saved and the stage changes.
        mRobinActor.setToShoot();

        addAction(Actions.sequence(
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        shootArcherOne();
                    }
                }),
                Actions.delay(1),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        shootArcherTwo();
                    }
                }),
                Actions.delay(1),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mRobinActor.shoot();
                    }
                }),
                Actions.delay(7),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Saves the position before changing stage so the stage can be restored
                        // where Kelvin stood.
                        savePosition();
                        postChangeToStage(PanelCatalog.nextStage(550428393));
                    }
                })
        ));
    }

    private void useBallOnDog() {
        mPointerState = PointerState.HIDDEN;
        // Shows the ball hidden in createFrontElements for the throw; the kid's "sound-ball" event
        // plays the swoosh.
        getRoot().findActor(TextFetcher11.ballImageName(370224548)).setVisible(true);
        mKidActor.setSideAnimation("ball-dog", true, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if ("sound-ball".equals(data)) {
                    AudioPlayer.getInstance().playSound("sfx/newton/woosh");
                }
            }
        });
        // When the dog finishes fetching, the scissors hotspot becomes tappable. After 0.3 s the
        // fence crash plays with its sound. Scissors and saw play "hit-fence", the dog item leaves
        // the Backpack and "dog_out" is saved.
        mDogActor.goGetBall(new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                getRoot().findActor(StringDecoder8.scissorsName(1333010074)).setTouchable(Touchable.enabled);
                addAction(Actions.delay(0.3f, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mFenceActor.setAnimation(StringIndexBridgeNine.fenceCrashAnim(370964824), false);
                        AudioPlayer.getInstance().playSound("sfx/newton/fence_crash");
                    }
                })));
                mScissorsActor.setAnimation("hit-fence", false);
                mSawActor.setAnimation("hit-fence", false);
                Backpack.getInstance().remove(StringLookup1411.dogItem(1630565856));
                GameProgress.saveEvent("dog_out");
            }
        });

        // Camera following is switched off so the tweens below control the camera alone; it is
        // switched back on when the timeline completes.
        chaseCamera(false);
        // Timeline of the camera pan: first tween waits 1.5 s and moves right 900 units until 3.0
        // s. The second waits 2.5 s more and returns 900 units until 7.0 s. A 0.6 s pause ends the
        // sequence at 7.6 s, with no net camera movement.
        Tween first = Tween.to(cameraData, CameraDataAccessor.POSITION, 1.5f).
                targetRelative(900, 0).delay(1.5f);
        Tween back = Tween.to(cameraData, CameraDataAccessor.POSITION, 1.5f).
                targetRelative(-900, 0).delay(2.5f);
        Timeline.createSequence().push(first).push(back).
                pushPause(0.6f).setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                // Only the COMPLETE event runs this. An actor found by OVERFENCE_KEY is hidden if
                // present, following resumes, and pickBall decides what happens next.
                if (type == TweenCallback.COMPLETE) {
                    Actor overFence = getRoot().findActor(OVERFENCE_KEY);
                    if (overFence != null) {
                        overFence.setVisible(false);
                    }
                    chaseCamera(true);
                    pickBall();
                }
            }
        }).start(mTweenManager);
    }

    private void useFingerOnFence() {
        mPointerState = PointerState.HIDDEN;
        // Fence and kid animations start together; the finger leaves the Backpack and "use_finger"
        // is saved only when the kid's animation reports done.
        mFenceActor.setAnimation(LabelLookup192.fenceAnim(1087342855), false);
        mKidActor.setBackAnimation(StringIndexBridgeTwentyTwo.backAnim(2064187602), new
                Callback<String>
                () {
            @Override
            public void onCallback(String data) {
                if (TextRefIota.animationDone(1539119832).equals(data)) {
                    Backpack.getInstance().remove("wooden-finger");
                    GameProgress.saveEvent("use_finger");
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    private void useHandOnAxeman() {
        // Pointer is hidden and a dialogue starts; nothing in this method sets the pointer back to
        // ENABLED.
        mPointerState = PointerState.HIDDEN;
        startTalking(IndiaLabelResolver.axemanHandTalk(1676678184));
    }

    private void useHornOnRobin() {
        mPointerState = PointerState.HIDDEN;

        // Horn animation: "sound-horn" plays the sound, and the done event starts the archery
        // sequence.
        mKidActor.setSideAnimation("horn-kelvin", true, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if ("sound-horn".equals(data)) {
                    AudioPlayer.getInstance().playSound("sfx/newton/horn");
                } else if (TextRefIota.animationDone(1539119832).equals(data)) {
                    shootArchers();
                }
            }
        });

        // One arrow event is saved per horn use, before the animation finishes; createArrows
        // counts these events, capped at three.
        GameProgress.saveEvent(TextLookup04.arrowEventKey(1297922503));

        // With the insight event saved, the woods theme fades over 3 and the insight track plays
        // without looping.
        if (GameProgress.findEvent(StringTableFacadeC.insightEvent(1242758428))) {
            AudioPlayer.getInstance().stopMusic("mfx/newton/woods_theme", 3);
            AudioPlayer.getInstance().playMusic("mfx/newton/insight", false);
        }
    }

    private void useTongsOnBonfire() {
        mPointerState = PointerState.HIDDEN;
        // Hot coal swap: the tongs leave the Backpack, "hot-coal" is added and "pick_hot_coal"
        // saved inside the animation callback.
        mKidActor.setSideAnimation("tongs-hot-coal", false, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                Backpack.getInstance().remove(LabelResolver14.tongsItem(1600926914));
                Backpack.getInstance().add("hot-coal");
                GameProgress.saveEvent("pick_hot_coal");
                mPointerState = PointerState.ENABLED;
            }
        });
    }

    private void walkToUseHorn() {
        mPointerState = PointerState.HIDDEN;
        // Walks Kelvin to Robin's hit destination (1300, 150) before the horn sequence, with the
        // pointer hidden during the walk.
        moveKelvinTo(1300, 150, new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                useHornOnRobin();
            }
        });
    }

    //===========================================
    //
    //			Actor Methods
    //
    //===========================================

    @Override
    public void act(float delta) {
        // Each frame, Kelvin's x position is passed with the fixed range values so the woods
        // theme's surround playback follows where he stands.
        super.act(delta);

        AudioPlayer.getInstance().updateSurroundMusic("mfx/newton/woods_theme", mKidActor.getX(), 1000, 2500, 1500,
                2500);
    }

    //===========================================
    //
    //			Exit Event
    //
    //===========================================

    @Override
    protected void eventExitZone(ColorZone zoneType) {
        // Base handling runs first. The red zone then fades to another stage; other zones do
        // nothing extra here.
        super.eventExitZone(zoneType);
        if (zoneType == ColorZone.RED) {
            StageManager.getInstance().changeToStageFade(NewtonVillageKeys.exitTarget(839548533));
        }
    }

    @Override
    protected void eventExitZoneDoubleTap(ColorZone zoneType) {
        // Double tap on an exit acts like a normal exit.
        eventExitZone(zoneType);
    }

    //===========================================
    //
    //			Hit Event
    //
    //===========================================

    @Override
    protected void eventHit(Actor hitActor) {
        // Dispatch compares the tapped actor's name with the names set in the create methods; an
        // unmatched name only gets the base handling.
        super.eventHit(hitActor);
        if (LogoutLabel.robinName(1332653426).equals(hitActor.getName())) {
            hitRobin();
        } else if (IntLabelForwarder26.chipsName(1093062306).equals(hitActor.getName())) {
            hitChips();
        } else if (FifthStringLookup.fingerName(1493534279).equals(hitActor.getName())) {
            hitFinger();
        } else if (StringSpool.bonfireName(1959945807).equals(hitActor.getName())) {
            hitBonfire();
        } else if (ToastStrings2.axemanName(1149182282).equals(hitActor.getName())) {
            hitAxeman();
        } else if (IndexedStringAccessor132.dogName(1655076603).equals(hitActor.getName())) {
            hitDog();
        } else if (TextLookup2911.fenceHitName(288314082).equals(hitActor.getName())) {
            hitFence();
        } else if (StringDecoder8.scissorsName(1333010074).equals(hitActor.getName())) {
            hitScissors(hitActor);
        }
    }

    //===========================================
    //
    //			Use Event
    //
    //===========================================

    @Override
    protected void eventUse(Actor actionActor, Actor targetActor) {
        // Item-on-target dispatch. The first chain runs real actions, the second only starts a
        // response dialogue, and any other pair goes to stageEventUse.
        super.eventUse(actionActor, targetActor);

        // ACTIONS

        if (IndexedStringAccessor132.dogName(1655076603).equals(targetActor.getName()) && StringLookup1411.dogItem
                (1630565856).equals(actionActor.getName())) {
            // Ball on the dog starts the full dog-run sequence, including the fence crash and
            // camera pan.
            useBallOnDog();
        } else if (LogoutLabel.robinName(1332653426).equals(targetActor.getName()) &&
                EncodedStringAccessor28.hornName(19307654).equals(actionActor
                .getName())) {
            useHornOnRobin();
        } else if (StringSpool.bonfireName(1959945807).equals(targetActor.getName()) &&
                LabelResolver14.tongsItem(1600926914).equals(actionActor.getName())) {
            useTongsOnBonfire();
        } else if (ToastStrings2.axemanName(1149182282).equals(targetActor.getName()) && "wooden-hand".equals
                (actionActor.getName())) {
            useHandOnAxeman();
        } else if (TextLookup2911.fenceHitName(288314082).equals(targetActor.getName()) &&
                "wooden-finger".equals(actionActor.getName())) {
            useFingerOnFence();
        } else

            // TALKS

            if (DescriptionTargetName.kelvinName(1295639331).equals(targetActor.getName()) &&
                    EncodedStringAccessor28.hornName(19307654).equals(actionActor.getName())) {
                // Using the horn on Kelvin starts the archery only inside the BLUE zone. Elsewhere
                // he just comments.
                if (mInTournamentZone) {
                    walkToUseHorn();
                } else {
                    startTalking("use.horn.kelvin");
                }
            } else if (LogoutLabel.robinName(1332653426).equals(targetActor.getName()) &&
                    SaltpeterLabelLookup.saltpeterName(1737397667).equals
                            (actionActor.getName())) {
                startTalking("use.saltpeter.robin");
            } else if (ToastStrings2.axemanName(1149182282).equals(targetActor.getName()) &&
                    EncodedStringAccessor28.hornName(19307654).equals(actionActor.getName())) {
                startTalking("use.horn.axeman");
            } else if (IndexedStringAccessor132.dogName(1655076603).equals(targetActor.getName()) &&
                    LabelLookup5.lettersItem(1974272094).equals(actionActor.getName()))
            {
                startTalking("use.letters.dog");
            } else if (IndexedStringAccessor132.dogName(1655076603).equals(targetActor.getName()) &&
                    IndexIconProvider.gunpowderItem(1787011747).equals(actionActor.getName()))
            {
                startTalking("use.gunpowder.dog");
            } else if (StringSpool.bonfireName(1959945807).equals(targetActor.getName()) &&
                    (StringLookupWrapper282.fireStarterName(905691736).equals(actionActor.getName()) ||
                            IntLabelForwarder26.chipsName(1093062306).equals
                                    (actionActor.getName()))) {
                // Both the fire-starter item and the chips give the same bonfire line.
                startTalking("use.bonfire.fire");
            } else if (StringSpool.bonfireName(1959945807).equals(targetActor.getName()) &&
                    IndexIconProvider.gunpowderItem(1787011747).equals(actionActor.getName()))
            {
                startTalking("use.gunpowder.reckless");
            } else if (StringSpool.bonfireName(1959945807).equals(targetActor.getName()) &&
                    "wooden-hand".equals(actionActor.getName())) {
                startTalking("use.hand.bonfire");
            } else if (TextLookup2911.fenceHitName(288314082).equals(targetActor.getName()) &&
                    "wooden-hand".equals(actionActor.getName())) {
                startTalking("use.hand.fence");
            } else

            {
                // Any pair not matched above goes to stageEventUse.
                stageEventUse(actionActor, targetActor);
            }
    }

    @Override
    protected void eventZone(ColorZone zoneType) {
        super.eventZone(zoneType);
        // Any zone other than BLUE clears the flag, so leaving the zone stops the horn from
        // triggering the archery.
        mInTournamentZone = zoneType == ColorZone.BLUE;
    }

    //===========================================
    //
    //			Stage Methods
    //
    //===========================================

    @Override
    public void onHide(String nextStage) {
        super.onHide(nextStage);

        // On hide, the theme is paused, not stopped, while the ambience is stopped, both over 0.5.
        AudioPlayer.getInstance().pauseMusic("mfx/newton/woods_theme", 0.5f);
        AudioPlayer.getInstance().stopMusic("mfx/newton/amb_woods", 0.5f);
    }

    @Override
    public void onShow(String previousStage, String dataName) {
        super.onShow(previousStage, dataName);

        // Theme restarts as surround music that act() updates every frame, alongside the ambience
        // track at 0.5.
        AudioPlayer.getInstance().playSurroundMusic("mfx/newton/woods_theme");
        AudioPlayer.getInstance().playMusic("mfx/newton/amb_woods", AudioPlayer.MFXType.AMBIENCE, 0.5f);

        // Coming from the village, Kelvin turns toward (300, 80), the spot where he is created.
        // Coming from the treeyard, Robin's follow-up lines play unless "robin.shootarrow.3" has
        // already been heard.
        if ("newton.village".equals(previousStage)) {
            mKidActor.lookToSide(300, 80, true);
        } else if ("newton.treeyard".equals(previousStage)) {
            if (!GameProgress.findDialog("robin.shootarrow.3")) {
                startTalking(StringAccessor04.robinTalk(1724515698), "robin.shootarrow.2",
                        LayoutStrings.robinTalkTwo(276246713));
            }
        }
    }

    //===========================================
    //
    //			Events Methods
    //
    //===========================================

    @SuppressWarnings("unused")
    public void pickCoal() {
        // Called by name from a dialogue line's event. Adds the coal item and saves "pick_coal"
        // once the floor pick-up ends.
        mPointerState = PointerState.HIDDEN;
        mKidActor.pickingUpFloor(new Image(), false, new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                Backpack.getInstance().add(ItemNameLookup.coalItem(320337091));
                GameProgress.saveEvent("pick_coal");
                mPointerState = PointerState.ENABLED;
            }
        });
    }

    @SuppressWarnings("unused")
    public void putHandOnWood() {
        // Makes the finger hotspot tappable as soon as the chop starts, matching the restore check
        // in createBackElements.
        getRoot().findActor(FifthStringLookup.fingerName(1493534279)).setTouchable(Touchable.enabled);

        // After the kid's back animation reports done, waits 0.25 s, walks to (2250, 80) and
        // starts a looping side animation with no callback.
        mKidActor.setBackAnimation(StringIndexBridgeTwentyTwo.backAnim(2064187602), new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (TextRefIota.animationDone(1539119832).equals(data)) {
                    addAction(Actions.delay(0.25f, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            moveKelvinTo(2250, 80, new Callback<Void>() {
                                @Override
                                public void onCallback(Void data) {
                                    mKidActor.setSideAnimation(IndexStringLookup29.fenceName(2048931129), true, null);
                                }
                            });
                        }
                    })));
                }
            }
        });

        // The hand chop runs alongside the kid's movement. The axeman's line and the pointer's
        // return wait for the chop animation's done event.
        mHandActor.setAnimation("chop-hand", false, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (TextRefIota.animationDone(1539119832).equals(data)) {
                    startTalking(IntTextAdapter142.axemanChopTalk(565847920));
                    mPointerState = PointerState.ENABLED;
                }
            }
        });

        mAxemanActor.chopHand();

        Backpack.getInstance().remove("wooden-hand");

        // Saving this event makes createBackElements restore the chopped hand and the tappable
        // finger on the next build.
        GameProgress.saveEvent(ToneNameMapper.handChoppedEvent(1133642358));
    }

    //===========================================
    //
    //			Hud Methods
    //
    //===========================================

    public void showAxemanOptions() {
        // Once the axeman's follow-up dialog has been heard, that key is passed as the options'
        // source; otherwise the first option set is used.
        if (GameProgress.findDialog(StringLookup113.axemanDialogKey(1388420480))) {
            showOptionDialog(TableMessages.axemanTitle(1000603477), StringLookup113.axemanDialogKey(1388420480));
        } else {
            showOptionDialog(TableMessages.axemanTitle(1000603477), LabelText.axemanOption(1200673370));
        }
    }

    public void showRobinOptions() {
        // Robin's options: the first set until his dialog key is recorded, then that key.
        if (!GameProgress.findDialog(CaptionTextReader.robinDialogKey(1239306688))) {
            showOptionDialog(StringLookup01.robinTitle(2110099836), CodeValueWrapper.robinOptionA(1205338851));
        } else {
            showOptionDialog(StringLookup01.robinTitle(2110099836), CaptionTextReader.robinDialogKey(1239306688));
        }
    }
}
