package com.facebook.traceroute;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.soloader.SoLoader;

/** Function to run the traceroute tool and return the hops details in the response. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Traceroute {

  static {
    // Loading in the static initializer binds the native traceroute method before any instance can
    // call it.
    SoLoader.loadLibrary("traceroute-jni");
  }

  /** Runs a traceroute to the given address in native code. */
  private native TracerouteResult traceroute(
      String ipAddr,
      int sendBufferLength,
      int maxHop,
      int maxNumProbes,
      int timeout,
      int seqNum,
      int debug);
}
