package com.facebook.base.applicationholder;

import android.app.Application;

import javax.annotation.Nullable;

/**
 * Holds the process's Application, set once from Application.onCreate.
 */
public class ApplicationHolder {
  private static volatile @Nullable Application application;

  public static void set(Application app) {
    application = app;
  }

  public static Application get() {
    Application app = application;
    if (app == null) {
      throw new IllegalStateException("ApplicationHolder has no application yet");
    }
    return app;
  }
}
