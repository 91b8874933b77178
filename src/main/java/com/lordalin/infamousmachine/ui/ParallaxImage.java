/*
 * Draws an image as if the camera had moved only a fraction of its distance, for layered
 * scrolling. Each draw builds a view from the camera position scaled by the ratios, combines it
 * with the camera projection, and swaps it into the batch for this one image only.
 */
package com.lordalin.infamousmachine.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ParallaxImage extends Image {
    private Matrix4 parallaxView      = new Matrix4();
    private Matrix4 parallaxCombined  = new Matrix4();
    private Matrix4 prevMatrix        = new Matrix4();
    private Vector3 tmp               = new Vector3();
    private Vector3 tmp2              = new Vector3();
    /**
     * Ratios of 1 reproduce the camera's own view; 0.5 with the camera at x=400 looks from x=200,
     * so the image scrolls half as fast.
     */
    private float mRatioX             = 1;
    private float mRatioY             = 1;

    public ParallaxImage(TextureRegion region) {
        super(region);
    }

    public ParallaxImage(TextureRegion region, float ratioX, float ratioY) {
        super(region);
        mRatioX = ratioX;
        mRatioY = ratioY;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Camera camera = getStage().getCamera();
        // Refreshes the projection before it is copied below.
        camera.update();

        tmp.set(camera.position);
        tmp.x *= mRatioX; tmp.y *= mRatioY;
        // Keeps the camera direction and up vector, so only the eye position is scaled.
        parallaxView.setToLookAt(tmp, tmp2.set(tmp).add(camera.direction), camera.up);
        parallaxCombined.set(camera.projection);
        Matrix4.mul(parallaxCombined.val, parallaxView.val);

        // A copy is needed because setting a projection on the batch overwrites the matrix that
        // getProjectionMatrix returns.
        prevMatrix = batch.getProjectionMatrix().cpy();

        batch.setProjectionMatrix(parallaxCombined);
        super.draw(batch, parentAlpha);
        batch.setProjectionMatrix(prevMatrix);
    }
}
