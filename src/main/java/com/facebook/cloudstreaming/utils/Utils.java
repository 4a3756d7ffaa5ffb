package com.facebook.cloudstreaming.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Utils {
  /** Reads this process's logcat buffer; an empty string when logcat cannot be run. */
  public static String collectAdbLogs() {
    StringBuilder builder = new StringBuilder();
    try {
      Process process =
          Runtime.getRuntime()
              .exec(new String[] {"logcat", "-d", "--pid=" + android.os.Process.myPid()});
      try (BufferedReader reader =
          new BufferedReader(new InputStreamReader(process.getInputStream()))) {
        for (String line; (line = reader.readLine()) != null; ) {
          builder.append(line).append('\n');
        }
      }
    } catch (IOException e) {
      return "";
    }
    return builder.toString();
  }
}
