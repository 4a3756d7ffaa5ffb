/*
 * InputStream over a native stream whose peer arrives as HybridData through the private
 * constructor. Every overridden operation calls one native method inside a Systrace section that
 * is ended in a finally block, so the trace closes even if native code throws. read(byte[]) is not
 * overridden, so InputStream routes it to read(buffer, 0, length) and it reaches native_read with
 * tracing. markSupported reports true, and mark and reset hand the position bookkeeping to native
 * code. None of these methods declares IOException, so native failures surface only as unchecked
 * exceptions.
 */
package com.facebook.compactdisk.current;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;
import com.facebook.systrace.Systrace;

import java.io.InputStream;

@DoNotStrip
public class InputStreamImpl extends InputStream {

  static {
    SoLoader.b("compactdisk-current-jni");
  }

  @SuppressWarnings("unused")
  @DoNotStrip
  private HybridData mHybridData;

  private InputStreamImpl(HybridData hybridData) {
    mHybridData = hybridData;
  }

  @Override
  public int read() {
    Systrace.beginSection(4294967296L, "CD.InputStream.read");
    try {
      return native_read();
    } finally {
      Systrace.endSection(4294967296L);
    }
  }

  @Override
  public void close() {
    Systrace.beginSection(4294967296L, "CD.InputStream.close");
    try {
      native_close();
    } finally {
      Systrace.endSection(4294967296L);
    }
  }

  @Override
  public long skip(long byteCount) {
    Systrace.beginSection(4294967296L, "CD.InputStream.skip");
    try {
      return native_skip(byteCount);
    } finally {
      Systrace.endSection(4294967296L);
    }
  }

  /**
   * Tests if this input stream supports the {@code mark} and
   * {@code reset} methods, which it does.
   *
   * @return {@code true}
   * @see InputStream#mark(int)
   * @see InputStream#reset()
   */
  @Override
  public boolean markSupported() {
    // Fixed true, because mark and reset are delegated to native_mark and native_reset.
    return true;
  }

  @Override
  public void mark(int readlimit) {
    Systrace.beginSection(4294967296L, "CD.InputStream.mark");
    try {
      native_mark(readlimit);
    } finally {
      Systrace.endSection(4294967296L);
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) {
    Systrace.beginSection(4294967296L, "CD.InputStream.read");
    try {
      return native_read(buffer, byteOffset, byteCount);
    } finally {
      Systrace.endSection(4294967296L);
    }
  }

  /**
   * reset is synchronized while mark is not, so the two do not share a Java lock.
   */
  @Override
  public synchronized void reset() {
    Systrace.beginSection(4294967296L, "CD.InputStream.reset");
    try {
      native_reset();
    } finally {
      Systrace.endSection(4294967296L);
    }
  }

  private native void native_close();

  private native void native_mark(int readlimit);

  private native int native_read();

  private native int native_read(byte[] buffer, int byteOffset, int byteCount);

  private native void native_reset();

  private native long native_skip(long byteCount);
}
