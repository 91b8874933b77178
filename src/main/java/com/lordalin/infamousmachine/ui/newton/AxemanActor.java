/*
 * Runs one Spine-animated character at a fixed scene position. It cycles through four idle
 * animations in a chain, and restarts the chain when idle-4 raises the event that the listener
 * checks for. The same listener turns Spine events into chop and knock sounds, but only while the
 * group overlaps the stage camera's horizontal view. talk loops the animation returned by the
 * StringLookup147 call and schedules a return to the idle chain after a delay. stopTalk cancels
 * that delay and returns to idle at once. chopHand plays the chop-hand animation once.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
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

/**
 * Axe man actor
 */
public class AxemanActor extends Group implements Disposable {


    /**
     * Current animation actor
     */
    private SpineActor mCurrent;


    /**
     * Actor constructor
     */
    public AxemanActor() {
        TextureAtlas avTextures = AssetsHandler.getTextureAtlas("gfx/hidef/newton/axeman.atlas");

        // The size is set before the bottom-aligned position, so Align.bottom can use the 400
        // width: (2620, 270) becomes the bottom-centre point, and the left edge lands at x = 2420.
        this.setSize(400, 480);
        this.setPosition(2620, 270, Align.bottom);

        // Each entry pairs two animation names with 0.5f. The list covers the transitions between
        // the four idles, chop-hand and the looked-up animation, and SpineActor receives it at
        // construction.
        Array<AnimationMix> lvMix = new Array<AnimationMix>();
        lvMix.add(new AnimationMix("idle-1", StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));
        lvMix.add(new AnimationMix("idle-2", StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));
        lvMix.add(new AnimationMix("idle-3", StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));
        lvMix.add(new AnimationMix("idle-4", StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));
        lvMix.add(new AnimationMix(StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), "idle-1", 0.5f));
        lvMix.add(new AnimationMix("idle-1", "chop-hand", 0.5f));
        lvMix.add(new AnimationMix("idle-2", "chop-hand", 0.5f));
        lvMix.add(new AnimationMix("idle-3", "chop-hand", 0.5f));
        lvMix.add(new AnimationMix("idle-4", "chop-hand", 0.5f));
        lvMix.add(new AnimationMix("chop-hand", StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), 0.5f));

        mCurrent = new SpineActor("spine/newton/axeman.skel", "idle-1", 0.65f, true, lvMix, avTextures);
        // Centres the Spine actor horizontally inside the 400-wide group, at local x = 200.
        mCurrent.setX(getWidth()/2f);

        mCurrent.addListener(new Callback<String>() {
            @Override
            public void onCallback(String pReason) {
                // The chain restarts only when the matched event comes from idle-4, so the same
                // event raised by other animations is ignored.
                if ( "idle-4".equals(mCurrent.getAnimationName()) && TextRefIota._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals
                        (pReason)) {
                    doIdle();
                } else if ("sound-chop".equals(pReason)) {
                    chopSound();
                } else if ("sound-knock".equals(pReason)) {
                    knockSound();
                }
            }
        });

        addActor(mCurrent);

        // Starts the idle chain. Without this call the actor would stay on the constructor's
        // idle-1 animation.
        doIdle();

    }


    /**
     * Plays chop sound if inside of camera
     */
    private void chopSound() {
        // The sound is skipped while the group is off screen, so an axeman scrolled out of view
        // stays silent.
        if (!inCamera()) {
            return;
        }

        // Picks one of the two chop samples with equal chance.
        if ( MathUtils.randomBoolean() ) {
            AudioPlayer.getInstance().playSound("sfx/newton/chop_wood_1");
        } else {
            AudioPlayer.getInstance().playSound("sfx/newton/chop_wood_2");
        }

    }






    /**
     * Default idles
     * Idle-1, idle-2, idle-3, idle-4
     */
    private void doIdle() {
        // setAnimation replaces what is playing, and the other idles are queued behind it. None of
        // them loops, so only the listener's reaction to idle-4 keeps the cycle going.
        mCurrent.setAnimation("idle-1", false);
        mCurrent.addAnimation("idle-2", false, 0f);
        mCurrent.addAnimation("idle-3", false, 0f);
        mCurrent.addAnimation("idle-4", false, 0f);
    }


    /**
     * Checks if current actor is inside of camera
     * @return true if it is visible
     */
    private boolean inCamera() {
        // getStage() is dereferenced directly, so this only works once the group has been added to
        // a stage.
        Camera lvCamera = getStage().getCamera();

        // Only horizontal overlap is tested. With the camera at x = 2000 and a viewport width of
        // 1280, the view spans 1360 to 2640. The group spans 2420 to 2820, so it counts as
        // visible.
        float lvLeft = lvCamera.position.x - (lvCamera.viewportWidth / 2f);
        float lvRight = lvCamera.position.x + (lvCamera.viewportWidth / 2f);

        float lvMyRight = getX() + getWidth();
        float lvMyLeft = getX();

        return (lvMyRight >= lvLeft && lvMyLeft <= lvRight);

    }

    /**
     * Plays knock sound if inside of camera
     */
    private void knockSound() {
        if (!inCamera()) {
            return;
        }
        AudioPlayer.getInstance().playSound("sfx/newton/axeman_ouch");
    }



    /**
     * Chops hand.
     */
    public void chopHand() {
        mCurrent.setAnimation("chop-hand", false);
    }


    /**
     * Disposable implementation
     */
    @Override
    public void dispose() {
        mCurrent.dispose();
    }


    /**
     * Stops talking and returns to base idle.
     */
    public void stopTalk() {
        // Removes the pending delayed doIdle left by talk, so it cannot fire later.
        mCurrent.clearActions();
        doIdle();
    }


    /**
     * Makes talking.
     * @param pTime talking time.
     */
    public void talk(float pTime) {
        // Clearing first keeps an earlier talk's timer from cutting this one short.
        mCurrent.clearActions();
        mCurrent.setAnimation(StringLookup147.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), true);
        mCurrent.addAction(
                Actions.delay(pTime,
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                doIdle();
                            }
                        }))
        );
    }



}
