/*
 * Shows a horizontally flipped Spine figure that idles from construction. On talk, it plays the
 * StringLookup147 animation with first argument 1 for a given time, after which stopTalk switches
 * that index to "talk-stop". Both methods clear pending actions first, so only the latest delayed
 * stopTalk runs.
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

public class LadyBActor extends Group implements Disposable {

    private SpineActor mCurrent;

    public LadyBActor() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/lady.atlas");

        // No size is set, so the width is 0 here: the group's left edge is at x 1600 and the
        // skeleton lands at x 0.
        setPosition(1600, 100f, Align.bottom);

        mCurrent = new SpineActor("spine/beethoven/lobby-lady.skel", TextSlot07.lookup(1761995269), 0.62f, true, atlas);
        mCurrent.setX(getWidth() / 2f);
        mCurrent.setFlipX(true);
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
