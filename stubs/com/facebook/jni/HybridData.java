// Stand-in for fbjni's HybridData: the Java handle of a native peer object, valid until reset.
package com.facebook.jni;

public class HybridData {
  private volatile boolean valid = true;

  public synchronized void resetNative() {
    valid = false;
  }

  public boolean isValid() {
    return valid;
  }
}
