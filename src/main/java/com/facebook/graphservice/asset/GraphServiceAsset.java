package com.facebook.graphservice.asset;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.proguard.annotations.DoNotStripAny;
import com.facebook.soloader.SoLoader;

/** The graph service's schema asset, loaded once by native code and shared by every service. */
@DoNotStripAny
public class GraphServiceAsset {
  static {
    SoLoader.loadLibrary("graphservice-jni-asset");
  }

  private static GraphServiceAsset instance;

  @DoNotStrip private final HybridData mHybridData;

  private GraphServiceAsset() {
    mHybridData = initHybrid();
  }

  public static synchronized GraphServiceAsset getInstance() {
    if (instance == null) {
      instance = new GraphServiceAsset();
    }
    return instance;
  }

  private static native HybridData initHybrid();
}
