/*
 * Moves one mirrored Spine skeleton around the stage: walking in to a point, stepping forward,
 * walking off screen, talking and yelling. Movement and scaling run as actions on the group, while
 * talk timers run on the skeleton actor, so the clearActions calls in talk and stopTalk leave a
 * walk in progress untouched. The scale getters and setScale pass through to the skeleton, so
 * scaleTo in goOut shrinks the figure and not the group. findsYou and goOut read the stage camera,
 * so the actor must already be on a stage.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.EncodedStringAccessor02;
import unnamed.StringLookup147;
import unnamed.LookupWrapper30;
import unnamed.IndexStringLookup29;

public class NewtonYardActor extends Group implements Disposable {

    private SpineActor mCurrent;

    public NewtonYardActor() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/newton.atlas");
        setPosition(800, 520);
        // The same looked-up name is the start pose here and the pose set after each walk and in
        // reset.
        mCurrent = new SpineActor("spine/newton/newton.skel", IndexStringLookup29.byIndex(2048931129), 0.5f, true, atlas);
        mCurrent.setFlipX(true);
        addActor(mCurrent);
    }

    public void confontedYou(float x, float y, float duration, final Runnable callback) {
        mCurrent.setAnimation(EncodedStringAccessor02.access(2786481), true);
        // moveBy is relative: the group ends at its current position plus (x, y). Then the pose
        // switches to play once before callback runs.
        addAction(Actions.sequence(
                Actions.moveBy(x, y, duration),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mCurrent.setAnimation(IndexStringLookup29.byIndex(2048931129), false);
                    }
                }),
                Actions.run(callback))
        );
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    public void findsYou(float x, float y, float duration, Runnable callback) {
        Camera camera = getStage().getCamera();
        // Starts 150 units left of the visible left edge; with the camera at x 960 and a 1920-wide
        // viewport, that is x = -150.
        setPosition(camera.position.x - camera.viewportWidth / 2 - 150, 450);
        mCurrent.setAnimation(EncodedStringAccessor02.access(2786481), true);
        addAction(Actions.sequence(
                Actions.delay(1.0f),
                Actions.moveTo(x, y, duration),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mCurrent.setAnimation(IndexStringLookup29.byIndex(2048931129), true);
                    }
                }),
                Actions.run(callback))
        );
    }

    @Override
    public float getScaleX() {
        return mCurrent.getScaleX();
    }

    @Override
    public float getScaleY() {
        return mCurrent.getScaleY();
    }

    // Enters from the left edge of the camera and walks off, calling back midway and at the end
    public void goOut(Runnable onHalfway, Runnable onExit) {
        // The sequence lasts 1 + 2.5 + 2 + 2 = 7.5 s. onHalfway runs after 5.5 s, and the last
        // step detaches the group from its parent without disposing the skeleton.
        Camera camera = getStage().getCamera();
        float leftEdge = camera.position.x - camera.viewportWidth / 2;
        mCurrent.setAnimation(EncodedStringAccessor02.access(2786481), true);
        setPosition(leftEdge - 150, 450);
        addAction(Actions.sequence(
                Actions.delay(1.0f),
                Actions.moveTo(2300, 450, 2.5f),
                Actions.parallel(
                        Actions.moveTo(2950, 610, 2.0f),
                        Actions.scaleTo(0.8f, 0.8f, 2.0f)
                ),
                Actions.run(onHalfway),
                Actions.parallel(
                        Actions.moveTo(3600, 100, 2.0f),
                        Actions.scaleTo(0.65f, 0.65f, 2.0f)
                ),
                Actions.run(onExit),
                Actions.removeActor(this))
        );
    }

    public void reset() {
        mCurrent.setAnimation(IndexStringLookup29.byIndex(2048931129), false);
        // Restores the pose and the start position, but not the scale that goOut left on the
        // skeleton.
        setPosition(800, 520);
    }

    @Override
    public void setScale(float x, float y) {
        mCurrent.setScale(x,y);
    }

    public void stopTalk() {
        mCurrent.clearActions();
        mCurrent.setAnimation(1, "talk-stop", true);
    }

    public void talk(float duration) {
        mCurrent.clearActions();
        mCurrent.setAnimation(1, StringLookup147.lookup(169000868),true);
        // When the timer fires, stopTalk switches track 1 to the talk-stop loop instead of
        // returning to a body pose.
        mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable() {
            @Override
            public void run() {
                stopTalk();
            }
        })));
    }

    public void yelling(Callback<String> callback) {
        mCurrent.setAnimation(LookupWrapper30.fetchText(483558393), false, callback);
    }
}
