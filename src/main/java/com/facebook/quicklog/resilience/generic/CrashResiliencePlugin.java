package com.facebook.quicklog.resilience.generic;

import com.facebook.quicklog.resilience.QPLCrashResilienceController;
import com.facebook.quicklog.resilience.QPLCrashResilienceControllerImpl;

import java.io.File;

import javax.annotation.Nullable;

/** Ties the crash-resilience controller to this process's session file in a directory. */
public class CrashResiliencePlugin {
  public final QPLCrashResilienceController controller;
  public final File sessionFile;
  @Nullable public Session session;

  public CrashResiliencePlugin(QPLCrashResilienceController controller, File directory) {
    this.controller = controller;
    this.sessionFile = ((QPLCrashResilienceControllerImpl) controller).openSession(directory);
  }

  public final void init() {
    session = new Session(sessionFile);
  }

  /** The tracked session; done once its file is gone. */
  public static final class Session {
    private final File file;

    Session(File file) {
      this.file = file;
    }

    public boolean isDone() {
      return !file.exists();
    }
  }
}
