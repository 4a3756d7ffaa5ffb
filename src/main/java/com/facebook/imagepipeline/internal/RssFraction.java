package com.facebook.imagepipeline.internal;

import android.app.ActivityManager;

import com.facebook.infer.annotation.Nullsafe;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.Callable;

/** The fraction of the device's memory that this process's resident set takes. */
@Nullsafe(Nullsafe.Mode.LOCAL)
class RssFraction implements Callable<Double> {
  private final ActivityManager activityManager;

  RssFraction(ActivityManager activityManager) {
    this.activityManager = activityManager;
  }

  @Override
  public Double call() throws IOException {
    ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
    activityManager.getMemoryInfo(memInfo);
    try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
      String line;
      while ((line = reader.readLine()) != null) {
        if (line.startsWith("VmRSS:")) {
          long rssKb = Long.parseLong(line.substring(6).trim().split("\\s+")[0]);
          return rssKb * 1024.0 / memInfo.totalMem;
        }
      }
    }
    throw new IOException("No VmRSS in /proc/self/status");
  }
}
