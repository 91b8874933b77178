/*
 * Joins three Spine actors (dog, bag and ball) into one actor that acts and draws them itself,
 * since it holds them as fields rather than children. Dog and bag always receive the same
 * animation names, so they move as one figure. goGetBall sends them right by 2000 over 2.5 s,
 * starting from an event in the stand-up animation. After 3.1 s it either makes them jump or, when
 * the progress event was found, plays the fence hit and invokes the callback. Without the fence,
 * bringBall runs all three back left and drops the ball. Idle animations are queued again each
 * time the listener sees the ending event of idle-3, the growl or drop-sit.
 */
package com.lordalin.infamousmachine.ui.newton;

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

import unnamed.TextLookupThirtyTwo;
import unnamed.TextRefIota;
import unnamed.TextLookup6;
import unnamed.IntStringLookup192;
import unnamed.StringLookupQuebec2;

/**
 * Actor with the dog spine, its bag and a ball.
 */
public class DogActor extends Actor implements Disposable {


    /**
     * Boolean which indicates if the ball should be drawn or not.
     */
    private boolean mBallVisible;


    /**
     * Dog spine representation.
     */
    private SpineActor mDog;

    /**
     * Dog bag spine representation.
     */
    private SpineActor mBag;

    /**
     * Ball spine representation.
     */
    private SpineActor mBall;

    /**
     * Normal run distance
     */
    private static final float NORMAL_DISTANCE = 2000f;

    /**
     * Normal ball run time (in seconds)
     */
    private static final float NORMAL_TIME = 2.5f;


    /**
     * Actor constructor
     */
    public DogActor() {

        // The ball is drawn from the start, beginning on its static-away animation.
        mBallVisible = true;


        TextureAtlas avTextures = AssetsHandler.getTextureAtlas("gfx/hidef/newton/dog.atlas");

        mDog = new SpineActor("spine/newton/dog.skel", "idle-1", 0.8f, true, avTextures);
        // All three start at (3200, 122) so they overlay each other. setFlipX(true) mirrors them
        // to face the same way.
        mDog.setBounds(3200, 122, 350, 150);
        mDog.setFlipX(true);

        mBag = new SpineActor("spine/newton/dog-bag.skel", "idle-1", 0.8f, true, avTextures);
        mBag.setPosition(3200, 122);
        mBag.setFlipX(true);

        mBall = new SpineActor("spine/newton/dog-ball.skel", "static-away", 0.8f, true, avTextures);
        mBall.setPosition(3200, 122);
        mBall.setFlipX(true);

        // When idle-3, the animation set by makeGrowl, or drop-sit raises the event matched by the
        // TextRefIota value, dog and bag get their idle queue again. A sound-bark event plays the
        // bark sound.
        mDog.addListener(new Callback<String>() {
            @Override
            public void onCallback(String pReason) {
                String lvAnimation = mDog.getAnimationName();

                if ( ("idle-3".equals(lvAnimation) || StringLookupQuebec2._ۚ۶ۀ۹ی۵۬ێۆ_ۗۄۆ۫ۿ(1670146107).equals(lvAnimation) || "drop-sit".equals
                        (lvAnimation)) && TextRefIota._ۧۀۃۂ۪۸ۣ۬ۑ۴ۃۭەۓۣ۪ۨۢۿ_ۚۛی(1539119832).equals(pReason)) {
                    doIdle();
                } else if ( "sound-bark".equals(pReason) ) {
                    AudioPlayer.getInstance().playSound("sfx/newton/dog_bark");
                }
            }
        });


        // Queues the idles behind the constructor's idle-1 animation. The ball gets no idle queue.
        doIdle();

    }


    /**
     * Bring ball animation.
     */
    private void bringBall() {
        // The ball is shown again and placed at 5200, which is 3200 + 2000, where the dog ends
        // after its run right. All three then travel 2000 left together over the same 2.5 s.
        mBallVisible = true;
        mDog.setAnimation("running-faster", true);
        mDog.setFlipX(true);
        // Only the dog's move carries the follow-up dropBall. Bag and ball move with the same
        // distance and time, so they arrive together.
        mDog.addAction(
                Actions.sequence(
                        Actions.moveBy(-NORMAL_DISTANCE, 0, NORMAL_TIME),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                dropBall();
                            }
                        })
                )
        );

        mBag.setAnimation("running-faster", true);
        mBag.setFlipX(true);
        mBag.addAction(
                Actions.moveBy(-NORMAL_DISTANCE, 0, NORMAL_TIME)
        );

        mBall.setAnimation("running-faster", true);
        mBall.setPosition(5200, 122);
        mBall.setFlipX(true);
        mBall.addAction(
                Actions.moveBy(-NORMAL_DISTANCE, 0, NORMAL_TIME)
        );


        // This runs on this actor's own action list, which act() advances through super.act.
        addAction(Actions.delay(0.5f,
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        jump();
                    }
                })
        ));
    }



    /**
     * Do idles
     */
    private void doIdle() {
        // addAnimation only queues, so the idles follow whatever is playing, such as drop-sit or
        // the growl. None loops, so the listener restarts them after idle-3.
        mDog.addAnimation("idle-1", false, 0f);
        mDog.addAnimation("idle-2", false, 0f);
        mDog.addAnimation("idle-3", false, 0f);

        mBag.addAnimation("idle-1", false, 0f);
        mBag.addAnimation("idle-2", false, 0f);
        mBag.addAnimation("idle-3", false, 0f);
    }


    /**
     * Drops the ball
     */
    private void dropBall() {
        // All three play drop-sit once. Afterwards the listener returns dog and bag to idle.
        mDog.setAnimation("drop-sit", false);
        mBag.setAnimation("drop-sit", false);
        mBall.setAnimation("drop-sit", false);
    }


    /**
     * Hits fence animation
     * @param pHitCallback hit animation callback
     */
    private void hit(Callback<Void> pHitCallback) {
        // The callback is called at once with null, without waiting for hit-fence to finish.
        mDog.setAnimation("hit-fence", false);
        mBag.setAnimation("hit-fence", false);

        pHitCallback.onCallback(null);
    }

    /**
     * Jump animation
     */
    private void jump() {
        // All three play the looked-up animation once, then fall back to a looping running-faster.
        mDog.setAnimation(TextLookupThirtyTwo.ۃۿۣ۫ۜۛېەۻۀ(1965111265), false);
        mBag.setAnimation(TextLookupThirtyTwo.ۃۿۣ۫ۜۛېەۻۀ(1965111265), false);
        mBall.setAnimation(TextLookupThirtyTwo.ۃۿۣ۫ۜۛېەۻۀ(1965111265), false);

        mDog.addAnimation("running-faster", true, 0f);
        mBag.addAnimation("running-faster", true, 0f);
        mBall.addAnimation("running-faster", true, 0f);
    }




    /**
     * Stage act implementation.
     * @param pDelta delta time to elapse
     */
    @Override
    public void act(float pDelta) {
        // super.act advances this actor's delayed actions. The three Spine actors are not children
        // of a Group, so they must be advanced by hand here, or they would freeze.
        super.act(pDelta);

        mBall.act(pDelta);
        mDog.act(pDelta);
        mBag.act(pDelta);

    }

    /**
     * Disposable implementation
     */
    @Override
    public void dispose() {
        mBag.dispose();
        mBall.dispose();
        mDog.dispose();

    }

    /**
     * Draw implementation
     * @param pBatch batch to draw
     * @param pParentAlpha parent alpha
     */
    @Override
    public void draw(Batch pBatch, float pParentAlpha) {
        // The ball is drawn first so dog and bag cover it, and the bag is drawn over the dog.
        // pParentAlpha is passed through unchanged.
        if ( mBallVisible ) {
            mBall.draw(pBatch, pParentAlpha);
        }
        mDog.draw(pBatch, pParentAlpha);
        mBag.draw(pBatch, pParentAlpha);

    }


    /**
     * Actor x implementation
     * @return dog x
     */
    @Override
    public float getX() {
        // Reports the dog's position, which changes as the dog runs, instead of this actor's own
        // x.
        return mDog.getX();
    }

    /**
     * Actor y implementation
     * @return dog y
     */
    @Override
    public float getY() {
        return mDog.getY();
    }


    /**
     * Go get the ball animation
     * @param pHitCallback hit animation callback
     */
    public void goGetBall(final Callback<Void> pHitCallback) {
        // Hides the ball for the run. bringBall shows it again.
        mBallVisible = false;

        // Read once at call time and captured by both anonymous classes, so later progress changes
        // do not alter this run.
        final boolean hitFence = GameProgress.findEvent(TextLookup6.ۼېۆ۲_۴۲ۀ۵_۷یہۇ_ۉ۪ۺ(1785828983));

        mDog.setAnimation("stand-up+run", false, new Callback<String>() {
            @Override
            public void onCallback(String pReason) {
                // The run right begins only when stand-up+run raises this event. The dog turns to
                // face right, and dog and bag move +2000 over 2.5 s. Only the dog's move ends with
                // bringBall, and only when hitFence is false.
                if (IntStringLookup192.ۏ۫ەۜ۫۸ۂ۪(688619761).equals(pReason)) {
                    mDog.setFlipX(false);
                    mDog.addAction(
                            Actions.sequence(
                                    Actions.moveBy(NORMAL_DISTANCE, 0, NORMAL_TIME),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            if ( !hitFence ) {
                                                bringBall();
                                            }
                                        }
                                    })
                            )
                    );

                    mBag.setFlipX(false);
                    mBag.addAction(
                            Actions.moveBy(NORMAL_DISTANCE, 0, NORMAL_TIME)
                    );
                }
            }
        });
        // Queued so the dog keeps running after the one-shot stand-up animation.
        mDog.addAnimation("running-faster", true, 0f);

        mBag.setAnimation("stand-up+run", false);
        mBag.addAnimation("running-faster", true, 0f);



        // The 3.1 s delay is counted from this call, not from the event that starts the run.
        addAction(
                Actions.delay(3.1f,
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (!hitFence) {
                                    jump();
                                } else {
                                    hit(pHitCallback);
                                }
                            }
                        })
                )
        );


    }

    /**
     * Hit test implementation
     * @param pX touch x
     * @param pY touch y
     * @param pTouchable if touchable
     * @return actor touched or null
     */
    @Override
    public Actor hit(float pX, float pY, boolean pTouchable) {
        // Disabled touchability hides the actor from hit tests, as the default Actor.hit does.
        if (pTouchable && this.getTouchable() != Touchable.enabled) {
            return null;
            }

        Vector2 lvTouch = new Vector2(pX, pY);
        // The point is shifted into the dog's space by subtracting its position: a touch at (3300,
        // 200) with the dog at (3200, 122) becomes (100, 78). The method returns this actor rather
        // than the inner one, so listeners on DogActor receive the touch.
        Actor lvResult = mDog.hit(lvTouch.x - mDog.getX(), lvTouch.y - mDog.getY(), pTouchable);
        return lvResult != null ? this : null;

    }


    /**
     * Growls dog
     */
    public void makeGrowl() {
        // The growl animation plays once and the sound starts at the same time. The listener
        // queues the idles when the growl raises its ending event.
        mDog.setAnimation(StringLookupQuebec2._ۚ۶ۀ۹ی۵۬ێۆ_ۗۄۆ۫ۿ(1670146107), false);
        AudioPlayer.getInstance().playSound("sfx/newton/dog_growl");
    }

    /**
     * Ball visible setter
     * @param pBallVisible ball visible
     */
    public void setBallVisible(boolean pBallVisible) {
        mBallVisible = pBallVisible;
    }
}
