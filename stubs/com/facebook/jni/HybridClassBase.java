// Stand-in for fbjni's HybridClassBase: base of Java classes whose state lives in a native peer.
package com.facebook.jni;

public abstract class HybridClassBase {
  private final HybridData mHybridData = new HybridData();

  public void resetNative() {
    mHybridData.resetNative();
  }

  public boolean isValid() {
    return mHybridData.isValid();
  }
}
