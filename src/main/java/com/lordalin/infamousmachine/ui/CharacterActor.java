/*
 * Pairs a Spine character with an optional shadow image, re-centring the shadow under the
 * character every frame and drawing it first so it sits beneath. Position, bounds and hit tests
 * all defer to mCurrent, which must be set before any of these run.
 */
package com.lordalin.infamousmachine.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CharacterActor extends Group {

    protected SpineActor    mCurrent;
    protected Image         mShadow;

    /**
     * Centres the scaled shadow on mCurrent's point: a character at (100, 50) with a 40x10 shadow
     * at scale 1 puts the shadow at (80, 45).
     */
    private void updateShadow () {
        float x = mCurrent.getX() - mShadow.getWidth() * mShadow.getScaleX() / 2;
        float y = mCurrent.getY() - mShadow.getHeight() * mShadow.getScaleY() / 2;

        mShadow.setPosition(x, y);
    }

    /**
     * Super is not called, so only these two actors advance and draw.
     */
    @Override
    public void act(float delta) {
        if(mShadow != null) {
            updateShadow();
            mShadow.act(delta);
        }
        mCurrent.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(mShadow != null && mShadow.isVisible()) {
            mShadow.draw(batch, parentAlpha);
        }
        mCurrent.draw(batch, parentAlpha);
    }

    public Rectangle getBounds () {
        return mCurrent.getBounds();
    }

    @Override
    public float getX () {
        return mCurrent.getX();
    }

    @Override
    public float getY () {
        return mCurrent.getY();
    }

    /**
     * A hit on mCurrent, tested in its local space, returns this group, so listeners on the
     * character receive it.
     */
    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && this.getTouchable() != Touchable.enabled) return null;
        Vector2 localCoords = new Vector2(x, y);
        if(mCurrent.hit(localCoords.x - mCurrent.getX(), localCoords.y - mCurrent.getY(), touchable) != null) {
            return this;
        }
        return null;
    }
}
