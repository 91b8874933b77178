/*
 * Draws an image clipped on the right, hiding anything within the last 120 stage units of the
 * stage width.
 */
package com.lordalin.infamousmachine.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.HdpiUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import unnamed.IntCodeResolverYankee;

public class MaskedImage extends Image {

    public MaskedImage(TextureRegion region) {
        super(region);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The batch is ended so the GL state below applies only to this image's own flush.
        batch.end();

        // Clip drawing to everything left of the last 120 stage units
        float viewportWidth = getStage().getWidth() - 120;
        Vector2 maskWidth = new Vector2(viewportWidth, 0);
        Vector2 maskWidthWorld = getStage().stageToScreenCoordinates(maskWidth);

        int capability = IntCodeResolverYankee.resolve(555058339);
        Gdx.gl.glEnable(capability);
        // With an 800-unit stage, the 680-unit cut is converted to screen pixels, and the box
        // spans full screen height from the left edge.
        HdpiUtils.glScissor(0, 0, (int)maskWidthWorld.x, Gdx.graphics.getHeight());
        batch.begin();
        super.draw(batch, parentAlpha);
        // Ending here flushes the image while the clip is still active, before it is turned off.
        batch.end();

        Gdx.gl.glDisable(capability);
        batch.begin();
    }
}
