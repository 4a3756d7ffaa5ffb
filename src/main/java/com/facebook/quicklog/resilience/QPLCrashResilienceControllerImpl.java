package com.facebook.quicklog.resilience;

import android.os.Process;

import com.facebook.quicklog.BackgroundExecution;
import com.facebook.quicklog.HealthMonitor;
import com.facebook.quicklog.QPLCrashLogger;
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.QuicklogNameProvider;
import com.facebook.quicklog.ReliabilityMarkersObserver;
import com.facebook.quicklog.utils.httpheader.EventsVisitor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Keeps the open markers of this process in a session file, one "markerId instanceKey" line each,
 * rewritten on every start and stop. A session file left by an earlier process holds the markers
 * that were open when it died; they are reported as ended by a crash.
 */
public class QPLCrashResilienceControllerImpl implements QPLCrashResilienceController {
  private static final QPLCrashResilienceControllerImpl INSTANCE = new QPLCrashResilienceControllerImpl();
  private static final String SESSION_PREFIX = "session_";

  @Nullable private File sessionDir;
  @Nullable private File sessionFile;
  @Nullable private Provider<QuicklogNameProvider> nameProvider;

  public static QPLCrashResilienceControllerImpl getInstance() {
    return INSTANCE;
  }

  /** Opens this process's session file in the directory and returns it. */
  public synchronized File openSession(File dir) {
    if (sessionFile == null || !dir.equals(sessionDir)) {
      dir.mkdirs();
      sessionDir = dir;
      sessionFile = new File(dir, SESSION_PREFIX + Process.myPid() + "_" + System.currentTimeMillis());
      write(sessionFile, new LinkedHashSet<>());
    }
    return sessionFile;
  }

  @Override
  public void reportPreviousSession(
      QPLCrashLogger crashLogger,
      ReliabilityMarkersObserver observer,
      @Nullable BackgroundExecution backgroundExecution) {
    File dir;
    File current;
    synchronized (this) {
      dir = sessionDir;
      current = sessionFile;
    }
    File[] files = dir == null ? null : dir.listFiles();
    if (files == null) {
      return;
    }
    PrevSessionStatus status = PrevSessionStatus.APP_CRASH;
    for (File file : files) {
      if (file.equals(current) || !file.getName().startsWith(SESSION_PREFIX)) {
        continue;
      }
      readSessionEvents(
          file,
          (markerId, instanceKey) -> {
            crashLogger.markerStart(markerId, instanceKey);
            crashLogger.markerEnd(markerId, instanceKey, status.actionId);
          });
      discardSession(file);
    }
  }

  @Override
  public boolean readSessionEvents(File sessionFile, EventsVisitor visitor) {
    List<int[]> events = new ArrayList<>();
    try (BufferedReader reader = new BufferedReader(new FileReader(sessionFile))) {
      for (String line; (line = reader.readLine()) != null; ) {
        String[] parts = line.trim().split(" ");
        if (parts.length == 2) {
          events.add(new int[] {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])});
        }
      }
    } catch (IOException | NumberFormatException e) {
      return false;
    }
    for (int[] event : events) {
      visitor.visitEvent(event[0], event[1]);
    }
    return true;
  }

  @Override
  public void discardSession(File sessionFile) {
    sessionFile.delete();
  }

  @Override
  public void setNameProvider(Provider<QuicklogNameProvider> quicklogNameProvider) {
    nameProvider = quicklogNameProvider;
  }

  @Override
  public ReliabilityMarkersObserver createObserver(
      int crashReason,
      int maxContextLimit,
      @Nullable Provider<HealthMonitor> healthMonitorProvider,
      boolean isForeground) {
    return new SessionObserver();
  }

  @Override
  public ReliabilityMarkersObserver createFallbackObserver(
      int crashReason,
      int maxContextLimit,
      @Nullable Provider<HealthMonitor> healthMonitorProvider,
      boolean isForeground) {
    return new SessionObserver();
  }

  @Override
  public ReliabilityMarkersObserver createObserverFromSnapshot(
      short[] markers,
      int count,
      int overflow,
      @Nullable Provider<HealthMonitor> healthMonitorProvider,
      boolean isForeground) {
    SessionObserver observer = new SessionObserver();
    for (int i = 0; i < count && i < markers.length; i++) {
      observer.open.add(markers[i] + " 0");
    }
    observer.save();
    return observer;
  }

  private static void write(File file, Set<String> open) {
    try (Writer writer = new FileWriter(file)) {
      for (String marker : open) {
        writer.write(marker);
        writer.write('\n');
      }
    } catch (IOException e) {
      // The session is not persisted; a crash in it goes unreported.
    }
  }

  private final class SessionObserver implements ReliabilityMarkersObserver {
    final Set<String> open = new LinkedHashSet<>();

    private String key(QuickEvent quickEvent) {
      return quickEvent.getMarkerId() + " " + quickEvent.getMarkerInstanceKey();
    }

    synchronized void save() {
      File file = sessionFile;
      if (file != null) {
        write(file, open);
      }
    }

    @Override
    public synchronized void onMarkerStart(QuickEvent quickEvent) {
      open.add(key(quickEvent));
      save();
    }

    @Override
    public synchronized void onMarkerStop(QuickEvent quickEvent) {
      open.remove(key(quickEvent));
      save();
    }
  }
}
