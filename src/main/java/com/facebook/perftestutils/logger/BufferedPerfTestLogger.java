package com.facebook.perftestutils.logger;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

/**
 * Buffered logger that can be used for perf testing. The buffer lives on the native side.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@DoNotStrip
public class BufferedPerfTestLogger {

  static {
    // Runs once at class initialization, before any native method below can be invoked. If it
    // throws, initialization fails and every later use of this class throws NoClassDefFoundError,
    // so a failure surfaces on first use rather than here.
    SoLoader.a("perftestlogger", 0);
  }

  /**
   * Log an event.
   *
   * @return true if the log was successful.
   */
  @DoNotStrip
  public static native boolean log(String tag, String subtag);

  /**
   * Log an event with two timestamps.
   *
   * @return true if the log was successful.
   */
  @DoNotStrip
  public static native boolean log(String tag, String subtag, long start, long end);

  /**
   * Log an event with an annotation and two timestamps.
   *
   * @return true if the log was successful.
   */
  @DoNotStrip
  public static native boolean log(
      String tag, String subtag, String key, String value, long start, long end);

  /**
   * Log an event with an annotation, two timestamps and a sysid.
   *
   * @return true if the log was successful.
   */
  @DoNotStrip
  public static native boolean log(
      String tag, String subtag, String key, String value, long start, long end, String sysid);

  /** Flush all the logged events currently buffered to the given processor. */
  @DoNotStrip
  public static native void flush(LogProcessor processor);

  /** Returns the number of events overflowed. */
  public static native int checkOverflow();

  /** Clear the logger buffer. */
  @DoNotStrip
  public static native void clear();

  /** Resize the logger buffer. */
  @DoNotStrip
  public static native void resizeBuffer(int n);
}
