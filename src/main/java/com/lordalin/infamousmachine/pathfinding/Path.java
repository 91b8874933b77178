package com.lordalin.infamousmachine.pathfinding;

import java.util.ArrayList;

/**
 * A path found by a PathFinder: the tiles from the source to the target, both included.
 */
public class Path {

	private ArrayList<Step> steps = new ArrayList<Step>();

	public int getLength() {
		return steps.size();
	}

	public Step getStep(int index) {
		return steps.get(index);
	}

	public int getX(int index) {
		return getStep(index).getX();
	}

	public int getY(int index) {
		return getStep(index).getY();
	}

	public void prependStep(int x, int y) {
		steps.add(0, new Step(x, y));
	}

	/**
	 * One tile of the path, in tile coordinates.
	 */
	public static class Step {

		private int x;
		private int y;

		public Step(int x, int y) {
			this.x = x;
			this.y = y;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}
	}
}
