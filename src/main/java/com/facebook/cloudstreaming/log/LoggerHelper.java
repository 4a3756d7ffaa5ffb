/*
 * Wraps a CloudStreamingLogger, adding shared parameters to every event and loading timings to
 * plain events. Each call merges the caller's map with commonParams, which win on key clashes, and
 * passes a read-only view to the delegate. Exceptions from the delegate are caught and logged as
 * an ERROR event instead of reaching the caller. The helpers for named events, traces, logs and
 * connection errors all end in logEvent or logEventWithException.
 */
package com.facebook.cloudstreaming.log;

import androidx.annotation.Nullable;

import com.facebook.cloudstreaming.base.batteryinfo.BatteryInfoProvider;
import com.facebook.cloudstreaming.base.networkinfo.NetworkInfoProvider;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Wraps another logger with convenient helpers and consistent param naming, formats.
@Nullsafe(Nullsafe.Mode.LOCAL)
public class LoggerHelper implements CloudStreamingLogger {
  private final CloudStreamingLogger delegate;
  /**
   * Added to every outgoing map, overriding caller keys of the same name; the constructor seeds it
   * with native_player.
   */
  private final Map<String, String> commonParams = new HashMap<>();
  /**
   * Shared across calls, so milestone times from earlier events stay available for later ones.
   */
  private final Horizon2DLoadingEventRecorder loadingEventRecorder =
      new Horizon2DLoadingEventRecorder();

  @Nullable
  public BatteryInfoProvider batteryInfoProvider;


  @Nullable
  public NetworkInfoProvider networkInfoProvider;

  public LoggerHelper(CloudStreamingLogger delegate) {
    putParam("native_player", "true");

    this.delegate = delegate;
  }

  public final void putParam(String key, String value) {
    // A repeated key replaces its earlier value for all later events.
    commonParams.put(key, value);
  }

  // Pause game.
  public final void logPauseGame() {
    logEventWithException("PAUSE_GAME", new HashMap<String, String>(), null);
  }

  // Resume game.
  public final void logResumeGame() {
    logEventWithException("RESUME_GAME", new HashMap<String, String>(), null);
  }

  // Client error.
  public final void logError(Exception e) {
    logEventWithException("ERROR", new HashMap<String, String>(), e);
  }

  // Simple event.
  public final void logSimpleEvent(String name) {
    logEvent(name, new HashMap<String, String>());
  }

  @Override
  public final void logEvent(String eventName, Map<String, String> params) {
    // Any failure in this block is caught and reported through logError, including putAll on a
    // read-only params map.
    try {
      // Recorded before the elapsed values are computed, so an event's own first time serves as
      // its start; a name already recorded keeps its first timestamp.
      loadingEventRecorder.recordEvent(eventName, System.currentTimeMillis());
      // Log elapsed timestamps since all the other loading events
      params.putAll(loadingEventRecorder.getElapsedSince(eventName));
      delegate.logEvent(eventName, withCommonParams(params));
    } catch (Exception e) {
      logError(e);
    }
  }

  @Override
  public final void logEventWithException(
      String eventName, Map<String, String> params, @Nullable Exception exception) {
    try {
      delegate.logEventWithException(eventName, withCommonParams(params), exception);
    } catch (Exception e) {
      // Skipping ERROR stops a loop in which logError would call this method again while the
      // delegate keeps throwing; such failures are dropped.
      if (!"ERROR".equals(eventName)) {
        logError(e);
      }
    }
  }

  @Override
  public final void logMapEvent(Map<String, Object> eventData, Map<String, String> common) {
    try {
      delegate.logMapEvent(eventData, withCommonParams(common));
    } catch (Exception e) {
      logError(e);
    }
  }

  private Map<String, String> withCommonParams(Map<String, String> params) {
    // Changes the caller's map in place, so common params overwrite clashing keys; the returned
    // view stops the delegate from changing it.
    params.putAll(commonParams);
    return Collections.unmodifiableMap(params);
  }


  public final void logTraces() {
    StringBuilder builder = new StringBuilder("\n");
    for (TraceLogUnit unit : TraceLog.drainUnits()) {
      builder.append(unit.toString());
      builder.append("\n");
    }

    Map<String, String> params = new HashMap<>();
    // The builder starts with one newline, so a length above 1 means at least one unit was
    // drained. When tracing is disabled, nothing is drained and no event is sent.
    if (builder.length() > 1) {
      params.put("traces", builder.toString());
      logEventWithException("CLIENT_TRACE", params, null);
    }
  }

  public final void logStartGame(Map<String, String> params) {
    logEventWithException("START_GAME", params, null);
  }

  public final void logPlayerClosed(Map<String, String> params) {
    logEventWithException("PLAYER_CLOSED", params, null);
  }

  public final void logQuitGame(Map<String, String> params) {
    logEventWithException("QUIT_GAME", params, null);
  }

  public final void logAdbLogs(String logs) {
    Map<String, String> params = new HashMap<>();
    params.put("adb_logs", logs);
    logEventWithException("CLIENT_ADB_LOGS", params, null);
  }

  public final void logConnectionError(CloudStreamingException error) {
    Map<String, String> extraData = error.getExtraData();
    // Copied so that the puts below do not change the exception's own extra data map.
    Map<String, String> params = extraData == null ? new HashMap<>() : new HashMap<>(extraData);
    // The message overwrites any error key carried in the extra data.
    params.put("error", error.getMessage());
    logEventWithException("CONNECTION_ERROR", params, error);
  }
}
