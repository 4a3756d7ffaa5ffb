/*
 * Java peer of a native component built from a DependencyManager through initHybrid. start, stop
 * and the three string getters for stats, events and per-name cache metadata are private native
 * methods.
 */
package com.facebook.compactdisk.current;

import com.facebook.compactdisk.common.DependencyManager;
import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

@DoNotStrip
public class Sonar extends HybridClassBase {

  static {
    SoLoader.b("compactdisk-current-jni");
  }

  private native void initHybrid(DependencyManager dependencyManager);

  private native void native_start();

  private native void native_stop();

  private native String native_getStats();

  private native String native_getEventsAndClear();

  private native String native_getCacheMetas(String name);

}
