// Stand-in for ExoPlayer 2's player factory (ExoPlayer is not served on Maven Central).
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
  public static SimpleExoPlayer a(Context context, DefaultTrackSelector trackSelector) {
    return new SimpleExoPlayer(context, trackSelector);
  }
}
