/*
 * Maps each ReactVideoPlayerState to its lowercase string name. Every current constant has a case,
 * so a constant added later without a case throws IllegalArgumentException at run time.
 */
package com.lorletix.twilight.views.video;

/** Contains to string method for ReactVideoPlayerState. */
public class ReactVideoPlayerStateConversions {
  /** Convert a ReactVideoPlayerState value to string. */
  public static String toStateString(ReactVideoPlayerState state) {
    // A null state throws NullPointerException here, since switching on an enum dereferences it.
    switch (state) {
      case IDLE:
        return "idle";
      case PREPARING:
        return "preparing";
      case READY:
        return "ready";
      case BUFFERING:
        return "buffering";
      case PLAYING:
        return "playing";
      case ENDED:
        return "ended";
      case ERROR:
        return "error";
      case UNDEFINED:
        return "undefined";
      default:
        throw new IllegalArgumentException("Unexpected ReactVideoPlayerState");
    }
  }
}
