package com.lordalin.infamousmachine.pathfinding;

/**
 * The interface to a path finder. Implementations of this interface can be
 * found to search the tile based game map for a path between <i>source</i> and
 * <i>target</i> based on the properties of the mover used.
 * 
 */

public interface PathFinder {

	/**
	 * Searches from (sx, sy) to (tx, ty), in tile coordinates, for the given mover.
	 */
	public Path findPath(Mover mover, int sx, int sy, int tx, int ty);
}
