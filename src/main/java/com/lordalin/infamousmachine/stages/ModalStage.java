/*
 * Builds and runs the modal dialogs drawn over the game on one shared scene2d Stage: a pause/exit
 * dialog, an audio-settings dialog with three volume sliders, and a three-page help dialog. Each
 * show method saves GameStage.mPointerState, shows the cursor stage and pauses all audio. It then
 * adds a Group named by StringResolver20.key(48651922), which holds a dimming overlay and a
 * centred background panel. hideExitModal removes that group, restores the pointer state and
 * resumes audio unless told not to. isGamePaused, escapePressed and helpPressed all test for that
 * named group, and updateHelp swaps help pages according to the step field.
 */
package com.lordalin.infamousmachine.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.enums.AudioExtension;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.screens.MenuScreen;
import com.lordalin.infamousmachine.ui.OverlayerActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.OSManager;
import com.lordalin.infamousmachine.util.ScreenManager;
import com.lordalin.infamousmachine.util.Tools;

import java.util.Locale;

import unnamed.TextLookup272;
import unnamed.IntTextAdapter01;
import unnamed.StringIndexBridgeSixteen;
import unnamed.StringIndexBridgeNineteen;
import unnamed.LabelProvider20;
import unnamed.CodeLabel31;
import unnamed.StringLookup15;
import unnamed.EncodedIntAccessor10;
import unnamed.EncodedStringAccessor22;
import unnamed.LabelAlias20;
import unnamed.TextLookup204;
import unnamed.TextLookup234;
import unnamed.SizeMessages;
import unnamed.IndexedStringLookup102;
import unnamed.CodeLabelResolver10;
import unnamed.IndexedText062;
import unnamed.UnitLabels;
import unnamed.BannerText;
import unnamed.LabelLookup262;
import unnamed.TextLookupWrapper24;
import unnamed.StringResolver20;
import unnamed.StringTableAccessor06;
import unnamed.MessageLookupV;
import unnamed.MessageLookupY;
import unnamed.StringPoolIndexAccessor02;
import unnamed.StringResolverSix;
import unnamed.StringResolverEighteen;
import unnamed.StringLookup0611;
import unnamed.StringLookup1013;
import unnamed.LabelResolver05;
import unnamed.StringLookup2415;
import unnamed.StringAccessor013;
import unnamed.TextLookup328;
import unnamed.TextLookup342;
import unnamed.ResolverAdapter24;
import unnamed.IntTextBridge24;
import unnamed.TextEntry17;
import unnamed.StringLookupPhi2;
import unnamed.StringLookupOmega2;
import unnamed.StringLookupBet2;
import unnamed.CodeLookup023;
import unnamed.IntLookup132;
import unnamed.StringLookup329;
import unnamed.StringAccessor332;
import unnamed.ResourceString28;
import unnamed.TextLookup0510;
import unnamed.ResourceString152;
import unnamed.StringSlotAdapter07;
import unnamed.LookupTable26;
import unnamed.IndexedStringAccessor193;
import unnamed.StringLookupBridge06;
import unnamed.IntTextAdapter163;
import unnamed.IndexLabel16;
import unnamed.LabelLookup3;
import unnamed.TextTableTwentyFifth;
import unnamed.IntTextResolverRomeo;
import unnamed.StringLookupLima2;

/**
 * A lazily created singleton stage. Callers reach it through getInstance, and dispose clears it so
 * that a later call builds a fresh one.
 */
public class ModalStage extends Stage {
    private static final String MODAL_KEY = "modal";
    private static final String MODAL_WIN_KEY = "modal_win";
    private static final String EXIT_CONFIRM = "exit_confirm";
    private static final String EXIT_CANCEL = "exit_cancel";
    private static final String GROUP_STEP = "group_step";
    private static final String BTN_SLEFT = "btn_sleft";
    private static final String BTN_SRIGHT = "btn_sright";
    private static final String BTN_CLOSE = "btn_close";

    /**
     * Shared instance, set on the first getInstance call and reset to null by dispose.
     */
    private static ModalStage instance;
    /**
     * Loaded when the field is initialised, so every new ModalStage loads its own copy. The path
     * is "vfx/generic/use.generic." followed by 1 and then AudioExtension.VFX in string form. The
     * voice slider loops it as a preview, and dispose releases it.
     */
    private Sound vfx = Gdx.audio.newSound(Gdx.files.internal("vfx/generic/use.generic." + 1 + AudioExtension.VFX));
    /**
     * Id returned by vfx.loop on a voice-slider press. The slider's change listener passes it to
     * setVolume so that only that playing instance changes volume.
     */
    private long vfxId;
    /**
     * Index of the help page on screen, kept between 0 and MAX_STEPS - 1 by moveNextStep and
     * movePrevStep. showHelpModal resets it to 0.
     */
    private int step;
    /**
     * Page count for the help dialog. updateHelp builds a page only for steps 0, 1 and 2.
     */
    private int MAX_STEPS = 3;
    /**
     * Pointer state captured when a dialog opens. hideExitModal writes it back into
     * GameStage.mPointerState.
     */
    private PointerState mPrevPointer;

    // --------------------------------------------------------------------------------- //
    // CONSTRUCTOR
    // --------------------------------------------------------------------------------- //

    public ModalStage() {
        // Minimum world size is BASELINE_WIDTH by BASELINE_HEIGHT. The width may extend up to
        // MAX_WIDTH on wider screens, but the maximum height equals the baseline height, so the
        // height stays fixed.
        super(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT, Tools.MAX_WIDTH, Tools.BASELINE_HEIGHT));
    }

    // --------------------------------------------------------------------------------- //
    // PUBLIC METHODS
    // --------------------------------------------------------------------------------- //

    public static ModalStage getInstance() {
        // Built on the first call with no locking, so every caller shares one stage until dispose
        // runs.
        if (instance == null) {
            instance = new ModalStage();
        }
        return instance;
    }

    @Override
    public void dispose() {
        // The stage is disposed first, then the preview sound, and then the singleton is cleared.
        // The next getInstance therefore creates a new stage instead of returning this disposed
        // one.
        super.dispose();
        vfx.dispose();
        instance = null;
    }

    public boolean isGamePaused() {
        // True while any of the three dialogs is open, because they all use the same group name.
        return this.getRoot().findActor(StringResolver20.key(48651922)) != null;
    }

    // --------------------------------------------------------------------------------- //
    // EVENT LISTENERS
    // --------------------------------------------------------------------------------- //

    private ClickListener mButtonListener = new ClickListener() {
        // Shared by the bottom buttons of the exit and audio dialogs. Each button's user object
        // must be its Label, and that label's user object must be a Vector2 rest position, or the
        // casts in the touch handlers fail.
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Actor actor = event.getListenerActor();
            AudioPlayer.getInstance().playSound("sfx/ui_click");
            // A click always plays the UI click sound first, and then the button's name decides
            // the action. Buttons whose name matches neither constant only make the sound.
            if (EXIT_CANCEL.equals(actor.getName())) {
                hideExitModal();
            } else if (EXIT_CONFIRM.equals(actor.getName())) {
                // Passes false so paused audio is not resumed, because control then moves to the
                // menu screen.
                hideExitModal(false);
                backToMenu();
            }
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // The label is pushed down only when ClickListener accepts the press, so a rejected
            // press leaves it at rest.
            if (!super.touchDown(event, x, y, pointer, button)) return false;
            Label label = (Label) event.getListenerActor().getUserObject();
            buttonDown(label);
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            ImageButton button = (ImageButton) event.getListenerActor();
            Label label = (Label) button.getUserObject();
            // isOver stays true while the pointer remains within the button's tap area. The label
            // therefore springs back when the finger drags off and presses in again when it
            // returns.
            if (!button.isOver()) {
                buttonUp(label);
            } else {
                buttonDown(label);
            }
            super.touchDragged(event, x, y, pointer);
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // The label returns to rest on every release, whether or not the release completes a
            // click.
            Label label = (Label) event.getListenerActor().getUserObject();
            buttonUp(label);
            super.touchUp(event, x, y, pointer, button);
        }
    };

    /**
     * Handles the help dialog's three control images. It dispatches on the name of
     * event.getTarget(), so one instance serves all of them. A control shows full alpha while
     * pressed and half alpha otherwise.
     */
    private ClickListener mHelpStepsListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Actor button = event.getTarget();
            if (BTN_SLEFT.equals(button.getName())) {
                movePrevStep();
            } else if (BTN_SRIGHT.equals(button.getName())) {
                moveNextStep();
            } else if (BTN_CLOSE.equals(button.getName())) {
                hideExitModal();
            }
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if (!super.touchDown(event, x, y, pointer, button)) return false;
            Actor image = event.getTarget();
            image.setColor(1f, 1f, 1f, 1f);
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            Actor image = event.getTarget();
            // An Image has no children, so the target is the listener's own actor and x, y are in
            // its local space. The hit test therefore tells whether the drag is still over the
            // control.
            if (image.hit(x, y, true) != null) {
                image.setColor(1f, 1f, 1f, 1f);
            } else {
                image.setColor(1f, 1f, 1f, .5f);
            }
            super.touchDragged(event, x, y, pointer);
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            Actor image = event.getTarget();
            // Back to the half alpha that showHelpModal gives each control at creation.
            image.setColor(1f, 1f, 1f, .5f);
            super.touchUp(event, x, y, pointer, button);
        }
    };

    // --------------------------------------------------------------------------------- //
    // USER INTERACTION AFFORDANCES
    // --------------------------------------------------------------------------------- //

    @Override
    public boolean keyDown(int keyCode) {
        // The key codes come from the lookup calls shown. The escape-like key and BACK toggle a
        // dialog, and a second key opens help. The third key is consumed only while a dialog is
        // open, because its return value is isGamePaused(). After escapePressed or helpPressed the
        // key still passes on to Stage.keyDown.
        if (keyCode == IntLookup132.code(277134038) || keyCode == Keys.BACK) {
            escapePressed();
        } else if (keyCode == CodeLookup023.code(477773828)) {
            helpPressed();
        } else if (keyCode == StringPoolIndexAccessor02.code(365088989)) {
            return isGamePaused();
        }
        return super.keyDown(keyCode);
    }

    private void escapePressed() {
        // Toggles: any open dialog closes with audio resumed; otherwise the exit dialog opens.
        if (this.getRoot().findActor(StringResolver20.key(48651922)) != null) {
            // Continue Game
            hideExitModal();
        } else {
            // Quit
            showExitModal();
        }
    }

    private void helpPressed() {
        // Help opens only when no dialog is open, so pressing the help key again cannot stack a
        // second modal group.
        if (this.getRoot().findActor(StringResolver20.key(48651922)) == null) {
            showHelpModal();
        }
    }

    private void buttonDown(Label label) {
        // Offsets are taken from the stored rest position, not the current one, so repeated calls
        // during a drag never add up. For example, rest (170, 100) becomes (175, 95).
        Vector2 userObject = (Vector2) label.getUserObject();
        label.setPosition(userObject.x + 5f, userObject.y - 5f);
    }

    private void buttonUp(Label label) {
        Vector2 userObject = (Vector2) label.getUserObject();
        label.setPosition(userObject.x, userObject.y);
    }

    // --------------------------------------------------------------------------------- //
    // MODALS
    // --------------------------------------------------------------------------------- //

    public void showHelpModal() {
        // Saves the pointer state before the cursor stage is shown, so hideExitModal can restore
        // what the game had.
        mPrevPointer = GameStage.mPointerState;
        CursorStage.getInstance().show();
        AudioPlayer.getInstance().pauseAll();

        Group group = new Group();

        Color transparency = new Color(0, 0, 0, .7f);
        // The overlay covers the whole stage. A click on it outside the panel closes the dialog
        // and resumes audio.
        OverlayerActor overlayerActor = new OverlayerActor(0, 0, getWidth(), getHeight(), transparency);
        overlayerActor.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                hideExitModal();
            }
        });

        LanguagesManager.getInstance();

        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/modals.atlas");

        // This name is shared with the other dialogs, so hideExitModal, isGamePaused and the key
        // handlers find the help dialog the same way.
        group.setName(StringResolver20.key(48651922));

        Group mBackground = new Group();
        // Named so that updateHelp can find the panel and attach the current page inside it.
        mBackground.setName(SizeMessages.key(41248138));
        mBackground.addListener(new ClickListener());

        Image tImage = new Image(atlas.findRegion(ResolverAdapter24.regionName(1778257684)));
        tImage.addListener(new ClickListener());
        // Unlike the other dialogs, the help panel is resized to 1500 by 860 before centring, so
        // the centring uses the new size. With a stage 1920 wide, x = 960 − 750 = 210.
        tImage.setSize(1500f, 860f);
        float xPos = getWidth() / 2 - tImage.getWidth() / 2;
        float yPos = getHeight() / 2 - tImage.getHeight() / 2;
        mBackground.setPosition(xPos, yPos);
        mBackground.addActor(tImage);

        tImage = new Image(atlas.findRegion(TextTableTwentyFifth.key(2132248854)));
        tImage.setName(TextTableTwentyFifth.key(2132248854));
        // Coordinates are local to the background group, near the top-right corner of the 1500 by
        // 860 panel. The image's name is its own region name.
        tImage.setPosition(1345f, 730f);
        tImage.setColor(1, 1, 1, .5f);
        tImage.addListener(mHelpStepsListener);
        mBackground.addActor(tImage);

        tImage = new Image(atlas.findRegion(ResourceString28.regionName(1235227738)));
        // updateHelp looks up this name and hides the control on the first page. Its twin below is
        // named by StringResolverSix.key(1112438867) and is hidden on the last page.
        tImage.setName(IndexedText062.key(1451651980));
        tImage.setPosition(30f, 60f);
        tImage.setColor(1, 1, 1, .5f);
        tImage.setScale(1.5f);
        tImage.addListener(mHelpStepsListener);
        mBackground.addActor(tImage);

        tImage = new Image(atlas.findRegion(StringLookup2415.regionName(471368853)));
        tImage.setName(StringResolverSix.key(1112438867));
        tImage.setPosition(1305f, 60f);
        tImage.setColor(1, 1, 1, .5f);
        tImage.setScale(1.5f);
        tImage.addListener(mHelpStepsListener);
        mBackground.addActor(tImage);

        // BUILD STAGE
        group.addActor(overlayerActor);
        group.addActor(mBackground);
        this.addActor(group);

        // updateHelp finds the panel through the stage root, so it must run after the group is
        // added to the stage.
        step = 0;
        updateHelp();
    }

    public void showExitModal() {
        // Same opening sequence as the help dialog: save the pointer state, show the cursor, pause
        // all audio.
        mPrevPointer = GameStage.mPointerState;
        CursorStage.getInstance().show();
        AudioPlayer.getInstance().pauseAll();
        Color transparency = new Color(0, 0, 0, .7f);
        OverlayerActor overlayerActor = new OverlayerActor(0, 0, getWidth(), getHeight(), transparency);
        overlayerActor.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                hideExitModal();
            }
        });

        LanguagesManager mLangMngr = LanguagesManager.getInstance();

        String rString = null;

        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/modals.atlas");

        BitmapFont bFont3 = AssetsHandler.getBitmapFont("fnt/noveey_100.fnt");
        Label.LabelStyle lStyle3 = new Label.LabelStyle(bFont3, Color.WHITE);

        BitmapFont bFont4 = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
        Label.LabelStyle lStyle4 = new Label.LabelStyle(bFont4, Color.WHITE);

        Group group = new Group();
        group.setName(StringResolver20.key(48651922));

        Group mBackground = new Group();
        mBackground.addListener(new ClickListener());

        Image tImage = new Image(atlas.findRegion(ResolverAdapter24.regionName(1778257684)));
        tImage.addListener(new ClickListener());
        // This panel keeps its region's own size, so the centring uses the atlas image's width and
        // height.
        float xPos = getWidth() / 2 - tImage.getWidth() / 2;
        float yPos = getHeight() / 2 - tImage.getHeight() / 2;
        mBackground.setPosition(xPos, yPos);
        mBackground.addActor(tImage);

        // opens the audio settings
        Image mImage = new Image(atlas.findRegion(TextEntry17.regionName(2122086742)));
        // Placed 120 units below the panel's top edge at the left. The help control mirrors it at
        // width − 120 on the right.
        mImage.setPosition(30f, tImage.getHeight() - 120);
        mImage.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AudioPlayer.getInstance().playSound("sfx/ui_click");
                // Hiding first removes the current modal group, and showAudioModal then adds a new
                // one with the same name. findActor therefore never meets two groups. Audio is
                // resumed by the hide and paused again by the show.
                hideExitModal();
                showAudioModal();
            }
        });
        mBackground.addActor(mImage);

        // opens the help
        mImage = new Image(atlas.findRegion(EncodedStringAccessor22.regionName(1641511482)));
        mImage.setPosition(tImage.getWidth() - 120, tImage.getHeight() - 120);
        mImage.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AudioPlayer.getInstance().playSound("sfx/ui_click");
                // Same hand-over as the audio control, removing this group before showHelpModal
                // adds its own.
                hideExitModal();
                showHelpModal();
            }
        });
        mBackground.addActor(mImage);

        rString = mLangMngr.getString(LabelLookup3.key(1781650191));
        // Upper-cased with Locale.ROOT so the result does not change with the device locale; in
        // Turkish, for example, the letter i would otherwise become a dotted capital.
        Label tLabel = new Label(rString.toUpperCase(Locale.ROOT), lStyle3);
        tLabel.setAlignment(Align.center);
        // Not touchable, so the title never takes clicks meant for the panel.
        tLabel.setTouchable(Touchable.disabled);
        tLabel.setWidth(tImage.getWidth());
        tLabel.setY(500f);
        mBackground.addActor(tLabel);

        rString = mLangMngr.getString(TextLookup0510.key(450463677));
        tLabel = new Label(rString, lStyle4);
        tLabel.setAlignment(Align.center);
        tLabel.setWidth(tImage.getWidth() - 50);
        // The wrap width is 50 less than the panel's width, and the x of 25 leaves equal margins
        // on both sides.
        tLabel.setWrap(true);
        tLabel.setPosition(25, 350);
        mBackground.addActor(tLabel);

        // LAST BTNS
        ImageButton mButton = new ImageButton(
                new TextureRegionDrawable(atlas.findRegion(TextLookup204.regionName(578301399))),
                new TextureRegionDrawable(atlas.findRegion(CodeLabelResolver10.regionName(8208683))));
        // mButtonListener acts on this button only if its looked-up name equals EXIT_CANCEL or
        // EXIT_CONFIRM.
        mButton.setName(StringResolverEighteen.lookup(1120950992));
        mButton.setPosition(170f, 80f);
        mButton.addListener(mButtonListener);
        mBackground.addActor(mButton);

        rString = mLangMngr.getString(StringSlotAdapter07.resolveString(1012259089)).toUpperCase(Locale.ROOT);
        Label mLabel = new Label(rString, lStyle3);
        // The label covers the button's box, raised by 20 and 25 narrower. Its rest position is
        // recorded after setBounds, so buttonUp returns it to exactly this spot.
        mLabel.setBounds(mButton.getX(), mButton.getY() + 20, mButton.getWidth() - 25, mButton.getHeight());
        mLabel.setAlignment(Align.center);
        mLabel.setTouchable(Touchable.disabled);
        mLabel.setUserObject(new Vector2(mLabel.getX(), mLabel.getY()));
        mLabel.setFontScale(.75f);
        mBackground.addActor(mLabel);

        mLabel.setUserObject(new Vector2(mLabel.getX(), mLabel.getY()));
        // This link lets mButtonListener reach the label from the button during touch events.
        mButton.setUserObject(mLabel);

        mButton = new ImageButton(
                new TextureRegionDrawable(atlas.findRegion(StringIndexBridgeSixteen.regionName(1776006822))),
                new TextureRegionDrawable(atlas.findRegion(LabelResolver05.regionName(2024831380))));
        mButton.setName(IntTextResolverRomeo.key(67367558));
        // Sits 300 units to the right of the first button on the same row.
        mButton.setPosition(470f, 80f);
        mButton.addListener(mButtonListener);
        mBackground.addActor(mButton);

        rString = mLangMngr.getString(StringAccessor332.key(1017643282)).toUpperCase(Locale.ROOT);
        mLabel = new Label(rString, lStyle3);
        mLabel.setBounds(mButton.getX(), mButton.getY() + 20, mButton.getWidth() - 25, mButton.getHeight());
        mLabel.setAlignment(Align.center);
        mLabel.setTouchable(Touchable.disabled);
        mLabel.setUserObject(new Vector2(mLabel.getX(), mLabel.getY()));
        mLabel.setFontScale(.75f);
        mBackground.addActor(mLabel);

        mLabel.setUserObject(new Vector2(mLabel.getX(), mLabel.getY()));
        mButton.setUserObject(mLabel);

        // BUILD STAGE
        group.addActor(overlayerActor);
        group.addActor(mBackground);
        this.addActor(group);
    }

    private void hideExitModal() {
        hideExitModal(true);
    }

    /**
     * Removes the modal group only if one is present. The pointer state is restored in either
     * case.
     */
    private void hideExitModal(boolean isPlay) {
        Actor actor = this.getRoot().findActor(StringResolver20.key(48651922));
        if (actor != null) {
            actor.remove();
        }

        GameStage.mPointerState = mPrevPointer;

        // When isPlay is false the audio stays paused; backToMenu's path relies on this.
        if (isPlay) {
            AudioPlayer.getInstance().resumeAll();
        }
    }

    private void showAudioModal() {
        // Same opening sequence as the other dialogs.
        mPrevPointer = GameStage.mPointerState;
        CursorStage.getInstance().show();
        AudioPlayer.getInstance().pauseAll();

        LanguagesManager mLangMngr = LanguagesManager.getInstance();
        AudioPlayer aPlayer = AudioPlayer.getInstance();

        float width = getWidth();
        float height = getHeight();

        Color transparency = new Color(0, 0, 0, .7f);
        OverlayerActor overlayerActor = new OverlayerActor(0, 0, width, height, transparency);
        overlayerActor.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                hideExitModal();
            }
        });

        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/modals.atlas");
        // Slider art comes from the settings atlas, while the panel and buttons come from the
        // modals atlas.
        TextureAtlas atlas2 = AssetsHandler.getTextureAtlas("gfx/hidef/menu_settings.atlas");

        // SLIDER STYLE
        Slider.SliderStyle sStyle = new Slider.SliderStyle();
        TextureAtlas.AtlasRegion atlasRegion = atlas2.findRegion(UnitLabels.regionName(290688825));
        sStyle.background = new TextureRegionDrawable(atlasRegion);
        atlasRegion = atlas2.findRegion(BannerText.regionName(282841319));
        sStyle.knob = new TextureRegionDrawable(atlasRegion);

        // LANGUAGES
        String rString = null;

        // UI
        Slider sSlider = null;
        Label tLabel = null;

        // LABEL STYLE
        BitmapFont bFont3 = AssetsHandler.getBitmapFont("fnt/noveey_100.fnt");
        Label.LabelStyle lStyle2 = new Label.LabelStyle(bFont3, Color.WHITE);

        // BACKGROUND
        Group group = new Group();
        group.setName(StringResolver20.key(48651922));

        Group mBackground = new Group();
        mBackground.addListener(new ClickListener());

        atlasRegion = atlas.findRegion(ResolverAdapter24.regionName(1778257684));
        Image tImage = new Image(atlasRegion);
        tImage.addListener(new ClickListener());
        float xPos = getWidth() / 2 - tImage.getWidth() / 2;
        float yPos = getHeight() / 2 - tImage.getHeight() / 2;
        mBackground.setPosition(xPos, yPos);
        mBackground.addActor(tImage);

        // Base row height. Rows sit at yAcum + 300, + 150 and + 0, which gives labels at y 500,
        // 350 and 200, with each slider 20 higher than its label.
        int yAcum = 200;

        // __________________________
        // _____________________VOLUME
        rString = mLangMngr.getString(StringLookupBridge06.key(1121413746)).toUpperCase(Locale.ROOT);
        tLabel = new Label(rString, lStyle2);
        tLabel.setFontScale(.8f);
        // Right-aligned, so the caption ends next to its slider.
        tLabel.setAlignment(Align.right);
        tLabel.setWidth(250);
        // The 250-wide label starts at x 65 and ends at 315, leaving a 50-unit gap before the
        // slider at x 365.
        tLabel.setPosition(65f, yAcum + 300);
        mBackground.addActor(tLabel);

        // Horizontal, 0 to 1 in steps of 0.01. The initial value is the saved music volume.
        sSlider = new Slider(0f, 1f, .01f, false, sStyle);
        sSlider.setWidth(350f);
        sSlider.setPosition(365f, yAcum + 320);
        sSlider.setValue(aPlayer.getMusicVolume());
        // Pressing the slider loops the menu theme as a preview, and releasing it stops the theme.
        // The change listener below saves each new value and applies it to the playing theme at
        // once.
        sSlider.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                AudioPlayer.getInstance().playMusic("mfx/menu_theme", true);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                AudioPlayer.getInstance().stopMusic("mfx/menu_theme");
            }
        });
        sSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                float value = ((Slider) actor).getValue();
                AudioPlayer aPlayer = AudioPlayer.getInstance();
                aPlayer.saveMusicVolume(value);
                aPlayer.updateMusicVolume("mfx/menu_theme");
            }
        });
        mBackground.addActor(sSlider);

        // __________________________
        // ____________________SOUNDS
        rString = mLangMngr.getString(LabelProvider20.key(1352487559)).toUpperCase(Locale.ROOT);
        tLabel = new Label(rString, lStyle2);
        tLabel.setFontScale(.8f);
        // The alignment comes from EncodedIntAccessor10, unlike the music row's Align.right.
        tLabel.setAlignment(EncodedIntAccessor10.alignment(1383816518));
        tLabel.setWidth(250);
        tLabel.setPosition(65f, yAcum + 150);
        mBackground.addActor(tLabel);

        sSlider = new Slider(0f, 1f, .01f, false, sStyle);
        sSlider.setWidth(350f);
        sSlider.setPosition(365f, yAcum + 170);
        sSlider.setValue(aPlayer.getSoundVolume());
        sSlider.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                // The sound test is played as a looping ambience track, so it keeps sounding while
                // the knob is dragged and stops on release.
                AudioPlayer.getInstance().playMusic("sfx/fx_test", AudioPlayer.MFXType.AMBIENCE, true);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                AudioPlayer.getInstance().stopMusic("sfx/fx_test");
            }
        });
        sSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                float value = ((Slider) actor).getValue();
                AudioPlayer aPlayer = AudioPlayer.getInstance();
                aPlayer.saveSoundVolume(value);
                aPlayer.updateMusicVolume("sfx/fx_test");
            }
        });
        mBackground.addActor(sSlider);

        // __________________________
        // ____________________VOICES
        rString = mLangMngr.getString(StringIndexBridgeNineteen.key(520806874)).toUpperCase(Locale.ROOT);
        tLabel = new Label(rString, lStyle2);
        tLabel.setFontScale(.8f);
        tLabel.setAlignment(EncodedIntAccessor10.alignment(1383816518));
        tLabel.setWidth(250);
        tLabel.setPosition(65f, yAcum);
        mBackground.addActor(tLabel);

        sSlider = new Slider(0f, 1f, .01f, false, sStyle);
        sSlider.setWidth(350f);
        sSlider.setPosition(365f, yAcum + 20);
        sSlider.setValue(aPlayer.getVoiceVolume());
        sSlider.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                // Loops the preview at the current voice volume. The id is stored so that the
                // change listener adjusts this instance.
                vfxId = vfx.loop(AudioPlayer.getInstance().getVoiceVolume());
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Sound.stop() with no id stops every playing instance of vfx, not just the one
                // stored in vfxId.
                vfx.stop();
            }
        });
        sSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                float value = ((Slider) actor).getValue();
                AudioPlayer aPlayer = AudioPlayer.getInstance();
                aPlayer.saveVoiceVolume(value);
                // Saves the new value and applies it to the looping preview started on touch-down.
                vfx.setVolume(vfxId, value);
            }
        });
        mBackground.addActor(sSlider);

        ImageButton mButton;
        Label mLabel;
        TextureRegionDrawable drawableUp, drawableDown;

        // LAST BTNS
        atlasRegion = atlas.findRegion(TextLookup204.regionName(578301399));
        drawableUp = new TextureRegionDrawable(atlasRegion);
        atlasRegion = atlas.findRegion(CodeLabelResolver10.regionName(8208683));
        drawableDown = new TextureRegionDrawable(atlasRegion);
        mButton = new ImageButton(drawableUp, drawableDown);
        // Same name lookup as the exit dialog's first button, so mButtonListener handles it the
        // same way.
        mButton.setName(StringResolverEighteen.lookup(1120950992));
        mButton.setPosition(350f, 50f);
        mButton.addListener(mButtonListener);
        mBackground.addActor(mButton);

        rString = mLangMngr.getString(IntTextAdapter163.key(670410330)).toUpperCase(Locale.ROOT);
        mLabel = new Label(rString, lStyle2);
        mLabel.setBounds(mButton.getX(), mButton.getY() + 20, mButton.getWidth() - 25, mButton.getHeight());
        mLabel.setAlignment(Align.center);
        mLabel.setTouchable(Touchable.disabled);
        mLabel.setUserObject(new Vector2(mLabel.getX(), mLabel.getY()));
        mLabel.setFontScale(.75f);
        mBackground.addActor(mLabel);

        mLabel.setUserObject(new Vector2(mLabel.getX(), mLabel.getY()));
        mButton.setUserObject(mLabel);

        // BUILD STAGE
        group.addActor(overlayerActor);
        group.addActor(mBackground);
        this.addActor(group);
    }

    // --------------------------------------------------------------------------------- //
    // STATE OPERATIONS
    // --------------------------------------------------------------------------------- //

    private void moveNextStep() {
        // Upper bound: step can reach at most MAX_STEPS - 1 = 2. Calling this at 2 does nothing
        // and skips the rebuild.
        if (step < MAX_STEPS - 1) {
            step++;
            updateHelp();
        }
    }

    private void movePrevStep() {
        // Lower bound: nothing happens at step 0.
        if (step > 0) {
            step--;
            updateHelp();
        }
    }

    // --------------------------------------------------------------------------------- //
    // INTERNALS
    // --------------------------------------------------------------------------------- //

    private void backToMenu() {
        // The new menu screen gets its ChaptersStage before it is handed to ScreenManager. After
        // the switch, a review request is launched if GameProgress.findEvent is true for the
        // looked-up argument.
        MenuScreen menuScreen = new MenuScreen();
        ChaptersStage mainStage = new ChaptersStage(menuScreen);
        menuScreen.setMainStage(mainStage);
        ScreenManager.getInstance().changeScreen(menuScreen);
        if (GameProgress.findEvent(IndexedStringLookup102.isEventSet(947933224))) {
            OSManager.getInstance().getReviewManager().launchReview();
        }
    }

    private void updateHelp() {
        // Every page group carries the name StringLookupPhi2.key(1611539028), so the previous page
        // is found and removed before the next one is built.
        Group mRootGroup = (Group) this.getRoot().findActor(StringLookupPhi2.key(1611539028));
        if (mRootGroup != null) {
            mRootGroup.remove();
        }

        // Both controls are first shown, and then the first page hides one and the last page hides
        // the other. This requires the help dialog to be open, because findActor returns null
        // otherwise.
        this.getRoot().findActor(IndexedText062.key(1451651980)).setVisible(true);
        this.getRoot().findActor(StringResolverSix.key(1112438867)).setVisible(true);

        mRootGroup = null;
        // Step 0 maps to createStepOne, 1 to createStepTwo and 2 to createStepTree.
        if (this.step == 0) {
            mRootGroup = createStepOne();
            this.getRoot().findActor(IndexedText062.key(1451651980)).setVisible(false);
        } else if (this.step == 1) {
            mRootGroup = createStepTwo();
        } else if (this.step == 2) {
            mRootGroup = createStepTree();
            this.getRoot().findActor(StringResolverSix.key(1112438867)).setVisible(false);
        }
        // The page is added inside the background panel, so all page coordinates are local to the
        // panel.
        Group group = this.getRoot().findActor(SizeMessages.key(41248138));
        group.addActor(mRootGroup);
    }

    /**
     * Builds the first help page: two rows, each with an icon and a heading at y 700 and y 400,
     * and a wrapped body text below each heading.
     */
    private Group createStepOne() {
        LanguagesManager mLangMngr = LanguagesManager.getInstance();
        Label mLabel = null;
        Image mImage = null;
        BitmapFont bFont2 = null;
        String rString = null, rString2 = null;
        Group group = null;

        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/modals.atlas");

        bFont2 = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
        Label.LabelStyle lStyle2 = new Label.LabelStyle(bFont2, Color.WHITE);

        group = new Group();
        group.setName(StringLookupPhi2.key(1611539028));

        // platform-dependent suffix for the text keys
        if (Tools.isMobile()) {
            // rString2 is a platform-dependent suffix. Each body key is the base key with this
            // suffix appended, so mobile and desktop read different strings.
            rString2 = IntTextAdapter01.toText(773415426);
        } else {
            rString2 = TextLookup234.getText(81615011);
        }

        float yPos = 700f;
        mImage = new Image(atlas.findRegion(MessageLookupV.regionName(389208797)));
        mImage.setPosition(80f, yPos);
        mImage.setTouchable(Touchable.disabled);
        group.addActor(mImage);

        mLabel = new Label(mLangMngr.getString(StringLookup0611.key(464242279)), lStyle2);
        mLabel.setPosition(210f, yPos + 10);
        group.addActor(mLabel);

        rString = mLangMngr.getString(StringLookupBet2.key(2001827491) + rString2);

        mLabel = new Label(rString, lStyle2);
        // Wrapped text starts at the top-left of its box.
        mLabel.setAlignment(Align.topLeft);
        // The body box spans y 500 to 700, just below the heading at y 710, and wraps at 1080
        // wide.
        mLabel.setBounds(210, 500, 1080f, 200f);
        mLabel.setWrap(true);
        group.addActor(mLabel);

        yPos = 400f;
        mImage = new Image(atlas.findRegion(LookupTable26.getString(677848139)));
        mImage.setPosition(80f, yPos);
        mImage.setTouchable(Touchable.disabled);
        group.addActor(mImage);

        mLabel = new Label(mLangMngr.getString(IndexedStringAccessor193.key(2126850121)), lStyle2);
        mLabel.setPosition(210f, yPos + 10);
        group.addActor(mLabel);

        rString = mLangMngr.getString(TextLookupWrapper24.key(133233950) + rString2);

        mLabel = new Label(rString, lStyle2);
        mLabel.setAlignment(Align.topLeft);
        // The second body spans y 200 to 400 under the heading at y 410 and is 20 units wider than
        // the first.
        mLabel.setBounds(210, 200, 1100f, 200f);
        mLabel.setWrap(true);
        group.addActor(mLabel);

        return group;
    }

    /**
     * Builds the last help page. On desktop it lays out icon and label pairs in a grid with rows
     * 150 apart, using columns at x 175 and 825 and a fifth pair at the bottom left. On mobile it
     * shows one heading, a wrapped body and an image.
     */
    private Group createStepTree() {
        LanguagesManager mLangMngr = LanguagesManager.getInstance();
        Label mLabel = null;
        Image mImage = null;
        BitmapFont bFont2 = null;
        Group group = null;

        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/modals.atlas");
        bFont2 = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
        Label.LabelStyle lStyle2 = new Label.LabelStyle(bFont2, Color.WHITE);

        group = new Group();
        group.setName(StringLookupPhi2.key(1611539028));

        if (!Tools.isMobile()) {
            float xPos = 175f;
            float yPos = 575f;

            mImage = new Image(atlas.findRegion(StringLookup1013.regionName(1057343109)));
            mImage.setPosition(xPos, yPos);
            group.addActor(mImage);

            mLabel = new Label(mLangMngr.getString(LabelLookup262.key(310992653)), lStyle2);
            mLabel.setPosition(xPos + 155, yPos + 30);
            mLabel.setWidth(450);
            mLabel.setWrap(true);
            group.addActor(mLabel);

            yPos -= 150f;

            mImage = new Image(atlas.findRegion(CodeLabel31.regionName(949636289)));
            mImage.setPosition(xPos, yPos);
            group.addActor(mImage);

            mLabel = new Label(mLangMngr.getString(StringAccessor013.key(1628218818)), lStyle2);
            mLabel.setPosition(xPos + 155, yPos + 30);
            mLabel.setWidth(450);
            mLabel.setWrap(true);
            group.addActor(mLabel);

            // Second column: 175 + 650 = 825, back at the top row y 575.
            xPos += 650f;
            yPos = 575f;

            mImage = new Image(atlas.findRegion(StringLookup329.regionName(1258431734)));
            mImage.setPosition(xPos, yPos);
            group.addActor(mImage);

            mLabel = new Label(mLangMngr.getString(StringTableAccessor06.key(1864924296)), lStyle2);
            mLabel.setAlignment(Align.topLeft);
            mLabel.setPosition(xPos + 155, yPos + 30);
            mLabel.setWidth(450);
            mLabel.setWrap(true);
            group.addActor(mLabel);

            yPos -= 150f;

            mImage = new Image(atlas.findRegion(StringLookupOmega2.regionName(1225768524)));
            mImage.setPosition(xPos, yPos);
            group.addActor(mImage);

            mLabel = new Label(mLangMngr.getString(TextLookup272.key(1239621570)), lStyle2);
            mLabel.setPosition(xPos + 155, yPos + 30);
            mLabel.setWidth(450);
            mLabel.setWrap(true);
            group.addActor(mLabel);

            xPos = 175;
            // Fifth pair: left column again, at y 425 − 150 = 275.
            yPos -= 150f;

            mImage = new Image(atlas.findRegion(ResourceString152.regionName(1460538301)));
            mImage.setPosition(xPos, yPos);
            group.addActor(mImage);

            mLabel = new Label(mLangMngr.getString(StringLookupLima2.key(894219870)), lStyle2);
            // This label sits at x 175 + 405 = 580, further right than the others, and has no set
            // width or wrapping.
            mLabel.setPosition(xPos + 405, yPos + 30);
            group.addActor(mLabel);
        } else {
            // Mobile layout follows the same heading-and-body positions as the other pages, at x
            // 80 and y 700.
            float xPos = 80f;
            float yPos = 700f;

            mImage = new Image(atlas.findRegion(IntTextBridge24.regionName(287266830)));
            mImage.setPosition(xPos, yPos);
            mImage.setTouchable(Touchable.disabled);
            group.addActor(mImage);

            mLabel = new Label(mLangMngr.getString(TextLookup342.key(1398301639)), lStyle2);
            mLabel.setPosition(xPos + 130, yPos + 10);
            group.addActor(mLabel);

            mLabel = new Label(mLangMngr.getString(StringLookup15.key(610829599)), lStyle2);
            mLabel.setAlignment(Align.topLeft);
            mLabel.setBounds(210f, 500f, 1080f, 200f);
            mLabel.setWrap(true);
            group.addActor(mLabel);

            mImage = new Image(atlas.findRegion(MessageLookupY.regionName(1616686084)));
            // Fixed position in panel coordinates, below the body text box that starts at y 500.
            mImage.setPosition(525f, 215f);
            group.addActor(mImage);
        }

        return group;
    }

    /**
     * Builds the middle help page: one icon and heading at y 700 and a wrapped body whose key gets
     * the same platform suffix as on the first page.
     */
    private Group createStepTwo() {
        LanguagesManager mLangMngr = LanguagesManager.getInstance();
        Label mLabel = null;
        Image mImage = null;
        BitmapFont bFont2 = null;
        String rString = null, rString2 = null;
        Group group = null;

        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/modals.atlas");

        bFont2 = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
        Label.LabelStyle lStyle2 = new Label.LabelStyle(bFont2, Color.WHITE);

        group = new Group();
        group.setName(StringLookupPhi2.key(1611539028));

        // platform-dependent suffix for the text key
        if (Tools.isMobile()) {
            rString2 = IntTextAdapter01.toText(773415426);
        } else {
            rString2 = TextLookup234.getText(81615011);
        }
        float yPos = 700f;
        mImage = new Image(atlas.findRegion(LabelAlias20.regionName(347166531)));
        mImage.setPosition(80f, yPos);
        mImage.setTouchable(Touchable.disabled);
        group.addActor(mImage);

        mLabel = new Label(mLangMngr.getString(TextLookup328.key(616583074)), lStyle2);
        mLabel.setPosition(210f, yPos + 10);
        group.addActor(mLabel);

        // Key concatenation as on the first page: the base key plus the mobile or desktop suffix.
        rString = mLangMngr.getString(IndexLabel16.key(111947109) + rString2);

        mLabel = new Label(rString, lStyle2);
        mLabel.setAlignment(Align.topLeft);
        mLabel.setBounds(210, 500, 1100f, 200f);
        mLabel.setWrap(true);
        group.addActor(mLabel);

        return group;
    }
}
