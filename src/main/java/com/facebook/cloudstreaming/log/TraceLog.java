package com.facebook.cloudstreaming.log;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.annotation.Nullable;

/**
 * TraceLog keeps trace logs in memory. Old units are removed by count and age limits, and the
 * remaining units can be drained to be logged later.
 *
 * <p>Notice that the synchronize keyword is added to configure, addUnit and drainUnits to avoid
 * any overwrite problems that might be caused by swapping units.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TraceLog {

  // Configured parameters.
  private static boolean enabled;
  public static boolean verbose;
  private static int maxUnits;
  private static long maxAgeMillis;

  // Units are saved in the memory in FIFO order.
  static final Queue<TraceLogUnit> units = new LinkedBlockingQueue<>();

  /**
   * Takes effect on the next addUnit or drainUnits. A maxUnits or maxAgeMillis of zero or less
   * turns that limit off.
   */
  public static synchronized void configure(
      boolean enabled, boolean verbose, int maxUnits, long maxAgeMillis) {
    TraceLog.maxUnits = maxUnits;
    TraceLog.maxAgeMillis = maxAgeMillis;
    TraceLog.enabled = enabled;
    TraceLog.verbose = verbose;
  }

  public static void log(String tag, String content, Object... args) {
    addUnit(tag, null, null, content, args);
  }

  public static void logWithThrowable(
      String tag, Throwable error, String content, Object... args) {
    addUnit(tag, null, error, content, args);
  }

  private static synchronized void addUnit(
      String tag,
      @Nullable Map<String, String> context,
      @Nullable Throwable throwable,
      String content,
      Object... args) {
    // While disabled, nothing is queued, but units already queued are kept.
    if (!enabled) {
      return;
    }

    // Clean up older units before adding the new one.
    trimByCount();
    trimByAge();

    // Add a record.
    units.offer(new TraceLogUnit(tag, context, throwable, content, args));
  }

  // Returns all current units and clears the queue.
  static synchronized List<TraceLogUnit> drainUnits() {
    // While disabled, this returns an empty list and leaves queued units in place.
    if (!enabled) {
      return Collections.emptyList();
    }

    // Clean up older units before draining.
    trimByCount();
    trimByAge();

    // The copy and clear run under the class lock, so no unit added between them is lost.
    List<TraceLogUnit> copy = new ArrayList<>(units);
    units.clear();
    return copy;
  }

  // Removes old units until constraint is satisfied.
  private static void trimByCount() {
    // Trim older units until the queue size is meeting the requirement.
    // maxUnits > 0 means that the constraint is valid.
    while (maxUnits > 0 && units.size() > maxUnits) {
      units.poll();
    }
  }

  private static void trimByAge() {
    // Example: with maxAgeMillis 60000 and now at 100000, units stamped before 40000 are dropped.
    long cutoff = System.currentTimeMillis();

    // Remove units older than cutoff until constraint is satisfied.
    // maxAgeMillis > 0 means that the constraint is valid.
    while (maxAgeMillis > 0) {
      TraceLogUnit unit = units.isEmpty() ? null : units.peek();
      // Units are queued in time order, so the first fresh unit ends the scan.
      if (unit == null || unit.timestampMillis >= cutoff - maxAgeMillis) {
        // Fresh unit, or queue is empty
        break;
      }
      // Too old. Drop and check next unit.
      units.poll();
    }
  }
}
