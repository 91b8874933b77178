package com.lordalin.infamousmachine.enums;

/** Describes the state for the input pointer in the game scene. */
public enum PointerState {

    ENABLED, // The input pointer is enabled
    DISABLED, // The input pointer is disabled
    HIDDEN // The input pointer is hidden
}
