/*
 * Drives the Kelvin character as three Spine skeletons for the side, front and back views. The
 * three views share one position, skin and scale, and the inherited mCurrent selects which view is
 * in use. Each frame, act attaches any carried actor to a hand bone and moves along a Path by
 * sampling Bezier curves over groups of six steps. It also derives scale from a per-stage
 * y-to-scale map, tints the view from a shadow map and plays a timed track-2 animation every 8 to
 * 13 seconds. Public methods start one-shot or looping animations, and several listen for Spine
 * events such as pick-on and pick-off to start and stop carrying an actor. Positions live both on
 * the skeletons in screen coordinates and in mLastPoint in path-map coordinates, and setPosition
 * keeps the two in step.
 */
package com.lordalin.infamousmachine.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.AnimationMix;
import com.lordalin.infamousmachine.model.PixelsMap;
import com.lordalin.infamousmachine.pathfinding.Path;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Event;

import java.util.NavigableMap;

import unnamed.IndexForwarder24;
import unnamed.EncodedStringAccessor02;
import unnamed.StringLookup147;
import unnamed.IndexedText142;
import unnamed.StringBankEight;
import unnamed.TextRefOmicron;
import unnamed.TextLookup275;
import unnamed.StringLookupWrapper10;
import unnamed.IndexStringLookup29;
import unnamed.UniformLabelResolver;
import unnamed.IntTextAdapter242;
import unnamed.TextEntry042;
import unnamed.IndexNameAdapter13;

/**
 * The three views are children of this actor, and animation, color, bounds, pause and flip calls
 * go to mCurrent. Most animation methods first copy mCurrent's position onto the view they switch
 * to, so the change does not jump.
 */
public class KelvinActor extends CharacterActor implements Disposable
{
    /**
     * Seconds spent on the current curve segment; it is reset to 0 when the segment ends and by
     * followPath.
     */
    private float			stepTime;
    /**
     * Index into mPath of the first step of the current curve; it advances in jumps of 6.
     */
    private int				currentStep;
    /**
     * True when no walk is in progress. It starts true, followPath clears it, and updateBezierPath
     * sets it once the last segment finishes.
     */
    private boolean			reachEnd		= true;
    /**
     * Path being walked, or null when idle. updateSide reads it, so it is only cleared after
     * updateSide has run for the final segment.
     */
    private Path			mPath;
    private SpineActor		mSide;
    private SpineActor		mFront;
    private SpineActor		mBack;

    /**
     * Position in path-map coordinates: the screen value divided by 10, with y measured down from
     * Tools.BASELINE_HEIGHT. It is written by setPosition and by the Bezier sampling, and read by
     * updateScale.
     */
    private Vector2			mLastPoint;
    /**
     * Actor being carried; while it is non-null, updatePickingActor moves it to mBoneHand every
     * frame.
     */
    private Actor			mPickingActor;
    /**
     * Optional bone of a carried SpineActor; when set, that bone is moved instead of the whole
     * actor.
     */
    private Bone			mBonePicking;
    /**
     * Extra offset added to the hand position; it is cleared to null on every frame in which
     * nothing is carried.
     */
    private Vector2			mPickOffset;
    /**
     * Bone on mSide whose world position the carried actor follows; it must be set whenever
     * mPickingActor is.
     */
    private Bone			mBoneHand;

    /**
     * Countdown in seconds until updateBlink next plays its track-2 animation; each reset draws a
     * new value between 8 and 13.
     */
    private float			blinkTime		= MathUtils.random(8f, 13f);
    /**
     * Skin chosen by setCostume; null means the skin set in the constructor is still in use.
     */
    private String			costumeName		= null;
    /**
     * Side animation that followPath plays while walking; "arms-walk" also gets a playback speed
     * of 1.2.
     */
    private String			sideWalkName	= "arms-walk";
    /**
     * Called by updateSide when the path end is reached; cancelWalk and the lookTo methods end a
     * walk without calling it.
     */
    private Callback<Void>	reachCallback;
    /**
     * Key used to fetch both the per-stage scale map and the shadow map.
     */
    private String			mStageKey;

    /**
     * character must be Beethoven, Newton, DaVinci or Ending, since the calls after the branches
     * use mSide, mBack and mFront, which only those branches assign. The value picks which Spine
     * files and variant atlas are loaded.
     */
    public KelvinActor(GameCharacter character, String stageKey)
    {
        // Shared atlas: every branch passes it to all three skeletons together with a variant
        // atlas, and the shadow region is taken from it.
        TextureAtlas mAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/kelvin.atlas");

        // Crossfade times in seconds between the animation from IndexStringLookup29.lookup and
        // "arms-walk": 0.15 into the walk and 0.25 out of it. Only the side skeleton receives this
        // list.
        Array<AnimationMix> mAnimationMix = new Array<AnimationMix>();
        mAnimationMix.add(new AnimationMix(IndexStringLookup29.lookup(2048931129), "arms-walk", 0.15f));
        mAnimationMix.add(new AnimationMix("arms-walk", IndexStringLookup29.lookup(2048931129), 0.25f));

        if (character == GameCharacter.Beethoven)
        {
            TextureAtlas mRegion = AssetsHandler.getTextureAtlas("gfx/hidef/beethoven/kelvin_beethoven.atlas");

            mSide = new SpineActor("spine/beethoven/kelvin-side-b.skel", IndexStringLookup29.lookup(2048931129), 0.65f,
                    true, mAnimationMix, mAtlas, mRegion);
            mFront = new SpineActor("spine/beethoven/kelvin-front-b.skel", "static", 0.65f, true, mAtlas, mRegion);
            mBack = new SpineActor("spine/beethoven/kelvin-back-b.skel", "static", 0.65f, true, mAtlas, mRegion);
        }
        else if (character == GameCharacter.Newton)
        {
            TextureAtlas mRegion = AssetsHandler.getTextureAtlas("gfx/hidef/newton/kelvin_newton.atlas");

            mSide = new SpineActor("spine/newton/kelvin-side-n.skel", IndexStringLookup29.lookup(2048931129), 0.65f,
                    true, mAnimationMix, mAtlas, mRegion);
            mFront = new SpineActor("spine/newton/kelvin-front-n.skel", "static", 0.65f, true, mAtlas, mRegion);
            mBack = new SpineActor("spine/newton/kelvin-back-n.skel", "static", 0.65f, true, mAtlas, mRegion);
        }
        else if (character == GameCharacter.DaVinci)
        {
            TextureAtlas mRegion = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/kelvin_davinci.atlas");

            // Only the DaVinci side view gets this extra entry, a 0.5 second blend out of
            // "scared-bees".
            mAnimationMix.add(new AnimationMix("scared-bees", IndexStringLookup29.lookup(2048931129), 0.5f));

            mSide = new SpineActor("spine/davinci/kelvin-side-d.skel", IndexStringLookup29.lookup(2048931129), 0.65f,
                    true, mAnimationMix, mAtlas, mRegion);
            mFront = new SpineActor("spine/davinci/kelvin-front-d.skel", "static", 0.65f, true, mAtlas, mRegion);
            mBack = new SpineActor("spine/davinci/kelvin-back-d.skel", "static", 0.65f, true, mAtlas, mRegion);
        }
        else if (character == GameCharacter.Ending)
        {
            TextureAtlas mRegion = AssetsHandler.getTextureAtlas("gfx/hidef/ending/kelvin_ending.atlas");

            // The Ending side skeleton is built without the mix list above.
            mSide = new SpineActor("spine/ending/kelvin-side-e.skel", IndexStringLookup29.lookup(2048931129), 0.65f,
                    true, mAtlas, mRegion);
            mFront = new SpineActor("spine/ending/kelvin-front-e.skel", "static", 0.65f, true, mAtlas, mRegion);
            mBack = new SpineActor("spine/ending/kelvin-back-e.skel", "static", 0.65f, true, mAtlas, mRegion);
        }

        mStageKey = stageKey;

        mShadow = new Image(mAtlas.findRegion(StringBankEight.lookup(700068630)));
        mSide.disableHitBounding();

        // All three views share one skin, so switching views keeps the same look; setCostume later
        // changes all three together.
        mSide.setSkin(IndexedText142.lookup(167080125));
        mBack.setSkin(IndexedText142.lookup(167080125));
        mFront.setSkin(IndexedText142.lookup(167080125));

        // The same size on every view keeps bounds and getHeight consistent whichever view becomes
        // current.
        mSide.setSize(300f, 630f);
        mBack.setSize(300f, 630f);
        mFront.setSize(300f, 630f);

        // Flip true is what updateSide sets for rightward steps, so the actor starts facing that
        // way.
        mSide.setFlipX(true);

        // Starting on the side view means the first position copies and the first queries read
        // from mSide.
        mCurrent = mSide;

        addActor(mSide);
        addActor(mBack);
        addActor(mFront);
    }

    /**
     * Shared body of the give variants: it plays animationName once on mSide and uses its Spine
     * events to carry pActor from pick-on until pick-off. pCallback is called without a null
     * check, so callers must pass one.
     */
    private void give(final Actor pActor, String animationName, boolean flip, final Vector2 pPickOffset,
            final Callback<Void> pCallback)
    {
        // Copies the position of the view in use, so switching to mSide does not make the
        // character jump.
        mSide.setPosition(mCurrent.getX(), mCurrent.getY());
        mSide.setFlipX(flip);
        mSide.setAnimation(animationName, false, new AnimationState.AnimationStateAdapter()
        {
            @Override
            public void start(AnimationState.TrackEntry entry)
            {}

            @Override
            public void event(AnimationState.TrackEntry entry, Event event)
            {
                String name = event.getData().getName();
                // pick-on binds pActor to the "hand-back" bone; from the next act onward,
                // updatePickingActor moves it there each frame.
                if ("pick-on".equals(name))
                {
                    mPickingActor = pActor;
                    mPickOffset = pPickOffset;
                    mBoneHand = mSide.findBone("hand-back");
                }
                else if ("pick-off".equals(name))
                {
                    // Pauses mCurrent, which is mSide by then, so the pose holds at the hand-over.
                    // pCallback runs while the actor is still attached, and the actor is released
                    // right after.
                    KelvinActor.this.setPause(true);
                    pCallback.onCallback(null);
                    mPickingActor = null;
                }
            }

            @Override
            public void end(AnimationState.TrackEntry entry)
            {}

            @Override
            public void complete(AnimationState.TrackEntry entry)
            {}
        });
        mCurrent = mSide;
    }

    /**
     * True when every step from fromStep up to, but not including, toStep has a smaller x than the
     * step before it. With fromStep 0 the previous x starts at Integer.MAX_VALUE, so the first
     * step always counts. For example, x values 40, 38, 35 give true, and 40, 41 give false.
     */
    private boolean nextStepsToLeft(int fromStep, int toStep)
    {
        float lastPosX = fromStep > 0 ? mPath.getX(fromStep - 1) : Integer.MAX_VALUE;
        boolean nextStepsLeft = true;

        for (int i = fromStep; i < toStep; ++i)
        {
            // Once one step fails, the result stays false for the rest of the loop.
            nextStepsLeft = nextStepsLeft ? mPath.getX(i) < lastPosX : false;
            lastPosX = mPath.getX(i);
        }
        return nextStepsLeft;
    }

    /**
     * Mirror of nextStepsToLeft: x must grow at each step, with 0 as the previous x when fromStep
     * is 0. For example, x values 10, 12, 15 give true.
     */
    private boolean nextStepsToRight(int fromStep, int toStep)
    {
        float lastPosX = fromStep > 0 ? mPath.getX(fromStep - 1) : 0;
        boolean nextStepsRight = true;

        for (int i = fromStep; i < toStep; ++i)
        {
            nextStepsRight = nextStepsRight ? mPath.getX(i) > lastPosX : false;
            lastPosX = mPath.getX(i);
        }
        return nextStepsRight;
    }

    /**
     * True when y falls at each step. In path-map coordinates a smaller y is higher on screen (see
     * setPosition), so updateSide shows the back view for this case. The loop starts at
     * currentStep, which equals fromStep at the one call in updateSide.
     */
    private boolean nextStepsToUp(int fromStep, int toStep)
    {
        float lastPosY = fromStep > 0 ? mPath.getY(fromStep - 1) : Integer.MAX_VALUE;
        boolean nextStepsUp = true;

        for (int i = currentStep; i < toStep; ++i)
        {
            nextStepsUp = nextStepsUp ? mPath.getY(i) < lastPosY : false;
            lastPosY = mPath.getY(i);
        }
        return nextStepsUp;
    }

    /**
     * Shared body of the picking-up variants. On pick-on the actor is attached to a bone found
     * through UniformLabelResolver.lookup, and on pick-off it is removed from its parent and
     * released. pCallback, which may be null, runs when the animation completes.
     */
    private void pickingUp(final Actor pActor, String animationName, boolean flip, final Vector2 pPickOffset,
            final Callback<Void> pCallback)
    {
        mSide.setPosition(mCurrent.getX(), mCurrent.getY());
        mSide.setFlipX(flip);
        mSide.setAnimation(animationName, false, new AnimationState.AnimationStateAdapter()
        {
            @Override
            public void start(AnimationState.TrackEntry entry)
            {}

            @Override
            public void event(AnimationState.TrackEntry entry, Event event)
            {
                if ("pick-on".equals(event.getData().getName()))
                {
                    mPickingActor = pActor;
                    mPickOffset = pPickOffset;
                    mBoneHand = mSide.findBone(UniformLabelResolver.lookup(766864138));
                }
                else if ("pick-off".equals(event.getData().getName()))
                {
                    // mBonePicking is cleared as well, so the next carry does not move a bone left
                    // over from this one.
                    mPickingActor.remove();
                    mPickingActor = null;
                    mBonePicking = null;
                }
            }

            @Override
            public void end(AnimationState.TrackEntry entry)
            {}

            @Override
            public void complete(AnimationState.TrackEntry entry)
            {
                if (pCallback != null)
                    pCallback.onCallback(null);
            }
        });
        mCurrent = mSide;
    }

    /**
     * Sets all three views to the looping animation from IndexStringLookup29.lookup, the same one
     * the walk mixes blend with. It is used when a walk ends or a lookTo call stops one.
     */
    private void resetSides()
    {
        mFront.setAnimation(IndexStringLookup29.lookup(2048931129), true);
        mBack.setAnimation(IndexStringLookup29.lookup(2048931129), true);
        mSide.setAnimation(IndexStringLookup29.lookup(2048931129), true);
    }

    /**
     * Moves mLastPoint along mPath. Each six-step stretch is a quadratic Bezier through steps
     * currentStep, currentStep + 3 and currentStep + 6, sampled at stepTime / mSpeedToPass. After
     * the last segment, reachEnd turns true and the path is dropped once updateSide has seen it.
     */
    private void updateBezierPath(float delta)
    {
        if (mPath != null)
        {
            stepTime += delta;

            // Time to walk one curve segment, depending on the current scale
            float mSpeedToPass = MathUtils.clamp(Tools.scale(mCurrent.getScaleX(), 0.5f, 0.3f, 0.2f,
                    0.3f), 0.17f, 0.35f);

            // A curve needs at least 7 steps from currentStep. For a 20-step path, segments start
            // at 0, 6 and 12 (since 12 < 14). From step 18 the else branch draws a straight line
            // to step 19.
            if (currentStep < mPath.getLength() - 6)
            {
                Path.Step mStepInitOnCurve = mPath.getStep(currentStep);
                Path.Step mStepMidOnCurve = mPath.getStep(currentStep + 3);
                Path.Step mStepEndOnCurve = mPath.getStep(currentStep + 6);

                Bezier<Vector2> mBezier = new Bezier<Vector2>(new Vector2[] {
                        new Vector2(mStepInitOnCurve.getX(), mStepInitOnCurve.getY()),
                        new Vector2(mStepMidOnCurve.getX(), mStepMidOnCurve.getY()),
                        new Vector2(mStepEndOnCurve.getX(), mStepEndOnCurve.getY()) });

                // valueAt writes into mLastPoint in place; the parameter goes from 0 at the
                // segment start toward 1 as stepTime nears mSpeedToPass.
                mBezier.valueAt(mLastPoint, stepTime / mSpeedToPass);
            }
            else
            {
                // With fewer than 7 steps left, a two-point Bezier, which is a straight line, runs
                // to the final step.
                Path.Step mStepInitOnCurve = mPath.getStep(currentStep);
                Path.Step mStepEndOnCurve = mPath.getStep(mPath.getLength() - 1);

                Bezier<Vector2> mBezier = new Bezier<Vector2>(new Vector2[] {
                        new Vector2(mStepInitOnCurve.getX(), mStepInitOnCurve.getY()),
                        new Vector2(mStepEndOnCurve.getX(), mStepEndOnCurve.getY()) });

                mBezier.valueAt(mLastPoint, stepTime / mSpeedToPass);
            }

            // A segment lasts mSpeedToPass seconds, after which the next six-step segment starts
            // or, on the last one, reachEnd is set. For example, with mSpeedToPass at 0.25 and 60
            // frames per second, a segment takes about 15 frames.
            if (stepTime > mSpeedToPass)
            {
                stepTime = 0;

                if (currentStep < mPath.getLength() - 6)
                    currentStep += 6;
                else
                    reachEnd = true;
            }

            // Must run before mPath is nulled below, because updateSide reads mPath.getLength()
            // and, on the last frame, fires reachCallback.
            updateSide();

            PixelsMap mPixels = StageManager.getInstance().getPixelsMap();

            // The skeletons are moved directly rather than through setPosition, which would
            // overwrite mLastPoint with a value recomputed from the screen position.
            float mScreenX = mPixels.toScreenX(mLastPoint.x);
            float mScreenY = mPixels.toScreenY(mLastPoint.y);

            mSide.setPosition(mScreenX, mScreenY);
            mFront.setPosition(mScreenX, mScreenY);
            mBack.setPosition(mScreenX, mScreenY);

            if (reachEnd == true)
                mPath = null;
        }
    }

    /**
     * Plays a one-shot animation on track 2 of mSide when blinkTime runs out, but only while the
     * pointer is enabled and the side view is in use.
     */
    private void updateBlink()
    {
        if (GameStage.mPointerState == PointerState.ENABLED && mCurrent == mSide)
        {
            if (blinkTime <= 0f)
            {
                setSideAnimation(2, TextRefOmicron.lookup(1539472107), false);
                blinkTime = MathUtils.random(8f, 13f);
            }
        }
        // The countdown runs every frame even when the conditions above fail. A value already
        // below zero therefore triggers the animation on the first frame those conditions hold
        // again.
        blinkTime -= Gdx.graphics.getDeltaTime();
    }

    /**
     * A SpineActor with a bound bone has only that bone moved; any other carried actor is moved as
     * a whole.
     */
    private void updatePickingActor()
    {
        if (mPickingActor != null)
        {
            if (mPickingActor instanceof SpineActor && mBonePicking != null)
            {
                updatePickingBoneActor();
            }
            else
            {
                updatePickingBasicActor();
            }
        }
        else
        {
            // Clearing the offset while nothing is carried means drop, which sets no offset,
            // starts from null unless something was held on the previous frame.
            mPickOffset = null;
        }
    }

    /**
     * Centers the carried actor on the hand bone: the bone's world position is added to this
     * actor's own position, then half the carried actor's size is subtracted. For example, this
     * actor at (100, 50), the bone at (40, 120) and a 20 by 30 actor give (130, 155) before any
     * offset.
     */
    private void updatePickingBasicActor()
    {
        float mDiffX = (this.getX() + mBoneHand.getWorldX()) - mPickingActor.getWidth() / 2f;
        float mDiffY = (this.getY() + mBoneHand.getWorldY()) - mPickingActor.getHeight() / 2f;
        if (mPickOffset != null)
        {
            mDiffX += mPickOffset.x;
            mDiffY += mPickOffset.y;
        }
        mPickingActor.setPosition(mDiffX, mDiffY);

        // An actor that was hidden before pick-on becomes visible once it is first placed at the
        // hand.
        if (mPickingActor.isVisible() == false)
            mPickingActor.setVisible(true);
    }

    /**
     * Moves the bone, not the actor: the hand position is made relative to the carried skeleton's
     * own x and y, so that bone reaches the hand while the rest of the skeleton stays where it is.
     */
    private void updatePickingBoneActor()
    {
        SpineActor mPickingSkeletonActor = (SpineActor) mPickingActor;

        float mDiffX = (this.getX() + mBoneHand.getWorldX()) - mPickingSkeletonActor.getX();
        float mDiffY = (this.getY() + mBoneHand.getWorldY()) - mPickingSkeletonActor.getY();
        if (mPickOffset != null)
        {
            mDiffX += mPickOffset.x;
            mDiffY += mPickOffset.y;
        }
        mBonePicking.setPosition(mDiffX, mDiffY);
    }

    /**
     * Interpolates scale from the stage's y-to-scale map using the path-map y. For example, keys
     * 10 → 0.5 and 30 → 0.7 with y at 20 give a height of 0.2, and if Tools.scaleValue returns 0.5
     * the scale is 0.6. mLastPoint.y must lie within the key range, since floorKey and ceilingKey
     * return null outside it.
     */
    private void updateScale()
    {
        NavigableMap<Float, Float> mMapScales = StageManager.getInstance().getMapScales(mStageKey);

        Float mCurrPoint = mLastPoint.y;

        Float mFirstPoint = mMapScales.floorKey(mCurrPoint);
        Float mFirstValue = mMapScales.get(mFirstPoint);

        Float mSecondPoint = mMapScales.ceilingKey(mCurrPoint);
        Float mSecondValue = mMapScales.get(mSecondPoint);

        Float mPercentage = 0f;
        Float mHeightValue = mSecondValue - mFirstValue;
        // Only a rising scale between the two keys is interpolated. Equal or falling values, and a
        // y that exactly matches a key (where both lookups return that key), use mFirstValue
        // unchanged.
        if (mHeightValue > 0f)
            mPercentage = mHeightValue * Tools.scaleValue(mFirstPoint, mSecondPoint, mCurrPoint);
        Float mNewScaleValue = mFirstValue + mPercentage;

        // All three views and the shadow take the same scale, which is why getScale can read it
        // from mSide alone.
        mSide.setScale(mNewScaleValue);
        mBack.setScale(mNewScaleValue);
        mFront.setScale(mNewScaleValue);

        mShadow.setScale(mNewScaleValue);
    }

    /**
     * Tints the view in use from the stage's shadow map when the stage has one. The group's own
     * position is mapped into the image, and the pixel is read as an RGBA8888 color by libGDX's
     * Color(int).
     */
    private void updateShadows()
    {
        PixelsMap mPixels = StageManager.getInstance().getShadowsMap(mStageKey);
        if (mPixels != null)
        {
            int x = mPixels.toMapX(this.getX());
            int y = mPixels.toMapY(this.getY());

            int pixel = mPixels.getPixel(x, y);
            // Goes through the overridden setColor, so only mCurrent is tinted; the other views
            // keep their color until they become current.
            this.setColor(new Color(pixel));
        }
    }

    /**
     * Chooses the view from the next five steps. All x rising gives the flipped side view, all x
     * falling gives the unflipped side view, all y falling gives the back view, and anything else
     * gives the front view. At the path end it resets the animations and fires reachCallback
     * instead.
     */
    private void updateSide()
    {
        int nearIndex = currentStep + 5;
        // Caps the window at the last step; for example, length 20 and currentStep 18 give a
        // nearIndex of 19.
        nearIndex = nearIndex > mPath.getLength() - 1 ? mPath.getLength() - 1 : nearIndex;

        if (reachEnd == false)
        {
            // When currentStep is already the last step there is nothing ahead to judge, so the
            // current view is kept.
            if (currentStep != nearIndex)
            {
                if (nextStepsToRight(currentStep, nearIndex))
                {
                    mSide.setFlipX(true);
                    mCurrent = mSide;
                }
                else if (nextStepsToLeft(currentStep, nearIndex))
                {
                    mSide.setFlipX(false);
                    mCurrent = mSide;
                }
                else if (nextStepsToUp(currentStep, nearIndex))
                {
                    mCurrent = mBack;
                }
                else
                {
                    mCurrent = mFront;
                }
            }
        }
        else
        {
            // Runs only on the frame reachEnd turns true, because updateBezierPath nulls mPath
            // right after and stops calling this method.
            resetSides();
            if (reachCallback != null)
                reachCallback.onCallback(null);
        }
    }

    /**
     * The order matters. The carried actor follows the hand first, then the path step moves
     * mLastPoint, which updateScale reads in the same frame; the shadow tint and blink timer come
     * last.
     */
    @Override
    public void act(float delta)
    {
        super.act(delta);

        updatePickingActor();
        updateBezierPath(delta);
        updateScale();
        updateShadows();
        updateBlink();
    }

    /**
     * Forwards to mBack.addAnimation without switching mCurrent; addSideAnimation does the same
     * for mSide.
     */
    public void addBackAnimation(String animationName, boolean loop, float delay)
    {
        mBack.addAnimation(animationName, loop, delay);
    }

    public void addSideAnimation(String animationName, boolean loop, float delay)
    {
        mSide.addAnimation(animationName, loop, delay);
    }

    /**
     * Stops the walk at once. Only the side view returns to the looping animation, while back and
     * front keep their current animation. reachEnd is left as it is and reachCallback is not
     * called.
     */
    public void cancelWalk()
    {
        mPath = null;
        mCurrent = mSide;
        mCurrent.setAnimation(IndexStringLookup29.lookup(2048931129), true);
    }

    /**
     * Plays the animation from StringLookupWrapper10.lookup once, starting from where the current
     * view stands, with no listener.
     */
    public void deny(boolean flip)
    {
        mSide.setPosition(mCurrent.getX(), mCurrent.getY());
        mSide.setFlipX(flip);
        mSide.setAnimation(StringLookupWrapper10.lookup(1316395689), false);
        mCurrent = mSide;
    }

    /**
     * Disposes the three skeletons; the atlases loaded through AssetsHandler are not disposed
     * here.
     */
    @Override
    public void dispose()
    {
        mSide.dispose();
        mBack.dispose();
        mFront.dispose();
    }

    /**
     * Plays "drop-down" once: pActor follows "hand-back" from pick-on until pick-off and then
     * stays where it was last placed. No offset is set here; see updatePickingActor.
     */
    public void drop(final Actor pActor, boolean flip)
    {
        mSide.setPosition(mCurrent.getX(), mCurrent.getY());
        mSide.setFlipX(flip);
        mSide.setAnimation("drop-down", false, new AnimationState.AnimationStateAdapter()
        {
            @Override
            public void start(AnimationState.TrackEntry entry)
            {}

            @Override
            public void event(AnimationState.TrackEntry entry, Event event)
            {
                if ("pick-on".equals(event.getData().getName()))
                {
                    mPickingActor = pActor;
                    mBoneHand = mSide.findBone("hand-back");
                }
                else if ("pick-off".equals(event.getData().getName()))
                {
                    mPickingActor = null;
                }
            }

            @Override
            public void end(AnimationState.TrackEntry entry)
            {}

            @Override
            public void complete(AnimationState.TrackEntry entry)
            {}
        });
        mCurrent = mSide;
    }

    public void dunno(boolean flip)
    {
        mSide.setPosition(mCurrent.getX(), mCurrent.getY());
        mSide.setFlipX(flip);
        mSide.setAnimation(IntTextAdapter242.lookup(1692099157), false);
        mCurrent = mSide;
    }

    /**
     * The walk animations start only when no path is active, so replacing the path mid-walk keeps
     * the running loops. Every call still restarts at step 0 and replaces reachCallback. The back
     * and front views play their walk at 1.5 speed.
     */
    public void followPath(Path pPath, Callback<Void> pCallback)
    {
        if (mPath == null)
        {
            float mWalkSpeed = "arms-walk".equals(sideWalkName) ? 1.2f : 1f;
            mSide.setAnimation(sideWalkName, mWalkSpeed, true);
            mBack.setAnimation(EncodedStringAccessor02.lookup(2786481), 1.5f, true);
            mFront.setAnimation(EncodedStringAccessor02.lookup(2786481), 1.5f, true);
        }

        mPath = pPath;
        stepTime = 0f;
        currentStep = 0;
        reachEnd = false;
        reachCallback = pCallback;
    }

    public String getAnimationName()
    {
        return mCurrent.getAnimationName();
    }

    /**
     * Bounds, color, height and flip follow the view in use, so they change whenever mCurrent
     * switches.
     */
    @Override
    public Rectangle getBounds()
    {
        Rectangle mRect = mCurrent.getBounds();

        return mRect;
    }

    @Override
    public Color getColor()
    {
        return mCurrent.getColor();
    }

    /**
     * Returns the first step of the current segment, not the interpolated point; it returns null
     * when not walking.
     */
    public Path.Step getCurrentStep()
    {
        if (mPath != null)
            return mPath.getStep(currentStep);
        else
            return null;
    }

    @Override
    public float getHeight()
    {
        // Scaled by the x scale because updateScale scales all views uniformly; for example, a
        // height of 630 at scale 0.5 gives 315.
        return mCurrent.getHeight() * mCurrent.getScaleX();
    }

    public Path getPath()
    {
        return mPath;
    }

    /**
     * All three views always share one scale, so reading mSide is enough.
     */
    public float getScale()
    {
        return mSide.getScaleX();
    }

    /**
     * The give variants differ only in the animation name they pass to the private give.
     */
    public void give(Actor pActor, boolean flip, Vector2 pPickOffset, Callback<Void> pCallback)
    {
        give(pActor, IndexNameAdapter13.lookup(1593036360), flip, pPickOffset, pCallback);
    }

    public void giveDown(Actor pActor, boolean flip, Vector2 pPickOffset, Callback<Void> pCallback)
    {
        give(pActor, "give-down", flip, pPickOffset, pCallback);
    }

    public void giveDownAlt(Actor pActor, boolean flip, Vector2 pPickOffset, Callback<Void> pCallback)
    {
        give(pActor, "give-down-2", flip, pPickOffset, pCallback);
    }

    public void giveHigh(Actor pActor, boolean flip, Vector2 pPickOffset, Callback<Void> pCallback)
    {
        give(pActor, "giving-high", flip, pPickOffset, pCallback);
    }

    public boolean hasCostume()
    {
        return costumeName != null;
    }

    public void hideShadow()
    {
        mShadow.setVisible(false);
    }

    public boolean isFlip()
    {
        return mCurrent.isFlipX();
    }

    /**
     * Plays "lighting-candle" unflipped. On light-on, pLight fades in over one second and follows
     * a bone found through TextEntry042.lookup; on light-off it is removed from its parent.
     * pCompleteCallback, if given, runs on completion.
     */
    public void lightCandle(final Actor pLight, final Callback<Void> pCompleteCallback)
    {
        mSide.setPosition(mCurrent.getX(), mCurrent.getY());
        mSide.setFlipX(false);
        mSide.setAnimation("lighting-candle", false, new AnimationState.AnimationStateAdapter()
        {
            @Override
            public void start(AnimationState.TrackEntry entry)
            {}

            @Override
            public void event(AnimationState.TrackEntry entry, Event event)
            {
                if ("light-on".equals(event.getData().getName()))
                {
                    pLight.addAction(Actions.fadeIn(1f));
                    mPickingActor = pLight;
                    mBoneHand = mSide.findBone(TextEntry042.lookup(1064450094));
                }
                else if ("light-off".equals(event.getData().getName()))
                {
                    mPickingActor.remove();
                    mPickingActor = null;
                }
            }

            @Override
            public void end(AnimationState.TrackEntry entry)
            {}

            @Override
            public void complete(AnimationState.TrackEntry entry)
            {
                if (pCompleteCallback != null)
                    pCompleteCallback.onCallback(null);
            }
        });
        mCurrent = mSide;
    }

    /**
     * Ends any walk without calling reachCallback, resets every view to the looping animation,
     * shows the back view and places it. Setting reachEnd makes reachPathEnd report true.
     */
    public void lookToBack(float pX, float pY)
    {
        mPath = null;
        reachEnd = true;
        resetSides();
        mCurrent = mBack;
        setPosition(pX, pY);
    }

    public void lookToFront(float pX, float pY)
    {
        mPath = null;
        reachEnd = true;
        resetSides();
        mCurrent = mFront;
        setPosition(pX, pY);
    }

    /**
     * Same as lookToBack, but shows the side view with the given flip.
     */
    public void lookToSide(float pX, float pY, boolean flip)
    {
        mPath = null;
        reachEnd = true;
        resetSides();
        mCurrent = mSide;
        mCurrent.setFlipX(flip);
        setPosition(pX, pY);
    }

    public void pickingUp(Actor pActor, boolean flip, Vector2 pPickOffset, Callback<Void> pCallback)
    {
        pickingUp(pActor, "picking-up", flip, pPickOffset, pCallback);
    }

    /**
     * Overloads without an offset pass null, so the actor is centered on the hand with no shift.
     */
    public void pickingUp(Actor pActor, boolean flip, Callback<Void> pCallback)
    {
        pickingUp(pActor, "picking-up", flip, null, pCallback);
    }

    public void pickingUpDown(Actor pActor, boolean flip, Vector2 pPickOffset, Callback<Void> pCallback)
    {
        pickingUp(pActor, "picking-up-down", flip, pPickOffset, pCallback);
    }

    public void pickingUpDown(Actor pActor, boolean flip, Callback<Void> pCallback)
    {
        pickingUp(pActor, "picking-up-down", flip, null, pCallback);
    }

    /**
     * Binds a bone of pActor before the animation starts, so after pick-on that bone, rather than
     * the actor, follows the hand. pActor must be a SpineActor, or the cast throws
     * ClassCastException.
     */
    public void pickingUpFar(Actor pActor, String pBoneName, boolean flip, Vector2 pPickOffset,
            Callback<Void> pCallback)
    {
        mBonePicking = ((SpineActor) pActor).findBone(pBoneName);
        pickingUp(pActor, "picking-up-far", flip, pPickOffset, pCallback);
    }

    public void pickingUpFloor(Actor pActor, boolean flip, Callback<Void> pCallback)
    {
        pickingUp(pActor, "pick-up-floor", flip, null, pCallback);
    }

    public void pickingUpHigh(Actor pActor, String pBoneName, boolean flip, Vector2 pPickOffset,
            Callback<Void> pCallback)
    {
        mBonePicking = ((SpineActor) pActor).findBone(pBoneName);
        pickingUp(pActor, "picking-up-high", flip, pPickOffset, pCallback);
    }

    public void pickingUpHigher(Actor pActor, boolean flip, Vector2 pPickOffset, Callback<Void> pCallback)
    {
        pickingUp(pActor, "picking-up-higher", flip, pPickOffset, pCallback);
    }

    public void pickingUpHigher(Actor pActor, boolean flip, Callback<Void> pCallback)
    {
        pickingUp(pActor, "picking-up-higher", flip, null, pCallback);
    }

    public void pickingUpMid(Actor pActor, String pBoneName, boolean flip, Vector2 pPickOffset,
            Callback<Void> pCallback)
    {
        mBonePicking = ((SpineActor) pActor).findBone(pBoneName);
        pickingUp(pActor, "picking-up-mid-2", flip, pPickOffset, pCallback);
    }

    public boolean reachPathEnd()
    {
        return reachEnd;
    }

    /**
     * Releases the carried actor directly and removes it from its parent; something must be
     * carried when this is called.
     */
    public void removePicking()
    {
        mPickingActor.remove();
        mPickingActor = null;
        mBonePicking = null;
    }

    public void resetWalkName()
    {
        sideWalkName = "arms-walk";
    }

    public void scaredFace()
    {
        // Plays on track 1, so it layers over whatever track 0 is running.
        mSide.setAnimation(1, IndexForwarder24.lookup(332142483), false);
    }

    public void setBackAnimation(String animationName, final Callback<String> pEventCallback)
    {
        setBackAnimation(animationName, false, pEventCallback);
    }

    /**
     * Plays on mBack, reports each Spine event name to pEventCallback, and then reports "complete"
     * when the animation completes.
     */
    public void setBackAnimation(String animationName, boolean loop, final Callback<String> pEventCallback)
    {
        mBack.setPosition(mCurrent.getX(), mCurrent.getY());
        mBack.setAnimation(animationName, loop, new AnimationState.AnimationStateAdapter()
        {
            @Override
            public void start(AnimationState.TrackEntry entry)
            {}

            @Override
            public void event(AnimationState.TrackEntry entry, Event event)
            {
                if (pEventCallback != null)
                    pEventCallback.onCallback(event.getData().getName());
            }

            @Override
            public void end(AnimationState.TrackEntry entry)
            {}

            @Override
            public void complete(AnimationState.TrackEntry entry)
            {
                if (pEventCallback != null)
                    pEventCallback.onCallback("complete");
            }
        });
        mCurrent = mBack;
    }

    @Override
    public void setColor(Color color)
    {
        mCurrent.setColor(color);
    }

    public void setCostume(String skinName)
    {
        // A non-null skinName makes hasCostume report true; all three views switch together.
        this.costumeName = skinName;
        mSide.setSkin(costumeName);
        mBack.setSkin(costumeName);
        mFront.setSkin(costumeName);
    }

    public void setEnableMask(boolean flag)
    {
        mCurrent.setEnableMask(flag);
    }

    /**
     * Pauses only the view in use; give relies on this after mCurrent has become mSide.
     */
    public void setPause(boolean flag)
    {
        mCurrent.setPause(flag);
    }

    /**
     * Attaches an actor without any animation; pPickBoneName names a bone on mSide, and the next
     * act moves the actor there.
     */
    public void setPicking(Actor pPickingActor, Vector2 pPickOffset, String pPickBoneName)
    {
        mPickingActor = pPickingActor;
        mPickOffset = pPickOffset;
        mBoneHand = mSide.findBone(pPickBoneName);
    }

    public void setPicking(SpineActor pPickingActor, Vector2 pPickOffset, String pPickBoneName, String pActorBoneName)
    {
        mPickingActor = pPickingActor;
        mPickOffset = pPickOffset;
        mBoneHand = mSide.findBone(pPickBoneName);
        // Also binds pActorBoneName on the carried skeleton, so updatePickingActor moves that bone
        // instead of the whole actor.
        mBonePicking = pPickingActor.findBone(pActorBoneName);
    }

    /**
     * The inherited setPosition is not called here, so the group's own x and y, which
     * updatePickingBasicActor and updateShadows read, are left as they were.
     */
    @Override
    public void setPosition(float x, float y)
    {
        mSide.setPosition(x, y);
        mFront.setPosition(x, y);
        mBack.setPosition(x, y);

        // Screen coordinates to path map coordinates
        x = x / 10f;
        // For example, x 500 becomes 50, and y 200 becomes (Tools.BASELINE_HEIGHT - 200) / 10, so
        // higher screen points get a smaller map y.
        y = (Tools.BASELINE_HEIGHT - y) / 10f;
        mLastPoint = new Vector2(x, y);
    }

    /**
     * Switches to the side view on the given track without changing its flip.
     */
    public void setSideAnimation(int track, String animationName, boolean loop)
    {
        mSide.setPosition(mCurrent.getX(), mCurrent.getY());
        mSide.setAnimation(track, animationName, loop);
        mCurrent = mSide;
    }

    /**
     * Passes loop as false, so this overload plays the animation once.
     */
    public void setSideAnimation(String animationName, boolean flip, Callback<String> pEventCallback)
    {
        setSideAnimation(animationName, flip, false, pEventCallback);
    }

    public void setSideAnimation(String animationName, boolean flip, boolean loop,
            final Callback<String> pEventCallback)
    {
        mSide.setPosition(mCurrent.getX(), mCurrent.getY());
        mSide.setFlipX(flip);
        // Every Spine event name, and then "complete", goes to pEventCallback, the same as in
        // setBackAnimation.
        mSide.setAnimation(animationName, loop, new AnimationState.AnimationStateAdapter()
        {
            @Override
            public void start(AnimationState.TrackEntry entry)
            {}

            @Override
            public void event(AnimationState.TrackEntry entry, Event event)
            {
                if (pEventCallback != null)
                    pEventCallback.onCallback(event.getData().getName());
            }

            @Override
            public void end(AnimationState.TrackEntry entry)
            {}

            @Override
            public void complete(AnimationState.TrackEntry entry)
            {
                if (pEventCallback != null)
                    pEventCallback.onCallback("complete");
            }
        });
        mCurrent = mSide;
    }

    public void setWalkName(String sideWalkName)
    {
        this.sideWalkName = sideWalkName;
    }

    public void showShadow()
    {
        mShadow.setVisible(true);
    }

    public void stopTalk()
    {
        // Drops pending actions on mSide, such as a talk timer, and loops "talk-stop" on track 1.
        mSide.clearActions();
        mSide.setAnimation(1, "talk-stop", true);
    }

    /**
     * Works in two phases with one offset. pPickActor is carried from pick-on to pick-off and then
     * hidden but not removed. pDropActor is carried from pick-on2 to pick-off2 and left where it
     * was last placed.
     */
    public void swap(final Actor pPickActor, final Actor pDropActor, boolean flip, final Vector2 pPickOffset,
            final Callback<Void> pCompleteCallback)
    {
        mSide.setPosition(mCurrent.getX(), mCurrent.getY());
        mSide.setFlipX(flip);
        mSide.setAnimation(TextLookup275.lookup(2000285328), false, new AnimationState.AnimationStateAdapter()
        {
            @Override
            public void start(AnimationState.TrackEntry entry)
            {}

            @Override
            public void event(AnimationState.TrackEntry entry, Event event)
            {
                if ("pick-on".equals(event.getData().getName()))
                {
                    mPickingActor = pPickActor;
                    mPickOffset = pPickOffset;
                    mBoneHand = mSide.findBone("hand-back");
                }
                else if ("pick-off".equals(event.getData().getName()))
                {
                    mPickingActor.setVisible(false);
                    mPickingActor = null;
                }
                else if ("pick-on2".equals(event.getData().getName()))
                {
                    mPickingActor = pDropActor;
                    mPickOffset = pPickOffset;
                    mBoneHand = mSide.findBone("hand-back");
                }
                else if ("pick-off2".equals(event.getData().getName()))
                {
                    mPickingActor = null;
                }
            }

            @Override
            public void end(AnimationState.TrackEntry entry)
            {}

            @Override
            public void complete(AnimationState.TrackEntry entry)
            {
                if (pCompleteCallback != null)
                    pCompleteCallback.onCallback(null);
            }
        });
        mCurrent = mSide;
    }

    public void talk(float duration)
    {
        talk(duration, null);
    }

    public void talk(float duration, Boolean flip)
    {
        // clearActions drops the delayed stopTalk from an earlier talk, so it cannot cut this one
        // short.
        mSide.clearActions();
        mSide.setPosition(mCurrent.getX(), mCurrent.getY());
        // The talk loop on track 1 runs over track 0 until stopTalk fires after duration seconds;
        // a null flip keeps the current facing.
        mSide.setAnimation(1, StringLookup147.lookup(169000868), true);

        if (flip != null)
            mSide.setFlipX(flip);

        mSide.addAction(Actions.delay(duration, Actions.run(new Runnable()
        {
            @Override
            public void run()
            {
                stopTalk();
            }
        })));
        mCurrent = mSide;
    }

    public void talkOnBracer(Callback<String> spineCallback)
    {
        AudioPlayer.getInstance().playSound("sfx/bracer_vibrate");
        // "bracer-up" plays once and "bracer-static" is queued behind it to loop with no delay;
        // spineCallback goes straight to SpineActor.
        mSide.setAnimation("bracer-up", false, spineCallback);
        mSide.addAnimation("bracer-static", true, 0);
        mCurrent = mSide;
    }
}
