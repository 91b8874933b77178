/*
 * Shows a Spine-animated figure that idles from construction. On talk, it plays the
 * StringLookup147 animation with first argument 1 for a given time, after which stopTalk switches
 * that index to "talk-stop". Both methods clear pending actions first, so a stale delayed stopTalk
 * cannot cut a newer talk short.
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

public class JoachimActor extends Group implements Disposable {

    private SpineActor mCurrent;

    public JoachimActor() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/joachim.atlas");

        // No size is set before this, so the width is still 0: Align.bottom leaves the left edge
        // at x 1900, and the skeleton is then placed at x 0.
        setPosition(1900, 100f, Align.bottom);

        mCurrent = new SpineActor("spine/beethoven/joachim.skel", TextSlot07.lookup(1761995269), 0.63f, true, atlas);
        mCurrent.setX(getWidth()/2f);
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
