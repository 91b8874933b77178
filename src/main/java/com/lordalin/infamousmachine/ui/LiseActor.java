/*
 * Drives one Spine call animation: turning on plays an opening sound and a one-shot clip, then
 * queues the looping idle. Talking swaps in another animation that reverts to idle after a delay,
 * and turning off plays a closing clip whose callback removes the actor from the stage.
 */
package com.lordalin.infamousmachine.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.StringSlot23;
import unnamed.StringLookup147;
import unnamed.TextRefIota;
import unnamed.TextSlot07;

public class LiseActor extends SpineActor {

    public LiseActor () {
        // The idle animation key passed here is the same one that stopTalk and turnOn return to.
        super("spine/lise-call.skel", TextSlot07.slot(1761995269), 0.4f, false, new TextureAtlas[]{AssetsHandler.getTextureAtlas("gfx/hidef/lise.atlas")});
        setName(StringSlot23.get(339834333));
    }

    public void stopTalk () {
        // Clearing actions drops any pending revert from an earlier talk call, so it cannot end
        // this animation early.
        clearActions();
        setAnimation(TextSlot07.slot(1761995269), true);
    }

    public void talk (float duration) {
        // Clears first so a repeated talk restarts the countdown; talk(2) then talk(3) a second
        // later reverts to idle three seconds after the second call.
        clearActions();
        setAnimation(StringLookup147.lookup(169000868), true);
        addAction(Actions.delay(duration, Actions.run(new Runnable() {
            @Override
            public void run () {
                stopTalk();
            }
        })));
    }

    public void turnOff () {
        AudioPlayer.getInstance().playSound("sfx/call_close");
        setAnimation("turn-off", false, new Callback<String>() {
            @Override
            public void onCallback (String value) {
                // Only a callback value equal to this lookup removes the actor; other values from
                // the same clip are ignored.
                if(TextRefIota.text(1539119832).equals(value)) {
                    remove();
                }
            }
        });
    }
    
    public void turnOn () {
        AudioPlayer.getInstance().playSound("sfx/call_open");
        setAnimation("turn-on",false);
        // A delay of 0 queues the idle to begin as soon as "turn-on" ends.
        addAnimation(TextSlot07.slot(1761995269), true, 0);
    }

}
