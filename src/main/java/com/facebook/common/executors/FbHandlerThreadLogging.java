package com.facebook.common.executors;

import android.annotation.SuppressLint;
import android.os.Process;
import android.os.SystemClock;

import com.facebook.common.combinedthreadpool.api.Priority;
import com.facebook.common.combinedthreadpool.statcollection.CombinedStatsCollector;
import com.facebook.common.combinedthreadpool.statcollection.CombinedStatsGroup;
import com.facebook.common.combinedthreadpool.statcollection.RunnableType;
import com.facebook.common.combinedthreadpool.statcollection.TaskResult;
import com.facebook.common.combinedthreadpool.util.CtpLog;
import com.facebook.common.combinedthreadpool.util.NanoClock;
import com.facebook.debug.looperlog.LooperLogMessageListener;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

import java.util.regex.Matcher;

import javax.annotation.Nullable;

/**
 * Logs how long each looper message took to run, keyed by its target and callback.
 *
 * <p>The looper reports each message as a '>>>>> Dispatching to' line followed by a
 * '<<<<< Finished' line.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class FbHandlerThreadLogging implements LooperLogMessageListener {
  private final CombinedStatsCollector statsCollector;

  /**
   * Starts true so the first message is read as a dispatch line. It turns false only when a start
   * line parses, and turns true again after the next message, whatever that message says.
   */
  private boolean expectingStart = true;

  // Only change in between start and finish.
  private @Nullable String currentMessage;
  private long startWallTime;
  private long startCpuTime;

  // Null until the thread priority has been read successfully.
  private @Nullable Priority threadPriority;

  public FbHandlerThreadLogging(CombinedStatsCollector statsCollector) {
    this.statsCollector = statsCollector;
  }

  /** Called with each looper log message. */
  @Override
  public final void onLooperMessage(String msg) {
    // While a start is expected, lines that do not match the pattern are ignored and leave the
    // state as it is.
    if (expectingStart) {
      final Matcher m = FbLooperMessageParser.messagePattern.matcher(msg);
      final @Nullable FbLooperMessageParser.Parts looperParts;
      if (m.matches()) { // matches() not find(): Match whole string, from start to end.
        final String fullSignature = FbLooperMessageParser.nullToEmpty(m.group(1));
        final String target = FbLooperMessageParser.nullToEmpty(m.group(2));
        final @Nullable String runnableFunctionIfFoundName = m.group(3);
        final String functionSig = FbLooperMessageParser.nullToEmpty(m.group(4));
        final String functionName = FbLooperMessageParser.nullToEmpty(m.group(5));
        final String lineString = FbLooperMessageParser.nullToEmpty(m.group(6));

        // Group 6 holds only an optional minus sign and digits, so parsing fails only for a number
        // outside int range, which throws NumberFormatException.
        int lineNumber = Integer.parseInt(lineString);

        // Prefer the parenthesized text of the target over its type name.
        final String fullMethod =
            runnableFunctionIfFoundName != null ? runnableFunctionIfFoundName : target;

        looperParts =
            new FbLooperMessageParser.Parts(
                fullSignature, functionSig, fullMethod, functionName, lineNumber);
      } else {
        looperParts = null;
      }
      // For example, function "Handler", file "Foo" and line -1 give the key "Handler/Foo/-1".
      final @Nullable String key =
          looperParts == null ? null : looperParts.function + '/' + looperParts.file + '/' + looperParts.line;
      currentMessage = key;
      if (key != null) {
        // Priority is read on the first parsed start. If the read fails it stays null and is tried
        // again on each later start.
        if (threadPriority == null) {
          threadPriority = currentThreadPriority();
        }
        // Set start times last for best results.
        startWallTime = NanoClock.nanoTime();
        startCpuTime = SystemClock.currentThreadTimeMillis();
        expectingStart = false;
      }
    } else {
      // Wall time is in nanoseconds and CPU time in milliseconds; both are passed on without
      // conversion.
      final long deltaWallTimeNs = NanoClock.nanoTime() - startWallTime;
      final long deltaCpuTime = SystemClock.currentThreadTimeMillis() - startCpuTime;

      // Not null here, because expectingStart is cleared only after a non-null key was stored.
      logLooperStats(
          Preconditions.checkNotNull(currentMessage),
          deltaWallTimeNs,
          deltaCpuTime);

      expectingStart = true;
      currentMessage = null;
    }
  }

  /** Logs an "exitLooper" entry with zero durations. */
  public final void logExitLooper() {
    // Can be called with a dispatch pending; it does not touch the start or finish state.
    logLooperStats("exitLooper", 0, 0);
  }

  private void logLooperStats(
      String message, // NOPMD
      long deltaWallTimeNs, // NOPMD
      long deltaCpuTime) { // NOPMD

    // threadPriority may be null if it was never read or the read failed.
    statsCollector.recordTaskStats(
        CombinedStatsGroup.LOOPER_THREADS,
        message,
        Thread.currentThread().getName(),
        RunnableType.RUNNABLE,
        threadPriority,
        TaskResult.SUCCESS,
        null,
        -1L,
        deltaWallTimeNs,
        -1L,
        deltaCpuTime,
        -1L,
        -1L,
        -1L,
        -1L,
        1L);
  }

  @SuppressLint("CatchGeneralException")
  private static @Nullable Priority currentThreadPriority() {
    final int androidThreadPriority;
    try {
      // If reading the priority throws, the error is logged and null is returned, so stats are
      // still recorded without a priority.
      androidThreadPriority = Process.getThreadPriority(Process.myTid());
    } catch (RuntimeException e) {
      CtpLog.logError(e, "Unable to get thread priority");
      return null;
    }
    return Priority.fromAndroidThreadPriority(androidThreadPriority);
  }
}
