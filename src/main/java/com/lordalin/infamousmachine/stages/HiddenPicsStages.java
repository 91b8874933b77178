/*
 * Builds a menu stage that shows a gallery of four pictures, each unlocked by its own achievement,
 * with a title and a back button. The constructor lays out a two-part background and then the
 * elements. Clicking an unlocked thumbnail calls showPicture, which adds a named full-screen group
 * holding a black overlay and the enlarged picture. isPictureOpen and hidePicture look that group
 * up by the same name, so the back key first closes an open picture and otherwise returns to the
 * menu through backToMain.
 */
package com.lordalin.infamousmachine.stages;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.screens.MenuScreen;
import com.lordalin.infamousmachine.ui.OverlayerActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.Tools;

import java.util.Locale;

import unnamed.AtlasSuffixStrings;
import unnamed.BackDownRegionStrings;
import unnamed.BackKeyCodes;
import unnamed.BackLabelStrings;
import unnamed.BackUpRegionStrings;
import unnamed.BeethovenRegionStrings;
import unnamed.DavinciRegionStrings;
import unnamed.LockedRegionStrings;
import unnamed.LupinRegionStrings;
import unnamed.NewtonRegionStrings;
import unnamed.PictureActorStrings;
import unnamed.TitleStrings;

public class HiddenPicsStages extends Stage {
    private static final String PIC_KEY = "pic";

    /**
     * Owning screen, used only to swap in a new main stage when leaving.
     */
    private MenuScreen mScreen;

    public HiddenPicsStages(MenuScreen mScreen) {
        // Minimum and maximum world height are both BASELINE_HEIGHT, so the height is fixed while
        // the width may extend up to MAX_WIDTH.
        super(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT,
                Tools.MAX_WIDTH, Tools.BASELINE_HEIGHT));

        this.mScreen = mScreen;

        // The background is added first because actors draw in insertion order, so it stays
        // beneath the buttons and pictures.
        createBackground();
        createElements();
    }

    private void backToMain() {
        // A fresh MenuStage replaces this one; this stage is not reused afterwards.
        mScreen.setMainStage(new MenuStage(mScreen));
    }

    private void createBackground() {
        // Each background half is widened to at least half the stage width, so the pair covers at
        // least the full width. For example, a stage width of 1920 gives 960, and an 800-wide
        // image is stretched to 960.
        float minWith = getWidth() / 2;

        Group background = new Group();

        TextureAtlas atlas1 = AssetsHandler.getTextureAtlas("gfx/hidef/menu_bg_1.atlas");
        Image bg1 = new Image(atlas1.findRegion("bg-1"));
        // Height always matches the stage, while width is only ever enlarged, never shrunk, so the
        // aspect ratio can change.
        bg1.setHeight(getHeight());
        if (minWith > bg1.getWidth()) {
            bg1.setWidth(minWith);
        }

        background.addActor(bg1);

        TextureAtlas atlas2 = AssetsHandler.getTextureAtlas("gfx/hidef/menu_bg_2.atlas");
        Image bg2 = new Image(atlas2.findRegion("bg-2"));
        bg2.setHeight(getHeight());
        if (minWith > bg2.getWidth()) {
            bg2.setWidth(minWith);
        }
        // bg2 starts exactly at bg1's right edge, forming one continuous strip.
        bg2.setPosition(bg1.getRight(), 0);
        background.addActor(bg2);

        // bg2.getRight() is the strip's total width inside the group, so this centres it. For
        // example, a stage of 1920 and a strip of 2000 gives x = -40, cropping 40 units on each
        // side.
        background.setPosition((getWidth() - bg2.getRight()) / 2, 0);
        addActor(background);
    }

    private void createElements() {
        LanguagesManager langManager = LanguagesManager.getInstance();
        // Atlases
        TextureAtlas settingsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_settings.atlas");
        TextureAtlas picsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_hiddenpics.atlas");
        // Font
        BitmapFont noveei = AssetsHandler.getBitmapFont("fnt/noveey_100.fnt");
        // One white label style is shared by the back label and the gallery title.
        Label.LabelStyle noveeiStyle = new Label.LabelStyle(noveei, Color.WHITE);

        // ------------------------------------------------------------------ //
        // BACK BUTTON
        // ------------------------------------------------------------------ //
        ImageButton backButton = new ImageButton(
                new TextureRegionDrawable(settingsAtlas.findRegion(
                        BackUpRegionStrings.getBackUpRegionName(283396913))),
                new TextureRegionDrawable(settingsAtlas.findRegion(
                        BackDownRegionStrings.getBackDownRegionName(1551539504))));
        backButton.setPosition(0, 100);
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The sound plays before the stage is replaced.
                AudioPlayer.getInstance().playSound("sfx/ui_click");
                backToMain();
            }
        });
        addActor(backButton);

        String title = langManager.getString(BackLabelStrings.getBackLabelKey(1101608020))
                .toUpperCase(Locale.ROOT);
        Label backLabel = new Label(title, noveeiStyle);
        backLabel.setFontScale(0.7f);
        backLabel.setAlignment(Align.left);
        backLabel.setSize(140, backButton.getHeight());
        // The label ignores touches, so it never intercepts input meant for the actors beneath it.
        backLabel.setTouchable(Touchable.disabled);
        backLabel.setPosition(110, 105);
        addActor(backLabel);

        // ------------------------------------------------------------------ //
        // PICS
        // ------------------------------------------------------------------ //
        Group mainGroup = new Group();
        // Children below are positioned in this 1600x1000 local space, which is centred on the
        // stage.
        mainGroup.setSize(1600, 1000);
        // The group itself is not hit-tested; only its children receive touches.
        mainGroup.setTouchable(Touchable.childrenOnly);
        mainGroup.setPosition(getWidth() / 2 - mainGroup.getWidth() / 2,
                getHeight() / 2 - mainGroup.getHeight() / 2);

        String titleText = langManager.getString(
                TitleStrings.getTitleKey(1820536546))
                .toUpperCase(Locale.ROOT);

        Label mTitle = new Label(titleText, noveeiStyle);
        // The title's width comes from its text at creation, so it is centred horizontally at y
        // 900.
        mTitle.setPosition(mainGroup.getWidth() / 2 - mTitle.getWidth() / 2, 900);
        mainGroup.addActor(mTitle);

        // Beethoven
        TextureAtlas.AtlasRegion beetPicRegion = picsAtlas.findRegion(
                LockedRegionStrings.getLockedRegionName(328328246));
        // The locked image is the default, and it is replaced only when the achievement has been
        // recorded. Thumbnails form a 2x2 grid: the left column ends 20 units left of centre, the
        // right column starts 20 units right of it, and the rows sit at y 500 and 100.
        if (GameProgress.findAchievement(AchievementManager.Achivements.PICTURE_BEETHOVEN)) {
            beetPicRegion = picsAtlas.findRegion(
                    BeethovenRegionStrings.getBeethovenRegionName(1952021806));
        }
        Image beetPic = new Image(beetPicRegion);
        beetPic.setPosition(mainGroup.getWidth() / 2 - beetPic.getWidth() - 20, 500);
        beetPic.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The achievement is checked again at click time, so a locked thumbnail silently
                // ignores clicks.
                if (GameProgress.findAchievement(AchievementManager.Achivements.PICTURE_BEETHOVEN)) {
                    AudioPlayer.getInstance().playSound("sfx/ui_click");
                    // The name passed here builds both the atlas path and the region name in
                    // showPicture.
                    showPicture("beethoven");
                }
            }
        });
        mainGroup.addActor(beetPic);

        // Newton
        TextureAtlas.AtlasRegion newtonPicRegion = picsAtlas.findRegion(
                LockedRegionStrings.getLockedRegionName(328328246));
        if (GameProgress.findAchievement(AchievementManager.Achivements.PICTURE_NEWTON)) {
            newtonPicRegion = picsAtlas.findRegion(
                    NewtonRegionStrings.getNewtonRegionName(661081212));
        }
        Image newtonPic = new Image(newtonPicRegion);
        newtonPic.setPosition(mainGroup.getWidth() / 2 + 20, 500);
        newtonPic.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (GameProgress.findAchievement(AchievementManager.Achivements.PICTURE_NEWTON)) {
                    AudioPlayer.getInstance().playSound("sfx/ui_click");
                    showPicture("newton");
                }
            }
        });
        mainGroup.addActor(newtonPic);

        // Da Vinci
        TextureAtlas.AtlasRegion davinciPicRegion = picsAtlas.findRegion(
                LockedRegionStrings.getLockedRegionName(328328246));
        if (GameProgress.findAchievement(AchievementManager.Achivements.PICTURE_DAVINCI)) {
            davinciPicRegion = picsAtlas.findRegion(
                    DavinciRegionStrings.getDavinciRegionName(1764473503));
        }
        Image davinciPic = new Image(davinciPicRegion);
        // The x position uses beetPic's width, aligning this left-column entry on the Beethoven
        // thumbnail's right edge.
        davinciPic.setPosition(mainGroup.getWidth() / 2 - beetPic.getWidth() - 20, 100);
        davinciPic.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (GameProgress.findAchievement(AchievementManager.Achivements.PICTURE_DAVINCI)) {
                    AudioPlayer.getInstance().playSound("sfx/ui_click");
                    showPicture("davinci");
                }
            }
        });
        mainGroup.addActor(davinciPic);

        // Lupin
        TextureAtlas.AtlasRegion lupinPicRegion = picsAtlas.findRegion(
                LockedRegionStrings.getLockedRegionName(328328246));
        if (GameProgress.findAchievement(AchievementManager.Achivements.PICTURE_LUPIN)) {
            lupinPicRegion = picsAtlas.findRegion(
                    LupinRegionStrings.getLupinRegionName(906982852));
        }
        Image lupinPic = new Image(lupinPicRegion);
        lupinPic.setPosition(mainGroup.getWidth() / 2 + 20, 100);
        lupinPic.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (GameProgress.findAchievement(AchievementManager.Achivements.PICTURE_LUPIN)) {
                    AudioPlayer.getInstance().playSound("sfx/ui_click");
                    showPicture("lupin");
                }
            }
        });
        mainGroup.addActor(lupinPic);

        addActor(mainGroup);
    }

    private void hidePicture() {
        // The search is recursive from the root and uses the name set in showPicture; only the
        // first match is removed.
        Actor pic = getRoot().findActor(PictureActorStrings.getPictureActorName(1720460891));
        pic.remove();
    }

    private boolean isPictureOpen() {
        // This returns true while the named picture group is attached anywhere in the stage.
        return getRoot().findActor(PictureActorStrings.getPictureActorName(1720460891)) != null;
    }

    private void showPicture(String picName) {
        Group group = new Group();
        // This name is the key that isPictureOpen and hidePicture search for.
        group.setName(PictureActorStrings.getPictureActorName(1720460891));

        // The overlay spans the whole stage and is added before the picture, so the picture draws
        // above it.
        OverlayerActor o = new OverlayerActor(0, 0, getWidth(), getHeight(), Color.BLACK);
        group.addActor(o);

        // For example, "davinci" loads an atlas at "gfx/hidef/hpics_davinci" plus the suffix, and
        // then the region "hpic-davinci".
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/hpics_"
                + picName + AtlasSuffixStrings.getAtlasSuffix(956176209));
        Image pic = new Image(atlas.findRegion("hpic-" + picName));
        // The scale fits the picture's height to the baseline height; a picture 2160 tall gets a
        // scale of 0.5 when BASELINE_HEIGHT is 1080.
        float scale = Tools.BASELINE_HEIGHT / pic.getHeight();
        // Scaling pivots on the horizontal centre, so the centring below, computed from the
        // unscaled width, still holds after scaling. The origin's y stays 0, anchoring the picture
        // at the bottom.
        pic.setOriginX(pic.getWidth() / 2);
        pic.setScale(scale);
        pic.setX(getWidth() / 2 - pic.getWidth() / 2);
        group.addActor(pic);
        // Only the picture itself closes the view when clicked; the overlay has no listener here.
        pic.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AudioPlayer.getInstance().playSound("sfx/ui_click");
                hidePicture();
            }
        });

        // Added last, the group draws above everything and is hit-tested first.
        addActor(group);
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Either the BackKeyCodes key or the platform BACK key triggers this; an open picture
        // takes priority over leaving the menu.
        if (keyCode == BackKeyCodes.getBackKeycode(277134038) || keyCode == Input.Keys.BACK) {
            if (isPictureOpen()) {
                hidePicture();
            } else {
                backToMain();
            }
        }
        // The superclass still receives every key, and its result is what this method returns.
        return super.keyDown(keyCode);
    }
}
