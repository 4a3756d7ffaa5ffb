// Stand-in for ExoPlayer 2's extractor of progressive media and its factory.
package com.google.android.exoplayer2.source;

public interface ProgressiveMediaExtractor {
  interface Factory {
    ProgressiveMediaExtractor a(Object playerId);
  }
}
