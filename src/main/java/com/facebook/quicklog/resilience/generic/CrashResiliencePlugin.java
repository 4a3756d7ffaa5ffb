package com.facebook.quicklog.resilience.generic;

import com.facebook.quicklog.resilience.QPLCrashResilienceController;
import com.facebook.quicklog.resilience.QPLCrashResilienceControllerImpl;

import java.io.File;

import javax.annotation.Nullable;

/** Ties the crash-resilience controller to this process's session file in a directory. */
public class CrashResiliencePlugin {
  public final QPLCrashResilienceController a;
  public final File d;
  @Nullable public Session f;

  public CrashResiliencePlugin(QPLCrashResilienceController controller, File directory) {
    this.a = controller;
    this.d = ((QPLCrashResilienceControllerImpl) controller).openSession(directory);
  }

  public final void init() {
    f = new Session(d);
  }

  /** The tracked session; done once its file is gone. */
  public static final class Session {
    private final File file;

    Session(File file) {
      this.file = file;
    }

    public boolean c() {
      return !file.exists();
    }
  }
}
