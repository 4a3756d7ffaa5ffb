// Stand-in for SoLoader: records each native library the app asks for; no .so is loaded on this host.
package com.facebook.soloader;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class SoLoader {
  private static final Set<String> loadedLibraries = Collections.synchronizedSet(new LinkedHashSet<>());

  private static volatile android.content.Context appContext;

  public static void init(android.content.Context context, boolean nativeExopackage) {
    appContext = context.getApplicationContext();
  }

  public static boolean loadLibrary(String shortName) {
    return loadLibrary(shortName, 0);
  }

  public static boolean loadLibrary(String shortName, int loadFlags) {
    loadedLibraries.add(shortName);
    return true;
  }

  public static boolean a(String shortName, int loadFlags) {
    return loadLibrary(shortName, loadFlags);
  }

  public static boolean b(String shortName) {
    return loadLibrary(shortName);
  }

  public static boolean c(String shortName) {
    return loadLibrary(shortName);
  }

  public static Set<String> getLoadedLibraries() {
    synchronized (loadedLibraries) {
      return new LinkedHashSet<>(loadedLibraries);
    }
  }
}
