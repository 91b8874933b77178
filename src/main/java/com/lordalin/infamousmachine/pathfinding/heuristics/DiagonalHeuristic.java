/*
 * Estimates the distance to the target as octile distance: the shorter axis difference is crossed
 * diagonally at cost 1.4 and the rest straight at cost 1, so dx=5, dy=2 gives 2.8+3=5.8.
 */
package com.lordalin.infamousmachine.pathfinding.heuristics;

import com.lordalin.infamousmachine.pathfinding.AStarHeuristic;
import com.lordalin.infamousmachine.pathfinding.Mover;
import com.lordalin.infamousmachine.pathfinding.TileBasedMap;

public class DiagonalHeuristic implements AStarHeuristic {

	@Override
	public float getCost(TileBasedMap map, Mover mover, int x, int y, int tx, int ty) {

		float dx = Math.abs(x - tx);
		float dy = Math.abs(y - ty);
		float cost;

		if (dx > dy) {
			cost = (1.4f * dy) + (dx - dy) * 1f;
		} else {
			cost = (1.4f * dx) + (dy - dx) * 1f;
		}

		return cost;
	}

}
