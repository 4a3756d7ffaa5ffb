package com.facebook.quicklog;

/** Told of each sampled marker when it starts and when it ends. */
public interface QuickEventListener {
  void onMarkerStart(QuickEvent quickEvent);

  void onMarkerStop(QuickEvent quickEvent);
}
