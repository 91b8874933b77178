/*
 * Runs one scrollable theater scene: it builds three stitched background panels, a named group of
 * tap hotspots, props and characters, a group holding the kid, and a top overlay group. Taps and
 * item uses arrive in eventHit and eventUse, which dispatch on the target actor's name and, for
 * uses, the tool's name. Dialogue lines can call the public no-argument methods of this class by
 * name through the talk callback. GameProgress events recorded on earlier visits decide which
 * props are built, whether the left part of the room starts dark, and which cast is visible. The
 * constructor builds the layers bottom to top; createElements must run after the hotspots exist,
 * because it looks them up by name.
 */
package com.lordalin.infamousmachine.stages.beethoven;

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
import com.lordalin.infamousmachine.ui.beethoven.ChatguyActor;
import com.lordalin.infamousmachine.ui.beethoven.DoctorActor;
import com.lordalin.infamousmachine.ui.beethoven.GentlemanActor;
import com.lordalin.infamousmachine.ui.beethoven.HeavyActor;
import com.lordalin.infamousmachine.ui.beethoven.JoachimActor;
import com.lordalin.infamousmachine.ui.beethoven.LadyActor;
import com.lordalin.infamousmachine.ui.beethoven.LadyBActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.TextLookup22;
import unnamed.StringProvider01;
import unnamed.LabelStrings;
import unnamed.LabelProviderIota;
import unnamed.CodeLabel1;
import unnamed.StringLookup26;
import unnamed.DialogTitle;
import unnamed.LabelAlias27;
import unnamed.TextIndexLookup09;
import unnamed.TextIndexLookup21;
import unnamed.StringLookup293;
import unnamed.TextLookup264;
import unnamed.Dictionary;
import unnamed.StringLookup014;
import unnamed.StringLookup104;
import unnamed.NumberTextWrapper32;
import unnamed.StringLookup314;
import unnamed.StringLookup323;
import unnamed.StringLookup207;
import unnamed.StringLookup078;
import unnamed.StringLookup217;
import unnamed.IndexedTextLookup012;
import unnamed.FileFilters;
import unnamed.ErrorStrings2;
import unnamed.NameLookupForwarder09;
import unnamed.NameLookupForwarder26;
import unnamed.StringLookup318;
import unnamed.TextLookupEight;
import unnamed.StringLookup5;
import unnamed.StringLookupEmber;
import unnamed.NameShim28;
import unnamed.ParticleSpineKeys;
import unnamed.PromptText;
import unnamed.MenuText;
import unnamed.LookupWrapper26;
import unnamed.StringLookup1412;
import unnamed.TextRefIota;
import unnamed.StringPoolAccessor14;
import unnamed.StringPoolAccessor24;
import unnamed.StringResolverTwelve;
import unnamed.TextLookup056;
import unnamed.IndexStringLookup15;
import unnamed.IndexStringLookup29;
import unnamed.TextLookup257;
import unnamed.StringLookup2515;
import unnamed.StringDecoder022;
import unnamed.StringDecoder162;
import unnamed.StringLookup85;
import unnamed.StringAccessor124;
import unnamed.MenuLabels2;
import unnamed.AreaNameLookup;
import unnamed.IndexNameLookup17;
import unnamed.NovemberLabelResolver;
import unnamed.QuebecLabelResolver;
import unnamed.TextLookup017;
import unnamed.TextLookup017Free;
import unnamed.TextLookup129;
import unnamed.TextLookup159;
import unnamed.TextLookup018;
import unnamed.TextLookup048;
import unnamed.IntLabelForwarder27;
import unnamed.StringResolver062;
import unnamed.StringResolver292;
import unnamed.StringLookupDalet2;
import unnamed.TagRegistry;
import unnamed.MaterialNameMapper;
import unnamed.StringIndexForwarderTwo;
import unnamed.LabelLookup044;
import unnamed.LabelLookup104;
import unnamed.PatternTable;
import unnamed.TextEntry202;
import unnamed.StringDecoder210;
import unnamed.ResourceString23;
import unnamed.ResourceString192;
import unnamed.IndexedLabel16;
import unnamed.IndexedLabel18;
import unnamed.IndexedLabel22;
import unnamed.IndexedLabel31;
import unnamed.IndexNameAdapter13;
import unnamed.IndexNameAdapter27;
import unnamed.CostumeKeyLookup;
import unnamed.IndexedStringAccessor182;
import unnamed.StringLookup1222;
import unnamed.NameLookupWrapper20;
import unnamed.NameLookupWrapper24;
import unnamed.NameLookupWrapper29;
import unnamed.IndexLabel27;
import unnamed.StringLookupEight;
import unnamed.CedarLookup;
import unnamed.KestrelLookup;
import unnamed.HintStrings4;
import unnamed.IndexedTextAdapter22;
import unnamed.IntTextResolverUniform;
import unnamed.IntTextResolverGlacier;
import unnamed.MessageStringFetcher;
import unnamed.BetaStrings;
import unnamed.LabelLookup255;
import unnamed.StringLookup3023;
import unnamed.ResourceStringProxy03;
import unnamed.ResourceStringProxy11;

/**
 * Hotspots are plain Actors with bounds, or Images, whose names double as dispatch keys. The same
 * decode call is repeated wherever a name is needed, so a renamed key must be changed in the
 * builder, eventHit, eventUse, onShow and the lookups together.
 */
public class TheaterStage extends BeethovenStage {
    private static final String BOARD_KEY = "board";
    private static final String CLOSET_KEY = "closet";
    private static final String CLOWN_KEY = "clown";
    private static final String COBRAZONE_KEY = "cobrazone";
    private static final String CONCERTGOERS_KEY = "concertgoers";
    private static final String DOCTOR_KEY = "doctor";
    private static final String DUMMY_KEY = "dummy";
    private static final String HEAVY_KEY = "heavy";
    private static final String HIGHCLASSZONE_KEY = "highclasszone";
    private static final String LAMP_KEY = "lamp";
    private static final String LIGHTOFF_KEY = "lightoff";
    private static final String MASK_KEY = "mask";
    private static final String MOP_KEY = "mop";
    private static final String PEOPLE_KEY = "people";
    /**
     * Name of the fallen-purse image. It starts hidden, and createBackElements shows it only when
     * the event saved by useCobraOnPeople is already recorded.
     */
    private static final String PURSE_FALL_KEY = "purse_fall";
    private static final String PURSE_KEY = "purse";
    private static final String PURSE_STAND_KEY = "purse_stand";
    private static final String ROPE_KEY = "rope";
    private static final String RPSPAPER_KEY = "rps_paper";
    private static final String SPITTOON_KEY = "spittoon";
    private static final String STICK_KEY = "stick";
    private static final String STORAGE_KEY = "overstorage";
    private static final String TICKETZONE_KEY = "ticketzone";
    private static final String TICKET_KEY = "ticket";
    private static final String VIOLINIST_KEY = "violinist";

    /**
     * Both start null. The cobra is built only in useCobraOnPeople; the ticket is built at load
     * time when the cobra event exists and a second event does not, or at runtime by throwTicket.
     */
    private SpineActor mCobraActor;
    private SpineActor mTicketActor;

    private HeavyActor mHeavyActor;
    private LadyActor mLadyActor;
    private GentlemanActor mGentlemanActor;
    private SpineActor mViolinistActor;

    private DoctorActor mDoctorActor;
    private ChatguyActor mChatguyActor;
    private LadyBActor mLadyBActor;
    private JoachimActor mJoachimActor;

    /**
     * Target tint for the kid in the unlit area, mixed with white in act according to his x
     * position.
     */
    private Color inTheDarkColor = new Color(0.19f, 0.21f, 0.24f, 1);

    public TheaterStage() {
        super(StringResolverTwelve.decode(1841164992),
                "maps/map_beethoven_theater.png",
                "maps/map_beethoven_theater_shadow.png",
                "maps/map_beethoven_theater_exits.png");

        // Four scale entries; the keys 43 and 0 both map to 0.45, so the lowest two ranges share
        // one scale.
        mMapScales.put(120f, 0.75f);
        mMapScales.put(62f, 0.55f);
        mMapScales.put(43f, 0.45f);
        mMapScales.put(0f, 0.45f);

        // The red exit sits near the right end at (3300, 200) and leads to the same stage that
        // eventExitZone fades to.
        mExitData.put(ColorZone.RED, new ZoneData(PromptText.decode(982910139),
                new Vector2(3300, 200), LabelLookup255.decode(13742313)));

        // Runs before createElements, which adds mKidActor to its own group.
        createKelvin(2500, 200);

        // Order sets the layering, because scene2d draws later children on top: background, then
        // props and cast, then the kid's group, then the overlays.
        createBackground();
        createElements();
        createOvers();
        createTalkCallbacks();
    }

    /**
     * Fills one named group with hotspots, props and characters. Later children are drawn above
     * earlier ones and are hit-tested first. Each hotspot's UserData gets one or more hit
     * destinies: a position paired with a key. The first key, shared by every hotspot, comes from
     * the same StringPoolAccessor14 call, and any extra key matches a tool name that eventUse
     * accepts for that target.
     */
    private void createBackElements() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/theater_elements.atlas");

        TextureAtlas violinistAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/violinist.atlas");

        Actor area;
        Actor image;
        UserData userData;

        Group group = new Group();
        // throwTicket and useCobraOnPeople find this group by this name to add the ticket and the
        // cobra later.
        group.setName(StringAccessor124.decode(1487756677));

        /* LAMP ++ */
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(840, 439));
        // The second destiny is keyed by "candle-light", the same tool name eventUse pairs with
        // this lamp area. It sets a separate spot at (990, 439).
        userData.addHitDestiny("candle-light", new Vector2(990, 439));

        area = new Actor();
        area.setName(StringLookup217.decode(1313140779));
        // An invisible tap area covering x 940 to 1065 and y 489 to 762; only its bounds and name
        // matter.
        area.setBounds(940, 489, 125, 273);
        area.setUserObject(userData);
        group.addActor(area);
        /* LAMP -- */

        /* ROPE ++ */
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(950, 400));

        area = new Actor();
        area.setName(AreaNameLookup.decode(46691736));
        area.setBounds(737, 876, 187, 177);
        area.setUserObject(userData);
        group.addActor(area);
        /* ROPE -- */

        /* CLOWN ++ */
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(900, 500));

        area = new Actor();
        area.setName(LabelAlias27.decode(1933941635));
        area.setBounds(479, 622, 111, 296);
        area.setUserObject(userData);
        group.addActor(area);
        /* CLOWN -- */

        /* DUMMY ++ */
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(1000, 400));

        area = new Actor();
        area.setName(IntLabelForwarder27.decode(1588471580));
        area.setBounds(1076, 623, 101, 204);
        area.setUserObject(userData);
        group.addActor(area);
        /* DUMMY -- */

        /* CLOSET ++ */
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(1100, 400));

        area = new Actor();
        area.setName(IndexStringLookup15.decode(431906684));
        area.setBounds(1180, 395, 137, 442);
        area.setUserObject(userData);
        group.addActor(area);
        /* CLOSET -- */

        /* MASK ++ */
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(1100, 400));

        area = new Actor();
        area.setName(NovemberLabelResolver.decode(1626882140));
        area.setBounds(1242, 952, 169, 140);
        area.setUserObject(userData);
        group.addActor(area);
        /* MASK -- */

        /* STICK ++ */
        if (!GameProgress.findEvent(ResourceStringProxy03.decode(821257743))) {
            // Built only while this event is missing, so once it is recorded the stick no longer
            // appears on later builds of the stage.
            AtlasRegion areaRegion = atlas.findRegion(NameLookupForwarder09.decode(158476297));

            userData = new UserData();
            userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(825, 420));

            image = new Image(areaRegion);
            image.setName(LabelLookup044.decode(215449816));
            // Atlas regions are stored with transparent borders trimmed. Placing the image at the
            // region's offsets puts it back where it sat in the full-size artwork.
            image.setPosition(areaRegion.offsetX, areaRegion.offsetY);
            image.setUserObject(userData);
            // createElements and useCandleLight look this image up by name, and hitStick receives
            // it as the tap target. Because of that, it may be absent, and only the createElements
            // lookup checks for null.
            group.addActor(image);
        }
        /* STICK -- */

        /* MOP ++ */
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(1263, 232));

        area = new Actor();
        area.setName(LabelLookup104.decode(742605594));
        area.setBounds(1363, 332, 117, 340);
        area.setUserObject(userData);
        group.addActor(area);
        /* MOP -- */

        /* VIOLINIST ++ */
        mViolinistActor = new SpineActor("spine/beethoven/violinist.skel",
                "idle-1", 0.1f, true, new TextureAtlas[] { violinistAtlas });
        // Unlike the hotspots, the violinist's Spine actor gets no name or UserData, so taps on
        // the violinist go to the separate violinist area added further down.
        mViolinistActor.setPosition(2585, 685);
        group.addActor(mViolinistActor);
        /* VIOLINIST -- */

        mLadyActor = new LadyActor();
        // LadyActor and GentlemanActor are placed by their own classes; here they only receive
        // their spot in the drawing order.
        group.addActor(mLadyActor);

        mGentlemanActor = new GentlemanActor();
        group.addActor(mGentlemanActor);

        /* HEAVY ++ */
        userData = new UserData();
        // This overload takes the position first. Besides the shared destiny at (2750, 380), the
        // heavy has a "cobra" destiny at (3310, 400), the spot used by all four targets that
        // accept the cobra in eventUse.
        userData.addHitDestiny(new Vector2(2750, 380), StringPoolAccessor14.decode(1111780148));
        userData.addHitDestiny(new Vector2(3310, 400), "cobra");

        mHeavyActor = new HeavyActor();
        mHeavyActor.setName(ResourceString23.decode(1692984877));
        mHeavyActor.setUserObject(userData);
        group.addActor(mHeavyActor);
        /* HEAVY -- */

        /* PURSE ++ */
        AtlasRegion heavyRegion = atlas.findRegion(StringLookupEmber.decode(1564075494));
        // The purse as drawn before the scare. throwTicket hides it by name, and it is hidden at
        // load time when the cobra event is already recorded.
        Image frontImage = new Image(heavyRegion);
        frontImage.setName(TextLookup017.decode(321414004));
        frontImage.setPosition(heavyRegion.offsetX, heavyRegion.offsetY);
        // Decorative, so taps pass through to the purse area below it.
        frontImage.setTouchable(Touchable.disabled);
        group.addActor(frontImage);

        AtlasRegion pursefallRegion = atlas.findRegion(StringLookup5.decode(745570627));
        Image purseFallImage = new Image(pursefallRegion);
        purseFallImage.setName(PURSE_FALL_KEY);
        purseFallImage.setPosition(pursefallRegion.offsetX, pursefallRegion.offsetY);
        purseFallImage.setTouchable(Touchable.disabled);
        // Stays hidden until the cobra event is found at the end of this method.
        purseFallImage.setVisible(false);
        group.addActor(purseFallImage);

        AtlasRegion purseRegion = atlas.findRegion(KestrelLookup.decode(375002672));
        image = new Image(purseRegion);
        // Not touchable, but useCobraOnPeople reads this image's z-index to slot the cobra beneath
        // it.
        image.setName(IndexedLabel16.decode(581343201));
        image.setPosition(purseRegion.offsetX, purseRegion.offsetY);
        image.setTouchable(Touchable.disabled);
        group.addActor(image);

        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(2700, 400));
        userData.addHitDestiny(new Vector2(3310, 400), "cobra");

        area = new Actor();
        area.setName(IndexNameAdapter27.decode(1363666499));
        // The purse tap area (2450..2650, 525..675) is added after the purse images, so it takes
        // taps first wherever they overlap.
        area.setBounds(2450, 525, 200, 150);
        area.setUserObject(userData);
        group.addActor(area);
        /* PURSE -- */

        /* HIGH CLASS ZONE ++ */
        userData = new UserData();
        userData.addHitDestiny(new Vector2(2600, 350), StringPoolAccessor14.decode(1111780148));
        userData.addHitDestiny(new Vector2(3310, 400), StringLookupEight.decode(940975389));

        area = new Actor();
        area.setName(MessageStringFetcher.decode(872422323));
        area.setBounds(2135, 536, 310, 280);
        area.setUserObject(userData);
        group.addActor(area);
        /* HIGH CLASS ZONE -- */

        if (GameProgress.findEvent(TextLookup129.decode(1743011888))
                && !GameProgress.findEvent(NameLookupWrapper20.decode(306513748))) {
            // Assigned to the field so the ticket can be disposed and later replaced by
            // throwTicket.
            mTicketActor = createTicket(group);
        }

        /* VIOLINIST AREA ++ */
        userData = new UserData();
        userData.addHitDestiny(new Vector2(2750, 350), StringPoolAccessor14.decode(1111780148));

        area = new Actor();
        area.setName(TextLookupEight.decode(731499370));
        area.setBounds(2525, 680, 125, 140);
        area.setUserObject(userData);
        group.addActor(area);
        /* VIOLINIST AREA -- */

        /* COBRAZONE ++ */
        userData = new UserData();
        // The cobra zone, high-class zone, heavy and purse all share the second destiny at (3310,
        // 400).
        userData.addHitDestiny(new Vector2(3000, 350), StringPoolAccessor14.decode(1111780148));
        userData.addHitDestiny(new Vector2(3310, 400), StringLookupEight.decode(940975389));

        area = new Actor();
        area.setName(MenuText.decode(1230561202));
        area.setBounds(3045, 428, 328, 196);
        area.setUserObject(userData);
        group.addActor(area);
        /* COBRAZONE -- */
        /* SPITTOON ++ */
        userData = new UserData();
        userData.addHitDestiny(new Vector2(2350, 350), StringPoolAccessor14.decode(1111780148));
        // This extra key comes from the same decode as the tool that eventUse accepts on the
        // spittoon, with a spot at (2165, 320).
        userData.addHitDestiny(new Vector2(2165, 320), IndexLabel27.decode(368114323));

        area = new Actor();
        area.setName(DialogTitle.decode(960525021));
        area.setBounds(2103, 380, 128, 115);
        area.setUserObject(userData);
        group.addActor(area);

        /* SPITTOON -- */

        /* BOARD ++ */
        userData = new UserData();
        userData.addHitDestiny(new Vector2(2200, 300), StringPoolAccessor14.decode(1111780148));

        AtlasRegion boardRegion = atlas.findRegion(NameLookupForwarder26.decode(1335099279));
        image = new Image(boardRegion);
        image.setName(StringResolver292.decode(1823108161));
        image.setPosition(boardRegion.offsetX, boardRegion.offsetY);
        // The board is an Image with its own UserData. hitBoard decides what a tap on it does from
        // the progress events.
        image.setUserObject(userData);
        group.addActor(image);
        /* BOARD -- */

        if (!GameProgress.findEvent(StringPoolAccessor24.decode(1619353950))) {
            /* RPS FLYER ++ */
            userData = new UserData();
            userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(2190, 320));

            AtlasRegion flyerRegion = atlas.findRegion(StringResolver062.decode(734843163));
            image = new Image(flyerRegion);
            image.setName(StringLookup314.decode(56744581));
            image.setPosition(flyerRegion.offsetX, flyerRegion.offsetY);
            // The flyer never takes taps itself; it is collected only through the board in
            // hitBoard, which finds it by name.
            image.setTouchable(Touchable.disabled);
            image.setUserObject(userData);
            group.addActor(image);
            /* RPS FLYER -- */
        }

        // This unnamed lining image is drawn over everything added before it, and its touchability
        // is disabled so it never blocks the hotspots underneath.
        AtlasRegion liningRegion = atlas.findRegion(StringIndexForwarderTwo.decode(1619176364));
        image = new Image(liningRegion);
        image.setPosition(liningRegion.offsetX, liningRegion.offsetY);
        image.setTouchable(Touchable.disabled);
        group.addActor(image);

        // These two are added after the lining, so they are drawn in front of it. onShow keeps
        // them hidden until the "into_bar" event.
        mLadyBActor = new LadyBActor();
        group.addActor(mLadyBActor);

        mJoachimActor = new JoachimActor();
        group.addActor(mJoachimActor);

        /* CONCERTGOERS ++ */
        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(2200, 120));

        area = new Actor();
        area.setName(CodeLabel1.decode(778235616));
        // A large 530 by 530 area starting at (1460, 80). onShow shows it only after "into_bar".
        area.setBounds(1460, 80, 530, 530);
        area.setUserObject(userData);
        group.addActor(area);
        /* CONCERTGOERS -- */

        mChatguyActor = new ChatguyActor();
        group.addActor(mChatguyActor);

        /* DOCTOR ++ */
        userData = new UserData();
        userData.addHitDestiny(new Vector2(3000, 340), StringPoolAccessor14.decode(1111780148));

        mDoctorActor = new DoctorActor();
        mDoctorActor.setName(StringDecoder022.decode(913868245));
        mDoctorActor.setUserObject(userData);
        group.addActor(mDoctorActor);
        /* DOCTOR -- */

        if (GameProgress.findEvent(TextLookup129.decode(1743011888))) {
            frontImage.setVisible(false);
            purseFallImage.setVisible(true);
        }

        // Added after the background group, so the whole group draws above it.
        addActor(group);
    }

    /**
     * Lays three panels side by side, each starting at the previous panel's right edge, and uses
     * the total as the stage width. On mobile every panel is doubled; for example, panels 1024
     * wide become 2048, and the stage is 6144 wide.
     */
    private void createBackground() {
        Group base = new Group();
        // The whole background ignores input, so taps reach the hotspots or the walkable map
        // instead.
        base.setTouchable(Touchable.disabled);

        float scale = 1f;
        if (Tools.isMobile()) {
            scale = 2f;
        }

        TextureAtlas atlas1 = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_theater_1.atlas");
        Image image1 = new Image(atlas1.findRegion("bkg_theater-1"));
        image1.setSize(image1.getWidth() * scale, image1.getHeight() * scale);
        base.addActor(image1);

        TextureAtlas atlas2 = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_theater_2.atlas");
        Image image2 = new Image(atlas2.findRegion("bkg_theater-2"));
        image2.setSize(image2.getWidth() * scale, image2.getHeight() * scale);
        // getRight() is x plus width, so the doubled width on mobile is already included when the
        // next panel is placed.
        image2.setPosition(image1.getRight(), 0);
        base.addActor(image2);

        TextureAtlas atlas3 = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_theater_3.atlas");
        Image image3 = new Image(atlas3.findRegion("bkg_theater-3"));
        image3.setSize(image3.getWidth() * scale, image3.getHeight() * scale);
        image3.setPosition(image2.getRight(), 0);
        base.addActor(image3);

        // While this event is missing, a dark copy of the first panel is laid over it. The same
        // check is used in createElements, createOvers, act and hitLamp.
        if (!GameProgress.findEvent(StringLookup078.decode(846190934))) {
            TextureAtlas atlas4 = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/bkg_theater_1_lightoff.atlas");
            // image1 is reused for the overlay at (0, 0). It is added after the three panels so it
            // covers the first one.
            image1 = new Image(atlas4.findRegion("bkg_theater-1-lightoff"));
            image1.setSize(image1.getWidth() * scale, image1.getHeight() * scale);
            // useCandleLight finds this overlay by name, fades it out, and then removes it.
            image1.setName(StringDecoder210.decode(354042910));
            base.addActor(image1);
        }

        // image3 still refers to the third panel, so the width equals the sum of the three panel
        // widths.
        setStageWidth(image3.getRight());

        addActor(base);
    }

    /**
     * Builds the prop group and the kid's group, then, while the room is dark, blacks out the
     * stick and disables six hotspots. useCandleLight undoes exactly these changes.
     */
    private void createElements() {
        createBackElements();
        createOrderElements();

        if (!GameProgress.findEvent(StringLookup078.decode(846190934))) {
            // Only the stick is checked for null, because it is the only one of these actors that
            // createBackElements builds conditionally; the other six areas are always created.
            Image image = (Image) getRoot().findActor(LabelLookup044.decode(215449816));
            if (image != null) {
                image.setTouchable(Touchable.disabled);
                image.setColor(Color.BLACK);
            }
            Actor a = getRoot().findActor(LabelAlias27.decode(1933941635));
            a.setTouchable(Touchable.disabled);
            a = getRoot().findActor(IndexStringLookup15.decode(431906684));
            a.setTouchable(Touchable.disabled);
            a = getRoot().findActor(NovemberLabelResolver.decode(1626882140));
            a.setTouchable(Touchable.disabled);
            a = getRoot().findActor(AreaNameLookup.decode(46691736));
            a.setTouchable(Touchable.disabled);
            a = getRoot().findActor(IntLabelForwarder27.decode(1588471580));
            a.setTouchable(Touchable.disabled);
            a = getRoot().findActor(LabelLookup104.decode(742605594));
            a.setTouchable(Touchable.disabled);
        }

        // Registers the characters with the base list of disposables. The cobra and the ticket are
        // added to that list again when they are created at runtime.
        mDisposeList.addAll(new Disposable[] { mLadyActor, mGentlemanActor, mHeavyActor, mViolinistActor,
                mCobraActor, mTicketActor, mDoctorActor, mChatguyActor, mLadyBActor, mJoachimActor });
    }

    /**
     * Puts the kid in his own group. It is added after the prop group and before the overlays, so
     * props lie behind him and the overlays lie in front.
     */
    private void createOrderElements() {
        Group elems = new Group();

        elems.addActor(mKidActor);

        addActor(elems);
    }

    /**
     * Builds the foreground layer, added last so it is drawn above everything else: a parallax
     * image started at half of getWidth() and a plants image at its atlas offsets. Neither takes
     * input.
     */
    private void createOvers() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/theater_elements.atlas");

        float midStage = getWidth() / 2f;

        AtlasRegion pageRegion = atlas.findRegion(StringLookup2515.decode(1259129232));
        ParallaxImage pageOver = new ParallaxImage(pageRegion, 2f, 1f);
        // useCandleLight looks this image up by name to reveal it.
        pageOver.setName(HintStrings4.decode(1237719845));
        pageOver.setPosition(midStage, 0);
        pageOver.setTouchable(Touchable.disabled);

        AtlasRegion plantsRegion = atlas.findRegion(IndexedLabel22.decode(1123418595));
        Image plantsOver = new Image(plantsRegion);
        plantsOver.setPosition(plantsRegion.offsetX, plantsRegion.offsetY);
        plantsOver.setTouchable(Touchable.disabled);

        // While the room is dark, the parallax image is hidden and tinted black. useCandleLight
        // shows it and fades its colour to white over one second.
        if (!GameProgress.findEvent(StringLookup078.decode(846190934))) {
            pageOver.setVisible(false);
            pageOver.setColor(Color.BLACK);
        }

        Group group = new Group();
        group.addActor(pageOver);
        group.addActor(plantsOver);

        addActor(group);
    }

    /**
     * Installs the two dialogue hooks that the base stage calls: one when a line starts and one
     * when a line is cancelled or ends.
     */
    private void createTalkCallbacks() {
        /* TALK CALLBACK ++ */
        mTalkCallback = new Callback<Line>() {
            @Override
            public void onCallback(Line data) {
                // eventName names a method to run when the line plays. ClassReflection.getMethod
                // finds only public methods, so only public methods here, such as
                // doctorPrescription or goEatPeanuts, can be triggered from dialogue.
                if (data.eventName != null) {
                    try {
                        ClassReflection.getMethod(TheaterStage.class, data.eventName).invoke(TheaterStage.this);
                    } catch (ReflectionException e) {
                        // A missing or failing method only prints a stack trace; the line still
                        // goes on to the talk animation below.
                        e.printStackTrace();
                    }
                }
                // The event above has already fired, so a zero talkTime makes a line that triggers
                // an event with no mouth animation.
                if (data.talkTime == 0) {
                    return;
                }

                if (TextLookup264.decode(901785247).equals(data.actor)) {
                    mKidActor.talk(data.talkTime, data.flip);
                } else if (ResourceString23.decode(1692984877).equals(data.actor)) {
                    mHeavyActor.talk(data.talkTime);
                } else if (StringDecoder022.decode(913868245).equals(data.actor)) {
                    mDoctorActor.talk(data.expressionName, data.talkTime);
                } else if (ErrorStrings2.decode(821027288).equals(data.actor)) {
                    mChatguyActor.talk(data.talkTime);
                } else if (TextLookup257.decode(2132937723).equals(data.actor)) {
                    mJoachimActor.talk(data.talkTime);
                } else if (IndexedTextAdapter22.decode(503565666).equals(data.actor)) {
                    mLadyBActor.talk(data.talkTime);
                } else if (TextIndexLookup09.decode(1321912328).equals(data.actor)) {
                    mJoachimActor.talk(data.talkTime);
                    mLadyBActor.talk(data.talkTime);
                }
            }
        };
        /* TALK CALLBACK -- */

        /* CANCEL TALK CALLBACK ++ */
        mCancelTalkCallback = new Callback<PairLine>() {
            @Override
            public void onCallback(PairLine data) {
                if (TextLookup264.decode(901785247).equals(data.actualLine.actor)
                        && (data.nextLine == null || !TextLookup264.decode(901785247).equals(data.nextLine.actor))) {
                    mKidActor.stopTalk();
                } else if (ResourceString23.decode(1692984877).equals(data.actualLine.actor)
                        && (data.nextLine == null || !ResourceString23.decode(1692984877).equals(data.nextLine.actor))) {
                    // The heavy has no stopTalk call here; doIdle returns him to his idle
                    // animation instead.
                    mHeavyActor.doIdle();
                } else if (StringDecoder022.decode(913868245).equals(data.actualLine.actor)
                        && (data.nextLine == null || !StringDecoder022.decode(913868245).equals(data.nextLine.actor))) {
                    mDoctorActor.stopTalk();
                } else if (ErrorStrings2.decode(821027288).equals(data.actualLine.actor)
                        && (data.nextLine == null || !ErrorStrings2.decode(821027288).equals(data.nextLine.actor))) {
                    mChatguyActor.stopTalk();
                } else if (TextLookup257.decode(2132937723).equals(data.actualLine.actor)
                        && (data.nextLine == null || !TextLookup257.decode(2132937723).equals(data.nextLine.actor))) {
                    mJoachimActor.stopTalk();
                } else if (IndexedTextAdapter22.decode(503565666).equals(data.actualLine.actor)
                        && (data.nextLine == null || !IndexedTextAdapter22.decode(503565666).equals(data.nextLine.actor))) {
                    mLadyBActor.stopTalk();
                } else if (TextIndexLookup09.decode(1321912328).equals(data.actualLine.actor)
                        && (data.nextLine == null || !TextIndexLookup09.decode(1321912328).equals(data.nextLine.actor))) {
                    mJoachimActor.stopTalk();
                    mLadyBActor.stopTalk();
                }
            }
        };
        /* CANCEL TALK CALLBACK -- */
    }

    /**
     * Runs every frame after the base update, so the tint follows the kid's newest position.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        float posX = mKidActor.getX();

        // Darken the kid while he walks into the unlit part of the stage
        if (!GameProgress.findEvent(StringLookup078.decode(846190934)) && posX < 2000) {
            float from = 1400;
            float to = 2000;
            // The clamp keeps alpha in 0..1, so any position past either end of the 1400 to 2000
            // band passes combineColors a bounded weight.
            float alpha = MathUtils.clamp(Tools.scale(posX, from, to, 1f, 0f), 0f, 1f);

            // This blends from white each frame, so the tint depends only on the kid's position.
            Color tmpColor = Tools.combineColors(Color.WHITE, inTheDarkColor, alpha);
            mKidActor.setColor(tmpColor);
        }
    }

    /**
     * Public so that a dialogue line can call it by name; hitDoctor also calls it directly.
     */
    public void doctorOptions() {
        showOptionDialog(IndexedLabel18.decode(1788543406));
    }

    /**
     * Plays the doctor's prescription animation. After 3.7 seconds the kid makes a pick-up move
     * with a new empty Image, and when that finishes the prescription goes into the backpack and
     * "pick_prescription" is saved.
     */
    public void doctorPrescription() {
        mDoctorActor.prescription();

        addAction(Actions.delay(3.7f, Actions.run(new Runnable() {
            @Override
            public void run() {
                mKidActor.pickingUp(new Image(), false, new Vector2(0, 0), new Callback<Void>() {
                    @Override
                    public void onCallback(Void data) {
                        Backpack.getInstance().add(ResourceStringProxy11.decode(644800312));
                        GameProgress.saveEvent("pick_prescription");
                    }
                });
            }
        })));
    }

    public void doctorScared() {
        mDoctorActor.scared();
    }

    /**
     * Shows a localised message for 3 seconds. After 1 second it changes the kid's costume to the
     * one keyed like the dummy's costume tool, idles the doctor, and switches to the red-exit
     * destination with an extra argument.
     */
    public void endAllergic() {
        String message = LanguagesManager.getInstance().getString(StringLookup3023.decode(2069011402));
        HUDStage.getInstance().showScreenMessage(message, 3f);

        addAction(Actions.delay(1f, Actions.run(new Runnable() {
            @Override
            public void run() {
                mKidActor.setCostume(CostumeKeyLookup.decode(1515799419));
                mDoctorActor.doIdle();
                StageManager.getInstance().changeToStage(TextLookup056.decode(415393339), TextLookup159.decode(1826970688));
            }
        })));
    }

    @Override
    protected void eventExitZone(ColorZone zone) {
        super.eventExitZone(zone);

        // Only the red zone has an action; other zones get just the base behaviour.
        if (ColorZone.RED.equals(zone)) {
            StageManager.getInstance().changeToStageFade(TextLookup056.decode(415393339));
        }
    }

    @Override
    protected void eventExitZoneDoubleTap(ColorZone zone) {
        // A double tap on an exit acts the same as a single one.
        eventExitZone(zone);
    }

    /* EVENT HIT ++ */
    @Override
    protected void eventHit(Actor target) {
        super.eventHit(target);

        if (LabelLookup044.decode(215449816).equals(target.getName())) {
            hitStick(target);

            return;
        }
        if (LabelLookup104.decode(742605594).equals(target.getName())) {
            hitMop();

            return;
        }
        if (CedarLookup.decode(1416781943).equals(target.getName())) {
            hitTicketClothes();

            return;
        }
        if (MenuText.decode(1230561202).equals(target.getName())) {
            hitCobraZone();

            return;
        }
        if (StringLookup217.decode(1313140779).equals(target.getName())) {
            hitLamp();

            return;
        }
        if (DialogTitle.decode(960525021).equals(target.getName())) {
            hitSpittoon();
            return;
        }
        if (StringResolver292.decode(1823108161).equals(target.getName())) {
            hitBoard();
            return;
        }
        if (ResourceString23.decode(1692984877).equals(target.getName())) {
            hitHeavy();
            return;
        }
        if (LabelAlias27.decode(1933941635).equals(target.getName())) {
            hitClown();
            return;
        }
        if (IndexStringLookup15.decode(431906684).equals(target.getName())) {
            hitCloset();
            return;
        }
        if (AreaNameLookup.decode(46691736).equals(target.getName())) {
            hitRope();
            return;
        }
        if (IntLabelForwarder27.decode(1588471580).equals(target.getName())) {
            hitDummy();
            return;
        }
        if (NovemberLabelResolver.decode(1626882140).equals(target.getName())) {
            hitMask();
            return;
        }
        if (MessageStringFetcher.decode(872422323).equals(target.getName())) {
            hitHighClassZone();
            return;
        }
        if (IndexNameAdapter27.decode(1363666499).equals(target.getName())) {
            hitPurse();
            return;
        }
        if (TextLookupEight.decode(731499370).equals(target.getName())) {
            hitViolinist();
            return;
        }
        if (StringDecoder022.decode(913868245).equals(target.getName())) {
            hitDoctor();
            return;
        }
        if (CodeLabel1.decode(778235616).equals(target.getName())) {
            hitConcertGoers();
            return;
        }
    }
    /* EVENT HIT -- */

    /* EVENT USE ++ */
    @Override
    protected void eventUse(Actor tool, Actor target) {
        super.eventUse(tool, target);

        if (StringLookup217.decode(1313140779).equals(target.getName())
                && "candle-light".equals(tool.getName())) {
            useCandleLight(target);
        } else if ((MenuText.decode(1230561202).equals(target.getName())
                || ResourceString23.decode(1692984877).equals(target.getName())
                || MessageStringFetcher.decode(872422323).equals(target.getName())
                || IndexNameAdapter27.decode(1363666499).equals(target.getName()))
                && StringLookupEight.decode(940975389).equals(tool.getName())
                ) {
            useCobraOnPeople();
        } else if (DialogTitle.decode(960525021).equals(target.getName())
                && IndexLabel27.decode(368114323).equals(tool.getName())) {
            useCocktailOnSpittoon();
        } else if (IntLabelForwarder27.decode(1588471580).equals(target.getName())
                && NameLookupWrapper29.decode(1144476519).equals(tool.getName())) {
            startTalking("use.hat.dummy");
        } else if (IntLabelForwarder27.decode(1588471580).equals(target.getName())
                && FileFilters.decode(833880352).equals(tool.getName())) {
            startTalking("use.mustache.dummy");
        } else if (IntLabelForwarder27.decode(1588471580).equals(target.getName())
                && CostumeKeyLookup.decode(1515799419).equals(tool.getName())) {
            startTalking("use.costume.dummy");
        } else if (StringDecoder022.decode(913868245).equals(target.getName())
                && (IndexLabel27.decode(368114323).equals(tool.getName()) || StringLookup1222.decode(506129388).equals(tool.getName()))) {
            startTalking("use.doctor.inmouth");
        } else if (StringDecoder022.decode(913868245).equals(target.getName())
                && Dictionary.decode(2040118417).equals(tool.getName())) {
            startTalking("use.doctor.coins");
        } else {
            stageEventUse(tool, target);
        }
    }
    /* EVENT USE -- */

    public void goEatPeanuts() {
        mPointerState = PointerState.HIDDEN;

        moveKelvinTo(3000, 340, new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                eatPeanuts();
            }
        });
    }

    @Override
    public void onHide(String nextName) {
        super.onHide(nextName);

        // The violin track is paused on every exit.
        AudioPlayer.getInstance().pauseMusic("mfx/beethoven/violin_theater", 0.5f);
        // The ambience is stopped unless the next stage is the red-exit destination, so it keeps
        // playing straight through into that stage.
        if (!TextLookup056.decode(415393339).equals(nextName)) {
            AudioPlayer.getInstance().stopMusic("mfx/amb_general", 0.5f);
        }
    }

    /**
     * Sets up one of two layouts. Before "into_bar" the first cast (violinist, lady, gentleman,
     * heavy) is active and the violin plays. After it, the second cast (Lady B, Joachim, chat guy,
     * doctor) and the concertgoers area replace the first cast and its hotspots, and CYAN is added
     * as a blocked colour on the paths map.
     */
    @Override
    public void onShow(String lastName, String data) {
        super.onShow(lastName, data);

        if (!GameProgress.findEvent("into_bar")) {
            mLadyBActor.setVisible(false);
            mJoachimActor.setVisible(false);
            mChatguyActor.setVisible(false);
            mDoctorActor.setVisible(false);
            // The concertgoers area is looked up by name without a null check; createBackElements
            // always creates it.
            getRoot().findActor(CodeLabel1.decode(778235616)).setVisible(false);
            AudioPlayer.getInstance().playMusic("mfx/beethoven/violin_theater", 0.5f);
        } else {
            getPathsMap().addBlockColor(Color.CYAN);

            mLadyBActor.setVisible(true);
            mJoachimActor.setVisible(true);
            mChatguyActor.setVisible(true);
            mDoctorActor.setVisible(true);
            mViolinistActor.setVisible(false);
            mGentlemanActor.setVisible(false);
            mLadyActor.setVisible(false);
            mHeavyActor.setVisible(false);
            getRoot().findActor(IndexNameAdapter27.decode(1363666499)).setVisible(false);
            getRoot().findActor(MessageStringFetcher.decode(872422323)).setVisible(false);
            getRoot().findActor(MenuText.decode(1230561202)).setVisible(false);
            getRoot().findActor(TextLookupEight.decode(731499370)).setVisible(false);
            getRoot().findActor(CodeLabel1.decode(778235616)).setVisible(true);
        }

        // Arriving from the lobby, the kid turns to look toward (3200, 200).
        if ("beethoven.lobby".equals(lastName)) {
            mKidActor.lookToSide(3200, 200, false);
        }

        // The ambience track is started on every arrival except from the lobby.
        if (!"beethoven.lobby".equals(lastName)) {
            AudioPlayer.getInstance().playMusic("mfx/amb_general", AudioPlayer.MFXType.AMBIENCE, 0.5F);
        }
    }

    public void peopleNagging() {
        mGentlemanActor.nagging();
    }

    /**
     * Public for dialogue use. The pointer is hidden while the kid reaches up. When he finishes,
     * the mustache item, which the dummy accepts in eventUse, is added, "pick_mustache" is saved,
     * and input is restored.
     */
    public void pickUpMop() {
        mPointerState = PointerState.HIDDEN;

        mKidActor.pickingUpHigher(new Image(), true, new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                Backpack.getInstance().add(FileFilters.decode(833880352));
                GameProgress.saveEvent("pick_mustache");

                // mPointerState is a static of GameStage, so this and the unqualified writes above
                // set the same field.
                GameStage.mPointerState = PointerState.ENABLED;
            }
        });
    }

    /* ACTIONS ++ */
    private void eatPeanuts() {
        Callback<String> turningCall = new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (TextRefIota.decode(1539119832).equals(data)) {
                    addAction(Actions.delay(0.1f, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The 0.1 second delay runs the costume change and the new side
                            // animation after the turning callback has returned.
                            mKidActor.setCostume(IntTextResolverUniform.decode(1279901515));
                            mKidActor.setSideAnimation(IndexStringLookup29.decode(2048931129), false, null);

                            startTalking(IndexedLabel31.decode(1087184647));
                        }
                    })));
                }
            }
        };

        Callback<String> sideCall = new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (TextRefIota.decode(1539119832).equals(data)) {
                    // The item consumed here is the same one eventUse lets the doctor take, so
                    // eating removes it from the backpack.
                    Backpack.getInstance().remove(StringLookup1222.decode(506129388));
                    mKidActor.setBackAnimation("allergy-turning", turningCall);
                }
            }
        };

        mKidActor.setSideAnimation("eating-peanut", false, sideCall);
    }

    /**
     * Three cases, in priority order: the flyer was already taken (a reply line), the
     * StringLookup26 event allows taking it (pick up and leave), or neither (a default line).
     */
    private void hitBoard() {
        if (GameProgress.findEvent(StringPoolAccessor24.decode(1619353950))) {
            startTalking(BetaStrings.decode(1835513057));
        } else if (GameProgress.findEvent(StringLookup26.decode(778111110))) {
            final Image flyer = (Image) getRoot().findActor(StringLookup314.decode(56744581));
            // The flyer is absent when its event was recorded at build time, so the pick-up runs
            // only if it is still in the group.
            if (flyer != null) {
                mPointerState = PointerState.HIDDEN;

                mKidActor.pickingUpHigher(flyer, false, new Callback<Void>() {
                    @Override
                    public void onCallback(Void data) {
                        Backpack.getInstance().add(IndexedTextLookup012.decode(358292604));
                        GameProgress.saveEvent("pick_rpsflyer");

                        GameStage.mPointerState = PointerState.ENABLED;
                        // After the flyer is collected, the scene fades straight to another stage.
                        StageManager.getInstance().changeToStageFade(StringLookup318.decode(1851010203));
                    }
                });
            }
        } else {
            startTalking(NumberTextWrapper32.decode(1626009832));
        }
    }

    private void hitCloset() {
        startTalking(PatternTable.decode(540333346));
    }

    private void hitClown() {
        startTalking(TextLookup017Free.decode(508312179));
    }

    private void hitCobraZone() {
        startTalking(LabelProviderIota.decode(1770053173));
    }

    private void hitConcertGoers() {
        // The second argument is a count passed to startTalkingSeq (4 here, 2 in hitDoctor and
        // hitPurse); startTalkingRnd takes a count the same way.
        startTalkingSeq(StringProvider01.decode(850557075), 4);
    }

    /**
     * Priority order: the IntTextResolverGlacier event gives a fixed reply. Otherwise, once the
     * first dialog is found, the follow-up dialog plays until it too is found, and after that taps
     * open the option dialog. With neither dialog found, an opening sequence of two plays.
     */
    private void hitDoctor() {
        if (GameProgress.findEvent(IntTextResolverGlacier.decode(1445210283))) {
            startTalking(QuebecLabelResolver.decode(1442122190));
        } else if (GameProgress.findDialog(TextLookup22.decode(1308480896))) {
            if (!GameProgress.findDialog(StringLookup85.decode(1480406392))) {
                startTalking(StringLookup85.decode(1480406392));
            } else {
                doctorOptions();
            }
        } else {
            startTalkingSeq(MenuLabels2.decode(945264464), 2);
        }
    }

    private void hitDummy() {
        startTalkingRnd(StringLookup207.decode(1308579045), 2);
    }

    /**
     * Builds extra option labels for the heavy's dialog. One label is offered only until its
     * dialog has been found, so the option dialog may get an empty list.
     */
    private void hitHeavy() {
        // Passing String.class makes toArray() return a real String[] rather than Object[].
        Array<String> labels = new Array<String>(String.class);

        if (!GameProgress.findDialog(StringLookupDalet2.decode(1423001095))) {
            labels.add(ResourceString192.decode(1978707762));
        }

        showOptionDialog(StringLookup014.decode(1018175065), labels.toArray());
    }

    private void hitHighClassZone() {
        startTalking(IndexedStringAccessor182.decode(98881352));
    }

    private void hitLamp() {
        // The same darkness event used across the class chooses between the lit and the unlit
        // remark.
        if (GameProgress.findEvent(StringLookup078.decode(846190934))) {
            startTalking(NameShim28.decode(194569960));
        } else {
            startTalking(TextIndexLookup21.decode(515197447));
        }
    }

    private void hitMask() {
        startTalking(NameLookupWrapper24.decode(415363416));
    }

    private void hitMop() {
        if (GameProgress.findEvent(TagRegistry.decode(1679525321))) {
            startTalking(MaterialNameMapper.decode(296099448));
        } else {
            startTalking(TextEntry202.decode(132826279));
        }
    }

    private void hitPurse() {
        if (!GameProgress.findEvent(TextLookup129.decode(1743011888))) {
            startTalkingSeq(TextLookup018.decode(1393434747), 2);
        } else {
            startTalking(StringLookup1412.decode(1232283145));
        }
    }

    private void hitRope() {
        startTalking(StringLookup104.decode(1607141813));
    }

    private void hitSpittoon() {
        startTalkingRnd(StringLookup323.decode(1181005315), 2);
    }

    /**
     * The kid picks up the tapped stick image with a (-5, -15) offset. The backpack item uses the
     * same name as the image, which createElements and useCandleLight also look up.
     */
    private void hitStick(Actor stick) {
        mPointerState = PointerState.HIDDEN;

        mKidActor.pickingUp(stick, false, new Vector2(-5, -15), new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                startTalking(StringLookup293.decode(2107519513));

                Backpack.getInstance().add(LabelLookup044.decode(215449816));
                GameProgress.saveEvent("pick_stick");

                GameStage.mPointerState = PointerState.ENABLED;
            }
        });
    }

    private void hitTicketClothes() {
        mPointerState = PointerState.HIDDEN;

        // The area is disabled before the animation starts so that repeat taps cannot start a
        // second pick-up.
        getRoot().findActor(CedarLookup.decode(1416781943)).setTouchable(Touchable.disabled);

        // The ticket Spine actor, named in createTicket, is the one the kid picks up.
        SpineActor spine = (SpineActor) getRoot().findActor(TextLookup048.decode(75726995));
        mKidActor.pickingUpDown(spine, false, new Vector2(0, 0), new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                Backpack.getInstance().add("ticket-clothes");
                GameProgress.saveEvent("pick_ticket_clothes");

                GameStage.mPointerState = PointerState.ENABLED;
            }
        });
    }

    private void hitViolinist() {
        startTalking(LookupWrapper26.decode(236006505));
    }

    /**
     * Timeline from the call: at 1.5 s the scream plays and the heavy is scared; at 3.0 s the lady
     * is scared and throwTicket starts, which adds the ticket a further 1 s later; at 4.0 s the
     * gentleman is scared.
     */
    private void scarePeople() {
        addAction(Actions.sequence(Actions.delay(1.5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        AudioPlayer.getInstance().playSound("sfx/beethoven/theater_scream");
                        mHeavyActor.scare();
                    }
                }),
                Actions.delay(1.5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mLadyActor.scare();
                        throwTicket();
                    }
                }),
                Actions.delay(1f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mGentlemanActor.scare();
                    }
                })
        ));
    }

    /**
     * One second later, adds the ticket and its tap area to the named prop group, plays the ticket
     * animation once, gives input back after the cobra sequence, and swaps the two images found by
     * name.
     */
    private void throwTicket() {
        addAction(Actions.delay(1f, Actions.run(new Runnable() {
            @Override
            public void run() {
                Group elements = (Group) getRoot().findActor(StringAccessor124.decode(1487756677));

                mTicketActor = createTicket(elements);
                mTicketActor.setAnimation(LabelStrings.decode(1188144506), false);

                GameStage.mPointerState = PointerState.ENABLED;

                getRoot().findActor(TextLookup017.decode(321414004)).setVisible(false);
                getRoot().findActor(StringDecoder162.decode(502010066)).setVisible(true);
            }
        })));
    }

    /**
     * Creates the ticket Spine actor at (2500, 400) and a 122 by 122 tap area at (2441, 346) named
     * for hitTicketClothes. Both are appended to the end of the given group, so they draw above
     * its earlier children, and the area, added last, is hit first. The actor goes on the dispose
     * list here, so a caller only needs to keep the reference.
     */
    private SpineActor createTicket(Group elements) {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/ticket.atlas");
        SpineActor actor = new SpineActor("spine/beethoven/ticket.skel",
                IndexStringLookup29.decode(2048931129), 0.35f, false, new TextureAtlas[] { atlas });
        actor.setName(TextLookup048.decode(75726995));
        actor.setPosition(2500, 400);
        elements.addActor(actor);

        mDisposeList.add(actor);

        /* TICKET CLOTHES ++ */
        UserData userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.decode(1111780148), new Vector2(2580, 340));

        Actor area = new Actor();
        area.setName(CedarLookup.decode(1416781943));
        area.setBounds(2441, 346, 122, 122);
        area.setUserObject(userData);
        elements.addActor(area);
        /* TICKET CLOTHES -- */

        return actor;
    }

    /**
     * Undoes the darkness set up in createElements and createOvers. It fades out and removes the
     * overlay, brings the stick and the parallax image to white, re-enables the six areas, uses up
     * the candle and saves "turn_on_lamp". Nothing in the if block runs once the overlay has been
     * removed.
     */
    private void useCandleLight(Actor walkArea) {
        mPointerState = PointerState.HIDDEN;

        mKidActor.setBackAnimation(IndexNameAdapter13.decode(1593036360), null);

        Actor lightoff = getRoot().findActor(StringDecoder210.decode(354042910));
        if (lightoff != null) {
            // Input comes back only after the 1 second fade. removeActor comes last, so later
            // lookups return null and this branch cannot run twice.
            lightoff.addAction(Actions.sequence(Actions.fadeOut(1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    GameStage.mPointerState = PointerState.ENABLED;
                }
            }), Actions.removeActor()));

            Image stickImage = (Image) getRoot().findActor(LabelLookup044.decode(215449816));
            // The stick had been left untouchable and black while the room was dark, so this
            // restores taps on it and fades its colour back to white.
            stickImage.setTouchable(Touchable.enabled);
            stickImage.addAction(Actions.color(Color.WHITE, 1f));

            Image overImage = (Image) getRoot().findActor(HintStrings4.decode(1237719845));
            overImage.setVisible(true);
            overImage.addAction(Actions.color(Color.WHITE, 1f));

            getRoot().findActor(LabelLookup104.decode(742605594)).setTouchable(Touchable.enabled);
            getRoot().findActor(LabelAlias27.decode(1933941635)).setTouchable(Touchable.enabled);
            getRoot().findActor(IndexStringLookup15.decode(431906684)).setTouchable(Touchable.enabled);
            getRoot().findActor(NovemberLabelResolver.decode(1626882140)).setTouchable(Touchable.enabled);
            getRoot().findActor(AreaNameLookup.decode(46691736)).setTouchable(Touchable.enabled);
            getRoot().findActor(IntLabelForwarder27.decode(1588471580)).setTouchable(Touchable.enabled);

            Backpack.getInstance().remove("candle-light");
            GameProgress.saveEvent("turn_on_lamp");
        }
    }

    /**
     * Creates a hidden cobra in the prop group and has the kid put it down at a (0, -25) offset.
     * When that finishes, the cobra slides left 200, grows smaller and fades over 2 seconds, and
     * the scare sequence starts. The item is removed and the event saved at once, before any
     * animation ends.
     */
    private void useCobraOnPeople() {
        mPointerState = PointerState.HIDDEN;

        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/cobra.atlas");
        mCobraActor = new SpineActor("spine/beethoven/cobra-2.skel", ParticleSpineKeys.decode(1575420782),
                0.15F, true, new TextureAtlas[] { atlas });
        mCobraActor.setFlipX(false);
        mCobraActor.setVisible(false);

        Group elements = (Group) getRoot().findActor(StringAccessor124.decode(1487756677));
        elements.addActor(mCobraActor);
        mDisposeList.add(mCobraActor);

        mKidActor.giveDown(mCobraActor, false, new Vector2(0, -25), new Callback<Void>() {
            @Override
            public void onCallback(Void data) {
                mKidActor.setPause(false);

                Image purseImage = (Image) getRoot().findActor(IndexedLabel16.decode(581343201));
                // setZIndex inserts the cobra at the purse's index and pushes the purse up one, so
                // the cobra is drawn just beneath the purse.
                mCobraActor.setZIndex(purseImage.getZIndex());
                mCobraActor.addAction(Actions.parallel(Actions.fadeOut(2f),
                        Actions.moveBy(-200, 10, 1.5f),
                        Actions.scaleTo(0.9f, 0.9f, 1.5f)));

                scarePeople();
            }
        });

        Backpack.getInstance().remove(StringLookupEight.decode(940975389));
        // This event is the one that createBackElements, hitPurse and the ticket condition test,
        // so later visits show the fallen purse.
        GameProgress.saveEvent(TextLookup129.decode(1743011888));
    }

    /**
     * Removes the cocktail immediately. On the drop animation's TextRefIota event, it adds the
     * empty cocktail, saves "empty_cocktail" and gives input back; any other event string leaves
     * the pointer hidden.
     */
    private void useCocktailOnSpittoon() {
        mPointerState = PointerState.HIDDEN;

        Backpack.getInstance().remove(IndexLabel27.decode(368114323));

        mKidActor.setBackAnimation("drop-drink", new Callback<String>() {
            @Override
            public void onCallback(String data) {
                if (TextRefIota.decode(1539119832).equals(data)) {
                    Backpack.getInstance().add("cocktail-empty");
                    GameProgress.saveEvent("empty_cocktail");

                    GameStage.mPointerState = PointerState.ENABLED;
                }
            }
        });
    }
    /* ACTIONS -- */
}
