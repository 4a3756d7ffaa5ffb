// Stand-in for the Systrace library: sections go to android.os.Trace; the tag bits select nothing on this host.
package com.facebook.systrace;

import android.os.Trace;

public final class Systrace {
  private Systrace() {}

  public static boolean isTracing(long tag) {
    return Trace.isEnabled();
  }

  public static void beginSection(String name) {
    Trace.beginSection(name);
  }

  public static void beginSection(long tag, String name) {
    Trace.beginSection(name);
  }

  public static void endSection() {
    Trace.endSection();
  }

  public static void endSection(long tag) {
    Trace.endSection();
  }

  public static void beginAsyncSection(long tag, String name, int cookie) {
    Trace.beginAsyncSection(name, cookie);
  }

  public static void endAsyncSection(long tag, String name, int cookie) {
    Trace.endAsyncSection(name, cookie);
  }
}
