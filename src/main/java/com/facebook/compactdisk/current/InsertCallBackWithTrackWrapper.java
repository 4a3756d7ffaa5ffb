/*
 * DiskCache.InsertCallback decorator that brackets each insert call with DISK_WRITE start and end
 * reports to an IDiskAccessTracker, then delegates to the wrapped callback.
 */
package com.facebook.compactdisk.current;

import com.facebook.compactdisk.current.tracker.IDiskAccessTracker;

import java.io.IOException;
import java.io.OutputStream;

public class InsertCallBackWithTrackWrapper implements DiskCache.InsertCallback {

  private final DiskCache.InsertCallback callback;
  private final IDiskAccessTracker accessTracker;
  private final String description;

  public InsertCallBackWithTrackWrapper(
      DiskCache.InsertCallback callback,
      IDiskAccessTracker accessTracker,
      String description) {
    this.callback = callback;
    this.accessTracker = accessTracker;
    this.description = description;
  }

  @Override
  public void insert(OutputStream os, DiskCache.Inserter inserter) throws IOException {
    // Every call on the same wrapper uses the same id, which is its own hash code.
    int trackerId = this.hashCode();
    try {
      accessTracker.onAccessStart(trackerId, "DISK_WRITE", "compact disk", description);
      callback.insert(os, inserter);
    } finally {
      // Runs even when the wrapped callback throws IOException, so each reported start gets an
      // end.
      accessTracker.onAccessEnd(trackerId);
    }
  }

}
