/*
 * Shows the librarian as one horizontally mirrored Spine skeleton centred in a 200 by 400 group.
 * talk switches to a talk animation, and a delayed stopTalk later switches to talk-stop.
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
import unnamed.TextSlot07;

public class LibrarianActor extends Group implements Disposable {

  private SpineActor mCurrent;

  public LibrarianActor() {
    //Inits objects
    TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/librarian.atlas");
    //Inits object
    setSize(200f, 400f);
    // Align.bottom puts the bottom-centre at (3480, 370), so the group's X ends up at 3380.
    setPosition(3480f, 370f, Align.bottom);
    mCurrent = new SpineActor("spine/newton/librarian.skel", TextSlot07.lookup(1761995269), 0.5f, true, atlas);
    // Moves the skeleton 100 units in, to the group's centre, so it stands over the aligned
    // bottom-centre point.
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

  public void talk(float pDelay) {
    // Cancelling earlier actions keeps only one delayed stopTalk pending, so the latest pDelay
    // decides when talking ends.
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
