package com.lordalin.infamousmachine.pathfinding;

/**
 * An interface to be implemented to provide mover capabilities for a single
 * unit on the map
 *
 */

public interface Mover {
}
