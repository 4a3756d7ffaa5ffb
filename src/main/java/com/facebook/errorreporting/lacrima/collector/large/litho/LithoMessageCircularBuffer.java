/*
 * Keeps one process-wide, fixed-size ring of Litho log messages, each stored as a map with the
 * text under "msg". getInstance hands out the shared object, and initBuffer must run before add
 * records anything.
 */
package com.facebook.errorreporting.lacrima.collector.large.litho;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

/**
 * This class contains a circular buffer that stores Litho log messages.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class LithoMessageCircularBuffer {

  @GuardedBy("LithoMessageCircularBuffer.class")
  @Nullable
  private static LithoMessageCircularBuffer sInstance;

  @GuardedBy("this")
  @Nullable
  private Map<String, Object>[] mBuffer;

  @GuardedBy("this")
  private int mWriteIndex = 0;

  private LithoMessageCircularBuffer() {}

  /**
   * Only the first call sizes the ring; later calls keep the existing array and ignore their size.
   */
  public final synchronized void initBuffer(final int bufferSize) {
    if (mBuffer == null) {
      @SuppressWarnings("unchecked")
      final Map<String, Object>[] buffer =
          (Map<String, Object>[]) new Map<?, ?>[bufferSize];
      mBuffer = buffer;
    }
  }

  public static synchronized LithoMessageCircularBuffer getInstance() {
    if (sInstance == null) {
      sInstance = new LithoMessageCircularBuffer();
    }
    return sInstance;
  }

  public final synchronized void add(final String message, @Nullable Map<String, Object> details) {
    // Messages added before initBuffer are dropped, not queued.
    if (mBuffer == null) {
      return;
    }

    final String msgName = "msg";
    final Map<String, Object> map =
        details != null ? details : new HashMap<String, Object>();
    // A caller's details map is stored and changed in place, so any existing "msg" entry is
    // overwritten.
    map.put(msgName, message);

    mBuffer[mWriteIndex] = map;
    // Wraps so the oldest slot is reused next; with size 3, index 2 goes back to 0.
    mWriteIndex = (mWriteIndex + 1) % mBuffer.length;
  }
}
