/*
 * Replays recorded markers through a QPLCrashLogger. Each marker is started, annotated with the
 * foreground status, the optional exit type and its string and int annotations, then ended with
 * the status's action id. A null array does nothing.
 */
package com.facebook.quicklog.resilience;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QPLCrashLogger;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** Logger used to report crashes through QPL. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLCrashReporter {
  /** Sends previously captured crash markers back into the logging system */
  public static void reportCrashEvents(
      @Nullable ResilientMarkersStorage2.RecordedEvent[] markers,
      QPLCrashLogger qplCrashLogger,
      QPLCrashResilienceController.PrevSessionStatus status,
      boolean isForeground,
      @Nullable String exitType) {

    if (markers == null) {
      return;
    }

    for (ResilientMarkersStorage2.RecordedEvent event : markers) {
      // Statuses that bypass sampling pass 1 as the sample permit numerator; all others pass -1.
      int samplePermitNumerator = status.bypassSampling ? 1 : -1;

      // On start
      qplCrashLogger.markerStart(event.markerId, TimeUnit.NANOSECONDS, samplePermitNumerator);
      qplCrashLogger.markerAnnotate(event.markerId, 0, "qpl_cr_foreground_status", isForeground ? "foreground" : "background");
      if (exitType != null) {
        qplCrashLogger.markerAnnotate(event.markerId, 0, "exit_type", exitType);
      }

      // Annotations
      if (event.getStrAnnotationKeys() != null && event.getStrAnnotationValues() != null) {
        Iterator<String> keysI = event.getStrAnnotationKeys().iterator();
        Iterator<String> valuesI = event.getStrAnnotationValues().iterator();
        // Keys and values are paired in order, and the loop stops at the end of the shorter list,
        // so any extra keys or values are dropped.
        while (keysI.hasNext() && valuesI.hasNext()) {
          String key = keysI.next();
          String value = valuesI.next();
          qplCrashLogger.annotateString(event.markerId, key, value);
        }
      }
      if (event.getIntAnnotationKeys() != null && event.getIntAnnotationValues() != null) {
        Iterator<String> keysI = event.getIntAnnotationKeys().iterator();
        Iterator<Integer> valuesI = event.getIntAnnotationValues().iterator();
        while (keysI.hasNext() && valuesI.hasNext()) {
          String key = keysI.next();
          Integer value = valuesI.next();
          // A null Integer value here throws a NullPointerException on unboxing.
          qplCrashLogger.annotateInt(event.markerId, key, value.intValue());
        }
      }

      // Stop event
      qplCrashLogger.markerEnd(event.markerId, status.actionId, TimeUnit.NANOSECONDS);
    }
  }
}
