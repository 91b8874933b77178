/*
 * Builds the village stage and scripts its puzzles. The constructor lays out the background strip,
 * the back, order, front and over groups, the exit zones and two dialogue callbacks. Touch events
 * from the base stage (eventHit, eventUse, eventZone, eventExitZone) go to private handlers. These
 * start dialogue, play Spine animations on the door and helper actors, and queue timed scene2d
 * action sequences. Saved GameProgress events decide which branch runs and how the stage is
 * rebuilt on entry. Scripted sequences set the pointer state to HIDDEN at their start and back to
 * ENABLED at their last step.
 */
package com.lordalin.infamousmachine.stages.davinci;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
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
import com.lordalin.infamousmachine.ui.davinci.DelivermanActor;
import com.lordalin.infamousmachine.ui.davinci.HelperActor;
import com.lordalin.infamousmachine.ui.davinci.HenriqueActor;
import com.lordalin.infamousmachine.ui.davinci.WouterActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.AnimationEndEvent;
import unnamed.BackGroupName;
import unnamed.BasementStageName;
import unnamed.BlacksmithLines;
import unnamed.BlueExitStageName;
import unnamed.BlueZoneTarget;
import unnamed.BracerLine;
import unnamed.CartActorName;
import unnamed.CartEventKey;
import unnamed.CartHideEventKey;
import unnamed.CartLines;
import unnamed.CartTopActorName;
import unnamed.CartTopRegion;
import unnamed.CheckEndAnimation;
import unnamed.CheckStartAnimation;
import unnamed.DelivermanEventKey;
import unnamed.DelivermanLine;
import unnamed.DoorActorName;
import unnamed.DoorFailLine;
import unnamed.DoorFrameRegion;
import unnamed.DoorLine;
import unnamed.FrontGroupName;
import unnamed.FrontRegion;
import unnamed.GreenExitStageName;
import unnamed.GreenZoneLabel;
import unnamed.GreenZoneTarget;
import unnamed.GuessDialogKey;
import unnamed.HenriqueLineActor;
import unnamed.HideOnCartLine;
import unnamed.HitDestinyKey;
import unnamed.IntroAnimation;
import unnamed.IntroEventKey;
import unnamed.IntroNextStageName;
import unnamed.KeyItemName;
import unnamed.KeyUsedLine;
import unnamed.KidLineActor;
import unnamed.KnockAnimation;
import unnamed.LeftOverRegion;
import unnamed.LiseLineActor;
import unnamed.OrderRegion;
import unnamed.RedExitStageName;
import unnamed.RedZoneTarget;
import unnamed.RightOverRegion;
import unnamed.ScaredLine;
import unnamed.SheetsItemName;
import unnamed.SheetsTargetName;
import unnamed.StageName;
import unnamed.StoreSignActorName;
import unnamed.StoreSignLine;
import unnamed.TentHideAnimation;
import unnamed.TitleKey;
import unnamed.VitruvianActorName;
import unnamed.VitruvianLine;
import unnamed.VitruvianLockedLine;
import unnamed.VitruvianRegion;
import unnamed.VitruvianReturnEventKey;
import unnamed.VitruvianStageName;
import unnamed.WouterActorName;
import unnamed.YellowZoneTarget;
import unnamed.ZoneLabel;

/**
 * Da Vinci's village stage.
 */
public class VillageStage extends DaVinciStage {

    public static final String STORE_SIGN_KEY = "storesign";
    public static final String BLACKSMITH_KEY = "blacksmith";
    public static final String CART_KEY = "cart";
    private static final String CART_TOP_KEY = "carttop";
    private static final String DOOR_KEY = "basementdoor";
    private static final String VITRUVIAN_KEY = "vitruvian";
    /**
     * Plays the cart and password-check animations in the scripted sequences; its touch is
     * disabled so hits pass through it.
     */
    private HelperActor mHelperActor;
    private WouterActor mWouterActor;
    private HenriqueActor mHenriqueActor;
    /**
     * True while the kid is in the red color zone. It is set by eventZone and read by eventUse to
     * decide whether using the sheets on their target starts the walk-and-knock sequence.
     */
    private boolean mInTrojanZone;
    /**
     * Door Spine actor whose animation is changed by the door-check, cart and basement sequences;
     * onShow disables its touch once "use_sheets" is saved.
     */
    private SpineActor mDoorSpine;

    /**
     * Call order matters: createBackground sets the stage width that createOvers reads through
     * getStageWidth, so the overs must be built after the background.
     */
    public VillageStage() {
        super(StageName.decode(559235084),
                "maps/map_davinci_village.png",
                "maps/map_davinci_village_shadow.png",
                "maps/map_davinci_village_exits.png");

        // Three entries map 120 to scale .7, and both 80 and 0 to scale .5.
        mMapScales.put(120f, .7f);
        mMapScales.put(80f, .5f);
        mMapScales.put(0f, .5f);

        // zone exit actor
        mExitData.put(ColorZone.GREEN, new ZoneData(GreenZoneTarget.decode(1793655302),
                new Vector2(500, 400),
                GreenZoneLabel.decode(1065081758)));
        // The red and blue exits use the same label but different targets and positions; a fourth,
        // yellow exit is added only in onShow, after the door has been opened.
        mExitData.put(ColorZone.RED, new ZoneData(RedZoneTarget.decode(1776837474),
                new Vector2(4430, 500),
                ZoneLabel.decode(13742313)));
        mExitData.put(ColorZone.BLUE, new ZoneData(BlueZoneTarget.decode(906183639),
                new Vector2(4800, 280),
                ZoneLabel.decode(13742313)));

        // The background is added before the element groups, so as an earlier child it is drawn
        // beneath them.
        createKelvin(900, 200);
        createBackground();
        createElements();
        createOvers();
        createTalkCallbacks();
    }

    /**
     * Create elements of the back group.
     */
    private void createBackElements() {
        // Builds the back group in draw order: the vitruvian image, helper, door, door frame,
        // blacksmith, storekeeper and two invisible hit areas. Later children draw over earlier
        // ones, which is why the frame follows the door.
        AtlasRegion region;
        UserData data;
        Image img;

        TextureAtlas props = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/village_elements.atlas");
        TextureAtlas doors = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/doors.atlas");

        Group groupBack = new Group();
        groupBack.setName(BackGroupName.decode(1487756677));

        // vitruvian
        data = new UserData();
        // The vitruvian carries two destinations under different keys: one under the HitDestinyKey
        // value at (1230, 400) and one under the key item's name at (1180, 400).
        data.addHitDestiny(HitDestinyKey.decode(1111780148),
                new Vector2(1230, 400));
        data.addHitDestiny(KeyItemName.decode(1089899771), new Vector2(1180, 400));
        data.hotspotOffset.set(10, -5);

        region = props.findRegion(VitruvianRegion.decode(741524099));
        img = new Image(region);
        img.setName(VitruvianActorName.decode(705712872));
        img.setPosition(region.offsetX, region.offsetY);
        // Color.CLEAR makes the image fully transparent. Its touch is left enabled, so it still
        // works as the vitruvian hit target while showing nothing.
        img.setColor(Color.CLEAR);
        img.setUserObject(data);
        groupBack.addActor(img);

        // helper
        mHelperActor = new HelperActor();
        // Touch is disabled so taps on the helper reach the door and other actors behind it.
        mHelperActor.setTouchable(Touchable.disabled);
        groupBack.addActor(mHelperActor);

        // basement door
        data = new UserData();
        data.addHitDestiny(HitDestinyKey.decode(1111780148),
                new Vector2(1170, 400));
        data.hotspotOffset.set(-75, 200);

        // The door starts looping "static-closed". The listener turns the skeleton's "sound-open"
        // and "sound-close" events into door sounds; other event names are ignored.
        mDoorSpine = new SpineActor("spine/davinci/door-basement.skel",
                "static-closed", 1f, true, doors);
        mDoorSpine.setName(DoorActorName.decode(1915104565));
        mDoorSpine.setPosition(1316, 413);
        mDoorSpine.setUserObject(data);
        mDoorSpine.addListener(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("sound-open".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/door-open-1");
                } else if ("sound-close".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/door-close-1");
                }
            }
        });
        groupBack.addActor(mDoorSpine);

        region = props.findRegion(DoorFrameRegion.decode(144968380));
        img = new Image(region);
        img.setPosition(region.offsetX, region.offsetY);
        // The frame draws over the door but ignores touch, so taps inside it still reach
        // mDoorSpine.
        img.setTouchable(Touchable.disabled);
        groupBack.addActor(img);

        // blacksmith
        mWouterActor = new WouterActor();
        groupBack.addActor(mWouterActor);

        // storekeeper
        mHenriqueActor = new HenriqueActor();
        groupBack.addActor(mHenriqueActor);

        // blacksmith actor
        data = new UserData();
        data.addHitDestiny(HitDestinyKey.decode(1111780148),
                new Vector2(3560, 520));
        // An invisible 300 by 300 actor at (3640, 600) acts as a hit area. Its name matches the
        // WouterActorName check in eventHit, which routes taps on it to hitBlacksmith.
        Actor storeKeeperActor = new Actor();
        storeKeeperActor.setName(WouterActorName.decode(1340974599));
        storeKeeperActor.setBounds(3640, 600, 300, 300);
        storeKeeperActor.setUserObject(data);
        groupBack.addActor(storeKeeperActor);

        // store sign
        data = new UserData();
        data.addHitDestiny(HitDestinyKey.decode(1111780148),
                new Vector2(4100, 490));
        // A 150 by 150 invisible hit area at (4200, 700); eventHit routes taps on it to
        // hitStoreSign through its name.
        Actor actor = new Actor();
        actor.setName(StoreSignActorName.decode(1483555035));
        actor.setBounds(4200, 700, 150, 150);
        actor.setUserObject(data);
        groupBack.addActor(actor);

        // cart
        if (GameProgress.findEvent(CartEventKey.decode(452090235))) {
            // This runs only once the cart event is saved. If the kid has not yet hidden in the
            // cart, the helper puts the cart on stage and blue is blocked in the path map. Once
            // the hide event exists, the door is restored as open and the helper is removed.
            // Without the cart event, neither branch runs.
            if (!GameProgress.findEvent(CartHideEventKey.decode(1319457352))) {
                mHelperActor.createCartOnStage();
                getPathsMap().addBlockColor(Color.BLUE);
            } else {
                mDoorSpine.setAnimation("static-open", true);
                mHelperActor.remove();
            }
        }

        addActor(groupBack);
    }

    /**
     * Create background images.
     */
    private void createBackground() {
        // get screen scale for mobile games
        float scale = 1;
        // On mobile every background image is drawn at twice its region size.
        if (Tools.isMobile()) {
            scale = 2;
        }

        // background group
        Group background = new Group();
        background.setTouchable(Touchable.disabled);

        TextureAtlas atlasBack = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_village_1.atlas");
        Image imgBack = new Image(atlasBack.findRegion("bkg_village-1"));
        imgBack.setSize(imgBack.getWidth() * scale, imgBack.getHeight() * scale);
        background.addActor(imgBack);

        TextureAtlas atlasCloud = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_village_2.atlas");
        Image imgCloud = new Image(atlasCloud.findRegion("bkg_village-2"));
        imgCloud.setSize(imgCloud.getWidth() * scale, imgCloud.getHeight() * scale);
        // The three images are laid end to end, each starting at the previous one's right edge.
        // The stage width is then set to the third image's right edge; with scaled widths 2000,
        // 1500 and 1800 that is 5300.
        imgCloud.setPosition(imgBack.getRight(), 0);
        background.addActor(imgCloud);

        TextureAtlas atlasForeground = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_village_3.atlas");
        Image imgForeground = new Image(atlasForeground.findRegion("bkg_village-3"));
        imgForeground.setSize(imgForeground.getWidth() * scale, imgForeground.getHeight() * scale);
        imgForeground.setPosition(imgCloud.getRight(), 0);
        background.addActor(imgForeground);

        // set stage width
        setStageWidth(imgForeground.getRight());

        addActor(background);
    }

    /**
     * Create stage actors.
     */
    private void createElements() {
        // Groups are added as stage children in the order back, order, front, so the front group
        // draws over the kid and the back group. The door, helper and both character actors are
        // then queued in mDisposeList.
        createBackElements();
        createOrderElements();
        createFrontElements();

        // disposing
        mDisposeList.addAll(mDoorSpine, mHelperActor, mWouterActor, mHenriqueActor);
    }

    /**
     * Create elements of the front group.
     */
    private void createFrontElements() {
        // Builds the front group, which draws over all earlier groups: a hidden cart top and a
        // non-touchable foreground image.
        TextureAtlas props = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/village_elements.atlas");

        Group groupFront = new Group();
        groupFront.setName(FrontGroupName.decode(58170511));

        // front cart
        AtlasRegion region = props.findRegion(CartTopRegion.decode(1259418161));
        Image img = new Image(region);
        img.setName(CartTopActorName.decode(1401248161));
        img.setPosition(region.offsetX, region.offsetY);
        img.setTouchable(Touchable.disabled);
        // The cart top stays hidden until hideOnCart shows it while the kid climbs in. The
        // helper's getInKelvin completion hides it again.
        img.setVisible(false);
        groupFront.addActor(img);

        // front
        region = props.findRegion(FrontRegion.decode(1032362691));
        img = new Image(region);
        img.setPosition(region.offsetX, region.offsetY);
        img.setTouchable(Touchable.disabled);
        groupFront.addActor(img);

        addActor(groupFront);
    }

    /**
     * Create elements of the order group.
     */
    private void createOrderElements() {
        // Builds the group that holds the order prop and mKidActor. The group is added between the
        // back and front groups, so the kid draws over the back props and under the foreground.
        TextureAtlas props = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/village_elements.atlas");

        Group orderGroup = new Group();
        UserData userData;
        Image img;
        AtlasRegion region;

        userData = new UserData();
        // The prop's UserData gives it a yZIndexOffset of 50; it is the only UserData in this
        // group.
        userData.yZIndexOffset = 50;

        region = props.findRegion(OrderRegion.decode(584121263));
        img = new Image(region);
        img.setPosition(region.offsetX, region.offsetY);
        img.setTouchable(Touchable.disabled);
        img.setUserObject(userData);
        orderGroup.addActor(img);

        orderGroup.addActor(mKidActor);

        addActor(orderGroup);
    }

    /**
     * Create over parallax images.
     */
    private void createOvers() {
        // The left over image starts at half the viewport width plus 2500; with a viewport width
        // of 1280 that is x = 3140.
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/village_elements.atlas");

        // position of the left over image
        float distance = getWidth() / 2 + 2500;

        AtlasRegion region = atlas.findRegion(LeftOverRegion.decode(203512342));
        ParallaxImage oversLeft = new ParallaxImage(region, 2, 1);
        oversLeft.setPosition(distance, 0);
        oversLeft.setTouchable(Touchable.disabled);

        region = atlas.findRegion(RightOverRegion.decode(682373151));
        ParallaxImage oversRight = new ParallaxImage(region, 2, 1);
        // The right over image is placed so that its right edge sits at twice the stage width
        // minus half the viewport width. With a stage width of 6000, a viewport width of 1280 and
        // an image width of 800, x = 12000 - 640 - 800 = 10560.
        oversRight.setPosition(getStageWidth() * 2 - getWidth() / 2 - oversRight
                .getWidth(), 0);
        oversRight.setTouchable(Touchable.disabled);

        Group overGroup = new Group();
        overGroup.addActor(oversLeft);
        overGroup.addActor(oversRight);

        addActor(overGroup);
    }

    /**
     * Create talk callbacks.
     */
    private void createTalkCallbacks() {
        // Each dialogue line first runs its optional event and then starts the speaker's talk
        // animation. The event is found by name with ClassReflection on VillageStage and invoked
        // on this stage. A failed lookup or call only prints the stack trace, so the line is still
        // spoken.
        mTalkCallback = new Callback<Line>() {
            @Override
            public void onCallback(Line event) {
                // event
                if (event.eventName != null) {
                    try {
                        Method m = ClassReflection.getMethod(VillageStage.class, event.eventName);
                        m.invoke(VillageStage.this);
                    } catch (ReflectionException e) {
                        e.printStackTrace();
                    }
                }

                // talk
                if (event.talkTime == 0) {
                    // A line with zero talkTime only triggers its event; no actor animates.
                    return;
                }

                // The speaker is chosen by comparing event.actor with four decoded names. A line
                // whose actor matches none of them starts no talk animation.
                if (KidLineActor.decode(901785247).equals(event.actor)) {
                    mKidActor.talk(event.talkTime, event.flip);
                } else if (LiseLineActor.decode(1681737470).equals(event.actor)) {
                    HUDStage.getInstance().talkLise(event.talkTime);
                } else if (WouterActorName.decode(1340974599).equals(event.actor)) {
                    mWouterActor.talk(event.talkTime);
                } else if (HenriqueLineActor.decode(938832895).equals(event.actor)) {
                    mHenriqueActor.talk(event.talkTime);
                }
            }
        };

        // When a line ends, the speaker's talk animation is stopped only if the next line is
        // absent or belongs to someone else. Consecutive lines by the same speaker therefore keep
        // one animation running. The else-if chain stops at most one speaker per call.
        mCancelTalkCallback = new Callback<PairLine>() {
            @Override
            public void onCallback(PairLine event) {
                // kelvin
                if (KidLineActor.decode(901785247).equals(event.actualLine.actor)
                        && (event.nextLine == null || !KidLineActor.decode(901785247).equals
                        (event.nextLine.actor))) {
                    mKidActor.stopTalk();
                }
                // lise
                else if (LiseLineActor.decode(1681737470).equals(event.actualLine.actor)
                        && (event.nextLine == null || !LiseLineActor.decode(1681737470).equals
                        (event.nextLine.actor))) {
                    HUDStage.getInstance().stopTalkLise();
                }
                // blacksmith
                else if (WouterActorName.decode(1340974599).equals(event.actualLine.actor)
                        && (event.nextLine == null || !WouterActorName.decode(1340974599).equals
                        (event.nextLine.actor))) {
                    mWouterActor.stopTalk();
                }
                // henrique
                else if (HenriqueLineActor.decode(938832895).equals(event
                        .actualLine.actor)
                        && (event.nextLine == null
                        || !HenriqueLineActor.decode(938832895).equals(event
                        .nextLine.actor))) {
                    mHenriqueActor.stopTalk();
                }
            }
        };
    }

    /**
     * Failed password check. At 0 s the door plays its check-start animation, at 0.5 s the helper
     * plays the wrong-password animation, and at 4.5 s the door plays check-end. At that last step
     * the kid returns to "hide-3", the fail line starts and the pointer is re-enabled.
     */
    private void helperCheckDoorFail() {
        mDoorSpine.setAnimation(CheckStartAnimation.decode(1592119216), false);

        // The delays in Actions.sequence add up, so each run step fires after the sum of all
        // delays before it.
        addAction(Actions.sequence(
                Actions.delay(.5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mHelperActor.checkPasswordWrong();
                    }
                }),
                Actions.delay(4),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mDoorSpine.setAnimation(CheckEndAnimation.decode(1591880464), false);
                        mKidActor.setSideAnimation("hide-3", true, null);
                        startTalking(DoorFailLine.decode(1874631148));
                        GameStage.mPointerState = PointerState.ENABLED;
                    }
                })));
    }

    /**
     * Use cart with the door.
     */
    private void helperCheckDoorSuccess() {
        // block de cart blue
        getPathsMap().addBlockColor(Color.BLUE);

        // Successful password check. Blue is blocked at once, before the timeline starts. At 0 s
        // the check starts, at 0.5 s the helper checks the password, at 2.5 s the check ends, and
        // at 4.5 s the door opens wide while the helper takes the empty cart out. At 11.5 s the
        // door closes, the kid returns to "hide-3" and the pointer is re-enabled.
        mDoorSpine.setAnimation(CheckStartAnimation.decode(1592119216), false);

        addAction(Actions.sequence(
                Actions.delay(.5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mHelperActor.checkPassword();
                    }
                }),
                Actions.delay(2),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mDoorSpine.setAnimation(CheckEndAnimation.decode(1591880464), false);
                    }
                }),
                Actions.delay(2),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mDoorSpine.setAnimation("open-wide", false);
                        mHelperActor.getOutEmptyCart();
                    }
                }),
                Actions.delay(7),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // achievement
                        if (!GameProgress.findDialog(GuessDialogKey.decode(1802893725))) {
                            // The achievement is saved only when the guess dialog has not been
                            // recorded in GameProgress.
                            GameProgress.saveAchievement(AchievementManager.Achivements.VITRUVIAN_GUESS);
                        }

                        mDoorSpine.setAnimation("close-wide", false);
                        mKidActor.setSideAnimation("hide-3", true, null);
                        GameStage.mPointerState = PointerState.ENABLED;
                    }
                })));
    }

    /**
     * The kid hides in the cart. Blue is unblocked, the cart top is shown, and the kid plays
     * "hide-cart", whose events hide the shadow and play two sounds. At 10 s the door opens wide.
     * At 11 s the helper loads the kid and, on completion, hides both the kid and the cart top. At
     * 18 s showBasement runs.
     */
    private void hideOnCart() {
        startTalking(HideOnCartLine.decode(195237762));
        getPathsMap().removeBlockColor(Color.BLUE);

        // This finds the cart-top Image built in createFrontElements by its name in the actor
        // tree.
        final Image imgCartTop = (Image) getRoot().findActor(CartTopActorName.decode(1401248161));
        imgCartTop.setVisible(true);

        mKidActor.setSideAnimation("hide-cart", true, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("shadow-off".equals(event)) {
                    mKidActor.hideShadow();
                } else if ("sound-hide-cart".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/hide-cart-1");
                } else if ("sound-hide-cart-2".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/hide-cart-2");
                }
            }
        });
        // The helper is reset before the timed sequence starts, and getInKelvin at 11 s then runs
        // on it.
        mHelperActor.resetHelper();

        addAction(Actions.sequence(
                Actions.delay(10),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mDoorSpine.setAnimation("open-wide", false);
                    }
                }),
                Actions.delay(1),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mHelperActor.getInKelvin(new Runnable() {
                            @Override
                            public void run() {
                                mKidActor.setVisible(false);
                                imgCartTop.setVisible(false);
                            }
                        });
                    }
                }),
                Actions.delay(7),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        showBasement();
                    }
                })));

        // remove the sheets from the backpack and save the event
        Backpack.getInstance().remove(SheetsItemName.decode(1037667863));
        GameProgress.saveEvent(CartHideEventKey.decode(1319457352));
    }

    /**
     * Posted with Gdx.app.postRunnable so the walk starts on the render thread after the current
     * frame. The kid walks to the tent at (380, 210) and loops the tent-hide animation. The saved
     * "use_valid_code" event then picks the successful or failed door check.
     */
    private void hideOnTentAfterKnock() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                moveKelvinTo(380, 210, new Callback<Void>() {
                    @Override
                    public void onCallback(Void event) {
                        mKidActor.setSideAnimation(TentHideAnimation.decode(1967600910),
                                true, null);
                        if (GameProgress.findEvent("use_valid_code")) {
                            helperCheckDoorSuccess();
                        } else {
                            helperCheckDoorFail();
                        }
                    }
                });
            }
        });
    }

    private void hitBlacksmith() {
        startTalkingSeq(BlacksmithLines.decode(577538936), 4);
    }

    private void hitCart() {
        startTalkingSeq(CartLines.decode(1120518640), 2);
    }

    private void hitDoor() {
        startTalking(DoorLine.decode(467395269));
    }

    private void hitStoreSign() {
        startTalking(StoreSignLine.decode(985437045));
    }

    /**
     * Three outcomes are checked in order. With the cart event saved, a line is spoken. Without
     * the deliverman event, the locked line is spoken. Otherwise the stage fades to the vitruvian
     * stage. For example, with the deliverman event saved and no cart event, the tap changes
     * stage.
     */
    private void hitVitruvian() {
        if (GameProgress.findEvent(CartEventKey.decode(452090235))) {
            startTalking(VitruvianLine.decode(740300300));
        } else if (!GameProgress.findEvent(DelivermanEventKey.decode(734725706))) {
            startTalking(VitruvianLockedLine.decode(2058729128));
        } else {
            StageManager.getInstance().changeToStageFade(VitruvianStageName.decode(52714232));
        }
    }

    /**
     * Posted to the render thread like hideOnTentAfterKnock. The kid walks to the cart at (765,
     * 400), and hideOnCart runs when the walk ends.
     */
    private void moveToCart() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                moveKelvinTo(765, 400, new Callback<Void>() {
                    @Override
                    public void onCallback(Void event) {
                        hideOnCart();
                    }
                });
            }
        });
    }

    /**
     * Runs only after the vitruvian return event has been saved. The pointer is hidden, and the
     * kid faces the tent and plays the knock animation. Each "sound-knock" event plays a knock,
     * and the animation-end event starts hideOnTentAfterKnock.
     */
    private void onShowFromVitruvian() {
        if (!GameProgress.findEvent(VitruvianReturnEventKey.decode(93211440))) {
            return;
        }

        mPointerState = PointerState.HIDDEN;

        // look to the tent
        mKidActor.lookToSide(1150, 400, true);
        // knock on the door
        mKidActor.setSideAnimation(KnockAnimation.decode(1703898008), true, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("sound-knock".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/knock-door");
                } else if (AnimationEndEvent.decode(1539119832).equals(event)) {
                    hideOnTentAfterKnock();
                }
            }
        });
    }

    /**
     * Fades the screen over 0.5 s. Under cover of the fade it sets the door to its open loop and
     * makes the kid visible again, since getInKelvin hid it. Then it changes to the basement
     * stage.
     */
    private void showBasement() {
        HUDStage.getInstance().makeFadeScreen(.5f, new Callback<Void>() {
            @Override
            public void onCallback(Void event) {
                mDoorSpine.setAnimation("static-open", true);
                mKidActor.setVisible(true);
                postChangeToStage(BasementStageName.decode(731463990));
            }
        });
    }

    /**
     * A new DelivermanActor is added to the back group, found by name, and leaves the cart. At 15
     * s the door opens wide, and at 16 s the helper takes the cart in. At 25 s the door closes,
     * the kid returns to "hide-3" and the line starts. The deliverman event saved at that step
     * lets hitVitruvian later change stage.
     */
    private void showDeliverman() {
        // deliveryman
        Group group = (Group) getRoot().findActor(BackGroupName.decode
                (1487756677));
        DelivermanActor deliverymanActor = new DelivermanActor();
        deliverymanActor.leaveCart();
        group.addActor(deliverymanActor);

        addAction(Actions.sequence(
                Actions.delay(15),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mDoorSpine.setAnimation("open-wide", false);
                    }
                }),
                Actions.delay(1),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mHelperActor.getInDeadCart();
                    }
                }),
                Actions.delay(9),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mDoorSpine.setAnimation("close-wide", false);
                        mKidActor.setSideAnimation("hide-3", true, null);
                        startTalking(DelivermanLine.decode(1073274242));
                        GameProgress.saveEvent(DelivermanEventKey.decode(734725706));
                        GameStage.mPointerState = PointerState.ENABLED;
                    }
                })));
    }

    /**
     * Show intro animation for kelvin moving from tardis.
     */
    private void showInitAnimation() {
        // Intro played on a first entry with no previous stage. The pointer is hidden, the title
        // and a letterbox appear, and the camera is fixed at x 3600. The kid is hidden at (900,
        // 220) while the camera and actions play out.
        mPointerState = PointerState.HIDDEN;

        // show title
        String title = LanguagesManager.getInstance().getString(TitleKey.decode(1515861359));
        HUDStage.getInstance().showTitle(title, 1f, 3.5f);
        HUDStage.getInstance().showLetterbox(42);

        fixCameraTo(3600);

        // hide kelvin
        mKidActor.setSideAnimation(IntroAnimation.decode(2048931129), true, null);
        mKidActor.setVisible(false);
        // set in initial position
        mKidActor.setPosition(900, 220);

        // move camera after 1 sec
        Tween tween = Tween.to(cameraData, CameraDataAccessor.POSITION, 8).target(900, 600).delay(1);
        // The camera tween waits 1 s and then moves to (900, 600) over 8 s. The timeline callback
        // checks for COMPLETE and switches to chasing the kid at about 9 s, when the tardis
        // sequence below begins.
        Timeline
                .createSequence()
                .push(tween)
                .setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int i, BaseTween<?> baseTween) {
                        if (i == TweenCallback.COMPLETE) {
                            chaseCamera(true);
                        }
                    }
                })
                .start(mTweenManager);

        // tardis
        Group group = (Group) getRoot().findActor(BackGroupName.decode
                (1487756677));

        // The back tardis goes into the back group, behind the door and characters, and the front
        // overlay goes onto the stage root on top of everything. Both start hidden until the blink
        // effect.
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/tardis.atlas");

        final SpineActor tardisBackActor = new SpineActor("spine/davinci/tardis.skel",
                "static-close", .65f, true, atlas);
        tardisBackActor.setPosition(990, 200);
        tardisBackActor.setVisible(false);
        group.addActor(tardisBackActor);

        final SpineActor tardisFrontActor = new SpineActor("spine/davinci/tardis-over.skel",
                "animation", .65f, true, atlas);
        tardisFrontActor.setPosition(990, 200);
        tardisFrontActor.setVisible(false);
        addActor(tardisFrontActor);

        // Timeline: at 9 s a sound plays and the blink effect shows both tardis actors. At 10 s
        // the back tardis plays its check-start animation. At 11.5 s the kid appears and walks to
        // (1290, 210). At 13 s the kid plays "scared-4" and speaks. At 20 s a 0.25 s fade changes
        // stage and removes both tardis actors.
        addAction(Actions.sequence(
                Actions.delay(9),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        AudioPlayer.getInstance().playSound("sfx/time_travel");
                        HUDStage.getInstance().showBlinkFx(new Runnable() {
                            @Override
                            public void run() {
                                tardisFrontActor.setVisible(true);
                                tardisBackActor.setVisible(true);
                            }
                        });
                    }
                }),
                Actions.delay(1),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tardisBackActor.setAnimation(CheckStartAnimation.decode(1592119216), false);
                    }
                }),
                Actions.delay(1.5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mKidActor.setVisible(true);
                        moveKelvinTo(1290, 210);
                    }
                }),
                Actions.delay(1.5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mKidActor.setSideAnimation("scared-4", false, null);
                        startTalking(ScaredLine.decode(1151114181));
                    }
                }),
                Actions.delay(7),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        HUDStage.getInstance().makeFadeScreen(.25f, new Callback<Void>() {
                            @Override
                            public void onCallback(Void event) {
                                postChangeToStage(IntroNextStageName.decode(1108030539));
                                tardisBackActor.remove();
                                tardisFrontActor.remove();
                            }
                        });
                    }
                })));

        // disposing objects
        mDisposeList.addAll(tardisBackActor, tardisFrontActor);
    }

    /**
     * The intro event is saved before the bracer animation starts. When the animation-end event
     * arrives, Lise is turned on 300 units from the HUD's right edge at height 100, her line
     * starts and the pointer is re-enabled.
     */
    private void showIntroCommunication() {
        // save intro event
        GameProgress.saveEvent(IntroEventKey.decode(1242036293));

        mKidActor.talkOnBracer(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if (AnimationEndEvent.decode(1539119832).equals(event)) {
                    HUDStage hudStage = HUDStage.getInstance();
                    hudStage.turnOnLise(hudStage.getWidth() - 300, 100);
                    startTalking(BracerLine.decode(610349897));
                    GameStage.mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * The kid plays "giving-high" once. The "pick-off" event plays the unlock sound. At the end
     * the line starts, the key leaves the backpack, "use_key" is saved and the pointer is
     * re-enabled.
     */
    private void useKeyOnVitruvian() {
        mPointerState = PointerState.HIDDEN;

        mKidActor.setSideAnimation("giving-high", false,
                new Callback<String>() {
                    @Override
                    public void onCallback(String event) {
                        if ("pick-off".equals(event)) {
                            AudioPlayer.getInstance().playSound("sfx/davinci/key-unlock");
                        } else if (AnimationEndEvent.decode(1539119832).equals(event)) {
                            startTalking(KeyUsedLine.decode(1147360852));
                            Backpack.getInstance().remove(KeyItemName.decode(1089899771));
                            GameProgress.saveEvent("use_key");
                            GameStage.mPointerState = PointerState.ENABLED;
                        }
                    }
                });
    }

    /**
     * The pointer is hidden and the knock animation plays, with a sound on each "sound-knock"
     * event. The animation-end event leads through moveToCart to hideOnCart.
     */
    private void useSheetsOnCart() {
        mPointerState = PointerState.HIDDEN;

        // knock for start
        mKidActor.setSideAnimation(KnockAnimation.decode(1703898008), true, new
                Callback<String>() {
                    @Override
                    public void onCallback(String event) {
                        if ("sound-knock".equals(event)) {
                            AudioPlayer.getInstance().playSound("sfx/davinci/knock-door");
                        } else if (AnimationEndEvent.decode(1539119832).equals(event)) {
                            moveToCart();
                        }
                    }
                });
    }

    /**
     * Used when the sheets are applied from the red zone: the kid first walks to (1150, 400) and
     * then starts the same knock sequence as using the sheets on the cart.
     */
    private void walkToUseSheets() {
        mPointerState = PointerState.HIDDEN;

        moveKelvinTo(1150, 400, new Callback<Void>() {
            @Override
            public void onCallback(Void event) {
                useSheetsOnCart();
            }
        });
    }

    /**
     * Every frame, the village theme's surround level is updated from the kid's x position
     * together with four fixed values.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        AudioPlayer.getInstance().updateSurroundMusic("mfx/davinci/village_theme",
                mKidActor.getX(), 3000, 2500, 3000, 2000);
    }

    /**
     * Each colored exit fades to its own stage. Yellow leads to the basement, but a yellow exit
     * exists only after onShow adds it when "use_sheets" is saved.
     */
    @Override
    protected void eventExitZone(ColorZone zone) {
        super.eventExitZone(zone);
        if (zone == ColorZone.GREEN) {
            StageManager.getInstance().changeToStageFade(GreenExitStageName.decode(198542047));
        } else if (zone == ColorZone.RED) {
            StageManager.getInstance().changeToStageFade(RedExitStageName.decode(908766038));
        } else if (zone == ColorZone.BLUE) {
            StageManager.getInstance().changeToStageFade(BlueExitStageName.decode(291551741));
        } else if (zone == ColorZone.YELLOW) {
            StageManager.getInstance().changeToStageFade(BasementStageName.decode
                    (731463990));
        }
    }

    /**
     * A double tap on an exit behaves exactly like a single tap.
     */
    @Override
    protected void eventExitZoneDoubleTap(ColorZone zone) {
        eventExitZone(zone);
    }

    /**
     * Routes a tapped actor by its name; the first matching name wins, and an actor matching none
     * of them gets only the base handling.
     */
    @Override
    protected void eventHit(Actor actor) {
        super.eventHit(actor);

        if (DoorActorName.decode(1915104565).equals(actor.getName())) {
            hitDoor();
        } else if (VitruvianActorName.decode(705712872).equals(actor.getName())) {
            hitVitruvian();
        } else if (CartActorName.decode(211922430).equals
                (actor.getName())) {
            hitCart();
        } else if (WouterActorName.decode(1340974599).equals(actor.getName())) {
            hitBlacksmith();
        } else if (StoreSignActorName.decode(1483555035).equals(actor.getName())) {
            hitStoreSign();
        }
    }

    /**
     * The first matching pair of item and target wins. Sheets on their target start the walk only
     * when the kid is in the red zone and "use_valid_code" is saved; otherwise a line is spoken.
     * Sheets on the cart start the knock sequence at once, without the walk. The key on the
     * vitruvian unlocks it, and the key on the door only speaks. Any other pair goes to
     * stageEventUse.
     */
    @Override
    protected void eventUse(Actor use, Actor with) {
        super.eventUse(use, with);

        if (SheetsTargetName.decode(1295639331).equals(with.getName()) && SheetsItemName
                .decode(1037667863).equals(use.getName())) {
            if (mInTrojanZone
                    && GameProgress.findEvent("use_valid_code")) {
                walkToUseSheets();
            } else {
                startTalking("use.sheet.kelvin");
            }
        } else if (CartActorName.decode(211922430).equals
                (with.getName()) && SheetsItemName
                .decode(1037667863).equals(use.getName())) {
            useSheetsOnCart();
        } else if (VitruvianActorName.decode(705712872)
                .equals(with.getName()) && KeyItemName.decode
                (1089899771).equals(use.getName())) {
            useKeyOnVitruvian();
        } else if (DoorActorName.decode(1915104565).equals(with.getName()) && KeyItemName
                .decode(1089899771).equals(use.getName())) {
            startTalking("use.key.basementdoor");
        } else {
            stageEventUse(use, with);
        }
    }

    @Override
    protected void eventZone(ColorZone zone) {
        super.eventZone(zone);
        // Any zone other than red resets the flag to false, so leaving the red zone for another
        // zone disables the sheets sequence.
        mInTrojanZone = (zone == ColorZone.RED);
    }

    /**
     * Hide kelvin on tent after the cart is accepted.
     */
    public void hideOnTentAfterCart() {
        // Hides the pointer and walks the kid to the tent at (380, 210). There the tent-hide
        // animation loops and showDeliverman runs the cart-delivery sequence.
        mPointerState = PointerState.HIDDEN;

        // move kelvin to tent
        moveKelvinTo(380, 210, new Callback<Void>() {
            @Override
            public void onCallback(Void event) {
                mKidActor.setSideAnimation(TentHideAnimation.decode(1967600910),
                        true, null);
                showDeliverman();
            }
        });
    }

    /**
     * The village theme is paused and the cricket ambience stopped, both with a 0.5 fade value.
     */
    @Override
    public void onHide(String nextStage) {
        super.onHide(nextStage);

        AudioPlayer.getInstance().pauseMusic("mfx/davinci/village_theme",
                .5f);
        AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_cricketsnight",
                .5f);
    }

    /**
     * Both music tracks start on every entry. The previous stage name then picks the entry
     * behavior, and the saved "use_sheets" event adds the yellow exit.
     */
    @Override
    public void onShow(String previousStage, String saveKey) {
        super.onShow(previousStage, saveKey);

        AudioPlayer.getInstance().playSurroundMusic("mfx/davinci/village_theme");
        AudioPlayer.getInstance().playMusic("mfx/davinci/amb_cricketsnight",
                AudioPlayer.MFXType.AMBIENCE, .5f);

        // A first entry with no previous stage and no saved "show_init" event plays the intro and
        // returns early. It therefore skips the door and yellow-exit setup below.
        if (previousStage == null && !GameProgress.findEvent("show_init")) {
            showInitAnimation();
            return;
        } else if ("davinci.vitruvian".equals(previousStage)) {
            onShowFromVitruvian();
        } else if ("davinci.river".equals(previousStage)) {
            mKidActor.lookToSide(550, 450, true);
        } else if ("davinci.store".equals(previousStage)) {
            mKidActor.lookToSide(4430, 500, false);
        } else if ("davinci.cemetery".equals(previousStage)) {
            mKidActor.lookToSide(4800, 280, false);
        } else if ("davinci.basement".equals(previousStage)) {
            mKidActor.showShadow();
            mKidActor.lookToSide(1180, 380, false);
        } else if ("davinci.bar".equals(previousStage)) {
            showIntroCommunication();
        }

        // if door is open
        if (GameProgress.findEvent("use_sheets")) {
            // Once "use_sheets" is saved, the door stops taking taps. A yellow exit at (1170, 400)
            // is added, which eventExitZone maps to the basement stage.
            mDoorSpine.setTouchable(Touchable.disabled);
            mExitData.put(ColorZone.YELLOW, new ZoneData(YellowZoneTarget
                    .decode(1733221641),
                    new Vector2(1170, 400), ZoneLabel.decode(13742313)));
        }
    }
}
