/*
 * Shows Jochen as one Spine skeleton that idles and can switch to a talk animation for a given
 * delay before changing to talk-stop.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.StringLookup147;

public class JochenActor extends Group implements Disposable {

  private SpineActor mCurrent;

  public JochenActor() {
    //Inits objects
    TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/jochen.atlas");
    //Inits object
    setPosition(2230f, 350f, Align.bottom);
    mCurrent = new SpineActor("spine/newton/jochen.skel", "idle-1", 0.7f, true, atlas);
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

  public void talk(float pDelay) {
    // Clears a pending stopTalk from an earlier call, so repeated talk calls restart the delay.
    mCurrent.clearActions();
    mCurrent.setAnimation(1, StringLookup147.lookup(169000868), true);
    mCurrent.addAction(Actions.delay(pDelay, Actions.run(new Runnable() {
      @Override
      public void run() {
        stopTalk();
      }
    })));
  }

}
