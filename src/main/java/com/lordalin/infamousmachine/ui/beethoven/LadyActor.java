/*
 * Draws a Spine-animated figure clipped to a fixed stage rectangle; it alternates between two idle
 * follow-ups and plays a one-off animation on scare. doIdle plays "idle-1" and queues either
 * "idle-2" or "idle-3", flipping switchIdle on each call. The constructor's listener calls doIdle
 * again when an event matching TextRefIota.lookup(1539119832) arrives during either follow-up, and
 * scare's own callback does the same. draw ends the batch, enables a GL capability, draws the
 * group, then ends the batch again before disabling it.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.HdpiUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.IndexForwarder24;
import unnamed.TextRefIota;
import unnamed.IntCodeResolverYankee;

public class LadyActor extends Group implements Disposable {

    /**
     * Starts false, so the first doIdle queues "idle-3", the second "idle-2", and so on.
     */
    private boolean switchIdle;

    private SpineActor mCurrent;

    public LadyActor() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/th-pj-2.atlas");

        setPosition(2375f, 590f, Align.bottom);

        mCurrent = new SpineActor("spine/beethoven/th-pj-2.skel", "idle-1", 0.35f, true, atlas);
        mCurrent.setX(getWidth()/2f);
        mCurrent.addListener(new Callback<String>() {
            @Override
            public void onCallback(String value) {
                String anim = mCurrent.getAnimationName();
                if (TextRefIota.lookup(1539119832).equals(value) && ("idle-2".equals(anim) || "idle-3".equals(anim))) {
                    doIdle();
                }
            }
        });
        addActor(mCurrent);

        doIdle();
    }

    private void doIdle() {
        String anim = switchIdle ? "idle-2" : "idle-3";
        switchIdle = !switchIdle;
        mCurrent.setAnimation("idle-1", false);
        mCurrent.addAnimation(anim, false, 0f);
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Ending the batch flushes sprites already queued by earlier actors, so the clipping set
        // below does not apply to them.
        batch.end();

        // The clip spans stage x 2100 to 2600 and 300 units vertically, from BASELINE_HEIGHT - 590
        // to BASELINE_HEIGHT - 890; both corners are converted to screen coordinates before use.
        Vector2 lowerLeft = new Vector2(2100, Tools.BASELINE_HEIGHT - 590f);
        Vector2 lowerLeftR = getStage().stageToScreenCoordinates(lowerLeft);

        Vector2 upperRight = new Vector2(2600, Tools.BASELINE_HEIGHT - 890f);
        Vector2 upperRightR = getStage().stageToScreenCoordinates(upperRight);

        // ready to scissor
        GL20 gl = Gdx.gl;
        int scissorTest = IntCodeResolverYankee.resolve(555058339);
        gl.glEnable(scissorTest);
        // Width and height are differences of the converted corners, so they follow the stage's
        // current viewport scaling.
        HdpiUtils.glScissor((int)lowerLeftR.x, (int)lowerLeftR.y, (int)(upperRightR.x - lowerLeftR.x), (int)(upperRightR.y - lowerLeftR.y));

        batch.begin();

        super.draw(batch, parentAlpha);
        // Ending here flushes this group's sprites while clipping is still on; disabling first
        // would draw them unclipped.
        batch.end();

        // disable scissor after batching
        Gdx.gl.glDisable(scissorTest);
        batch.begin();
    }

    public void scare() {
        // Replaces the idle chain; only the callback's matching event brings the figure back to
        // doIdle.
        mCurrent.setAnimation(IndexForwarder24.lookup(332142483), true, new Callback<String>() {
            @Override
            public void onCallback(String value) {
                if (TextRefIota.lookup(1539119832).equals(value)) {
                    doIdle();
                }
            }
        });
    }
}
