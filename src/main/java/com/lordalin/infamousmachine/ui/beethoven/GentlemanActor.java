/*
 * Plays the gentleman's skeleton in an idle cycle: idle-1 once, followed by idle-2. The listener
 * restarts the cycle when the looked-up event arrives during idle-2. nagging() and scare() each
 * loop a looked-up animation and pass their own callback, which returns to idle on that same event
 * whatever animation is playing.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.IndexForwarder24;
import unnamed.TextRefIota;
import unnamed.StringLookupPapa2;

public class GentlemanActor extends Group implements Disposable {

    private SpineActor mCurrent;

    public GentlemanActor() {
        final TextureAtlas gentleman = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/th-pj-3.atlas");

        // No size is set, so the width is 0. Bottom-aligned positioning therefore leaves the
        // group's x at 2200, and the skeleton's x at 0.
        setPosition(2200f, 540f, Align.bottom);

        mCurrent = new SpineActor("spine/beethoven/th-pj-3.skel", "idle-1", 0.35f, true, gentleman);
        mCurrent.setX(getWidth() / 2f);
        mCurrent.addListener(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                final String currentAnim = mCurrent.getAnimationName();
                if (TextRefIota._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(event) && "idle-2".equals(currentAnim))
                    doIdle();
            }
        });
        addActor(mCurrent);

        doIdle();
    }

    private void doIdle() {
        // Starting idle-1 with setAnimation cuts off any nagging or scare loop before idle-2 is
        // queued behind it.
        mCurrent.setAnimation("idle-1", false);
        mCurrent.addAnimation("idle-2", false, 0);
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    public void nagging() {
        // The animation loops, so leaving it depends on the callback seeing the looked-up event.
        mCurrent.setAnimation(StringLookupPapa2._۷ۀ۳ۖۿۻۜ۠ۃۿ(545341234), true, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if (TextRefIota._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(event))
                    doIdle();
            }
        });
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
}
