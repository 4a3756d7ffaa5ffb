package com.facebook.compactdisk.current;

import com.facebook.jni.HybridClassBase;
import com.facebook.soloader.SoLoader;

/**
 * JNI wrapper for a native scope object, built from a UUID.
 */
@SuppressWarnings("unused")
public class Scope extends HybridClassBase {

  static {
    SoLoader.b("compactdisk-current-jni");
  }

  /**
   * Create a new Scope instance. The hybrid object is initialized on the native side.
   *
   * @param uuid the UUID that builds the scope
   */
  public Scope(String uuid) {
    // The native peer is built from the UUID here; invalidate later acts on that same peer.
    initHybrid(uuid);
  }

  /**
   * Invalidates this scope.
   */
  public native void invalidate();

  private native void initHybrid(String uuid);
}
