/*
 * Decorator that reports each byte-array read of another BinaryResource to a disk access tracker.
 * Every read is wrapped between onAccessStart and onAccessEnd, using a fixed access type and
 * source plus the caller's tag.
 */
package com.facebook.compactdisk.current;

import com.facebook.compactdisk.current.tracker.IDiskAccessTracker;

import java.io.InputStream;

public class BinaryResourceWithTrackWrapper implements BinaryResource {
  private final BinaryResource delegate;
  private final IDiskAccessTracker tracker;
  private final String trackTag;

  public BinaryResourceWithTrackWrapper(
          final BinaryResource delegate,
          final IDiskAccessTracker tracker,
          final String trackTag) {
    this.delegate = delegate;
    this.tracker = tracker;
    this.trackTag = trackTag;
  }

  @Override
  public InputStream openStream() {
    // Stream reads are not tracked here; the delegate's stream is handed to
    // InputStreamWithTrackWrapper with the same tracker and tag.
    return new InputStreamWithTrackWrapper(delegate.openStream(), tracker, trackTag);
  }

  @Override
  public byte[] read() {
    byte[] bytes;
    // The wrapper's own hash code keys the tracking entry, so the end matches this start.
    final int hashCode = hashCode();
    try {
      tracker.onAccessStart(hashCode, "DISK_READ", "compact disk", trackTag);
      bytes = delegate.read();
    } finally {
      // Runs in finally so the tracker entry is closed even when the delegate throws; the
      // exception still propagates.
      tracker.onAccessEnd(hashCode);
    }
    return bytes;
  }

  @Override
  public byte[] read(int i) {
    // This uses the same start and end pairing as read(), keyed by this wrapper's hash code.
    final int hashCode = hashCode();
    byte[] bytes;
    try {
      tracker.onAccessStart(hashCode, "DISK_READ", "compact disk", trackTag);
      bytes = delegate.read(i);
    } finally {
      tracker.onAccessEnd(hashCode);
    }
    return bytes;
  }

  @Override
  public byte[] read(int i, int i1) {
    final int hashCode = hashCode();
    byte[] bytes;
    try {
      tracker.onAccessStart(hashCode, "DISK_READ", "compact disk", trackTag);
      bytes = delegate.read(i, i1);
    } finally {
      tracker.onAccessEnd(hashCode);
    }
    return bytes;
  }

  /**
   * Size queries go straight to the delegate without tracking.
   */
  @Override
  public long getSize() {
    return delegate.getSize();
  }
}
