/*
 * Tests AStarPathFinder over a PixelsMap built from a Pixmap in which black pixels block. A path
 * must go around a wall through its one gap. Once that gap is drawn over, no path exists. The same
 * finder and map are reused, so the second search is expected to see the pixel drawn on the Pixmap
 * after the map was built.
 */
package com.lordalin.infamousmachine.pathfinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.lordalin.infamousmachine.model.PixelsMap;

import org.junit.Test;

public class AStarPathFinderTest {

	@Test
	public void walksAroundBlackPixelsAndGivesNullWhenWalledOff() {
		// Pixmap is backed by native code, so the libGDX natives must be loaded before one is
		// created.
		GdxNativesLoader.load();
		// A white 10x10 map with a black wall down column 5, open only at row 9.
		Pixmap pixmap = new Pixmap(10, 10, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.WHITE);
		pixmap.fill();
		pixmap.setColor(Color.BLACK);
		pixmap.drawLine(5, 0, 5, 8);
		PixelsMap map = new PixelsMap(pixmap);
		PathFinder finder = new AStarPathFinder(map, 250, true);

		// From (0,0) to (9,0) the straight route is cut by the wall, so the path must go down to
		// row 9, pass (5,9) and come back up.
		Path path = finder.findPath(null, 0, 0, 9, 0);
		assertEquals(0, path.getX(0));
		assertEquals(0, path.getY(0));
		assertEquals(9, path.getStep(path.getLength() - 1).getX());
		assertEquals(0, path.getStep(path.getLength() - 1).getY());
		boolean throughGap = false;
		for (int i = 0; i < path.getLength(); i++) {
			// Every step is checked against the map, not only the ends, so a path that cuts
			// through the wall fails here.
			assertFalse(map.blocked(null, path.getX(i), path.getY(i)));
			throughGap |= path.getX(i) == 5 && path.getY(i) == 9;
		}
		assertTrue(throughGap);

		// The pen colour is still black, so this closes the gap at (5,9) and walls the goal off.
		pixmap.drawPixel(5, 9);
		assertNull(finder.findPath(null, 0, 0, 9, 0));
		map.dispose();
	}
}
