package com.lordalin.infamousmachine.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.DialogsManager;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import java.util.Locale;

/**
 * Singleton stage that draws the cursor image and a label following the pointer. It is built on
 * the first getInstance call, which loads the cursor atlas.
 */
public class CursorStage extends Stage {

    /** The singleton instance for this class */
    private static CursorStage instance;

    private Image mCursorImage;
    private Label mCursorLabel;

    /** Get the singleton instance for this class */
    public static CursorStage getInstance() {
        if (instance == null) {
            instance = new CursorStage();
        }
        return instance;
    }

    /** The private constructor for this class */
    private CursorStage() {
        /* Create viewport upon creation */
        super(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT,
                Tools.MAX_WIDTH, Tools.BASELINE_HEIGHT));

        /* Initialize the cursor image */
        TextureAtlas atlasHiDef =
                AssetsHandler.getTextureAtlas("gfx/hidef/cursor.atlas");
        // "default" is the same region that setCursor(CursorType.DEFAULT) selects, so the cursor
        // starts in its default state.
        TextureAtlas.AtlasRegion cursorRegion =
                atlasHiDef.findRegion("default");
        mCursorImage = new Image(cursorRegion);

        /* Add the cursor image to the stage */
        this.addActor(mCursorImage);

        /* Initialize the cursor label */
        mCursorLabel = DialogsManager.getInstance().getLabel("",
                DialogsManager.ColorWhite, Align.center | Align.top);
        mCursorLabel.setBounds(0f, 0f, 500f, 100f);
        mCursorLabel.setFontScale(0.8f);

        /* Add the cursor label to the stage */
        this.addActor(mCursorLabel);
    }

    /**
     * Actors are updated first, then the cursor is moved to the pointer's position for this frame.
     */
    @Override
    public void act(float pDelta) {
        /* Let the base class handle this first */
        super.act(pDelta);

        /* Get the cursor's position */
        int safeX = Gdx.input.getX();
        int safeY = Gdx.input.getY();

        /* If the reported position is (0,0), place the cursor
           at the center of the screen */
        if (safeX == 0 && safeY == 0) {
            // A pointer at exactly the top-left pixel is also treated as centered.
            safeX = getViewport().getScreenWidth() / 2;
            safeY = getViewport().getScreenHeight() / 2;
        }

        /* Get the stage coordinates depending on the current scene */
        Vector3 position = new Vector3(safeX, safeY, 0);
        // Converts screen pixels with y pointing down into this viewport's world units with y
        // pointing up, so the offsets below are in world units.
        getViewport().unproject(position);

        /* Position the cursor image and its label relative to the pointer */
        mCursorImage.setPosition(position.x - 50f, position.y - 50f);
        // Shifting by half the 500-unit label width centers the text horizontally under the
        // pointer.
        mCursorLabel.setPosition(position.x - 250f,
                position.y - 135f);
    }

    /** Update the cursor with the current state */
    public void updateGameplay() {
        /* Get the cursor's position */
        int x = Gdx.input.getX();
        int y = Gdx.input.getY();

        /* The see if the modal window is opened first */
        ModalStage modalStage = ModalStage.getInstance();
        // The order is modal, then HUD, then scene. The first match sets the cursor and stops, so
        // the HUD takes precedence over scene actors under it.
        if (modalStage.isGamePaused()) {
            /* Set the cursor default */
            setCursor(CursorType.DEFAULT);

            /* Cursor updated, exit */
            return;
        }

        /* Check first there is no HUD actors in the current position */
        if (updateHUD(x, y)) {
            /* HUD actors found and cursor updated, exit */
            return;
        }

        /* Then, check there is no game stage actors */
        if (updateGame(x, y)) {
            /* Game stage actors found and cursor updated, exit */
            return;
        }

        /* No game and HUD actors found at this position,
           set the cursor default */
        this.setCursor(CursorType.DEFAULT, getLabelName(""));
    }

    /** Update the cursor in case that a HUD actor is hovered.
     *  Returns true if current cursor is updated. */
    private boolean updateHUD(float pX, float pY) {
        LanguagesManager languageMan = LanguagesManager.getInstance();
        HUDStage hudStage = HUDStage.getInstance();

        /* Find actor in the HUD's current position */
        Vector2 stageCoords = new Vector2(pX, pY);
        hudStage.screenToStageCoordinates(stageCoords);
        // Only touchable actors are hit. Unnamed or missing ones return false, so the scene is
        // checked next.
        Actor hit = hudStage.hit(stageCoords.x, stageCoords.y, true);

        /* Backpack and pause buttons get the highlight cursor without label */
        if (hit != null && hit.getName() != null) {
            if (HUDStage.BACKPACK_KEY.equals(hit.getName()) ||
                    HUDStage.PAUSE_KEY.equals(hit.getName())) {
                // The label stays empty even with an item selected, so no use phrase shows over
                // these buttons.
                this.setCursor(CursorType.HIGHLIGHT, "");
                return true;
            }

            // With no item selected, the magnifier falls through to the ordinary item-name label.
            if (HUDStage.MAG_KEY.equals(hit.getName())) {
                /* If magnifying glass is selected, return the examine phrase */
                Image itemImage = hudStage.getItemSelected();
                if (itemImage != null) {
                    String examineName =
                            languageMan.getExamineLabel(itemImage.getName());
                    this.setCursor(CursorType.HIGHLIGHT, examineName);
                    return true;
                }
            }

            /* Assign to the cursor the corresponding item name */
            String slotName =
                    languageMan.getItemName(hit.getName());
            // With an item selected, this becomes the phrase for using that item on the hovered
            // slot.
            slotName = getLabelName(slotName);
            this.setCursor(CursorType.HIGHLIGHT, slotName);
            return true;
        }

        return false;
    }

    /** Update the cursor in case that a game stage actor is hovered.
     *  Returns true if current cursor is updated. */
    private boolean updateGame(float pX, float pY) {
        LanguagesManager languageMan = LanguagesManager.getInstance();
        GameStage currentStage = StageManager.getInstance().getCurrentStage();
        if (currentStage != null) {

            // While an option or line is shown, scene hovering is suppressed, and returning true
            // stops the caller from resetting the cursor.
            if (currentStage.isOptionShown() || currentStage.isLineShown()) {
                /* An option or a line is shown,
                   set the current cursor as DEFAULT and bail out */
                setCursor(CursorType.DEFAULT);
                return true;
            }

            /* Find actor in the current scene position */
            Vector2 stageCoords = new Vector2(pX, pY);
            currentStage.screenToStageCoordinates(stageCoords);
            Actor hit = currentStage.hit(stageCoords.x, stageCoords.y, true);

            /* If the kid actor is hit without priority, look for the actor behind it */
            if (hit != null && "kid".equals(hit.getName()) &&
                    !currentStage.hasKelvinPriority()) {

                /* Disable the Kelvin actor */
                hit.setTouchable(Touchable.disabled);

                /* And see what other actor is in that position */
                Actor deepActor = currentStage.hit(stageCoords.x, stageCoords.y, true);

                /* Return the Kelvin actor touchable property
                   to enabled for keeping player's interaction */
                hit.setTouchable(Touchable.enabled);

                /* Do assignation */
                if (deepActor != null) {
                    // If nothing lies behind the kid, it stays the hovered actor.
                    hit = deepActor;
                }
            }

            /* If it is hovering an actor */
            if (hit != null && hit.getName() != null) {
                String labelName = languageMan.getCursorName(hit.getName());
                labelName = getLabelName(labelName);
                this.setCursor(CursorType.HIGHLIGHT, labelName);
                return true;
            }

            /* If there is no actor, check if it is hovering an exit zone */
            ZoneData exitZone = currentStage.getExitZone(stageCoords.x,
                    stageCoords.y);
            // Exit zones are checked only when no named actor is hit. The zone's cursorName
            // selects the atlas region directly.
            if (exitZone != null && exitZone.name != null) {
                this.setCursor(exitZone.cursorName, exitZone.name);
                return true;
            }
        }

        return false;
    }

    /** Return the label name depending on if an item is selected or not. */
    private String getLabelName(String pName) {

        LanguagesManager languageMan = LanguagesManager.getInstance();

        /* If any item is selected, adjust the cursor's label */
        Image itemSelected = HUDStage.getInstance().getItemSelected();
        // The use phrase is returned as built here; only the plain name is capitalized.
        if (itemSelected != null) {
            String use = languageMan.getUseLabel(itemSelected.getName(), pName);

            return use;
        }

        /* Otherwise return the capitalized name */
        return Tools.capitalize(pName);
    }

    /** Set the cursor image by region name and its label */
    public void setCursor(String pName, String pLabel) {
        // pName must be a region name in cursor.atlas. The CursorType overloads pass the
        // lowercased constant name, e.g. "highlight".
        TextureAtlas atlasHiDef =
                AssetsHandler.getTextureAtlas("gfx/hidef/cursor.atlas");
        TextureAtlas.AtlasRegion cursorRegion =
                atlasHiDef.findRegion(pName);
        mCursorImage.setDrawable(new TextureRegionDrawable(cursorRegion));

        mCursorLabel.setText(pLabel);
    }

    public void setCursor(CursorType pState, String pLabel) {
        // Locale.ROOT keeps the lowercasing independent of the device locale; under Turkish rules,
        // HIGHLIGHT would yield a dotless ı and miss its region.
        this.setCursor(pState.name().toLowerCase(Locale.ROOT), pLabel);
    }

    public void setCursor(CursorType pState) {
        this.setCursor(pState, "");
    }

    public void setDefaultCursor() {
        setCursor(CursorType.DEFAULT);
    }

    /**
     * Changes only the text; the cursor image is left as is.
     */
    public void setLabel(String pText) {
        mCursorLabel.setText(pText);
    }

    public void cleanLabel() {
        mCursorLabel.setText("");
    }

    public void hide() {
        mCursorImage.setVisible(false);
        mCursorLabel.setVisible(false);
    }

    public void show() {
        mCursorImage.setVisible(true);
        mCursorLabel.setVisible(true);
    }

    /** Describes the available states for the cursor */
    private enum CursorType {
        /** The cursor is under normal state */
        DEFAULT,
        /** The cursor is hovering an object in the scene */
        HIGHLIGHT,
    }
}
