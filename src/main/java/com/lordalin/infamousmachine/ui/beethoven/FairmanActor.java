/*
 * Controls the fair man's skeleton, whose idle and talk animations depend on whether mHasLost is
 * set. Before the loss, idle queues idle-1 then idle-2, and the listener restarts that pair when
 * the looked-up event arrives during idle-2 or laugh; after the loss, idle loops idle-loser.
 * angryAndLost() and doIdleLoser() set the flag, which nothing here clears, so every later idle
 * and talk uses the loser animations. talk() returns to idle after the speech time through a
 * delayed action that stopTalk() and doIdle() cancel.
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

public class FairmanActor extends Group implements Disposable {

    private SpineActor mCurrent;
    private boolean mHasLost = false;

    public FairmanActor() {
        final TextureAtlas fairman = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/fairman.atlas");

        setSize(500f, 550f);
        // Bottom centre at (1250, 400) with width 500 puts the group's x at 1000 and the skeleton
        // at its centre, x 250.
        setPosition(1250f, 400f, Align.bottom);

        final Array<AnimationMix> mixes = new Array<AnimationMix>();
        // Each mix entry carries 0.5 and links an idle to the animation talk() loops before the
        // loss. idle-1 and idle-loser are linked in both directions, idle-2 only towards it.
        mixes.add(new AnimationMix("idle-1", StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));
        mixes.add(new AnimationMix("idle-2", StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));
        mixes.add(new AnimationMix(StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), "idle-1", 0.5f));
        mixes.add(new AnimationMix("idle-loser", StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));
        mixes.add(new AnimationMix(StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), "idle-loser", 0.5f));

        mCurrent = new SpineActor("spine/beethoven/fairman.skel", "idle-1", 0.65f, true, mixes, fairman);
        mCurrent.setX(getWidth() / 2f);
        mCurrent.addListener(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                final String currentAnim = mCurrent.getAnimationName();
                if (TextRefIota._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(event) &&
                        ("idle-2".equals(currentAnim) || "laugh".equals(currentAnim)))
                    doIdle();
            }
        });
        addActor(mCurrent);

        doIdle();
    }

    /**
     * Uses addAnimation rather than setAnimation, so the idles are queued after whatever is
     * playing instead of cutting it off. Clearing actions first drops a pending return-from-talk
     * timer.
     */
    private void doIdle() {
        mCurrent.clearActions();
        if (!mHasLost) {
            mCurrent.addAnimation("idle-1", false, 0);
            mCurrent.addAnimation("idle-2", false, 0);
        } else {
            mCurrent.addAnimation("idle-loser", true, 0);
        }
    }

    public void angryAndLost() {
        mHasLost = true;
        // Plays giving-ticket once and queues the looping idle-loser to follow it.
        mCurrent.setAnimation("giving-ticket", false);
        mCurrent.addAnimation("idle-loser", true, 0);
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    public void doIdleLoser() {
        mHasLost = true;
        mCurrent.setAnimation("idle-loser", true);
    }

    public void stopTalk() {
        mCurrent.clearActions();
        doIdle();
    }

    public void talk(final float speechTime) {
        mCurrent.clearActions();
        // After the loss, talk-lose replaces the normal talk loop.
        if (mHasLost) {
            mCurrent.setAnimation("talk-lose", true);
        } else {
            mCurrent.setAnimation(StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), true);
        }
        mCurrent.addAction(Actions.delay(speechTime,
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        doIdle();
                    }
                })
        ));
    }
}
