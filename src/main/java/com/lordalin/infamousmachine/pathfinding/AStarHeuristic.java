package com.lordalin.infamousmachine.pathfinding;

/**
 * The interface to a heuristic for the A* path finder. Implementations of this
 * interface can be given to the path finder to guide its search around the map.
 * This provides a convienient way of swapping heruisitics (go for shortest
 * path, closest to target etc)
 * 
 */

public interface AStarHeuristic {

	/**
	 * Estimated cost from (x, y) to the target (tx, ty), in tile coordinates.
	 */
	public float getCost(TileBasedMap map, Mover mover, int x, int y, int tx, int ty);
}
