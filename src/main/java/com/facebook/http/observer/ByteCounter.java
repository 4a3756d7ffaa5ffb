package com.facebook.http.observer;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the bytes of one stream and tells a listener when the stream is closed. */
public class ByteCounter {
  public interface CloseListener {
    void onClose();
  }

  public CloseListener closeListener;
  private final AtomicLong count = new AtomicLong();

  public void addBytes(long bytes) {
    count.addAndGet(bytes);
  }

  public long getCount() {
    return count.get();
  }
}
