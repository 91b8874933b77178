/*
 * Wraps a Spine character at a fixed position, with idle-1 looping as its base animation and
 * talking layered on track 1. talk loops the looked-up animation on track 1 and schedules stopTalk
 * after pTime. stopTalk cancels any pending timer and switches track 1 to a looping talk-stop.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.StringLookup147;

/**
 * Douglas character actor
 */
public class DouglasActor extends Group implements Disposable {



    /**
     * Current animation actor
     */
    private SpineActor mCurrent;




    /**
     * Actor constructor
     */
    public DouglasActor() {
        TextureAtlas avTextures = AssetsHandler.getTextureAtlas("gfx/hidef/newton/douglas.atlas");

        // The size is set first so Align.bottom puts the bottom-centre at (2080, 320), with the
        // left edge at 1800.
        this.setSize(560, 550);
        this.setPosition(2080, 320, Align.bottom);

        mCurrent = new SpineActor("spine/newton/douglas.skel", "idle-1", 0.7f, true, avTextures);
        // Places the Spine actor 40 px right of the group's centre: 560 / 2 + 40 = 320.
        mCurrent.setX(getWidth()/2f + 40);

        addActor(mCurrent);

    }




    /**
     * Disposable implementation
     */
    @Override
    public void dispose() {
        mCurrent.dispose();
    }



    /**
     * Stops talking on the talk track.
     */
    public void stopTalk() {
        // Cancels the timer from talk, so an early stop is not followed by a second one.
        mCurrent.clearActions();
        mCurrent.setAnimation(1, "talk-stop", true);
    }


    /**
     * Makes talking.
     * @param pTime talking time.
     */
    public void talk(float pTime) {
        // Clearing first keeps an older talk's timer from ending this one early.
        mCurrent.clearActions();
        mCurrent.setAnimation(1, StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), true);
        mCurrent.addAction(
                Actions.delay(pTime,
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                stopTalk();
                            }
                        }))
        );
    }





}
