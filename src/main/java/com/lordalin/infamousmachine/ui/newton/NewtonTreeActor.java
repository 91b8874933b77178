/*
 * Shows one Spine skeleton, built from the newton atlas and the tree skeleton file, inside a fixed
 * 300×500 group, and switches its animation on request. Idle loops, while the fall, look, sit and
 * stand animations play once. talk loops an animation until a timer on the skeleton actor returns
 * it to idle. talk and stopTalk clear that actor's actions first, so only the latest talk timer
 * can fire, and dispose frees the skeleton actor.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.StringLookup147;
import unnamed.LabelLookup153;

public class NewtonTreeActor extends Group implements Disposable {
    private SpineActor mCurrent;

    public NewtonTreeActor() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/newton.atlas");
        setSize(300, 500);
        // Align.bottom puts the group's bottom-centre at (1765, 230), so with width 300 its left
        // edge lands at x = 1765 - 150 = 1615.
        setPosition(1765, 230, Align.bottom);
        mCurrent = new SpineActor("spine/newton/newton-tree.skel", "idle-1", 0.55f, true, atlas);
        // Centres the skeleton in the group: x = 300 / 2 = 150.
        mCurrent.setX(getWidth() / 2);
        mCurrent.setFlipX(true);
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

    public void fallApple(Callback<String> callback) {
        mCurrent.setAnimation("fall-2", false, callback);
    }

    public void lookAtArrow() {
        // Events other than the disrupt marker are ignored; on that marker, each of the two voice
        // clips has an equal chance.
        mCurrent.setAnimation(LabelLookup153.label(544252551), false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("sound-disrupt".equals(event)) {
                    String sound = MathUtils.randomBoolean() ? "disrupt_1" : "disrupt_2";
                    AudioPlayer.getInstance().playVoice("vfx/newton/newton/" + sound);
                }
            }
        });
    }

    public void sitDown() {
        mCurrent.setAnimation("sit-down", false);
    }

    public void standUp() {
        mCurrent.setAnimation("stand-up", false);
    }

    public void stopTalk() {
        // Drops a pending talk timer so it cannot call doIdle again later.
        mCurrent.clearActions();
        doIdle();
    }
    public void talk(String animation, float duration) {
        mCurrent.clearActions();
        // With a null animation, the shared default animation is used instead.
        if (animation == null)
            mCurrent.setAnimation(StringLookup147.lookup(169000868), true);
        else
            mCurrent.setAnimation(animation, true);
        // After duration seconds, the talk loop is replaced by the idle animation.
        mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable() {
            @Override
            public void run() {
                doIdle();
            }
        })));
    }
}
