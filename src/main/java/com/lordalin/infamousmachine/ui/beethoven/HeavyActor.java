/*
 * Runs the heavy's skeleton through an idle cycle: idle-1 once, followed by idle-3 or idle-2,
 * alternating per call. A listener restarts the cycle when the looked-up event arrives during
 * either alternate idle. scare() loops a looked-up animation whose callback returns to idle on the
 * same event. talk() loops another animation and returns after the speech time through a delayed
 * action on the skeleton.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.IndexForwarder24;
import unnamed.StringLookup147;
import unnamed.TextRefIota;

public class HeavyActor extends Group implements Disposable {

    private SpineActor mCurrent;
    private boolean switchIdle;

    public HeavyActor() {
        final TextureAtlas heavy = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/th-pj-1.atlas");

        setSize(250f, 250f);
        // Bottom centre at (3040, 550) with width 250 puts the group's x at 2915 and the skeleton
        // at its centre, x 125.
        setPosition(3040f, 550f, Align.bottom);

        mCurrent = new SpineActor("spine/beethoven/th-pj-1.skel", "idle-1", 0.35f, true, heavy);
        mCurrent.setX(getWidth() / 2f);
        mCurrent.addListener(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                final String currentAnim = mCurrent.getAnimationName();
                if (TextRefIota._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(event) &&
                        ("idle-2".equals(currentAnim) || "idle-3".equals(currentAnim)))
                    doIdle();
            }
        });
        addActor(mCurrent);

        doIdle();
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    public void doIdle() {
        // The choice is read before toggling. So the constructor's first call, with the field
        // false, picks idle-3, and the next call picks idle-2.
        final String idleAnim = switchIdle ? "idle-2" : "idle-3";
        switchIdle = !switchIdle;
        mCurrent.setAnimation("idle-1", false);
        mCurrent.addAnimation(idleAnim, false, 0);
    }

    public void scare() {
        mCurrent.setAnimation(IndexForwarder24.ۍ۵ۮۣۿۮۋۭۣۦۨ۱ۭۛۑ۷_ۈێ۹ۙۿۙ(332142483), true, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if (TextRefIota._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(event))
                    doIdle();
            }
        });
    }

    public void talk(final float speechTime) {
        // Clearing actions first drops a return timer left by an earlier talk(), so it cannot end
        // this one early.
        mCurrent.clearActions();
        mCurrent.setAnimation(StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), true);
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
