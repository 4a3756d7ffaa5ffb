/*
 * Abstract base that stores the HybridData passed in by subclasses, the fbjni object that pairs
 * this Java instance with its native part.
 */
package com.facebook.reactivesocket.livequery.common;

import com.facebook.common.internal.DoNotStrip;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.RequiresBinding;
import com.facebook.jni.HybridData;

@DoNotStrip
@RequiresBinding
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class LiveQueryService {
  @DoNotStrip private final HybridData mHybridData;

  protected LiveQueryService(HybridData mHybridData) {
    this.mHybridData = mHybridData;

  }
}
