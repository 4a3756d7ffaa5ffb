/*
 * Wraps a stream so that an EofTracker learns once how reading ended: a read returning -1, a
 * close, or the first IOException from the underlying stream. Whichever event comes first sets a
 * shared flag, and later events are ignored. So an error after EOF, or EOF after an error, is
 * never reported.
 */
package com.facebook.http.common.observerimpl;

import com.facebook.infer.annotation.Nullsafe;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passes through the methods to the underlying stream and reports, once, either
 * the end of the stream or the first error to an EofTracker.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class EofTrackingInputStream extends FilterInputStream {
  private final EofTracker tracker;
  /**
   * Shared by notifyEof and notifyError; once it is true, neither one calls the tracker again.
   */
  private boolean eofReached;

  public EofTrackingInputStream(InputStream stream, EofTracker tracker) {
    super(stream);
    this.tracker = tracker;
  }

  private void notifyEof() {
    if (!eofReached) {
      eofReached = true;
      tracker.onEof();
    }
  }

  private void notifyError(IOException e) {
    if (!eofReached) {
      eofReached = true;
      tracker.onError(e);
    }
  }

  private int trackRead(int returnVal) {
    if (returnVal == -1) {
      notifyEof();
    }
    return returnVal;
  }

  @Override
  public int read() throws IOException {
    try {
      return trackRead(in.read());
    } catch (IOException e) {
      notifyError(e);
      throw e;
    }
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    try {
      return trackRead(in.read(b, off, len));
    } catch (IOException e) {
      notifyError(e);
      throw e;
    }
  }

  @Override
  public long skip(long n) throws IOException {
    try {
      long result = in.skip(n);
      if (result == -1) {
        notifyEof();
      }
      return result;
    } catch (IOException e) {
      notifyError(e);
      throw e;
    }
  }

  @Override
  public void close() throws IOException {
    // Reports before delegating, so an early close counts as the end of the stream even when
    // unread bytes remain.
    notifyEof();
    super.close();
  }
}
