/*
 * Shows Newton seated in the library as a grey-tinted Spine skeleton and scripts his exit. He
 * stands up, walks off in two timed moves, and reports each stage through runnables the caller
 * supplies. talk and shush change only the seated animations, and talk returns to sitting after a
 * delay.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.TextRefIota;

public class NewtonLibActor extends Group implements Disposable {

  private SpineActor mCurrent;

  public NewtonLibActor() {
    //Inits objects
    TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/newton.atlas");
    //Inits object
    setSize(300f, 500f);
    // The group is 300 wide, so Align.bottom puts its corner at (2050, 190).
    setPosition(2200f, 190f, Align.bottom);
    mCurrent = new SpineActor("spine/newton/newton.skel", "sit-idle", 0.6f, true, atlas);
    mCurrent.setX(getWidth() / 2f);
    // Multiplies the skeleton's colours by 0.47, which darkens Newton to under half brightness at
    // full opacity.
    mCurrent.setColor(new Color(0.47f, 0.47f, 0.47f, 1));
    addActor(mCurrent);
    doIdle();
  }

  @Override
  public void dispose() {
    mCurrent.dispose();
  }

  public void doIdle() {
    mCurrent.setAnimation("sit-idle", true);
  }

  public void goOut(final Runnable pChangeOrder, final Runnable pComplete) {
    mCurrent.setAnimation("get-up", false, new Callback<String>() {
      @Override
      public void onCallback(String pObject) {
        if (TextRefIota.lookup(1539119832).equals(pObject)) {
          // These actions run on the group, not on the skeleton, so the clearActions calls in talk
          // and stopTalk do not halt the exit walk. The first move shrinks him to 0.8 over 2.5
          // seconds. pChangeOrder then runs between the two moves, and pComplete runs once he
          // reaches x 1340.
          addAction(Actions.sequence(Actions.parallel(Actions.moveTo(1600f, 620f, 2.5f),
                  Actions.scaleTo(0.8f, 0.8f, 2.5f)),
              Actions.run(pChangeOrder), Actions.moveTo(1340f, 620f, 1.25f),
              Actions.run(pComplete)));
        }
      }
    });
    mCurrent.addAnimation("walk", true, 0f);
  }

  @Override
  public void setScale(float scaleX, float scaleY) {
    // Forwards scaling to the skeleton, so scaleTo on the group resizes Newton while the group's
    // own scale stays unchanged.
    mCurrent.setScale(scaleX, scaleY);
  }

  public void shush(){
    mCurrent.setAnimation("sit-chst", false);
  }

  public void stopTalk() {
    mCurrent.clearActions();
    doIdle();
  }

  public void talk(float pDelay) {
    mCurrent.clearActions();
    mCurrent.setAnimation("sit-talk", true);
    mCurrent.addAction(Actions.delay(pDelay, Actions.run(new Runnable() {
      @Override
      public void run() {
        doIdle();
      }
    })));
  }

}
