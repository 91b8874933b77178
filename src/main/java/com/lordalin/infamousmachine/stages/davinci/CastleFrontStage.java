/*
 * Builds and runs one scene2d stage: a three-part background, a named back group of props and hit
 * areas, a group holding the kid actor, and a front group with overlays and the guard, added in
 * that order so later groups draw on top. Taps and item uses arrive through eventHit and eventUse,
 * which match the touched actor's name and branch on GameProgress events, dialogs already seen and
 * Backpack contents to start dialogs or chains of Spine animations. Many of those chains set
 * mPointerState to HIDDEN first and back to ENABLED from an animation or move callback at their
 * end. Dialog lines reach the public no-argument methods by name through reflection in
 * mTalkCallback, and saved events are read again while building, so a revisit rebuilds bees,
 * beehive, ashes and blocked paths in their finished state.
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
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.davinci.GuardActor;
import com.lordalin.infamousmachine.ui.davinci.NotaryActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.AnimationNames;
import unnamed.ArmDoorAnimationName;
import unnamed.ArmIncenseBarrelDialog;
import unnamed.BeehiveToolItemName;
import unnamed.BookRegionName;
import unnamed.DialogKeys;
import unnamed.FjordStringLookup;
import unnamed.FrontOverlayRegion;
import unnamed.GuardFirstDialog;
import unnamed.GuardMovedDialog;
import unnamed.GuardOptionEvent;
import unnamed.GuardOptionsDialog;
import unnamed.GuardRepeatOption;
import unnamed.HelicopterAnimNames;
import unnamed.HoeOrBoneBeehiveDialog;
import unnamed.IncenseItemName;
import unnamed.IncenseRegionName;
import unnamed.IndexLabel13;
import unnamed.IndexNameLookup22;
import unnamed.IndexedTextLookup24;
import unnamed.IndexedTextLookup322;
import unnamed.IndexedTextReader10;
import unnamed.IntStringLookup04;
import unnamed.IntStringLookup102;
import unnamed.IntStringLookup19;
import unnamed.IntTextAdapter24;
import unnamed.LabelLookup083;
import unnamed.LabelLookup10;
import unnamed.LabelLookup255;
import unnamed.LabelLookup294;
import unnamed.LabelLookup332;
import unnamed.LabelLookupRho;
import unnamed.LabelMessages;
import unnamed.LabelProvider04;
import unnamed.LabelRelay13;
import unnamed.LabelRelay31;
import unnamed.LookupTable20;
import unnamed.MessageLookupX;
import unnamed.NotaryAlternateOption;
import unnamed.NotaryMissingItemOption;
import unnamed.NotaryOpeningOption;
import unnamed.NotaryOptionsDialog;
import unnamed.OptionTextReader;
import unnamed.PageVersionResolver;
import unnamed.RedExitStageName;
import unnamed.ResolverAdapter16;
import unnamed.ResolverAdapter20;
import unnamed.ResourceString112;
import unnamed.ResourceString16;
import unnamed.ResourceStringProxy23;
import unnamed.RubyLabel;
import unnamed.StringAccessor102;
import unnamed.StringAccessor124;
import unnamed.StringBankNine;
import unnamed.StringBankSeven;
import unnamed.StringDecoder124;
import unnamed.StringLookup026;
import unnamed.StringLookup1617;
import unnamed.StringLookup2021;
import unnamed.StringLookup2218;
import unnamed.StringLookupWrapper172;
import unnamed.StringPoolAccessor03;
import unnamed.StringPoolAccessor14;
import unnamed.StringProvider19;
import unnamed.StringResolver042;
import unnamed.StringResolver212;
import unnamed.StringResolverSixteen;
import unnamed.StringSlot19;
import unnamed.StringTableView08;
import unnamed.StringTableXray;
import unnamed.TextLookup155;
import unnamed.TextLookup167;
import unnamed.TextLookup175;
import unnamed.TextLookup214;
import unnamed.TextLookup264;
import unnamed.TextLookup2810;
import unnamed.TextLookup315;
import unnamed.TextRefEta;
import unnamed.TextRefIota;
import unnamed.TextRefTheta;
import unnamed.TextSlot07;
import unnamed.UniformLabelResolver;
import unnamed.Vocabulary;

/**
 * Relies on members not declared here (mKidActor, mPointerState, mDisposeList, mMapScales,
 * mExitData, mTalkCallback, startTalking and others), which come from DaVinciStage or its
 * ancestors.
 */
public class CastleFrontStage extends DaVinciStage {

    private static final String BARREL_KEY = "barrel";
    private static final String BEEHIVE_KEY = "beehive";
    private static final String CASTLE_DOOR_KEY = "castledoor";
    private static final String CREST_KEY = "crest";
    private static final String GUARD_KEY = "guard";

    /**
     * Created in createBackElements; addIncense, kelvinIntoBeeZone and playBeehive switch their
     * animations later, so those methods need createElements to have run first.
     */
    private SpineActor mBeehiveActor, mBeesActor, mBeesLoopActor;
    private SpineActor mDoorSpine;
    private SpineActor mHelicopterActor;
    /**
     * Added between the two door overlays in the back group; notaryReadBook and notaryReturnBook
     * place the book image at its z-index.
     */
    private NotaryActor mNotaryActor;
    private GuardActor mGuardActor;

    /**
     * super receives a lookup text plus the map, shadow and exits images; the body then fills the
     * inherited scale and exit tables, places the kid and builds the actor groups.
     */
    public CastleFrontStage() {
        super(StringLookupWrapper172.lookupText(203332138), "maps/map_davinci_castlefront.png",
                "maps/map_davinci_castlefront_shadow.png",
                "maps/map_davinci_castlefront_exits.png");

        mMapScales.put(120f, 0.8f);
        mMapScales.put(60f, 0.55f);
        mMapScales.put(0f, 0.55f);

        //Block the yellow path until the guard has moved.
        if (!GameProgress.findEvent(StringSlot19.lookupText(974113788))) {
            // moveGuard saves this same event and removes the block, so checking it here keeps the
            // yellow path open when the stage is rebuilt after the guard has moved.
            getPathsMap().addBlockColor(Color.YELLOW);
        }

        // The BLUE point (200, 150) and RED point (4450, 150) are the coordinates onShow uses to
        // turn the kid when arriving from each neighbouring stage; eventExitZone picks the target
        // stage per zone.
        mExitData.put(ColorZone.BLUE, new ZoneData(ResolverAdapter16.lookupText(1177393678),
                new Vector2 (200f, 150f),
                LabelLookup294.lookupText(1065081758)));
        mExitData.put(ColorZone.RED, new ZoneData(LabelRelay31.lookupText(906183639),
                new Vector2 (4450f, 150f),
                LabelLookup255.lookupText(13742313)));

        // Places the kid at (4450, 150), the RED exit point. Must come before createElements,
        // since createOrderElements adds mKidActor to a group.
        createKelvin(4450, 150);

        // Runs before createElements so the background group is the first child added and is drawn
        // behind the props, the kid and the front overlays.
        createBackground();
        createElements();
        createTalkCallbacks();
    }

    /**
     * Second step of the incense chain started by putIncensesOnBarrel: a Spine arm plays two
     * animations back to back, and the same event key ends each step differently, so the listener
     * checks the current animation name as well as the event.
     */
    private void addArm() {
        TextureAtlas armAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/extended-arm.atlas");
        final SpineActor armActor = new SpineActor ("spine/davinci/extended-arm.skel",
                "static-closed", 0.38f, false, armAtlas);
        armActor.addListener(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                // During the first animation the event hands over to addIncense, which starts the
                // smoke; during the second it removes the arm, switches the kid to
                // "extended-hand-3" and returns control, ending the chain begun with the pointer
                // hidden.
                if (ArmDoorAnimationName.lookupText(1592119216).equals(armActor.getAnimationName()) && TextRefIota.lookupText(1539119832).equals(event)) {
                    addIncense();
                } else if (AnimationNames.lookupText(1591880464).equals(armActor.getAnimationName()) && TextRefIota.lookupText(1539119832).equals(event)) {
                    armActor.remove();
                    mKidActor.setSideAnimation("extended-hand-3", true, null);
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
        // The second animation is queued with no delay, so the listener sees the first animation's
        // event before the second one's.
        armActor.setAnimation(ArmDoorAnimationName.lookupText(1592119216), false);
        armActor.addAnimation(AnimationNames.lookupText(1591880464), false, 0f);
        armActor.setPosition(1550f, 560f);
        armActor.setColor(new Color(0.38f, 0.27f, 0.43f, 1f));
        addActor(armActor);
        // Registered like the smoke and the other Spine actors; removing the arm from the stage
        // later does not take it out of mDisposeList.
        mDisposeList.add (armActor);
    }

    /**
     * Finds the back group by the name createBackElements gave it, so it can only run after that
     * method; findActor would otherwise return null and the first addActor call would throw. It
     * also takes "ext-arm-incense" out of the Backpack and saves the event that createBackElements
     * reads to restore the calm bees and the ashes.
     */
    private void addIncense() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/castlefront_elements.atlas");
        TextureAtlas spineAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/smoke.atlas");
        Group backGroup = (Group) getRoot().findActor(StringAccessor124.lookupText(1487756677));
        //Incense.
        TextureAtlas.AtlasRegion region = atlas.findRegion(IncenseRegionName.lookupText(1194541373));
        final Image imgIncense = new Image (region);
        imgIncense.setTouchable(Touchable.disabled);
        // Uses the region's offsets as its position, the same pattern every overlay image in this
        // file follows.
        imgIncense.setPosition(region.offsetX, region.offsetY);
        //Ashes.
        region = atlas.findRegion(StringDecoder124.lookupText(1075735253));
        final Image imgAshes = new Image(region);
        imgAshes.setPosition(region.offsetX, region.offsetY);
        // The ashes start fully transparent and only appear through the fade in the last step of
        // the smoke sequence.
        imgAshes.setColor(Color.CLEAR);
        imgAshes.setTouchable(Touchable.disabled);
        // Added before the smoke and incense, so both draw over the ashes.
        backGroup.addActor(imgAshes);
        //Smoke.
        SpineActor smoke = new SpineActor ("spine/davinci/smoke.skel",
                LabelLookup332.lookupText(943953859), 1f, false, spineAtlas);
        smoke.addAnimation(TextLookup155.lookupText(675612145), false, 0f);
        smoke.setEnableMask(true);
        smoke.setPosition(1880f, 600f);
        // Alpha 0 so the first fadeIn starts from invisible.
        smoke.setColor(new Color(1f, 1f, 1f, 0f));
        smoke.setTouchable(Touchable.disabled);
        // Timeline: 5 s fade in, 2 s hold, then bees and beehive switch animations, 5 s fade out,
        // then the incense fades out over 1 s and removes itself while the ashes fade in, and the
        // smoke removes itself; the swap to ashes begins about 12 s after this call.
        smoke.addAction(Actions.sequence(
                Actions.fadeIn(5f),
                Actions.delay(2f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The bee ambience fades out over 1 s; onShow starts it only while the
                        // "use_incense" event is absent.
                        AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_bees", 1f);
                        // Both bee actors get the same animation; the beehive switches to the
                        // TextLookup167 animation that the restore block in createBackElements
                        // also uses.
                        mBeesActor.setAnimation(StringProvider19.lookupText(331797782), false);
                        mBeesLoopActor.setAnimation(StringProvider19.lookupText(331797782), false);
                        mBeehiveActor.setAnimation(TextLookup167.lookupText(2048931129), false);
                    }
                }),
                Actions.fadeOut(5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        imgIncense.addAction(Actions.sequence(
                                Actions.fadeOut(1f),
                                Actions.removeActor()
                        ));
                        imgAshes.addAction(Actions.fadeIn(1f));
                    }
                }),
                Actions.removeActor()
        ));
        backGroup.addActor(smoke);
        backGroup.addActor(imgIncense);
        mDisposeList.add (smoke);
        Backpack.getInstance().remove("ext-arm-incense");
        // createBackElements checks this event to rebuild the bees, beehive and ashes in their
        // final state, and kelvinIntoBeeZone stops reacting once it is set.
        GameProgress.saveEvent(IndexNameLookup22.lookupText(259504818));
    }

    /**
     * Builds the back group, named with StringAccessor124.lookupText(1487756677) so addIncense and
     * the notary book methods can look it up later. Children draw in the order added: torches,
     * crest area, barrel, beehive, helicopter, bees, door, right overlay, notary, left overlay,
     * door hit area and, when restored, the ashes.
     */
    private void createBackElements() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/castlefront_elements.atlas");
        TextureAtlas spineAtlas1 = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/torch.atlas");
        TextureAtlas spineAtlas2 = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/beehive.atlas");
        TextureAtlas spineAtlas3 = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bees.atlas");
        TextureAtlas spineAtlas4 = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/doors.atlas");

        Group backGroup = new Group();
        backGroup.setName(StringAccessor124.lookupText(1487756677));
        //Torch.
        SpineActor torch = new SpineActor("spine/davinci/torch.skel",
                "normal-blur", 0.6f, true, spineAtlas1);
        torch.setPosition(1200f, 950f);
        backGroup.addActor(torch);
        mDisposeList.add (torch);

        torch = new SpineActor("spine/davinci/torch.skel",
                "normal-blur", 0.5f, true, spineAtlas1);
        // This torch runs 10% faster than the other two.
        torch.setTimeScale(1.1f);
        torch.setPosition(2315f, 675f);
        backGroup.addActor(torch);
        mDisposeList.add (torch);

        torch = new SpineActor("spine/davinci/torch.skel",
                "normal-blur", 0.45f, true, spineAtlas1);
        torch.setPosition(2910f, 800f);
        backGroup.addActor(torch);
        mDisposeList.add (torch);

        //Crest.
        UserData data = new UserData();
        data.addHitDestiny (StringPoolAccessor14.lookupText(1111780148), new Vector2(2800f, 350f));
        Actor crest = new Actor();
        crest.setName (MessageLookupX.lookupText(507064750));
        crest.setBounds(2500f, 990f, 150f, 160f);
        crest.setUserObject(data);
        backGroup.addActor(crest);

        //Barrel.
        data = new UserData();
        // Two destinations: the general entry and one keyed by the item name "ext-arm-incense",
        // the same name eventUse matches when that item is used on the barrel.
        data.addHitDestiny(StringPoolAccessor14.lookupText(1111780148), new Vector2(1770f, 360f));
        data.addHitDestiny("ext-arm-incense", new Vector2(1510f, 370f));

        TextureAtlas.AtlasRegion region = atlas.findRegion(IntStringLookup102.lookupText(1503052375));
        Image barrel = new Image(region);
        barrel.setName(TextRefTheta.lookupText(486404289));
        barrel.setPosition(region.offsetX, region.offsetY);
        // Color.CLEAR makes the barrel image invisible, but it stays touchable, so it serves as
        // the barrel's hit area over the background art.
        barrel.setColor(Color.CLEAR);
        barrel.setUserObject(data);
        backGroup.addActor(barrel);

        //Ashes.
        region = atlas.findRegion(StringDecoder124.lookupText(1075735253));
        // This ashes image is only added when the incense event is already saved; otherwise
        // addIncense creates its own copy.
        final Image imgAshes = new Image(region);
        imgAshes.setPosition(region.offsetX, region.offsetY);
        imgAshes.setTouchable(Touchable.disabled);

        //Beehive.
        UserData beehiveData = new UserData();
        beehiveData.addHitDestiny(StringPoolAccessor14.lookupText(1111780148), new Vector2(1510f, 370f));
        // The three-argument entries put a progress event between key and point: the helicopter
        // event saved by spineHelicopter and the incense event saved by addIncense, giving the
        // beehive a separate point paired with each.
        beehiveData.addHitDestiny(StringPoolAccessor14.lookupText(1111780148), ResourceString16.lookupText(1480196940), new Vector2(1600f, 380f));
        beehiveData.addHitDestiny(StringPoolAccessor14.lookupText(1111780148), IndexNameLookup22.lookupText(259504818), new Vector2(1770f, 360f));
        // playBeehive and the restore block below move this offset to (-375, -75) once the beehive
        // has fallen.
        beehiveData.hotspotOffset.set(-20f, 600f);
        mBeehiveActor = new SpineActor("spine/davinci/beehive.skel",
                "idle", 1f, true, spineAtlas2);
        mBeehiveActor.setName(TextLookup2810.lookupText(1916729687));
        mBeehiveActor.setPosition(1875f, 470f);
        mBeehiveActor.setUserObject(beehiveData);
        backGroup.addActor(mBeehiveActor);

        //Helicopter.
        mHelicopterActor = new SpineActor ("spine/davinci/helicopter.skel",
                "static", 1f, true, spineAtlas2);
        mHelicopterActor.setPosition(1875f, 470f);
        mHelicopterActor.setVisible(false);
        mHelicopterActor.addListener (new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("play-beehive".equals(event)) {
                    playBeehive();
                }
            }
        });
        backGroup.addActor(mHelicopterActor);

        //Bees
        mBeesLoopActor = new SpineActor("spine/davinci/bees-loop.skel",
                "idle", 1f, true, spineAtlas3);
        mBeesLoopActor.setPosition(1860f, 300f);
        backGroup.addActor(mBeesLoopActor);

        mBeesActor = new SpineActor("spine/davinci/bees.skel",
                "idle", 1f, true, spineAtlas3);
        mBeesActor.setPosition(1860f, 300f);
        backGroup.addActor(mBeesActor);

        //Castle door.
        mDoorSpine = new SpineActor("spine/davinci/door-castle.skel",
                "static-close", 1f, true, spineAtlas4);
        mDoorSpine.setPosition(2600f, 530f);
        // Only maps the door's sound events to sound effects; popInNotary and popOutNotary choose
        // the door animations.
        mDoorSpine.addListener(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("sound-open".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/door-open-1");
                }
                else if ("sound-close".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/door-close-1");
                }
            }
        });
        backGroup.addActor(mDoorSpine);

        //Door overlay.
        region = atlas.findRegion("castlefront_overdoor-r");
        Image doorOverlay = new Image(region);
        doorOverlay.setPosition(region.offsetX, region.offsetY);
        doorOverlay.setTouchable(Touchable.disabled);
        backGroup.addActor(doorOverlay);

        //Notary.
        mNotaryActor = new NotaryActor();
        backGroup.addActor(mNotaryActor);

        //Door overlay 2.
        region = atlas.findRegion("castlefront_overdoor-l");
        doorOverlay = new Image(region);
        doorOverlay.setPosition(region.offsetX, region.offsetY);
        doorOverlay.setTouchable(Touchable.disabled);
        backGroup.addActor(doorOverlay);

        //Castle door button.
        data = new UserData();
        data.addHitDestiny(StringPoolAccessor14.lookupText(1111780148), new Vector2(2700f, 480f));
        Actor hitDoor = new Actor();
        hitDoor.setName(StringBankNine.lookupText(935921281));
        hitDoor.setBounds(2390f, 500f, 300f, 400f);
        hitDoor.setUserObject(data);
        backGroup.addActor(hitDoor);

        // Restores the state after the incense: looping end animations for bees and beehive, and
        // the ashes image, added last so it draws over the rest of this group.
        if (GameProgress.findEvent(IndexNameLookup22.lookupText(259504818))) {
            mBeesActor.setAnimation("static-out", true);
            mBeesLoopActor.setAnimation("static-out", true);
            mBeehiveActor.setAnimation(TextLookup167.lookupText(2048931129), true);
            backGroup.addActor(imgAshes);
        }

        // Restores the fallen beehive after the helicopter event with the same hotspot and blocked
        // BLUE path that playBeehive and putHelicopterOnBarrel set during play.
        if (GameProgress.findEvent(ResourceString16.lookupText(1480196940))) {
            beehiveData.hotspotOffset.set(-375f, -75f);
            mBeehiveActor.setAnimation("static-fall", true);

            //Blocked path.
            getPathsMap().addBlockColor(Color.BLUE);
        }

        addActor(backGroup);
    }

    /**
     * Lays three background images side by side, each starting at the previous one's right edge.
     * On mobile each image is doubled; widths 1000, 1200 and 800 would become 2000, 2400 and 1600,
     * and the stage width, the third image's right edge, would be 6000. The group is untouchable,
     * so it never catches taps.
     */
    private void createBackground() {
        final Group backGroup = new Group();
        backGroup.setTouchable(Touchable.disabled);

        int scale = 1;
        if (Tools.isMobile()) scale = 2;

        //Background 1.
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_castlefront_1.atlas");
        Image background1 = new Image(atlas.findRegion("bkg_castlefront-1"));
        background1.setSize(background1.getWidth() * scale, background1.getHeight() * scale);
        backGroup.addActor(background1);

        //Background 2.
        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_castlefront_2.atlas");
        Image background2 = new Image(atlas.findRegion("bkg_castlefront-2"));
        background2.setSize(background2.getWidth() * scale, background2.getHeight() * scale);
        background2.setPosition(background1.getRight(), 0f);
        backGroup.addActor(background2);

        //Background 3.
        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_castlefront_3.atlas");
        Image background3 = new Image(atlas.findRegion("bkg_castlefront-3"));
        background3.setSize(background3.getWidth() * scale, background3.getHeight() * scale);
        background3.setPosition(background2.getRight(), 0f);
        backGroup.addActor(background3);

        setStageWidth(background3.getRight());
        addActor(backGroup);
    }

    /**
     * Calls the three builders in draw order: back props, the kid's group, then front overlays and
     * the guard, so the kid appears in front of the castle props but behind the foreground. The
     * dispose list is filled afterwards because these fields are only set inside the builders.
     */
    private void createElements() {
        createBackElements();

        createOrderElements();

        createFrontElements();

        mDisposeList.addAll(new Disposable[] {
            mNotaryActor, mGuardActor, mDoorSpine, mBeesActor, mBeesLoopActor,
            mHelicopterActor, mBeehiveActor });
    }

    /**
     * The front group holds two untouchable overlays and the guard, drawn over the kid.
     */
    private void createFrontElements() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/castlefront_elements.atlas");
        Group frontGroup = new Group();
        frontGroup.setName(StringResolver212.lookupText(58170511));

        //Front overlay.
        TextureAtlas.AtlasRegion region = atlas.findRegion(LabelLookup083.lookupText(1729067353));
        Image overlay = new Image (region);
        overlay.setPosition(region.offsetX, region.offsetY);
        overlay.setTouchable(Touchable.disabled);
        frontGroup.addActor(overlay);

        //Front overlay 2.
        region = atlas.findRegion(FrontOverlayRegion.lookupText(159823644));
        overlay = new Image (region);
        overlay.setPosition(region.offsetX, region.offsetY);
        overlay.setTouchable(Touchable.disabled);
        frontGroup.addActor(overlay);

        UserData data = new UserData();
        data.addHitDestiny(StringPoolAccessor14.lookupText(1111780148), new Vector2(4450f, 200f));
        // This destination is paired with the guard-moved event that moveGuard saves.
        data.addHitDestiny(StringPoolAccessor14.lookupText(1111780148), StringSlot19.lookupText(974113788), new Vector2(4350f, 150f));
        mGuardActor = new GuardActor();
        mGuardActor.setName(StringLookup1617.lookupText(21538069));
        mGuardActor.setUserObject(data);
        frontGroup.addActor(mGuardActor);

        addActor(frontGroup);
    }


    /**
     * Gives the kid its own group so createElements can slot him between the back and front
     * groups; putHelicopterOnBarrel later adds a temporary image into this same parent.
     */
    private void createOrderElements() {
        final Group kelvinGroup = new Group();

        //Kelvin.
        kelvinGroup.addActor(mKidActor);

        addActor(kelvinGroup);
    }

    /**
     * Builds the two dialog hooks. A line is matched to a speaker by comparing its actor key with
     * three keys; the guard key is also the guard actor's name checked in eventHit and eventUse.
     */
    private void createTalkCallbacks() {
        mTalkCallback = new Callback <Line>() {
            @Override
            public void onCallback(Line event) {
                if (event.eventName != null) {
                    try {
                        // Runs the line's eventName as a method of this class with no arguments;
                        // ClassReflection.getMethod only finds public methods, so a method reached
                        // this way has to be public and take no arguments, as moveGuard,
                        // notaryReadBook and the others are. A wrong name only prints the stack
                        // trace and the line carries on.
                        ClassReflection.getMethod(CastleFrontStage.class, event.eventName).invoke(CastleFrontStage.this);
                    } catch (ReflectionException e) {
                        e.printStackTrace();
                    }
                }
                // A zero talk time means the line only fires its event, so no talk animation
                // starts.
                if (event.talkTime == 0f) return;
                if (DialogKeys.lookupText(901785247).equals(event.actor)) {
                    mKidActor.talk(event.talkTime, event.flip);
                } else if (StringLookup1617.lookupText(21538069).equals(event.actor)) {
                    mGuardActor.talk(event.talkTime);
                } else if (IndexLabel13.lookupText(421761872).equals(event.actor)) {
                    mNotaryActor.talk(event.talkTime);
                }
            }
        };

        // Stops a speaker's talk animation only when the next line is missing or belongs to
        // someone else. For kid, kid, guard, nothing stops after the first line, the kid stops
        // after the second and the guard after the third.
        mCancelTalkCallback = new Callback <PairLine>() {
            @Override
            public void onCallback(PairLine event) {
                if (DialogKeys.lookupText(901785247).equals(event.actualLine.actor) && (event.nextLine == null ||
                        !DialogKeys.lookupText(901785247).equals(event.nextLine.actor))) {
                    mKidActor.stopTalk();
                } else if (StringLookup1617.lookupText(21538069).equals(event.actualLine.actor) && (event.nextLine == null ||
                        !StringLookup1617.lookupText(21538069).equals(event.nextLine.actor))) {
                    mGuardActor.stopTalk();
                } else if (IndexLabel13.lookupText(421761872).equals(event.actualLine.actor) && (event.nextLine == null ||
                        !IndexLabel13.lookupText(421761872).equals(event.nextLine.actor))) {
                    mNotaryActor.stopTalk();
                }
            }
        };
    }

    private void hitBarrel() {
        startTalking(StringTableView08.lookupText(685072410));
    }

    /**
     * Four cases in order: before the incense event, after it but before the helicopter event,
     * after the helicopter and the ResourceString112 event, and otherwise the honey pickup; each
     * later branch is reached only when the earlier events are set.
     */
    private void hitBeehive() {
        if (!GameProgress.findEvent(IndexNameLookup22.lookupText(259504818))) {
            startTalking(LabelLookupRho.lookupText(1105272883));
        } else if (!GameProgress.findEvent(ResourceString16.lookupText(1480196940))) {
            startTalking(LabelLookup10.lookupText(666607110));
        } else if (GameProgress.findEvent(ResourceString112.lookupText(1567844428))) {
            mKidActor.setSideAnimation(TextLookup167.lookupText(2048931129), false, null);
            startTalking(StringResolver042.lookupText(1311909126));
        } else {
            mPointerState = PointerState.HIDDEN;
            startTalking(TextLookup264.lookupText(722048209));
            // On the sequence event the honey item is added, "pick_honey" saved and control
            // returned; eventUse accepts that same item name on the guard.
            mKidActor.setSideAnimation("pick-up-honey", false, new Callback<String>() {
                @Override
                public void onCallback(String event) {
                    if (TextRefIota.lookupText(1539119832).equals(event)) {
                        Backpack.getInstance().add(IntTextAdapter24.lookupText(987071775));
                        GameProgress.saveEvent("pick_honey");
                        mPointerState = PointerState.ENABLED;
                    }
                }
            });
        }
    }

    /**
     * The kid's knock animation plays a sound on "sound-knock" and hands over to waitKnockDoor on
     * the sequence event; control stays hidden until waitKnockDoor's move finishes.
     */
    private void hitDoor() {
        mPointerState = PointerState.HIDDEN;
        mKidActor.setSideAnimation(OptionTextReader.lookupText(1703898008), false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("sound-knock".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/knock-door");
                }
                else if (TextRefIota.lookupText(1539119832).equals(event)) {
                    waitKnockDoor();
                }
            }
        });
    }

    /**
     * Picks one of three guard dialogs: the moved one once moveGuard has run, the first dialog
     * until GameProgress records it as seen, and a repeat dialog after that.
     */
    private void hitGuard() {
        if (GameProgress.findEvent(StringSlot19.lookupText(974113788)))
            startTalking(GuardMovedDialog.lookupText(1139068582));
        else if (!GameProgress.findDialog(GuardFirstDialog.lookupText(949524344)))
            startTalking(GuardFirstDialog.lookupText(949524344));
        else
            startTalking(StringTableXray.lookupText(1241893012));
    }

    /**
     * Called from eventZone for the RED zone. Does nothing once the incense event is saved;
     * otherwise it cancels the pending hit, hides control and queues four bee animations, the last
     * looping. The first one's event sends the kid off through kelvinRunAway while the rest keep
     * playing.
     */
    private void kelvinIntoBeeZone() {
        if(GameProgress.findEvent(IndexNameLookup22.lookupText(259504818))) return;
        mPointerState = PointerState.HIDDEN;
        cancelHit();
        mBeesActor.setAnimation(IntStringLookup04.lookupText(1597107338), false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if (TextRefIota.lookupText(1539119832).equals(event)) {
                    kelvinRunAway();
                }
            }
        });
        mBeesActor.addAnimation("idle-attack", false, 0f);
        mBeesActor.addAnimation("attack-back", false, 0f);
        mBeesActor.addAnimation(TextSlot07.lookupText(1761995269), true, 0f);
    }

    /**
     * Starts one of two random lines, switches the kid's walk to "scared-bees" and walks him to
     * (1450, 300), a smaller x than the bees at 1860; on arrival the normal walk and control
     * return.
     */
    private void kelvinRunAway() {
        startTalkingRnd(ResolverAdapter20.lookupText(1795806092), 2);
        mKidActor.setWalkName("scared-bees");
        moveKelvinTo(1450f, 300f, new Callback<Void>() {
            @Override
            public void onCallback(Void event) {
                mKidActor.resetWalkName();
                mPointerState = PointerState.ENABLED;
            }
        });
    }

    /**
     * Reached from the helicopter's "play-beehive" event. The hotspot moves to the fallen offset
     * used by the restore block, and the beehive's "play-kelvin" event starts the kid's fall
     * animation, whose sequence event ends the chain putHelicopterOnBarrel began with control
     * hidden.
     */
    private void playBeehive() {
        ((UserData)mBeehiveActor.getUserObject()).hotspotOffset.set(-375f, -75f);
        mBeehiveActor.setAnimation(IntStringLookup19.lookupText(1668969534), false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("play-kelvin".equals(event)) {
                    mKidActor.setSideAnimation("beehive-fall", true, new Callback<String>() {
                        @Override
                        public void onCallback(String event) {
                            if ("sound-beehive-fall".equals(event)) {
                                AudioPlayer.getInstance().playSound("sfx/davinci/beehive-hit");
                            } else if (TextRefIota.lookupText(1539119832).equals(event)) {
                                mPointerState = PointerState.ENABLED;
                            }
                        }
                    });
                } else if ("sound-hit".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/beehive-crack");
                }
            }
        });
    }

    /**
     * Adds a sound listener alongside the one from createBackElements, so both see the
     * helicopter's events, then plays "move-start" with a second animation queued after it.
     */
    private void playHelicopter() {
        AudioPlayer.getInstance().playSound("sfx/davinci/helicopter-spin");
        mHelicopterActor.addListener(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("sound-collision".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/helicopter-beehive");
                } else if ("sound-hit-h".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/helicopter-hit");
                }
            }
        });
        mHelicopterActor.setAnimation("move-start", false);
        mHelicopterActor.addAnimation(HelicopterAnimNames.lookupText(553177118), false, 0f);
    }

    /**
     * Removes the helicopter item and saves the helicopter event at once, before any animation
     * plays; after 0.5 s the kid's spin animation starts and its "play-helicopter" event hands
     * over to playHelicopter.
     */
    private void spineHelicopter() {
        Backpack.getInstance().remove(StringPoolAccessor03.lookupText(1934192537));
        GameProgress.saveEvent(ResourceString16.lookupText(1480196940));
        addAction(Actions.sequence(
                Actions.delay(0.5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mKidActor.setSideAnimation("helicopter-spin", true, new Callback<String>() {
                            @Override
                            public void onCallback(String event) {
                                if ("play-helicopter".equals(event))
                                    playHelicopter();
                            }
                        });
                    }
                })
        ));
    }

    /**
     * Only talks; putIncensesOnBarrel, which starts the arm sequence, is public and takes no
     * arguments, so a dialog line can reach it through mTalkCallback.
     */
    private void useArmIncensesOnBarrel() {
        startTalking(ArmIncenseBarrelDialog.lookupText(1729305469));
    }

    /**
     * The answer depends on whether the guard has already moved aside.
     */
    private void useBlueprintsOnGuard() {
        if (GameProgress.findEvent(StringSlot19.lookupText(974113788))) {
            startTalking(StringBankSeven.lookupText(692960748));
        } else {
            startTalking(TextRefEta.lookupText(605510192));
        }
    }

    /**
     * Picks between two dialogs on the incense event, as useHoeOrBoneOnBeehive does.
     */
    private void useHelicopterOnBarrel() {
        if (GameProgress.findEvent(IndexNameLookup22.lookupText(259504818)))
            startTalking(LabelRelay13.lookupText(1522157202));
        else
            startTalking(LookupTable20.getString(894957831));
    }

    private void useHoeOrBoneOnBeehive() {
        if (!GameProgress.findEvent(IndexNameLookup22.lookupText(259504818)))
            startTalking(StringLookup2218.lookupText(165974656));
        else
            startTalking(HoeOrBoneBeehiveDialog.lookupText(2028034150));
    }

    /**
     * Gdx.app.postRunnable defers the move to the next frame instead of starting it inside the
     * kid's animation callback. On arrival at (2755, 430) control returns and the notary comes out
     * unless "seal_recipe" is saved, in which case a dialog plays instead.
     */
    private void waitKnockDoor() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                moveKelvinTo(2755f, 430f, new Callback<Void>() {
                    @Override
                    public void onCallback(Void event) {
                        mKidActor.setSideAnimation(TextLookup167.lookupText(2048931129), false, null);
                        mPointerState = PointerState.ENABLED;
                        if (!GameProgress.findEvent("seal_recipe"))
                            popOutNotary();
                        else
                            startTalking(StringLookup2021.lookupText(661626234));
                    }
                });
            }
        });
    }

    /**
     * Runs each frame after the base update, so both ambiences follow the kid's current x.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        AudioPlayer.getInstance().updateSurroundMusic("mfx/davinci/amb_torches", mKidActor.getX(), 1000f, 1500f, 3000f, 1500f);
        AudioPlayer.getInstance().updateSurroundMusic("mfx/davinci/amb_bees", mKidActor.getX(), 1500f, 500f, 2000f, 500f);
    }

    /**
     * RED and BLUE lead to two different stages with a fade; other zones only get the base
     * handling.
     */
    @Override
    protected void eventExitZone(ColorZone zone) {
        super.eventExitZone(zone);
        if (zone == ColorZone.RED) {
            StageManager.getInstance().changeToStageFade(RedExitStageName.lookupText(291551741));
        } else if (zone == ColorZone.BLUE) {
            StageManager.getInstance().changeToStageFade(FjordStringLookup.lookupText(146589247));
        }
    }

    /**
     * Same result as a single exit tap.
     */
    @Override
    protected void eventExitZoneDoubleTap(ColorZone zone) {
        eventExitZone(zone);
    }

    /**
     * Dispatches by the touched actor's name, set on it when built: beehive, barrel, door hit
     * area, guard and crest. Other names only get the base handling.
     */
    @Override
    protected void eventHit (Actor hit) {
        super.eventHit(hit);
        if (TextLookup2810.lookupText(1916729687).equals(hit.getName())) {
            hitBeehive();
        } else if (TextRefTheta.lookupText(486404289).equals(hit.getName())) {
            hitBarrel();
        } else if (StringBankNine.lookupText(935921281).equals(hit.getName())) {
            hitDoor();
        } else if (StringLookup1617.lookupText(21538069).equals(hit.getName())) {
            hitGuard();
        } else if (MessageLookupX.lookupText(507064750).equals(hit.getName())) {
            startTalking ("hit.crest");
        }
    }

    /**
     * The first check stands apart from the chain: any item used on the fallen beehive plays the
     * kid's TextLookup167 animation, and the chain below still runs. The chain is tested top to
     * bottom, stops at the first match and falls back to stageEventUse; barrel and beehive share
     * the incense-arm and helicopter answers.
     */
    @Override
    protected void eventUse (Actor item, Actor hit) {
        super.eventUse(item, hit);
        if (TextLookup2810.lookupText(1916729687).equals(hit.getName()) &&
                GameProgress.findEvent(ResourceString16.lookupText(1480196940))) {
            mKidActor.setSideAnimation(TextLookup167.lookupText(2048931129), false, null);
        }
        if ((TextRefTheta.lookupText(486404289).equals(hit.getName()) || TextLookup2810.lookupText(1916729687).equals(hit.getName())) &&
                "ext-arm-incense".equals(item.getName())) {
            useArmIncensesOnBarrel();
        } else if ((TextRefTheta.lookupText(486404289).equals(hit.getName()) || TextLookup2810.lookupText(1916729687).equals(hit.getName())) &&
                StringPoolAccessor03.lookupText(1934192537).equals(item.getName())) {
            useHelicopterOnBarrel();
        } else if (TextLookup2810.lookupText(1916729687).equals(hit.getName()) && (BeehiveToolItemName.lookupText(1737807409).equals(item.getName()) ||
                RubyLabel.lookupText(1172207454).equals(item.getName()))) {
            useHoeOrBoneOnBeehive();
        } else if (StringLookup1617.lookupText(21538069).equals(hit.getName()) && (TextLookup175.lookupText(926232600).equals(item.getName()) ||
                "plans-recipe".equals(item.getName()))) {
            useBlueprintsOnGuard();
        } else if (TextLookup2810.lookupText(1916729687).equals(hit.getName()) && IncenseItemName.lookupText(140480055).equals(item.getName())) {
            startTalking("use.incense.beehive");
        } else if (TextLookup2810.lookupText(1916729687).equals(hit.getName()) && "ext-arm".equals(item.getName())) {
            startTalking("use.arm.beehive");
        } else if (TextLookup2810.lookupText(1916729687).equals(hit.getName()) && TextLookup315.lookupText(1477819522).equals(item.getName())) {
            startTalking("use.hook.beehive");
        } else if (StringLookup1617.lookupText(21538069).equals(hit.getName()) && IntTextAdapter24.lookupText(987071775).equals(item.getName())) {
            startTalking("use.honey.guard");
        } else stageEventUse(item, hit);
    }

    /**
     * RED is also handled as an exit zone in eventExitZone; here entering it sets off the bee
     * attack.
     */
    @Override
    protected void eventZone(ColorZone zone) {
        super.eventZone(zone);
        if (zone == ColorZone.RED) kelvinIntoBeeZone();
    }

    /**
     * Public so dialog events can call it. Opens the yellow path, moves the guard, saves the event
     * that the constructor, hitGuard and useBlueprintsOnGuard read, and returns control 1 s later.
     */
    public void moveGuard() {
        getPathsMap().removeBlockColor(Color.YELLOW);
        mGuardActor.moveToSide();
        GameProgress.saveEvent(StringSlot19.lookupText(974113788));
        addAction(Actions.delay(1f, Actions.run(new Runnable() {
            @Override
            public void run() {
                mPointerState = PointerState.ENABLED;
            }
        })));
    }

    /**
     * Putting the book at the notary's z-index shifts the notary up one place, so the book draws
     * just behind it; a notary at index 9 puts the book at 9 and the notary at 10. On "pick-on"
     * the book goes to the kid's hand at offset (-20, -10); on "pick-off" the kid pauses while the
     * notary reads, and the read callback detaches the book and unpauses him.
     */
    public void notaryReadBook() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/objects_davinci.atlas");
        final Image imgBook = new Image(atlas.findRegion(BookRegionName.lookupText(1363837881)));
        imgBook.setTouchable(Touchable.disabled);
        Group backGroup = (Group) getRoot().findActor(StringAccessor124.lookupText(1487756677));
        backGroup.addActor(imgBook);
        imgBook.setZIndex(mNotaryActor.getZIndex());

        mPointerState = PointerState.HIDDEN;
        mKidActor.setSideAnimation("giving-butler", false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("pick-on".equals(event)) {
                    mKidActor.setPicking(imgBook, new Vector2(-20f, -10f), UniformLabelResolver.lookupText(766864138));
                } else if ("pick-off".equals(event)) {
                    mKidActor.setPause(true);
                    mNotaryActor.readBook(new Callback<Void>() {
                        @Override
                        public void onCallback(Void event) {
                            mKidActor.removePicking();
                            mKidActor.setPause(false);
                        }
                    });
                }
            }
        });
    }

    /**
     * Same book setup as notaryReadBook. On "pick-on" the book is added again, which in scene2d
     * moves it to the end of the group, so its z-index is set again to keep it behind the notary
     * before the kid takes it; "pick-off" drops it and the sequence event returns control.
     */
    public void notaryReturnBook() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/objects_davinci.atlas");
        final Image imgBook = new Image(atlas.findRegion(BookRegionName.lookupText(1363837881)));
        imgBook.setTouchable(Touchable.disabled);
        final Group backGroup = (Group) getRoot().findActor(StringAccessor124.lookupText(1487756677));
        backGroup.addActor(imgBook);
        imgBook.setZIndex(mNotaryActor.getZIndex());

        mKidActor.setSideAnimation("picking-up-butler", false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("pick-on".equals(event)) {
                    mNotaryActor.hideHand();
                    backGroup.addActor(imgBook);
                    imgBook.setZIndex(mNotaryActor.getZIndex());
                    mKidActor.setPicking(imgBook, new Vector2(-20f, -10f), UniformLabelResolver.lookupText(766864138));
                } else if ("pick-off".equals(event)) {
                    mKidActor.removePicking();
                } else if (TextRefIota.lookupText(1539119832).equals(event)) {
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * After 5 s the book goes back to the kid, and if the IndexedTextLookup322 event is saved,
     * "plans-recipe" is swapped for "recipe-certified" in the Backpack and another event is saved.
     */
    public void notarySealBook() {
        mNotaryActor.sealBook();
        addAction(Actions.delay(5f, Actions.run(new Runnable() {
            @Override
            public void run() {
                notaryReturnBook();
                if (GameProgress.findEvent(IndexedTextLookup322.lookupText(568115903))) {
                    Backpack.getInstance().remove("plans-recipe");
                    Backpack.getInstance().add("recipe-certified");
                    GameProgress.saveEvent(Vocabulary.lookupText(1993369260));
                }
            }
        })));
    }

    /**
     * Both ambiences stop on any exit; the theme pauses and the crickets stop only when the next
     * stage is not the FjordStringLookup one, which is also where the BLUE exit leads.
     */
    @Override
    public void onHide(String nextStageName) {
        super.onHide(nextStageName);
        AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_torches", 0.5f);
        AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_bees", 0.5f);
        if (!FjordStringLookup.lookupText(146589247).equals(nextStageName)) {
            AudioPlayer.getInstance().pauseMusic("mfx/davinci/castle_theme", 0.5f);
            AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_cricketsnight", 0.5f);
        }
    }

    /**
     * Theme and crickets restart unless the previous stage is "davinci.castleback"; the kid then
     * faces the RED exit point when coming from "davinci.cemetery" and the BLUE one when coming
     * from "davinci.castleback".
     */
    @Override
    public void onShow(String prevStageName, String data) {
        super.onShow(prevStageName, data);
        AudioPlayer.getInstance().playSurroundMusic("mfx/davinci/amb_torches", AudioPlayer.MFXType.AMBIENCE);
        if (!GameProgress.findEvent("use_incense"))
            AudioPlayer.getInstance().playSurroundMusic("mfx/davinci/amb_bees", AudioPlayer.MFXType.AMBIENCE);
        if (!"davinci.castleback".equals(prevStageName)) {
            AudioPlayer.getInstance().playMusic("mfx/davinci/castle_theme", 0.5f);
            AudioPlayer.getInstance().playMusic("mfx/davinci/amb_cricketsnight", AudioPlayer.MFXType.AMBIENCE, 0.5f);
        }

        //Orient Kelvin depending on the stage he comes from.
        if ("davinci.cemetery".equals(prevStageName)) {
            mKidActor.lookToSide(4450f, 150f, false);
        } else if ("davinci.castleback".equals(prevStageName)) {
            mKidActor.lookToSide(200f, 150f, true);
        }
    }

    /**
     * The notary goes back in and the door animation follows 0.5 s later.
     */
    public void popInNotary() {
        mNotaryActor.popIn();
        addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
            @Override
            public void run() {
                mDoorSpine.setAnimation(AnimationNames.lookupText(1591880464), false);
            }
        })));
    }

    /**
     * Unlike popInNotary, the door animation starts with no delay; then the notary's first dialog
     * plays until GameProgress records it, and a second dialog afterwards.
     */
    public void popOutNotary() {
        mNotaryActor.popOut();
        mDoorSpine.setAnimation(ArmDoorAnimationName.lookupText(1592119216), false);

        if (!GameProgress.findDialog(TextLookup214.lookupText(1569364190))) {
            startTalking(TextLookup214.lookupText(1569364190));
        } else {
            startTalking(IndexedTextReader10.lookupText(232346445));
        }
    }

    /**
     * First step of the helicopter chain: hides control, blocks the BLUE path and shows a static
     * helicopter image in the kid's group while he hands it over. The give callback swaps it for
     * the hidden Spine helicopter and runs spineHelicopter, which leads through playHelicopter and
     * playBeehive back to ENABLED.
     */
    public void putHelicopterOnBarrel() {
        mPointerState = PointerState.HIDDEN;
        getPathsMap().addBlockColor(Color.BLUE);
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/objects_davinci.atlas");
        final Image imgHelicopter = new Image(atlas.findRegion(StringPoolAccessor03.lookupText(1934192537)));
        imgHelicopter.setTouchable(Touchable.disabled);
        mKidActor.getParent().addActor(imgHelicopter);
        // toBack makes the image the first child of the kid's group, so the kid draws over it.
        imgHelicopter.toBack();
        mKidActor.give(imgHelicopter, true, new Vector2(), new Callback<Void>() {
            @Override
            public void onCallback(Void event) {
                mKidActor.setPause(false);
                mHelicopterActor.setVisible(true);
                imgHelicopter.remove();
                spineHelicopter();
            }
        });
    }

    /**
     * First step of the incense chain: the kid's "extended-hand-1" animation hands over to addArm,
     * whose arm hands over to addIncense.
     */
    public void putIncensesOnBarrel() {
        mPointerState = PointerState.HIDDEN;
        mKidActor.setSideAnimation("extended-hand-1", true, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if (TextRefIota.lookupText(1539119832).equals(event)) {
                    addArm();
                }
            }
        });
    }

    /**
     * Hides control and plays the book animation with its end part queued 5 s later.
     */
    public void showBlueprints() {
        mPointerState = PointerState.HIDDEN;
        mKidActor.setSideAnimation("book-guard-start", false, null);
        mKidActor.addSideAnimation("book-guard3-end", false, 5f);
    }

    /**
     * Each option comes from an if/else pair chosen by progress, so the list holds exactly two
     * entries. The Array is typed with String.class so toArray returns a real String[]; an untyped
     * Array would return Object[] and the cast would throw ClassCastException.
     */
    public void showGuardOptions() {
        Array<String> options = new Array<String>(String.class);
        if (GameProgress.findDialog(GuardRepeatOption.lookupText(1210337755)))
            options.add(GuardRepeatOption.lookupText(1210337755));
        else
            options.add(StringAccessor102.lookupText(1570210960));
        if (GameProgress.findEvent(GuardOptionEvent.lookupText(633956793)))
            options.add(IndexedTextLookup24.lookupText(298468549));
        else
            options.add(TextRefEta.lookupText(605510192));
        showOptionDialog(GuardOptionsDialog.lookupText(660965319), (String[])options.toArray());
    }

    /**
     * Builds 1 to 5 options: three from whichever of the TextLookup175 item or "plans-recipe" is
     * held (the first is checked first), none if neither is held, one more if the
     * StringResolverSixteen item is missing, and one from the last pair in every case. Holding
     * only "plans-recipe" and that other item gives 3 + 0 + 1 = 4.
     */
    public void showNotaryOptions() {
        Array<String> options = new Array<String>(String.class);
        if (Backpack.getInstance().contains(TextLookup175.lookupText(926232600))) {
            if (GameProgress.findDialog(LabelMessages.lookupText(1591746435))) {
                options.add(LabelMessages.lookupText(1591746435));
            } else {
                options.add(NotaryAlternateOption.lookupText(487485428));
            }
            options.add(ResourceStringProxy23.lookupText(1915806112));
            options.add(NotaryOpeningOption.lookupText(1214059372));
        } else if (Backpack.getInstance().contains("plans-recipe")) {
            if (GameProgress.findDialog(LabelMessages.lookupText(1591746435)) || GameProgress.findDialog(ResourceStringProxy23.lookupText(1915806112))) {
                options.add(ResourceStringProxy23.lookupText(1915806112));
            } else {
                options.add(NotaryOpeningOption.lookupText(1214059372));
            }
            options.add(LabelMessages.lookupText(1591746435));
            options.add(NotaryAlternateOption.lookupText(487485428));
        }
        if (!Backpack.getInstance().contains(StringResolverSixteen.lookupText(957238158))) {
            options.add(NotaryMissingItemOption.lookupText(1851599020));
        }
        if (GameProgress.findDialog(StringLookup026.lookupText(932009374))) {
            options.add(StringLookup026.lookupText(932009374));
        } else {
            options.add(PageVersionResolver.lookupText(803481386));
        }
        showOptionDialog(NotaryOptionsDialog.lookupText(1490634569), (String[])options.toArray());
    }

    /**
     * Hides control for the kid's squint animation and returns it on the sequence event.
     */
    public void startSquintingAlone() {
        mPointerState = PointerState.HIDDEN;
        mKidActor.setSideAnimation(LabelProvider04.lookupLabel(403720017), false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if (TextRefIota.lookupText(1539119832).equals(event))
                    mPointerState = PointerState.ENABLED;
            }
        });
    }

    /**
     * Same as startSquintingAlone, but the guard squints too and "sound-squinting" plays the kid's
     * voice clip.
     */
    public void startSquintingMatch() {
        mPointerState = PointerState.HIDDEN;
        mGuardActor.makeSquinting();
        mKidActor.setSideAnimation(LabelProvider04.lookupLabel(403720017), false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("sound-squinting".equals(event))
                    AudioPlayer.getInstance().playVoice("vfx/davinci/kelvin/squinting");
                else if (TextRefIota.lookupText(1539119832).equals(event))
                    mPointerState = PointerState.ENABLED;
            }
        });
    }
}
