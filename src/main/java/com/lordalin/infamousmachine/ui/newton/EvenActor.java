/*
 * Wraps a small-scale Spine character at a fixed position, with idle-1 looping as its base
 * animation and talking handled on track 1. talk loops the looked-up animation on that track and
 * schedules stopTalk after pTime. stopTalk cancels the pending timer and switches track 1 to a
 * looping talk-stop.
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
 * Even character actor
 */
public class EvenActor extends Group implements Disposable {


    private SpineActor mCurrent;





    public EvenActor() {
        TextureAtlas avTextures = AssetsHandler.getTextureAtlas("gfx/hidef/newton/even.atlas");

        // The size is set first so Align.bottom puts the bottom-centre at (4700, 590), with the
        // left edge at 4625.
        this.setSize(150, 220);
        this.setPosition(4700, 590, Align.bottom);

        mCurrent = new SpineActor("spine/newton/even.skel", "idle-1", 0.35f, true, avTextures);
        // Centres the Spine actor horizontally in the 150-wide group, at x = 75.
        mCurrent.setX(getWidth()/2f);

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
        // Cancels the delayed stop left by talk, so a manual stop is not repeated later.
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
