/*
 * Animates a Spine figure together with a second skeleton for cards. Whether useCards has been
 * called decides which idle and talk animations play. hasUsedCards selects between the
 * "idle-1"/"idle-2" chain with "talk-infinite" and the looping "idle-cards" with "talk-cards". The
 * listener restarts the chain when an event matching TextRefIota.lookup(1539119832) arrives during
 * "idle-2". Each talk schedules doIdle after its duration, and stopTalk cancels that timer and
 * returns to idle at once.
 */
package com.lordalin.infamousmachine.ui.beethoven;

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

import unnamed.TextRefIota;
import unnamed.IndexStringLookup29;

public class MadameActor extends Group implements Disposable {

    /**
     * Set only by useCards and never cleared, so after that call every idle and talk uses the card
     * animations.
     */
    private boolean hasUsedCards;

    private SpineActor mCurrent;
    private SpineActor mCards;

    public MadameActor() {
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/madame.atlas");

        setSize(350f, 600f);
        setPosition(3150, 395f, Align.bottom);

        // Blend times are in seconds: moving into "talk-infinite" from either plain idle, or into
        // "talk-cards" from "pick-up-cards", takes 1; every other listed pair takes 0.5.
        Array<AnimationMix> mixes = new Array<>();
        mixes.add(new AnimationMix("idle-1", "talk-infinite", 1f));
        mixes.add(new AnimationMix("idle-2", "talk-infinite", 1f));
        mixes.add(new AnimationMix("talk-infinite", "idle-1", 0.5f));
        mixes.add(new AnimationMix("idle-cards", "talk-cards", 0.5f));
        mixes.add(new AnimationMix("talk-cards", "idle-cards", 0.5f));
        mixes.add(new AnimationMix("pick-up-cards", "talk-cards", 1f));

        mCurrent = new SpineActor("spine/beethoven/madame.skel", "idle-1", 0.75f, true, mixes, atlas);
        mCurrent.setX(getWidth() / 2f);
        mCurrent.addListener(new Callback<String>() {
            @Override
            public void onCallback(String value) {
                String anim = mCurrent.getAnimationName();
                if (TextRefIota.lookup(1539119832).equals(value) && "idle-2".equals(anim)) {
                    doIdle();
                }
            }
        });
        addActor(mCurrent);

        // Added after the figure, so it is drawn on top; it shows "static-away" until
        // showCardsOnTable or useCards changes it.
        mCards = new SpineActor("spine/beethoven/madame-cards.skel", "static-away", 0.75f, true, atlas);
        mCards.setX(getWidth() / 2f);
        addActor(mCards);

        doIdle();
    }

    private void doIdle() {
        if (!hasUsedCards) {
            // Appends rather than replaces, so this chain follows whatever animation is already
            // playing on mCurrent.
            mCurrent.addAnimation("idle-1", false, 0f);
            mCurrent.addAnimation("idle-2", false, 0f);
        }
        else {
            mCurrent.setAnimation("idle-cards", true);
        }
    }

    private void talk(String anim, float duration) {
        mCurrent.clearActions();
        mCurrent.setAnimation(anim, true);
        mCurrent.addAction(Actions.delay(duration, Actions.run(new Runnable() {
            @Override
            public void run() {
                doIdle();
            }
        })));
    }

    @Override
    public void dispose() {
        mCurrent.dispose();
        mCards.dispose();
    }

    /**
     * onFinish is handed straight to SpineActor; nothing here restarts the idle chain afterwards.
     */
    public void readBall(Callback<String> onFinish) {
        mCurrent.setAnimation("read-ball", false, onFinish);
    }

    public void showCardsOnTable() {
        mCards.setAnimation(IndexStringLookup29.lookup(2048931129), true);
    }

    public void stopTalk() {
        mCurrent.clearActions();
        doIdle();
    }

    public void talk(float duration) {
        if (!hasUsedCards) {
            talk("talk-infinite", duration);
        }
        else {
            talk("talk-cards", duration);
        }
    }

    public void useCards() {
        hasUsedCards = true;
        // Both skeletons start "pick-up-cards" at the same moment, and "idle-cards" is queued to
        // follow on the figure.
        mCards.setAnimation("pick-up-cards", false);
        mCurrent.setAnimation("pick-up-cards", false);
        mCurrent.addAnimation("idle-cards", true, 0f);
    }
}
