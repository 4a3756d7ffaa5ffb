/*
 * Tracks running performance events in a shared ActiveTraces table keyed by makeEventKey, and
 * moves them through start, restart, points, annotations, tags, pause, end and the bulk
 * drainEvents, telling a QPLListenersList after each change. Each lock.a call is paired with a
 * lock.b in a finally block, so lock.b still runs when an exception is thrown inside. Data
 * provider values are chosen by a bitmask in which provider id p is bit p-1. They are gathered by
 * collectProviderData or collectProviderValues, where possible between two locked sections, and
 * later handed back through applyProviders. A passed HealthPerfLog receives clock readings around
 * each phase; with null, those readings are skipped.
 */
package com.facebook.quicklog;

import android.util.SparseArray;

import com.facebook.base.lwperf.perfstats.PerfStats;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.quicklog.utils.IntToObjectMap;
import com.facebook.quicklog.utils.LogProxy;
import com.facebook.quicklog.utils.UtilsFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Thread safe manager of Quick Perf Events.
 */
@ThreadSafe
public class MarkersManager {
  private static final String TAG = "MarkersManager";
  private final LogProxy logProxy;
  private final UtilsFactory utilsFactory;

  /**
   * Lock is used to lock on every action
   * with active events and current event
   */
  final InstrumentedLock lock;

  /**
   * Active traces is used to store
   * all running traces.
   */
  final ActiveTraces activeTraces;

  /**
   * Taken directly, always after lock, by getEventIdsByMarkerId and drainEvents, which also
   * release it before lock.
   */
  private final InstrumentedLock tracesLock;
  QuickEventImpl currentEvent;

  /**
   * Source of every nanosecond reading written into HealthPerfLog fields and of the start time of
   * the event built by reportOriginalMarker; both locks are also built on it.
   */
  final MonotonicNanoClock clock;
  /**
   * Read only by setEventState, which looks up a tag list by the group taken from the upper 16
   * bits of the event's i field.
   */
  @GuardedBy("mLock")
  private final IntToObjectMap<ArrayList<String>> tagsByGroup;

  /**
   * When null, every provider loop finds no metadataGKs, so nothing is collected or applied;
   * collectProviderValues then returns an empty map rather than null. endEventWithPoint also skips
   * its pre-check.
   */
  @Nullable
  private QuickPerformanceLoggerGKs loggerGKs;

  /**
   * When null, collectProviderData and collectProviderValues return null and applyProviders does
   * nothing. Each of them reads this field once into a local, so one call uses one registry
   * throughout.
   */
  @Nullable
  DataProvidersRegistry dataProvidersRegistry;

  /**
   * Decides what endEvent does when the named end point is missing: with null the exception is
   * thrown, otherwise it goes to monitor.b and ending continues.
   */
  @Nullable
  HealthMonitor healthMonitor;

  public MarkersManager(
      @Nullable QuickPerformanceLoggerGKs loggerGKs,
      MonotonicNanoClock clock,
      LogProxy logProxy,
      UtilsFactory utilsFactory) {
    this.clock = clock;
    this.lock = new InstrumentedLock(clock);
    // Built before activeTraces because the ActiveTraces constructor takes it.
    tracesLock = new InstrumentedLock(clock);
    tagsByGroup = utilsFactory.createIntToObjectMap();
    this.loggerGKs = loggerGKs;
    this.logProxy = logProxy;
    this.utilsFactory = utilsFactory;
    this.activeTraces = new ActiveTraces(utilsFactory, tracesLock);
  }

  /**
   * Start event on the active Traces.
   */
  @Nullable
  final QuickEventImpl startEvent(
      int markerId,
      int instanceId,
      long markerTimestamp,
      TimeUnit unit,
      boolean isFiredFromStartTrackingAPI,
      int destOffset,
      boolean checkActive,
      QPLConfiguration qplConfiguration,
      @Nullable IntToObjectMap<?> dataProviders,
      QPLListenersList qplListenersList,
      @Nullable HealthPerfLog healthLog,
      int eventConfigFlags,
      @Nullable PivotData pivotData,
      boolean ignoreMarkerListener) {
    /* with pivot data, the event takes the marker id of the pivot */
    int eventMarkerId = (pivotData == null) ? markerId : pivotData.b;
    // The key uses the caller's markerId, not eventMarkerId, so a pivoted event is still found by
    // later calls that pass the same markerId and instanceId.
    long eventKey = makeEventKey(markerId, instanceId);
    // Returns null before any work when qplListenersList.a rejects the marker, unless
    // ignoreMarkerListener forces the start through.
    if (!qplListenersList.a(
        eventMarkerId,
        eventConfigFlags,
        pivotData)
    && !ignoreMarkerListener
) {
      return null;
    }
    long providerRequests = 0;
    // When qplConfiguration.b accepts the marker, no event is started; a separate event carrying
    // the original id is sent through reportOriginalMarker instead.
    if (qplConfiguration.b(eventMarkerId)) {
      reportOriginalMarker(eventMarkerId, qplListenersList);
      return null;
    }

    IntToObjectMap<?> providersData = dataProviders;
    // Providers are queried only when the caller passed no data and qplListenersList.b agrees. In
    // every other case providerRequests stays 0, so the k field set below becomes 0, even on a
    // reused event.
    if (providersData == null && qplListenersList.b(eventMarkerId, pivotData)) {
      // The value from qplConfiguration.a is used as the provider bitmask. Collection runs here,
      // before lock.a, so provider code does not run inside the locked section.
      providerRequests = qplConfiguration.a(eventMarkerId);

      // collect data from data providers
      providersData = collectProviderData(providerRequests, healthLog, markerId, instanceId);
    }

    if (healthLog != null) {
      healthLog.n = clock.nowNanos();
    }

    QuickEventImpl quickEventImpl = null;
    lock.a(healthLog);
    try {
      // Reuse the trace if it is already active
      int activeTraceIndex = activeTraces.a(eventKey);
      // A hit keeps the existing event and refreshes only its f and n fields. A miss builds a new
      // event under eventMarkerId, passing !checkActive, and stores it under eventKey.
      if (activeTraceIndex >= 0) {
        quickEventImpl = activeTraces.a(activeTraceIndex);
        // Stored in nanoseconds whatever the caller's unit: 250 with MILLISECONDS gives
        // 250,000,000. Later durations subtract this value.
        quickEventImpl.f = unit.toNanos(markerTimestamp);
        quickEventImpl.n = isFiredFromStartTrackingAPI;
      } else {
        quickEventImpl = QuickEventImpl.a(
            eventMarkerId,
            instanceId,
            markerTimestamp,
            unit,
            isFiredFromStartTrackingAPI,
            destOffset,
            eventConfigFlags,
            !checkActive
        );
        activeTraces.a(eventKey, quickEventImpl);
      }
      // Set on reused and new events alike, so a reused event's earlier provider mask, provider
      // data and pivot are replaced.
      quickEventImpl.k = providerRequests;
      quickEventImpl.z = providersData;
      quickEventImpl.F = pivotData;

      // Listeners are told inside the locked section, after k, z and F are already set.
      qplListenersList.a(quickEventImpl, healthLog);
    } finally {
      lock.b(healthLog);
    }

    if (healthLog != null) {
      healthLog.o = clock.nowNanos();
    }
    return quickEventImpl;
  }

  /**
   * Restart event on the active traces.
   */
  @Nullable
  public final QuickEventImpl restartEvent(
      int markerId,
      int instanceId,
      long monotonicTimestamp,
      TimeUnit unit,
      boolean isFiredFromStartTrackingAPI,
      boolean checkActive,
      long timeoutMs,
      @Nullable PerfStats perfStats,
      @Nullable IntToObjectMap<?> dataProviders,
      QPLListenersList qplListenersList,
      @Nullable HealthPerfLog healthLog,
      @Nullable PivotData pivotData) {
    long eventKey = makeEventKey(markerId, instanceId);
    // Nothing is restarted unless activeTraces.a accepts the key; unlike startEvent, this method
    // never creates an event.
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return null;
    }
    QuickEventImpl quickEventImpl = null;
    lock.a(healthLog);
    try {
      // Trace already exist, let's reuse it
      quickEventImpl = activeTraces.a(eventKey, healthLog);
      // Pivot data is compared by reference. A mismatch ends this attempt through pauseEvent,
      // whose own lock.a/lock.b pair then runs nested inside this section, and the method returns
      // null.
      if (quickEventImpl != null && quickEventImpl.F != pivotData) {
        // Existing QuickEventImpl has a different pivot data, remove it
        pauseEvent(markerId, instanceId, monotonicTimestamp, unit, qplListenersList);
        return null;
      }
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return null;
      }
      // f and u both get the same restart time in nanoseconds, so durations computed later are
      // measured from this point.
      quickEventImpl.f = unit.toNanos(monotonicTimestamp);
      quickEventImpl.n = isFiredFromStartTrackingAPI;
      quickEventImpl.u = unit.toNanos(monotonicTimestamp);
      quickEventImpl.g = timeoutMs;
      // Together with B.e() and clearing q, this resets state from the previous run; values added
      // by addTag before the restart are cleared.
      quickEventImpl.t = 1;
      quickEventImpl.B.e();
      quickEventImpl.q.clear();

      // Set perf stats
      quickEventImpl.p = perfStats;

      quickEventImpl.x = !checkActive;

      // Zeroing r.a empties the point list as endEvent sees it, since endEvent scans only the
      // first r.a entries of r.c. The arrays are also nulled, so they no longer reference the old
      // annotations or provider maps.
      if (quickEventImpl.r != null) {
        quickEventImpl.r.a = 0;
        quickEventImpl.r.g = 0;
        Arrays.fill(quickEventImpl.r.c, null);
        Arrays.fill(quickEventImpl.r.d, null);
        Arrays.fill(quickEventImpl.r.f, null);
      }

      // hand the previous provider data back to the providers
      if (quickEventImpl.z != null) {
        // The old provider data goes back through applyProviders with the old mask k, before k or
        // z can change below.
        applyProviders(quickEventImpl.z, quickEventImpl.k);
      }

      // with PerfStats only request its providers, otherwise take passed or collected data
      if (perfStats != null) {
        // With PerfStats, fixed extra bits are ORed into the existing mask while z keeps its
        // previous value; no collection runs in this branch.
        quickEventImpl.k |= 0x180000310L;
      } else if (dataProviders != null) {
        quickEventImpl.z = dataProviders;
      } else {
        // Unlike in startEvent, collectProviderData runs here inside the locked section. It
        // returns null when k is 0 or no registry is set.
        quickEventImpl.z =
            collectProviderData(quickEventImpl.k, healthLog, markerId, instanceId);
      }

      // y is incremented once for each restart that gets this far.
      quickEventImpl.y++;
      // When present, the listener in qplListenersList.b is called with code 3 here; pauseEvent
      // uses 4.
      if (qplListenersList.b != null) {
        qplListenersList.b.a(
            quickEventImpl,
            3,
            healthLog);
      }
    } finally {
      lock.b(healthLog);
    }
    return quickEventImpl;
  }

  /**
   * Put point to active event on passed Trace
   */
  public final void endEventWithPoint(int markerId,
                                      int instanceId,
                                      @EventLevel int pointType,
                                      long markerTimestamp,
                                      TimeUnit unit,
                                      String annotation,
                                      @Nullable PointData pointData,
                                      int force,
                                      @Nullable IntToObjectMap<?> dataProviders,
                                      QPLListenersList qplListenersList,
                                      @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);

    // The early exit depends on loggerGKs. With o(), the same activeTraces.a check as the annotate
    // methods runs; otherwise, with p(), a plain lookup must find the event. With null loggerGKs,
    // no pre-check runs and only the locked lookup below decides.
    if (loggerGKs != null) {
      if (loggerGKs.o()) {
        if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
          return;
        }
      } else {
        if (loggerGKs.p() && (activeTraces.a(eventKey, healthLog) == null)) {
          return;
        }
      }
    }

    boolean collectValues = false;
    long providersDataValues = 0;
    int eventGeneration = 0;
    long durationNs = 0;

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (healthLog != null) {
        healthLog.p = clock.nowNanos();
      }

      if (quickEventImpl == null) {
        return;
      }

      // A markerTimestamp of 250 ms with f at 200,000,000 ns gives 50,000,000 ns. The duration is
      // fixed here, so a deferred point below uses this value even though it is recorded later.
      durationNs =  unit.toNanos(markerTimestamp) - quickEventImpl.f;
      providersDataValues = quickEventImpl.k;
      // Saved so the second locked section can check whether c still holds this value after the
      // gap between lock.b and lock.a.
      eventGeneration = quickEventImpl.c;

      if (healthLog != null) {
        healthLog.m = clock.nowNanos();
      }
      // data providers are detected and they should be collected
      if (providersDataValues != 0 && force != 0) {
        // if the data providers are present and the force flag is on - then we should collect the
        // data providers, outside of the lock.
        collectValues = true;
      } else {
        // make point annotation here
        quickEventImpl.a(
            durationNs,
            TimeUnit.NANOSECONDS,
            pointType,
            annotation,
            pointData,
            null);
        if (healthLog != null) {
          healthLog.r = clock.nowNanos();
        }
        // Listeners get the timestamp in both milliseconds and nanoseconds; unit.toMillis
        // truncates, so 1,500 microseconds reports as 1 ms.
        qplListenersList.a(
            quickEventImpl,
            annotation,
            pointData,
            unit.toMillis(markerTimestamp),
            unit.toNanos(markerTimestamp),
            healthLog);
        if (healthLog != null) {
          healthLog.o = clock.nowNanos();
        }
      }

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }

    // Only the deferred path continues. Provider values are gathered between the two locked
    // sections, and caller-supplied dataProviders skip collection.
    if (!collectValues) {
      return;
    }

    if (dataProviders == null) {
      dataProviders = collectProviderValues(providersDataValues, healthLog);
    }

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);

      // While no lock was held, the entry under this key may have gone or changed. The point is
      // then dropped silently when the lookup fails, c differs or ActiveTraces.a rejects the
      // event.
      if (quickEventImpl == null || quickEventImpl.c != eventGeneration ||
          !ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }

      // make point annotation here
      quickEventImpl.a(
          durationNs,
          TimeUnit.NANOSECONDS,
          pointType,
          annotation,
          pointData,
          dataProviders);

      qplListenersList.a(
          quickEventImpl,
          annotation,
          pointData,
          unit.toMillis(markerTimestamp),
          unit.toNanos(markerTimestamp),
          healthLog);
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Wraps a non-null value with PointData.a and delegates to endPointWithData. When loggerGKs.o()
   * is on and ActiveTraces.a rejects the event, it skips the point but still returns true, as
   * every path here does.
   */
  final boolean endPointWithString(
      QuickEventImpl quickEventImpl,
      @EventLevel int pointType,
      long markerTimestamp,
      TimeUnit unit,
      String annotation,
      @Nullable String value,
      int force,
      final QPLListenersList qplListenersList,
      @Nullable HealthPerfLog healthLog) {

    // skip events that are no longer active
    if (loggerGKs != null && loggerGKs.o() &&
        !ActiveTraces.a(quickEventImpl, qplListenersList)) {
      return true;
    }
    PointData pointData = null;
    lock.a(healthLog);
    try {
      pointData = (value != null) ? PointData.a(value) : null;
    } finally {
      lock.b(healthLog);
    }
    // Called after lock.b, because endPointWithData brackets its own sections.
    return endPointWithData(
        quickEventImpl,
        pointType,
        markerTimestamp,
        unit,
        annotation,
        pointData,
        force,
        qplListenersList,
        healthLog);
  }

  /**
   * Put point to active event on passed Trace
   */
  final boolean endPointWithData(
      QuickEventImpl quickEventImpl,
      @EventLevel int pointType,
      long markerTimestamp,
      TimeUnit unit,
      String annotation,
      @Nullable PointData pointData,
      int force,
      final QPLListenersList qplListenersList,
      @Nullable HealthPerfLog healthLog) {

    // Follows the same two-phase pattern as endEventWithPoint, with two differences. The event
    // comes from the caller rather than a lookup, so no second lookup or c check follows the gap.
    // Provider values are always collected here, never taken from the caller.
    boolean collectValues = false;
    long providersDataValues = 0;
    long durationNs = 0;

    lock.a(healthLog);
    try {
      // Relative to f: a 3 s timestamp with f at 1,000,000,000 ns gives 2,000,000,000 ns.
      durationNs = unit.toNanos(markerTimestamp) - quickEventImpl.f;
      providersDataValues = quickEventImpl.k;
      // data providers are detected and they should be collected
      if (providersDataValues != 0 && force != 0) {
        // if the data providers are present and the force flag is on - then we should collect the
        // data providers, outside of the lock.
        collectValues = true;
      } else {
        // make point annotation here
        quickEventImpl.a(
            durationNs,
            TimeUnit.NANOSECONDS,
            pointType,
            annotation,
            pointData,
            null);
        qplListenersList.a(
            quickEventImpl,
            annotation,
            pointData,
            unit.toMillis(markerTimestamp),
            unit.toNanos(markerTimestamp),
            healthLog);
      }

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }

    if (!collectValues) {
      return true;
    }

    // Collected between lock.b and lock.a, so provider calls don't run inside the locked section.
    // The result may be an empty map when loggerGKs.b() is null.
    IntToObjectMap<?> dataProviders = collectProviderValues(providersDataValues, healthLog);

    lock.a(healthLog);
    try {
      // make point annotation here
      quickEventImpl.a(
          durationNs,
          TimeUnit.NANOSECONDS,
          pointType,
          annotation,
          pointData,
          dataProviders);

      qplListenersList.a(
          quickEventImpl,
          annotation,
          pointData,
          unit.toMillis(markerTimestamp),
          unit.toNanos(markerTimestamp),
          healthLog);
    } finally {
      lock.b(healthLog);
    }

    // Always true, so callers cannot tell from the result whether the point was recorded.
    return true;
  }

  /**
   * Add annotation with string value to active event on passed Trace
   */
  public final void annotateString(int markerId,
                                   int instanceId,
                                   String key,
                                   String value,
                                   final QPLListenersList qplListenersList,
                                   @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);
    // The same check runs before lock.a and again inside, because the table can change between the
    // two.
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return;
    }

    if (healthLog != null) {
      // Written before lock.a, while m is written after the lookup, so the gap between the two
      // readings spans the wait at lock.a and the lookup.
      healthLog.p = clock.nowNanos();
    }

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }

      if (healthLog != null) {
        healthLog.m = clock.nowNanos();
      }

      // quickEventImpl.a is overloaded by value type. The annotate methods differ mainly in which
      // overload they call.
      quickEventImpl.a(key, value);

      if (healthLog != null) {
        healthLog.q = clock.nowNanos();
      }

      // Listeners are told through qplListenersList.c after the value is stored, still inside the
      // locked section.
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
        healthLog.o = clock.nowNanos();
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Add annotation with int value to active event on passed Trace
   */
  public final void annotateInt(
      int markerId,
      int instanceId,
      String key,
      int value,
      final QPLListenersList qplListenersList,
      @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);
    // Mirrors annotateString, including the readings p, m, q and o; the annotate methods below
    // write only f.
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return;
    }

    if (healthLog != null) {
      healthLog.p = clock.nowNanos();
    }

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }

      if (healthLog != null) {
        healthLog.m = clock.nowNanos();
      }

      quickEventImpl.a(key, value);

      if (healthLog != null) {
        healthLog.q = clock.nowNanos();
      }

      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
        healthLog.o = clock.nowNanos();
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Add annotation with string[] value to active event on passed Trace
   */
  public final void annotateStringArray(int markerId,
                                        int instanceId,
                                        String key,
                                        String[] value,
                                        final QPLListenersList qplListenersList,
                                        @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return;
    }

    // No timing readings are taken here; healthLog.f alone is set on success.
    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }
      quickEventImpl.a(key, value);
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Add annotation with int[] value to active event on passed Trace
   */
  public final void annotateIntArray(
      int markerId,
      int instanceId,
      String key,
      int[] value,
      final QPLListenersList qplListenersList,
      @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return;
    }

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }
      // Uses the int[] overload; an early return leaves healthLog.f unset.
      quickEventImpl.a(key, value);
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Add annotation with long value to active event on passed Trace
   */
  public final void annotateLong(int markerId,
                                 int instanceId,
                                 String key,
                                 long value,
                                 final QPLListenersList qplListenersList,
                                 @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return;
    }

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }
      // Uses the long overload; an int value would go to annotateInt instead.
      quickEventImpl.a(key, value);
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Add annotation with long[] value to active event on passed Trace
   */
  public final void annotateLongArray(int markerId,
                                      int instanceId,
                                      String key,
                                      long[] value,
                                      final QPLListenersList qplListenersList,
                                      @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return;
    }

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }
      // Uses the long[] overload, with the same double check as the other annotate methods.
      quickEventImpl.a(key, value);
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Add annotation with double value to active event on passed Trace
   */
  public final void annotateDouble(int markerId,
                                   int instanceId,
                                   String key,
                                   double value,
                                   final QPLListenersList qplListenersList,
                                   @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return;
    }

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }
      // Uses the double overload.
      quickEventImpl.a(key, value);
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Add annotation with double[] value to active event on passed Trace
   */
  public final void annotateDoubleArray(int markerId,
                                        int instanceId,
                                        String key,
                                        double[] value,
                                        final QPLListenersList qplListenersList,
                                        @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return;
    }

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }
      // Uses the double[] overload.
      quickEventImpl.a(key, value);
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Add annotation with bool value to active event on passed Trace
   */
  public final void annotateBoolean(int markerId,
                                    int instanceId,
                                    String key,
                                    boolean value,
                                    final QPLListenersList qplListenersList,
                                    @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return;
    }

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }
      // Uses the boolean overload.
      quickEventImpl.a(key, value);
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Add annotation with boolean[] value to active event on passed Trace
   */
  public final void annotateBooleanArray(
      int markerId,
      int instanceId,
      String key,
      boolean[] value,
      final QPLListenersList qplListenersList,
      @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);
    if (!activeTraces.a(eventKey, qplListenersList, healthLog)) {
      return;
    }

    lock.a(healthLog);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, healthLog);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }
      // Uses the boolean[] overload.
      quickEventImpl.a(key, value);
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Annotate the given event with a string value
   */
  final void annotateImplString(
      QuickEventImpl quickEventImpl,
      String key,
      @Nullable String value,
      final QPLListenersList qplListenersList,
      @Nullable HealthPerfLog healthLog) {
    // No activeTraces check runs, so the given event is annotated whether or not it is still in
    // the table.
    lock.a(healthLog);
    try {
      quickEventImpl.a(key, value);
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Annotate the given event with an int value
   */
  final void annotateImplInt(
      QuickEventImpl quickEventImpl,
      String key,
      int value,
      final QPLListenersList qplListenersList,
      @Nullable HealthPerfLog healthLog) {
    // Same as annotateImplString, but with the int overload.
    lock.a(healthLog);
    try {
      quickEventImpl.a(key, value);
      qplListenersList.c(quickEventImpl, healthLog);

      if (healthLog != null) {
        healthLog.f = true;
      }
    } finally {
      lock.b(healthLog);
    }
  }

  /**
   * Add tag (additional groupping) to the active event on passed Trace
   */
  public final void addTag(int markerId,
                              int instanceId,
                              String value,
                              final QPLListenersList qplListenersList) {
    long eventKey = makeEventKey(markerId, instanceId);
    // Passes null for the health log, so no timing is recorded and the lock calls receive null.
    if (!activeTraces.a(eventKey, qplListenersList, null)) {
      return;
    }

    lock.a(null);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, (HealthPerfLog) null);
      if (!ActiveTraces.a(quickEventImpl, qplListenersList)) {
        return;
      }
      // Values collect on q until restartEvent clears them; setEventState applies group tags from
      // tagsByGroup separately.
      quickEventImpl.q.add(value);
    } finally {
      lock.b(null);
    }
  }

  /**
   * End event at the moment of marker timestamp on the passed Trace
   */
  @Nullable
  public final QuickEventImpl endEvent(
      int markerId,
      int instanceId,
      short actionId,
      long markerTimestamp,
      final TimeUnit unit,
      boolean dropEvent,
      @Nullable String annotation,
      final QPLListenersList qplListenersList,
      @Nullable IntToObjectMap<?> dataProviders,
      @Nullable HealthPerfLog healthLog) {
    long eventKey = makeEventKey(markerId, instanceId);

    QuickEventImpl quickEventImpl;
    long option = 0;
    long durationNs = 0;
    IntToObjectMap<?> prevProviders = null;

    lock.a(healthLog);
    try {
      // Found through activeTraces.b, as in pauseEvent. A null result skips all event work, but
      // provider collection still runs with a zero mask, which returns null, and the method
      // returns null.
      quickEventImpl = activeTraces.b(eventKey);
      if (healthLog != null) {
        healthLog.p = clock.nowNanos();
      }
      if (quickEventImpl != null) {
        prevProviders = quickEventImpl.z;
        option = quickEventImpl.k;
        IntermediatePoints points = quickEventImpl.r;

        if (annotation != null) {
          // User requested to end the trace at some point:
          // use the time and data providers of that point
          int pointIndex = -1;
          // Search for point we are interested in
          if (points != null) {
            // Only the first points.a entries are valid, which is why restartEvent resets points.a
            // to zero.
            for (int i = 0; i < points.a; i++) {
              if (annotation.equals(points.c[i])) {
                pointIndex = i;
                break;
              }
            }
          }

          if (pointIndex >= 0) {
            // Since we have intermediate point to end on
            // Set times accordingly
            dataProviders = points.f[pointIndex];
            // Example: with MILLISECONDS, f at 5,000,000 ns and points.b[i] at 2,400,000 ns,
            // convert truncates to 7 ms. The duration later becomes 2,000,000 ns, not 2,400,000.
            // The point's provider map replaces the caller's.
            markerTimestamp =
                unit.convert(quickEventImpl.f + points.b[pointIndex], TimeUnit.NANOSECONDS);
          } else {
            String errorMsg = "Point " + annotation + " is not found. You should endOnPoint only" +
                " when point been reported";

            String[] allPoints = null;
            // Report about an issue
            if (points != null) {
              // The copy holds exactly points.a names, so unused trailing slots of points.c are
              // not reported. allPoints stays null when the event has no points.
              allPoints = new String[points.a];
              System.arraycopy(points.c, 0, allPoints, 0, points.a);
            }
            QplPointNotFoundException ex =
                new QplPointNotFoundException(
                    errorMsg,
                    allPoints,
                    quickEventImpl.i,
                    quickEventImpl.e);

            HealthMonitor monitor = healthMonitor;
            if (monitor == null) {
              // Thrown inside try, so lock.b still runs, but the rest of endEvent is skipped: no
              // providers, no state updates, no listeners.
              throw ex;
            }
            // With a monitor, the error is reported and the event still ends at the caller's
            // markerTimestamp, with the caller's dataProviders.
            monitor.b(ex);
          }
        }
      }
    } finally {
      lock.b(healthLog);
    }

    boolean shouldLog = false;
    // Gathered after lock.b, so provider code runs between the two locked sections. Data from a
    // found point or from the caller skips this.
    if (dataProviders == null) {
      dataProviders = collectProviderValues(option, healthLog);
    }

    if (healthLog != null) {
      healthLog.n = clock.nowNanos();
    }

    // Data held in z since start or restart goes back to providers, under the same mask, before
    // the final state is written.
    applyProviders(prevProviders, option);
    lock.a(healthLog);
    try {
      if (quickEventImpl != null) {
        durationNs = unit.toNanos(markerTimestamp) - quickEventImpl.f;
        quickEventImpl.A = dataProviders;

        PivotData pivotData = quickEventImpl.F;
        // The event is returned only when its w flag is set or qplListenersList.b approves its
        // marker and pivot; otherwise listeners still see it, but the caller gets null.
        shouldLog =
            quickEventImpl.w || qplListenersList.b(quickEventImpl.getMarkerId(), pivotData);

        // setEventState writes h and s. h is then written again with durationNs, which is computed
        // the same way, and t also takes actionId.
        setEventState(quickEventImpl, markerTimestamp, unit, actionId);
        quickEventImpl.u = unit.toNanos(markerTimestamp);
        quickEventImpl.t = actionId;

        // on end event, update the duration for the trace
        quickEventImpl.h = durationNs;
        // n stays true only when it was true and dropEvent is true.
        quickEventImpl.n = quickEventImpl.n ? dropEvent : false;

        if (healthLog != null) {
          healthLog.m = clock.nowNanos();
        }
        qplListenersList.b(quickEventImpl, healthLog);
        if (healthLog != null) {
          healthLog.o = clock.nowNanos();
        }
      }
    } finally {
      lock.b(healthLog);
    }

    if (shouldLog) {
      return quickEventImpl;
    } else {
      return null;
    }
  }

  /**
   * Hand collected values back to the requested data providers
   */
  private void applyProviders(@Nullable IntToObjectMap<?> providersData, long dataProviders) {
    DataProvidersRegistry registry = dataProvidersRegistry;
    if (registry == null || dataProviders == 0) {
      return;
    }
    MetadataGKs metadataGKs = loggerGKs == null ? null : loggerGKs.b();
    for (int provider : registry.a()) {
      // Provider p tests bit p-1: mask 0b101 selects providers 1 and 3. Java uses only the low 6
      // bits of a long shift count, so p = 65 would test bit 0 again.
      if ((dataProviders & (1L << (provider - 1))) != 0) {
        if (metadataGKs != null) {
          DataProvider dataProvider = registry.a(provider);
          if (dataProvider.a(metadataGKs)) {
            int id = dataProvider.b();
            // A missing map or a missing id gives null, which is still handed to the provider.
            Object dpValue = providersData == null ? null : providersData.get(id);
            dataProvider.a(dpValue);
          }
        }
      }
    }
  }

  /**
   * Collect data providers value
   */
  @Nullable
  final IntToObjectMap<Object> collectProviderData(
      long dataProviders,
      @Nullable HealthPerfLog healthLog,
      int markerId,
      int instanceId) {
    // if no providers registry, then we should not be building the data structures
    // to hold the provider data.
    DataProvidersRegistry registry = dataProvidersRegistry;
    if (registry == null || dataProviders == 0) {
      return null;
    }

    IntToObjectMap<Object> providersData = null;
    MetadataGKs metadataGKs = loggerGKs == null ? null : loggerGKs.b();
    // Read only when health logging is on. Each recorded delta runs from the end of the previous
    // provider: readings 100, 130 and 145 record 30 for the first provider and 15 for the second.
    long currentNs = (healthLog != null) ? clock.nowNanos() : 0;
    for (int provider : registry.a()) {
      if ((dataProviders & (1L << (provider - 1))) != 0) {
        if (metadataGKs != null) {
          DataProvider<?, ?> dataProvider = registry.a(provider);
          if (dataProvider.a(metadataGKs)) {
            // the map is only created once a provider is used
            if (providersData == null) {
              // Created lazily, so a null result can also mean that no provider qualified, not
              // only a zero mask or a missing registry.
              providersData = utilsFactory.createIntToObjectMap();
            }
            providersData.put(
                dataProvider.b(),
                dataProvider.a(markerId, instanceId));
            if (healthLog != null) {
              long updatedNs = clock.nowNanos();
              healthLog.a(provider, updatedNs - currentNs);
              currentNs = updatedNs;
            }
          }
        }
      }
    }
    return providersData;
  }

  /**
   * Collect data providers value
   */
  @Nullable
  final IntToObjectMap<?> collectProviderValues(
      long dataProviders,
      @Nullable HealthPerfLog healthLog) {
    // if no providers registry, then we should not be building the data structures
    // to hold the provider data.
    DataProvidersRegistry registry = dataProvidersRegistry;
    if (registry == null || dataProviders == 0) {
      return null;
    }

    // Unlike collectProviderData, the map is created up front, so a non-zero mask with a registry
    // always yields a map. Providers are called here without marker or instance id.
    IntToObjectMap<Object> providersData = utilsFactory.createIntToObjectMap();
    long currentNs = (healthLog != null) ? clock.nowNanos() : 0;
    for (int provider : registry.a()) {
      // loggerGKs.b() is read again on every pass of the loop, whereas collectProviderData reads
      // it once.
      MetadataGKs metadataGKs = loggerGKs == null ? null : loggerGKs.b();
      if ((dataProviders & (1L << (provider - 1))) != 0) {
        if (metadataGKs != null) {
          DataProvider<?, ?> dataProvider = registry.a(provider);
          if (dataProvider.a(metadataGKs)) {
            Object value = dataProvider.a();
            providersData.put(dataProvider.b(), value);
            if (healthLog != null) {
              long updatedNs = clock.nowNanos();
              healthLog.a(provider, updatedNs - currentNs);
              currentNs = updatedNs;
            }
          }
        }
      }
    }
    return providersData;
  }

 /**
  * Remove the event from the active traces and notify listeners
  */
  @Nullable
  public final QuickEventImpl pauseEvent(
      int markerId,
      int instanceId,
      long monotonicTimestamp,
      TimeUnit unit,
      QPLListenersList qplListenersList) {
    long eventKey = makeEventKey(markerId, instanceId);
    lock.a(null);
    QuickEventImpl quickEventImpl = null;
    try {
      quickEventImpl = activeTraces.b(eventKey);
      if (quickEventImpl != null) {

        // if data provider values exist, then apply them now.
        if (quickEventImpl.z != null) {
          // Provider data from start or restart is applied before listeners hear code 4. u gets
          // the pause time, while f and h are left alone.
          applyProviders(quickEventImpl.z, quickEventImpl.k);
        }
        quickEventImpl.u = unit.toNanos(monotonicTimestamp);

        if (qplListenersList.b != null) {
          qplListenersList.b.a(
              quickEventImpl,
              4,
              null);
        }
      }
    } finally {
      lock.b(null);
    }
    return quickEventImpl;
  }

  final List<Integer> getEventIdsByMarkerId(int markerId) {
    List<Integer> eventIds = new ArrayList<>();
    lock.a(null);
    // Taken after lock and released before it, the same order as in drainEvents, while index-based
    // reads of activeTraces run.
    tracesLock.a(null);
    try {
      int count = activeTraces.a();
      for (int i = 0; i < count; i++) {
        QuickEventImpl event = activeTraces.a(i);
        // An event counts when its own i or its pivot's a equals markerId; the value collected is
        // its e.
        if ((event.i == markerId) ||
                (event.F != null && event.F.a == markerId)) {
          eventIds.add(event.e);
        }
      }
    } finally {
      tracesLock.b(null);
      lock.b(null);
    }
    return eventIds;
  }

  final List<QuickEventImpl> drainEvents(
      boolean timeout,
      long timestamp,
      TimeUnit unit,
      short actionId,
      QPLListenersList listenersList) {
    // With actionId 4340, events with G set are screened for expiry even when timeout is false.
    boolean resumeAbandonAll =
        actionId == 4340;

    List<QuickEventImpl> finalEvents = new ArrayList<>();
    List<QuickEventImpl> resumedEvents = new ArrayList<>();
    SparseArray<Integer> resumeExtraAbandonments = new SparseArray<>();
    lock.a(null);
    tracesLock.a(null);
    try {
      int count = activeTraces.a();
      for (int i = 0; i < count; i++) {
        QuickEventImpl event = activeTraces.a(i);
        // Events matching neither condition end now. Matching ones are kept if E is -1 or they
        // haven't expired, and end as expired otherwise.
        if ((timeout && event.x) || (resumeAbandonAll && event.G)) {
          // events without a timeout stay active
          if (event.E == -1) {
            resumedEvents.add(event);
            continue;
          }

          // time elapsed since the event start
          long elapsedMs = unit.toMillis(timestamp) - event.a();

          // If the event has an intermediate point, measure from the last one instead
          IntermediatePoints points = event.r;
          // Example: timestamp 10,000 ms, event.a() 4,000 and last point offset 3,000 give 3,000
          // elapsed. With E at 2,500 the event expires; with E at 3,000 it stays, because the test
          // is strictly greater.
          if (points != null && points.a > 0) {
            long lastPointOffset = points.a(points.a - 1);
            elapsedMs -= lastPointOffset;
          }
          boolean isExpired = elapsedMs > event.E;

          if (isExpired) {
            // Remembered by c, so the second loop can give these events 113 instead of actionId.
            resumeExtraAbandonments.put(event.c, 1);
            finalEvents.add(event);
            continue;
          }

          // Event isn't timed out yet
          resumedEvents.add(event);
          continue;
        }
        finalEvents.add(event);
      }
      // clear all active traces, then put back the resumed ones
      activeTraces.b.a(null);
      try {
        // The whole table is cleared and the kept events reinserted, so finished events leave it
        // without removal key by key.
        activeTraces.a.clear();
      } finally {
        activeTraces.b.b(null);
      }
      for (QuickEventImpl event : resumedEvents) {
        // Reinserted under the pivot's a when a pivot exists, else under i, with e as the instance
        // part.
        activeTraces.a(makeEventKey(event.F != null ? event.F.a : event.i, event.e), event);
      }
    } finally {
      tracesLock.b(null);
      lock.b(null);
    }

    // Each finished event gets its own locked section after both locks were released; provider
    // collection here runs inside that section, unlike in endEvent.
    for (final QuickEventImpl event : finalEvents) {
      lock.a(null);
      try {
        event.A = collectProviderValues(event.k, null);
        applyProviders(event.z, event.k);
        // Must run before the expiry branch: it writes s = actionId, which 113 then overrides for
        // expired events, while the rest keep s and also get t.
        setEventState(event, timestamp, unit, actionId);
        // expired events get a distinct action
        if (resumeExtraAbandonments.get(event.c, -1) == 1) {
          event.s = 113;
        } else {
          event.t = actionId;
        }

        // end timestamp of the trace
        event.u = unit.toNanos(timestamp);

        listenersList.b(event, null);
      } finally {
        lock.b(null);
      }
    }

    return finalEvents;
  }

  /*
  Sets the event's duration, tags and action id
   */
  @GuardedBy("mLock")
  private void setEventState(
      QuickEventImpl event,
      long timestamp,
      TimeUnit unit,
      short actionId) {

    // Duration
    event.h = unit.toNanos(timestamp) - event.f;

    if (event.w) {
      // Example: i = 0x00030007 gives group 3. The shift keeps the sign, so a negative i yields a
      // negative group.
      short group = (short) (event.i >> 16);
      event.a(tagsByGroup.get(group));
    }

    event.s = actionId;
  }

  final void setEventTimeout(int markerId, int instanceId, long timeoutMs) {
    // -1 leaves the timeout unchanged
    if (timeoutMs == -1) {
      return;
    }
    long eventKey = makeEventKey(markerId, instanceId);
    lock.a(null);
    try {
      QuickEventImpl quickEventImpl = activeTraces.a(eventKey, (HealthPerfLog) null);
      // An unknown key is ignored. E is what drainEvents compares elapsed time against, and -1
      // there keeps the event.
      if (quickEventImpl == null) {
        return;
      }

      quickEventImpl.E = timeoutMs;
    } finally {
      lock.b(null);
    }
  }

  final void reportOriginalMarker(int markerId, final QPLListenersList qplListenersList) {
    // The new event has a fixed marker id and instance 0 and is stamped with the current clock. It
    // is built outside the lock and never stored in activeTraces: only listeners see it, with the
    // rejected id under original_marker_id.
    QuickEventImpl quickEventImpl = QuickEventImpl.a(
        36315086,
        0,
        clock.nowNanos(),
        TimeUnit.NANOSECONDS,
        true,
        0,
        0,
        false);

    quickEventImpl.a("original_marker_id", markerId);

    lock.a(null);
    try {
      qplListenersList.a(quickEventImpl, null);
    } finally {
      lock.b(null);
    }
  }

  public final void forEachEvent(QuickEventCallback eventExecutor) {
    lock.a(null);
    try {
      activeTraces.b.a(null);
      try {
        // size is read once and the callback runs for each value while both sections are held, so
        // callback code executes inside them.
        int size = activeTraces.a.size();
        for (int i = 0; i < size; i++) {
          eventExecutor.execute(activeTraces.a.valueAt(i));
        }
      } finally {
        activeTraces.b.b(null);
      }
    } finally {
      lock.b(null);
    }
  }

  public static long makeEventKey(int markerId, int instanceId) {
    // instanceId fills the high 32 bits and markerId the low 32: markerId 5 with instanceId 2
    // gives 0x0000000200000005. The mask matters for negative ids: markerId -1 would otherwise
    // sign-extend to all ones and hide instanceId; masked, it gives 0x00000002FFFFFFFF.
    return ((long) instanceId) << 32 | markerId & 0xFFFF_FFFFL;
  }
}
