/*
 * Finds a tile path with A*. Nodes are made on demand and kept in a map keyed by y * width + x. A
 * priority queue orders the open nodes by cost plus estimate, and the cheapest one is expanded
 * until the target comes out. The map gives step costs and is told of each neighbour looked at.
 * The path is rebuilt from the target's parent links.
 */
package com.lordalin.infamousmachine.pathfinding;

import java.util.HashMap;
import java.util.PriorityQueue;

import com.lordalin.infamousmachine.pathfinding.heuristics.ClosestHeuristic;

/**
 * A* search over the tiles of a map. Tiles outside the map are never asked for, and a search
 * stops going deeper than maxSearchDistance steps from the source.
 */
public class AStarPathFinder implements PathFinder {

	private TileBasedMap map;
	private int maxSearchDistance;
	private boolean allowDiagMovement;
	private AStarHeuristic heuristic = new ClosestHeuristic();

	public AStarPathFinder(TileBasedMap map, int maxSearchDistance, boolean allowDiagMovement) {
		this.map = map;
		this.maxSearchDistance = maxSearchDistance;
		this.allowDiagMovement = allowDiagMovement;
	}

	/**
	 * Returns null when the target is outside the map, blocked or out of reach.
	 */
	@Override
	public Path findPath(Mover mover, int sx, int sy, int tx, int ty) {
		int width = map.getWidthInTiles();
		int height = map.getHeightInTiles();
		if (tx < 0 || ty < 0 || tx >= width || ty >= height || map.blocked(mover, tx, ty)) {
			return null;
		}

		HashMap<Integer, Node> nodes = new HashMap<Integer, Node>();
		PriorityQueue<Node> open = new PriorityQueue<Node>();
		Node start = new Node(sx, sy);
		nodes.put(sy * width + sx, start);
		open.add(start);

		while (!open.isEmpty()) {
			Node current = open.poll();
			if (current.x == tx && current.y == ty) {
				Path path = new Path();
				for (Node node = current; node != null; node = node.parent) {
					path.prependStep(node.x, node.y);
				}
				return path;
			}
			current.closed = true;
			// Depth counts steps from the source. With a maxSearchDistance of 3, tiles three steps
			// out are reached but not expanded, so no path longer than four tiles comes back. With
			// 0, only a target equal to the source is found.
			if (current.depth >= maxSearchDistance) {
				continue;
			}

			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					// Skips the centre, and also the four corners when diagonals are off, which
					// leaves four or eight neighbours.
					if ((dx == 0 && dy == 0) || (!allowDiagMovement && dx != 0 && dy != 0)) {
						continue;
					}
					int x = current.x + dx;
					int y = current.y + dy;
					if (x < 0 || y < 0 || x >= width || y >= height || map.blocked(mover, x, y)) {
						continue;
					}
					map.pathFinderVisited(x, y);

					float cost = current.cost + map.getCost(mover, current.x, current.y, x, y);
					Node neighbour = nodes.get(y * width + x);
					if (neighbour == null) {
						neighbour = new Node(x, y);
						nodes.put(y * width + x, neighbour);
					} else if (neighbour.closed || cost >= neighbour.cost) {
						continue;
					} else {
						// PriorityQueue does not reorder an element whose key changes, so the node
						// is taken out here and added back once its cost is lowered.
						open.remove(neighbour);
					}
					neighbour.cost = cost;
					neighbour.heuristic = heuristic.getCost(map, mover, x, y, tx, ty);
					neighbour.parent = current;
					neighbour.depth = current.depth + 1;
					open.add(neighbour);
				}
			}
		}
		return null;
	}

	private static class Node implements Comparable<Node> {
		int x;
		int y;
		float cost;
		float heuristic;
		Node parent;
		int depth;
		boolean closed;

		Node(int x, int y) {
			this.x = x;
			this.y = y;
		}

		@Override
		public int compareTo(Node other) {
			return Float.compare(cost + heuristic, other.cost + other.heuristic);
		}
	}
}
