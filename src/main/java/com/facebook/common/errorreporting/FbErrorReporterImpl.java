package com.facebook.common.errorreporting;

import android.util.Log;

import com.facebook.debug.log.BLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/** Writes each reported error to the log and appends it to a file. */
public class FbErrorReporterImpl implements FbErrorReporter {
  private static final String TAG = "FbErrorReporter";
  public static final String SOFT_ERRORS_FILE = "soft_errors.txt";

  private final File reportFile;
  private final Random random = new Random();
  private final Map<String, AtomicInteger> countsByCategory = new ConcurrentHashMap<>();
  private final Map<String, String> customData = new HashMap<>();
  @Nullable private volatile String userId;

  public FbErrorReporterImpl(File dir) {
    this.reportFile = new File(dir, SOFT_ERRORS_FILE);
  }

  public File getReportFile() {
    return reportFile;
  }

  @Override
  public void softReport(String errName, String errMsg, int samplingFrequency) {
    softReport(SoftError.newBuilder(errName, errMsg).setSamplingFrequency(samplingFrequency).build());
  }

  @Override
  public void softReport(String errName, String message, @Nullable Throwable throwable) {
    softReport(SoftError.newBuilder(errName, message).setCause(throwable).build());
  }

  @Override
  public void softReport(String errName, String message) {
    softReport(SoftError.newBuilder(errName, message).build());
  }

  @Override
  public void softReport(String errName, String message, @Nullable Throwable throwable, int limit) {
    AtomicInteger count = countsByCategory.computeIfAbsent(errName, k -> new AtomicInteger());
    if (count.incrementAndGet() <= limit) {
      softReport(errName, message, throwable);
    }
  }

  @Override
  public void softReport(String errName, Throwable throwable) {
    softReport(errName, String.valueOf(throwable.getMessage()), throwable);
  }

  @Override
  public void softReport(SoftError softError) {
    if (softError.samplingFrequency > 1 && random.nextInt(softError.samplingFrequency) != 0) {
      return;
    }
    write("soft", Log.WARN, softError);
  }

  @Override
  public void hardReport(SoftError softError) {
    write("hard", Log.ERROR, softError);
  }

  @Override
  public void hardReport(String errName, String errMsg) {
    hardReport(SoftError.newBuilder(errName, errMsg).build());
  }

  @Override
  public void hardReport(String errName, Throwable throwable) {
    hardReport(SoftError.newBuilder(errName, String.valueOf(throwable.getMessage())).setCause(throwable).build());
  }

  @Override
  public void hardReport(String errName, String message, @Nullable Throwable throwable) {
    hardReport(SoftError.newBuilder(errName, message).setCause(throwable).build());
  }

  @Override
  public void reportFatal(String errName, Throwable throwable) {
    write("fatal", Log.ASSERT, SoftError.newBuilder(errName, String.valueOf(throwable.getMessage())).setCause(throwable).build());
  }

  @Override
  public void setUserId(@Nullable String userId) {
    this.userId = userId;
  }

  @Override
  public void putCustomData(String key, @Nullable String value) {
    synchronized (customData) {
      if (value == null) {
        customData.remove(key);
      } else {
        customData.put(key, value);
      }
    }
  }

  private void write(String kind, int level, SoftError error) {
    String line;
    synchronized (customData) {
      line = System.currentTimeMillis() + " " + kind + " [" + error.category + "] " + error.message
          + (userId != null ? " user=" + userId : "")
          + (customData.isEmpty() ? "" : " data=" + customData);
    }
    Log.println(level, TAG, error.cause != null ? line + "\n" + Log.getStackTraceString(error.cause) : line);
    synchronized (reportFile) {
      File parent = reportFile.getParentFile();
      if (parent != null) {
        parent.mkdirs();
      }
      try (PrintWriter writer = new PrintWriter(new FileWriter(reportFile, true))) {
        writer.println(line);
        if (error.cause != null) {
          error.cause.printStackTrace(writer);
        }
      } catch (IOException e) {
        BLog.e(TAG, "Could not write " + reportFile, e);
      }
    }
  }
}
