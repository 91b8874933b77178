/*
 * Builds a two-image basement room, its hit zones and a hidden passage, and turns clicks and
 * dialogue events into speech, animations and stage changes. The constructor builds the layers in
 * order: background, an empty passageway group, back elements, a y-ordered group holding the kid,
 * a second passageway group, and a parallax overlay. Clicks arrive through eventHit and the
 * exit-zone methods. Dialogue lines can call public methods of this class by name through the talk
 * callback. The red exit stays blocked on the paths map until getIntoHole. onHide puts the kid
 * back into its usual group and re-blocks the exit when leaving for the studio.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.ParallaxImage;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.CartStrings;
import unnamed.IndexForwarder15;
import unnamed.IndexForwarder17;
import unnamed.LabelProviderXi;
import unnamed.IntTextAdapter25;
import unnamed.StringLookup133;
import unnamed.IndexedStringAccess08;
import unnamed.TextLookup264;
import unnamed.IndexedTextLookup30;
import unnamed.StringLookup223;
import unnamed.StringLookup058;
import unnamed.StringLookup1110;
import unnamed.DaVinciBasementKeys;
import unnamed.AlertTextStore;
import unnamed.StringLookup52;
import unnamed.StringLookup0710;
import unnamed.TextRefIota;
import unnamed.StringPoolAccessor14;
import unnamed.CodeLookup06;
import unnamed.StringLookup1714;
import unnamed.StringAccessor124;
import unnamed.DialogPhrases;
import unnamed.HeadingNames;
import unnamed.AnimationNames;
import unnamed.TextLookup299;
import unnamed.IntLabelForwarder03;
import unnamed.IntLabelForwarder18;
import unnamed.TextEntry03;
import unnamed.ResourceString06;
import unnamed.ResourceString062;
import unnamed.StringSlotAdapter09;
import unnamed.IntTextAdapter203;
import unnamed.CodeTextMapper18;
import unnamed.UnitStrings3;
import unnamed.LabelLookup294;
import unnamed.ConfigStringFetcher;
import unnamed.LabelStringFetcher;

public class BasementStage extends DaVinciStage {

    private static final String BOOKS_KEY = "books";
    private static final String BOTTLEEYE_KEY = "bottleeye";
    private static final String CART_KEY = "cart";
    private static final String CORPSE_KEY = "corpse";
    private static final String DIAGRAMS_KEY = "diagrams";
    private static final String PASSAGEWAYGROUP_KEY = "passagewaygroup";
    private static final String SECRET_BOOK_KEY = "secret_book";
    private static final String SHELF_KEY = "shelf";

    public BasementStage() {
        super(
                DaVinciBasementKeys.getStageKey(731463990),
                "maps/map_davinci_basement.png",
                "maps/map_davinci_basement_shadow.png",
                "maps/map_davinci_basement_exits.png"
        );

        // Registers four key/scale pairs in the base class's scale map; how a key is matched to a
        // scale is decided by the base class.
        mMapScales.put(120f, 0.80f);
        mMapScales.put(70f, 0.65f);
        mMapScales.put(50f, 0.5f);
        mMapScales.put(0f, 0.5f);

        // Only the blue exit exists from the start; the red exit is added later by openPassageway,
        // or by createBackElements when the passageway event is already saved.
        mExitData.put(GameStage.ColorZone.BLUE, new ZoneData(IntLabelForwarder18.getZoneLabel(844016574),
                new Vector2(300, 480), LabelLookup294.getZoneName(1065081758)));

        // Red pixels on the paths map stay unwalkable until getIntoHole removes this block color;
        // onHide adds it back when leaving for the studio.
        this.getPathsMap().addBlockColor(Color.RED);

        // The kid must exist before createElements, because createOrderElements adds mKidActor to
        // its group.
        this.createKelvin(900, 200);

        // createBackground has to run first: it sets the stage width, which createOvers reads to
        // place the overlay.
        this.createBackground();
        this.createPassagewayGroup();
        this.createElements();
        this.createOvers();

        this.createTalkCallbacks();

        disposable = false;
    }

    /**
     * Invisible Actors with bounds serve as click targets, and non-touchable Images supply the
     * art. Each target's UserData pairs a hit-destiny key with the point the kid walks to before
     * the hit is handled.
     */
    private void createBackElements() {
        TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/basement_elements.atlas");

        Group backElementsGroup = new Group();
        backElementsGroup.setName(StringAccessor124.getGroupName(1487756677));

        UserData userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.getHitDestinyKey(1111780148), new Vector2(500, 50));

        Actor bottleeyeActor = new Actor();
        bottleeyeActor.setName(StringLookup1110.getBottleeyeName(913024012));
        bottleeyeActor.setBounds(0, 0, 300, 350);
        bottleeyeActor.setUserObject(userData);
        backElementsGroup.addActor(bottleeyeActor);

        UserData ud_diagrams = new UserData();
        ud_diagrams.addHitDestiny(StringPoolAccessor14.getHitDestinyKey(1111780148), new Vector2(1200, 425));

        Actor diagramsActor = new Actor();
        diagramsActor.setName(IntLabelForwarder03.getDiagramsActorName(529528300));
        diagramsActor.setBounds(990, 535, 150, 350);
        diagramsActor.setUserObject(ud_diagrams);
        backElementsGroup.addActor(diagramsActor);

        TextureAtlas.AtlasRegion atlasRegion = textureAtlas.findRegion(StringLookup223.getRegionName(814019999));
        Image bottleeyeImage = new Image(atlasRegion);
        // Atlas regions keep their offsets from packing, so placing each image at its offset puts
        // it where it sits in the full room layout.
        bottleeyeImage.setPosition(atlasRegion.offsetX, atlasRegion.offsetY);
        bottleeyeImage.setTouchable(Touchable.disabled);
        backElementsGroup.addActor(bottleeyeImage);

        Group shelfGroup = new Group();
        shelfGroup.setName(AlertTextStore.getShelfGroupName(578817559));
        backElementsGroup.addActor(shelfGroup);

        atlasRegion = textureAtlas.findRegion(AnimationNames.getRegionName(999832455));
        Image shelfImage = new Image(atlasRegion);
        shelfImage.setPosition(atlasRegion.offsetX, atlasRegion.offsetY);
        shelfImage.setTouchable(Touchable.disabled);
        shelfGroup.addActor(shelfImage);

        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.getHitDestinyKey(1111780148), new Vector2(1120, 425));
        // A second destiny, tied to the same event key checked below, sends the kid to 1200,425
        // instead of 1120,425; UserData decides which of the two applies.
        userData.addHitDestiny(StringPoolAccessor14.getHitDestinyKey(1111780148), IntTextAdapter25.getEventKey(1635920466), new Vector2(1200, 425));

        Actor booksActor = new Actor();
        booksActor.setName(DialogPhrases.getBooksName(1520242858));
        booksActor.setBounds(1185, 605, 75, 75);
        booksActor.setUserObject(userData);
        shelfGroup.addActor(booksActor);

        userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.getHitDestinyKey(1111780148), new Vector2(1180, 425));

        // The bottleeyeActor variable is reused here for the second shelf target; the later
        // remove() call acts on this actor, not the first one.
        bottleeyeActor = new Actor();
        bottleeyeActor.setName(StringLookup0710.getSecretBookName(151121177));
        bottleeyeActor.setBounds(1270, 605, 75, 75);
        bottleeyeActor.setUserObject(userData);
        shelfGroup.addActor(bottleeyeActor);

        atlasRegion = textureAtlas.findRegion(LabelProviderXi.getRegionName(1309028731));
        Image cartImage = new Image(atlasRegion);
        cartImage.setPosition(atlasRegion.offsetX, atlasRegion.offsetY);
        cartImage.setTouchable(Touchable.disabled);
        backElementsGroup.addActor(cartImage);

        // Restores the state that openPassageway leaves behind once the event is saved: a red
        // exit, the shelf 180 units to the left, the second shelf target removed and the diagrams
        // hidden.
        if(GameProgress.findEvent(IntTextAdapter25.getEventKey(1635920466))){
            mExitData.put(GameStage.ColorZone.RED, new ZoneData(TextLookup299.getRedZoneName(2114648017),
                    new Vector2(1400, 425), LabelLookup294.getZoneName(1065081758)));
            shelfGroup.setX(shelfGroup.getX() - 180);
            bottleeyeActor.remove();
            diagramsActor.setVisible(false);
        }

        this.addActor(backElementsGroup);
    }

    /**
     * Lays two atlas images side by side and sets the stage width to the right edge of the second.
     * For example, two 1000-wide regions on desktop give a width of 2000, and 4000 on mobile,
     * where both are drawn at double size.
     */
    private void createBackground() {
        Group backgroundGroup = new Group();
        backgroundGroup.setName(StringSlotAdapter09.getBackgroundName(1853878101));
        backgroundGroup.setTouchable(Touchable.disabled);
        float scale = 2;
        if (!Tools.isMobile()) {
            scale = 1;
        }

        TextureAtlas bkgTextureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_basement_1.atlas");
        Image image = new Image(bkgTextureAtlas.findRegion("bkg_basement-1"));
        image.setSize(image.getWidth() * scale, image.getHeight() * scale);
        backgroundGroup.addActor(image);

        bkgTextureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_basement_2.atlas");
        Image image2 = new Image(bkgTextureAtlas.findRegion("bkg_basement-2"));
        image2.setSize(image2.getWidth() * scale, image2.getHeight() * scale);
        image2.setPosition(image.getRight(), 0);
        backgroundGroup.addActor(image2);

        this.setStageWidth(image2.getRight());

        this.addActor(backgroundGroup);
    }

    private void createElements() {
        this.createBackElements();
        this.createOrderElements();
        this.createFrontElements();
    }

    /**
     * Adds a second group with the same name as the one from createPassagewayGroup. findActor in
     * getIntoHole returns the first match among direct children, which is the earlier group, drawn
     * behind the back elements.
     */
    private void createFrontElements() {
        Group passagewayGroup = new Group();
        passagewayGroup.setName(CodeTextMapper18.getPassagewayGroupName(1347316054));
        this.addActor(passagewayGroup);
    }

    /**
     * Holds the kid together with the cart image, a non-touchable image and the corpse hit area,
     * so they share one group. onHide finds this group by name to put the kid back after a trip
     * through the hole.
     */
    private void createOrderElements() {
        TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/basement_elements.atlas");

        Group orderGroup = new Group();
        orderGroup.setName(StringLookup52.getKidGroupName(230624008));
        orderGroup.addActor(this.mKidActor);

        UserData userData = new UserData();
        userData.addHitDestiny(StringPoolAccessor14.getHitDestinyKey(1111780148), new Vector2(500, 300));
        TextureAtlas.AtlasRegion region = textureAtlas.findRegion(ConfigStringFetcher.getCartRegionName(1059492016));
        Image orderImage = new Image(region);
        orderImage.setName(ResourceString062.getCartName(211922430));
        orderImage.setPosition(region.offsetX, region.offsetY);
        orderImage.setUserObject(userData);
        orderGroup.addActor(orderImage);

        UserData ud = new UserData();
        // yZIndexOffset is read by code outside this class; this image only carries the value and
        // receives no touches.
        ud.yZIndexOffset = 75;
        region = textureAtlas.findRegion(LabelStringFetcher.getOrderRegionName(1791365162));
        orderImage = new Image(region);
        orderImage.setPosition(region.offsetX, region.offsetY);
        orderImage.setTouchable(Touchable.disabled);
        orderImage.setUserObject(ud);
        orderGroup.addActor(orderImage);

        UserData corpseData = new UserData();
        corpseData.addHitDestiny(StringPoolAccessor14.getHitDestinyKey(1111780148), new Vector2(1410, 310));

        Actor corpseActor = new Actor();
        corpseActor.setName(StringLookup133.getCorpseName(1868279728));
        corpseActor.setBounds(725, 300, 600, 200);
        corpseActor.setUserObject(corpseData);
        orderGroup.addActor(corpseActor);

        this.addActor(orderGroup);
    }

    private void createOvers() {
        TextureAtlas.AtlasRegion atlasRegion = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/basement_elements.atlas")
                .findRegion(CodeLookup06.getParallaxRegionName(1018435711));

        ParallaxImage hartImage = new ParallaxImage(atlasRegion, 2, 1);
        // x = 2 × stage width − half the stage's own width − image width − 150. For example, with
        // a stage width of 2000, a viewport of 1280 and a 300-wide image: 4000 − 640 − 300 − 150 =
        // 2910.
        hartImage.setPosition(this.getStageWidth() * 2 - this.getWidth() / 2 - hartImage.getWidth() - 150, 0);
        hartImage.setTouchable(Touchable.disabled);

        Group oversGroup = new Group();
        oversGroup.addActor(hartImage);

        this.addActor(oversGroup);
    }

    private void createPassagewayGroup() {
        Group passagewayGroup = new Group();
        passagewayGroup.setName(CodeTextMapper18.getPassagewayGroupName(1347316054));
        this.addActor(passagewayGroup);
    }

    private void createTalkCallbacks() {
        // Runs once per dialogue line. It first fires the line's event, then starts the speaker's
        // talk animation for talkTime.
        this.mTalkCallback = new Callback<Line>() {
            @Override
            public void onCallback(Line value) {
                if (value.eventName != null) {
                    try {
                        // ClassReflection.getMethod finds public methods only, so an eventName can
                        // reach methods such as openPassageway or showCorpseCommunication but not
                        // the private ones. On failure the stack trace is printed and the line
                        // still plays.
                        ClassReflection.getMethod(BasementStage.class, value.eventName).invoke(BasementStage.this);
                    } catch (ReflectionException e) {
                        e.printStackTrace();
                    }
                }

                // A line with talkTime 0 exists only to fire its event and animates no speaker.
                if (value.talkTime == 0) {
                    return;
                }

                if (TextLookup264.getKidActorName(901785247).equals(value.actor)) {
                    BasementStage.this.mKidActor.talk(value.talkTime, value.flip);
                } else if (ResourceString06.getLiseActorName(1681737470).equals(value.actor)) {
                    HUDStage.getInstance().talkLise(value.talkTime);
                }
            }
        };

        // Stops a speaker's animation only when the next line is missing or spoken by someone
        // else, so back-to-back lines from one speaker keep the animation running without a
        // restart.
        this.mCancelTalkCallback = new Callback<PairLine>() {
            @Override
            public void onCallback(PairLine value) {
                if (TextLookup264.getKidActorName(901785247).equals(value.actualLine.actor)
                        && (value.nextLine == null || !TextLookup264.getKidActorName(901785247).equals(value.nextLine.actor))) {
                    BasementStage.this.mKidActor.stopTalk();
                } else if (ResourceString06.getLiseActorName(1681737470).equals(value.actualLine.actor)
                        && (value.nextLine == null || !ResourceString06.getLiseActorName(1681737470).equals(value.nextLine.actor))) {
                    HUDStage.getInstance().stopTalkLise();
                }
            }
        };
    }

    /**
     * Hides the pointer so input can't interrupt, unblocks the red area so the kid can walk into
     * it, and moves the kid into the passageway group so it is drawn behind the room elements.
     * When the side animation reports the done key, moveIntoHole continues the sequence.
     */
    private void getIntoHole() {
        mPointerState = PointerState.HIDDEN;
        this.getPathsMap().removeBlockColor(Color.RED);

        Group passagewayGroup = (Group) this.getRoot().findActor(CodeTextMapper18.getPassagewayGroupName(1347316054));
        passagewayGroup.addActor(mKidActor);

        this.mKidActor.setWalkName("duck-walk");
        this.mKidActor.setSideAnimation(TextEntry03.getSideAnimation(704890528), false, new Callback<String>() {
            @Override
            public void onCallback(String value) {
                if (TextRefIota.getDoneKey(1539119832).equals(value)) {
                    moveIntoHole();
                }
            }
        });
    }

    private void hitBooks() {
        this.startTalking(HeadingNames.getBooksTalkKey(1057051417));
    }

    private void hitCart() {
        this.startTalking(CartStrings.getCartTalkKey(696284153));
    }

    private void hitCorpse() {
        this.startTalkingRnd(StringLookup058.getCorpseTalkKey(1249212838), 2);
    }

    private void hitDiagrams() {
        this.startTalking(StringLookup1714.getDiagramsTalkKey(1507675555));
    }

    private void hitSecretBook() {
        this.startTalking(IndexForwarder15.getSecretBookTalkKey(203114113));
    }

    /**
     * postRunnable defers the walk until after the animation callback returns, on the render
     * thread. When the kid reaches 1075,700, the studio transition starts.
     */
    private void moveIntoHole() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                moveKelvinTo(1075, 700, new Callback<Void>() {
                    @Override
                    public void onCallback(Void value) {
                        showStudio();
                    }
                });
            }
        });
    }

    /**
     * Slides both stages together so the camera ends at x 490, clamped to the stage. For example,
     * a viewport of 1280 (half 640), a stage width of 3000 and the camera at 1500 give clamp(490,
     * 640, 2360) = 640 and travelX = 640 − 1500 = −860. The studio root starts at (−860, 1363),
     * and both roots move by (860, −1363) over 3 seconds, so the studio root arrives at (0, 0).
     */
    private void showStudio() {
        float width = this.getCamera().viewportWidth / 2;
        float cameraX = MathUtils.clamp(this.getCamera().position.x, width, this.getStageWidth() - width);
        float travelX = MathUtils.clamp(490, width, this.getStageWidth() - width) - cameraX;

        GameStage nextStage = StageManager.getInstance().getStage(IndexedStringAccess08.getStudioStageName(1425405161));
        nextStage.getRoot().setPosition(travelX, 1363);

        ((StudioStage) nextStage).prepare();

        StageManager.getInstance().makeTransition(this, Actions.moveBy(-travelX, -1363, 3), nextStage, Actions.moveBy(-travelX, -1363, 3));
    }

    @Override
    protected void eventExitZone(GameStage.ColorZone colorZone) {
        super.eventExitZone(colorZone);
        if (colorZone == GameStage.ColorZone.RED) {
            // A single tap on the red exit plays the crawl animation; a double tap, below, skips
            // it and fades straight to the studio.
            getIntoHole();
        } else if (colorZone == GameStage.ColorZone.BLUE) {
            StageManager.getInstance().changeToStageFade(IntTextAdapter203.getBlueStageName(559235084));
        }
    }

    @Override
    protected void eventExitZoneDoubleTap(GameStage.ColorZone colorZone) {
        super.eventExitZoneDoubleTap(colorZone);
        if (colorZone == GameStage.ColorZone.RED) {
            StageManager.getInstance().changeToStageFade(IndexedStringAccess08.getStudioStageName(1425405161));
        } else if (colorZone == GameStage.ColorZone.BLUE) {
            StageManager.getInstance().changeToStageFade(IntTextAdapter203.getBlueStageName(559235084));
        }
    }

    /**
     * Dispatches on the name of the clicked actor; an actor whose name matches none of these only
     * gets the base handling.
     */
    @Override
    protected void eventHit(Actor fromActor) {
        super.eventHit(fromActor);
        if (ResourceString062.getCartName(211922430).equals(fromActor.getName())) {
            hitCart();
        } else if (StringLookup133.getCorpseName(1868279728).equals(fromActor.getName())) {
            hitCorpse();
        } else if (StringLookup0710.getSecretBookName(151121177).equals(fromActor.getName())) {
            hitSecretBook();
        } else if (DialogPhrases.getBooksName(1520242858).equals(fromActor.getName())) {
            hitBooks();
        } else if (IntLabelForwarder03.getDiagramsActorName(529528300).equals(fromActor.getName())) {
            hitDiagrams();
        } else if (StringLookup1110.getBottleeyeName(913024012).equals(fromActor.getName())) {
            this.startTalking("hit.bottleeye");
        }
    }

    @Override
    protected void eventUse(Actor fromActor, Actor toActor) {
        super.eventUse(fromActor, toActor);
        this.stageEventUse(fromActor, toActor);
    }

    @Override
    public void onHide(String toStage) {
        super.onHide(toStage);
        AudioPlayer.getInstance().pauseMusic("mfx/davinci/basement_theme", 0.5f);

        // Leaving for the studio undoes getIntoHole: it restores the normal walk, blocks the red
        // area again and puts the kid back in its usual group. Ambience is stopped only for other
        // destinations, and onShow likewise skips restarting it on return from the studio.
        if (IndexedStringAccess08.getStudioStageName(1425405161).equals(toStage)) {
            this.mKidActor.resetWalkName();

            this.getPathsMap().addBlockColor(Color.RED);

            Group orderGroup = (Group) this.getRoot().findActor(StringLookup52.getKidGroupName(230624008));
            orderGroup.addActor(this.mKidActor);
        } else {
            AudioPlayer.getInstance().stopMusic("mfx/amb_general", 0.5f);
        }
    }

    @Override
    public void onShow(String fromStage, String pipe) {
        super.onShow(fromStage, pipe);
        AudioPlayer.getInstance().playMusic("mfx/davinci/basement_theme", 0.5f);
        // The showStudio transition moves this root away, so it is reset on every show.
        this.getRoot().setPosition(0, 0);
        mPointerState = PointerState.ENABLED;

        if ("davinci.village".equals(fromStage)) {
            this.mKidActor.lookToSide(400, 430, true);
        } else if ("davinci.studio".equals(fromStage)) {
            this.mKidActor.lookToSide(1400, 425, true);
        }

        // Repeats on every show until the dialog is recorded in GameProgress.
        if (!GameProgress.findDialog("kelvin.lise.corpse")) {
            this.showCorpseCommunication();
        }

        if (!"davinci.studio".equals(fromStage)) {
            AudioPlayer.getInstance().playMusic("mfx/amb_general", AudioPlayer.MFXType.AMBIENCE, 0.5f);
        }
    }

    /**
     * Reachable as a dialogue event through the talk callback. It hides the secret-book target,
     * opens the red exit and plays the kid's animation with the pointer hidden. The shelf-slide
     * key hides the diagrams and slides the shelf 180 units left over 2 seconds. The done key
     * saves the event that createBackElements checks and restores input.
     */
    public void openPassageway() {
        this.getRoot().findActor(StringLookup0710.getSecretBookName(151121177)).setVisible(false);

        mExitData.put(GameStage.ColorZone.RED, new ZoneData(TextLookup299.getRedZoneName(2114648017),
                new Vector2(1400, 425), LabelLookup294.getZoneName(1065081758)));

        mPointerState = PointerState.HIDDEN;

        this.mKidActor.setSideAnimation(IndexedTextLookup30.getPassagewayAnimationName(1807751710), true, new Callback<String>() {
            @Override
            public void onCallback(String value) {
                if (UnitStrings3.getShelfSlideKey(2022388058).equals(value)) {
                    getRoot().findActor(IntLabelForwarder03.getDiagramsActorName(529528300)).setVisible(false);
                    AudioPlayer.getInstance().playSound("sfx/davinci/shelf-slide");
                    getRoot().findActor(AlertTextStore.getShelfGroupName(578817559)).addAction(Actions.moveBy(-180, 0, 2, Interpolation.swing));
                } else if (TextRefIota.getDoneKey(1539119832).equals(value)) {
                    GameProgress.saveEvent("find_passageway");
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }

    /**
     * Turns the kid toward 1400,425, the same facing onShow uses when arriving from the studio.
     */
    public void prepare() {
        this.mKidActor.lookToSide(1400, 425, true);
    }

    /**
     * Blocks input while the kid's bracer animation plays. On the done key, it shows the HUD
     * character 300 units in from the HUD's right edge and 100 up, starts the dialogue and
     * re-enables the pointer.
     */
    public void showCorpseCommunication() {
        mPointerState = PointerState.HIDDEN;
        this.mKidActor.talkOnBracer(new Callback<String>() {
            @Override
            public void onCallback(String value) {
                if (TextRefIota.getDoneKey(1539119832).equals(value)) {
                    HUDStage hudStage = HUDStage.getInstance();
                    hudStage.turnOnLise(hudStage.getWidth() - 300, 100);
                    BasementStage.this.startTalking(IndexForwarder17.getBracerTalkKey(1507144760));
                    mPointerState = PointerState.ENABLED;
                }
            }
        });
    }
}
