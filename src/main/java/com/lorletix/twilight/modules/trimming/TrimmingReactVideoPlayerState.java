/*
 * Player states reported to the trimming UI as lowercase strings.
 */
package com.lorletix.twilight.modules.trimming;

public enum TrimmingReactVideoPlayerState {
    IDLE,
    PREPARING,
    READY,
    BUFFERING,
    PLAYING,
    ENDED,
    ERROR,
    UNDEFINED
}
