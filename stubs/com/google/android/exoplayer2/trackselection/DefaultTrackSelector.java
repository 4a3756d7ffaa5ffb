// Stand-in for ExoPlayer 2's default track selector.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
  public final AdaptiveTrackSelection.Factory trackSelectionFactory;

  public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    this.trackSelectionFactory = trackSelectionFactory;
  }
}
