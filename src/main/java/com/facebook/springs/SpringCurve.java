package com.facebook.springs;

/** A curve that a spring plays back over time. */
public class SpringCurve {
  /** Told when the playback of a curve completes. */
  public interface SpringCurvePlaybackListener {
    void onPlaybackComplete();

    void notifyEntryListener();
  }
}
