/*
 * Builds and runs one scene of the game: a wide, scrolling cemetery with a hill, a plant creature,
 * a raven, a gravedigger and several items to pick up. The constructor lays out the actor groups
 * in drawing order (background, hill, the group holding mKidActor, front props, then parallax
 * overs) and restores each prop's state from GameProgress events. Player input reaches the
 * eventHit, eventUse, eventZone and exit overrides, which dispatch by actor name or ColorZone to
 * the private hit/use methods. Most actions hide the pointer, play a chain of side animations
 * whose named events drive the next step, and then update the Backpack, save an event and
 * re-enable the pointer. Dialogue lines can call this class's public methods by name through
 * mTalkCallback.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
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
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.davinci.GraveDiggerActor;
import com.lordalin.infamousmachine.ui.davinci.RavenActor;
import com.lordalin.infamousmachine.ui.davinci.VenusActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import java.util.NavigableMap;
import java.util.TreeMap;

import unnamed.IntStringAdapter34;
import unnamed.LabelProviderSampi;
import unnamed.IntTextAdapter24;
import unnamed.IndexedStringLookup11;
import unnamed.RmsStringLookup24;
import unnamed.RmsStringLookup25;
import unnamed.CodeLabel28;
import unnamed.DelegatingLookup14;
import unnamed.AccountLabel;
import unnamed.EncodedStringAccessor11;
import unnamed.StringAccessor28;
import unnamed.IndexedStringAccess04;
import unnamed.TextLookup264;
import unnamed.TextLookup324;
import unnamed.StringAccessor15;
import unnamed.ErrorMessages;
import unnamed.StringAccessor142;
import unnamed.LabelRelay13;
import unnamed.LabelRelay19;
import unnamed.StringLookup027;
import unnamed.IndexedText282;
import unnamed.StatusStrings2;
import unnamed.ThemeNames2;
import unnamed.StyleLabels;
import unnamed.NameShim12;
import unnamed.NameShim23;
import unnamed.ValueText;
import unnamed.SettingsTextBundle;
import unnamed.StringLookup52;
import unnamed.StringLookup1212;
import unnamed.StringSlot31;
import unnamed.TextRefIota;
import unnamed.StringPoolAccessor11;
import unnamed.StringPoolAccessor14;
import unnamed.StringSlot132;
import unnamed.TextSlot19;
import unnamed.StringAccessor204;
import unnamed.TextLookup125;
import unnamed.StringLookupWrapper14;
import unnamed.StringLookupWrapper24;
import unnamed.IndexStringLookup02;
import unnamed.IndexStringLookup04;
import unnamed.IndexStringLookup29;
import unnamed.ButtonLabelReader;
import unnamed.HintLookup;
import unnamed.LabelResolver12;
import unnamed.YieldStringLookup;
import unnamed.TextLookupI;
import unnamed.TextLookupT;
import unnamed.StringLookup55;
import unnamed.IndexNameLookup04;
import unnamed.IndexNameLookup09;
import unnamed.IndexNameLookup18;
import unnamed.UniformLabelResolver;
import unnamed.BirchLabelResolver;
import unnamed.LabelLookup283;
import unnamed.StringLookupWrapper172;
import unnamed.TextLookup2910;
import unnamed.IntLabelForwarder18;
import unnamed.IntLabelForwarder24;
import unnamed.LabelProvider152;
import unnamed.LabelProvider292;
import unnamed.IndexedStringAccessor192;
import unnamed.StringResolver212;
import unnamed.StringLookupAlpha3;
import unnamed.LevelNameMapper;
import unnamed.ResourceString06;
import unnamed.ImageStrings;
import unnamed.ResourceString112;
import unnamed.IndexedLabel11;
import unnamed.LookupTable16;
import unnamed.IndexNameAdapter13;
import unnamed.IndexNameAdapter23;
import unnamed.IndexedStringAccessor082;
import unnamed.IntTextAdapter203;
import unnamed.IntTextAdapter33;
import unnamed.YarrowLookup;
import unnamed.LabelLookup175;
import unnamed.LabelLookup294;
import unnamed.StringLookup2422;
import unnamed.StatusMessages4;
import unnamed.AlphaStrings;
import unnamed.LabelLookup255;

public class CemeteryStage extends DaVinciStage {

    private static final String VENUS_KEY = "venus";
    private static final String FEATHER_KEY = "feather";
    private static final String KEY_KEY = "key";
    private static final String ROOTPLANT_KEY = "rootplant";
    private static final String HEADSTONE_KEY = "headstone";
    private static final String CEMETERYSIGN_KEY = "cemeterysign";
    private static final String HILLGROUP_KEY = "hillgroup";
    private static final String MOON_KEY = "moon";
    private static final String HONEY_KEY = "honey";
    private static final String GRAVEDIGGER_KEY = "gravedigger";
    private static final String RAVEN_KEY = "raven";

    private VenusActor mVenusActor;
    private GraveDiggerActor mGraveDiggerActor;
    private RavenActor mRavenActor;

    /**
     * Spine actors kept as fields because later callbacks move, reparent, re-animate or remove
     * them; createElements registers them for disposal.
     */
    private SpineActor mKeyActor;
    private SpineActor mRootActor;
    private SpineActor mRootPlantActor;

    /**
     * Value tables swapped into the parent's mMapScales by onHill, onCemetery and onTrail. The
     * hill table pairs key 120 with 0.80 and keys 65 and 0 with 0.58.
     */
    private NavigableMap<Float, Float> mMapHill = new TreeMap<Float, Float>();
    /**
     * Cemetery table: key 120 maps to 0.80, and keys 60 and 0 map to 0.34.
     */
    private NavigableMap<Float, Float> mMapCemetery;
    /**
     * Trail table: keys 120 and 95 map to 0.60, and keys 65 and 0 map to 0.58.
     */
    private NavigableMap<Float, Float> mMapTrail;

    public CemeteryStage() {
        // The three paths passed to the parent are the map image and its shadow and exit images
        // for this scene.
        super(ResourceString112.lookup(291551741), "maps/map_davinci_cemetery.png",
                "maps/map_davinci_cemetery_shadow.png",
                "maps/map_davinci_cemetery_exits.png");

        mMapHill.put(120f, 0.80f);
        mMapHill.put(65f, 0.58f);
        mMapHill.put(0f, 0.58f);

        // Cemetery
        mMapCemetery = new TreeMap<>();
        mMapCemetery.put(120f, 0.80f);
        mMapCemetery.put(60f, 0.34f);
        mMapCemetery.put(0f, 0.34f);

        // Trail
        mMapTrail = new TreeMap<>();
        mMapTrail.put(120f, 0.60f);
        mMapTrail.put(95f, 0.60f);
        mMapTrail.put(65f, 0.58f);
        mMapTrail.put(0f, 0.58f);

        // Exits
        mExitData.put(ColorZone.MAGENTA, new ZoneData(IntLabelForwarder18.lookup(844016574),
                new Vector2(300f, 150f), LabelLookup294.lookup(1065081758)));
        mExitData.put(ColorZone.GREEN, new ZoneData(StringLookupAlpha3.lookup(1732089435),
                new Vector2(3270f, 580f), LabelLookup294.lookup(1065081758)));
        mExitData.put(ColorZone.RED, new ZoneData(IndexNameLookup18.lookup(942334906),
                new Vector2(3800f, 550f), LabelLookup255.lookup(13742313)));

        // createKelvin must run before createElements, because createOrderElements adds mKidActor
        // to its group.
        createKelvin(900f, 200f);

        // Steps run in this order for two reasons. Later root children draw over earlier ones.
        // Also, createBackground sets the stage width that createOvers reads to place the second
        // parallax image.
        createBackground();
        createElements();
        createOvers();

        createTalkCallbacks();
    }

    /**
     * Joins three background strips end to end inside one group that ignores touch. The last
     * strip's right edge becomes the stage width.
     */
    private void createBackground() {

        Group grp = new Group();
        grp.setTouchable(Touchable.disabled);

        float scale = 1f;
        // On mobile the atlas images are drawn at double size, so every strip width, and therefore
        // the stage width, doubles.
        if (Tools.isMobile()) {
            scale = 2f;
        }

        // Cemetery 1
        TextureAtlas atlas = AssetsHandler
                .getTextureAtlas("gfx/hidef/davinci/bkg_cemetery_1.atlas");
        Image imgCemetery1 = new Image(atlas.findRegion("bkg_cemetery-1"));
        imgCemetery1.setSize(imgCemetery1.getWidth() * scale, imgCemetery1.getHeight() * scale);
        grp.addActor(imgCemetery1);

        // Cemetery 2
        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_cemetery_2.atlas");
        Image imgCemetery2 = new Image(atlas.findRegion("bkg_cemetery-2"));
        imgCemetery2.setSize(imgCemetery2.getWidth() * scale, imgCemetery2.getHeight() * scale);
        // Each strip starts at the previous strip's right edge. For example, widths 1000 and 1200
        // put strip 2 at x 1000 and strip 3 at x 2200.
        imgCemetery2.setPosition(imgCemetery1.getRight(), 0);
        grp.addActor(imgCemetery2);

        // Cemetery 3
        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_cemetery_3.atlas");
        Image imgCemetery3 = new Image(atlas.findRegion("bkg_cemetery-3"));
        imgCemetery3.setSize(imgCemetery3.getWidth() * scale, imgCemetery3.getHeight() * scale);
        imgCemetery3.setPosition(imgCemetery2.getRight(), 0);
        grp.addActor(imgCemetery3);

        // The first strip sits at x 0, so this right edge equals the summed width of the three
        // scaled strips.
        setStageWidth(imgCemetery3.getRight());

        addActor(grp);
    }

    /**
     * The hill group is added first, then the group holding mKidActor, then the front group, so
     * the kid draws over the hill and under the front props.
     */
    private void createElements() {
        createHillElements();
        createOrderElements();
        createFrontElements();

        // The fields are only set once the three create methods have run, so this registration
        // must come after them.
        mDisposeList.addAll(new Disposable[]{ mVenusActor, mRavenActor, mGraveDiggerActor,
                mKeyActor, mRootPlantActor, mRootActor});
    }

    /**
     * Builds the foreground group: the root and root plant, the headstone with its hidden honey
     * and feather, the raven, the gravedigger and two decorative overlays. It then applies saved
     * progress.
     */
    private void createFrontElements() {
        TextureAtlas objects = AssetsHandler
                .getTextureAtlas("gfx/hidef/davinci/cemetery_elements.atlas");

        TextureAtlas rootObjects = AssetsHandler
                .getTextureAtlas("gfx/hidef/davinci/root-plant.atlas");

        Group grp = new Group();
        grp.setName(StringResolver212.lookup(58170511));

        // Root
        mRootActor = new SpineActor("spine/davinci/root.skel", "static-in", 1f, true,
                rootObjects);
        mRootActor.setPosition(1480f, 210f);
        grp.addActor(mRootActor);

        // Root Plant
        UserData ud = new UserData();
        // The same StringPoolAccessor14 key is given to every interactive object in this scene,
        // each with its own point near that object.
        ud.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(1310f, 200f));
        ud.hotspotOffset.set(-50f, 50f);
        mRootPlantActor = new SpineActor("spine/davinci/root-plant.skel", "static", 1f, true,
                rootObjects);
        mRootPlantActor.setName(StringLookupWrapper14.lookup(888983802));
        mRootPlantActor.setPosition(1480f, 210f);
        mRootPlantActor.setUserObject(ud);
        grp.addActor(mRootPlantActor);

        TextureAtlas.AtlasRegion trg = objects.findRegion(StringLookup027.lookup(1573993994));
        Image img = new Image(trg);
        // Placing an atlas region at its packing offset puts the trimmed image back where it sat
        // in the full-size source picture, so every prop here lines up without hand-set
        // coordinates.
        img.setPosition(trg.offsetX, trg.offsetY);
        img.setTouchable(Touchable.disabled);
        grp.addActor(img);

        // Headstone
        ud = new UserData();
        ud.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(3060f, 240f));
        // This overload takes the extra string that is also the GameProgress event checked below
        // to show the honey.
        ud.addHitDestiny(StringPoolAccessor14.lookup(1111780148), LabelRelay19.lookup(1623348640),
                new Vector2(3060f, 195f));
        ud.addHitDestiny(IntTextAdapter24.lookup(987071775), new Vector2(3075f, 210f));

        trg = objects.findRegion("cemetery_headstone-l");
        img = new Image(trg);
        img.setName(IndexNameLookup09.lookup(102801003));
        img.setPosition(trg.offsetX, trg.offsetY);
        img.setUserObject(ud);
        grp.addActor(img);

        // Honey
        trg = objects.findRegion(NameShim12.lookup(1688907936));
        Image imgHoney = new Image(trg);
        imgHoney.setName(IntTextAdapter24.lookup(987071775));
        imgHoney.setTouchable(Touchable.disabled);
        imgHoney.setPosition(trg.offsetX, trg.offsetY);
        // Honey and feather start hidden; the progress checks at the end of this method,
        // useHoneyOnHeadstone and watchRavenStuck turn them on.
        imgHoney.setVisible(false);
        grp.addActor(imgHoney);

        // Feather
        trg = objects.findRegion(StatusMessages4.lookup(914567848));
        Image imgFeather = new Image(trg);
        imgFeather.setName(LabelProvider292.lookup(1527116559));
        imgFeather.setTouchable(Touchable.disabled);
        imgFeather.setPosition(trg.offsetX, trg.offsetY);
        imgFeather.setVisible(false);
        grp.addActor(imgFeather);

        trg = objects.findRegion("cemetery_headstone-r");
        img = new Image(trg);
        img.setPosition(trg.offsetX, trg.offsetY);
        img.setTouchable(Touchable.disabled);
        grp.addActor(img);

        // Raven
        ud = new UserData();
        ud.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(2550f, 220f));
        mRavenActor = new RavenActor();
        mRavenActor.setName(IndexedStringAccessor192.lookup(1857634711));
        mRavenActor.setUserObject(ud);
        grp.addActor(mRavenActor);

        // Gravedigger
        ud = new UserData();
        ud.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(3225f, 200f));
        mGraveDiggerActor = new GraveDiggerActor();
        mGraveDiggerActor.setName(StringAccessor28.lookup(1451509126));
        mGraveDiggerActor.setUserObject(ud);
        grp.addActor(mGraveDiggerActor);

        trg = objects.findRegion(StringSlot132.lookup(1209377782));
        img = new Image(trg);
        img.setPosition(trg.offsetX, trg.offsetY);
        img.setTouchable(Touchable.disabled);
        grp.addActor(img);

        // A saved root-plant event switches the plant to its dying loop; hitRootPlant checks the
        // same event and only talks when it is set.
        if (GameProgress.findEvent(AccountLabel.lookup(1515531172))) {
            mRootPlantActor.setAnimation("static-die", true);
        }

        // The honey shows once its event is saved. The feather shows as well only while the
        // AlphaStrings event is missing. hitHeadstone tests the same pair of events before
        // offering the feather pickup.
        if (GameProgress.findEvent(LabelRelay19.lookup(1623348640))) {

            imgHoney.setVisible(true);

            if (!GameProgress.findEvent(AlphaStrings.lookup(633907252))) {
                imgFeather.setVisible(true);
            }
        }

        addActor(grp);
    }

    /**
     * Builds the hill group: two hill strips, invisible hit areas for the sign and the moon, the
     * key and Venus. It then applies saved progress to the key and Venus.
     */
    private void createHillElements() {
        TextureAtlas venus = AssetsHandler
                .getTextureAtlas("gfx/hidef/davinci/venus.atlas");

        // User objects data holders:
        UserData ud;

        float scale = 1f;
        if (Tools.isMobile()) {
            scale = 2f;
        }

        Group grp = new Group();
        grp.setName(StringLookupWrapper24.lookup(310826866));

        // Hills 1
        TextureAtlas bkg = AssetsHandler
                .getTextureAtlas("gfx/hidef/davinci/bkg_cemetery_hill_1.atlas");
        Image imgHill1 = new Image(bkg.findRegion("bkg_cemetery_hill-1"));
        imgHill1.setSize(imgHill1.getWidth() * scale, imgHill1.getHeight() * scale);
        imgHill1.setTouchable(Touchable.disabled);
        grp.addActor(imgHill1);

        // Hills 2
        bkg = AssetsHandler
                .getTextureAtlas("gfx/hidef/davinci/bkg_cemetery_hill_2.atlas");
        Image imgHill2 = new Image(bkg.findRegion("bkg_cemetery_hill-2"));
        imgHill2.setSize(imgHill2.getWidth() * scale, imgHill2.getHeight() * scale);
        // Like the background, the second hill strip starts at the first one's right edge, and
        // both strips double in size on mobile.
        imgHill2.setPosition(imgHill1.getRight(), 0);
        imgHill2.setTouchable(Touchable.disabled);
        grp.addActor(imgHill2);

        // Cemetery sign
        ud = new UserData();
        ud.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(550f, 400f));

        // A plain Actor draws nothing, so the sign and the moon are pure hit rectangles. The sign
        // covers x 300–500, y 500–650, and the moon covers x 1425–1925, y 620–1120.
        Actor actor = new Actor();
        actor.setName(YieldStringLookup.lookup(1027035100));
        actor.setBounds(300f, 500f, 200f, 150f);
        actor.setUserObject(ud);
        grp.addActor(actor);

        // Moon
        ud = new UserData();
        ud.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(1250f, 440f));

        actor = new Actor();
        actor.setName(StringLookup2422.lookup(736079703));
        actor.setBounds(1425f, 620f, 500f, 500f);
        actor.setUserObject(ud);
        grp.addActor(actor);

        // Key
        ud = new UserData();
        ud.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(725f, 260f));
        // hotspotOffset moves the key's hotspot 450 units left and 35 down from the actor.
        ud.hotspotOffset.set(-450f, -35f);

        // The key starts at half scale in its away pose and ignores touch. It can only be hit
        // after the progress check below or after throwKey.
        mKeyActor = new SpineActor("spine/davinci/key.skel", "static-away", 0.5f, true,
                venus);
        mKeyActor.setName(SettingsTextBundle.lookup(1089899771));
        mKeyActor.setPosition(1220f, 330f);
        mKeyActor.setUserObject(ud);
        mKeyActor.setTouchable(Touchable.disabled);
        grp.addActor(mKeyActor);

        // Venus
        ud = new UserData();
        ud.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(600f, 250f));
        ud.addHitDestiny(IndexStringLookup04.lookup(1015062191), new Vector2(600f, 200f));
        // The "meat-pills" item name here is the same literal that eventUse and
        // useMeatPillsOnVenus match.
        ud.addHitDestiny("meat-pills", new Vector2(500f, 250f));

        mVenusActor = new VenusActor();
        mVenusActor.setName(IndexNameAdapter23.lookup(2100703528));
        mVenusActor.setUserObject(ud);
        grp.addActor(mVenusActor);

        // The key shows and takes touches only when the IndexStringLookup02 event is saved and the
        // StringLookup1212 event is not. hitVenus tests the IndexStringLookup02 event too.
        if (GameProgress.findEvent(IndexStringLookup02.lookup(596561286))
                && !GameProgress.findEvent(StringLookup1212.lookup(2002859164))) {
            mKeyActor.setAnimation("static-in", true);
            mKeyActor.setTouchable(Touchable.enabled);
        }

        // The sleeping state comes from the same event that hitVenus, kelvinIntoVenusZone and
        // useHoeOnVenus check first.
        if (GameProgress.findEvent(TextLookup324.lookup(2022767908))) {
            mVenusActor.staySleeping();
        }

        addActor(grp);
    }

    /**
     * Holds mKidActor in a named group that sits between the hill and the front props.
     * hitHeadstone adds the feather to this group so it draws alongside the kid.
     */
    private void createOrderElements() {
        Group grp = new Group();
        grp.setName(StringLookup52.lookup(230624008));

        grp.addActor(mKidActor);

        addActor(grp);
    }

    private void createOvers() {
        TextureAtlas atlas = AssetsHandler
                .getTextureAtlas("gfx/hidef/davinci/cemetery_elements.atlas");

        // Stage.getWidth returns the viewport's world width, so this value is half the visible
        // width, not half the scene.
        float halfViewWidth = getWidth() / 2f;

        TextureAtlas.AtlasRegion trg = atlas.findRegion(IndexNameLookup04.lookup(1536235158));
        ParallaxImage img = new ParallaxImage(trg, 2f, 1f);
        img.setPosition(halfViewWidth, 0);
        img.setTouchable(Touchable.disabled);

        trg = atlas.findRegion(YarrowLookup.lookup(1127391717));
        ParallaxImage img2 = new ParallaxImage(trg, 2f, 1f);
        // The second overlay is placed from twice the stage width. For example, with stage width
        // 4000 and viewport width 1280 it sits at 8000 − 640 − its own width.
        img2.setPosition(getStageWidth() * 2f - getWidth() / 2f - img2.getWidth(), 0);
        img2.setTouchable(Touchable.disabled);

        Group over = new Group();

        over.addActor(img);
        over.addActor(img2);

        addActor(over);
    }

    /**
     * Sets the two dialogue hooks the parent calls: one when a line starts and one when a line is
     * cancelled or ends.
     */
    private void createTalkCallbacks() {

        mTalkCallback = new Callback<Line>() {
            @Override
            public void onCallback(Line l) {

                // A line may name a no-argument method of this class, which is invoked by
                // reflection before any talking starts. If the lookup or call fails, the stack
                // trace is printed and the rest of the line is still handled.
                if (l.eventName != null) {
                    try {
                        ClassReflection
                                .getMethod(CemeteryStage.class, l.eventName)
                                .invoke(CemeteryStage.this);
                    } catch (ReflectionException e) {
                        e.printStackTrace();
                    }
                }

                // A zero talk time means the line only fires its event, so no speaker animation is
                // started.
                if (l.talkTime == 0) {
                    return;
                }

                // The speaker string picks who animates: mKidActor, the HUD's Lise, or the
                // gravedigger. The gravedigger's key is the same string used as
                // mGraveDiggerActor's name.
                if (TextLookup264.lookup(901785247).equals(l.actor)) {
                    mKidActor.talk(l.talkTime, l.flip);
                } else if (ResourceString06.lookup(1681737470).equals(l.actor)) {
                    HUDStage.getInstance().talkLise(l.talkTime);
                } else if (StringAccessor28.lookup(1451509126).equals(l.actor)) {
                    mGraveDiggerActor.talk(l.talkTime);
                }
            }
        };

        mCancelTalkCallback = new Callback<PairLine>() {
            @Override
            public void onCallback(PairLine pl) {
                // A speaker stops talking only when the next line is missing or belongs to someone
                // else. For example, a kid line followed by another kid line keeps the mouth
                // moving, while one followed by a gravedigger line stops it.
                if (TextLookup264.lookup(901785247).equals(pl.actualLine.actor)
                        && (pl.nextLine == null
                        || !TextLookup264.lookup(901785247).equals(pl.nextLine.actor))) {
                    mKidActor.stopTalk();
                } else if (ResourceString06.lookup(1681737470).equals(pl.actualLine.actor)
                        && (pl.nextLine == null
                        || !ResourceString06.lookup(1681737470).equals(pl.nextLine.actor))) {
                    HUDStage.getInstance().stopTalkLise();
                } else if (StringAccessor28.lookup(1451509126).equals(pl.actualLine.actor)
                        && (pl.nextLine == null
                        || !StringAccessor28.lookup(1451509126).equals(pl.nextLine.actor))) {
                    mGraveDiggerActor.stopTalk();
                }
            }
        };
    }

    /**
     * The first hit plays the intro dialogue; once GameProgress records it, later hits open the
     * option menu.
     */
    private void hitGraveDigger() {
        if (!GameProgress.findDialog(CodeLabel28.lookup(266711430))) {
            startTalking(CodeLabel28.lookup(266711430));
        } else {
            showGravediggerOptions();
        }
    }

    /**
     * The feather can be taken only in the state where createFrontElements showed it: the honey
     * event is saved and the AlphaStrings event is not.
     */
    private void hitHeadstone() {
        if (GameProgress.findEvent(LabelRelay19.lookup(1623348640))
                && !GameProgress.findEvent(AlphaStrings.lookup(633907252))) {
            mPointerState = PointerState.HIDDEN;

            final Image imgFeather = (Image) getRoot().findActor(LabelProvider292.lookup(1527116559));

            // After half a second the feather is moved into the kid's group. In scene2d, addActor
            // takes it out of the front group first, and toBack draws it behind the kid while he
            // picks it up.
            addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    startTalking(IntTextAdapter33.lookup(1639264145));

                    Group gOrder = (Group) getRoot().findActor(StringLookup52.lookup(230624008));

                    gOrder.addActor(imgFeather);
                    imgFeather.toBack();

                }
            })));

            // The pickup callback is the only place here that ends this sequence: it stores the
            // feather, saves the event and gives the pointer back.
            mKidActor.pickingUp(imgFeather, false, new Callback<Void>() {
                @Override
                public void onCallback(Void o) {
                    Backpack.getInstance().add(LabelProvider292.lookup(1527116559));

                    GameProgress.saveEvent("pick_feather");

                    mPointerState = PointerState.ENABLED;
                }
            });
        } else {
            startTalking(BirchLabelResolver.lookup(1255704415));
        }
    }

    /**
     * The kid's pick-up animation sends named events: "pick-on" removes the key from the scene,
     * and the TextRefIota.lookup(1539119832) event stores it and re-enables the pointer.
     */
    private void hitKey() {

        mPointerState = PointerState.HIDDEN;

        startTalking(EncodedStringAccessor11.lookup(1225431700));

        mKidActor.setSideAnimation("pick-up-floor", true, new Callback<String>() {
            @Override
            public void onCallback(String s) {
                if ("pick-on".equals(s)) {
                    mKeyActor.remove();
                } else if (TextRefIota.lookup(1539119832).equals(s)) {
                    Backpack.getInstance().add(SettingsTextBundle.lookup(1089899771));
                    GameProgress.saveEvent("pick_key");

                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    private void hitMoon() {
        startTalking(IndexedStringAccess04.lookup(1797646252));
    }

    private void hitRaven() {
        // Picks among two dialogue variants at random.
        startTalkingRnd(ErrorMessages.lookup(2068115024), 2);
    }

    /**
     * With the root-plant event already saved, only a line is spoken. Otherwise the kid pulls the
     * root in three animation beats before it goes into the backpack.
     */
    private void hitRootPlant() {
        if (GameProgress.findEvent(AccountLabel.lookup(1515531172))) {
            startTalking(TextLookup2910.lookup(559358766));
            return;
        }

        mPointerState = PointerState.HIDDEN;

        mKidActor.setSideAnimation("pick-up-root", true, new Callback<String>() {
            @Override
            public void onCallback(String s) {
                if ("play-root-plant".equals(s)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/shake-root");
                    // The plant plays one animation, then the queued one with no delay.
                    mRootPlantActor.setAnimation(StringPoolAccessor11.lookup(422428188), false);
                    mRootPlantActor.addAnimation(LabelResolver12.lookup(532571673), false, 0);
                } else if ("pick-on".equals(s)) {

                    ((Group) getRoot().findActor(StringLookupWrapper24.lookup(310826866))).addActor(mRootActor);

                    mKidActor.setPicking(mRootActor, new Vector2(40f, 0),
                            UniformLabelResolver.lookup(766864138));
                } else if ("pick-off".equals(s)) {
                    mKidActor.removePicking();
                } else if (TextRefIota.lookup(1539119832).equals(s)) {

                    Backpack.getInstance().add(LabelLookup175.lookup(632330817));
                    GameProgress.saveEvent("pick_root");

                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * Checks run in priority order: sleeping Venus first, then the key event, then the unseen
     * intro dialogue, then a fallback line.
     */
    private void hitVenus() {
        if (GameProgress.findEvent(TextLookup324.lookup(2022767908))) {
            startTalking(TextLookupI.lookup(608851039));
        } else if (GameProgress.findEvent(IndexStringLookup02.lookup(596561286))) {
            startTalking(IndexedStringLookup11.lookup(123068266));
        } else if (!GameProgress.findDialog(HintLookup.lookup(801726548))) {
            startTalking(HintLookup.lookup(801726548));
        } else {
            startTalking(TextSlot19.lookup(43907588));
        }
    }

    /**
     * Does nothing while Venus sleeps. Otherwise it cancels the current hit, plays a bite and a
     * scared face, and pushes the kid back to (500,200) before returning control.
     */
    private void kelvinIntoVenusZone() {
        if (GameProgress.findEvent(TextLookup324.lookup(2022767908))) {
            return;
        }

        mPointerState = PointerState.HIDDEN;

        cancelHit();

        mVenusActor.biteShort();
        mKidActor.scaredFace();

        moveKelvinTo(500f, 200f, new Callback<Void>() {
            @Override
            public void onCallback(Void t) {
                mPointerState = PointerState.ENABLED;
            }
        });
    }

    /**
     * Hill-group z-index 2 (cemetery and trail) versus 1 (hill zones) changes where the hill draws
     * among the root's children. A higher index draws later, over its neighbours.
     */
    private void onCemetery() {
        getRoot().findActor(StringLookupWrapper24.lookup(310826866)).setZIndex(2);
        mMapScales = mMapCemetery;
    }

    private void onHill() {
        getRoot().findActor(StringLookupWrapper24.lookup(310826866)).setZIndex(1);
        mMapScales = mMapHill;
    }

    /**
     * Besides the scale table and z-index, entering the trail resets the raven, which
     * goStuckOnHoney or the YELLOW zone may have moved.
     */
    private void onTrail() {
        getRoot().findActor(StringLookupWrapper24.lookup(310826866)).setZIndex(2);
        mMapScales = mMapTrail;

        // Make sure that the Raven is back on the gravestone:
        mRavenActor.backToGrave();
    }

    /**
     * Last step of the pepper chain started by givePepperToVenus. The key becomes touchable as
     * Venus spits it out, the pepper leaves the backpack, and the pointer hidden in
     * givePepperToVenus is re-enabled.
     */
    private void throwKey() {
        mKeyActor.setTouchable(Touchable.enabled);

        mKeyActor.setAnimation("chew-puke", false, new Callback<String>() {
            @Override
            public void onCallback(String s) {
                if (TextRefIota.lookup(1539119832).equals(s)) {

                    Backpack.getInstance().remove(IndexStringLookup04.lookup(1015062191));
                    GameProgress.saveEvent("use_pepper");

                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * Opens Venus's mouth with the hoe. At the TextRefIota.lookup(1539119832) event it hands off
     * to walkAndExploreVenus; the pointer stays hidden through that chain.
     */
    private void useHoeOnSleepVenus() {
        mPointerState = PointerState.HIDDEN;

        mKidActor.setSideAnimation("hoe-plant", true, new Callback<String>() {
            @Override
            public void onCallback(String s) {
                if ("open-plant".equals(s)) {
                    mVenusActor.openMouth();
                } else if (TextRefIota.lookup(1539119832).equals(s)) {
                    walkAndExploreVenus();
                }
            }
        });
    }

    /**
     * The hoe only works on a sleeping Venus, and only once: after throwMariosCap saves the
     * PLUMBING achievement, a different line plays instead.
     */
    private void useHoeOnVenus() {
        if (!GameProgress.findEvent(TextLookup324.lookup(2022767908))) {
            startTalking(RmsStringLookup24.lookup(267092923));
        } else if (GameProgress.findAchievement(AchievementManager.Achivements.PLUMBING)) {
            startTalking(IndexedLabel11.lookup(202821668));
        } else {
            useHoeOnSleepVenus();
        }
    }

    /**
     * At "pick-off" the honey appears on the headstone. At the TextRefIota.lookup(1539119832)
     * event the raven scene starts, and the honey leaves the backpack and its event is saved.
     */
    private void useHoneyOnHeadstone() {
        mPointerState = PointerState.HIDDEN;

        mKidActor.setSideAnimation(IndexNameAdapter13.lookup(1593036360), false, new Callback<String>() {
            @Override
            public void onCallback(String s) {
                if ("pick-off".equals(s)) {
                    Image imgHoney = (Image) getRoot().findActor(IntTextAdapter24.lookup(987071775));
                    imgHoney.setVisible(true);
                } else if (TextRefIota.lookup(1539119832).equals(s)) {
                    watchRavenStuck();
                    Backpack.getInstance().remove(IntTextAdapter24.lookup(987071775));
                    GameProgress.saveEvent("use_honey");
                }

            }
        });
    }

    /**
     * Venus reacts to the meat in two bites, each triggered by its own named animation event. The
     * item is removed and the event saved at the TextRefIota.lookup(1539119832) event.
     */
    private void useMeatPillsOnVenus() {
        mPointerState = PointerState.HIDDEN;

        startTalking("use.meat-pills.venus");
        mKidActor.setSideAnimation("throw-meat", true, new Callback<String>() {
            @Override
            public void onCallback(String s) {
                if ("sound-meat".equals(s)) {
                    AudioPlayer.getInstance().playSound("sfx/davinci/woosh-meat");
                } else if ("play-eat-meat".equals(s)) {
                    mVenusActor.eatMeat1();
                } else if ("play-eat-meat-2".equals(s)) {
                    mVenusActor.eatMeat2();
                } else if (TextRefIota.lookup(1539119832).equals(s)) {

                    Backpack.getInstance().remove("meat-pills");
                    GameProgress.saveEvent("use_meat_pills");
                }
            }
        });
    }

    /**
     * Once the IntStringAdapter34 dialogue has been seen, a different line plays; that is the same
     * string showGravediggerOptions offers by default.
     */
    private void usePaintOnGraveDigger() {
        if (GameProgress.findDialog(IntStringAdapter34.lookup(1685476714))) {
            startTalking(ButtonLabelReader.lookup(285913828));
        } else {
            startTalking(LookupTable16.getString(408175461));
        }
    }

    private void usePepperOnVenus() {
        startTalking(LabelProvider152.lookup(636205579));
    }

    /**
     * Venus eats the pepper; "play-kelvin" starts the kid's recoil with its hit sound, and the
     * TextRefIota.lookup(1539119832) event continues to throwKey.
     */
    private void venusEatPepper() {
        mVenusActor.eatPepper(new Callback<String>() {
            @Override
            public void onCallback(String s) {
                if ("play-kelvin".equals(s)) {
                    mKidActor.setSideAnimation("pepper-venus-out", true, new Callback<String>() {
                        @Override
                        public void onCallback(String s) {
                            if ("sound-hit-plant".equals(s)) {
                                AudioPlayer.getInstance().playSound("sfx/davinci/hit-plant");
                            }
                        }
                    });
                } else if (TextRefIota.lookup(1539119832).equals(s)) {
                    throwKey();
                }
            }
        });
    }

    /**
     * Gdx.app.postRunnable runs the walk on the render thread at the next frame. The kid then
     * walks to (765,280) and plays the second hoe animation, with "hoe-plant-3" queued after it.
     */
    private void walkAndExploreVenus() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                moveKelvinTo(765f, 280f, new Callback<Void>() {
                    @Override
                    public void onCallback(Void t) {
                        mKidActor.setSideAnimation("hoe-plant-2", true, new Callback<String>() {
                            @Override
                            public void onCallback(String s) {
                                if ("bounding-on".equals(s)) {
                                    // The mask is on only between "bounding-on" and
                                    // "bounding-off".
                                    mKidActor.setEnableMask(true);
                                } else if ("bounding-off".equals(s)) {
                                    mKidActor.setEnableMask(false);
                                } else if (TextRefIota.lookup(1539119832).equals(s)) {
                                    mVenusActor.closeMouth();
                                    startTalking(NameShim23.lookup(517818047));
                                }
                            }
                        });
                        mKidActor.addSideAnimation("hoe-plant-3", true, 0);
                    }
                });
            }
        });
    }

    /**
     * Feathers are a new spine actor made per call and added straight to the stage root, so it
     * draws over the groups created earlier. It goes on the dispose list because it was not part
     * of createElements' batch.
     */
    private void watchRavenStuck() {
        TextureAtlas rootDecor = AssetsHandler
                .getTextureAtlas("gfx/hidef/davinci/raven.atlas");

        final SpineActor feathersActor = new SpineActor("spine/davinci/feathers.skel",
                "static-away", 0.35f, true,
                rootDecor);
        feathersActor.setPosition(2910f, 420f);
        addActor(feathersActor);
        mDisposeList.add(feathersActor);

        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                moveKelvinTo(2500f, 390f, new Callback<Void>() {
                    @Override
                    public void onCallback(Void o) {
                        mKidActor.setSideAnimation(IndexStringLookup29.lookup(2048931129), true, null);

                        // Once the raven is stuck on the honey, the feather image is shown so
                        // hitHeadstone can offer it, and the pointer hidden in useHoneyOnHeadstone
                        // is re-enabled.
                        mRavenActor.goStuckOnHoney(feathersActor, new Runnable() {
                            @Override
                            public void run() {
                                Image img = (Image) getRoot().findActor(LabelProvider292.lookup(1527116559));
                                img.setVisible(true);
                                mPointerState = PointerState.ENABLED;
                            }
                        });
                    }
                });
            }
        });

    }

    //
    // OVERRIDDEN METHODS
    //

    @Override
    protected void eventExitZone(ColorZone colorZone) {
        // The parent handles the zone first; then MAGENTA, GREEN and RED each fade to their own
        // neighbouring scene.
        super.eventExitZone(colorZone);

        if (colorZone == ColorZone.MAGENTA) {
            StageManager.getInstance().changeToStageFade(IntTextAdapter203.lookup(559235084));
        } else if (colorZone == ColorZone.GREEN) {
            StageManager.getInstance().changeToStageFade(StringLookupWrapper172.lookup(203332138));
        } else if (colorZone == ColorZone.RED) {
            StageManager.getInstance().changeToStageFade(TextLookupT.lookup(289221463));
        }
    }

    @Override
    protected void eventExitZoneDoubleTap(ColorZone zone) {
        // A double tap on an exit behaves exactly like a normal exit.
        eventExitZone(zone);
    }

    @Override
    protected void eventHit(Actor actor) {
        super.eventHit(actor);

        // Each branch matches the name set on an actor in the create methods, so renaming an actor
        // there needs the same change here. The sign uses a plain dialogue key rather than its own
        // method.
        if (StringLookup2422.lookup(736079703).equals(actor.getName())) {
            hitMoon();
        } else if (IndexNameAdapter23.lookup(2100703528).equals(actor.getName())) {
            hitVenus();
        } else if (SettingsTextBundle.lookup(1089899771).equals(actor.getName())) {
            hitKey();
        } else if (StringLookupWrapper14.lookup(888983802).equals(actor.getName())) {
            hitRootPlant();
        } else if (IndexNameLookup09.lookup(102801003).equals(actor.getName())) {
            hitHeadstone();
        } else if (StringAccessor28.lookup(1451509126).equals(actor.getName())) {
            hitGraveDigger();
        } else if (IndexedStringAccessor192.lookup(1857634711).equals(actor.getName())) {
            hitRaven();
        } else if (YieldStringLookup.lookup(1027035100).equals(actor.getName())) {
            startTalking("hit.cemeterysign");
        }
    }

    @Override
    protected void eventUse(Actor included, Actor target) {
        super.eventUse(included, target);

        // Branches are tested in order on the target's and the item's names, and the first match
        // wins. Any pair not listed goes to stageEventUse.
        if (IndexNameAdapter23.lookup(2100703528).equals(target.getName())
                && "meat-pills".equals(included.getName())) {

            useMeatPillsOnVenus();

        } else if (IndexNameAdapter23.lookup(2100703528).equals(target.getName())
                && IndexStringLookup04.lookup(1015062191).equals(included.getName())) {

            usePepperOnVenus();

        } else if (IndexNameLookup09.lookup(102801003).equals(target.getName())
                && IntTextAdapter24.lookup(987071775).equals(included.getName())) {

            useHoneyOnHeadstone();

        } else if (StringAccessor28.lookup(1451509126).equals(target.getName())
                && IndexedText282.lookup(2094542792).equals(included.getName())) {

            usePaintOnGraveDigger();

        } else if (IndexNameAdapter23.lookup(2100703528).equals(target.getName())
                && DelegatingLookup14.lookup(1737807409).equals(included.getName())) {

            useHoeOnVenus();

        } else if (IndexNameAdapter23.lookup(2100703528).equals(target.getName())
                && IntLabelForwarder24.lookup(1167034968).equals(included.getName())) {

            startTalking("use.meat.venus");

        } else if (IndexNameAdapter23.lookup(2100703528).equals(target.getName())
                && StringAccessor204.lookup(1017623836).equals(included.getName())) {

            startTalking("use.pills.venus");
        } else if (IndexNameAdapter23.lookup(2100703528).equals(target.getName())
                && LabelRelay13.lookup(1172207454).equals(included.getName())) {

            startTalking("use.bone.venus");
        } else if (IndexNameAdapter23.lookup(2100703528).equals(target.getName())
                && IntTextAdapter24.lookup(987071775).equals(included.getName())) {

            startTalking("use.honey.venus");
        } else if (IndexNameAdapter23.lookup(2100703528).equals(target.getName())
                && StringAccessor15.lookup(532003122).equals(included.getName())) {

            startTalking("use.sock.venus");
        } else if (IndexNameAdapter23.lookup(2100703528).equals(target.getName())
                && (LabelProviderSampi.lookup(1545166084).equals(included.getName())
                || "eggs-color".equals(included.getName()))) {

            startTalking("use.eggs.venus");
        } else if (StringAccessor28.lookup(1451509126).equals(target.getName())
                && IntLabelForwarder24.lookup(1167034968).equals(included.getName())) {

            startTalking("use.meat.gravedigger");
        } else if (StringAccessor28.lookup(1451509126).equals(target.getName())
                && IntTextAdapter24.lookup(987071775).equals(included.getName())) {

            startTalking("use.honey.gravedigger");
        } else if (StringAccessor28.lookup(1451509126).equals(target.getName())
                && (StringAccessor15.lookup(532003122).equals(included.getName())
                || LevelNameMapper.lookup(1037667863).equals(included.getName())
                || DelegatingLookup14.lookup(1737807409).equals(included.getName()))) {

            startTalking("use.borrowed");
        } else if (IndexedStringAccessor192.lookup(1857634711).equals(target.getName())
                && LabelProviderSampi.lookup(1545166084).equals(included.getName())) {

            startTalking("use.eggs.raven");
        } else if (IndexedStringAccessor192.lookup(1857634711).equals(target.getName())
                && DelegatingLookup14.lookup(1737807409).equals(included.getName())) {

            startTalking("use.hoe.raven");
        } else if (IndexedStringAccessor192.lookup(1857634711).equals(target.getName())
                && StringSlot31.lookup(1477819522).equals(included.getName())) {

            startTalking("use.hook.raven");
        } else if (IndexedStringAccessor192.lookup(1857634711).equals(target.getName())
                && "ext-arm".equals(included.getName())) {

            startTalking("use.arm.raven");
        } else if (IndexedStringAccessor192.lookup(1857634711).equals(target.getName())
                && IntLabelForwarder24.lookup(1167034968).equals(included.getName())) {

            startTalking("use.meat.raven");
        } else if (IndexedStringAccessor192.lookup(1857634711).equals(target.getName())
                && IntTextAdapter24.lookup(987071775).equals(included.getName())) {

            startTalking("use.honey.raven");
        } else {
            stageEventUse(included, target);
        }
    }

    @Override
    protected void eventZone(ColorZone colorZone) {
        super.eventZone(colorZone);

        // BLUE both switches to the hill setup and runs the Venus approach. A null zone means the
        // kid is in no coloured zone and gets the cemetery setup.
        if (colorZone == ColorZone.RED) {
            onHill();
        } else if (colorZone == ColorZone.BLUE) {
            onHill();
            kelvinIntoVenusZone();
        } else if (colorZone == ColorZone.CYAN) {
            onTrail();
        } else if (colorZone == null) {
            onCemetery();
        } else if (colorZone == ColorZone.YELLOW) {
            mRavenActor.goTree();
        }
    }

    //
    // PUBLIC METHODS
    //

    public void givePaintToGraveDigger() {
        mPointerState = PointerState.HIDDEN;

        TextureAtlas atlas = AssetsHandler
                .getTextureAtlas("gfx/hidef/davinci/objects_davinci.atlas");
        final Image imgPaint = new Image(atlas.findRegion(ImageStrings.lookup(1577738768)));
        imgPaint.setTouchable(Touchable.disabled);
        mKidActor.getParent().addActor(imgPaint);
        imgPaint.toBack();

        mKidActor.give(imgPaint, true, new Vector2(25f, 0), new Callback<Void>() {
            @Override
            public void onCallback(Void t) {

                mGraveDiggerActor.receivePaint(new Callback<String>() {
                    @Override
                    public void onCallback(String s) {
                        if ("receive-paint".equals(s)) {
                            imgPaint.remove();
                            mKidActor.setPause(false);
                        } else if (TextRefIota.lookup(1539119832).equals(s)) {
                            startTalking(StatusStrings2.lookup(1756675951));
                        }
                    }
                });

            }
        });
    }

    /**
     * Entry to the pepper chain. A random sound plays at "sound-pepper", and the
     * TextRefIota.lookup(1539119832) event leads through venusEatPepper to throwKey, which
     * re-enables the pointer.
     */
    public void givePepperToVenus() {
        mPointerState = PointerState.HIDDEN;

        mKidActor.setSideAnimation("pepper-venus-in", true, new Callback<String>() {
            @Override
            public void onCallback(String s) {
                if ("sound-pepper".equals(s)) {
                    if (MathUtils.randomBoolean()) {
                        AudioPlayer.getInstance().playSound("sfx/davinci/pepper-bell");
                    } else {
                        AudioPlayer.getInstance().playSound("sfx/davinci/pepper-bell2");
                    }
                } else if (TextRefIota.lookup(1539119832).equals(s)) {
                    venusEatPepper();
                }
            }
        });
    }

    /**
     * The first runnable plays the kid's scared reaction and the breaking sound. The second
     * creates the bone image and has the kid pick it up, then swaps the IndexedText282 item for
     * the LabelRelay13 item in the backpack.
     */
    public void goGetAndGiveBone() {
        mGraveDiggerActor.goAndGiveBone(
                new Runnable() {
                    @Override
                    public void run() {
                        mKidActor.setSideAnimation("scared-2", true, null);
                        AudioPlayer.getInstance().playSound("sfx/davinci/break-bone");
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        TextureAtlas objects = AssetsHandler
                                .getTextureAtlas("gfx/hidef/davinci/objects_davinci.atlas");
                        final Image imgBone = new Image(objects.findRegion(LabelRelay13.lookup(1172207454)));
                        imgBone.setTouchable(Touchable.disabled);
                        mKidActor.getParent().addActor(imgBone);
                        imgBone.toBack();

                        mKidActor.pickingUp(imgBone, true, new Callback<Void>() {
                            @Override
                            public void onCallback(Void t) {
                                startTalking(ValueText.lookup(1314119325));

                                Backpack.getInstance().remove(IndexedText282.lookup(2094542792));
                                Backpack.getInstance().add(LabelRelay13.lookup(1172207454));
                                GameProgress.saveEvent("use_poster");
                                mPointerState = PointerState.ENABLED;
                            }
                        });
                    }
                });
    }

    @Override
    public void onHide(String nextState) {
        super.onHide(nextState);

        // Leaving the scene fades out both tracks over 0.5: the theme is paused while the ambience
        // is stopped.
        AudioPlayer.getInstance().pauseMusic("mfx/davinci/cemetery_theme", 0.5f);
        AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_cemetery", 0.5f);
    }

    @Override
    public void onShow(String prevState, String data) {
        super.onShow(prevState, data);

        AudioPlayer.getInstance().playMusic("mfx/davinci/cemetery_theme", 0.5f);
        AudioPlayer.getInstance().playMusic("mfx/davinci/amb_cemetery",
                AudioPlayer.MFXType.AMBIENCE, 0.5f);

        // The arrival point depends on the previous scene. Each pair of coordinates equals the
        // matching exit's ZoneData point from the constructor, for example (300,150) for MAGENTA.
        if ("davinci.village".equals(prevState)) {
            mKidActor.lookToSide(300f, 150f, true);
        } else if ("davinci.castlefront".equals(prevState)) {
            mKidActor.lookToSide(3270f, 580f, false);
        } else if ("davinci.shack".equals(prevState)) {
            mKidActor.lookToSide(3800f, 550f, false);
        }

        GameProgress.saveEvent("visit_cemetery");

        // Every showing starts with the cemetery scale table and the hill group at z-index 2,
        // whatever zone was active when the scene was left.
        onCemetery();
    }

    /**
     * Hides the pointer until the gravedigger's butt animation reports completion.
     */
    public void showGravediggerButt() {
        mPointerState = PointerState.HIDDEN;

        mGraveDiggerActor.showButt(new Callback<Void>() {
            @Override
            public void onCallback(Void t) {
                mPointerState = PointerState.ENABLED;
            }
        });
    }

    /**
     * Builds two menu entries, each chosen by an event pair. For example, if the StringAccessor142
     * event is saved and the TextLookup125 event is not, the first entry is the ThemeNames2
     * option; otherwise it is the IntStringAdapter34 one.
     */
    public void showGravediggerOptions() {
        // Creating the Array with String.class makes toArray return a String[] for
        // showOptionDialog.
        final Array<String> array = new Array<String>(String.class);

        if (GameProgress.findEvent(StringAccessor142.lookup(1096832238))
                && !GameProgress.findEvent(TextLookup125.lookup(1709733314))) {
            array.add(ThemeNames2.lookup(2131184836));
        } else {
            array.add(IntStringAdapter34.lookup(1685476714));
        }

        if (GameProgress.findEvent(RmsStringLookup25.lookup(452090235))
                && !GameProgress.findEvent(IndexedStringAccessor082.lookup(1319457352))) {
            array.add(StyleLabels.lookup(1955535410));
        } else {
            array.add(LabelLookup283.lookup(1288409112));
        }

        showOptionDialog(StringLookup55.lookup(1353409700), array.toArray());
    }

    /**
     * The kid talks into the bracer. At the TextRefIota.lookup(1539119832) event the HUD shows
     * Lise at (1000,100) and the pointer comes back.
     */
    public void showVenusCommunication() {
        mPointerState = PointerState.HIDDEN;

        mKidActor.talkOnBracer(new Callback<String>() {
            @Override
            public void onCallback(String s) {
                if (TextRefIota.lookup(1539119832).equals(s)) {
                    HUDStage.getInstance().turnOnLise(1000f, 100f);
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * Ends the hoe sequence. At the TextRefIota.lookup(1539119832) event it saves the PLUMBING
     * achievement, which makes useHoeOnVenus refuse further tries, and re-enables the pointer.
     */
    public void throwMariosCap() {
        mKidActor.setSideAnimation("hoe-plant-4", true, new Callback<String>() {
            @Override
            public void onCallback(String s) {
                if (TextRefIota.lookup(1539119832).equals(s)) {
                    GameProgress.saveAchievement(AchievementManager.Achivements.PLUMBING);
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }
}
