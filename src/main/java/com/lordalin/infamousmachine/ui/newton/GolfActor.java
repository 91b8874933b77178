/*
 * Draws the golf machine, ball, golfer and an overlay skeleton as one actor, and plays a golf shot
 * when the golfer comes into view. Each frame, act reads the stage camera. While no final-shot
 * stop is set and the progress event tested there is unsaved, it calls analyzeShoot once on entry
 * and reset once on exit. analyzeShoot chooses the short shot or shotOut by a second progress
 * event. shotOut saves the first event, which ends the automatic shots. Shot animations report
 * events that play sounds and change whether trigger actors, found by name on the stage root, can
 * be touched.
 */
package com.lordalin.infamousmachine.ui.newton;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;

import unnamed.EncodedStringAccessor19;
import unnamed.StringLookup147;
import unnamed.StringKeys;
import unnamed.TextRefIota;
import unnamed.MessageLookupF;
import unnamed.LabelResolver30;
import unnamed.CodeTextWrapper20;
import unnamed.StringTable;

public class GolfActor extends Actor implements Disposable {

  /**
   * Read only by draw; waitingBall clears it and receiveBall sets it again.
   */
  private boolean mBallVisible;
  private boolean mFinalShot;
  /**
   * Remembers whether the golfer was last judged in view, so analyzeShoot and reset each fire once
   * per entry and exit rather than every frame.
   */
  private boolean mInCamera;
  private SpineActor mBallActor;
  private SpineActor mGolferActor;
  private SpineActor mMachineActor;
  private SpineActor mOverActor;

  public GolfActor() {
    //Inits object
    mBallVisible = true;
    //Inits objects
    TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/newton/golf.atlas");
    // All four skeletons share the origin (4410, 420) and the scale 0.55, so their artwork stays
    // aligned.
    mMachineActor = new SpineActor("spine/newton/golf-machine.skel", "idle-1", 0.55f, true, atlas);
    mMachineActor.setPosition(4410f, 420f);
    mBallActor = new SpineActor("spine/newton/golf-ball.skel", "static-1", 0.55f, true, atlas);
    mBallActor.setPosition(4410f, 420f);
    mGolferActor = new SpineActor("spine/newton/golfer.skel", "idle-1", 0.55f, true, atlas);
    mGolferActor.setPosition(4410f, 420f);
    mOverActor = new SpineActor("spine/newton/golf-machine-overs.skel", StringKeys.lookup(1575420782),
        0.55f, true, atlas);
    mOverActor.setPosition(4410f, 420f);
  }

  private void shot() {
    mGolferActor.setAnimation(MessageLookupF.lookup(281091259), false, new Callback<String>() {
      @Override
      public void onCallback(String pObject) {
        if ("sound-shoot".equals(pObject)) {
          shotSound();
        }
      }
    });
    mGolferActor.addAnimation("waiting-ball", true, 0f);
    mBallActor.setAnimation(MessageLookupF.lookup(281091259), false, new Callback<String>() {
      @Override
      public void onCallback(String pObject) {
        if ("sound-hole".equals(pObject)) {
          AudioPlayer.getInstance().playSound("sfx/newton/golfball_hole");
        } else if (TextRefIota.lookup(1539119832).equals(pObject)) {
          // Enables the trigger that reset disables, so it becomes touchable only after the short
          // shot's ball animation reports this event.
          getStage().getRoot().findActor(StringTable.lookup(1302845924)).setTouchable(Touchable.enabled);
        }
      }
    });
  }

  private void shotSound() {
    AudioPlayer.getInstance().playSound("sfx/newton/golfball_hit_1");
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    //Inits object
    Camera c = getStage().getCamera();
    // l and r are the world x edges of the view; for a camera at x 4000 with a 1920-wide viewport
    // they are 3040 and 4960.
    float l = c.position.x - (c.viewportWidth / 2);
    float r = c.position.x + (c.viewportWidth / 2);
    boolean analyzed = false;
    // Tests two points, 650 left and 250 right of the golfer skeleton's x. With the golfer at 4410
    // they are 3760 and 4660, both inside the example view, so analyzed becomes true.
    float analyzedPos = mGolferActor.getX() - 650f;
    boolean isLBounds = analyzedPos >= l && analyzedPos <= r;
    analyzedPos = mGolferActor.getX() + 250f;
    boolean isRBounds = analyzedPos >= l && analyzedPos <= r;
    boolean shotAnalyzed = false;
    if (isLBounds && isRBounds) {
      analyzed = true;
    }
    // When exactly one point is in view, neither flag is set and mInCamera keeps its value. This
    // margin stops the shot from restarting while the view hovers at an edge.
    if (!isLBounds && !isRBounds) {
      shotAnalyzed = true;
    }
    //Ensure that shot could happen
    if (!mFinalShot && !GameProgress.findEvent(CodeTextWrapper20.lookup(1443934120))) {
      if (analyzed && !mInCamera) {
        mInCamera = true;
        analyzeShoot();
      } else if (shotAnalyzed && mInCamera) {
        mInCamera = false;
        reset();
      }
    }
    //Update animation
    mMachineActor.act(delta);
    mBallActor.act(delta);
    mGolferActor.act(delta);
    mOverActor.act(delta);
  }

  public void analyzeShoot() {
    if (!GameProgress.findEvent(EncodedStringAccessor19.lookup(1249087796))) {
      shot();
    } else {
      shotOut();
    }
  }

  @Override
  public void dispose() {
    mBallActor.dispose();
    mGolferActor.dispose();
    mMachineActor.dispose();
    mOverActor.dispose();
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // The draw order sets the layering: the machine at the back, then the ball if visible, then
    // the golfer, and the overlay skeleton in front.
    mMachineActor.draw(batch, parentAlpha);
    if (mBallVisible) {
      mBallActor.draw(batch, parentAlpha);
    }
    mGolferActor.draw(batch, parentAlpha);
    mOverActor.draw(batch, parentAlpha);
  }

  @Override
  public float getX() {
    // Reports the corner of the golfer skeleton's bounding box as this actor's position, so
    // callers see where the golfer is drawn.
    return mGolferActor.getSkeletonBounds().getMinX();
  }

  @Override
  public float getY() {
    return mGolferActor.getSkeletonBounds().getMinY();
  }

  @Override
  public Actor hit(float x, float y, boolean touchable) {
    // Follows the scene2d rule that a touchable-only query ignores actors whose touchability is
    // not enabled.
    if (touchable && getTouchable() != Touchable.enabled) return null;
    //Inits objects
    Vector2 clonedPoint = new Vector2(x, y);
    // Subtracts the golfer's position to convert the point into the golfer's local space, and
    // reports this actor as hit whenever the golfer skeleton is.
    return mGolferActor.hit(clonedPoint.x - mGolferActor.getX(),
        clonedPoint.y - mGolferActor.getY(), touchable) != null ? this : null;
  }

  public void idleNoBall() {
    mGolferActor.setAnimation("idle-noball", true);
  }

  public void makeItRush() {
    mMachineActor.setAnimation("idle-engrane", true);
  }

  public void receiveBall() {
    mBallVisible = true;
    mGolferActor.setAnimation("ball-golfer", false);
    mBallActor.setAnimation("ball-golfer", false);
  }

  public void reset() {
    mBallActor.setAnimation("static-1", true);
    mGolferActor.setAnimation("idle-1", true);
    //Disable trigger
    getStage().getRoot().findActor(StringTable.lookup(1302845924)).setTouchable(Touchable.disabled);
  }

  public void setBallVisible(boolean pBallVisible) {
    mBallVisible = pBallVisible;
  }

  public void shotOut() {
    mGolferActor.setAnimation(MessageLookupF.lookup(281091259), false, new Callback<String>() {
      @Override
      public void onCallback(String pObject) {
        if ("sound-shoot".equals(pObject)) {
          shotSound();
        }
      }
    });
    mGolferActor.addAnimation("waiting-ball", true, 0f);
    mBallActor.setAnimation("shoot-large", false, new Callback<String>() {
      @Override
      public void onCallback(String pObject) {
        if ("sound-woosh".equals(pObject)) {
          AudioPlayer.getInstance().playSound("sfx/newton/golfball_whoosh");
          AudioPlayer.getInstance().playSound("sfx/newton/golfball_rolling");
        } else if (TextRefIota.lookup(1539119832).equals(pObject)) {
          //Enable trigger
          getStage().getRoot().findActor(LabelResolver30.lookup(1907975061)).setTouchable(Touchable.enabled);
        }
      }
    });
    // Saving this event makes the guard in act false from then on, so moving the camera away no
    // longer calls reset and no later shot starts automatically.
    GameProgress.saveEvent(CodeTextWrapper20.lookup(1443934120));
  }

  public void staticShotOut() {
    idleNoBall();
    mBallActor.setAnimation("static-3", true);
  }

  public void stopFinalShot(){
    // Once set, act never starts or resets a shot again; nothing in this class clears it.
    mFinalShot = true;
  }

  public void stopTalk() {
    mGolferActor.clearActions();
    mGolferActor.setAnimation("idle-1", true);
  }

  public void talk(float pDelay) {
    // Clearing first drops a pending stopTalk from an earlier call, so the new delay replaces it.
    mGolferActor.clearActions();
    mGolferActor.setAnimation(StringLookup147.lookup(169000868), true);
    mGolferActor.addAction(Actions.delay(pDelay, Actions.run(new Runnable() {
      @Override
      public void run() {
        stopTalk();
      }
    })));
  }

  public void waitingBall() {
    idleNoBall();
    mBallVisible = false;
  }

}
