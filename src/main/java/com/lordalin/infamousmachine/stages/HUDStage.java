/*
 * Builds the on-screen HUD that sits above the game stages and is reached through a lazily created
 * singleton. A backpack group holds a sliding inventory panel, a glow, an animated backpack and an
 * invisible magnify hit area. The inventory table is rebuilt each time the Backpack listener
 * fires. Clicking one item selects it, and clicking a second item hands both to the current
 * GameStage to combine. Selection state in mItemSelected decides what clicks, the magnify area and
 * the kid's touchability do. The rest adds timed overlays (letterbox, titles, flashes,
 * notification bar, messages, fades) that remove themselves or run a callback at full opacity.
 */
package com.lordalin.infamousmachine.stages;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.ui.LiseActor;
import com.lordalin.infamousmachine.ui.MaskedImage;
import com.lordalin.infamousmachine.ui.OverlayerActor;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.DialogsManager;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

public class HUDStage extends Stage
{
    /**
     * Created by getInstance on first use and set back to null in dispose, so the next getInstance
     * after dispose builds a fresh stage.
     */
    private static HUDStage instance;

    /**
     * Actor names later resolved with getRoot().findActor, so each must stay unique within this
     * stage's actor tree.
     */
    private static final String HUD_TABLE_KEY = "hud_table";
    private static final String HUD_PANEL_KEY = "hud_panel";
    /**
     * These names are assigned to the pause button, magnify area and backpack so other code can
     * look them up with findActor.
     */
    public static String PAUSE_KEY = "PAUSE";
    public static String MAG_KEY = "MAGNIFY";
    public static String BACKPACK_KEY = "BACKPACK";

    /**
     * Chooses the text, icon and on-screen duration used by showNotiBar.
     */
    public enum NotiBarType
    {
        HELP,
        DOUBLE_CLICK,
        DRAG,
        ACHIEVEMENT

    }

    /**
     * Parent of the panel, glow, backpack and magnify area, so showBackpack and hideBackpack
     * switch all of them at once; toggleBakpack also refuses to act while it is hidden.
     */
    private Group mBackpackGroup;
    private Image mBackpackGlow;
    private SpineActor mBackpackActor;
    /**
     * Guard flag for openBackpack and closeBackpack, so repeated calls do not restart the slide,
     * the animation or the sound.
     */
    private boolean mBackpackOpen;
    /**
     * Inventory image currently held, or null; it decides whether an item click selects or
     * combines, and the magnify area only acts while it is set.
     */
    private Image mItemSelected;
    private Label mFeedLabel;
    private LiseActor mLiseActor;

    public HUDStage()
    {
        super(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT, Tools.MAX_WIDTH,
                Tools.BASELINE_HEIGHT));

        // A drag only starts once the pointer leaves a 100-unit square, so a slightly shaky click
        // still counts as a click. The field initializer has already run at this point, so the
        // listener exists.
        mItemDragListener.setTapSquareSize(100);
        TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/hud.atlas");
        //Pause
        if (Tools.isMobile()) {
            final Image btnPause = new Image(textureAtlas.findRegion("hud_pause"));
            btnPause.setName(PAUSE_KEY);
            // Pause button placed 50 units in from the top-left corner; all HUD positions are
            // computed once here from the stage size at construction.
            btnPause.setPosition(50,
                    getHeight() - btnPause.getHeight() - 50);
            btnPause.addListener(new ClickListener()
            {
                @Override
                public void clicked(InputEvent event, float x, float y)
                {
                    ModalStage.getInstance().showExitModal();
                }
            });
            addActor(btnPause);
        }

        mBackpackGroup = new Group();
        addActor(mBackpackGroup);

        //Backpack panel
        Image panelImage = new MaskedImage(textureAtlas.findRegion("hud_panel"));
        final Table table = new Table();
        table.setPosition(75, 30);
        table.setName(HUD_TABLE_KEY);

        Group panelGroup = new Group();
        panelGroup.setName(HUD_PANEL_KEY);
        // Starts untouchable so items in the closed panel ignore clicks; openBackpack re-enables
        // it only after its slide finishes.
        panelGroup.setTouchable(Touchable.disabled);
        // Closed position: the group's left edge sits 120 units from the right border, so only
        // that strip of the panel is on screen.
        panelGroup.setPosition(getWidth() - 120,
                getHeight() - panelImage.getHeight() - 35);
        panelGroup.addActor(panelImage);
        panelGroup.addActor(table);
        mBackpackGroup.addActor(panelGroup);

        //Backpack glow
        mBackpackGlow = new Image(textureAtlas.findRegion("backpack-glow"));
        mBackpackGlow.setPosition(getWidth() - 220,
                getHeight() - 240);
        // Fully transparent until updateBackpack pulses it.
        mBackpackGlow.setColor(1, 1, 1, 0);
        mBackpackGroup.addActor(mBackpackGlow);

        //Backpack actor
        mBackpackActor = new SpineActor("spine/backpack.skel",
                "pack-close-static", 0.4f, false, new TextureAtlas[]{textureAtlas});
        mBackpackActor.setName(BACKPACK_KEY);
        mBackpackActor.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                //Check if the current stage is interactable
                if (!StageManager.getInstance().getCurrentStage().isTouchable()) {
                    return;
                }
                if (!mBackpackOpen) {
                    openBackpack();
                }
                else {
                    closeBackpack();
                }
            }
        });
        mBackpackActor.setPosition(getWidth() - 125, getHeight() - 205);
        mBackpackActor.setSize(200, 200);
        mBackpackGroup.addActor(mBackpackActor);

        // Bare Actor with bounds only, used as an invisible click area; it stays untouchable until
        // selectItem enables it.
        Actor magnifyActor = new Actor();
        magnifyActor.setName(MAG_KEY);
        magnifyActor.addListener(new ClickListener()
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // With an item held, "flyer" and the three recipe keys switch to their own stages
                // and deselect while closing the backpack. Any other key makes the current stage
                // say the "desc." + key line and keeps the item selected. The feed label is
                // cleared in every case.
                if (GameStage.mPointerState == PointerState.ENABLED &&
                        mItemSelected != null) {
                    //View object description
                    String key = mItemSelected.getName();
                    if ("flyer".equals(key)) {
                        StageManager.getInstance().
                                changeToStageFade("beethoven.flyer");
                        deselectItem(true);
                    }
                    else if ("recipe".equals(key) || "plans-recipe".equals(key) ||
                            "recipe-certified".equals(key)) {
                        StageManager.getInstance().
                                changeToStageFade("davinci.recipe");
                        deselectItem(true);
                    }
                    else {
                        GameStage gameStage =
                                StageManager.getInstance().getCurrentStage();
                        gameStage.cancelWalk();
                        gameStage.startTalking("desc." + key);
                    }
                    cleanFeedLabel();
                }
            }

        });

        magnifyActor.setBounds(getWidth() - 190, getHeight() - 280, 120, 75);
        magnifyActor.setTouchable(Touchable.disabled);
        mBackpackGroup.addActor(magnifyActor);

        // Each call from the Backpack rebuilds the inventory table and, when asked, flashes the
        // glow.
        Backpack.getInstance().setListener(new Backpack.BackpackListener()
        {
            @Override
            public void update(boolean glow)
            {
                updateBackpack(glow);
            }
        });

        //Feed label
        mFeedLabel = DialogsManager.getInstance().getLabel("", DialogsManager.ColorWhite, Align.bottomLeft);
        mFeedLabel.setTouchable(Touchable.disabled);
        mFeedLabel.setBounds(100, 50, 1000, 100);
        addActor(mFeedLabel);

        // Created once here but only placed on the stage by turnOnLise.
        mLiseActor = new LiseActor();
    }

    public static HUDStage getInstance()
    {
        if (instance == null) {
            instance = new HUDStage();
        }
        return instance;
    }

    /**
     * Item icons come from the current character's inventory atlas. The glow does two 1-second
     * pulses with a 0.25 s gap, 2.25 s in total. The table is emptied and refilled in the
     * Backpack's element order. Each image is named by its element key, which selectItem,
     * deselectItem and the magnify handler later reuse as the region and text key.
     */
    private void updateBackpack(boolean pGlow)
    {
        TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/" + GameProgress.character.atlasInventory);
        if (pGlow) {
            mBackpackGlow.addAction(Actions.sequence(
                    Actions.fadeIn(0.5f),
                    Actions.fadeOut(0.5f),
                    Actions.delay(0.25f),
                    Actions.fadeIn(0.5f),
                    Actions.fadeOut(0.5f)
            ));
        }
        // If the table is not found, nothing is rebuilt, though the glow may still run.
        Actor actor = getRoot().findActor(HUD_TABLE_KEY);
        if (actor != null) {
            Table table = (Table) actor;
            table.clear();
            for (String element : Backpack.getInstance().getElements()) {
                Image image = new MaskedImage(textureAtlas.findRegion(element));
                image.setName(element);
                image.addListener(mItemClickListener);
                image.addListener(mItemDragListener);
                // A 25-unit right pad spaces the items; pack then sizes the table to its content
                // so openBackpack can read its width.
                table.add(image).pad(0, 0, 0, 25);
            }
            table.pack();
        }
    }

    /**
     * One listener is shared by every item image; event.getTarget tells which image was clicked.
     */
    private ClickListener mItemClickListener = new ClickListener()
    {

        @Override
        public void clicked(InputEvent event, float x, float y)
        {
            //Check if the current stage is interactable or not
            if (!StageManager.getInstance().getCurrentStage().isTouchable()) {
                return;
            }

            Actor itemClicked = event.getTarget();
            // The first click selects. Any later click combines with the held item, including a
            // click on the held item itself, which is then passed as both arguments.
            if (mItemSelected == null) {
                selectItem(itemClicked);
            }
            else {
                combineElements(mItemSelected, itemClicked);
            }
        }
    };

    /**
     * Only shows the DRAG hint bar; the item itself is never moved.
     */
    private DragListener mItemDragListener = new DragListener()
    {

        @Override
        public void dragStart(InputEvent event, float x, float y, int pointer)
        {
            showNotiBar(NotiBarType.DRAG);
        }
    };

    /**
     * Walking is cancelled before the pair is handed over. The item is released without closing
     * the backpack, so the inventory stays open for the next action.
     */
    private void combineElements(Actor firstActor, Actor secondActor)
    {
        GameStage gameStage =
                StageManager.getInstance().getCurrentStage();
        gameStage.cancelWalk();
        gameStage.combineElements(firstActor, secondActor);
        deselectItem(false);
        cleanFeedLabel();
    }

    @Override
    public boolean keyDown(int keyCode)
    {
        if (keyCode == Input.Keys.I) {
            toggleBakpack();
        }
        return super.keyDown(keyCode);
    }

    /**
     * The pause button and backpack are hidden while two black 100-unit bars cover the top and
     * bottom edges. After pDelay the bars slide off-screen over 1 s and the controls return.
     */
    public void showLetterbox(float pDelay)
    {
        final Image btnPause = (Image) getRoot().findActor(HUDStage.PAUSE_KEY);
        if (btnPause != null) {
            btnPause.setVisible(false);
        }
        mBackpackActor.setVisible(false);

        //Top stripe
        OverlayerActor topStripe = new OverlayerActor(0, getHeight() - 100, getWidth(), 100, Color.BLACK);
        topStripe.addAction(Actions.sequence(
                Actions.delay(pDelay),
                Actions.moveBy(0, 100, 1)
        ));
        addActor(topStripe);

        //Bottom stripe
        OverlayerActor bottomStripe = new OverlayerActor(0, 0, getWidth(), 100, Color.BLACK);
        // Only the bottom bar carries the restore step; both bars share the same timing, so the
        // step runs when both have left the screen.
        bottomStripe.addAction(Actions.sequence(
                Actions.delay(pDelay),
                Actions.moveBy(0, -100, 1),
                Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (btnPause != null) {
                            btnPause.setVisible(true);
                        }
                        mBackpackActor.setVisible(true);
                    }
                })
        ));
        addActor(bottomStripe);
    }

    /**
     * The title is right-aligned 50 units from the edge at y = 110. Example: delay 2 and duration
     * 3 give a fade-in over 2–3 s, a hold to 6 s, a fade-out to 7 s and removal at 7 s.
     */
    public void showTitle(String pTitle, float pDelay, float pDuration)
    {
        Label.LabelStyle labelStyle = new Label.LabelStyle(
                AssetsHandler.getBitmapFont("fnt/helvetica_bold.fnt"), Color.WHITE);
        Label titleLabel = new Label(pTitle, labelStyle);
        titleLabel.setPosition(getWidth() - titleLabel.getWidth() - 50, 110);
        titleLabel.setColor(1, 1, 1, 0);
        titleLabel.addAction(Actions.sequence(
                Actions.delay(pDelay),
                Actions.fadeIn(1f),
                Actions.delay(pDuration),
                Actions.fadeOut(1f),
                Actions.removeActor()
        ));
        addActor(titleLabel);
    }

    /**
     * A white full-screen flash blinks twice. The callback runs at the peak of the second blink
     * (0.2 + 0.2 + 0.4 + 0.2 = 1.0 s), so a change made there happens under full white. The actor
     * is removed at 1.2 s.
     */
    public void showBlinkFx(final Runnable pCallback)
    {
        OverlayerActor blinkActor = new OverlayerActor(0, 0, getWidth(), getHeight(), Color.WHITE);
        blinkActor.setColor(1, 1, 1, 0);
        blinkActor.addAction(Actions.sequence(
                Actions.fadeIn(0.2f),
                Actions.fadeOut(0.2f),
                Actions.delay(0.4f),
                Actions.fadeIn(0.2f),
                Actions.run(pCallback),
                Actions.fadeOut(0.2f),
                Actions.removeActor()
        ));
        addActor(blinkActor);
    }

    private void openBackpack()
    {
        // The slide distance uses the table width with a floor of 490. Example: stage width 1280
        // and a 300-wide table give 490, so the target x is 1280 - 490 - 280 = 510. clearActions
        // cancels any close slide still running.
        if (!mBackpackOpen) {
            mBackpackOpen = true;
            Actor backpack = getRoot().findActor(HUD_PANEL_KEY);
            Table backpackTable = (Table) getRoot().findActor(HUD_TABLE_KEY);
            float backpackWidth = backpackTable.getWidth() > 490
                    ? backpackTable.getWidth() : 490;
            backpack.clearActions();
            // Touch is re-enabled only once the 0.5 s move has finished, so items cannot be
            // clicked mid-slide.
            backpack.addAction(Actions.sequence(
                    Actions.moveTo(getWidth() - backpackWidth - 280, backpack.getY(), 0.5f),
                    Actions.addAction(Actions.touchable(Touchable.enabled), backpack)
            ));

            // The opening animation plays once, then the static open pose is queued to loop.
            mBackpackActor.setAnimation("pack-open", false);
            mBackpackActor.addAnimation("pack-open-static", true, 0f);
            AudioPlayer.getInstance().playSound("sfx/backpack_open");
        }
    }

    private void closeBackpack()
    {
        if (mBackpackOpen) {
            mBackpackOpen = false;
            Actor backpackPanel = getRoot().findActor(HUD_PANEL_KEY);
            // Touch is disabled immediately, not after the slide, so the panel stops reacting as
            // soon as it starts closing.
            backpackPanel.setTouchable(Touchable.disabled);
            backpackPanel.clearActions();
            backpackPanel.addAction(Actions.moveTo(getWidth() - 120, backpackPanel.getY(), 0.5f));

            mBackpackActor.setAnimation("pack-close", false);
            mBackpackActor.addAnimation("pack-close-static", true, 0f);
            AudioPlayer.getInstance().playSound("sfx/backpack_close");
        }
    }

    /**
     * The keyboard toggle requires an enabled pointer, no dialogue line or option on screen, and a
     * visible backpack group. These conditions are stricter than the backpack click, which checks
     * only isTouchable.
     */
    private void toggleBakpack()
    {
        GameStage currentStage =
                StageManager.getInstance().getCurrentStage();
        if (GameStage.mPointerState == PointerState.ENABLED && !currentStage.isLineShown() &&
                !currentStage.isOptionShown() && mBackpackGroup.isVisible()) {
            if (mBackpackOpen) {
                closeBackpack();
            }
            else {
                openBackpack();
            }
        }
    }

    /**
     * Selecting makes the kid clickable and swaps the icon to its region name + "-f". It also
     * enables the magnify area and plays the "lupa" open animation. The "-f" region must exist in
     * the inventory atlas for each element.
     */
    private void selectItem(Actor pInventoryImage)
    {
        TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/" + GameProgress.character.atlasInventory);
        GameStage currentStage = StageManager.getInstance().getCurrentStage();
        //Enable kid
        if (currentStage.getKid() != null) {
            currentStage.getKid().setTouchable(Touchable.enabled);
        }
        String regionName = pInventoryImage.getName();
        mItemSelected = (Image) pInventoryImage;
        TextureAtlas.AtlasRegion region = textureAtlas.findRegion(regionName + "-f");
        mItemSelected.setDrawable(new TextureRegionDrawable(region));
        //Scene magnifying
        getRoot().findActor(MAG_KEY).setTouchable(Touchable.enabled);
        mBackpackActor.setAnimation(1, "lupa-open", false);
        mBackpackActor.addAnimation(1, "lupa-open-static", true, 0f);
        // On mobile the feed label shows the "use_in" text built from the localized "inv." + key
        // name and "...".
        if (Tools.isMobile()) {
            LanguagesManager languagesManager = LanguagesManager.getInstance();
            String msg = languagesManager.getString("use_in", languagesManager.getString(
                    "inv." + regionName), "...");
            setFeedLabel(msg);
        }
    }

    /**
     * The kid is always made untouchable again, and the backpack closes when asked. The icon,
     * magnify area, animation and cursor label are reset only if an item is held, so with nothing
     * selected the call does little.
     */
    public void deselectItem(boolean pCloseBackpack)
    {
        TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/" + GameProgress.character.atlasInventory);
        if (pCloseBackpack) {
            closeBackpack();
        }
        GameStage currentStage = StageManager.getInstance().getCurrentStage();
        //Disable kid
        if (currentStage.getKid() != null) {
            currentStage.getKid().setTouchable(Touchable.disabled);
        }
        //Release the selected item
        if (mItemSelected != null) {
            // Restores the normal icon by looking up the image name, which updateBackpack set to
            // the element key.
            TextureAtlas.AtlasRegion region = textureAtlas.findRegion(mItemSelected.getName());
            mItemSelected.setDrawable(new TextureRegionDrawable(region));
            mItemSelected = null;
            //Scene magnifying
            getRoot().findActor(MAG_KEY).setTouchable(Touchable.disabled);
            mBackpackActor.setAnimation(1, "lupa-close", false);
            mBackpackActor.addAnimation(1, "lupa-close-static", true, 0f);

            CursorStage.getInstance().cleanLabel();
        }
    }

    /**
     * Returns null when no item is held.
     */
    public Image getItemSelected()
    {
        return mItemSelected;
    }

    public void setFeedLabel(String pText)
    {
        mFeedLabel.setText(pText);
    }

    /**
     * Empties the text but leaves visibility alone; hideFeedLabel and showFeedLabel control
     * visibility independently of the text.
     */
    public void cleanFeedLabel()
    {
        setFeedLabel("");
    }

    public void hideFeedLabel()
    {
        mFeedLabel.setVisible(false);
    }

    public void showFeedLabel()
    {
        mFeedLabel.setVisible(true);
    }

    public void showNotiBar(NotiBarType pType)
    {
        // Only one bar can be on screen; a request made while one exists is dropped, not queued.
        if (getRoot().findActor("notibar") != null) {
            return;
        }

        TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/hud.atlas");
        Group notibar = new Group();
        notibar.setName("notibar");
        addActor(notibar);

        Image barImage = new Image(textureAtlas.findRegion("notibar"));
        // The bar starts just above the top edge at y = height, and the whole group later slides
        // down by the bar's height.
        barImage.setPosition(getWidth() / 2f - barImage.getWidth() / 2f, getHeight());
        barImage.setTouchable(Touchable.disabled);
        notibar.addActor(barImage);

        String labelText = "";
        String iconKey = "icon_info";
        float duration = 5;
        // Holds last 5 s, except DRAG, which lasts 2 s. A null type reaches the else branch and
        // gives an empty info bar with no hold. Example: HELP takes 0.5 + 5 + 0.5 = 6 s before
        // removal.
        if (pType == NotiBarType.HELP) {
            labelText = LanguagesManager.getInstance().getString("help_showhelp");
        }
        else if (pType == NotiBarType.DOUBLE_CLICK) {
            labelText = LanguagesManager.getInstance().getString("help_doubleclick");
        }
        else if (pType == NotiBarType.DRAG) {
            labelText = LanguagesManager.getInstance().getString("help_drag");
            duration = 2;
        }
        else if (pType == NotiBarType.ACHIEVEMENT) {
            labelText = LanguagesManager.getInstance().getString("achievement_unlocked");
            iconKey = "icon_achievement";
        }
        else {
            duration = 0;
        }

        //Icon for info or achievement
        Image iconImage = new Image(textureAtlas.findRegion(iconKey));
        iconImage.setPosition(barImage.getX() + 80, barImage.getY() + 30);
        notibar.addActor(iconImage);

        //Label
        Label label = DialogsManager.getInstance().getLabel(labelText, DialogsManager.ColorWhite, Align.bottomLeft);
        label.setTouchable(Touchable.disabled);
        // The label is centred on the stage using its own measured width and shares the icon's
        // vertical offset on the bar.
        label.setPosition(getWidth() / 2f - label.getWidth() / 2f, barImage.getY() + 30);
        notibar.addActor(label);

        //Actions
        notibar.addAction(Actions.sequence(
                Actions.moveBy(0, -barImage.getHeight(), 0.5f),
                Actions.delay(duration),
                Actions.moveBy(0, barImage.getHeight(), 0.5f),
                Actions.removeActor()
        ));
    }

    /**
     * A transparent full-screen overlay and a centred label fade in over 0.5 s, hold for pDelay
     * and fade out over 0.5 s. The group is removed at pDelay + 1, exactly when both fades end.
     */
    public void showScreenMessage(final String pMessage, final float pDelay)
    {
        BitmapFont font = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
        Label.LabelStyle labelStyle = new Label.LabelStyle(font, Color.WHITE);
        Group stageMessage = new Group();

        OverlayerActor overlayer = new OverlayerActor(0, 0, getWidth(), getHeight(), Color.CLEAR);
        stageMessage.addActor(overlayer);

        final Label label = new Label(pMessage, labelStyle);
        label.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
        label.setColor(new Color(1, 1, 1, 0));
        stageMessage.addActor(label);

        overlayer.addAction(Actions.sequence(
                Actions.fadeIn(0.5f),
                Actions.delay(pDelay),
                Actions.fadeOut(0.5f)
        ));
        label.addAction(Actions.sequence(
                Actions.fadeIn(0.5f),
                Actions.delay(pDelay),
                Actions.fadeOut(0.5f)
        ));
        stageMessage.addAction(Actions.sequence(
                Actions.delay(pDelay + 1),
                Actions.removeActor()
        ));
        addActor(stageMessage);
    }

    /**
     * After pDelay the overlay fades in over pFadeDuration and runs the callback at full opacity,
     * then fades out and removes itself. Example: delay 0.5 and fade 1 put the callback at 1.5 s
     * and removal at 2.5 s. A null callback is skipped.
     */
    public void showLoading(boolean pSilent, final float pDelay, final float pFadeDuration,
                            final Callback<Void> pCallback)
    {
        BitmapFont font = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
        Label.LabelStyle labelStyle = new Label.LabelStyle(font, Color.WHITE);
        OverlayerActor overlayer = new OverlayerActor(0, 0, getWidth(), getHeight(), Color.CLEAR);
        // An empty ClickListener makes the overlay consume clicks, so input does not reach what
        // lies beneath it.
        overlayer.addListener(new ClickListener());//Don't let touch through events
        overlayer.addAction(Actions.sequence(
                Actions.delay(pDelay),
                Actions.fadeIn(pFadeDuration),
                Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (pCallback != null) {
                            pCallback.onCallback(null);
                        }
                    }
                }),
                Actions.fadeOut(pFadeDuration),
                Actions.removeActor()
        ));
        addActor(overlayer);

        // On mobile, unless silent, a "loading" label at the bottom-right follows the same fade
        // timing; the instant callback step leaves its fade-out aligned with the overlay's.
        if (Tools.isMobile() && !pSilent) {
            String text = LanguagesManager.getInstance().getString("loading");
            Label label = new Label(text, labelStyle);
            label.setPosition(getWidth() - label.getWidth() - 50, 10);
            label.setColor(new Color(1, 1, 1, 0));
            label.addAction(Actions.sequence(
                    Actions.delay(pDelay),
                    Actions.fadeIn(pFadeDuration),
                    Actions.fadeOut(pFadeDuration),
                    Actions.removeActor()
            ));
            addActor(label);
        }
    }

    public void showLoading(boolean pSilent, float pFadeDuration,
                            Callback<Void> pCallback)
    {
        // Same as the full version with no initial delay.
        showLoading(pSilent, 0f, pFadeDuration, pCallback);
    }

    /**
     * Same fade and callback timing as showLoading, but without any label.
     */
    public void makeFadeScreen(final float pDelay, final float pFadeDuration,
                               final Callback<Void> pCallback)
    {
        OverlayerActor overlayer = new OverlayerActor(0, 0, getWidth(), getHeight(), Color.CLEAR);
        overlayer.addListener(new ClickListener());//Don't let touch through events
        overlayer.addAction(Actions.sequence(
                Actions.delay(pDelay),
                Actions.fadeIn(pFadeDuration),
                Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (pCallback != null) {
                            pCallback.onCallback(null);
                        }
                    }
                }),
                Actions.fadeOut(pFadeDuration),
                Actions.removeActor()
        ));
        addActor(overlayer);
    }

    public void makeFadeScreen(float pFadeDuration, Callback<Void> pCallback)
    {
        makeFadeScreen(0, pFadeDuration, pCallback);
    }

    /**
     * Hiding the group also blocks the I-key toggle, which checks its visibility.
     */
    public void showBackpack()
    {
        mBackpackGroup.setVisible(true);
    }

    public void hideBackpack()
    {
        mBackpackGroup.setVisible(false);
    }

    public Rectangle getBackpackRect()
    {
        // The x position is shifted left by half the actor's width. The point is converted to
        // screen coordinates, whose y grows downward, while the width and height are passed on in
        // stage units as they stand.
        Vector2 backpackPosition = new Vector2(mBackpackActor.getX() -
                mBackpackActor.getWidth() / 2f, mBackpackActor.getY());
        stageToScreenCoordinates(backpackPosition);
        return new Rectangle(backpackPosition.x, backpackPosition.y,
                mBackpackActor.getWidth(), mBackpackActor.getHeight());
    }

    /**
     * Adding the actor again when it is already on the stage detaches it first and re-adds it on
     * top of the draw order, so repeated calls do not duplicate it.
     */
    public void turnOnLise(float pX, float pY)
    {
        mLiseActor.setPosition(pX, pY);
        mLiseActor.turnOn();
        addActor(mLiseActor);
    }

    public void turnOffLise()
    {
        // The actor stays on the stage; only its own off state is set.
        mLiseActor.turnOff();
    }

    public void talkLise(float pDuration)
    {
        mLiseActor.talk(pDuration);
    }

    public void stopTalkLise()
    {
        mLiseActor.stopTalk();
    }

    @Override
    public void dispose()
    {
        // The singleton is cleared first so later getInstance calls build a new stage. The spine
        // and Lise actors are disposed and the Backpack's contents emptied before the stage itself
        // is disposed.
        instance = null;
        mBackpackActor.dispose();
        mLiseActor.dispose();
        Backpack.getInstance().clear();
        super.dispose();
    }


}
