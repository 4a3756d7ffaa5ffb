package com.facebook.realtime.requeststream.api;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;

/**
 * The Java handle of a native request-stream client; subclasses name the transport it runs on.
 */
@DoNotStrip
public abstract class BaseRequestStreamClient implements RequestStreamClient {
  @DoNotStrip protected final HybridData mHybridData;

  protected BaseRequestStreamClient(HybridData hybridData) {
    mHybridData = hybridData;
  }

  public abstract String getTransport();
}
