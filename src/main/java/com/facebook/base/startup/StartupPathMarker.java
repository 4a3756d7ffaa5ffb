package com.facebook.base.startup;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/** Records named points on the app's start path with the uptime at which each was reached. */
public class StartupPathMarker {
  private final List<String> marks = new ArrayList<>();

  public synchronized void mark(String name) {
    marks.add(name + "@" + SystemClock.uptimeMillis());
  }

  public synchronized List<String> getMarks() {
    return new ArrayList<>(marks);
  }
}
