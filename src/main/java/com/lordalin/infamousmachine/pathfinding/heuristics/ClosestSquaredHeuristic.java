package com.lordalin.infamousmachine.pathfinding.heuristics;

import com.lordalin.infamousmachine.pathfinding.AStarHeuristic;
import com.lordalin.infamousmachine.pathfinding.Mover;
import com.lordalin.infamousmachine.pathfinding.TileBasedMap;

/**
 * The heuristic that indicates we're closed to the target based on the square
 * of the real length of the path - i.e. x^2 + y^2 (this avoids having to do a square 
 * root)
 */
public class ClosestSquaredHeuristic implements AStarHeuristic {
	
	@Override
	public float getCost(TileBasedMap map, Mover mover, int x, int y, int tx, int ty) {
		float dx = tx - x; 
		float dy = ty - y;

		// Squared distance; (0,0) to (3,4) gives 25 rather than 5, so values exceed the real
		// distance once it passes 1.
		float result = ((dx*dx)+(dy*dy)); 
		
		return result;
	}

}
