/*
 * Builds and runs a bar scene in which the player taps characters and uses items. The constructor
 * lays out four background slices, then a back group, a middle group (barstool and mKidActor) and
 * a front group, then a bottle overlay, and finally wires the dialog callbacks. Taps and item uses
 * arrive through eventHit and eventUse, which dispatch on actor and item names. The handlers chain
 * character animations, camera tweens and dialogs through callbacks, and record progress in
 * GameProgress and Backpack. A dialog line can name a public no-argument method of this class,
 * which the talk callback calls by reflection. The rock-paper-scissors contest keeps its round
 * results in three nullable fields shared by playMove, endRPSContest and analyzeContest.
 */
package com.lordalin.infamousmachine.stages.beethoven;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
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
import com.lordalin.infamousmachine.ui.beethoven.BartenderActor;
import com.lordalin.infamousmachine.ui.beethoven.BeethovenActor;
import com.lordalin.infamousmachine.ui.beethoven.CardmanActor;
import com.lordalin.infamousmachine.ui.beethoven.JamesActor;
import com.lordalin.infamousmachine.ui.beethoven.MusicGuys;
import com.lordalin.infamousmachine.ui.beethoven.RPSActor;
import com.lordalin.infamousmachine.ui.beethoven.RPSDrunkActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import java.util.Locale;

/**
 * Relies on inherited state used throughout: mKidActor, mPointerState, cameraData, mTweenManager,
 * mDisposeList and the talk callback fields. Sequences set mPointerState to HIDDEN or DISABLED
 * when they start and back to ENABLED in a later callback. The successful toast is the exception,
 * because its insight sequence ends by changing stage.
 */
public class BarStage extends BeethovenStage {

    /**
     * Actor names double as dispatch keys: setName puts them on the scene actors, and eventHit,
     * eventUse and the talk callbacks match them again, so one constant serves both sides. Speaker
     * ids such as kelvin, lise, rpsdrunk and musicguy1 to musicguy3 are plain literals instead.
     */
    private static final String BARTENDER_KEY = "bartender";
    private static final String RPS_KEY = "rps";
    private static final String CARDMAN_KEY = "cardman";
    private static final String TABLE_CARDMAN_KEY = "table_cardman";
    private static final String MUSICGUYS_KEY = "musicguys";
    private static final String CHILLGUY_KEY = "chillguy";
    private static final String PEANUTS_KEY = "peanuts";
    private static final String BEETHOVEN_KEY = "beethoven";
    private static final String CARDS_KEY = "cards";
    private static final String DARTBOARD_KEY = "dartboard";
    private static final String POSTER_KEY = "poster";

    /**
     * Moves of the contest. Only ROCK, PAPER and SCISSORS can win a round in hasUserWin. GUN and
     * HORNS matter only in the third round, where playing either counts as the win. The lowercase
     * enum name builds animation names: PAPER gives paper for the opponent and rps-paper for the
     * kid.
     */
    public enum RPSMOVE {ROCK, PAPER, SCISSORS, GUN, HORNS}

    /**
     * Kept as fields because later handlers drive their animations. createElements also adds each
     * of them to mDisposeList.
     */
    private BartenderActor mBartenderActor;
    private RPSActor mRpsActor;
    private RPSDrunkActor mRpsDrunkActor;
    private CardmanActor mCardmanActor;
    private SpineActor mCardsActor;
    private MusicGuys mMusicGuys;
    private BeethovenActor mBeethovenActor;
    private JamesActor mJamesActor;

    /**
     * Set true when the prescription is used on the bartender. The cancel callback clears it
     * whenever a bartender line is cancelled. giveEvilDrink grants READ_DISCLAIMERS only if it is
     * still true at that point.
     */
    private boolean mDontSkipDisclaimer;

    // Whether the user won each round of the contest; null while the round is not played
    private Boolean firstMove = null;
    private Boolean secondMove = null;
    private Boolean thirdMove = null;

    public BarStage() {
        // Passes the stage key and three map image paths to BeethovenStage, then fills the
        // inherited path map settings, scale table and exit data.
        super("beethoven.bar", "maps/map_beethoven_bar.png", "maps/map_beethoven_bar_shadow.png", "maps/map_beethoven_bar_exits.png");

        // Baseline 10 plus five key/scale pairs for the inherited scale table. The largest key,
        // 130, maps to 0.9, and the two lowest keys, 43 and 0, share 0.45.
        getPathsMap().setBaseline(10);
        mMapScales.put(130f, 0.9f);
        mMapScales.put(120f, 0.8f);
        mMapScales.put(62f, 0.55f);
        mMapScales.put(43f, 0.45f);
        mMapScales.put(0f, 0.45f);

        // The RED exit zone stores stage.street, the point (2660, 400) and the walk_up animation
        // name in its ZoneData.
        mExitData.put(GameStage.ColorZone.RED, new ZoneData("stage.street", new Vector2(2660, 400), "walk_up"));

        //Initialize kelvin
        createKelvin(900, 200);

        // Order matters. createKelvin runs before this because createOrderElements puts mKidActor
        // into the middle group. Each builder adds its group to the stage, and scene2d draws
        // children in the order they were added, so the background sits behind the element groups
        // and the overlay from createOvers draws over them.
        createBackground();
        createElements();
        createOvers();
        createTalkCallbacks();
    }

    /**
     * Lays four background regions edge to edge along x, each placed at the right edge of the
     * previous one. Example: on mobile the scale is 2, so four slices 1000 px wide would end at x
     * 8000, and that value becomes the stage width.
     */
    private void createBackground() {
        Group group = new Group();
        // An untouchable group is never returned by hit detection, so the background cannot become
        // the target of a tap.
        group.setTouchable(Touchable.disabled);

        //Draw background images
        float scale = !Tools.isMobile() ? 1 : 2;

        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_bar_1.atlas");
        Image image = new Image(atlas.findRegion("bkg_bar-1"));
        image.setSize(image.getWidth() * scale, image.getHeight() * scale);
        group.addActor(image);

        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_bar_2.atlas");
        Image image2 = new Image(atlas.findRegion("bkg_bar-2"));
        image2.setSize(image2.getWidth() * scale, image2.getHeight() * scale);
        image2.setPosition(image.getRight(), 0);
        group.addActor(image2);

        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_bar_3.atlas");
        Image image3 = new Image(atlas.findRegion("bkg_bar-3"));
        image3.setSize(image3.getWidth() * scale, image3.getHeight() * scale);
        image3.setPosition(image2.getRight(), 0);
        group.addActor(image3);

        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_bar_4.atlas");
        Image image4 = new Image(atlas.findRegion("bkg_bar-4"));
        image4.setSize(image4.getWidth() * scale, image4.getHeight() * scale);
        image4.setPosition(image3.getRight(), 0);
        group.addActor(image4);

        // The stage width is taken from the last slice's right edge, which equals the sum of the
        // four scaled widths.
        setStageWidth(image4.getRight());

        addActor(group);
    }

    /**
     * Builds the back group, named backgroup so hitCards can look it up and move the cards actor
     * into it. Each interactive actor gets a UserData holding named hit destinations (points) and,
     * for some, a hotspot offset. eventHit and eventUse later dispatch on the actor's name.
     */
    private void createBackElements() {
        final TextureAtlas elementsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bar_elements.atlas");

        Group backgroupActor = new Group();
        backgroupActor.setName("backgroup");

        //Create Bartender
        UserData bartenderUdata = new UserData();
        bartenderUdata.addHitDestiny("hit", new Vector2(1115, 330));
        bartenderUdata.hotspotOffset.set(50, -80);
        mBartenderActor = new BartenderActor();
        mBartenderActor.setName(BARTENDER_KEY);
        mBartenderActor.setUserObject(bartenderUdata);
        backgroupActor.addActor(mBartenderActor);

        //Create counter
        UserData counterUdata = new UserData();
        // updateZIndex is turned off for the counter. The counter is also named counter, so
        // createDrinksActor can find it and read its z-index.
        counterUdata.updateZIndex = false;

        final AtlasRegion regCounter = elementsAtlas.findRegion("bar_counter");
        Image counterActor = new Image(regCounter);
        counterActor.setName("counter");
        // Positioning by the atlas region's offsets places each element cut from this atlas
        // without hard-coded coordinates.
        counterActor.setPosition(regCounter.offsetX, regCounter.offsetY);
        counterActor.setTouchable(Touchable.disabled);
        counterActor.setUserObject(counterUdata);
        backgroupActor.addActor(counterActor);

        //Create RPS guy
        UserData rpsUdata = new UserData();
        rpsUdata.addHitDestiny("hit", new Vector2(2200, 200));
        rpsUdata.hotspotOffset.set(170, 190);
        mRpsActor = new RPSActor();
        mRpsActor.setName(RPS_KEY);
        mRpsActor.setUserObject(rpsUdata);
        backgroupActor.addActor(mRpsActor);

        // The drunk companion has no name, no UserData and ignores touches. Taps on the contest go
        // to mRpsActor, while mRpsDrunkActor only speaks as rpsdrunk and shows the scores.
        mRpsDrunkActor = new RPSDrunkActor();
        mRpsDrunkActor.setTouchable(Touchable.disabled);
        backgroupActor.addActor(mRpsDrunkActor);

        //Create Music Group
        UserData mgUdata = new UserData();
        mgUdata.addHitDestiny("hit", new Vector2(3510, 230));
        // A single destination shared by the three jar items, matching the jar-low, jar-half and
        // jar-full branch in eventUse.
        mgUdata.addHitDestiny(new Vector2(3525, 270), "jar-low", "jar-half", "jar-full");
        mMusicGuys = new MusicGuys();
        mMusicGuys.setName(MUSICGUYS_KEY);
        mMusicGuys.setUserObject(mgUdata);
        backgroupActor.addActor(mMusicGuys);

        //Create poster
        UserData posUdata = new UserData();
        posUdata.addHitDestiny("hit", new Vector2(4700, 300));

        // Poster and dartboard are invisible Actors with fixed bounds that act as tap areas. In
        // eventHit they only start a dialog.
        Actor posterActor = new Actor();
        posterActor.setName(POSTER_KEY);
        posterActor.setBounds(4100, 860, 450, 300);
        posterActor.setUserObject(posUdata);
        backgroupActor.addActor(posterActor);

        //Create dartboard
        UserData dartUdata = new UserData();
        dartUdata.addHitDestiny("hit", new Vector2(4950, 300));

        Actor dartboardActor = new Actor();
        dartboardActor.setName(DARTBOARD_KEY);
        dartboardActor.setBounds(4650, 640, 200, 200);
        dartboardActor.setUserObject(dartUdata);
        backgroupActor.addActor(dartboardActor);

        //Create chill guy
        UserData chillUdata = new UserData();
        chillUdata.addHitDestiny("hit", new Vector2(5150, 300));

        mJamesActor = new JamesActor();
        mJamesActor.setName(CHILLGUY_KEY);
        mJamesActor.setUserObject(chillUdata);
        backgroupActor.addActor(mJamesActor);

        //Create table_james
        final AtlasRegion regTableGuy3 = elementsAtlas.findRegion("bar_table_james");
        Image tableGuy3Actor = new Image(regTableGuy3);
        tableGuy3Actor.setPosition(regTableGuy3.offsetX, regTableGuy3.offsetY);
        tableGuy3Actor.setTouchable(Touchable.disabled);
        backgroupActor.addActor(tableGuy3Actor);

        final TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/james.atlas");
        // The animated arm has no name or UserData. It is registered for disposal here because
        // createElements does not list it.
        SpineActor armActor = new SpineActor("spine/beethoven/james-arm.skel", "animation", 0.6f, true, new TextureAtlas[]{ atlas });
        armActor.setPosition(5450, 350, Align.bottom);
        backgroupActor.addActor(armActor);
        mDisposeList.add(armActor);

        //Create peanuts
        UserData pnutsUdata = new UserData();
        pnutsUdata.addHitDestiny("hit", new Vector2(5425, 230));

        // The peanuts image stays in the scene after pickup. hitPeanuts decides what a later tap
        // does from GameProgress events, not from this actor.
        final AtlasRegion regPeanuts = elementsAtlas.findRegion("bar_peanuts");
        Image peanutsActor = new Image(regPeanuts);
        peanutsActor.setName(PEANUTS_KEY);
        peanutsActor.setPosition(regPeanuts.offsetX, regPeanuts.offsetY);
        peanutsActor.setUserObject(pnutsUdata);
        backgroupActor.addActor(peanutsActor);

        addActor(backgroupActor);
    }

    /**
     * Middle layer: the barstool and mKidActor sit between the back and front groups, so the kid
     * draws over the counter group and under everything in frontGroup.
     */
    private void createOrderElements() {
        final TextureAtlas elementsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bar_elements.atlas");

        Group orderGroup = new Group();

        //Create barstool
        final AtlasRegion regChair = elementsAtlas.findRegion("bar_stool");
        Image chairActor = new Image(regChair);
        chairActor.setPosition(regChair.offsetX, regChair.offsetY);
        chairActor.setTouchable(Touchable.disabled);
        orderGroup.addActor(chairActor);

        //Draw kelvin
        orderGroup.addActor(mKidActor);

        addActor(orderGroup);
    }

    /**
     * Front layer whose contents depend on progress saved in GameProgress at the moment the stage
     * is constructed.
     */
    private void createFrontElements() {
        final TextureAtlas elementsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bar_elements.atlas");
        Group frontGroup = new Group();

        //Create Cardman
        if (!GameProgress.findEvent("give_evildrink")) {
            UserData cardmanUdata = new UserData();
            cardmanUdata.addHitDestiny(new Vector2(2660, -80), "hit", "use");
            cardmanUdata.hotspotOffset.set(0, -100);
            mCardmanActor = new CardmanActor();
            mCardmanActor.setName(CARDMAN_KEY);
            mCardmanActor.setUserObject(cardmanUdata);
            frontGroup.addActor(mCardmanActor);
        }

        final AtlasRegion regTableGuy1 = elementsAtlas.findRegion("bar_table_cardman");
        Image tableCardmanActor = new Image(regTableGuy1);
        // Named table_cardman, the same text as TABLE_CARDMAN_KEY, so hitCards can hide it and
        // show it again.
        tableCardmanActor.setName("table_cardman");
        tableCardmanActor.setPosition(regTableGuy1.offsetX, regTableGuy1.offsetY);
        tableCardmanActor.setTouchable(Touchable.disabled);
        frontGroup.addActor(tableCardmanActor);

        //Draw cards
        if (!GameProgress.findEvent("pick_cards")) {
            boolean evilDrink = GameProgress.findEvent("give_evildrink");

            String animation = !evilDrink ? "static" : "static-2";

            UserData cardsUdata = new UserData();
            cardsUdata.addHitDestiny(new Vector2(3220, -100), "hit");
            cardsUdata.hotspotOffset.set(-200, 80);

            final TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/cardman.atlas");
            mCardsActor = new SpineActor("spine/beethoven/cardman-cards.skel", animation, 1f, true, new TextureAtlas[]{ atlas });
            mCardsActor.setName(CARDS_KEY);
            // Fixed 50 by 50 bounds at x 3150 give the spine actor an area for hit detection.
            mCardsActor.setBounds(3150, 0, 50, 50);
            mCardsActor.setUserObject(cardsUdata);
            frontGroup.addActor(mCardsActor);

            if (!evilDrink) mCardsActor.setTouchable(Touchable.disabled);
        }

        //Create Beethoven
        UserData beethovenUdata = new UserData();
        beethovenUdata.addHitDestiny(new Vector2(4300, 100), "hit");
        beethovenUdata.hotspotOffset.set(0, -100);
        final AtlasRegion regTableGuy2 = elementsAtlas.findRegion("bar_table_beethoven");
        Image tableGuy2Actor = new Image(regTableGuy2);
        tableGuy2Actor.setPosition(regTableGuy2.offsetX, regTableGuy2.offsetY);
        tableGuy2Actor.setTouchable(Touchable.disabled);

        // The table image goes to the BeethovenActor constructor and is not added to frontGroup
        // here.
        mBeethovenActor = new BeethovenActor(tableGuy2Actor);
        mBeethovenActor.setName(BEETHOVEN_KEY);
        mBeethovenActor.setUserObject(beethovenUdata);
        frontGroup.addActor(mBeethovenActor);

        //Create beer
        final AtlasRegion regBeer = elementsAtlas.findRegion("bar_beer");
        Image beerActor = new Image(regBeer);
        beerActor.setPosition(regBeer.offsetX, regBeer.offsetY);
        beerActor.setTouchable(Touchable.disabled);
        frontGroup.addActor(beerActor);

        addActor(frontGroup);
    }

    /**
     * Runs the three layer builders in back, middle, front order, then registers the character
     * actors for disposal.
     */
    private void createElements() {
        createBackElements();
        createOrderElements();
        createFrontElements();

        mDisposeList.addAll(mBartenderActor, mRpsActor, mRpsDrunkActor, mCardmanActor, mCardsActor, mMusicGuys, mBeethovenActor, mJamesActor);
    }

    /**
     * Adds the bottle overlay as a ParallaxImage at half of getWidth(), in an untouchable group.
     * It is added after every other group, so it draws over them.
     */
    private void createOvers() {
        final TextureAtlas elementsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bar_elements.atlas");

        final float halfWidth = getWidth() / 2.0f;

        //Bottles
        final AtlasRegion regBottles = elementsAtlas.findRegion("bar_overbottles");
        final ParallaxImage bottlesActor = new ParallaxImage(regBottles, 2f, 1f);
        bottlesActor.setPosition(halfWidth, 0);

        Group frontGroup = new Group();
        frontGroup.setTouchable(Touchable.disabled);
        frontGroup.addActor(bottlesActor);

        addActor(frontGroup);
    }

    private void createTalkCallbacks() {
        // Called for each dialog line. ClassReflection.getMethod looks up the line's eventName as
        // a public no-argument method of BarStage and invokes it on this stage. This is how dialog
        // data reaches playRock, buyCocktail, giveEvilDrink, startRPSContest and the other public
        // methods. A missing name raises ReflectionException, which is printed, and the line
        // continues.
        mTalkCallback = new Callback<Line>() {

            @Override
            public void onCallback(Line data) {
                if (data.eventName != null) {
                    try {
                        final Method method = ClassReflection.getMethod(BarStage.class, data.eventName);
                        method.invoke(BarStage.this);
                    } catch (ReflectionException e) {
                        e.printStackTrace();
                    }
                }

                // The event has already fired at this point, so a line with talkTime 0 can run a
                // method without animating any speaker.
                if (data.talkTime == 0) return;

                // The speaker id selects the actor to animate, and an unknown id animates nobody.
                // All three musicguy ids go to mMusicGuys together with the id, so it can tell
                // which musician speaks.
                if ("kelvin".equals(data.actor)) {
                    mKidActor.talk(data.talkTime, data.flip);
                } else if ("lise".equals(data.actor)) {
                    HUDStage.getInstance().talkLise(data.talkTime);
                } else if (BARTENDER_KEY.equals(data.actor)) {
                    mBartenderActor.talk(data.talkTime);
                } else if ("rpsdrunk".equals(data.actor)) {
                    mRpsDrunkActor.talk(data.talkTime);
                } else if (CARDMAN_KEY.equals(data.actor)) {
                    mCardmanActor.talk(data.talkTime);
                } else if (BEETHOVEN_KEY.equals(data.actor)) {
                    mBeethovenActor.talk(data.talkTime);
                } else if ("musicguy1".equals(data.actor) || "musicguy2".equals(data.actor) || "musicguy3".equals(data.actor)) {
                    mMusicGuys.talk(data.actor, data.talkTime);
                } else if (CHILLGUY_KEY.equals(data.actor)) {
                    mJamesActor.talk(data.talkTime);
                }
            }
        };

        // Receives the current line and the next one. It stops a speaker's talk animation only
        // when the next line is missing or belongs to someone else, so consecutive lines by one
        // speaker keep talking. Only the first matching branch of the chain runs.
        mCancelTalkCallback = new Callback<PairLine>() {

            @Override
            public void onCallback(PairLine data) {
                // This check is separate from the chain below. Any cancelled bartender line clears
                // mDontSkipDisclaimer, which prevents the READ_DISCLAIMERS award in giveEvilDrink.
                if (BARTENDER_KEY.equals(data.actualLine.actor)) {
                    mDontSkipDisclaimer = false;
                }

                if ("kelvin".equals(data.actualLine.actor) && (data.nextLine == null || !"kelvin".equals(data.nextLine.actor))) {
                    mKidActor.stopTalk();
                } else if ("lise".equals(data.actualLine.actor) && (data.nextLine == null || !"lise".equals(data.nextLine.actor))) {
                    HUDStage.getInstance().stopTalkLise();
                } else if (BARTENDER_KEY.equals(data.actualLine.actor) && (data.nextLine == null || !BARTENDER_KEY.equals(data.nextLine.actor))) {
                    mBartenderActor.stopTalk();
                } else if ("rpsdrunk".equals(data.actualLine.actor) && (data.nextLine == null || !"rpsdrunk".equals(data.nextLine.actor))) {
                    mRpsDrunkActor.stopTalk();
                } else if (CARDMAN_KEY.equals(data.actualLine.actor) && (data.nextLine == null || !CARDMAN_KEY.equals(
                        data.nextLine.actor))) {
                    mCardmanActor.stopTalk();
                } else if ("musicguy1".equals(data.actualLine.actor) && (data.nextLine == null || !"musicguy1".equals(
                        data.nextLine.actor))) {
                    mMusicGuys.stopTalk("musicguy1");
                } else if ("musicguy2".equals(data.actualLine.actor) && (data.nextLine == null || !"musicguy2".equals(
                        data.nextLine.actor))) {
                    mMusicGuys.stopTalk("musicguy2");
                } else if ("musicguy3".equals(data.actualLine.actor) && (data.nextLine == null || !"musicguy3".equals(
                        data.nextLine.actor))) {
                    mMusicGuys.stopTalk("musicguy3");
                } else if (BEETHOVEN_KEY.equals(data.actualLine.actor) && (data.nextLine == null || !BEETHOVEN_KEY.equals(
                        data.nextLine.actor))) {
                    mBeethovenActor.stopTalk();
                } else if (CHILLGUY_KEY.equals(data.actualLine.actor) && (data.nextLine == null || !CHILLGUY_KEY.equals(
                        data.nextLine.actor))) {
                    mJamesActor.stopTalk();
                }
            }
        };
    }

    @Override
    public void onShow(String last, String data) {
        super.onShow(last, data);

        // Starts the bar theme and, as ambience, the bar ambience track, both passed 0.5.
        AudioPlayer.getInstance().playMusic("mfx/beethoven/bar_theme", 0.5f);
        AudioPlayer.getInstance().playMusic("mfx/beethoven/amb_bar", AudioPlayer.MFXType.AMBIENCE, 0.5f);

        // Arriving from beethoven.street turns the kid toward the point (2600, 350).
        if ("beethoven.street".equals(last)) {
            mKidActor.lookToSide(2600, 350, false);
        }

        // into_bar is saved before the intro starts, so the communication sequence plays only on
        // the first visit.
        if (!GameProgress.findEvent("into_bar")) {
            GameProgress.saveEvent("into_bar");
            showBarCommunication();
        }
    }

    @Override
    public void onHide(String next) {
        super.onHide(next);

        // The theme is paused rather than stopped, while the ambience track is stopped. Both calls
        // pass 0.5.
        AudioPlayer.getInstance().pauseMusic("mfx/beethoven/bar_theme", 0.5f);
        AudioPlayer.getInstance().stopMusic("mfx/beethoven/amb_bar", 0.5f);
    }

    @Override
    protected void eventExitZone(GameStage.ColorZone zone) {
        super.eventExitZone(zone);

        // A single tap on the RED zone plays the door animation and fades to the street. The
        // double-tap handler below changes stage right away, without the door animation.
        if (zone == GameStage.ColorZone.RED) {
            hitDoor();
        }
    }

    @Override
    protected void eventExitZoneDoubleTap(GameStage.ColorZone zone) {
        super.eventExitZoneDoubleTap(zone);

        if (zone == GameStage.ColorZone.RED) {
            StageManager.getInstance().changeToStageFade("beethoven.street");
        }
    }

    /**
     * Dispatches taps by actor name. The first match wins, and names without a branch get only the
     * superclass handling. Poster and dartboard have no handler method and just start their
     * dialog.
     */
    @Override
    protected void eventHit(Actor objectActor) {
        super.eventHit(objectActor);

        if (BARTENDER_KEY.equals(objectActor.getName())) {
            hitBartender();
        } else if (RPS_KEY.equals(objectActor.getName())) {
            hitRPSGuy();
        } else if (CARDMAN_KEY.equals(objectActor.getName())) {
            hitCardman();
        } else if (CARDS_KEY.equals(objectActor.getName())) {
            hitCards();
        } else if (MUSICGUYS_KEY.equals(objectActor.getName())) {
            hitMusicGuys();
        } else if (BEETHOVEN_KEY.equals(objectActor.getName())) {
            hitBeethoven();
        } else if (PEANUTS_KEY.equals(objectActor.getName())) {
            hitPeanuts();
        } else if (CHILLGUY_KEY.equals(objectActor.getName())) {
            hitChillGuy();
        } else if (POSTER_KEY.equals(objectActor.getName())) {
            startTalking("hit.barposter");
        } else if (DARTBOARD_KEY.equals(objectActor.getName())) {
            startTalking("hit.dartboard");
        }
    }

    @Override
    protected void eventUse(Actor inventoryItem, Actor objectActor) {
        super.eventUse(inventoryItem, objectActor);

        // Checks (target name, item name) pairs in order, and the first match wins. Any unlisted
        // pair goes to stageEventUse. The branches that act come first, followed by pairs that
        // only start a dialog; for example, coins on the bartender open the purchase menu, while a
        // cocktail on the bartender only talks.
        if (BARTENDER_KEY.equals(objectActor.getName()) && "coins".equals(inventoryItem.getName())) {
            useCoinsOnBartender();
        } else if (BARTENDER_KEY.equals(objectActor.getName()) && "prescription".equals(inventoryItem.getName())) {
            usePrescriptionOnBartender();
        } else if (BARTENDER_KEY.equals(objectActor.getName()) && "beer-chip".equals(inventoryItem.getName())) {
            useBeerChipOnBartender();
        } else if (CARDMAN_KEY.equals(objectActor.getName()) && "cocktail".equals(inventoryItem.getName())) {
            useCocktailOnCardman();
        } else if (CARDMAN_KEY.equals(objectActor.getName()) && "cocktail-evil".equals(inventoryItem.getName())) {
            useEvilDrinkOnCardman();
        } else if (MUSICGUYS_KEY.equals(objectActor.getName()) && ("jar-low".equals(inventoryItem.getName()) || "jar-half".equals(inventoryItem.getName()) || "jar-full".equals(inventoryItem.getName()))) {
            useJarOnMusicGuys(inventoryItem.getName());
        } else if (BARTENDER_KEY.equals(objectActor.getName()) && ("jar".equals(inventoryItem.getName()) || "jar-gum".equals(inventoryItem.getName()))) {
            startTalking("dialog.bartender.beer.have");
        } else if (BARTENDER_KEY.equals(objectActor.getName()) && "cocktail".equals(inventoryItem.getName())) {
            startTalking("use.bartender.cocktail");
        } else if (BARTENDER_KEY.equals(objectActor.getName()) && "evil-drink".equals(inventoryItem.getName())) {
            startTalking("use.bartender.evildrink");
        } else if (MUSICGUYS_KEY.equals(objectActor.getName()) && ("jar".equals(inventoryItem.getName()) || "jar-gum".equals(inventoryItem.getName()))) {
            startTalking("use.emptyjar.party");
        } else if (MUSICGUYS_KEY.equals(objectActor.getName()) && "cocktail".equals(inventoryItem.getName())) {
            startTalking("use.musiguys.cocktail");
        } else if (MUSICGUYS_KEY.equals(objectActor.getName()) && "evil-drink".equals(inventoryItem.getName())) {
            startTalking("use.musiguys.evildrink");
        } else if (CARDMAN_KEY.equals(objectActor.getName()) && "evil-drink".equals(inventoryItem.getName())) {
            startTalking("use.cardman.evildrink");
        } else if (CARDMAN_KEY.equals(objectActor.getName()) && "peanut".equals(inventoryItem.getName())) {
            startTalking("use.cardman.peanut");
        } else if (CARDMAN_KEY.equals(objectActor.getName()) && "gumball".equals(inventoryItem.getName())) {
            startTalking("use.cardman.gumball");
        } else if (RPS_KEY.equals(objectActor.getName()) && "cocktail".equals(inventoryItem.getName())) {
            startTalking("use.rpsdrunk.greendrink");
        } else if (RPS_KEY.equals(objectActor.getName()) && "evil-drink".equals(inventoryItem.getName())) {
            startTalking("use.rpsdrunk.evildrink");
        } else if (RPS_KEY.equals(objectActor.getName()) && "peanut".equals(inventoryItem.getName())) {
            startTalking("use.rpsdrunk.peanuts");
        } else {
            stageEventUse(inventoryItem, objectActor);
        }
    }

    private void hitDoor() {
        // Starts the open-door side animation and the fade to beethoven.street together. The extra
        // 0.5 passed to changeToStageFade is what this path adds over the double-tap path.
        mKidActor.setSideAnimation("open-door", false, null);

        StageManager.getInstance().changeToStageFade("beethoven.street", 0.5f);
    }

    private void hitBartender() {
        startTalking("hit.bartender");
    }

    private void hitCardman() {
        startTalking("hit.cardman");
    }

    /**
     * Public and argument-free, so a dialog line's eventName can call it through the talk
     * callback.
     */
    public void showCardmanOptions() {
        showOptionDialog("hit.cardman.options");
    }

    /**
     * Hides the pointer for the pickup. addActor re-parents mCardsActor from frontGroup into the
     * back group, and table_cardman is hidden until the pickup callback. The callback shows the
     * table again, adds cards to the backpack and saves pick_cards, so createFrontElements skips
     * the cards from then on.
     */
    private void hitCards() {
        mPointerState = PointerState.HIDDEN;

        getRoot().findActor("table_cardman").setVisible(false);
        ((Group) getRoot().findActor("backgroup")).addActor(mCardsActor);
        mKidActor.pickingUpFar(mCardsActor, "cards-group", false, new Vector2(10, -10), new Callback<Void>() {

            @Override
            public void onCallback(Void data) {
                getRoot().findActor("table_cardman").setVisible(true);

                Backpack.getInstance().add("cards");
                GameProgress.saveEvent("pick_cards");

                mPointerState = PointerState.ENABLED;
            }
        });
    }

    private void hitMusicGuys() {
        startTalkingSeq("hit.musicguys", 2);
    }

    /**
     * Starts the dialog and the sit-down animation together. When the sit-down completes, camera
     * chasing stops, and the camera waits 3 s and then moves for 1 s to (4125, 600). makeToast
     * runs only on that tween's COMPLETE and carries the jar key that decides the outcome. The
     * pointer stays hidden until finishToast finishes.
     */
    private void useJarOnMusicGuys(final String inventoryKey) {
        mPointerState = PointerState.HIDDEN;

        startTalkingSeq("use.mug.musicguys", 2);
        mKidActor.setSideAnimation("sittin-down", true, new Callback<String>() {

            @Override
            public void onCallback(String data) {
                if ("complete".equals(data)) {
                    chaseCamera(false);
                    // Tween type 0 moves the camera position
                    Tween.to(cameraData, CameraDataAccessor.POSITION, 1f)
                            .delay(3f)
                            .target(4125, 600)
                            .start(mTweenManager)
                            .setCallback(new TweenCallback() {
                                @Override
                                public void onEvent(int type, BaseTween<?> source) {
                                    if (type == COMPLETE) {
                                        makeToast(inventoryKey);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Lowers the bar theme (0.2 with 0.5) while the musicians play. MusicGuys reports named
     * events: first-note starts Beethoven listening, and kelvin-note starts the kid's note
     * animation. That animation's note-4 event plays the jar tone, and its complete event ends the
     * toast, where only jar-half counts as correct.
     */
    private void makeToast(final String inventoryKey) {
        AudioPlayer.getInstance().changeMusicVolume("mfx/beethoven/bar_theme", 0.2f, 0.5f);

        mMusicGuys.toast(new Callback<String>() {

            @Override
            public void onCallback(String data) {
                if ("first-note".equals(data)) {
                    mBeethovenActor.hearingNotes();
                } else if ("kelvin-note".equals(data)) {
                    mKidActor.setSideAnimation("note", true, new Callback<String>() {

                        @Override
                        public void onCallback(String data) {
                            if ("note-4".equals(data)) {
                                playJarNote(inventoryKey);
                            } else if ("complete".equals(data)) {
                                boolean isCorrect = "jar-half".equals(inventoryKey);
                                finishToast(isCorrect);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Plays the tone for the jar and reports it to Beethoven as right or wrong. It returns true
     * only for jar-half. jar-low and jar-full give wrong tones, and any other key plays nothing
     * and returns false.
     */
    private boolean playJarNote(String inventoryKey) {
        if ("jar-low".equals(inventoryKey)) {
            AudioPlayer.getInstance().playSound("sfx/beethoven/note_Bb5");
            mBeethovenActor.wrongTone();
        } else if ("jar-half".equals(inventoryKey)) {
            AudioPlayer.getInstance().playSound("sfx/beethoven/note_D");
            mBeethovenActor.rightTone();

            return true;
        } else if ("jar-full".equals(inventoryKey)) {
            AudioPlayer.getInstance().playSound("sfx/beethoven/note_F#3");
            mBeethovenActor.wrongTone();
        }

        return false;
    }

    /**
     * Success runs the insight sequence and leaves the pointer hidden. Failure plays toastFail,
     * stands the kid up after 1 s, and after 1.5 s moves the camera back over 1 s to the kid's x
     * at height 600. When that move completes, the theme returns to volume 1, the wrong-tone
     * dialog starts, camera chasing resumes and the pointer is enabled.
     */
    private void finishToast(final boolean success) {
        if (success) {
            showInsightAnimation();
        } else {
            mMusicGuys.toastFail();

            addAction(Actions.delay(1f, Actions.run(new Runnable() {

                @Override
                public void run() {
                    mKidActor.setSideAnimation("getting-up", true, null);
                }
            })));

            Tween.to(cameraData, CameraDataAccessor.POSITION, 1f)
                    .delay(1.5f)
                    .target(mKidActor.getX(), 600)
                    .start(mTweenManager)
                    .setCallback(new TweenCallback() {
                        @Override
                        public void onEvent(int type, BaseTween<?> source) {
                            if (type == COMPLETE) {
                                AudioPlayer.getInstance().changeMusicVolume("mfx/beethoven/bar_theme", 1, 0.5f);

                                startTalking("dialog.musicguys.wrongtone");

                                chaseCamera(true);
                                mPointerState = PointerState.ENABLED;
                            }
                        }
                    });
        }
    }

    /**
     * The intro dialog plays until GameProgress.findDialog reports hit.beethoven. After that, taps
     * open the options menu directly.
     */
    private void hitBeethoven() {
        if (!GameProgress.findDialog("hit.beethoven")) {
            startTalking("hit.beethoven");
        } else {
            showBeethovenOptions();
        }
    }

    public void showBeethovenOptions() {
        showOptionDialog("hit.beethoven.options");
    }

    /**
     * Three outcomes, checked in order: a line after pick_prescription, another line after
     * pick_peanuts, otherwise a pickup. The prescription check comes first, so it wins when both
     * events are saved.
     */
    private void hitPeanuts() {
        if (GameProgress.findEvent("pick_prescription")) {
            startTalking("hit.peanuts.aftereat");
            return;
        }

        if (GameProgress.findEvent("pick_peanuts")) {
            startTalking("hit.haveone");
            return;
        }

        mPointerState = PointerState.HIDDEN;

        startTalking("hit.peanuts");
        // The pickup uses an empty Image and a zero offset, so the peanuts image stays in place.
        // The callback adds peanut and saves pick_peanuts, which sends later taps to the second
        // branch.
        mKidActor.pickingUp(new Image(), true, new Vector2(), new Callback<Void>() {

            @Override
            public void onCallback(Void data) {
                Backpack.getInstance().add("peanut");
                GameProgress.saveEvent("pick_peanuts");

                mPointerState = PointerState.ENABLED;
            }
        });
    }

    private void hitChillGuy() {
        startTalkingSeq("hit.chillguy", 4);
    }

    /**
     * Before was_shot the plain dialog plays, and after it the contest starts. Once pick_beer_chip
     * is saved, the after-win line takes priority over both. A loss in analyzeContest is what
     * saves was_shot.
     */
    private void hitRPSGuy() {
        if (GameProgress.findEvent("pick_beer_chip")) {
            startTalking("hit.rpsdrunk.afterwin");
        } else if (!GameProgress.findEvent("was_shot")) {
            startTalking("hit.rpsdrunk");
        } else {
            startRPSContest();
        }
    }

    /**
     * Clears the three round results so a replay starts at round one. The pointer is DISABLED,
     * camera chasing stops, and a parallel timeline moves the camera to (1900, 550) while zooming
     * to 0.75, both over 1 s. On COMPLETE the three actors take their set poses and the move menu
     * opens. The public play methods are the no-argument entry points for each move.
     */
    public void startRPSContest() {
        firstMove = null;
        secondMove = null;
        thirdMove = null;

        chaseCamera(false);

        mPointerState = PointerState.DISABLED;
        // Tween type 0 moves the camera position, type 1 scales it
        Tween tween_x = Tween.to(cameraData, CameraDataAccessor.POSITION, 1f).target(1900, 550);
        Tween tween_scale = Tween.to(cameraData, CameraDataAccessor.ZOOM, 1f).target(0.75f);
        Timeline.createParallel()
                .push(tween_x)
                .push(tween_scale)
                .setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        if (type == COMPLETE) {
                            mKidActor.setSideAnimation("rps-set", false, null);
                            mRpsActor.contestSet();
                            mRpsDrunkActor.contestSet();

                            showOptionDialog("hit.rpsguy", "action.rpsguy.gun", "action.rpsguy.horns");
                        }
                    }
                })
                .start(mTweenManager);
    }

    /**
     * Reverses the contest camera: back to the kid's x at height 600 and zoom 1, both over 1 s.
     * analyzeContest runs only after that timeline completes.
     */
    private void endRPSContest() {
        mKidActor.setSideAnimation("rps-end", false, null);
        mRpsDrunkActor.contestEnd();

        Tween tween_x = Tween.to(cameraData, CameraDataAccessor.POSITION, 1f).target(mKidActor.getX(), 600);
        Tween tween_scale = Tween.to(cameraData, CameraDataAccessor.ZOOM, 1f).target(1f);
        Timeline.createParallel()
                .push(tween_x)
                .push(tween_scale)
                .setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        if (type == COMPLETE) {
                            analyzeContest();
                        }
                    }
                })
                .start(mTweenManager);
    }

    /**
     * Requires thirdMove to be set, because unboxing null in the if would throw. It is reached
     * only through the round-three path of playMove, after thirdMove is assigned. A loss saves
     * was_shot. The first loss picks the ball or noball dialog by give_crystall_ball, and once
     * either of those has been seen, later losses play loseagain. Both outcomes restore camera
     * chasing and the pointer.
     */
    private void analyzeContest() {
        if (thirdMove) {
            startTalking("dialog.rpsguy.win");
        } else {
            GameProgress.saveEvent("was_shot");

            if (!GameProgress.findDialog("dialog.rpsguy.lose.noball") && !GameProgress.findDialog("dialog.rpsguy.lose.ball")) {
                if (!GameProgress.findEvent("give_crystall_ball")) {
                    startTalking("dialog.rpsguy.lose.noball");
                } else {
                    startTalking("dialog.rpsguy.lose.ball");
                }
            } else {
                startTalking("dialog.rpsguy.loseagain");
            }
        }

        chaseCamera(true);
        mPointerState = PointerState.ENABLED;
    }

    /**
     * Plays one round per call, chosen by the first result field that is still null. Round 1: the
     * opponent picks at random, but never the user's own standard move, so it never ties. Round 2
     * is rigged against round 1. Round 3: thirdMove is true only for GUN or HORNS. Every call
     * plays the kid's rps animation for the move.
     */
    private void playMove(RPSMOVE userMove) {
        cancelOptionLoop();

        RPSMOVE opponentMove;
        String opponentAnimation;

        if (firstMove == null) {
            opponentMove = getOpponentMove(userMove, null);
            firstMove = hasUserWin(userMove, opponentMove);

            opponentAnimation = opponentMove.name().toLowerCase(Locale.ROOT);
            mRpsActor.play(opponentAnimation);
        } else if (secondMove == null) {
            // !firstMove is passed as lastTroll. Example: the user lost round 1, so lastTroll is
            // true and ROCK now meets SCISSORS, a win. Had the user won round 1, ROCK would meet
            // PAPER, a loss. With standard moves, round 2 reverses round 1.
            opponentMove = getOpponentMove(userMove, !firstMove);
            secondMove = hasUserWin(userMove, opponentMove);

            opponentAnimation = opponentMove.name().toLowerCase(Locale.ROOT);
            mRpsActor.play(opponentAnimation);
        } else if (thirdMove == null) {
            // GUN or HORNS wins round three whatever the opponent shows. getOpponentSpecialMove
            // only picks the opponent's animation, played through playWin or playLose from the
            // opponent's side.
            thirdMove = userMove == RPSMOVE.GUN || userMove == RPSMOVE.HORNS;
            RPSMOVE opponentSpecialMove = getOpponentSpecialMove(userMove);

            String opponentSpecialAnimation = opponentSpecialMove.name().toLowerCase(Locale.ROOT);
            if (!thirdMove) {
                mRpsActor.playWin(opponentSpecialAnimation);
            } else {
                mRpsActor.playLose(opponentSpecialAnimation);
            }
        }

        String kelvinAnimation = "rps-" + userMove.name().toLowerCase(Locale.ROOT);
        mKidActor.setSideAnimation(kelvinAnimation, false, new Callback<String>() {

            @Override
            public void onCallback(String data) {
                // Checked from the last round backwards, because earlier results are already set
                // once a later one is. After round 3 all three are non-null, so thirdMove must be
                // tested first. Round 3 waits 3 s and then ends the contest; earlier rounds score
                // and reopen the menu.
                if ("complete".equals(data)) {
                    if (thirdMove != null) {
                        mRpsDrunkActor.scoreThird(thirdMove);

                        addAction(Actions.delay(3f, Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                endRPSContest();
                            }
                        })));
                    } else if (secondMove != null) {
                        mRpsDrunkActor.scoreSecond(secondMove);

                        // The menu opened after round 2 passes the gun and horns keys only while
                        // read_rps_flyer is unsaved. The menus before rounds 1 and 2 always pass
                        // them.
                        if (GameProgress.findEvent("read_rps_flyer")) {
                            showOptionDialog("hit.rpsguy");
                        } else {
                            showOptionDialog("hit.rpsguy", "action.rpsguy.gun", "action.rpsguy.horns");
                        }
                    } else {
                        mRpsDrunkActor.scoreFirst(firstMove);

                        showOptionDialog("hit.rpsguy", "action.rpsguy.gun", "action.rpsguy.horns");
                    }
                }
            }
        });

        // The idle rps-static animation is queued with 3 only while the contest continues. After
        // round 3 the kid keeps the move pose until endRPSContest sets rps-end.
        if (thirdMove == null) {
            mKidActor.addSideAnimation("rps-static", false, 3f);
        }
    }

    /**
     * With lastTroll null, it picks uniformly from ROCK, PAPER and SCISSORS after removing the
     * user's move. ROCK leaves PAPER and SCISSORS at indices 0 and 1, which MathUtils.random(1)
     * covers inclusively. For GUN or HORNS nothing is removed. With TRUE it returns a move the
     * user's move beats, and GUN or HORNS also get PAPER. With FALSE it returns the move that
     * beats the user's, and GUN or HORNS get ROCK.
     */
    private RPSMOVE getOpponentMove(RPSMOVE userMove, Boolean lastTroll) {
        if (lastTroll == null) {
            Array<RPSMOVE> choices = new Array<>();
            choices.addAll(RPSMOVE.ROCK, RPSMOVE.PAPER, RPSMOVE.SCISSORS);
            choices.removeValue(userMove, true);

            return choices.get(MathUtils.random(choices.size - 1));
        } else if (lastTroll == Boolean.TRUE) {
            if (userMove == RPSMOVE.PAPER) {
                return RPSMOVE.ROCK;
            } else if (userMove == RPSMOVE.ROCK) {
                return RPSMOVE.SCISSORS;
            } else {
                return RPSMOVE.PAPER;
            }
        } else {
            if (userMove == RPSMOVE.PAPER) {
                return RPSMOVE.SCISSORS;
            } else if (userMove == RPSMOVE.ROCK) {
                return RPSMOVE.PAPER;
            } else {
                return RPSMOVE.ROCK;
            }
        }
    }

    /**
     * ROCK, PAPER, SCISSORS and HORNS all get GUN. Only GUN gets a random standard move, drawn
     * from all three.
     */
    private RPSMOVE getOpponentSpecialMove(RPSMOVE userMove) {
        if (userMove == RPSMOVE.ROCK || userMove == RPSMOVE.PAPER || userMove == RPSMOVE.SCISSORS) {
            return RPSMOVE.GUN;
        } else if (userMove == RPSMOVE.HORNS) {
            return RPSMOVE.GUN;
        } else {
            Array<RPSMOVE> choices = new Array<>();
            choices.addAll(RPSMOVE.ROCK, RPSMOVE.PAPER, RPSMOVE.SCISSORS);

            return choices.get(MathUtils.random(choices.size - 1));
        }
    }

    /**
     * Only the three classic wins count. Ties and any pairing with GUN or HORNS return false.
     */
    private boolean hasUserWin(RPSMOVE userMove, RPSMOVE opponentMove) {
        return (userMove == RPSMOVE.PAPER && opponentMove == RPSMOVE.ROCK) ||
                (userMove == RPSMOVE.ROCK && opponentMove == RPSMOVE.SCISSORS) ||
                (userMove == RPSMOVE.SCISSORS && opponentMove == RPSMOVE.PAPER);
    }

    public void playRock() {
        playMove(RPSMOVE.ROCK);
    }

    public void playPaper() {
        playMove(RPSMOVE.PAPER);
    }

    public void playScissors() {
        playMove(RPSMOVE.SCISSORS);
    }

    public void playGun() {
        playMove(RPSMOVE.GUN);
    }

    public void playHorns() {
        playMove(RPSMOVE.HORNS);
    }

    public void rpsGrunt() {
        mRpsActor.grunt();
    }

    /**
     * Walks the kid to (2240, 320). On arrival the drunk hands over the chip and the kid turns
     * static. 0.75 s later an empty pickup runs, whose callback adds beer-chip and saves
     * pick_beer_chip, switching hitRPSGuy to the after-win line.
     */
    public void winBeerChip() {
        mPointerState = PointerState.HIDDEN;

        moveKelvinTo(2240, 320, new Callback<Void>() {

            @Override
            public void onCallback(Void data) {
                mRpsDrunkActor.giveChip();
                mKidActor.setSideAnimation("static", false, null);

                addAction(Actions.delay(0.75f, Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        mKidActor.pickingUp(new Image(), false, new Callback<Void>() {

                            @Override
                            public void onCallback(Void data) {
                                Backpack.getInstance().add("beer-chip");
                                GameProgress.saveEvent("pick_beer_chip");

                                mPointerState = PointerState.ENABLED;
                            }
                        });
                    }
                })));
            }
        });
    }

    /**
     * Each call adds a new drinks spine actor at (906, 521) on the stage root and registers it for
     * disposal. It is named drink, which pickUpBeer looks up. Its z-index is set to the counter's
     * index plus one.
     */
    private SpineActor createDrinksActor() {
        final TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bartender.atlas");
        SpineActor actor = new SpineActor("spine/beethoven/drinks.skel", "static", 0.36f, true, new TextureAtlas[]{ atlas });
        actor.setName("drink");
        actor.setPosition(906, 521);
        addActor(actor);
        mDisposeList.add(actor);

        Image counter = (Image) getRoot().findActor("counter");
        actor.setZIndex(counter.getZIndex() + 1);

        return actor;
    }

    /**
     * Builds the extra option keys for the coins menu. Every path adds four keys: two for the
     * green drink, one for the evil drink and one for the beer. The variants depend on backpack
     * contents and saved events; for example, holding cocktail selects greendrink and
     * greendrink.another.
     */
    public void useCoinsOnBartender() {
        // Created with String.class so toArray returns a String[] for the varargs of
        // showOptionDialog.
        Array<String> table = new Array<>(String.class);

        if (Backpack.getInstance().contains("cocktail") || GameProgress.findEvent("empty_cocktail")) {
            table.addAll("dialog.bartender.greendrink", "dialog.bartender.greendrink.another");
        } else if (GameProgress.findEvent("pick_cocktail")) {
            table.addAll("dialog.bartender.greendrink", "dialog.bartender.greendrink.have");
        } else {
            table.addAll("dialog.bartender.greendrink.have", "dialog.bartender.greendrink.another");
        }

        if (GameProgress.findEvent("pick_evildrink")) {
            table.add("dialog.bartender.evildrink");
        } else {
            table.add("dialog.bartender.evildrink.have");
        }

        if (GameProgress.findEvent("give_beer_chip")) {
            table.add("dialog.bartender.beer");
        } else {
            table.add("dialog.bartender.beer.have");
        }

        showOptionDialog("use.coins.bartender", table.toArray());
    }

    public void giveToBartender() {
        mPointerState = PointerState.HIDDEN;
        // At the animation's pick-off event the bartender plays receiving and the kid is paused
        // for 1.5 s. The pointer comes back only on the animation's complete event.
        mKidActor.setSideAnimation("giving", false, new Callback<String>() {

            @Override
            public void onCallback(String data) {
                if ("pick-off".equals(data)) {
                    mBartenderActor.receiving();
                    mKidActor.setPause(true);
                    addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            mKidActor.setPause(false);
                        }
                    })));
                } else if ("complete".equals(data)) {
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * The same handover as giveToBartender, with a 1 s pause, but it cancels the option loop first
     * and leaves the pointer hidden. giveGreenDrink re-enables the pointer after the drink is
     * picked up.
     */
    public void buyCocktail() {
        mPointerState = PointerState.HIDDEN;
        cancelOptionLoop();

        mKidActor.setSideAnimation("giving", false, new Callback<String>() {

            @Override
            public void onCallback(String data) {
                if ("pick-off".equals(data)) {
                    mBartenderActor.receiving();
                    mKidActor.setPause(true);
                    addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            mKidActor.setPause(false);
                            giveGreenDrink();
                        }
                    })));
                }
            }
        });
    }

    /**
     * Creates the drink actor before the bartender animation starts. When give-drink completes,
     * the drink switches to its drink animation and the kid picks it up with offset (-80, -30).
     * Then cocktail is added and pick_cocktail is saved.
     */
    private void giveGreenDrink() {
        final SpineActor actor = createDrinksActor();

        mBartenderActor.giveDrink("give-drink", new Callback<String>() {

            @Override
            public void onCallback(String data) {
                if ("complete".equals(data)) {
                    mBartenderActor.doIdle();

                    actor.setAnimation("drink", true);
                    mKidActor.pickingUp(actor, false, new Vector2(-80, -30), new Callback<Void>() {

                        @Override
                        public void onCallback(Void data) {
                            Backpack.getInstance().add("cocktail");
                            GameProgress.saveEvent("pick_cocktail");

                            mPointerState = PointerState.ENABLED;
                        }
                    });
                }
            }
        });
    }

    /**
     * The flag set here survives only if no bartender line is cancelled before giveEvilDrink runs.
     */
    private void usePrescriptionOnBartender() {
        mDontSkipDisclaimer = true;

        startTalking("use.bartender.prescription");
    }

    /**
     * The flag is checked before any animation, so the achievement is saved even if the pickup
     * never finishes. After give-drink-evil completes, the drink shows drink-evil and is picked
     * up. The callback swaps prescription for evil-drink and saves pick_evildrink.
     */
    public void giveEvilDrink() {
        mPointerState = PointerState.HIDDEN;

        final SpineActor actor = createDrinksActor();

        if (mDontSkipDisclaimer) {
            GameProgress.saveAchievement(AchievementManager.Achivements.READ_DISCLAIMERS);
        }

        mBartenderActor.giveDrink("give-drink-evil", new Callback<String>() {

            @Override
            public void onCallback(String data) {
                if ("complete".equals(data)) {
                    mBartenderActor.doIdle();

                    actor.setAnimation("drink-evil", true);
                    mKidActor.pickingUp(actor, false, new Vector2(-80, -30), new Callback<Void>() {

                        @Override
                        public void onCallback(Void data) {
                            Backpack.getInstance().remove("prescription");
                            Backpack.getInstance().add("evil-drink");
                            GameProgress.saveEvent("pick_evildrink");

                            mPointerState = PointerState.ENABLED;
                        }
                    });
                }
            }
        });
    }

    private void useBeerChipOnBartender() {
        startTalking("use.bartender.beerchip");
    }

    /**
     * Unlike the other drinks, this one is not picked up here. The actor is left showing jar-2 and
     * the pointer is enabled, so pickUpBeer must run later to collect it.
     */
    public void giveBeer() {
        mPointerState = PointerState.HIDDEN;

        final SpineActor actor = createDrinksActor();

        mBartenderActor.giveDrink("give-jar", new Callback<String>() {

            @Override
            public void onCallback(String data) {
                if ("complete".equals(data)) {
                    mBartenderActor.doIdle();

                    actor.setAnimation("jar-2", true);
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * Relies on an actor named drink created earlier, such as the one from giveBeer; findActor
     * returns the first match. The callback trades beer-chip for jar and saves give_beer_chip,
     * which changes the beer entry offered by useCoinsOnBartender.
     */
    public void pickUpBeer() {
        mPointerState = PointerState.HIDDEN;

        Actor drinkActor = getRoot().findActor("drink");
        mKidActor.pickingUp(drinkActor, false, new Vector2(-80, -30), new Callback<Void>() {

            @Override
            public void onCallback(Void data) {
                Backpack.getInstance().remove("beer-chip");
                Backpack.getInstance().add("jar");
                GameProgress.saveEvent("give_beer_chip");

                mPointerState = PointerState.ENABLED;
            }
        });
    }

    /**
     * Requires that dialog.cardman.drink has been seen; otherwise only the nodeal line plays. The
     * drink image goes above the cardman's z-index and is handed over with offset (20, -10). At
     * pick-drink the image is removed, cocktail leaves the backpack, give_cocktail is saved and
     * the kid resumes. On complete the follow-up dialog plays and the pointer returns.
     */
    private void useCocktailOnCardman() {
        if (!GameProgress.findDialog("dialog.cardman.drink")) {
            startTalking("use.cardman.drink.nodeal");
        } else {
            mPointerState = PointerState.HIDDEN;

            final TextureAtlas objectsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/objects_beethoven.atlas");

            final Image imgDrink = new Image(objectsAtlas.findRegion("bartender-drink"));
            imgDrink.setTouchable(Touchable.disabled);
            addActor(imgDrink);
            imgDrink.setZIndex(mCardmanActor.getZIndex() + 1);

            mKidActor.give(imgDrink, true, new Vector2(20, -10), new Callback<Void>() {

                @Override
                public void onCallback(Void data) {
                    mCardmanActor.drinkCocktail("drink-martini", new Callback<String>() {

                        @Override
                        public void onCallback(String data) {
                            if ("pick-drink".equals(data)) {
                                imgDrink.remove();

                                Backpack.getInstance().remove("cocktail");
                                GameProgress.saveEvent("give_cocktail");

                                mKidActor.setPause(false);
                            } else if ("complete".equals(data)) {
                                startTalking("use.cardman.drink");

                                mPointerState = PointerState.ENABLED;
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Uses the same dialog gate as the cocktail. The handover itself is in cardmanTakesEvilDrink,
     * which a dialog event can call.
     */
    private void useEvilDrinkOnCardman() {
        if (!GameProgress.findDialog("dialog.cardman.drink")) {
            startTalking("use.cardman.drink.nodeal");
        } else {
            startTalking("use.cardman.evilcocktail");
        }
    }

    /**
     * Hands the evil drink over like the cocktail, but makes the cardman untouchable first.
     * Meanwhile the cards play drink-poison, queue static-2 and become touchable, which matches
     * the state createFrontElements builds once give_evildrink is saved and makes hitCards
     * reachable.
     */
    public void cardmanTakesEvilDrink() {
        mPointerState = PointerState.HIDDEN;

        final TextureAtlas objectsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/objects_beethoven.atlas");

        final Image imgDrink = new Image(objectsAtlas.findRegion("bartender-drink-evil"));
        imgDrink.setTouchable(Touchable.disabled);
        addActor(imgDrink);
        imgDrink.setZIndex(mCardmanActor.getZIndex() + 1);

        mKidActor.give(imgDrink, true, new Vector2(20, -10), new Callback<Void>() {

            @Override
            public void onCallback(Void data) {
                mCardmanActor.setTouchable(Touchable.disabled);
                mCardmanActor.drinkCocktail("drink-poison", new Callback<String>() {

                    @Override
                    public void onCallback(String data) {
                        if ("pick-drink".equals(data)) {
                            imgDrink.remove();

                            Backpack.getInstance().remove("cocktail-evil");
                            GameProgress.saveEvent("give_evildrink");

                            mKidActor.setPause(false);
                        } else if ("complete".equals(data)) {
                            mPointerState = PointerState.ENABLED;
                        }
                    }
                });

                mCardsActor.setAnimation("drink-poison", false);
                mCardsActor.addAnimation("static-2", false, 0f);
                mCardsActor.setTouchable(Touchable.enabled);
            }
        });
    }

    /**
     * The pointer stays hidden until the kid's bracer animation reports complete. Then the Lise
     * overlay is turned on with 1000 and 100, the intro dialog starts and the pointer is
     * re-enabled.
     */
    private void showBarCommunication() {
        mPointerState = PointerState.HIDDEN;

        mKidActor.talkOnBracer(new Callback<String>() {

            @Override
            public void onCallback(String animation) {
                if ("complete".equals(animation)) {
                    HUDStage.getInstance().turnOnLise(1000, 100);

                    startTalking("kelvin.lise.bar");
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * Saves show_end and unlocks chapter 1 before anything plays. Bar music stops over 5 s while
     * the camera pans to (4700, 0) and zooms to 0.75 over 10 s. The timed part runs as an action
     * on the HUD stage: at 10 s the insight spine appears, and at 30 s a 0.5 fade starts whose
     * callback removes that actor and posts the change to beethoven.street.
     */
    private void showInsightAnimation() {
        GameProgress.saveEvent("show_end");
        GameProgress.saveUnlockedChapter(1);

        AudioPlayer audio = AudioPlayer.getInstance();
        audio.playMusic("mfx/beethoven/insight", false);
        audio.stopMusic("mfx/beethoven/bar_theme", 5f);
        audio.stopMusic("mfx/beethoven/amb_bar", 5f);

        Tween tween_x = Tween.to(cameraData, CameraDataAccessor.POSITION, 10f).target(4700, 0);
        Tween tween_scale = Tween.to(cameraData, CameraDataAccessor.ZOOM, 10f).target(0.75f);
        Timeline.createParallel()
                .push(tween_x)
                .push(tween_scale)
                .start(mTweenManager);

        HUDStage.getInstance().addAction(Actions.sequence(Actions.delay(10f), Actions.run(new Runnable() {

            @Override
            public void run() {
                String animation = "writing";

                final TextureAtlas insightAtlas1 = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/beethoven-insight_1.atlas");
                final TextureAtlas insightAtlas2 = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/beethoven-insight_2.atlas");
                SpineActor insightActor = new SpineActor("spine/beethoven/beethoven-insight.skel", animation, 1f, true, new TextureAtlas[]{ insightAtlas1, insightAtlas2 });
                // The name remove is how the fade callback below finds this actor again on the HUD
                // root.
                insightActor.setName("remove");
                insightActor.setPosition(getWidth() / 2.0f, 0);
                HUDStage.getInstance().addActor(insightActor);
                mDisposeList.add(insightActor);
            }
        }), Actions.delay(20f), Actions.run(new Runnable() {

            @Override
            public void run() {
                HUDStage.getInstance().makeFadeScreen(0.5f, new Callback<Void>() {

                    @Override
                    public void onCallback(Void data) {
                        HUDStage.getInstance().getRoot().findActor("remove").remove();
                        postChangeToStage("beethoven.street");
                    }
                });
            }
        })));
    }
}
