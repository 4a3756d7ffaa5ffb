package com.facebook.mobileboost.framework.os;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/** The device's CPU as the kernel reports it in /proc/cpuinfo, and the build's hardware fields. */
public final class DeviceProperties {
  private static volatile DeviceProperties instance;

  /** The first value of each /proc/cpuinfo key; empty when the file can't be read. */
  public final Map<String, String> hardwareInfo = new TreeMap<>();

  private final Map<String, String> properties = new TreeMap<>();

  public static DeviceProperties getInstance() {
    if (instance == null) {
      synchronized (DeviceProperties.class) {
        if (instance == null) {
          instance = new DeviceProperties();
        }
      }
    }
    return instance;
  }

  private DeviceProperties() {
    try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
      String line;
      while ((line = reader.readLine()) != null) {
        int colon = line.indexOf(':');
        if (colon > 0) {
          hardwareInfo.putIfAbsent(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
      }
    } catch (IOException e) {
      hardwareInfo.clear();
    }
    properties.put("hardware", Build.HARDWARE);
    properties.put("abis", Arrays.toString(Build.SUPPORTED_ABIS));
    properties.put("cpu_cores", String.valueOf(Runtime.getRuntime().availableProcessors()));
  }

  @Override
  public String toString() {
    return properties.toString();
  }
}
