package com.lordalin.infamousmachine.enums;

/** Modes available to set subtitles to show */
public enum SubtitlesConfig {
    AUTOMATIC,
    MANUAL,
    OFF // Subtitles disabled.
}
