// Stand-in for ExoPlayer 2's adaptive track selection and its factory.
package com.google.android.exoplayer2.trackselection;

import androidx.annotation.Nullable;

public class AdaptiveTrackSelection {
  public static class Factory {
    @Nullable public final Object bandwidthMeter;

    public Factory(@Nullable Object bandwidthMeter) {
      this.bandwidthMeter = bandwidthMeter;
    }
  }
}
