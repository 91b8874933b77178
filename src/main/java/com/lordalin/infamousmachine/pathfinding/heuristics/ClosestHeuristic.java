package com.lordalin.infamousmachine.pathfinding.heuristics;

import com.lordalin.infamousmachine.pathfinding.AStarHeuristic;
import com.lordalin.infamousmachine.pathfinding.Mover;
import com.lordalin.infamousmachine.pathfinding.TileBasedMap;

/**
 * The heuristic that indicates we're closed to the target based on the real
 * length of the path - i.e. sqrt(x^2 + y^2)
 */
public class ClosestHeuristic implements AStarHeuristic { 
	
	@Override
	public float getCost(TileBasedMap map, Mover mover, int x, int y, int tx, int ty) {
		float dx = tx - x; 
		float dy = ty - y;

		// Straight-line distance; for example (0,0) to (3,4) gives sqrt(9 + 16) = 5.
		float result = (float) (Math.sqrt((dx*dx)+(dy*dy))); 
		
		return result;
	}

}
