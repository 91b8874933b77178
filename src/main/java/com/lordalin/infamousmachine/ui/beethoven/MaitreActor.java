/*
 * Shows one Spine-animated character as a scene2d Group at a fixed spot and gives it one method
 * per gesture. Each gesture swaps the animation on the single SpineActor child. The gestures given
 * mIdleCallback go back to the idle animation once that callback sees its matching event; the
 * others stay as they are until another call. talk starts a speaking animation through the
 * setAnimation overload that takes a leading 1, and a delayed action on the child later calls
 * stopTalk.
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

import unnamed._u6dau6c8u6e5u6d1u6e3u6c3u6f0u6c0u6eau6f8u6d6u6e4u6f6u6e3_u6c6u6d5u6cfu6d6;
import unnamed._u6dfu6dfu6e2u6cau6f9u6fcu6d0u6fcu6c2u6fau6f2u6efu6fbu6ca;
import unnamed._u6e8_u6db_u6f7u6cbu6d7u6edu6d7u6e0u6dau6f9u6c1u6cb;
import unnamed._u6f2u6c6u6cbu6d9u6c0u6c1_u6f9_u6d5u6f6u6dcu6dcu6e4;
import unnamed._u6f3u6f8u6e5u6fcu6f2u6f7u6f3u6c6u6c6;
import unnamed.u6c8u6d7u6d6u6e6u6fcu6f5u6c5u6e0u6c4u6eeu6efu6edu6c1u6edu6e4u6f9u6d2u6c4;

/**
 * A maitre-guy actor placed on the scene.
 */
public class MaitreActor extends Group implements Disposable {

    private SpineActor mCurrent;
    /**
     * Shared by gaveTopHat, notPass and readTicket. When the SpineActor reports the event string
     * that matches the helper's value, it calls doIdle, so those gestures fall back to idle on
     * their own.
     */
    private Callback<String> mIdleCallback = new Callback<String>() {
        @Override
        public void onCallback(String event) {
            if (_u6f3u6f8u6e5u6fcu6f2u6f7u6f3u6c6u6c6._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(event)) {
                doIdle();
            }
        }
    };

    public MaitreActor() {
        super();
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/maitre.atlas");
        // The box is 200x340. With Align.bottom, (1250, 430) is the bottom-centre point of the
        // group, not its bottom-left corner.
        setSize(200, 340 );
        setPosition(1250, 430, Align.bottom);
        // The animation string passed here is the same one doIdle sets.
        mCurrent = new SpineActor("spine/beethoven/maitre.skel",
                _u6dau6c8u6e5u6d1u6e3u6c3u6f0u6c0u6eau6f8u6d6u6e4u6f6u6e3_u6c6u6d5u6cfu6d6._ۛېێ_ۀۦۀ۶ێۺ(1818531420), 0.35f,true, atlas);
        // Sets the child's x to half the group width (100), the same centre that Align.bottom used
        // to place the group.
        mCurrent.setX(getWidth() / 2);
        addActor(mCurrent);
        doIdle();
    }

    private void doIdle() {
        mCurrent.setAnimation(_u6dau6c8u6e5u6d1u6e3u6c3u6f0u6c0u6eau6f8u6d6u6e4u6f6u6e3_u6c6u6d5u6cfu6d6._ۛېێ_ۀۦۀ۶ێۺ(1818531420), true);
    }

    @Override
    public void dispose() {
        // Only the child is disposed; the atlas comes from AssetsHandler and is not released here.
        mCurrent.dispose();
    }

    public void gaveTopHat() {
        mCurrent.setAnimation("galera-2", false, mIdleCallback);
    }

    public void giveTopHat() {
        // There is no callback, so nothing here returns to idle afterwards; a later gesture call
        // has to replace this animation.
        mCurrent.setAnimation(_u6dfu6dfu6e2u6cau6f9u6fcu6d0u6fcu6c2u6fau6f2u6efu6fbu6ca._ەۣۻہ۱(725599304), false);
    }

    public void notPass() {
        mCurrent.setAnimation("not-pass", false, mIdleCallback);
    }

    public void readTicket() {
        mCurrent.setAnimation(u6c8u6d7u6d6u6e6u6fcu6f5u6c5u6e0u6c4u6eeu6efu6edu6c1u6edu6e4u6f9u6d2u6c4._ۭ_۶ۜۙۘ۶ۜ۫ۋۤ_(75726995), false, mIdleCallback);
    }

    public void stopTalk() {
        // Clears any pending delayed stopTalk so a timer from an earlier talk cannot fire after
        // this one.
        mCurrent.clearActions();
        mCurrent.setAnimation(1, "talk-stop", true);
    }

    public void talk(float time) {
        // Clearing first cancels an earlier talk's timer. Example: talk(5) at t=0 and then talk(1)
        // at t=1 stops at t=2, not at t=5.
        mCurrent.clearActions();
        mCurrent.setAnimation(1, _u6e8_u6db_u6f7u6cbu6d7u6edu6d7u6e0u6dau6f9u6c1u6cb.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), true);
        // The delay counts down only while mCurrent acts, which it does as a child of this group.
        mCurrent.addAction(Actions.delay(time, Actions.run(new Runnable() {
            @Override
            public void run() {
                stopTalk();
            }
        })));
    }

    public void yelling() {
        mCurrent.setAnimation(_u6f2u6c6u6cbu6d9u6c0u6c1_u6f9_u6d5u6f6u6dcu6dcu6e4.ۑۦ۴ەۇ_(483558393), false);
    }
}
