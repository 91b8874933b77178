/*
 * Animates a character that walks in from the left, hands over coins and walks away, as a Group
 * holding one SpineActor. Movement uses actions on the group itself, while animation changes go to
 * the child. The scale getters and setter are redirected to the child, so scaleTo actions and
 * setScale act on it. appear, giveCoins and leave each move by a fixed offset from wherever the
 * group currently stands, and leave finally removes the group from its parent.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed._u6e8_u6db_u6f7u6cbu6d7u6edu6d7u6e0u6dau6f9u6c1u6cb;
import unnamed._u6f7u6d9u6e6u6d2u6cbu6c0_u6c3u6ffu6d5u6d5u6cfu6d7u6e1u6ea;

/**
 * A parking-guy placed on the scene.
 */
public class ParkingActor extends Group implements Disposable {

    private SpineActor mCurrent;

    public ParkingActor() {
        super();
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/parkingman.atlas");
        setSize(220, 400);
        // Starts with its bottom-centre at x -150, left of the spots it moves to later.
        setPosition(-150, 360, Align.bottom);
        mCurrent = new SpineActor("spine/beethoven/parking-man.skel",
                "walking-slower", 0.33f, true, atlas);
        mCurrent.setX(getWidth() / 2);
        addActor(mCurrent);
    }

    /**
     * Moves 650 to the right over 3 seconds, so the bottom-centre goes from x -150 to x 500, then
     * runs pRunnable.
     */
    public void appear(Runnable pRunnable) {
        addAction(Actions.sequence(
                Actions.moveBy(650, 0, 3),
                Actions.run(pRunnable)));
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    /**
     * ScaleToAction reads the starting scale through this getter, so it animates from the child's
     * scale and not from the group's own.
     */
    @Override
    public float getScaleX() {
        return mCurrent.getScaleX();
    }

    @Override
    public float getScaleY() {
        return mCurrent.getScaleY();
    }

    public void giveCoins(Runnable pRunnable) {
        // The coin animation starts at once. After a 1 second delay, the group moves 540 right and
        // 450 down over 2.5 seconds. Starting from x 500, y 360, it ends at x 1040, y -90 before
        // pRunnable runs.
        mCurrent.setAnimation("giving-coins", false);
        addAction(Actions.sequence(
                Actions.delay(1),
                Actions.parallel(
                        Actions.moveBy(540, -450, 2.5f),
                        Actions.scaleTo(1.2f, 1.2f, 2.5f),
                        Actions.run(new Runnable() {
                            // Inside the parallel, this run fires at the start of the move, so
                            // walking begins as the movement begins.
                            @Override
                            public void run() {
                                mCurrent.setAnimation("walking-slower", true);
                            }
                        })),
                Actions.run(pRunnable)));
    }

    /**
     * After giveCoins, moving by (720, -600) takes the group from (1040, -90) to (1760, -690)
     * while scaling to 1.4. The group is then removed from its parent.
     */
    public void leave() {
        addAction(Actions.sequence(
                Actions.parallel(
                        Actions.moveBy(720, -600, 3),
                        Actions.scaleTo(1.4f, 1.4f, 3),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mCurrent.setAnimation("walking-slower", true);
                            }
                        })),
                Actions.removeActor()));
    }

    /**
     * Routing this to the child makes both direct calls and scaleTo actions resize the drawing
     * without scaling the group.
     */
    @Override
    public void setScale(float scaleX, float scaleY) {
        mCurrent.setScale(scaleX,scaleY);
    }

    /**
     * Unlike the other actors, this uses the overload without the leading 1, so it replaces the
     * current animation rather than calling the talk-stop form.
     */
    public void stopTalk() {
        mCurrent.clearActions();
        mCurrent.setAnimation(_u6f7u6d9u6e6u6d2u6cbu6c0_u6c3u6ffu6d5u6d5u6cfu6d7u6e1u6ea.یۂۙۦۺۈۉۨۙ_ۯےے۶۪_(2048931129), true);
    }

    public void talk(float time) {
        // Clearing first cancels an earlier talk's timer. It does not touch the move actions,
        // which run on the group, not on the child.
        mCurrent.clearActions();
        mCurrent.setAnimation(_u6e8_u6db_u6f7u6cbu6d7u6edu6d7u6e0u6dau6f9u6c1u6cb.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), true);
        mCurrent.addAction(Actions.delay(time, Actions.run(new Runnable() {
            @Override
            public void run() {
                stopTalk();
            }
        })));
    }

}
