/*
 * Wraps a Spine skeleton as a scene2d actor: the constructor loads or reuses cached skeleton data,
 * builds a skeleton and an animation state, and applies the mix durations. Each frame, act
 * advances the animation and refreshes the bounding polygons and the rectangle bounds. draw then
 * pushes the actor's position, rotation, scale and flips into the skeleton and renders it with its
 * own polygon batch, so it must suspend the stage batch while it works. hit and the optional depth
 * mask both read the polygons that act last computed.
 */
package com.lordalin.infamousmachine.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.ShortArray;
import com.lordalin.infamousmachine.model.AnimationMix;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.MultiAtlasAttachmentLoader;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonMeshRenderer;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;

import java.util.HashMap;

import unnamed.CodeNumberMapper29;
import unnamed.IntLookup;
import unnamed.NameShim06;
import unnamed.StringBankFive;
import unnamed.StringTableFacadeD;

public class SpineActor extends Actor implements Disposable {
    /**
     * Shared by every instance. The key is path plus scale, because scale is baked into the data
     * when it is read; for example "hero" at 0.5 gives "hero:0.5". The atlases are not part of the
     * key, so a later actor with the same key reuses the data built from the first actor's
     * atlases.
     */
    private static HashMap<String, SkeletonData> mCache = new HashMap<>();

    private PolygonSpriteBatch mPolygonBatch;

    private SkeletonMeshRenderer mSkeletonRenderer;
    private Skeleton mSpineSkeleton;

    private AnimationState mAnimationState;
    /**
     * Rebuilt only in act, so it keeps its last value while the actor is paused.
     */
    private Rectangle mRectBounds;
    private SkeletonBounds mSkeletonBounds;
    private boolean mFlipX;
    private boolean mFlipY;
    private boolean mPause;
    /**
     * Name of the bounding box attachment from the last successful polygon hit; a miss does not
     * clear it.
     */
    private String mHitBounding;

    private ShapeRenderer shapeRenderer;
    private boolean mEnableMask;
    private boolean mEnableHitBounding;

    /**
     * Track 0 starts with pAnimationName at time scale 1. Every mix in pAnimationMixes is
     * registered before the state is created, so transitions between those pairs blend over their
     * duration.
     */
    public SpineActor(String pPath, String pAnimationName, float pScale, boolean pLoop, Array<AnimationMix> pAnimationMixes, TextureAtlas... pAtlases) {
        mPolygonBatch = new PolygonSpriteBatch();
        mRectBounds = new Rectangle();
        mSkeletonBounds = new SkeletonBounds();
        shapeRenderer = new ShapeRenderer();

        mEnableMask = false;
        mEnableHitBounding = true;

        String cacheKey = pPath+":"+pScale;
        if (!mCache.containsKey(cacheKey)) {
            // One path suffix selects the JSON loader and another selects the binary loader. A
            // path matching neither suffix puts nothing in the cache, so the lookup below returns
            // null.
            if (pPath.endsWith(NameShim06.decode(1966189921))) {
                SkeletonJson json = new SkeletonJson(new MultiAtlasAttachmentLoader(pAtlases));
                json.setScale(pScale);
                SkeletonData skeletonData = json.readSkeletonData(Gdx.files.internal(pPath));
                mCache.put(cacheKey,skeletonData);
            } else if (pPath.endsWith(StringBankFive.decode(596674134))) {
                SkeletonBinary binary = new SkeletonBinary(new MultiAtlasAttachmentLoader(pAtlases));
                binary.setScale(pScale);
                SkeletonData skeletonData = binary.readSkeletonData(Gdx.files.internal(pPath));
                mCache.put(cacheKey, skeletonData);
            }
        }
        SkeletonData skeletonData = mCache.get(cacheKey);

        mSkeletonRenderer = new SkeletonMeshRenderer();

        mSpineSkeleton = new Skeleton(skeletonData);
        // Puts bones and slots in setup pose and computes world transforms, so the skeleton has a
        // valid pose before the first act or draw.
        mSpineSkeleton.setToSetupPose();
        mSpineSkeleton.updateWorldTransform();

        AnimationStateData animationStateData = new AnimationStateData(skeletonData);

        // Colocamos los valores de las mezclas
        for (AnimationMix mix : pAnimationMixes) {
            animationStateData.setMix(mix.from, mix.to, mix.duration);
        }

        mAnimationState = new AnimationState(animationStateData);
        mAnimationState.setAnimation(0, pAnimationName, pLoop);
        mAnimationState.setTimeScale(1.0f);
    }

    public SpineActor(String pPath, String pAnimationName, float pScale, boolean pLoop, TextureAtlas... pAtlases) {
        this(pPath, pAnimationName, pScale, pLoop, new Array<AnimationMix>(), pAtlases);
    }

    public SpineActor(String pPath, String pAnimationName, TextureAtlas... pAtlases) {
        this(pPath, pAnimationName, 1f, false, new Array<AnimationMix>(), pAtlases);
    }

    public static void clearCache() {
        mCache.clear();
    }

    /**
     * Writes the skeleton's bounding polygons into the depth buffer only, with colour writes off,
     * so later drawing is depth-tested against their shape. It relies on mSkeletonBounds having
     * been filled by act.
     */
    private void drawMask(Batch pBatch) {
        Gdx.gl.glDepthFunc(IntLookup.depthFunc(552220588));
        int depthTest = CodeNumberMapper29.depthTest(1148894617);
        Gdx.gl.glEnable(depthTest);
        Gdx.gl.glDepthMask(true);
        Gdx.gl.glColorMask(false, false, false, false);

        shapeRenderer.setProjectionMatrix(pBatch.getProjectionMatrix());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // Has no visible effect while the colour mask is off.
        shapeRenderer.setColor(1, 0, 0, 0.5f);

        Array<FloatArray> polygons = mSkeletonBounds.getPolygons();

        for (int i = 0, n = polygons.size; i < n; i++) {
            FloatArray polygon = polygons.get(i);
            // Splits each possibly concave polygon into triangles, because ShapeRenderer only
            // fills simple shapes. The result holds vertex indices in groups of three.
            ShortArray triangles = new EarClippingTriangulator().computeTriangles(polygon);
            for (int ii = 0; ii < triangles.size; ii += 3) {
                short p1 = triangles.get(ii);
                short p2 = triangles.get(ii + 1);
                short p3 = triangles.get(ii + 2);
                // The polygon stores vertices as interleaved x,y pairs, so vertex p sits at 2p and
                // 2p+1; vertex 3 reads entries 6 and 7.
                float x1 = polygon.get(p1 * 2), y1 = polygon.get(p1 * 2 + 1);
                float x2 = polygon.get(p2 * 2), y2 = polygon.get(p2 * 2 + 1);
                float x3 = polygon.get(p3 * 2), y3 = polygon.get(p3 * 2 + 1);

                shapeRenderer.triangle(x1, y1, x2, y2, x3, y3);
            }
        }

        shapeRenderer.end();

        Gdx.gl.glColorMask(true, true, true, true);
        Gdx.gl.glEnable(depthTest);
        Gdx.gl.glDepthFunc(StringTableFacadeD.depthFunc(1351993524));
    }

    /**
     * Calcula el rectángulo de límites del personaje, centrado horizontalmente en su posición.
     */
    private void updateRectBounds() {
        // Centres the rectangle horizontally on the actor's x while its bottom stays at y. For
        // example, width 40, scaleX 2 and x 100 give widthRel 80 and minX 60.
        float widthRel = getWidth() * getScaleX();
        float heightRel = getHeight() * getScaleY();
        float minX = getX() - widthRel / 2;
        float minY = getY();
        mRectBounds.x = minX;
        mRectBounds.y = minY;
        mRectBounds.width = widthRel;
        mRectBounds.height = heightRel;
    }

    @Override
    public void act(float delta) {
        // Returning here also skips super.act, so scene2d actions on this actor stop while paused,
        // not just the animation.
        if (mPause)
            return;

        updateRectBounds();

        // Uses the pose applied in the previous draw, so the polygons lag one frame behind the
        // animation. The true flag also recomputes the axis-aligned box that hit checks first.
        mSkeletonBounds.update(mSpineSkeleton, true);

        mAnimationState.update(delta);
        super.act(delta);
    }

    public void addAnimation(int pTrackIndex, String pAnimationName, boolean pLoop, float pDelay) {
        mAnimationState.addAnimation(pTrackIndex, pAnimationName, pLoop, pDelay);
    }

    public void addAnimation(String pAnimationName, boolean pLoop, float pDelay) {
        addAnimation(0, pAnimationName, pLoop, pDelay);
    }

    /**
     * Añade un listener para controlar eventos generados mediante {@link AnimationState}.
     * @param pEventCallback Interfaz de retorno de los datos.
     */
    public void addListener(final Callback<String> pEventCallback) {
        // Forwards each Spine event's name and the string "complete" to one callback. An event
        // whose name is "complete" therefore looks the same as a finished track. The listener is
        // on the whole state, so it fires for every track and every later animation.
        mAnimationState.addListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void event(AnimationState.TrackEntry entry, com.esotericsoftware.spine.Event pEvent) {
                if (pEventCallback != null) {
                    String name = pEvent.getData().getName();
                    pEventCallback.onCallback(name);
                }
            }

            @Override
            public void complete(AnimationState.TrackEntry entry) {
                if (pEventCallback != null) {
                    pEventCallback.onCallback("complete");
                }
            }

            @Override
            public void start(AnimationState.TrackEntry entry) {

            }

            @Override
            public void end(AnimationState.TrackEntry entry) {

            }
        });
    }
    public void addListener(AnimationState.AnimationStateListener pEventCallback) {
        mAnimationState.addListener(pEventCallback);
    }

    public void clearTrack(int pTrackIndex) {
        mAnimationState.clearTrack(pTrackIndex);
    }

    public void disableHitBounding() {
        mEnableHitBounding = false;
    }

    @Override
    public void dispose() {
        mPolygonBatch.dispose();
        shapeRenderer.dispose();
    }

    @Override
    public void draw(Batch pBatch, float pParentAlpha) {
        // Pausamos Batch
        pBatch.end();

        if (mEnableMask) {
            drawMask(pBatch);
        }

        mPolygonBatch.setProjectionMatrix(pBatch.getProjectionMatrix());
        mPolygonBatch.begin();

        // Converts the actor's local origin to stage coordinates, so a skeleton inside a
        // transformed group still lands at the right place.
        Vector2 rel = localToStageCoordinates(new Vector2(0, 0));

        Bone root = mSpineSkeleton.getRootBone();
        // The actor's rotation and scale are copied onto the root bone every frame, so setting
        // them on the actor is enough to turn or resize the whole skeleton.
        root.setRotation(getRotation());
        root.setScaleX(getScaleX());
        root.setScaleY(getScaleY());

        mSpineSkeleton.setX(rel.x);
        mSpineSkeleton.setY(rel.y);
        mSpineSkeleton.setFlipX(mFlipX);
        mSpineSkeleton.setFlipY(mFlipY);

        // The animation has to be applied before updateWorldTransform, and both must happen before
        // rendering, or the skeleton draws last frame's pose.
        mAnimationState.apply(mSpineSkeleton);
        mSpineSkeleton.updateWorldTransform();
        mSkeletonRenderer.draw(mPolygonBatch, mSpineSkeleton);

        mPolygonBatch.end();

        // Turns depth testing off again after a mask pass, so the stage's later drawing is not
        // clipped.
        Gdx.gl.glDisable(CodeNumberMapper29.depthTest(1148894617));

        // Arrancamos Batch
        pBatch.begin();
    }

    public Bone findBone(String pBoneName) {
        return mSpineSkeleton.findBone(pBoneName);
    }

    public Slot findSlot(String pSlotName) {
        return mSpineSkeleton.findSlot(pSlotName);
    }

    /**
     * Nombre de la animación en ejecución.
     * @return Nombre de la animación.
     */
    public String getAnimationName() {
        AnimationState.TrackEntry current = mAnimationState.getCurrent(0);
        if (current != null) {
            return current.getAnimation().getName();
        }

        // An empty string means track 0 has no current entry.
        return "";
    }

    public Rectangle getBounds() {
        return mRectBounds;
    }

    @Override
    public Color getColor() {
        // Colour is read from and written to the skeleton, not the actor's own colour field, so
        // tinting the actor tints the rendered skeleton.
        return mSpineSkeleton.getColor();
    }

    public String getHitBounding() {
        return mHitBounding;
    }
    public SkeletonBounds getSkeletonBounds() {
        return mSkeletonBounds;
    }

    @Override
    public Actor hit(float pX, float pY, boolean pTouchable) {
        Actor hit = null;
        if (!pTouchable || getTouchable() == Touchable.enabled) {
            if (isVisible()) {
                // The bounding polygons are in stage space, so the local point is converted before
                // the polygon test.
                Vector2 rel = localToStageCoordinates(new Vector2(pX, pY));

                // The cheap axis-aligned test runs first, and the exact polygon test runs only
                // when it passes. A polygon hit also records which box was touched.
                if (mEnableHitBounding && mSkeletonBounds.aabbContainsPoint(rel.x, rel.y)) {
                    BoundingBoxAttachment attachment = mSkeletonBounds.containsPoint(rel.x, rel.y);
                    if (attachment != null) {
                        mHitBounding = attachment.getName();
                        hit = this;
                    }
                }
                if (hit == null) {
                    // The fallback test works in local space, where the actor's origin is at the
                    // bottom centre, so x is shifted by half the width. For example, with width
                    // 100, pX -30 becomes 20 and counts as inside.
                    pX += mRectBounds.width / 2;
                    if (pX >= 0 && pX < mRectBounds.width && pY >= 0 && pY < mRectBounds.height)
                        hit = this;
                }
            }
        }

        return hit;
    }

    public boolean isFlipX() {
        return mFlipX;
    }

    public boolean isFlipY() {
        return mFlipY;
    }

    public boolean isPause() {
        return mPause;
    }

    public void paintAllSlots(Color pColor) {
        Color color;

        for (Slot s:mSpineSkeleton.getSlots()) {
            color = s.getColor();
            // Overwrites each slot's own colour object in place, so the tint stays until it is
            // changed again.
            color.set(pColor);
        }
    }

    public void reset() {
        // Expects track 0 to have a current entry; it rewinds that entry to its start.
        AnimationState.TrackEntry current = mAnimationState.getCurrent(0);
        current.setTrackTime(0f);
    }

    public void setAnimation(int pTrackIndex, String pAnimationName, float pTimeScale, boolean pLoop) {
        mAnimationState.setAnimation(pTrackIndex, pAnimationName, pLoop);
        // The time scale applies to the whole animation state, not only to this track.
        mAnimationState.setTimeScale(pTimeScale);

        if (pTrackIndex == 0) {
            // A new base animation starts from setup pose, so bones and attachments keyed only by
            // the previous animation do not linger.
            mSpineSkeleton.setToSetupPose();
        }
    }

    public void setAnimation(int pTrackIndex, String pAnimationName, boolean pLoop) {
        setAnimation(pTrackIndex, pAnimationName, 1f, pLoop);
    }

    public void setAnimation(String pAnimationName, float pTimeScale, boolean pLoop) {
        setAnimation(0, pAnimationName, pTimeScale, pLoop);
    }

    public void setAnimation(String pAnimationName, boolean pLoop) {
        setAnimation(0, pAnimationName, pLoop);
    }

    public void setAnimation(String pAnimatioName, boolean pLoop, final Callback<String> pEventCallback) {
        // The callback is wrapped in a listener on the new track-0 entry. Unlike addListener, it
        // only hears that one animation.
        setAnimation(pAnimatioName, pLoop, new AnimationState.AnimationStateAdapter() {
            @Override
            public void event(AnimationState.TrackEntry entry, com.esotericsoftware.spine.Event pEvent) {
                if (pEventCallback != null) {
                    String name = pEvent.getData().getName();
                    pEventCallback.onCallback(name);
                }
            }

            @Override
            public void complete(AnimationState.TrackEntry entry) {
                if (pEventCallback != null) {
                    pEventCallback.onCallback("complete");
                }
            }

            @Override
            public void start(AnimationState.TrackEntry entry) {

            }

            @Override
            public void end(AnimationState.TrackEntry entry) {

            }
        });
    }

    public void setAnimation(String pAnimatioName, boolean pLoop, AnimationState.AnimationStateListener pListener) {
        setAnimation(0, pAnimatioName, pLoop);
        AnimationState.TrackEntry current = mAnimationState.getCurrent(0);
        // The listener is attached to this track entry and not to the state, so it stops receiving
        // events once another animation replaces the entry.
        current.setListener(pListener);
    }

    public void setAttachment(String pSlot, String pAttachment) {
        mSpineSkeleton.setAttachment(pSlot, pAttachment);
    }

    @Override
    public void setColor(Color pColor) {
        mSpineSkeleton.getColor().set(pColor);
    }

    public void setEnableMask(boolean pEnable) {
        mEnableMask = pEnable;
    }

    public void setFlipX(boolean pFlipX) {
        mFlipX = pFlipX;
    }

    public void setFlipY(boolean pFlipY) {
        mFlipY = pFlipY;
    }

    public void setPause(boolean pPause) {
        mPause = pPause;
    }

    public void setSkin(String pSkinName) {
        Skin s = mSpineSkeleton.getData().findSkin(pSkinName);
        // An unknown skin name is ignored, and the current skin stays.
        if (s != null) {
            mSpineSkeleton.setSkin(pSkinName);
        }
    }
    public void setTimeScale(float timeScale) {
        mAnimationState.setTimeScale(timeScale);
    }
}
