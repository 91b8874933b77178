/*
 * Wraps one Spine skeleton in a scene2d group at a fixed spot in the scene and exposes named poses
 * that switch its animation. talk() either loops a given animation until stopTalk() is called, or
 * loops talk-right and returns to idle after the speech time through a delayed action on the
 * skeleton. Both talk() and stopTalk() clear pending actions first, so an older timer cannot cut a
 * newer pose short.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.IndexForwarder24;

public class DoctorActor extends Group implements Disposable {

    private SpineActor mCurrent;

    public DoctorActor() {
        final TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/doctor.atlas");

        // Size is set before the bottom-aligned position because the alignment uses it. The bottom
        // centre lands at (2750, 340), and with width 200 that puts the group's x at 2650.
        setSize(200f, 450f);
        setPosition(2750f, 340f, Align.bottom);

        mCurrent = new SpineActor("spine/beethoven/doctor.skel", "idle-1", 0.55f, true, atlas);
        // Places the skeleton's x at the group's horizontal centre, 100.
        mCurrent.setX(getWidth() / 2f);
        addActor(mCurrent);

        doIdle();
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    public void doIdle() {
        mCurrent.setAnimation("idle-1", true);
    }

    public void prescription() {
        mCurrent.setAnimation("giving-prescription", false);
    }

    public void scared() {
        mCurrent.setAnimation(IndexForwarder24.ۍ۵ۮۣۿۮۋۭۣۦۨ۱ۭۛۑ۷_ۈێ۹ۙۿۙ(332142483), false);
    }

    public void stopTalk() {
        mCurrent.clearActions();
        doIdle();
    }

    public void talk(final String animation, final float speechTime) {
        mCurrent.clearActions();
        if (animation == null) {
            mCurrent.setAnimation("talk-right", true);
            mCurrent.addAction(Actions.delay(speechTime,
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            doIdle();
                        }
                    })
            ));
        } else {
            mCurrent.setAnimation(animation, true);
        }
    }
}
