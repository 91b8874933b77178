/*
 * Builds and runs one scrollable scene. The constructor lays out a three-part background, a group
 * of hotspot images and character actors, the player's kid actor and a foreground layer, and
 * restores visibility from saved progress events. Taps go through eventHit and item-on-target
 * drops go through eventUse. Both dispatch on actor names to private handlers that start dialogue
 * lines, play animations and record progress in GameProgress. Dialogue lines come back through
 * mTalkCallback, which can invoke a public method of this class by name and animates whichever
 * speaker the line names. Most handlers hide the pointer while an animation runs and re-enable it
 * from that animation's callback.
 */
package com.lordalin.infamousmachine.stages.newton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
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
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.newton.DouglasActor;
import com.lordalin.infamousmachine.ui.newton.JochenActor;
import com.lordalin.infamousmachine.ui.newton.TeaGuyActor;
import com.lordalin.infamousmachine.ui.newton.TisoActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.EventKeyLookup;
import unnamed.TextLookup10;
import unnamed.TextLookup212;
import unnamed.StringIndexBridgeTwentyTwo;
import unnamed.IndexedStringLookup18;
import unnamed.IndexedStringLookup25;
import unnamed.RmsStringLookup30;
import unnamed.DelegatingLookup24;
import unnamed.StringLookup112;
import unnamed.TextIndexLookup01;
import unnamed.TextLookup264;
import unnamed.StageKeyLookup;
import unnamed.AnimationNameLookup;
import unnamed.StringSlot12;
import unnamed.StringSlot32;
import unnamed.LabelRelay13;
import unnamed.StringDecryptorDelta;
import unnamed.StringLookup147;
import unnamed.StringLookup048;
import unnamed.StringLookup248;
import unnamed.ActionLabels;
import unnamed.LevelLabels;
import unnamed.IntLabelSixHolder;
import unnamed.NameShim08;
import unnamed.LookupWrapper32;
import unnamed.MapperTextSource;
import unnamed.TextRefIota;
import unnamed.StringPoolAccessor14;
import unnamed.TextSlot07;
import unnamed.TextSlot20;
import unnamed.StringLookup0712;
import unnamed.StringLookup2214;
import unnamed.TalkKeyLookup;
import unnamed.StringTableFacadeAB;
import unnamed.TextFetcher27;
import unnamed.StringLookup334;
import unnamed.StringAccessor124;
import unnamed.IndexNameLookup30;
import unnamed.ResolverAdapter28;
import unnamed.StringLookup2116;
import unnamed.StringLookupEta;
import unnamed.StringLookupBet;
import unnamed.IntTextBridge29;
import unnamed.IntLabelForwarder18;
import unnamed.IntLabelForwarder26;
import unnamed.TalkKeySource;
import unnamed.TextEntry07;
import unnamed.StringDecoder32;
import unnamed.StringLookupKappa2;
import unnamed.StringLookupOmicron2;
import unnamed.LabelLookup224;
import unnamed.StringLookup2418;
import unnamed.StringLookup0216;
import unnamed.PromptStrings4;
import unnamed.HeadingTextLookup;
import unnamed.ResourceString282;
import unnamed.ActorNameLookup;
import unnamed.IndexNameAdapter13;
import unnamed.IndexedStringAccessor213;
import unnamed.IntTextAdapter213;
import unnamed.StringDecryptor11;
import unnamed.CodeTextWrapper01;
import unnamed.StringIndexView22;
import unnamed.UnitStrings3;
import unnamed.LabelLookup5;

public class BackstreetStage extends NewtonStage {

    private static final String ELBOWPIPE_KEY = "elbowpipe_zone";
    private static final String FUNNEL_MACHINE_KEY = "funnel_machine";
    private static final String FUNNEL_KEY = "funnel";
    private static final String INLETPIPE_KEY = "inletpipe_zone";
    private static final String TEA_KEY = "tea_zone";
    private static final String MUSICIANS_KEY = "musicians";
    private static final String TRUNK_KEY = "trunk";
    /**
     * Character actors assigned in createBackElements, chosen by speaker name in the talk
     * callbacks and handed to mDisposeList.
     */
    private DouglasActor mDouglasActor;

    /**
     * Spine actor that hitFunnel has the kid pick up, and whose animation breakTeaMachine and
     * servingTea switch without looping.
     */
    private SpineActor mFunnelActor;

    private JochenActor mJochenActor;
    private TeaGuyActor mTeaGuyActor;
    private TisoActor mTisoActor;

    public BackstreetStage() {
        super(
                StringLookup2116.lookup(2114532047),
                "maps/map_newton_backstreet.png",
                "maps/map_newton_backstreet_shadow.png",
                "maps/map_newton_backstreet_exits.png");

        // Three scale entries keyed 120, 80 and 0; the two lowest keys share 0.55.
        mMapScales.put(120.0f, 0.8f);
        mMapScales.put(80.0f, 0.55f);
        mMapScales.put(0.0f, 0.55f);

        // Only the RED zone gets exit data, and eventExitZone changes stage for that same zone.
        mExitData.put(ColorZone.RED, new ZoneData(
                IntLabelForwarder18.lookup(844016574),
                new Vector2(400, 100),
                StringLookupOmicron2.lookup(838840837)));

        // Uses the same point (500, 150) that onShow passes to lookToSide when arriving from the
        // village.
        createKelvin(500, 150);

        // The groups are added in this order and scene2d draws children in order. The background
        // therefore sits behind the hotspots and characters, the kid's group comes after them, and
        // the foreground layer is on top.
        createBackground();
        createElements();
        createOvers();

        createTalkCallbacks();
    }

    /**
     * Reached from servingTea once its event is saved, replacing the serving animation with a
     * malfunction. cancelTalk stops any running line first, and the pointer stays hidden until the
     * event callback below reports the end event.
     */
    private void breakTeaMachine() {
        cancelTalk();
        mPointerState = PointerState.HIDDEN;

        mTeaGuyActor.malfunction(
                new Callback<String>() {
                    @Override
                    public void onCallback(String state) {
                        // Only one specific state starts a dialogue line; all other states are
                        // ignored.
                        if (StringLookup147.lookup(169000868).equals(state)) {
                            startTalking(StringDecryptor11.lookup(1259897102));
                        }
                    }
                },
                new Callback<String>() {
                    @Override
                    public void onCallback(String event) {
                        if ("sound-serving".equals(event)) {
                            AudioPlayer.getInstance().playSound("sfx/newton/tea_machine_break");
                        } else if (TextRefIota.lookup(1539119832).equals(event)) {
                            // This is the only place that re-enables the pointer hidden above.
                            mPointerState = PointerState.ENABLED;
                        }
                    }
                }
        );

        mFunnelActor.setAnimation(AnimationNameLookup.lookup(255166396), false);
        // Hides the cup hotspot so it can no longer be tapped; createBackElements does the same on
        // load when the event saved next is found.
        getRoot().findActor(StringLookup112.lookup(1575786545)).setVisible(false);

        // Once saved, this event lets hitFunnel allow the pickup. It also makes createBackElements
        // restore the static tea guy and the hidden cup on later loads.
        GameProgress.saveEvent(StringLookup334.lookup(386603140));
    }

    /**
     * Changes stage only when both events are saved; these are the same two that make the trunk
     * and funnel images visible on load. Otherwise it only gives the pointer back, which both
     * callers hid. For example, after the trunk is fitted but not the funnel, the second check
     * fails and the player keeps control.
     */
    private void checkMusicOnLibrary() {
        if (GameProgress.findEvent(IntLabelSixHolder.lookup(997303449)) &&
                GameProgress.findEvent(EventKeyLookup.lookup(246115072))) {
            StageManager.getInstance().changeToStageFade(StringLookup0712.lookup(1086175787));
        } else {
            mPointerState = PointerState.ENABLED;
        }
    }

    private void createBackElements() {
        TextureAtlas hidefElementsAtlas = AssetsHandler.getTextureAtlas(
                "gfx/hidef/newton/backstreet_elements.atlas");
        TextureAtlas teaGuyAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/tea-guy.atlas");

        // elements group
        Group elementsGroup = new Group();
        elementsGroup.setName(StringAccessor124.lookup(1487756677));

        // trunk
        TextureAtlas.AtlasRegion trunkRegion = hidefElementsAtlas.findRegion(StringDecoder32.lookup(2047636633));
        Image trunkImage = new Image(trunkRegion);
        trunkImage.setName(StringLookup0216.lookup(1471382528));
        // Places each image at its atlas region's offset, which restores where the region sat in
        // its unpacked source image.
        trunkImage.setPosition(trunkRegion.offsetX, trunkRegion.offsetY);
        // Hidden until the trunk is fitted; it is shown by the progress check below or by
        // useTrunkOnPipe.
        trunkImage.setVisible(false);
        elementsGroup.addActor(trunkImage);

        // elbow tube
        UserData elbowUserData = new UserData();
        // Every hotspot registers a point under the StringPoolAccessor14 key. The elbow also
        // registers one under the trunk image's name, which is the item that useTrunkOnPipe
        // accepts on this target.
        elbowUserData.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(1000, 350));
        elbowUserData.addHitDestiny(StringLookup0216.lookup(1471382528), new Vector2(850, 350));

        TextureAtlas.AtlasRegion elbowRegion = hidefElementsAtlas.findRegion(LabelLookup224.lookup(1929095489));
        Image elbowImage = new Image(elbowRegion);
        elbowImage.setName(StringLookupBet.lookup(766768574));
        elbowImage.setPosition(elbowRegion.offsetX, elbowRegion.offsetY);
        // Color.CLEAR draws nothing, but unlike setVisible(false) it leaves the actor hittable.
        // The painted background shows through while taps still reach this hotspot.
        elbowImage.setColor(Color.CLEAR);
        elbowImage.setUserObject(elbowUserData);
        elementsGroup.addActor(elbowImage);

        // funnel
        TextureAtlas.AtlasRegion funnelRegion = hidefElementsAtlas.findRegion(HeadingTextLookup.lookup(1839536896));
        Image funnelImage = new Image(funnelRegion);
        funnelImage.setName(StringLookup248.lookup(191874953));
        funnelImage.setPosition(funnelRegion.offsetX, funnelRegion.offsetY);
        // Hidden until useFunnelOnPipe or the saved funnel event below makes it visible.
        funnelImage.setVisible(false);
        elementsGroup.addActor(funnelImage);

        // input tube
        UserData inputUserData = new UserData();
        inputUserData.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(1600, 350));
        // The second point is keyed by the funnel image's name, which is the item that
        // useFunnelOnPipe accepts on this target.
        inputUserData.addHitDestiny(StringLookup248.lookup(191874953), new Vector2(1720, 350));

        TextureAtlas.AtlasRegion inputRegion = hidefElementsAtlas.findRegion(StringLookupKappa2.lookup(88368476));
        Image inputImage = new Image(inputRegion);
        inputImage.setName(TextSlot20.lookup(1375907955));
        inputImage.setPosition(inputRegion.offsetX, inputRegion.offsetY);
        inputImage.setColor(Color.CLEAR);
        inputImage.setUserObject(inputUserData);
        elementsGroup.addActor(inputImage);

        // jochen
        mJochenActor = new JochenActor();
        elementsGroup.addActor(mJochenActor);

        // tiso
        mTisoActor = new TisoActor();
        elementsGroup.addActor(mTisoActor);

        // douglas
        UserData douglasUserData = new UserData();
        douglasUserData.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(1700, 280));
        douglasUserData.hotspotOffset.set(0, -100);

        mDouglasActor = new DouglasActor();
        // Of the four characters, only Douglas gets a name and user data here; eventHit maps this
        // name to hitMusicians.
        mDouglasActor.setName(RmsStringLookup30.lookup(274904620));
        mDouglasActor.setUserObject(douglasUserData);

        elementsGroup.addActor(mDouglasActor);

        // tea guy
        mTeaGuyActor = new TeaGuyActor();
        elementsGroup.addActor(mTeaGuyActor);

        // tea zone
        UserData teaUserData = new UserData();
        teaUserData.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(3000, 150));

        TextureAtlas.AtlasRegion cupRegion = hidefElementsAtlas.findRegion(StringIndexView22.lookup(1044093053));
        Image cupImage = new Image(cupRegion);
        // eventHit maps this name to hitTeaGuy, and breakTeaMachine looks it up to hide the cup.
        cupImage.setName(StringLookup112.lookup(1575786545));
        cupImage.setPosition(cupRegion.offsetX, cupRegion.offsetY);
        cupImage.setColor(Color.CLEAR);
        cupImage.setUserObject(teaUserData);
        elementsGroup.addActor(cupImage);

        // funnel machine
        mFunnelActor = new SpineActor(
                "spine/newton/funnel.skel",
                TextSlot07.lookup(1761995269), 0.49f, false,
                new TextureAtlas[]{teaGuyAtlas});
        mFunnelActor.setPosition(3610, 100);
        elementsGroup.addActor(mFunnelActor);

        // machine image
        UserData machineUserData = new UserData();
        machineUserData.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(4100, 120));
        // The second point is keyed by the item name that eventUse pairs with this target to call
        // useChipsOnFunnel.
        machineUserData.addHitDestiny(IntLabelForwarder26.lookup(1093062306), new Vector2(4130, 190));
        machineUserData.hotspotOffset.set(50, 0);

        TextureAtlas.AtlasRegion machineRegion = hidefElementsAtlas.findRegion(StringLookup2418.lookup(1151898283));
        Image machineImage = new Image(machineRegion);
        // eventHit maps this name to hitFunnel, and hitFunnel disables touch on this image after
        // the pickup.
        machineImage.setName(StringSlot32.lookup(527189061));
        machineImage.setPosition(machineRegion.offsetX, machineRegion.offsetY);
        machineImage.setColor(Color.CLEAR);
        machineImage.setUserObject(machineUserData);
        elementsGroup.addActor(machineImage);

        // check events
        if (GameProgress.findEvent(StringLookup334.lookup(386603140))) {
            mTeaGuyActor.staticOut();
            cupImage.setVisible(false);
        }
        // When this event is found, both the funnel actor and the machine hotspot disappear.
        if (GameProgress.findEvent(IntTextAdapter213.lookup(928352255))) {
            mFunnelActor.setVisible(false);
            machineImage.setVisible(false);
        }
        if (GameProgress.findEvent(IntLabelSixHolder.lookup(997303449))) {
            trunkImage.setVisible(true);
        }
        if (GameProgress.findEvent(EventKeyLookup.lookup(246115072))) {
            funnelImage.setVisible(true);
        }

        // Added after the background group, so these actors draw over it.
        addActor(elementsGroup);
    }

    private void createBackground() {
        Group backgroundGroup = new Group();
        // Disabling touch on the whole group lets taps on the scenery fall through to the
        // hotspots.
        backgroundGroup.setTouchable(Touchable.disabled);

        // On mobile each piece is drawn at double size. For example, three 2048-wide regions give
        // a stage width of 6144 on desktop and 12288 on mobile.
        float scale = Tools.isMobile() ? 2f : 1f;

        TextureAtlas hidefAtlas1 = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_backstreet_1.atlas");
        Image backImage1 = new Image(hidefAtlas1.findRegion("bkg_backstreet-1"));
        backImage1.setSize(backImage1.getWidth() * scale, backImage1.getHeight() * scale);
        backgroundGroup.addActor(backImage1);

        TextureAtlas hidefAtlas2 = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_backstreet_2.atlas");
        Image backImage2 = new Image(hidefAtlas2.findRegion("bkg_backstreet-2"));
        backImage2.setSize(backImage2.getWidth() * scale, backImage2.getHeight() * scale);
        // Each piece starts at the right edge of the one before, so these three blocks must stay
        // in this order.
        backImage2.setPosition(backImage1.getRight(), 0);
        backgroundGroup.addActor(backImage2);

        TextureAtlas hidefAtlas3 = AssetsHandler.getTextureAtlas("gfx/hidef/newton/bkg_backstreet_3.atlas");
        Image backImage3 = new Image(hidefAtlas3.findRegion("bkg_backstreet-3"));
        backImage3.setSize(backImage3.getWidth() * scale, backImage3.getHeight() * scale);
        backImage3.setPosition(backImage2.getRight(), 0);
        backgroundGroup.addActor(backImage3);

        // The stage width is the right edge of the last piece, which equals the sum of the scaled
        // widths.
        setStageWidth(backImage3.getRight());

        addActor(backgroundGroup);
    }

    private void createElements() {
        // createBackElements must run first because it assigns the actors put into mDisposeList;
        // otherwise that list would receive nulls.
        createBackElements();
        createOrderElements();

        // dispose list
        mDisposeList.addAll(
                mTeaGuyActor, mDouglasActor, mJochenActor, mTisoActor, mFunnelActor);
    }

    private void createOrderElements() {
        // order elements group
        Group orderElemsGroup = new Group();
        // The kid has its own group, added after the elements group, so it draws over the hotspots
        // and characters.
        orderElemsGroup.addActor(mKidActor);

        addActor(orderElemsGroup);
    }

    private void createOvers() {
        TextureAtlas hidefElementsAtlas = AssetsHandler.getTextureAtlas(
                "gfx/hidef/newton/backstreet_elements.atlas");

        // over
        float x = getWidth() / 2.0f + 1000;

        ParallaxImage overNearImage = new ParallaxImage(
                hidefElementsAtlas.findRegion(DelegatingLookup24.lookup(1140236312)), 2.0f, 1.0f);
        overNearImage.setPosition(x, 0);
        // This overlay is not touchable, so it never takes taps from the hotspots behind it.
        overNearImage.setTouchable(Touchable.disabled);

        Group overHidefGroup = new Group();
        overHidefGroup.addActor(overNearImage);

        addActor(overHidefGroup);
    }

    private void createTalkCallbacks() {
        mTalkCallback = new Callback<Line>() {
            @Override
            public void onCallback(Line line) {
                if (line.eventName != null) {
                    // A non-null eventName is looked up as a no-argument method of this class and
                    // invoked. ClassReflection.getMethod resolves public methods only, so the
                    // public methods at the end of the class are the ones lines can trigger. A
                    // failed lookup is only printed, and the line still plays.
                    try {
                        ClassReflection.getMethod(BackstreetStage.class, line.eventName).invoke(BackstreetStage.this);
                    } catch (ReflectionException e) {
                        e.printStackTrace();
                    }
                }

                // no talk
                if (line.talkTime == 0) {
                    return;
                }

                // Speaker names are compared in a fixed order and only the first match talks, so
                // an unknown speaker animates nobody. Only the kid receives the line's flip flag.
                if (TextLookup264.lookup(901785247).equals(line.actor)) {
                    mKidActor.talk(line.talkTime, line.flip);
                } else if (ResolverAdapter28.lookup(51581307).equals(line.actor)) {
                    mTeaGuyActor.talk(line.talkTime);
                } else if (CodeTextWrapper01.lookup(731998314).equals(line.actor)) {
                    mDouglasActor.talk(line.talkTime);
                } else if (TextFetcher27.lookup(1669144764).equals(line.actor)) {
                    mJochenActor.talk(line.talkTime);
                } else if (StringDecryptorDelta.lookup(1481333931).equals(line.actor)) {
                    mTisoActor.talk(line.talkTime);
                }
            }
        };

        // Stops a speaker's talk animation only when the next line belongs to someone else or
        // there is none. Back-to-back lines by the same speaker keep one continuous animation. For
        // example, kid then kid leaves the kid talking, while kid then tea guy stops the kid.
        mCancelTalkCallback = new Callback<PairLine>() {
            @Override
            public void onCallback(PairLine lines) {
                if (TextLookup264.lookup(901785247).equals(lines.actualLine.actor) &&
                    (lines.nextLine == null || !TextLookup264.lookup(901785247).equals(lines.nextLine.actor)))
                {
                    mKidActor.stopTalk();
                }
                else if (ResolverAdapter28.lookup(51581307).equals(lines.actualLine.actor) &&
                        (lines.nextLine == null || !ResolverAdapter28.lookup(51581307).equals(lines.nextLine.actor)))
                {
                    mTeaGuyActor.stopTalk();
                }
                else if (CodeTextWrapper01.lookup(731998314).equals(lines.actualLine.actor) &&
                        (lines.nextLine == null || !CodeTextWrapper01.lookup(731998314).equals(lines.nextLine.actor)))
                {
                    mDouglasActor.stopTalk();
                }
                else if (TextFetcher27.lookup(1669144764).equals(lines.actualLine.actor) &&
                        (lines.nextLine == null || !TextFetcher27.lookup(1669144764).equals(lines.nextLine.actor)))
                {
                    mJochenActor.stopTalk();
                }
                else if (StringDecryptorDelta.lookup(1481333931).equals(lines.actualLine.actor) &&
                        (lines.nextLine == null || !StringDecryptorDelta.lookup(1481333931).equals(lines.nextLine.actor)))
                {
                    mTisoActor.stopTalk();
                }
            }
        };
    }

    private void drinkTea() {
        // The pick events hide the tea guy's cup while the kid holds it, then show it again and
        // start a three-line sequence. The end event empties the tea.
        mKidActor.setSideAnimation(TextIndexLookup01.lookup(1679389999), true, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("sound-sip".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/newton/sip");
                } else if ("sound-tea-grossed".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/newton/tea-grossed");
                } else if ("pick-on".equals(event)) {
                    mTeaGuyActor.setCupVisible(false);
                } else if ("pick-off".equals(event)) {
                    mTeaGuyActor.setCupVisible(true);
                    startTalkingSeq(IndexNameLookup30.lookup(1492100624), 3);
                } else if (TextRefIota.lookup(1539119832).equals(event)) {
                    mTeaGuyActor.teaOut();
                }
            }
        });

        // Saved at once, before the animation plays. hitTeaGuy, useChipsOnFunnel and
        // showTeaGuyOptions all branch on this event.
        GameProgress.saveEvent(StringLookup048.lookup(785365499));
    }

    private void hitElbowPipe() {
        // Chooses between two lines depending on whether the event that shows the trunk image is
        // saved.
        if (!GameProgress.findEvent(IntLabelSixHolder.lookup(997303449))) {
            startTalking(NameShim08.lookup(891560442));
        } else {
            startTalking(TalkKeySource.lookup(1800726282));
        }
    }

    /**
     * Before breakTeaMachine has saved its event, this only plays a line. After that, the kid
     * picks up mFunnelActor. The callback then disables the machine hotspot, adds the funnel item
     * to the backpack, saves the pickup and gives the pointer back.
     */
    private void hitFunnel() {
        if (!GameProgress.findEvent(StringLookup334.lookup(386603140))) {
            startTalking(StringLookup2214.lookup(1642182120));
        } else {
            mPointerState = PointerState.HIDDEN;
            startTalking(TextLookup10.lookup(1827490000));

            mKidActor.pickingUpHigh(
                    mFunnelActor, LabelRelay13.lookup(1172207454), false,
                    new Vector2(-70, 20), new Callback<Void>() {
                        @Override
                        public void onCallback(Void event) {
                            // Stops further taps on the machine from repeating the pickup.
                            getRoot().findActor(StringSlot32.lookup(527189061)).setTouchable(Touchable.disabled);

                            Backpack.getInstance().add(StringLookup248.lookup(191874953));

                            GameProgress.saveEvent("pick_funnel");

                            mPointerState = PointerState.ENABLED;
                        }
                    });
        }
    }

    private void hitInletPipe() {
        // Chooses between two lines depending on whether the event that shows the funnel image is
        // saved.
        if (!GameProgress.findEvent(EventKeyLookup.lookup(246115072))) {
            startTalking(PromptStrings4.lookup(1410515093));
        } else {
            startTalking(IndexedStringAccessor213.lookup(689425400));
        }
    }

    private void hitMusicians() {
        // Starts a four-line sequence from a single key.
        startTalkingSeq(StringTableFacadeAB.lookup(80682218), 4);
    }

    private void hitTeaGuy() {
        // Checks run from the most advanced state down: the drink event first, then whether the
        // first dialog was already seen, and otherwise the first dialog itself.
        if (GameProgress.findEvent(StringLookup048.lookup(785365499))) {
            startTalking(IndexedStringLookup18.lookup(2124643515));
        } else if (GameProgress.findDialog(LevelLabels.lookup(367331725))) {
            startTalking(TalkKeyLookup.lookup(1621424676));
        } else {
            startTalking(LevelLabels.lookup(367331725));
        }
    }

    private void useChipsOnFunnel() {
        // Requires the drink event. On success, the chips item leaves the backpack only when the
        // animation's end event arrives, together with saving the use and restoring the pointer.
        if (!GameProgress.findEvent(StringLookup048.lookup(785365499))) {
            startTalking(ResourceString282.lookup(905199380));
        } else {
            mPointerState = PointerState.HIDDEN;
            startTalking(StringSlot12.lookup(1286635443));

            mKidActor.setSideAnimation(IndexNameAdapter13.lookup(1593036360), false, new Callback<String>() {
                @Override
                public void onCallback(String event) {
                    if (TextRefIota.lookup(1539119832).equals(event)) {
                        Backpack.getInstance().remove(IntLabelForwarder26.lookup(1093062306));

                        GameProgress.saveEvent("use_chips");

                        mPointerState = PointerState.ENABLED;
                    }
                }
            });
        }
    }

    private void useFunnelOnPipe() {
        mPointerState = PointerState.HIDDEN;

        // The funnel leaves the backpack at once, before the animation. The animation's specific
        // event shows the funnel image and saves the use. The end event lets checkMusicOnLibrary
        // choose between leaving the stage and giving control back.
        Backpack.getInstance().remove(StringLookup248.lookup(191874953));

        mKidActor.setBackAnimation(StringIndexBridgeTwentyTwo.lookup(2064187602), new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if (UnitStrings3.lookup(2022388058).equals(event)) {
                    getRoot().findActor(StringLookup248.lookup(191874953)).setVisible(true);

                    GameProgress.saveEvent("use_funnel");
                } else if (TextRefIota.lookup(1539119832).equals(event)) {
                    checkMusicOnLibrary();
                }
            }
        });
    }

    private void useTrunkOnPipe() {
        mPointerState = PointerState.HIDDEN;

        // Follows the same sequence as useFunnelOnPipe, but for the trunk on the elbow pipe.
        Backpack.getInstance().remove(StringLookup0216.lookup(1471382528));

        mKidActor.setBackAnimation("flamingo-neck-pipe", new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("flamingo-neck".equals(event)) {
                    getRoot().findActor(StringLookup0216.lookup(1471382528)).setVisible(true);

                    GameProgress.saveEvent("use_trunk");
                } else if (TextRefIota.lookup(1539119832).equals(event)) {
                    checkMusicOnLibrary();
                }
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Passes the kid's x position every frame, so the surround ambience is updated as the kid
        // moves along the street.
        AudioPlayer.getInstance()
                .updateSurroundMusic("mfx/newton/amb_backstreet", mKidActor.getX(), 1800, 2000, 2400, 2000);
    }

    @Override
    protected void eventExitZone(ColorZone zone) {
        super.eventExitZone(zone);

        // Only the RED zone switches stage; other zones get just the base handling above.
        if (zone == ColorZone.RED) {
            StageManager.getInstance().changeToStageFade(StageKeyLookup.lookup(839548533));
        }
    }

    @Override
    protected void eventExitZoneDoubleTap(ColorZone zone) {
        // A double tap on an exit behaves exactly like a single tap.
        eventExitZone(zone);
    }

    @Override
    protected void eventHit(Actor actor) {
        super.eventHit(actor);

        // Dispatches on the tapped actor's name after the base handling; names not listed here get
        // only the base handling.
        if (RmsStringLookup30.lookup(274904620).equals(actor.getName())) {
            hitMusicians();
        } else if (StringSlot32.lookup(527189061).equals(actor.getName())) {
            hitFunnel();
        } else if (StringLookup112.lookup(1575786545).equals(actor.getName())) {
            hitTeaGuy();
        } else if (StringLookupBet.lookup(766768574).equals(actor.getName())) {
            hitElbowPipe();
        } else if (TextSlot20.lookup(1375907955).equals(actor.getName())) {
            hitInletPipe();
        }
    }

    @Override
    protected void eventUse(Actor usedActor, Actor targetActor) {
        super.eventUse(usedActor, targetActor);

        // Checks run in order and the first matching target-and-item pair wins. The three
        // combinations that change progress come before the pairs that only play a line, and any
        // other pair falls through to stageEventUse. For example, the trunk on the elbow pipe
        // calls useTrunkOnPipe, while the trunk on the inlet pipe only speaks.
        if (StringSlot32.lookup(527189061).equals(targetActor.getName()) &&
                IntLabelForwarder26.lookup(1093062306).equals(usedActor.getName())) {
            useChipsOnFunnel();
        } else if (StringLookupBet.lookup(766768574).equals(targetActor.getName()) &&
                StringLookup0216.lookup(1471382528).equals(usedActor.getName())) {
            useTrunkOnPipe();
        } else if (TextSlot20.lookup(1375907955).equals(targetActor.getName()) &&
                StringLookup248.lookup(191874953).equals(usedActor.getName())) {
            useFunnelOnPipe();
        } else if ((StringLookupBet.lookup(766768574).equals(targetActor.getName()) ||
                TextSlot20.lookup(1375907955).equals(targetActor.getName())) && TextEntry07.lookup(19307654).equals(usedActor.getName())) {
            startTalking("use.horn.pipe");
        } else if (StringLookupBet.lookup(766768574).equals(targetActor.getName()) &&
                StringLookup248.lookup(191874953).equals(usedActor.getName())) {
            startTalking("use.funnel.elbowpipe");
        } else if (TextSlot20.lookup(1375907955).equals(targetActor.getName()) &&
                StringLookup0216.lookup(1471382528).equals(usedActor.getName())) {
            startTalking("use.trunk.inletpipe");
        } else if (RmsStringLookup30.lookup(274904620).equals(targetActor.getName()) &&
                LabelLookup5.lookup(1974272094).equals(usedActor.getName())) {
            startTalking("use.letters.musicians");
        } else if (RmsStringLookup30.lookup(274904620).equals(targetActor.getName()) &&
                TextEntry07.lookup(19307654).equals(usedActor.getName())) {
            startTalking("use.horn.musicians");
        } else if (StringSlot32.lookup(527189061).equals(targetActor.getName()) &&
                (ActorNameLookup.lookup(1737397667).equals(usedActor.getName()) || "mortar-mix".equals(usedActor.getName()))) {
            startTalking("use.mix.funnel");
        } else if (StringSlot32.lookup(527189061).equals(targetActor.getName()) &&
                TextEntry07.lookup(19307654).equals(usedActor.getName())) {
            startTalking("use.horn.funnel");
        } else {
            stageEventUse(usedActor, targetActor);
        }
    }

    @Override
    public void onHide(String stageId) {
        super.onHide(stageId);

        // Pauses the ambience track that onShow starts.
        AudioPlayer.getInstance().pauseMusic("mfx/newton/amb_backstreet", 0.5f);
    }

    @Override
    public void onShow(String fromStageId, String data) {
        super.onShow(fromStageId, data);

        AudioPlayer.getInstance().playSurroundMusic(
                "mfx/newton/amb_backstreet", AudioPlayer.MFXType.AMBIENCE);

        // arriving from the village
        if ("newton.village".equals(fromStageId)) {
            // Turns the kid using the same point given to createKelvin in the constructor.
            mKidActor.lookToSide(500, 150, true);
        }
    }

    /**
     * Public, so a dialogue line can trigger it by name through mTalkCallback. Once its event is
     * saved, it takes the breakdown path instead. Otherwise it hides the pointer, plays the
     * serving animation and hands over to drinkTea on the end event.
     */
    public void servingTea() {
        if (GameProgress.findEvent(ActionLabels.lookup(933295946))) {
            breakTeaMachine();
            return;
        }

        mPointerState = PointerState.HIDDEN;
        mTeaGuyActor.serving(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("sound-serving".equals(event)) {
                    AudioPlayer.getInstance().playSound("sfx/newton/tea_machine");
                } else if (TextRefIota.lookup(1539119832).equals(event)) {
                    drinkTea();
                }
            }
        });

        mFunnelActor.setAnimation(IndexedStringLookup25.lookup(1143319881), false);
    }

    public void showLibrary() {
        // Also reachable from dialogue lines by name; the position is saved before the fade
        // starts.
        savePosition();
        StageManager.getInstance().changeToStageFade(StringLookup0712.lookup(1086175787));
    }

    public void showTeaGuyOptions() {
        // Typed with String.class so that toArray returns a String[] for showOptionDialog.
        Array<String> options = new Array<String>(String.class);

        // The first option depends on the drink event. The second is the dialog key itself once
        // that dialog has been seen, and another key otherwise.
        if (!GameProgress.findEvent(StringLookup048.lookup(785365499))) {
            options.add(MapperTextSource.textForMapper(1836988463));
        } else {
            options.add(IntTextBridge29.lookup(1786702682));
        }

        String dialog = TextLookup212.lookup(1773863503);
        if (GameProgress.findDialog(dialog)) {
            options.add(dialog);
        } else {
            options.add(StringLookupEta.lookup(310510255));
        }

        showOptionDialog(LookupWrapper32.lookup(1805277953), options.toArray());
    }

    public void teaGuyTurnToFront() {
        // This method and teaGuyTurnToKelvin are public so dialogue lines can call them by name
        // through mTalkCallback.
        mTeaGuyActor.lookToFront();
    }

    public void teaGuyTurnToKelvin() {
        mTeaGuyActor.lookToKelvin();
    }
}
