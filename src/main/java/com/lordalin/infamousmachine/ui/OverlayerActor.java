package com.lordalin.infamousmachine.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Fills its bounds with its own colour (times the parent alpha). It is touchable, so it blocks
 * the taps on whatever lies below it.
 */
public class OverlayerActor extends Actor {

    /** One white pixel shared by every overlay, tinted by the batch colour. */
    private static Texture mPixel;

    public OverlayerActor(float x, float y, float w, float h, Color c) {
        setBounds(x, y, w, h);
        setColor(c);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (mPixel == null) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            mPixel = new Texture(new PixmapTextureData(pixmap, null, false, false, true));
        }
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(mPixel, getX(), getY(), getWidth(), getHeight());
    }
}
