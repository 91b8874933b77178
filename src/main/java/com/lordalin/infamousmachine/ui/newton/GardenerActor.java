/*
 * Shows the gardener as a Spine skeleton inside a 300 by 450 group that cycles two rake idle
 * animations and switches to a talk animation for a set time. The listener and doIdle work
 * together to keep the idle pair cycling: when idle2-rake reports the event matched in the
 * listener, both idles are queued again.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.StringLookup147;
import unnamed.TextRefIota;

public class GardenerActor extends Group implements Disposable {

  private SpineActor mCurrent;

  public GardenerActor() {
    //Inits objects
    TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/gardener.atlas");
    //Inits object
    setSize(300f, 450f);
    // With Align.bottom and a 300-wide group, the bottom-left corner lands at (2900, 150).
    setPosition(3050, 150, Align.bottom);
    mCurrent = new SpineActor("spine/newton/gardener.skel", "idle-rake", 0.6f, true, atlas);
    // Offsets the skeleton by half the group width, 150, which puts it at the group's horizontal
    // centre.
    mCurrent.setX(getWidth() / 2f);
    mCurrent.addListener(new Callback<String>() {
      @Override
      public void onCallback(String pObject) {
        // Events are acted on only while idle2-rake plays, so events from the talk animation never
        // restart the idle loop.
        if ("idle2-rake".equals(mCurrent.getAnimationName())) {
          if (TextRefIota.lookup(1539119832).equals(pObject)) {
            doIdle(true);
          }
        }
      }
    });
    addActor(mCurrent);
    doIdle(false);
  }

  /**
   * False sets idle-rake directly, as when talking ends. True adds it behind the running
   * animation, which the listener uses to continue the cycle.
   */
  private void doIdle(boolean pIsLoop) {
    if (!pIsLoop) {
      mCurrent.setAnimation("idle-rake", false);
    } else {
      mCurrent.addAnimation("idle-rake", false, 0f);
    }
    mCurrent.addAnimation("idle2-rake", false, 0f);
  }

  @Override
  public void dispose() {
    mCurrent.dispose();
  }

  public void stopTalk() {
    mCurrent.clearActions();
    doIdle(false);
  }

  public void talk(float pDelay) {
    // Clearing first cancels a delayed return to idle left by an earlier talk call, so only the
    // new pDelay decides when idle resumes.
    mCurrent.clearActions();
    mCurrent.setAnimation(StringLookup147.lookup(169000868), true);
    mCurrent.addAction(Actions.delay(pDelay, Actions.run(new Runnable() {
      @Override
      public void run() {
        doIdle(false);
      }
    })));
  }

}
