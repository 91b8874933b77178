/*
 * Builds a settings stage with volume sliders for music, sounds and voices, left and right
 * selectors for language and subtitle mode, a back button, and a reset button that opens a modal
 * for wiping chosen chapters' progress. The constructor draws the background first and then all
 * widgets, and each slider or selector listener writes its value straight to AudioPlayer,
 * LanguagesManager or Tools as it changes. Image buttons share one press effect: each button holds
 * its caption Label as user object, and that label holds its rest position as a Vector2, which
 * mButtonListener uses to shift the caption. The reset modal is a group found by its name when
 * checking whether it is open, when closing it and when confirming a reset. Leaving, by the back
 * button or a back key, installs a new MenuStage on the owning MenuScreen and disposes this stage
 * along with its sound.
 */
package com.lordalin.infamousmachine.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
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
import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.enums.Language;
import com.lordalin.infamousmachine.enums.SubtitlesConfig;
import com.lordalin.infamousmachine.screens.MenuScreen;
import com.lordalin.infamousmachine.ui.OverlayerActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.Tools;

import java.util.Locale;

import unnamed.StringSheet;
import unnamed.TextLookup12;
import unnamed.StringIndexBridgeSixteen;
import unnamed.StringIndexBridgeNineteen;
import unnamed.StringIndexBridgeTwentyEight;
import unnamed.LabelProvider20;
import unnamed.EncodedIntAccessor10;
import unnamed.IndexedStringAccess01;
import unnamed.TextLookup204;
import unnamed.StringDecoder09;
import unnamed.StringLookup11;
import unnamed.StringLookup12;
import unnamed.StringLookup13;
import unnamed.CodeLabelResolver10;
import unnamed.StringLookup333;
import unnamed.StringLookup16;
import unnamed.StringLookup17;
import unnamed.StringLookup18;
import unnamed.IntStringDelegate30;
import unnamed.StringPoolAccessor05;
import unnamed.StringAccessor093;
import unnamed.StringLookup22;
import unnamed.LabelResolver03;
import unnamed.LabelResolver05;
import unnamed.StringLookup2415;
import unnamed.TextFetcher3;
import unnamed.TextFetcher13;
import unnamed.StringLookup28;
import unnamed.ResolverAdapter24;
import unnamed.StringSlot153;
import unnamed.LabelProvider102;
import unnamed.StringDecoder243;
import unnamed.StringLookupAccessor10;
import unnamed.IntLookup132;
import unnamed.ResourceString01;
import unnamed.ResourceString28;
import unnamed.LookupTable32;
import unnamed.StringLookupBridge06;
import unnamed.StringLookup40;
import unnamed.StringLookup39;
import unnamed.ResourceStringProxy08;

public class SettingsStage extends Stage {
    /**
     * Constants compared against the listener actor's name in mButtonListener.clicked to choose an
     * action.
     */
    private static final String BTN_RESET = "btn_reset", MODAL_RESET_KEY = "modal_reset", RESET_CONFIRM = "reset_confirm", RESET_CANCEL = "reset_cancel",
    CHECK_CHAPTER_1 = "check_chapter_1", CHECK_CHAPTER_2 = "check_chapter_2", CHECK_CHAPTER_3 = "check_chapter_3", CHECK_CHAPTER_4 = "check_chapter_4";
    /**
     * Owning screen; backToMain swaps its main stage to a fresh MenuStage.
     */
    private MenuScreen mScreen;
    /**
     * Created once per stage instance and released in dispose(), so each SettingsStage owns its
     * own copy of this sound.
     */
    private Sound vfx = Gdx.audio.newSound(Gdx.files.internal("vfx/generic/use.generic.1"+ AudioExtension.VFX));
    /**
     * Id of the looping instance started when the voice slider is pressed; the voice slider's
     * change listener uses it to adjust that instance's volume live.
     */
    private long vfxId;
    private Label lblTitle, lblBack, lblMusic, lblSounds, lblVoices, lblText, lblSubtitles, lblSubConf, lblReset;
    /**
     * Cursors into Language.values() and SubtitlesConfig.values(); the arrow handlers step them,
     * so they must stay between 0 and length-1 to be usable as array indexes.
     */
    private int langIndex, subtConfIndex;
    /**
     * Shared by the reset button and the modal's confirm and cancel buttons. Any actor it is
     * attached to must be an ImageButton whose user object is a Label, and that Label's user
     * object must be a Vector2, or the casts below throw.
     */
    private ClickListener mButtonListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The name is read from the actor the listener is attached to, not the child that was
            // hit, so touches on a button's inner image still resolve to the button.
            Actor listenerActor = event.getListenerActor();
            AudioPlayer.getInstance().playSound("sfx/ui_click");

            // An actor whose name matches none of the three constants only gets the click sound.
            if(BTN_RESET.equals(listenerActor.getName())) {
                showResetModal();
            } else if(RESET_CANCEL.equals(listenerActor.getName())) {
                hideModal();
            } else if(RESET_CONFIRM.equals(listenerActor.getName())) {
                resetProgress();
            }
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // super.touchDown refuses the touch when this listener is already pressed or the
            // button does not match; returning false then skips the caption shift and the later
            // drag and up callbacks.
            if (!super.touchDown(event, x, y, pointer, button)) return false;
            Label label = (Label) event.getListenerActor().getUserObject();
            buttonDown(label);
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            // Keeps the caption in step with the finger: it springs back when the drag leaves the
            // button and is pressed in again when the drag comes back over it.
            ImageButton btn = (ImageButton) event.getListenerActor();
            Label label = (Label) btn.getUserObject();
            if(!btn.isOver()) {
                buttonUp(label);
            } else {
                buttonDown(label);
            }
            super.touchDragged(event, x, y, pointer);
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Restores the caption before super.touchUp so the rest position is set whether or not
            // the release counts as a click.
            Label label = (Label) event.getListenerActor().getUserObject();
            buttonUp(label);
            super.touchUp(event, x, y, pointer, button);
        }
    };

    public SettingsStage(MenuScreen menuScreen) {
        // Height is fixed at the baseline (minimum and maximum equal), while the world width can
        // grow from BASELINE_WIDTH up to MAX_WIDTH to fit wider screens.
        super(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT, Tools.MAX_WIDTH, Tools.BASELINE_HEIGHT));
        mScreen = menuScreen;
        // Background is added first so the widgets from createElements draw on top of it.
        createBackground();
        createElements();
    }

    private void backToMain() {
        // The new stage is installed before this one is disposed.
        mScreen.setMainStage(new MenuStage(mScreen));
        dispose();
    }

    private void buttonDown(Label label) {
        // The Vector2 is the caption's rest position stored at creation. For example, a caption
        // resting at (100, 40) moves to (107, 35) while pressed.
        Vector2 vec = (Vector2) label.getUserObject();
        label.setPosition(vec.x+7, vec.y-5);
    }

    private void buttonUp(Label label) {
        // Returns the caption to the exact stored rest position, so repeated press and release
        // never drift.
        Vector2 vec = (Vector2) label.getUserObject();
        label.setPosition(vec.x, vec.y);
    }

    private void createBackground() {
        // Each background half is at least half the stage width wide. For a 2400-wide stage, w is
        // 1200, and a 1000-wide region is stretched to 1200.
        float w = getWidth()/2;
        Group bgGroup = new Group();
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_bg_1.atlas");
        Image bg = new Image(atlas.findRegion("bg-1"));
        // Stretched to the full stage height regardless of the region's own height.
        bg.setHeight(getHeight());
        if(w>bg.getWidth())
            bg.setWidth(w);
        bgGroup.addActor(bg);
        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_bg_2.atlas");
        Image bg2 = new Image(atlas.findRegion("bg-2"));
        bg2.setHeight(getHeight());
        if(w>bg2.getWidth())
            bg2.setWidth(w);
        // The second half starts at the first half's right edge, so the two form one strip.
        bg2.setPosition(bg.getRight(), 0);
        bgGroup.addActor(bg2);
        // Centers the strip horizontally. With both halves 1200 wide on a 2400 stage,
        // bg2.getRight() is 2400 and the group sits at x 0; if the halves are wider than the
        // stage, x goes negative and the overflow is split between both sides.
        bgGroup.setPosition((getWidth()-bg2.getRight())/2, 0);
        addActor(bgGroup);
    }

    private void createElements() {
        LanguagesManager lManager = LanguagesManager.getInstance();
        AudioPlayer aPlayer = AudioPlayer.getInstance();
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_settings.atlas");
        BitmapFont fnt2 = AssetsHandler.getBitmapFont("fnt/noveey_100.fnt");
        // Shared by every label in the main panel; individual labels set their own font scale.
        Label.LabelStyle lStyle = new Label.LabelStyle(fnt2, Color.WHITE);

        // One style instance is reused by all three sliders.
        Slider.SliderStyle sStyle = new Slider.SliderStyle();
        sStyle.background = new TextureRegionDrawable(atlas.findRegion(StringLookup17.decode(290688825)));
        sStyle.knob = new TextureRegionDrawable(atlas.findRegion(StringLookup18.decode(282841319)));

        ImageButton backBtn = new ImageButton(new TextureRegionDrawable(atlas.findRegion(StringSheet.decode(283396913))),
                new TextureRegionDrawable(atlas.findRegion(LabelResolver03.decode(1551539504))));
        // The back button is added straight to the stage, outside the centered group, so it keeps
        // to the stage's left edge.
        backBtn.setPosition(0, 100);
        backBtn.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // backToMain disposes this stage before the click sound plays; playSound goes
                // through the AudioPlayer singleton rather than this stage.
                backToMain();
                AudioPlayer.getInstance().playSound("sfx/ui_click");
            }
        });
        addActor(backBtn);

        String str = lManager.getString(IndexedStringAccess01.decode(1101608020)).toUpperCase(Locale.ROOT);
        lblBack = new Label(str, lStyle);
        lblBack.setFontScale(0.7f);
        lblBack.setAlignment(Align.left);
        lblBack.setSize(140, backBtn.getHeight());
        // The caption ignores touches so it never takes hits meant for the button it sits beside.
        lblBack.setTouchable(Touchable.disabled);
        lblBack.setPosition(110, 105);
        addActor(lblBack);

        // 1600 by 1000 panel centered on the stage; its children are positioned in its local
        // coordinates.
        Group g = new Group();
        g.setSize(1600, 1000);
        // The group itself takes no hits, only its children do, so taps on its empty area pass
        // through to the stage.
        g.setTouchable(Touchable.childrenOnly);
        // For a stage W wide and H high, the panel's origin is at (W/2 - 800, H/2 - 500).
        g.setPosition(getWidth()/2-g.getWidth()/2, getHeight()/2-g.getHeight()/2);

        str = lManager.getString(StringLookup11.decode(923151100)).toUpperCase(Locale.ROOT);
        lblTitle = new Label(str, lStyle);
        lblTitle.setWidth(600);
        lblTitle.setAlignment(Align.center);
        // Centered in the panel: 1600/2 - 600/2 gives x 500.
        lblTitle.setPosition(g.getWidth()/2-lblTitle.getWidth()/2, 850);
        g.addActor(lblTitle);

        str = lManager.getString(StringLookupBridge06.decode(1121413746)).toUpperCase(Locale.ROOT);
        lblMusic = new Label(str, lStyle);
        lblMusic.setFontScale(0.8f);
        lblMusic.setAlignment(EncodedIntAccessor10.decode(1383816518));
        lblMusic.setWidth(300);
        lblMusic.setPosition(0, 650);
        g.addActor(lblMusic);

        // Range 0 to 1 in steps of 0.01, which is the range the AudioPlayer volume getters and
        // setters use here.
        Slider slider = new Slider(0.0f, 1.0f, 0.01f, false, sStyle);
        // Width equals the background region's pixel width, so the track is drawn unscaled.
        slider.setWidth(atlas.findRegion(StringLookup17.decode(290688825)).getRegionWidth());
        slider.setPosition(350, 670);
        slider.setValue(aPlayer.getMusicVolume());
        slider.addListener(new ChangeListener(){
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                float value = ((Slider)actor).getValue();
                AudioPlayer ap = AudioPlayer.getInstance();
                // The volume is saved first, then the running menu theme is updated so the change
                // is heard at once.
                ap.saveMusicVolume(value);
                ap.updateMusicVolume("mfx/menu_theme");
            }
        });
        g.addActor(slider);

        str = lManager.getString(LabelProvider20.decode(1352487559)).toUpperCase(Locale.ROOT);
        lblSounds = new Label(str, lStyle);
        lblSounds.setFontScale(0.8f);
        lblSounds.setAlignment(Align.right);
        lblSounds.setWidth(300);
        lblSounds.setPosition(0, 500);
        g.addActor(lblSounds);

        slider = new Slider(0.0f, 1.0f, 0.01f, false, sStyle);
        slider.setWidth(atlas.findRegion(StringLookup17.decode(290688825)).getRegionWidth());
        slider.setPosition(350, 520);
        slider.setValue(aPlayer.getSoundVolume());
        // Pressing the sounds slider starts a looping test clip through the music channel, and
        // releasing it stops the clip, so the user hears the level while dragging.
        slider.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                AudioPlayer.getInstance().playMusic("sfx/fx_test", AudioPlayer.MFXType.AMBIENCE, true);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                AudioPlayer.getInstance().stopMusic("sfx/fx_test");
            }
        });
        slider.addListener(new ChangeListener(){

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                float value = ((Slider)actor).getValue();
                AudioPlayer ap = AudioPlayer.getInstance();
                // Saves the new level, then updates the test clip's playback volume.
                ap.saveSoundVolume(value);
                ap.updateMusicVolume("sfx/fx_test");
            }
        });

        g.addActor(slider);

        str = lManager.getString(StringIndexBridgeNineteen.decode(520806874)).toUpperCase(Locale.ROOT);
        lblVoices = new Label(str, lStyle);
        lblVoices.setFontScale(0.8f);
        lblVoices.setAlignment(EncodedIntAccessor10.decode(1383816518));
        lblVoices.setWidth(300);
        lblVoices.setPosition(0, 350);
        g.addActor(lblVoices);

        slider = new Slider(0.0f, 1.0f, 0.01f, false, sStyle);
        slider.setWidth(atlas.findRegion(StringLookup17.decode(290688825)).getRegionWidth());
        slider.setPosition(350, 370);
        slider.setValue(aPlayer.getVoiceVolume());
        slider.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                // Starts the looping sample at the saved voice volume and keeps its id for the
                // change listener.
                vfxId = vfx.loop(AudioPlayer.getInstance().getVoiceVolume());
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // stop() without an id halts every instance of this Sound, not only the one
                // started on press.
                vfx.stop();
            }
        });
        slider.addListener(new ChangeListener(){

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                float value = ((Slider)actor).getValue();
                AudioPlayer.getInstance().saveVoiceVolume(value);
                // Adjusts the looping instance live while the slider is dragged.
                vfx.setVolume(vfxId, value);
            }

        });
        g.addActor(slider);

        str = lManager.getString(IntStringDelegate30.decode(1307481228)).toUpperCase(Locale.ROOT);
        lblText = new Label(str, lStyle);
        lblText.setFontScale(0.8f);
        lblText.setAlignment(EncodedIntAccessor10.decode(1383816518));
        lblText.setWidth(300);
        lblText.setPosition(800, 650);
        g.addActor(lblText);

        // Converts the stored language into an index into Language.values(); the arrows then step
        // from here.
        langIndex = Language.findLanguage(lManager.getLanguage());
        str = Language.values()[langIndex].text.toUpperCase(Locale.ROOT);
        // Final so the arrow listeners below can update the shown language name.
        final Label lblLang = new Label(str, lStyle);
        lblLang.setFontScale(0.7f);
        lblLang.setAlignment(Align.center);
        lblLang.setWidth(300);
        lblLang.setPosition(1200, 650);
        g.addActor(lblLang);

        Image lLang = new Image(atlas.findRegion(ResourceString28.decode(1235227738)));
        lLang.setPosition(1220, 710, EncodedIntAccessor10.decode(1383816518));
        lLang.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AudioPlayer.getInstance().playSound("sfx/ui_click");
                Language[] l = Language.values();
                // Steps one language back; roundClamp keeps the index inside 0 to length-1, and
                // updateLabels saves and applies the choice at once.
                langIndex = Tools.roundClamp(--langIndex, l.length-1);
                lblLang.setText(l[langIndex].text.toUpperCase(Locale.ROOT));
                updateLabels();
            }
        });
        g.addActor(lLang);

        Image rLang = new Image(atlas.findRegion(StringLookup2415.decode(471368853)));
        rLang.setPosition(1480, 710, Align.left);
        rLang.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AudioPlayer.getInstance().playSound("sfx/ui_click");
                Language[] l = Language.values();
                // Steps one language forward, with roundClamp holding the index inside the valid
                // range.
                langIndex = Tools.roundClamp(++langIndex, l.length-1);
                lblLang.setText(l[langIndex].text.toUpperCase(Locale.ROOT));
                updateLabels();
            }
        });
        g.addActor(rLang);

        str = lManager.getString(ResourceString01.decode(454176644)).toUpperCase(Locale.ROOT);
        lblSubtitles = new Label(str, lStyle);
        lblSubtitles.setFontScale(0.8f);
        lblSubtitles.setAlignment(EncodedIntAccessor10.decode(1383816518));
        lblSubtitles.setWidth(300);
        lblSubtitles.setPosition(800, 500);
        g.addActor(lblSubtitles);

        SubtitlesConfig sConf = Tools.getSubtitlesConfig();
        // The ordinal is used as the cursor into SubtitlesConfig.values(), so the arrows step in
        // enum declaration order.
        subtConfIndex = sConf.ordinal();

        // The localization key is a prefix joined to the lower-cased enum name.
        str = lManager.getString(StringLookup22.decode(420185430)+sConf.name().toLowerCase(Locale.ROOT)).toUpperCase(Locale.ROOT);
        lblSubConf = new Label(str, lStyle);
        lblSubConf.setFontScale(0.6f);
        lblSubConf.setAlignment(Align.center);
        lblSubConf.setWidth(300);
        lblSubConf.setPosition(1200, 500);
        g.addActor(lblSubConf);

        Image lSub = new Image(atlas.findRegion(ResourceString28.decode(1235227738)));
        lSub.setPosition(1220, 560, EncodedIntAccessor10.decode(1383816518));
        lSub.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AudioPlayer.getInstance().playSound("sfx/ui_click");
                SubtitlesConfig[] s = SubtitlesConfig.values();
                // Steps back, saves the new mode through Tools, then shows its localized name.
                // Unlike the language arrows, this does not reload any other labels.
                subtConfIndex = Tools.roundClamp(--subtConfIndex, s.length-1);
                SubtitlesConfig actual = s[subtConfIndex];
                Tools.setSubtitlesConfig(actual);
                String key = "sub."+actual.name().toLowerCase(Locale.ROOT);
                lblSubConf.setText(lManager.getString(key).toUpperCase(Locale.ROOT));
            }
        });
        g.addActor(lSub);

        Image rSub = new Image(atlas.findRegion(StringLookup2415.decode(471368853)));
        rSub.setPosition(1480, 560, Align.left);
        rSub.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AudioPlayer.getInstance().playSound("sfx/ui_click");
                SubtitlesConfig[] s = SubtitlesConfig.values();
                subtConfIndex = Tools.roundClamp(++subtConfIndex, s.length-1);
                SubtitlesConfig actual = s[subtConfIndex];
                Tools.setSubtitlesConfig(actual);
                String key = "sub."+actual.name().toLowerCase(Locale.ROOT);
                lblSubConf.setText(lManager.getString(key).toUpperCase(Locale.ROOT));
            }
        });
        g.addActor(rSub);

        Image centerImage = new Image(atlas.findRegion(StringLookup13.decode(731056717)));
        // Horizontally centered in the panel behind the reset button, which is added after it and
        // therefore draws on top.
        centerImage.setPosition(g.getWidth()/2-centerImage.getWidth()/2, 125);
        g.addActor(centerImage);

        ImageButton resetBtn = new ImageButton(new TextureRegionDrawable(atlas.findRegion(StringPoolAccessor05.decode(220638785))),
                new TextureRegionDrawable(atlas.findRegion(TextFetcher13.decode(623714151))));
        // This name is what mButtonListener compares against BTN_RESET to decide whether to open
        // the modal.
        resetBtn.setName(StringPoolAccessor05.decode(220638785));
        // Centered, then nudged 5 units to the right.
        resetBtn.setPosition(g.getWidth()/2-resetBtn.getWidth()/2+5, 120);
        resetBtn.addListener(mButtonListener);
        g.addActor(resetBtn);

        BitmapFont fnt = AssetsHandler.getBitmapFont("fnt/noveey_100.fnt");
        Label.LabelStyle ls = new Label.LabelStyle(fnt, Color.WHITE);
        str = lManager.getString(ResourceStringProxy08.resolveResourceString08(1390138040)).toUpperCase(Locale.ROOT);
        lblReset = new Label(str, ls);
        // The caption sits 20 units above the button's origin and is 25 units narrower than the
        // button, so its centered text falls left of the button's middle.
        lblReset.setBounds(resetBtn.getX(), resetBtn.getY()+20, resetBtn.getWidth()-25, resetBtn.getHeight());
        lblReset.setAlignment(Align.center);
        lblReset.setTouchable(Touchable.disabled);
        lblReset.setUserObject(new Vector2(lblReset.getX(), lblReset.getY()));
        lblReset.setFontScale(0.7f);
        g.addActor(lblReset);

        // This second store overwrites the first with the same position, recorded after the font
        // scale is set. buttonDown and buttonUp read it as the rest position.
        lblReset.setUserObject(new Vector2(lblReset.getX(), lblReset.getY()));
        // Links the button to its caption so mButtonListener can shift the caption on press.
        resetBtn.setUserObject(lblReset);

        addActor(g);
    }

    private void hideModal() {
        // Uses the same name as the group built in showResetModal. Callers only reach this while
        // the modal is open, because findActor would otherwise return null.
        getRoot().findActor(StringLookup16.decode(1382650631)).remove();
    }

    private void resetProgress() {
        // Reads back the four chapter checkboxes by the names given in showResetModal; they exist
        // only while the modal is open, which is the only time the confirm button exists.
        CheckBox c1 = (CheckBox) getRoot().findActor(StringAccessor093.decode(46256117)),
                c2 = (CheckBox) getRoot().findActor(StringLookup40.decode(301896580)),
                c3 = (CheckBox) getRoot().findActor(StringLookup28.decode(1813966344)),
                c4 = (CheckBox) getRoot().findActor(StringLookup12.decode(1283332248));

        // Each checked box resets one chapter in this fixed order; if none are checked, nothing is
        // cleared and the modal still closes.
        if(c1.isChecked())
            resetProgress(GameCharacter.Beethoven);
        if(c2.isChecked())
            resetProgress(GameCharacter.Newton);
        if(c3.isChecked())
            resetProgress(GameCharacter.DaVinci);
        if(c4.isChecked())
            resetProgress(GameCharacter.Ending);

        // Closes the modal after the resets, the same way hideModal does.
        getRoot().findActor(StringLookup16.decode(1382650631)).remove();
    }

    private void resetProgress(GameCharacter character) {
        // The completion check runs before clear(), so it sees progress as it stood before the
        // wipe; replaying an already finished chapter earns PLAY_AGAIN.
        if(GameProgress.isChapterCompleted(character)) {
            GameProgress.saveAchievement(AchievementManager.Achivements.PLAY_AGAIN);
        }
        GameProgress.clear(character);
    }

    private void showResetModal() {
        LanguagesManager lManager = LanguagesManager.getInstance();
        // Dims the whole stage to 70 percent black and swallows taps; a tap outside the dialog
        // closes it without resetting anything.
        OverlayerActor overlayer = new OverlayerActor(0, 0, getWidth(), getHeight(), new Color(0, 0, 0, 0.7f));
        overlayer.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                hideModal();
            }
        });
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_settings.atlas");
        TextureAtlas mAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/modals.atlas");
        BitmapFont fnt2 = AssetsHandler.getBitmapFont("fnt/noveey_100.fnt");
        Label.LabelStyle ls = new Label.LabelStyle(fnt2, Color.WHITE);

        Group group = new Group();
        // isModalOpen, hideModal and resetProgress all find the modal by this name.
        group.setName(StringLookup16.decode(1382650631));
        Group mGroup = new Group();
        Image bg = new Image(mAtlas.findRegion(ResolverAdapter24.decode(1778257684)));
        // Centered using the background's unscaled size, before the scale below is applied.
        mGroup.setPosition(getWidth()/2-bg.getWidth()/2, getHeight()/2-bg.getHeight()/2);
        bg.setOrigin(Align.center);
        // Scaling about the center enlarges the background by 20 percent without moving its
        // middle, so the dialog stays centered.
        bg.setScale(1.2f);
        mGroup.addActor(bg);
        String str = lManager.getString(StringSlot153.decode(1024789486)).toUpperCase(Locale.ROOT);

        Label lblTitle = new Label(str, ls);
        // Spans the unscaled background width, with its text centered.
        lblTitle.setBounds(0, 590, bg.getWidth(), lblTitle.getHeight());
        lblTitle.setAlignment(Align.center);
        lblTitle.setTouchable(Touchable.disabled);
        lblTitle.setFontScale(0.75f);
        mGroup.addActor(lblTitle);

        // One style is shared by all four checkboxes; checked entries draw their text in the green
        // set on checkedFontColor.
        CheckBox.CheckBoxStyle style = new CheckBox.CheckBoxStyle(new TextureRegionDrawable(atlas.findRegion(StringIndexBridgeTwentyEight.decode(2063298467))),
                new TextureRegionDrawable(atlas.findRegion("check_on")), fnt2, Color.WHITE);
        style.checkedFontColor = new Color(0.58f, 1, 0, 1);

        str = lManager.getString(TextFetcher3.decode(627112722)).toUpperCase(Locale.ROOT);
        CheckBox chapter1 = new CheckBox(str, style);
        // The names set here are the ones resetProgress uses to read the boxes back. The boxes are
        // stacked 100 units apart, from y 490 down to 190.
        chapter1.setName(StringAccessor093.decode(46256117));
        chapter1.setPosition(200, 490);
        chapter1.getLabel().setFontScale(0.65f);
        // pack() runs after the font scale is set, so the box is sized to the scaled text.
        chapter1.pack();
        mGroup.addActor(chapter1);

        str = lManager.getString(LabelProvider102.decode(1758990861)).toUpperCase(Locale.ROOT);
        CheckBox chapter2 = new CheckBox(str, style);
        chapter2.setName(StringLookup40.decode(301896580));
        chapter2.setPosition(200, 390);
        chapter2.getLabel().setFontScale(0.65f);
        chapter2.pack();
        mGroup.addActor(chapter2);

        str = lManager.getString(StringDecoder09.decode(263044690)).toUpperCase(Locale.ROOT);
        CheckBox chapter3 = new CheckBox(str, style);
        chapter3.setName(StringLookup28.decode(1813966344));
        chapter3.setPosition(200, 290);
        chapter3.getLabel().setFontScale(0.65f);
        chapter3.pack();
        mGroup.addActor(chapter3);

        str = lManager.getString(TextLookup12.decode(1944735763)).toUpperCase(Locale.ROOT);
        CheckBox chapter4 = new CheckBox(str, style);
        chapter4.setName(StringLookup12.decode(1283332248));
        chapter4.setPosition(200, 190);
        chapter4.getLabel().setFontScale(0.65f);
        chapter4.pack();
        mGroup.addActor(chapter4);

        TextureRegionDrawable d = new TextureRegionDrawable(mAtlas.findRegion(TextLookup204.decode(578301399)));
        // A minimum width of 400 makes each button at least 400 wide. The confirm button starts at
        // x 70 and the cancel button at x 470, so they sit side by side.
        d.setMinWidth(400);
        TextureRegionDrawable p = new TextureRegionDrawable(mAtlas.findRegion(CodeLabelResolver10.decode(8208683)));
        p.setMinWidth(400);
        ImageButton ok = new ImageButton(d, p);
        // Its name must match RESET_CONFIRM in mButtonListener for a click to run resetProgress.
        ok.setName(StringLookup39.decode(1095220946));
        ok.setPosition(70, 0);
        ok.addListener(mButtonListener);
        mGroup.addActor(ok);

        String strOk = lManager.getString(StringDecoder243.decode(1060967482)).toUpperCase(Locale.ROOT);
        Label lblOk = new Label(strOk, ls);
        // Same caption layout as the reset button: 20 up and 25 narrower, with its rest position
        // stored as a Vector2 for the press effect.
        lblOk.setBounds(ok.getX(), ok.getY()+20, ok.getWidth()-25, ok.getHeight());
        lblOk.setAlignment(Align.center);
        lblOk.setTouchable(Touchable.disabled);
        lblOk.setUserObject(new Vector2(lblOk.getX(), lblOk.getY()));
        lblOk.setFontScale(0.75f);
        mGroup.addActor(lblOk);
        lblOk.setUserObject(new Vector2(lblOk.getX(), lblOk.getY()));
        ok.setUserObject(lblOk);

        d = new TextureRegionDrawable(mAtlas.findRegion(StringIndexBridgeSixteen.decode(1776006822)));
        d.setMinWidth(400);
        p = new TextureRegionDrawable(mAtlas.findRegion(LabelResolver05.decode(2024831380)));
        p.setMinWidth(400);
        ImageButton nok = new ImageButton(d, p);
        // Its name must match RESET_CANCEL in mButtonListener for a click to close the modal.
        nok.setName(StringLookupAccessor10.decode(1100334889));
        nok.setPosition(470, 0);
        nok.addListener(mButtonListener);
        mGroup.addActor(nok);

        String strN0k = lManager.getString(StringLookup333.decode(1942986856)).toUpperCase(Locale.ROOT);
        Label lblNo = new Label(strN0k, ls);
        lblNo.setBounds(nok.getX(), nok.getY()+20, nok.getWidth()-25, nok.getHeight());
        lblNo.setAlignment(Align.center);
        lblNo.setTouchable(Touchable.disabled);
        lblNo.setUserObject(new Vector2(lblNo.getX(), lblNo.getY()));
        lblNo.setFontScale(0.75f);
        mGroup.addActor(lblNo);
        lblNo.setUserObject(new Vector2(lblNo.getX(), lblNo.getY()));
        nok.setUserObject(lblNo);

        // The overlay is added before the dialog, so the dialog draws above it and receives hits
        // first; only taps outside the dialog reach the overlay.
        group.addActor(overlayer);
        group.addActor(mGroup);

        addActor(group);
    }

    private void updateLabels() {
        Language[] l = Language.values();
        // langIndex has already been stepped by an arrow handler; this saves that language and
        // reloads the strings before any label text is read.
        String code = l[langIndex].code;
        LanguagesManager lManager = LanguagesManager.getInstance();
        lManager.saveLanguage(code);
        // Every getString below depends on this reload; called earlier, they would return text in
        // the previous language.
        lManager.loadDefaultFile(LookupTable32.getString(1808654306));

        String str = lManager.getString(StringLookup11.decode(923151100)).toUpperCase(Locale.ROOT);
        lblTitle.setText(str);

        str = lManager.getString(IndexedStringAccess01.decode(1101608020)).toUpperCase(Locale.ROOT);
        lblBack.setText(str);

        str = lManager.getString(StringLookupBridge06.decode(1121413746)).toUpperCase(Locale.ROOT);
        lblMusic.setText(str);

        str = lManager.getString(LabelProvider20.decode(1352487559)).toUpperCase(Locale.ROOT);
        lblSounds.setText(str);

        str = lManager.getString(StringIndexBridgeNineteen.decode(520806874)).toUpperCase(Locale.ROOT);
        lblVoices.setText(str);

        str = lManager.getString(IntStringDelegate30.decode(1307481228)).toUpperCase(Locale.ROOT);
        lblText.setText(str);

        str = lManager.getString(ResourceString01.decode(454176644)).toUpperCase(Locale.ROOT);
        lblSubtitles.setText(str);

        SubtitlesConfig sConf = Tools.getSubtitlesConfig();
        // Rebuilds the subtitle mode label from the saved config, so it also switches to the new
        // language.
        str = lManager.getString(StringLookup22.decode(420185430)+sConf.name().toLowerCase(Locale.ROOT)).toUpperCase(Locale.ROOT);
        lblSubConf.setText(str);

        str = lManager.getString(ResourceStringProxy08.resolveResourceString08(1390138040)).toUpperCase(Locale.ROOT);
        lblReset.setText(str);
    }

    @Override
    public void dispose() {
        // The stage's own resources are freed first, then the Sound this stage created, which
        // backToMain relies on when leaving.
        super.dispose();
        vfx.dispose();
    }

    public boolean isModalOpen() {
        // The modal counts as open exactly while its named group is attached to the root.
        return getRoot().findActor(StringLookup16.decode(1382650631)) != null;
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Either key first closes an open modal, and only with no modal open does it leave the
        // settings screen.
        if(keyCode == IntLookup132.decode(277134038) || keyCode == Input.Keys.BACK) {
            if(isModalOpen())
                hideModal();
            else
                backToMain();
        }
        // The key is still passed to Stage, and its result decides whether the event counts as
        // handled.
        return super.keyDown(keyCode);
    }
}
