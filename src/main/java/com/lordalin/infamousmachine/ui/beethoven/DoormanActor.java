/*
 * Drives the doorman skeleton through an idle cycle, a talk loop and a step-back move inside a
 * scene2d group. Each idle cycle plays the animation looked up from TextSlot07 once and queues
 * idle-2 or idle-3, alternating per call. A listener restarts the cycle when the looked-up event
 * arrives during idle-2, idle-3 or step-back. talk() loops the StringLookup147 animation and
 * schedules a return to idle after the speech time, and stopTalk() cancels that schedule and
 * returns at once. setScale is redirected to the skeleton, which therefore also receives the scale
 * action run by stepBack().
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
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
import unnamed.TextSlot07;

public class DoormanActor extends Group implements Disposable {

    private SpineActor mCurrent;
    private boolean switchIdle;

    public DoormanActor() {
        final TextureAtlas doorman = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/doorman.atlas");

        setSize(320f, 420f);
        setPosition(1250f, 450f, Align.bottom);

        // Each mix entry pairs two animation names with 0.5. Together they cover switching between
        // the idles and the animation talk() loops, in both directions.
        final Array<AnimationMix> mixes = new Array<AnimationMix>();
        mixes.add(new AnimationMix(TextSlot07._ۤۘۻۀۭۜ۰_ۘ(1761995269), StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));
        mixes.add(new AnimationMix("idle-2", StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));
        mixes.add(new AnimationMix("idle-3", StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));
        mixes.add(new AnimationMix(StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), TextSlot07._ۤۘۻۀۭۜ۰_ۘ(1761995269), 0.5f));

        mCurrent = new SpineActor("spine/beethoven/doorman.skel", TextSlot07._ۤۘۻۀۭۜ۰_ۘ(1761995269), 0.33f, true, mixes, doorman);
        mCurrent.setX(getWidth() / 2f);
        mCurrent.addListener(new Callback<String>() {
            @Override
            public void onCallback(String event) {
                final String currentAnim = mCurrent.getAnimationName();
                if (TextRefIota._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(event) &&
                        ("idle-2".equals(currentAnim) || "idle-3".equals(currentAnim) || "step-back".equals(currentAnim)))
                    doIdle();
            }
        });
        addActor(mCurrent);

        doIdle();
    }

    private void doIdle() {
        // Toggled before posting, so the constructor's first call turns false into true and starts
        // with idle-2. The runnable reads the field when it runs, not when it is posted, and runs
        // on the render thread outside the listener callback that may have called this.
        switchIdle = !switchIdle;
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                final String idleAnim = switchIdle ? "idle-2" : "idle-3";
                mCurrent.setAnimation(TextSlot07._ۤۘۻۀۭۜ۰_ۘ(1761995269), false);
                mCurrent.addAnimation(idleAnim, false, 0);
            }
        });
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    /**
     * Tests only horizontal overlap with the viewport, and the actor must be on a stage. Example:
     * camera x 1000 and viewport width 800 give the range 600 to 1400. The group's x 1090 and
     * width 320 overlap that range, so the result is true.
     */
    public boolean inCamera() {
        final Camera camera = getStage().getCamera();
        final float leftCamera = camera.position.x - camera.viewportWidth / 2f;
        final float rightCamera = camera.position.x + camera.viewportWidth / 2f;
        return getX() + getWidth() >= leftCamera && getX() <= rightCamera;
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        mCurrent.setScale(scaleX, scaleY);
    }

    /**
     * Applies stepBack()'s end state at once. It lifts the skeleton 50 inside the group rather
     * than moving the group, and scales it to 0.9.
     */
    public void setStepBack() {
        mCurrent.setPosition(mCurrent.getX(), mCurrent.getY() + 50f);
        setScale(0.9f, 0.9f);
    }

    public void stepBack() {
        // After a 0.5 s delay, the group rises 50 while scaling to 0.9 over 0.5 s. The step-back
        // animation starts immediately, and its event returns the doorman to idle through the
        // listener.
        addAction(Actions.sequence(Actions.delay(0.5f), Actions.parallel(
                Actions.moveBy(0f, 50f, 0.50f),
                Actions.scaleTo(0.9f, 0.9f, 0.50f))));
        mCurrent.setAnimation("step-back", false);
    }

    public void stopTalk() {
        mCurrent.clearActions();
        doIdle();
    }

    public void talk(final float speechTime) {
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
