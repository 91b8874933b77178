package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;

import unnamed.StringBankFive;
import unnamed.MessageLookupF;

/**
 * Actor which represents one of the archer guys shooting arrows
 */
public class ArcherActor extends Group implements Disposable {


    /**
     * Max number of shoots per round.
     */
    private static final int MAX_SHOOTS = 3;

    /**
     * Spine actor with the current animation
     */
    private SpineActor mCurrent;

    /**
     * Archer type, also used as skin name (e.g. archer-1)
     */
    private String mType;

    /**
     * Current arrow number of the current turn
     */
    private int arrowCounter;




    /**
     * Actor constructor
     * @param pType archer type, also used as skin name
     * @param pScale scale of the actor.
     * @param pX actor x
     * @param pY actor y
     */
    public ArcherActor(String pType, float pScale, float pX, float pY) {
        // The atlas is loaded once here and shared by the skeleton built below.
        TextureAtlas avTextures = AssetsHandler.getTextureAtlas("gfx/hidef/newton/archers.atlas");

        this.setPosition(pX, pY, Align.bottom);

        mCurrent = new SpineActor("spine/newton/" + pType + StringBankFive._ۃۿۮ۲۳ۍ_ۃ۫۸یۅۆ۷ۄۀۉ۳_۠۱ۍہ(596674134), "idle-1", pScale,
                true, avTextures);
        // The skin name is the archer type itself, so every type needs a matching skin in the
        // skeleton.
        mCurrent.setSkin(pType);
        addActor(mCurrent);

        mType = pType;

        // The arrow sequence starts from the number of "use_horn" events recorded so far. A count
        // of 3 or more makes the first shot wrap to 1.
        arrowCounter = GameProgress.countEvent("use_horn");

    }



    /**
     * Plays sound for the current archer
     */
    private void playSound() {
        // Any type other than "archer-1" gets the second sound.
        if ( "archer-1".equals(mType) ) {
            AudioPlayer.getInstance().playSound("sfx/newton/arrow_1");
        } else {
            AudioPlayer.getInstance().playSound("sfx/newton/arrow_2");
        }
    }


    /**
     * Disposable implementation
     */
    @Override
    public void dispose() {
        mCurrent.dispose();
    }


    /**
     * Shoots and returns arrow number.
     * @return arrow number.
     */
    public int shoot() {
        // The counter cycles 1, 2, 3, 1, ... Starting at 0, three shots return 1, 2 and 3, and the
        // fourth returns 1 again.
        if ( arrowCounter < MAX_SHOOTS ) {
            arrowCounter++;
        } else {
            arrowCounter = 1;
        }

        mCurrent.setAnimation(MessageLookupF._ۉ۟ۤ۬ۮۆۏ(281091259), false, new Callback<String>() {
            @Override
            public void onCallback(String pReason) {
                // The sound fires on the animation's own "sound-arrow" event, so it stays in sync
                // with the release.
                if ("sound-arrow".equals(pReason)) {
                    playSound();
                }
            }
        });

        return arrowCounter;
    }




}
