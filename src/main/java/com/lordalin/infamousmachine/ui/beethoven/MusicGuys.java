/*
 * Draws and animates three Spine characters together as one plain Actor. Because the characters
 * are not children, act and draw forward to each one by hand. In idle, each character alternates
 * two animations without end. toast starts a chain: animation events in one character start the
 * next. Note events play sounds, and the callback receives "first-note", "kelvin-note" and
 * "complete". talk and stopTalk pick a character by comparing a name string, and toastFail sends
 * all three back to idle once the third one signals.
 */
package com.lordalin.infamousmachine.ui.beethoven;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

import unnamed._u6df_u6eau6ebu6d6u6cf;
import unnamed._u6e3u6d0u6c8u6c9u6dcu6ecu6e3u6f9u6f3_u6dau6e8u6e6u6c6u6c0;
import unnamed._u6e8_u6db_u6f7u6cbu6d7u6edu6d7u6e0u6dau6f9u6c1u6cb;
import unnamed._u6f3_u6dfu6edu6dau6dau6f8u6fcu6dbu6dbu6f5u6cdu6e6u6c4u6e5;
import unnamed._u6f3u6f8u6e5u6fcu6f2u6f7u6f3u6c6u6c6;
import unnamed._u6f4u6d2u6fcu6eeu6e8u6d3u6c3;
import unnamed._u6f7u6f2u6d2u6e1u6c0_u6c3u6ffu6e6u6c0u6ef;

public class MusicGuys extends Actor implements Disposable {

    /**
     * Cleared by toast and set on the first "note-1" event, so "first-note" reaches the callback
     * at most once per toast even if "note-1" fires again.
     */
    private boolean mFirstNote;
    private SpineActor mGuy1;
    private SpineActor mGuy2;
    private SpineActor mGuy3;

    public MusicGuys() {
        super();
        // The three positions below (x 3705 to 3985) fall inside these bounds (x 3600 to 4100).
        // They are set directly on SpineActors that are never added to a group, so these bounds do
        // not offset them.
        setBounds(3600, 250, 500, 450);
        // Each character loads its own atlas; the local variable is only reused.
        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/music-guy-1.atlas");
        mGuy1 = new SpineActor("spine/beethoven/music-guy-1.skel",
                _u6f4u6d2u6fcu6eeu6e8u6d3u6c3._ەۏۅۉۏۧ۲(833203665), 0.3f, true, atlas);
        mGuy1.setPosition(3985, 256);
        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/music-guy-2.atlas");
        mGuy2 = new SpineActor("spine/beethoven/music-guy-2.skel",
                _u6f4u6d2u6fcu6eeu6e8u6d3u6c3._ەۏۅۉۏۧ۲(833203665), 0.3f, true, atlas);
        mGuy2.setPosition(3840, 313);
        atlas = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/music-guy-3.atlas");
        mGuy3 = new SpineActor("spine/beethoven/music-guy-3.skel",
                _u6f4u6d2u6fcu6eeu6e8u6d3u6c3._ەۏۅۉۏۧ۲(833203665), 0.3f, true, atlas);
        mGuy3.setPosition(3705, 315);
        doIdle();
    }

    /**
     * When the matching event ends idle-2, doIdle runs again with a fresh pair of callbacks. The
     * cycle idle-1, idle-2, idle-1 therefore repeats until some other setAnimation call replaces
     * it.
     */
    private void doIdle(final SpineActor pActor) {
        pActor.setAnimation("idle-1", false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if (_u6f3u6f8u6e5u6fcu6f2u6f7u6f3u6c6u6c6._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(event)) {
                    pActor.setAnimation("idle-2", false, new Callback<String>() {
                        @Override
                        public void onCallback(String event) {
                            if (_u6f3u6f8u6e5u6fcu6f2u6f7u6f3u6c6u6c6._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(event)) {
                                doIdle(pActor);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * First link of the toast chain. This character's own animation events both play its note and
     * start the second character.
     */
    private void toastGuy1(final Callback<String> pToastCallback) {
        mGuy1.setAnimation(_u6e3u6d0u6c8u6c9u6dcu6ecu6e3u6f9u6f3_u6dau6e8u6e6u6c6u6c0._۴_۟۳ۘۖۙۼ۷_ۻې_ۙ۱ۊےۻۉە(270667297),
                false, new AnimationState.AnimationStateAdapter() {
            @Override
            public void start(AnimationState.TrackEntry entry) {
            }

            @Override
            public void end(AnimationState.TrackEntry entry) {
            }

            @Override
            public void complete(AnimationState.TrackEntry entry) {
            }

            @Override
            public void event(AnimationState.TrackEntry entry, Event event) {
                // Event names come from the skeleton data, so the timing of notes and hand-offs is
                // set there, not in this code.
                if ("note-1".equals(event.getData().getName())) {
                    if (!mFirstNote) {
                        pToastCallback.onCallback("first-note");
                        mFirstNote = true;
                    }
                    // The sound plays on every "note-1" event, including the first one that also
                    // sends "first-note".
                    AudioPlayer.getInstance().playSound("sfx/beethoven/note_G");
                } else if ("music-guy-2".equals(event.getData().getName())) {
                    // Starting the next character from an event inside this animation lets the
                    // parts overlap instead of waiting for this one to complete.
                    toastGuy2(pToastCallback);
                }
            }
        });
    }

    private void toastGuy2(final Callback<String> pToastCallback) {
        mGuy2.setAnimation(_u6e3u6d0u6c8u6c9u6dcu6ecu6e3u6f9u6f3_u6dau6e8u6e6u6c6u6c0._۴_۟۳ۘۖۙۼ۷_ۻې_ۙ۱ۊےۻۉە(270667297),
                false, new AnimationState.AnimationStateAdapter() {
            @Override
            public void start(AnimationState.TrackEntry entry) {
            }

            @Override
            public void end(AnimationState.TrackEntry entry) {
            }

            @Override
            public void complete(AnimationState.TrackEntry entry) {
            }

            @Override
            public void event(AnimationState.TrackEntry entry, Event event) {
                // The second character only plays its note and hands over to the third; it sends
                // nothing to the caller.
                if ("note-2".equals(event.getData().getName())) {
                    AudioPlayer.getInstance().playSound("sfx/beethoven/note_Eb");
                } else if ("music-guy-3".equals(event.getData().getName())) {
                    toastGuy3(pToastCallback);
                }
            }
        });
    }

    private void toastGuy3(final Callback<String> pToastCallback) {
        mGuy3.setAnimation(_u6e3u6d0u6c8u6c9u6dcu6ecu6e3u6f9u6f3_u6dau6e8u6e6u6c6u6c0._۴_۟۳ۘۖۙۼ۷_ۻې_ۙ۱ۊےۻۉە(270667297),
                false, new AnimationState.AnimationStateAdapter() {
            @Override
            public void start(AnimationState.TrackEntry entry) {
            }

            @Override
            public void end(AnimationState.TrackEntry entry) {
            }

            // Only the third character reports "complete", so the caller hears of the end of the
            // chain when the last animation finishes. The completions of the first two are
            // ignored.
            @Override
            public void complete(AnimationState.TrackEntry entry) {
                pToastCallback.onCallback("complete");
            }

            @Override
            public void event(AnimationState.TrackEntry entry,Event event) {
                if ("note-3".equals(event.getData().getName())) {
                    AudioPlayer.getInstance().playSound("sfx/beethoven/note_F");
                } else if ("kelvin".equals(event.getData().getName())) {
                    pToastCallback.onCallback("kelvin-note");
                }
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        mGuy1.act(delta);
        mGuy2.act(delta);
        mGuy3.act(delta);
    }

    @Override
    public void dispose() {
        // Only the SpineActors are disposed; the atlases come from AssetsHandler.
        mGuy1.dispose();
        mGuy2.dispose();
        mGuy3.dispose();
    }

    public void doIdle() {
        doIdle(mGuy1);
        doIdle(mGuy2);
        doIdle(mGuy3);
    }

    /**
     * Drawn in the order 3, 2, 1, so the first character is painted last and appears on top.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        mGuy3.draw(batch, parentAlpha);
        mGuy2.draw(batch, parentAlpha);
        mGuy1.draw(batch, parentAlpha);
    }

    /**
     * Any name that matches neither string, null included, selects the third character.
     */
    public void stopTalk(final String pActor) {
        SpineActor guy;
        if (_u6f7u6f2u6d2u6e1u6c0_u6c3u6ffu6e6u6c0u6ef.ۓ۳ۉۿ۰ۧۃۅۿ(2060523683).equals(pActor)) {
            guy = mGuy1;
        } else if (_u6df_u6eau6ebu6d6u6cf.ی_ۊۆ۶۰ۓۉۻۑ۬(1194330122).equals(pActor)) {
            guy = mGuy2;
        } else {
            guy = mGuy3;
        }
        guy.clearActions();
        guy.setAnimation(1, "talk-stop", true);
    }

    public void talk(final String pActor, float time) {
        SpineActor guy;
        if (_u6f7u6f2u6d2u6e1u6c0_u6c3u6ffu6e6u6c0u6ef.ۓ۳ۉۿ۰ۧۃۅۿ(2060523683).equals(pActor)) {
            guy = mGuy1;
        } else if (_u6df_u6eau6ebu6d6u6cf.ی_ۊۆ۶۰ۓۉۻۑ۬(1194330122).equals(pActor)) {
            guy = mGuy2;
        } else {
            guy = mGuy3;
        }
        guy.clearActions();
        guy.setAnimation(1, _u6e8_u6db_u6f7u6cbu6d7u6edu6d7u6e0u6dau6f9u6c1u6cb.ۏێۓۥۢ_ۍ۴ۚ۸ۙۢ۬ۧ_ۨۮۗېۣۿ۳ۅۨ(169000868), true);
        // The runnable keeps pActor, so stopTalk resolves to the same character that started
        // talking.
        guy.addAction(Actions.delay(time, Actions.run(new Runnable() {
            @Override
            public void run() {
                stopTalk(pActor);
            }
        })));
    }

    public void toast(Callback<String> pToastCallback) {
        // Clearing the flag lets each new toast send "first-note" again.
        mFirstNote = false;
        toastGuy1(pToastCallback);
    }

    public void toastFail() {
        mGuy1.setAnimation(_u6f3_u6dfu6edu6dau6dau6f8u6fcu6dbu6dbu6f5u6cdu6e6u6c4u6e5.ۺۅېۙە_ۡ_ۑ۫ۘ۫۵ۆۅ۪۪ۀ__(994777370), false);
        mGuy2.setAnimation(_u6f3_u6dfu6edu6dau6dau6f8u6fcu6dbu6dbu6f5u6cdu6e6u6c4u6e5.ۺۅېۙە_ۡ_ۑ۫ۘ۫۵ۆۅ۪۪ۀ__(994777370), false);
        // Only the third character gets a callback. Its matching event restarts idle for all
        // three, including the first two, whose fail animation may still be running.
        mGuy3.setAnimation(_u6f3_u6dfu6edu6dau6dau6f8u6fcu6dbu6dbu6f5u6cdu6e6u6c4u6e5.ۺۅېۙە_ۡ_ۑ۫ۘ۫۵ۆۅ۪۪ۀ__(994777370), false, new Callback<String>() {
            @Override
            public void onCallback(String event) {
                if (_u6f3u6f8u6e5u6fcu6f2u6f7u6f3u6c6u6c6._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(event)) {
                    doIdle();
                }
            }
        });
    }

}
