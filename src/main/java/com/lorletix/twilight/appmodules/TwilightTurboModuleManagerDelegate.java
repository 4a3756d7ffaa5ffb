/*
 * Builds turbo modules from the given React packages through the base delegate, while initHybrid
 * and canCreateTurboModule run native code from a library that b loads through a synchronized
 * static guard shared by every instance.
 */
package com.lorletix.twilight.appmodules;

import androidx.annotation.VisibleForTesting;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.jni.HybridData;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.turbomodule.core.ReactPackageTurboModuleManagerDelegate;
import com.facebook.soloader.SoLoader;

import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TwilightTurboModuleManagerDelegate extends ReactPackageTurboModuleManagerDelegate {

  /**
   * Set only after the load call returns, so a load that throws leaves it false and the next call
   * tries again.
   */
  private static volatile boolean libraryLoaded;

  public TwilightTurboModuleManagerDelegate(
      ReactApplicationContext reactApplicationContext, List<ReactPackage> packages) {
    super(reactApplicationContext, packages);
  }

  @Override
  public final void b() {
    // Repeated calls on any instance reach the guarded loader, so the library is not loaded twice.
    loadLibrary();
  }

  // Loads the native library once per process.
  private static synchronized void loadLibrary() {
    if (!libraryLoaded) {
      SoLoader.a("twilightturbomodulemanagerdelegate", 0);
      libraryLoaded = true;
    }
  }

  @Override
  public native HybridData initHybrid();

  @VisibleForTesting
  native boolean canCreateTurboModule(String moduleName);
}
