/*
 * Places a Spine-animated figure on the stage that cycles through three idle animations, and
 * switches to a looping speech animation for a set time. The constructor registers blend times,
 * builds the SpineActor, attaches an event listener and starts the idle chain. The listener
 * restarts that chain whenever an event matching TextRefIota.lookup(1539119832) arrives during
 * "idle-3". talk and stopTalk both clear the SpineActor's pending actions first, so a delayed
 * return to idle from an earlier talk cannot end a newer one early.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.model.AnimationMix;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.StringLookup147;
import unnamed.TextRefIota;

public class IngoActor extends Group implements Disposable {

    private SpineActor mCurrent;

    public IngoActor() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/ingo.atlas");

        setSize(220f, 500f);
        // With Align.bottom the point is the bottom centre, so the 220-wide group spans x 1490 to
        // 1710 and starts at y 220.
        setPosition(1600, 220f, Align.bottom);

        Array<AnimationMix> mixes = new Array<>();
        // Each idle animation blends into the StringLookup147 animation over 0.5 seconds, and that
        // animation blends back into "idle-1".
        mixes.add(new AnimationMix("idle-1", StringLookup147.lookup(169000868), 0.5f));
        mixes.add(new AnimationMix("idle-2", StringLookup147.lookup(169000868), 0.5f));
        mixes.add(new AnimationMix("idle-3", StringLookup147.lookup(169000868), 0.5f));
        mixes.add(new AnimationMix(StringLookup147.lookup(169000868), "idle-1", 0.5f));

        mCurrent = new SpineActor("spine/beethoven/ingo.skel", "idle-1", 0.65f, false, mixes, atlas);
        // Centres the skeleton in the group: 220 / 2 puts it at x 110.
        mCurrent.setX(getWidth()/2f);
        mCurrent.addListener(new Callback<String>() {
            @Override
            public void onCallback(String value) {
                if ("idle-3".equals(mCurrent.getAnimationName())
                        && TextRefIota.lookup(1539119832).equals(value)) {
                    doIdle();
                }
            }
        });
        addActor(mCurrent);

        doIdle();
    }

    /**
     * Restarts at "idle-1" and queues "idle-2" then "idle-3" with no delay; the listener calls
     * this again after "idle-3", so the chain repeats.
     */
    private void doIdle() {
        mCurrent.setAnimation("idle-1", false);
        mCurrent.addAnimation("idle-2", false, 0f);
        mCurrent.addAnimation("idle-3", false, 0f);
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    public void stopTalk() {
        mCurrent.clearActions();
        doIdle();
    }

    public void talk(float duration) {
        mCurrent.clearActions();
        // Without the clearActions above, a delay left by an earlier call could fire doIdle during
        // this speech.
        mCurrent.setAnimation(StringLookup147.lookup(169000868), true);
        mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable() {
            @Override
            public void run() {
                doIdle();
            }
        })));
    }
}
