// Stand-in for ExoPlayer 2's Player interface: its listener of state changes, errors, tracks, parameters and seeks.
package com.google.android.exoplayer2;

public interface Player {
  interface Listener {
    default void a(boolean playWhenReady, int playbackState) {}

    default void a(PlaybackException error) {}

    default void a(Tracks tracks) {}

    default void a(PlaybackParameters parameters) {}

    default void a() {}
  }
}
