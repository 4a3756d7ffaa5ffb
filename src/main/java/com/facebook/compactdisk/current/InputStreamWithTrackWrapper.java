/*
 * FilterInputStream that reports one DISK_READ access per stream to an IDiskAccessTracker. The
 * access starts in the constructor and ends in close, and reads pass through to the wrapped
 * stream.
 */
package com.facebook.compactdisk.current;

import com.facebook.compactdisk.current.tracker.IDiskAccessTracker;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamWithTrackWrapper extends FilterInputStream {

  private final IDiskAccessTracker accessTracker;
  private final String description;
  private final int trackerId;
  private int bytesRead = 0;

  public InputStreamWithTrackWrapper(
      InputStream inputStream,
      IDiskAccessTracker accessTracker,
      String description) {
    super(inputStream);
    this.accessTracker = accessTracker;
    this.description = description;
    // Uses this object's hash code as the id, so the start and end calls pair up by this value.
    this.trackerId = this.hashCode();
    // Reported as soon as the stream is wrapped, so the access window runs from wrapping until
    // close.
    this.accessTracker.onAccessStart(trackerId, "DISK_READ", "compact disk", this.description);
  }

  @Override
  public int read() throws IOException {
    int contents = super.read();
    if (contents != -1) {
      bytesRead += 1;
    }
    return contents;
  }

  @Override
  public int read(byte[] bytes) throws IOException {
    int contents = super.read(bytes);
    if (contents != -1) {
      bytesRead += contents;
    }
    return contents;
  }

  @Override
  public int read(byte[] bytes, int offset, int length) throws IOException {
    int contents = super.read(bytes, offset, length);
    if (contents != -1) {
      bytesRead += contents;
    }
    return contents;
  }

  @Override
  public void close() throws IOException {
    try {
      super.close();
    } finally {
      // Both tracker calls sit in finally, so the tracker is told of the close even when the
      // wrapped stream's close throws; onStreamClosed comes before onAccessEnd.
      accessTracker.onStreamClosed(trackerId);
      accessTracker.onAccessEnd(trackerId);
    }
  }

}
