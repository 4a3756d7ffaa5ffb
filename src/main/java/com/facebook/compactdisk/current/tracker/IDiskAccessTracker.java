package com.facebook.compactdisk.current.tracker;

/** Told when a disk read or write of a cache starts and ends. */
public interface IDiskAccessTracker {
  void onAccessStart(int trackerId, String accessType, String source, String description);

  void onStreamClosed(int trackerId);

  void onAccessEnd(int trackerId);
}
