package com.facebook.pando;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;

/** A Pando execution service whose work is done by the native peer its HybridData holds. */
@DoNotStrip
public class PandoPrimaryExecution {
  @DoNotStrip @Nullable private final HybridData mHybridData;

  public PandoPrimaryExecution(@Nullable HybridData hybridData) {
    mHybridData = hybridData;
  }
}
