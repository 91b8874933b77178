/*
 * Reads blocking from an image, one pixel per tile. Black pixels and any added block colours are
 * blocked, and every step costs 1. The toMap and toScreen methods convert between screen
 * coordinates scaled to Tools.BASELINE_HEIGHT and pixel coordinates. They use the image height
 * minus a baseline strip as the map height and flip the y axis. dispose releases the pixmap.
 */
package com.lordalin.infamousmachine.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.pathfinding.Mover;
import com.lordalin.infamousmachine.pathfinding.TileBasedMap;
import com.lordalin.infamousmachine.util.Tools;

/**
 * Se encarga de conseguir la información del mapa a través de sus píxeles.
 */
public class PixelsMap implements TileBasedMap, Disposable {

	/** Color negro. Cualquier píxel negro será bloqueado por defecto. */
	private final int blackColor = Color.rgba8888(Color.BLACK);

	/** Aquí se guardan los colores para bloquear. */
	private Array<Integer> mBlockColors = new Array<Integer>();

	/**
	 * Built by both constructors and released in dispose.
	 */
	private Pixmap mPixmap;

	/**
	 * Rows excluded from the map height used by the coordinate conversions; zero uses the full
	 * image height.
	 */
	private int baseline = 0;

	public PixelsMap(Pixmap pixmap) {
		mPixmap = pixmap;
	}
	
	public PixelsMap(String internalPath) {
		mPixmap = new Pixmap(Gdx.files.internal(internalPath));
	}

	public void addBlockColor(Color color) {
		// Stored as a packed RGBA8888 int, the same form Pixmap.getPixel returns, so blocked can
		// compare ints directly.
		int colorInt = Color.rgba8888(color);
		if (!mBlockColors.contains(colorInt, false)) {
			mBlockColors.add(colorInt);
		}
	}

	@Override
	public boolean blocked(Mover mover, int x, int y) {
		// Unlike getPixel below, the coordinates are not clamped here.
		int pixel = mPixmap.getPixel(x, y);
		if (pixel == blackColor) {
			return true;
		}
		for (Integer color : mBlockColors) {
			// The int-to-Integer comparison unboxes, so this compares values.
			if (pixel == color) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void dispose() {
		mPixmap.dispose();
	}

	public int getBaseline() {
		return baseline;
	}

	@Override
	public float getCost(Mover mover, int sx, int sy, int tx, int ty) {
		return 1;
	}

	@Override
	public int getHeightInTiles() {
		return mPixmap.getHeight();
	}

	public int getMapHeight() {
		return getHeightInTiles() - baseline;
	}
	
	public int getPixel(int x, int y) {
		// Out-of-range coordinates snap to the edge: for example, x of -5 reads column 0 and x of
		// width+3 reads column width-1.
		x = MathUtils.clamp(x, 0, mPixmap.getWidth() - 1);
		y = MathUtils.clamp(y, 0, mPixmap.getHeight() - 1);
		return mPixmap.getPixel(x, y);
	}
	
	public Pixmap getPixmap() {
		return mPixmap;
	}

	@Override
	public int getWidthInTiles() {
		return mPixmap.getWidth();
	}

	@Override
	public void pathFinderVisited(int x, int y) {
		// NO IMPLEMENTAR.
	}
	
	public void removeBlockColor(Color color) {
		mBlockColors.removeValue(Color.rgba8888(color), false);
	}

	public void setBaseline(int baseline) {
		this.baseline = baseline;
	}

	public int toMapX(float xAxis) {
		// Example: with a map height twice BASELINE_HEIGHT, x 10.3 becomes 20.6 and rounds to 21,
		// then is clamped to [0, width-1].
		float proportion = getMapHeight() / Tools.BASELINE_HEIGHT;
		xAxis = xAxis * proportion;
		xAxis = MathUtils.clamp(MathUtils.round(xAxis), 0, getWidthInTiles() - 1);
		return (int) xAxis;
	}
	
	public int toMapY(float yAxis) {
		float totalMapHeight = getMapHeight();
		float proportion = totalMapHeight / Tools.BASELINE_HEIGHT;
		// y is flipped: screen y 0 gives row getMapHeight, and larger y moves toward row 0.
		float inverted = totalMapHeight - yAxis * proportion;
		// The clamp uses the full image height, so rows in the baseline strip stay reachable.
		float clamped = MathUtils.clamp(MathUtils.round(inverted), 0, mPixmap.getHeight() - 1);
		return MathUtils.floor(clamped);
	}

	public float toScreenX(float mapX) {
		// Inverse of the toMapX scaling, with no rounding or clamping.
		float proportion = Tools.BASELINE_HEIGHT / getMapHeight();
		return mapX * proportion;
	}

	public float toScreenY(float mapY) {
		float proportion = Tools.BASELINE_HEIGHT / getMapHeight();
		// Flips y back: map row getMapHeight gives screen y 0.
		float invertY = Tools.BASELINE_HEIGHT - mapY * proportion;
		return invertY;
	}
	
}
