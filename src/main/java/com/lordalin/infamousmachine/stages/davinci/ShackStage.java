/*
 * Builds one stage of the game, a two-part shack background with hotspots and pickable items, and
 * routes taps, item use and dialog events on it. The constructor adds the background first, then
 * the back group, the kid and an empty front group, so later groups draw over earlier ones. Items
 * whose progress event is already saved are never built. Dialog lines can call public methods such
 * as pickHoe or pickSocks by name through reflection. While an item is being picked up, the
 * pointer is hidden and is turned on again only inside the pickup callback.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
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
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.StringProvider16;
import unnamed.TextLookup092;
import unnamed.LabelProviderPi;
import unnamed.LabelProviderSampi;
import unnamed.DelegatingLookup14;
import unnamed.StringLookup212;
import unnamed.TextLookup184;
import unnamed.TextLookup264;
import unnamed.ResourceLookup53;
import unnamed.NameShim29;
import unnamed.LookupWrapper31;
import unnamed.TextRefIota;
import unnamed.StringPoolAccessor14;
import unnamed.StringResolverTwentyThree;
import unnamed.TextLookup146;
import unnamed.CodeLookup04;
import unnamed.CodeLookup28;
import unnamed.CodeLookup33;
import unnamed.ViewStringLookup;
import unnamed.MenuLabel2;
import unnamed.TextLookupI;
import unnamed.StringAccessor124;
import unnamed.ResolverAdapter05;
import unnamed.StringSource98;
import unnamed.IntLabelForwarder24;
import unnamed.LabelProvider292;
import unnamed.StringResolver212;
import unnamed.StringSource10;
import unnamed.StringAccessor065;
import unnamed.IntTextAdapter272;
import unnamed.NoticeStrings2;
import unnamed.ResourceString112;
import unnamed.NameLookupWrapper07;
import unnamed.StringIndexView04;
import unnamed.UnitStrings3;
import unnamed.LabelLookup294;
import unnamed.EpsilonStrings;

public class ShackStage extends DaVinciStage {

    private static final String CODE_KEY = "code";
    private static final String HOE_KEY = "hoe";
    private static final String HOE_SHADOW_KEY = "hoe_shadow";
    private static final String PAINTS_KEY = "paints";
    private static final String SHEETS_KEY = "sheets";
    private static final String SHOES_KEY = "shoes";
    private static final String SOCK_KEY = "sock";
    private static final String STOVE_KEY = "stove";

    public ShackStage() {
        // The three paths are the map image, its shadow map and its exit map; the title string
        // comes from a lookup.
        super(TextLookupI.getString(289221463),
                "maps/map_davinci_shack.png",
                "maps/map_davinci_shack_shadow.png",
                "maps/map_davinci_shack_exits.png");
        // Three entries are put into the scale map, keyed by 120, 80 and 0, with 0.65 for both
        // lower keys.
        mMapScales.put(120f, 0.8f);
        mMapScales.put(80f, 0.65f);
        mMapScales.put(0f, 0.65f);

        // Only the RED exit gets zone data; its point (650, 350) is the same one onShow turns the
        // kid toward when arriving from the cemetery.
        mExitData.put(GameStage.ColorZone.RED, new ZoneData(NameShim29.getString(906183639),
                new Vector2(650, 350), LabelLookup294.getString(1065081758)));

        createKelvin(900, 200);

        // Call order sets draw order: the background is added before the element groups, so it
        // stays behind them.
        createBackground();
        createElements();
        // The talk callbacks read mKidActor, which createKelvin set up above.
        createTalkCallbacks();
    }

    /**
     * Builds the named group of tappable things behind the kid; each hotspot carries a UserData
     * holding the point the kid walks to before eventHit matches its name.
     */
    private void createBackElements() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/shack_elements.atlas");
        TextureAtlas stoveAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/stove-glow.atlas");
        Actor actor;

        Group backGroup = new Group();
        backGroup.setName(StringAccessor124.getString(1487756677));

        // The stove glow animation is added to mDisposeList so it is released with the stage.
        SpineActor stove = new SpineActor("spine/davinci/stove-glow.skel", LabelProviderPi.getString(491681103),
                1, true, new TextureAtlas[]{stoveAtlas});
        stove.setPosition(940, 510);
        backGroup.addActor(stove);
        mDisposeList.add(stove);

        UserData stoveUserData = new UserData();
        stoveUserData.addHitDestiny(StringPoolAccessor14.getString(1111780148), new Vector2(1100, 350));

        // A bare Actor has no drawing, so this 210 by 200 box at (820, 380) is only a touch area
        // for the stove.
        actor = new Actor();
        actor.setName(MenuLabel2.getString(1949663540));
        actor.setBounds(820, 380, 210, 200);
        actor.setUserObject(stoveUserData);
        backGroup.addActor(actor);

        UserData codeUserData = new UserData();
        codeUserData.addHitDestiny(StringPoolAccessor14.getString(1111780148), new Vector2(550, 200));

        TextureAtlas.AtlasRegion region = atlas.findRegion(ResolverAdapter05.getString(951893717));
        Image code = new Image(region);
        code.setName(CodeLookup28.getString(844520393));
        // Atlas regions carry their own offsets, so each image sits where the region says without
        // hand-set coordinates.
        code.setPosition(region.offsetX, region.offsetY);
        code.setUserObject(codeUserData);
        backGroup.addActor(code);

        UserData paintsUserData = new UserData();
        paintsUserData.addHitDestiny(StringPoolAccessor14.getString(1111780148), new Vector2(1500, 220));

        // Another invisible touch area, 450 by 300 at (1550, 525), answers for the paints.
        actor = new Actor();
        actor.setName(StringSource98.getString(989281395));
        actor.setBounds(1550, 525, 450, 300);
        actor.setUserObject(paintsUserData);
        backGroup.addActor(actor);

        // The hoe and its shadow are built only while this event is unsaved, so a collected hoe
        // does not come back when the stage is rebuilt.
        if (!GameProgress.findEvent(StringLookup212.getString(1409258089))) {
            region = atlas.findRegion("shack_hoe-shadow");
            Image hoeShadow = new Image(region);
            hoeShadow.setName(IntTextAdapter272.getString(130709726));
            // The shadow ignores touches so taps fall through to the hoe image added after it.
            hoeShadow.setTouchable(Touchable.disabled);
            hoeShadow.setPosition(region.offsetX, region.offsetY);
            backGroup.addActor(hoeShadow);

            UserData hoeUserData = new UserData();
            hoeUserData.addHitDestiny(StringPoolAccessor14.getString(1111780148), new Vector2(650, 320));
            // Shifts the hoe's hotspot 15 units right; how the offset is used is up to the code
            // that reads UserData.
            hoeUserData.hotspotOffset.set(15, 0);

            region = atlas.findRegion(ViewStringLookup.getString(1747499911));
            Image hoe = new Image(region);
            hoe.setName(DelegatingLookup14.getString(1737807409));
            hoe.setPosition(region.offsetX, region.offsetY);
            hoe.setUserObject(hoeUserData);
            backGroup.addActor(hoe);
        }

        // The sock image has no UserData and is only drawn; taps on the sock area are caught by
        // the invisible hotspot added below.
        if (!GameProgress.findEvent(TextLookup092.getString(602933486))) {
            region = atlas.findRegion(StringProvider16.getString(1818901660));
            Image sock = new Image(region);
            sock.setName(ResourceLookup53.getString(532003122));
            sock.setPosition(region.offsetX, region.offsetY);
            backGroup.addActor(sock);
        }

        // A second stove-named UserData with its own walk point (1210, 270), kept apart from the
        // one on the stove touch box.
        UserData stoveUserDatas = new UserData();
        stoveUserDatas.addHitDestiny(StringPoolAccessor14.getString(1111780148), new Vector2(1210, 270));
        region = atlas.findRegion(TextLookup184.getString(718863684));
        Image stoveHotspot = new Image(region);
        stoveHotspot.setName(LookupWrapper31.getString(951319299));
        // Color.CLEAR makes this image invisible while it still takes touches; eventHit sends its
        // name to hitSocks.
        stoveHotspot.setColor(Color.CLEAR);
        stoveHotspot.setPosition(region.offsetX, region.offsetY);
        stoveHotspot.setUserObject(stoveUserDatas);
        backGroup.addActor(stoveHotspot);

        // The sheets are built only while their event is unsaved; hitSheets saves pick_sheets
        // after the pickup.
        if (!GameProgress.findEvent(StringResolverTwentyThree.getString(490783759))) {
            UserData sheetsUserData = new UserData();
            sheetsUserData.addHitDestiny(StringPoolAccessor14.getString(1111780148), new Vector2(1890, 140));

            TextureAtlas.AtlasRegion data = atlas.findRegion(EpsilonStrings.getString(1990555368));
            Image sheets = new Image(data);
            sheets.setName(CodeLookup04.getString(1791354808));
            sheets.setPosition(data.offsetX, data.offsetY);
            sheets.setUserObject(sheetsUserData);
            backGroup.addActor(sheets);
        }

        addActor(backGroup);
    }

    /**
     * Puts two background halves side by side in a group that takes no touches, and sets the stage
     * width to their total width.
     */
    private void createBackground() {
        Group bkgGroup = new Group();
        bkgGroup.setTouchable(Touchable.disabled);

        // On mobile each image is drawn at twice its region size, so a 1000-wide region fills 2000
        // units.
        float scale = Tools.isMobile() ? 2 : 1;

        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_shack_1.atlas");
        Image background1 = new Image(atlas.findRegion("bkg_shack-1"));
        background1.setSize(background1.getWidth() * scale, background1.getHeight() * scale);
        bkgGroup.addActor(background1);

        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_shack_2.atlas");
        Image background2 = new Image(atlas.findRegion("bkg_shack-2"));
        background2.setSize(background2.getWidth() * scale, background2.getHeight() * scale);
        // The second half starts at the first half's right edge, so any gap or overlap depends
        // only on the sizes above.
        background2.setPosition(background1.getRight(), 0);
        bkgGroup.addActor(background2);

        // The stage width ends at the second half's right edge, for example 2000 + 2000 = 4000 on
        // mobile if each region is 1000 wide.
        setStageWidth(background2.getRight());

        addActor(bkgGroup);
    }

    /**
     * The order matters: back items, then the kid, then the front group, so the kid draws over
     * everything in the back group.
     */
    private void createElements() {
        createBackElements();
        createOrderElements();
        createFrontElements();
    }

    /**
     * The front group is named but left empty, so it can be found by name and filled later.
     */
    private void createFrontElements() {
        Group frontGroup = new Group();
        frontGroup.setName(StringResolver212.getString(58170511));
        addActor(frontGroup);
    }

    private void createOrderElements() {
        // Wrapping the kid in its own group puts it between the back and front groups in draw
        // order.
        Group kidGroup = new Group();
        kidGroup.addActor(mKidActor);
        addActor(kidGroup);
    }

    private void createTalkCallbacks() {
        mTalkCallback = new Callback<Line>() {
            @Override
            public void onCallback(Line data) {
                // A line's event name is a method of this stage invoked by reflection
                if (data.eventName != null) {
                    try {
                        // The method is looked up with no parameter types and run on this stage,
                        // so event names must match public zero-argument methods, such as pickHoe;
                        // a failed lookup or call only prints the stack trace, and the line still
                        // goes on.
                        ClassReflection.getMethod(ShackStage.class, data.eventName).invoke(ShackStage.this);
                    } catch (ReflectionException ex) {
                        ex.printStackTrace();
                    }
                }
                // A talk time of zero means the line plays no mouth animation, so the actor check
                // is skipped.
                if (data.talkTime == 0) return;
                if (TextLookup264.getString(901785247).equals(data.actor)) {
                    mKidActor.talk(data.talkTime, data.flip);
                }
            }
        };
        mCancelTalkCallback = new Callback<PairLine>() {
            @Override
            public void onCallback(PairLine data) {
                // The kid stops talking only when the next line is missing or belongs to someone
                // else, so back-to-back kid lines keep one animation running.
                if (TextLookup264.getString(901785247).equals(data.actualLine.actor) &&
                        (data.nextLine == null || !TextLookup264.getString(901785247).equals(data.nextLine.actor))) {
                    mKidActor.stopTalk();
                }
            }
        };
    }

    private void hitCode() {
        // Tapping the code region switches to another stage with a fade and does not walk or speak
        // here.
        StageManager.getInstance().changeToStageFade(StringIndexView04.getString(509378276));
    }

    private void hitHoe() {
        startTalking(TextLookup146.getString(320363841));
    }

    private void hitPaints() {
        startTalking(CodeLookup33.getString(1656491020));
    }

    /**
     * Hides the pointer so no new input starts during the pickup animation; the offset (-15, -40)
     * is passed to the kid's pickup move.
     */
    private void hitSheets(Actor actor) {
        mPointerState = PointerState.HIDDEN;
        mKidActor.pickingUp(actor, true, new Vector2(-15, -40), new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                // Runs once the pickup finishes: speaks, adds the item, saves the event that keeps
                // the sheets from being built again, and turns the pointer back on.
                startTalking(StringAccessor065.getString(1946465501));
                Backpack.getInstance().add(StringSource10.getString(1037667863));
                GameProgress.saveEvent("pick_sheets");
                mPointerState = PointerState.ENABLED;
            }
        });
    }

    private void hitSocks() {
        // Uses the same event that kept the sock image from being built, so the reply depends on
        // whether the sock was already taken.
        if (GameProgress.findEvent(TextLookup092.getString(602933486))) {
            startTalking(NameLookupWrapper07.getString(1572721343));
        } else {
            startTalking(NoticeStrings2.getString(1575609378));
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Called every frame with the kid's x, so the fireplace ambience follows the kid's
        // position; the numbers after it are passed through unchanged.
        AudioPlayer.getInstance().updateSurroundMusic("mfx/davinci/amb_fireplace",
                mKidActor.getX(), 750, 1500, 1150, 1500);
    }

    @Override
    protected void eventExitZone(GameStage.ColorZone data) {
        // The parent handles the zone first; only RED leads to a stage change here.
        super.eventExitZone(data);
        if (data == GameStage.ColorZone.RED) {
            StageManager.getInstance().changeToStageFade(ResourceString112.getString(291551741));
        }
    }

    @Override
    protected void eventExitZoneDoubleTap(GameStage.ColorZone data) {
        // A double tap on an exit acts the same as a single entry into it.
        eventExitZone(data);
    }

    @Override
    protected void eventHit(Actor actor) {
        // The parent runs first, then the tapped actor's name picks the handler; a name that
        // matches none does nothing more here.
        super.eventHit(actor);
        if (CodeLookup28.getString(844520393).equals(actor.getName())) {
            hitCode();
        } else if (DelegatingLookup14.getString(1737807409).equals(actor.getName())) {
            hitHoe();
        } else if (LookupWrapper31.getString(951319299).equals(actor.getName())) {
            hitSocks();
        } else if (CodeLookup04.getString(1791354808).equals(actor.getName())) {
            hitSheets(actor);
        } else if (StringSource98.getString(989281395).equals(actor.getName())) {
            hitPaints();
        } else if (MenuLabel2.getString(1949663540).equals(actor.getName())) {
            startTalking("hit.stove");
        }
    }

    @Override
    protected void eventUse(Actor actorSrc, Actor actorDst) {
        super.eventUse(actorSrc, actorDst);
        // Three items used on the stove each get their own line; every other pairing, including
        // other targets, goes to stageEventUse.
        if (MenuLabel2.getString(1949663540).equals(actorDst.getName()) &&
                LabelProviderSampi.getString(1545166084).equals(actorSrc.getName())) {
            startTalking("use.eggs.stove");
        } else if (MenuLabel2.getString(1949663540).equals(actorDst.getName()) &&
                IntLabelForwarder24.getString(1167034968).equals(actorSrc.getName())) {
            startTalking("use.meat.stove");
        } else if (MenuLabel2.getString(1949663540).equals(actorDst.getName()) &&
                LabelProvider292.getString(1527116559).equals(actorSrc.getName())) {
            startTalking("combine.recipe.elements");
        } else {
            stageEventUse(actorSrc, actorDst);
        }
    }

    @Override
    public void onHide(String destiny) {
        super.onHide(destiny);
        // Fades out the ambience over half a second so it does not carry over to the next stage.
        AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_fireplace", 0.5f);
    }

    @Override
    public void onShow(String origin, String param) {
        super.onShow(origin, param);
        // Starts the ambience each time the stage is shown, matching the stop in onHide.
        AudioPlayer.getInstance().playSurroundMusic("mfx/davinci/amb_fireplace",
                AudioPlayer.MFXType.AMBIENCE);
        // Arriving from the cemetery turns the kid toward (650, 350), the RED exit point.
        if ("davinci.cemetery".equals(origin)) {
            mKidActor.lookToSide(650, 350, true);
        }
    }

    /**
     * Reached from a dialog line through reflection; finds the hoe and its shadow by name in the
     * stage tree.
     */
    public void pickHoe() {
        mPointerState = PointerState.HIDDEN;
        Actor hoe = getRoot().findActor(DelegatingLookup14.getString(1737807409));
        // The shadow waits 0.5 s, then fades over 0.25 s, so it is gone 0.75 s after the call.
        getRoot().findActor(IntTextAdapter272.getString(130709726))
                .addAction(Actions.delay(0.5f, Actions.fadeOut(0.25f)));
        mKidActor.pickingUp(hoe, true, new Vector2(-10, -60), new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                // After the pickup ends the hoe goes into the backpack and pick_hoe is saved
                // before the pointer comes back.
                Backpack.getInstance().add(DelegatingLookup14.getString(1737807409));
                GameProgress.saveEvent("pick_hoe");
                mPointerState = PointerState.ENABLED;
            }
        });
    }

    /**
     * Reached from a dialog line; the side animation reports named markers through the callback
     * instead of one finish call.
     */
    public void pickSocks() {
        mPointerState = PointerState.HIDDEN;
        mKidActor.setSideAnimation("pick-up-sock", true, new Callback<String>() {
            @Override
            public void onCallback(String data) {
                // One marker only hides the sock image; the pointer stays hidden until the other
                // marker arrives.
                if (UnitStrings3.getString(2022388058).equals(data)) {
                    getRoot().findActor(ResourceLookup53.getString(532003122)).setVisible(false);
                } else if (TextRefIota.getString(1539119832).equals(data)) {
                    // The second marker adds the sock to the backpack, saves pick_socks and turns
                    // the pointer back on.
                    Backpack.getInstance().add(ResourceLookup53.getString(532003122));
                    GameProgress.saveEvent("pick_socks");
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }
}
