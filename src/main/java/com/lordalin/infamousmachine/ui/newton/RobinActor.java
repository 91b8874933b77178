/*
 * Drives a Spine archer figure that cycles through idle poses, talks, and runs a four-step
 * shooting chain. A listener on the skeleton restarts the idle cycle when a matching event arrives
 * while idle-3, idle-4 or shoot-end is playing. Because of this, both the idle chain and the shot
 * chain loop back into idling without a timer. The same listener plays the arrow sound on
 * sound-arrow. The mix list gives each listed animation pair a 0.5 value when the skeleton is
 * built.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.model.AnimationMix;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.StringLookup147;
import unnamed.TextRefIota;

public class RobinActor extends Group implements Disposable {
    private SpineActor mCurrent;
    /**
     * Starts false, so the first idle cycle ends with idle-4 and the next with idle-3.
     */
    private boolean switchIdle;

    public RobinActor() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/robin.atlas");
        setSize(250, 450);
        setPosition(1670, 252, Align.bottom);
        Array<AnimationMix> mixes = new Array<AnimationMix>();
        mixes.add(new AnimationMix("idle-1", StringLookup147.lookup(169000868), 0.5f));
        mixes.add(new AnimationMix("idle-3", StringLookup147.lookup(169000868), 0.5f));
        mixes.add(new AnimationMix("idle-4", StringLookup147.lookup(169000868), 0.5f));
        mixes.add(new AnimationMix(StringLookup147.lookup(169000868), "idle-1", 0.5f));
        mixes.add(new AnimationMix("idle-1", "idle-1", 0.5f));
        mixes.add(new AnimationMix("idle-3", "idle-1", 0.5f));
        mixes.add(new AnimationMix("idle-4", "idle-1", 0.5f));
        mixes.add(new AnimationMix("idle-1", "shoot-1", 0.5f));
        mCurrent = new SpineActor("spine/newton/robin.skel", "idle-1", 0.55f, true, mixes, atlas);
        mCurrent.setX(getWidth() / 2);
        mCurrent.addListener(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                String name = mCurrent.getAnimationName();
                if (("idle-3".equals(name) || "idle-4".equals(name) || "shoot-end".equals(name)) && TextRefIota.textRef(1539119832).equals(event))
                    doIdle();
                else if ("sound-arrow".equals(event))
                    AudioPlayer.getInstance().playSound("sfx/newton/arrow_robin");
            }
        });
        addActor(mCurrent);
        doIdle();
    }

    // Alternates the trailing idle animation on each call
    private void doIdle() {
        // Example: the first call queues idle-1, idle-1, idle-4. The listener's next restart
        // queues idle-1, idle-1, idle-3, and the two endings keep alternating.
        String second = switchIdle ? "idle-3" : "idle-4";
        switchIdle = !switchIdle;

        mCurrent.setAnimation("idle-1", false);
        mCurrent.addAnimation("idle-1", false, 0);
        mCurrent.addAnimation(second, false, 0);
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    public void setToShoot() {
        // Looping idle-1 replaces the cycle. The listener only restarts on idle-3, idle-4 or
        // shoot-end, so the figure holds this pose until shoot is called.
        mCurrent.setAnimation("idle-1", true);
    }

    public void shoot() {
        mCurrent.setAnimation("shoot-1", false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if ("sound-arrow-stretching".equals(event))
                    AudioPlayer.getInstance().playSound("sfx/newton/arrow-stretching");
            }
        });
        mCurrent.addAnimation("shoot-2", false, 0);
        mCurrent.addAnimation("shoot-3", false, 0);
        // shoot-end is one of the animations the constructor's listener watches, so finishing the
        // shot returns to the idle cycle.
        mCurrent.addAnimation("shoot-end", false, 0);
    }

    public void stopTalk() {
        mCurrent.clearActions();
        doIdle();
    }

    public void talk(float duration) {
        // Cancels an earlier talk timer so it cannot end this talk early.
        mCurrent.clearActions();
        mCurrent.setAnimation(StringLookup147.lookup(169000868), true);
        mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable() {
            @Override
            public void run() {
                doIdle();
            }
        })));
    }
}
