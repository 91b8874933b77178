/*
 * Renders a Spine skeleton as a progress indicator: setProgress maps a fraction to a time in a
 * loading animation, act poses the skeleton at that time, and draw renders it over a depth mask
 * made from its bounding polygons. Drawing suspends the stage batch and uses its own polygon batch
 * and shape renderer, sharing the stage projection. dispose releases those two renderers.
 */
package com.lordalin.infamousmachine.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.ShortArray;
import com.lordalin.infamousmachine.util.MultiAtlasAttachmentLoader;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonMeshRenderer;

import unnamed.DepthFuncRestore;
import unnamed.IntLookup;
import unnamed.CodeNumberMapper29;

public class ProgressBar extends Actor implements Disposable {
    private SkeletonMeshRenderer    mSkeletonRenderer;
    private PolygonSpriteBatch      mPolygonBatch;
    private ShapeRenderer           mShapeRenderer;
    private Skeleton                mSkeleton;
    private SkeletonBounds          mSkeletonBounds;
    private Animation               mLoadingAnimation;
    /**
     * Animation time, held between 0 and 3.33 by setProgress.
     */
    private float                   mProgress;

    // Renders the skeleton's bounding polygons into the depth buffer only, to be used as a mask
    private void drawMask(Batch batch) {
        Gdx.gl.glDepthFunc(IntLookup.lookup(552220588));
        int capability = CodeNumberMapper29.map(1148894617);
        Gdx.gl.glEnable(capability);
        Gdx.gl.glDepthMask(true);
        Gdx.gl.glColorMask(false, false, false, false);

        // The mask uses the stage projection, so it lines up with the skeleton drawn by
        // mPolygonBatch.
        mShapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        mShapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        mShapeRenderer.setColor(1, 0, 0, 0.5f);
        Array<FloatArray> polygons = mSkeletonBounds.getPolygons();
        int npolygons = polygons.size;
        for (int i = 0; i < npolygons; i++) {
            FloatArray polygon = polygons.get(i);

            // Ear clipping splits each bounding polygon, even a concave one, into triangles. The
            // indices refer to vertices, so index k reads x at 2k and y at 2k+1.
            ShortArray triangulatedPolygon = new EarClippingTriangulator().computeTriangles(polygon);
            int ntriangle = triangulatedPolygon.size;

            for (int t = 0; t < ntriangle; t+=3) {
                short pt1index = triangulatedPolygon.get(t);
                short pt2index = triangulatedPolygon.get(t + 1);
                short pt3index = triangulatedPolygon.get(t + 2);
                float pt1x = polygon.get(pt1index * 2);
                float pt1y = polygon.get(pt1index * 2 + 1);
                float pt2x = polygon.get(pt2index * 2);
                float pt2y = polygon.get(pt2index * 2 + 1);
                float pt3x = polygon.get(pt3index * 2);
                float pt3y = polygon.get(pt3index * 2 + 1);
                mShapeRenderer.triangle(pt1x, pt1y, pt2x, pt2y, pt3x, pt3y);
            }
        }
        mShapeRenderer.end();

        Gdx.gl.glColorMask(true, true, true, true);
        Gdx.gl.glEnable(capability);
        Gdx.gl.glDepthFunc(DepthFuncRestore.value(1351993524));
    }

    /**
     * scale is applied while loading, so every attachment comes in resized. animationName must
     * exist in the skeleton data, because act applies it every frame.
     */
    public ProgressBar(String skeletonFilename, String animationName, float scale, TextureAtlas... atlases) {
        mSkeletonRenderer = new SkeletonMeshRenderer();
        mPolygonBatch = new PolygonSpriteBatch();
        mShapeRenderer = new ShapeRenderer();
        mSkeletonBounds = new SkeletonBounds();
        mProgress = 0;


        SkeletonBinary skeletonBinary = new SkeletonBinary(new MultiAtlasAttachmentLoader(atlases));
        skeletonBinary.setScale(scale);
        SkeletonData skeletonData = skeletonBinary.readSkeletonData(Gdx.files.internal(skeletonFilename));
        mSkeleton = new Skeleton(skeletonData);
        mLoadingAnimation = skeletonData.findAnimation(animationName);
    }

    @Override
    public void act (float delta) {
        super.act(delta);
        // Bounds and world transform are updated before the pose is applied. The mask and the
        // draw-time root scale and position therefore reflect the previous act call.
        mSkeletonBounds.update(mSkeleton, true);
        mSkeleton.updateWorldTransform();
        // Time runs from 0 to mProgress with looping on, so the pose is the animation's frame at
        // mProgress.
        mLoadingAnimation.apply(mSkeleton, 0, mProgress, true, null, 1f, false, false);
    }

    @Override
    public void dispose () {
        mPolygonBatch.dispose();
        mShapeRenderer.dispose();
    }

    @Override
    public void draw (Batch batch, float parentAlpha) {
        // The stage batch is ended so the raw GL state changes and the second batch do not mix
        // with its pending sprites.
        batch.end();

        Vector2 position = localToStageCoordinates(new Vector2(0.0f, 0.0f));
        // The skeleton's root scale is taken from the batch transform, so it follows any scaling
        // applied by enclosing groups.
        float scaleX = batch.getTransformMatrix().getScaleX();
        float scaleY = batch.getTransformMatrix().getScaleY();

        Bone root = mSkeleton.getRootBone();

        root.setScaleX(scaleX);
        root.setScaleY(scaleY);
        mSkeleton.setX(position.x);
        mSkeleton.setY(position.y);

        drawMask(batch);

        mPolygonBatch.setProjectionMatrix(batch.getProjectionMatrix());
        mPolygonBatch.begin();
        mSkeletonRenderer.draw(mPolygonBatch, mSkeleton);
        mPolygonBatch.end();

        // Turns off the state drawMask enabled, before the stage batch resumes.
        Gdx.gl.glDisable(CodeNumberMapper29.map(1148894617));
        batch.begin();
    }

    @Override
    public Color getColor () {
        // Colour lives on the skeleton, so tinting the actor tints the rendered skeleton.
        return mSkeleton.getColor();
    }

    @Override
    public void setColor (Color color) {
        // Values are copied into the skeleton's colour, so later changes to the caller's object
        // have no effect.
        mSkeleton.getColor().set(color);
    }

    public void setProgress (float progress) {
        // Scales a fraction to animation time: 0.5 gives 1.6666666, 1 gives 3.3333333, which is
        // clamped to 3.33, and negative input gives 0.
        mProgress = MathUtils.clamp(progress * 3.3333333f, 0, 3.33f);
    }
}
