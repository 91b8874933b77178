package com.lordalin.infamousmachine.pathfinding;

/**
 * The description of a tile based map. In tile based coordinates
 * 
 */

public interface TileBasedMap {

	public int getWidthInTiles();

	public int getHeightInTiles();

	public void pathFinderVisited(int x, int y);

	/**
	 * Whether the mover is kept out of tile (x, y).
	 */
	public boolean blocked(Mover mover, int x, int y);

	/**
	 * Cost of stepping from (sx, sy) to (tx, ty).
	 */
	public float getCost(Mover mover, int sx, int sy, int tx, int ty);
}
