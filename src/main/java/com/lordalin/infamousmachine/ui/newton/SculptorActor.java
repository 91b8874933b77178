/*
 * Animates a Spine sculptor who chisels in a four-pose idle chain, can step aside, and talks on a
 * second track. The constructor's listener restarts the chain when a matching event comes in
 * during idle-4. It also plays one of two chisel sounds on each sound-hit event. move flips the
 * figure and walks the group away with a group action, and backToWork undoes those changes: flip,
 * position and the idle chain.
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

import unnamed.ColorMessages;
import unnamed.StringLookup147;
import unnamed.TextRefIota;
import unnamed.IndexStringLookup29;

public class SculptorActor extends Group implements Disposable {
    private SpineActor mCurrent;

    public SculptorActor() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/sculptor.atlas");
        setSize(300, 500);
        // Bottom-centre at (1800, 480); with width 300, the group's left edge is x = 1650, the
        // spot backToWork returns to.
        setPosition(1800, 480, Align.bottom);

        mCurrent = new SpineActor("spine/newton/sculptor.skel", "idle-1", 0.6f, true, atlas);
        mCurrent.setX(getWidth() / 2);
        mCurrent.addListener(new Callback<String>() {
            @Override
            public void onCallback(final String event) {
                if ("idle-4".equals(mCurrent.getAnimationName()) && TextRefIota.textRef(1539119832).equals(event)) {
                    doIdle();
                }
                else if ("sound-hit".equals(event)) {
                    chiselSound();
                }
            }
        });
        addActor(mCurrent);

        doIdle();
    }

    private void chiselSound() {
        // Each chisel clip has an even chance per hit.
        if (MathUtils.randomBoolean())
            AudioPlayer.getInstance().playSound("sfx/newton/chisel_1");
        else
            AudioPlayer.getInstance().playSound("sfx/newton/chisel_2");
    }

    private void doIdle() {
        mCurrent.setAnimation("idle-1", false);
        mCurrent.addAnimation("idle-2", false, 0);
        mCurrent.addAnimation("idle-3", false, 0);
        mCurrent.addAnimation("idle-4", false, 0);
    }

    public void backToWork() {
        mCurrent.setFlipX(false);
        setPosition(1800, 480, Align.bottom);
        doIdle();
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    public void move() {
        mCurrent.setAnimation("arms-down", false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                // Only the matching event reacts. The walk is added to the group, not the
                // skeleton, so the clearActions calls on the skeleton in talk and stopTalk cannot
                // cancel it.
                if (TextRefIota.textRef(1539119832).equals(event)) {
                    mCurrent.setFlipX(true);
                    SculptorActor.this.addAction(Actions.sequence(
                            Actions.moveBy(-300, -20, 1.0f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    mCurrent.setAnimation(IndexStringLookup29.byIndex(2048931129), true);
                                }
                            })
                    ));
                }
            }
        });
        // Queued after arms-down and looping. It holds until the event above and the following 1 s
        // move have both passed, and then another loop replaces it.
        mCurrent.addAnimation(ColorMessages.message(1776977683), true, 0);
    }

    public void stopTalk() {
        mCurrent.clearActions();
        mCurrent.setAnimation(1, "talk-stop", true);
    }

    public void talk(float duration) {
        mCurrent.clearActions();
        // Runs on track 1, and after duration, stopTalk switches that track to the talk-stop loop;
        // clearing actions first cancels any earlier timer.
        mCurrent.setAnimation(1, StringLookup147.lookup(169000868), true);
        mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable() {
            @Override
            public void run() {
                stopTalk();
            }
        })));
    }
}
