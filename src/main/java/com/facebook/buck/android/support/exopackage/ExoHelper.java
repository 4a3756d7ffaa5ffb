/*
 * Runs a one-time setup against an Application, guarded by the synchronized method and the flag a.
 * It gets a private app directory through getDir, which creates it if needed, and stores it on the
 * object returned by DelegatingClassLoader.a(). It then registers a ModularDexChangedReceiver for
 * a broadcast action built from the package name.
 */
package com.facebook.buck.android.support.exopackage;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Convenience class for working with Exopackage.
 */
public class ExoHelper {
  /**
   * Set after the first setup so that later calls to a(Application) do nothing.
   */
  private static boolean a;
  private static final List<Object> b = new ArrayList<>();

  public static synchronized void a(Application application) {
    if (!a) {
      File modulesDir = application.getDir("exopackage_modular_dex_opt", Context.MODE_PRIVATE);
      DelegatingClassLoader.a().a = modulesDir;

      ModularDexChangedReceiver receiver = new ModularDexChangedReceiver();
      // For package com.example the action becomes com.example._EXOPACKAGE_DIR_UPDATED, so the
      // receiver only matches broadcasts for this app.
      String action = application.getPackageName() + "._EXOPACKAGE_DIR_UPDATED";
      IntentFilter filter = new IntentFilter(action);
      application.registerReceiver(receiver, filter);

      a = true;
    }
  }

  static void a() {
    synchronized (b) {
      for (Object listener : b) {
      }
    }
  }
}
