/*
 * Places one Spine character at a fixed spot inside a scene2d Group and lets callers make it talk
 * for a given number of seconds. Its main animation is set only in the constructor. talk and
 * stopTalk use the setAnimation overload with a leading 1. talk also schedules stopTalk as a
 * delayed action on the child, and each call first clears the child's earlier actions.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed._u6e8_u6db_u6f7u6cbu6d7u6edu6d7u6e0u6dau6f9u6c1u6cb;
import unnamed._u6f5u6d5u6d3u6cdu6c4u6e0u6c3_u6e1_u6cdu6dcu6c0u6edu6ebu6d7u6e1u6c2u6ff;

/**
 * A nuno actor placed on the scene.
 */
public class NunoActor extends Group implements Disposable {

    private SpineActor mCurrent;

    public NunoActor() {
        super();
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/nuno.atlas");
        // With Align.bottom, (1850, 220) is the bottom-centre of the 240x420 box.
        setSize(240, 420);
        setPosition(1850, 220, Align.bottom);
        mCurrent = new SpineActor("spine/beethoven/nuno.skel",
                _u6f5u6d5u6d3u6cdu6c4u6e0u6c3_u6e1_u6cdu6dcu6c0u6edu6ebu6d7u6e1u6c2u6ff._ۤۘۻۀۭۜ۰_ۘ(1761995269), 0.6f, true, atlas);
        // Sets the child's x to half the width (120), under the bottom-centre point used above.
        mCurrent.setX(getWidth() / 2);
        addActor(mCurrent);
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    public void stopTalk() {
        mCurrent.clearActions();
        mCurrent.setAnimation(1, "talk-stop", true);
    }

    public void talk(float time) {
        // Cancels the timer from any earlier talk, so only the latest call decides when talking
        // stops.
        mCurrent.clearActions();
        mCurrent.setAnimation(1, _u6e8_u6db_u6f7u6cbu6d7u6edu6d7u6e0u6dau6f9u6c1u6cb.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), true);
        // The delay advances only while the child acts as part of this group.
        mCurrent.addAction(Actions.delay(time, Actions.run(new Runnable() {
            @Override
            public void run() {
                stopTalk();
            }
        })));
    }

}
