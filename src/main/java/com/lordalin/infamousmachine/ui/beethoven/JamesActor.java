/*
 * Shows a Spine-animated figure that idles from construction. When asked to talk, it plays the
 * StringLookup147 animation with first argument 1 for a given time, then switches that index to
 * "talk-stop". talk schedules stopTalk through a delayed action, and both methods clear pending
 * actions so only the latest timer fires.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.StringLookup147;
import unnamed.TextSlot07;

public class JamesActor extends Group implements Disposable {

    private SpineActor mCurrent;

    public JamesActor() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/james.atlas");

        setSize(350f, 400f);
        // Bottom-centre alignment makes the 350-wide group span x 5275 to 5625 with its bottom at
        // y 350, and the skeleton sits at its centre, x 175.
        setPosition(5450, 350f, Align.bottom);

        mCurrent = new SpineActor("spine/beethoven/james.skel", TextSlot07.lookup(1761995269), 0.6f, true, atlas);
        mCurrent.setX(getWidth() / 2f);
        addActor(mCurrent);
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
    }

    public void stopTalk() {
        mCurrent.clearActions();
        mCurrent.setAnimation(1, "talk-stop", true);
    }

    public void talk(float duration) {
        mCurrent.clearActions();
        mCurrent.setAnimation(1, StringLookup147.lookup(169000868), true);
        mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable() {
            @Override
            public void run() {
                stopTalk();
            }
        })));
    }
}
