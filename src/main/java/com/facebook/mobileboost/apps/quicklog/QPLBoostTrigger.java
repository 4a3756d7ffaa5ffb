/*
 * Connects a performance-logging listener to the boost framework: when a watched marker fires, it
 * looks up that marker's optimization trigger, runs each eligible booster and logs the outcome.
 * Other marker callbacks forward to BoostTrigger.triggerBoost. The listened-to marker set comes
 * from the optimization provider. Per-marker counts, guarded by one lock, can stop those forwarded
 * callbacks from boosting when marker tracking is on.
 */
package com.facebook.mobileboost.apps.quicklog;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileboost.apps.common.BoostTrigger;
import com.facebook.mobileboost.apps.common.IOptimizationProvider;
import com.facebook.mobileboost.apps.common.OptimizationTrigger;
import com.facebook.mobileboost.framework.common.BoostTriggerTracking;
import com.facebook.mobileboost.framework.common.IBooster;
import com.facebook.mobileboost.framework.common.NoOpBooster;
import com.facebook.mobileboost.framework.common.Optimization;
import com.facebook.mobileboost.framework.common.TrackableBooster;
import com.facebook.mobileboost.logging.Constants;
import com.facebook.mobileboost.logging.LoggingRegistrar;
import com.facebook.mobileboost.logging.MobileBoostEvent;
import com.facebook.mobileboost.logging.MobileBoostTracker;
import com.facebook.mobileboost.logging.qplanalytics.QPLAnalyticsLogger;
import com.facebook.quicklog.BaseQuickEventListener;
import com.facebook.quicklog.QPLDefaultNameProvider;
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.QuickEventListener;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLBoostTrigger extends BaseQuickEventListener {

  /**
   * Supplies both the optimization provider used for lookups and triggerBoost used by the
   * forwarding callbacks.
   */
  private final BoostTrigger boostTrigger;
  private final Object lock = new Object();
  private final boolean markerTrackingEnabled;
  /**
   * The map is synchronized, but each read-then-write on it is also wrapped in the lock, because a
   * synchronized map only makes single calls atomic.
   */
  private final Map<Integer, Integer> markerCounts = Collections.synchronizedMap(new HashMap<>());

  public QPLBoostTrigger(BoostTrigger trigger) {
    this.boostTrigger = trigger;
    this.markerTrackingEnabled = false;
  }

  @Override
  public final boolean a(int markerId, int sourceId) {
    if (this.markerTrackingEnabled) {
      synchronized (this.lock) {
        // A marker that already has an entry is reset to 0 and then raised to 1 below, so an entry
        // of 5 ends as 1; a marker with no entry gets none here.
        if (this.markerCounts.containsKey(markerId)) {
          this.markerCounts.put(markerId, 0);
        }

        Integer markerCount = this.markerCounts.get(markerId);
        if (markerCount != null) {
          this.markerCounts.put(markerId, markerCount + 1);
        }
      }
    }

    OptimizationTrigger trigger = this.boostTrigger.optimizationProvider.getOptimizationTrigger(markerId);
    for (Optimization optimization : trigger.optimizations) {
      // Because && binds tighter than ||, an optimization is skipped when sourceId is nonzero and
      // appliesTo(sourceId) is true, or when its id is in blacklistedIds and includeBlacklisted is
      // false.
      if (sourceId != 0 && optimization.appliesTo(sourceId)
          || Optimization.blacklistedIds.contains(optimization.id)
              && !OptimizationTrigger.includeBlacklisted) {
        continue;
      }
      IBooster booster = trigger.getBooster(optimization);
      // A no-op booster still goes through apply below; it only logs an extra tracking event first
      // and is excluded from the outcome events later.
      boolean isNoOp = booster instanceof NoOpBooster;
      if (isNoOp) {
        BoostTriggerTracking tracking = trigger.tracking;
        String boosterName = Optimization.nameOf(optimization.id);
        if (tracking.tracker.enabled) {
          MobileBoostTracker tracker = tracking.tracker;
          MobileBoostEvent event =
              new MobileBoostEvent(35, true)
                  .withString("booster", boosterName)
                  .withName(Constants.eventName(35));
          event.withCode(2);
          tracker.log(event);
        }
      }
      int result;
      try {
        // Result codes used here: 1 leads to the buffered event, 2 is recorded as a failure, and 3
        // is also set locally when apply throws.
        result = booster.apply(trigger.triggerSourceId, Integer.valueOf(sourceId));
      } catch (Exception | Error e) {
        trigger.failureTracker.recordException(booster, e);
        // A booster that threw is reported with result 3
        result = 3;
      }
      if (result == 2) {
        trigger.failureTracker.recordFailure(booster);
      }
      // Once the failure tracker decides this booster should be disabled, the optimization's
      // booster is replaced by the shared no-op instance.
      if (trigger.failureTracker.shouldDisable(booster)) {
        optimization.setBooster(NoOpBooster.INSTANCE);
      }
      BoostTriggerTracking tracking = trigger.tracking;
      int triggerSourceId = trigger.triggerSourceId;
      // Outcome events are built only for an enabled tracker, a booster that was not a no-op and
      // one that implements TrackableBooster.
      if (tracking.tracker.enabled && !isNoOp && booster instanceof TrackableBooster) {
        String boosterName = ((TrackableBooster) booster).getName();
        if (result == 1) {
          // key is sourceId boxed, so trigger_source_key carries the same value as the listener's
          // sourceId argument.
          Integer key = sourceId;
          MobileBoostEvent event =
              new MobileBoostEvent(25, null, false)
                  .withName(Constants.eventName(25))
                  .withInt("trigger_source_id", triggerSourceId)
                  .withString("booster", boosterName);
          if (key != null) {
            event.withInt("trigger_source_key", key.intValue());
          }
          MobileBoostTracker tracker = tracking.tracker;
          String eventKey =
              BoostTriggerTracking.eventKey(triggerSourceId, Integer.valueOf(sourceId), boosterName);
          // The event is stored under a key built from the trigger source id, the source id and
          // the booster name, and goes straight to the registered event loggers only when
          // isBuffered is false.
          tracker.eventBuffer.put(eventKey, event);
          if (!event.isBuffered()) {
            MobileBoostTracker.logTo(event, LoggingRegistrar.eventLoggers);
          }
          continue;
        }
        if (result == 2) {
          MobileBoostTracker tracker = tracking.tracker;
          Integer key = sourceId;
          MobileBoostEvent event =
              new MobileBoostEvent(25, null, true)
                  .withName(Constants.eventName(25))
                  .withString("booster", boosterName)
                  .withInt("trigger_source_id", triggerSourceId)
                  .withCode(3);
          if (key != null) {
            event.withInt("trigger_source_key", key.intValue());
          }
          tracker.log(event);
          continue;
        }
        if (result == 3) {
          MobileBoostTracker tracker = tracking.tracker;
          Integer key = sourceId;
          MobileBoostEvent event =
              new MobileBoostEvent(25, key, true)
                  .withName(Constants.eventName(25))
                  .withInt("trigger_source_id", triggerSourceId)
                  .withString("booster", boosterName)
                  .withCode(87);
          if (key != null) {
            event.withInt("trigger_source_key", key.intValue());
          }
          tracker.log(event);
        }
      }
    }
    // Returns true whether or not any optimization ran or failed.
    return true;
  }

  @Override
  public final void b(int markerId, int sourceId) {
    // With tracking on, a MIN_VALUE result from decrementMarkerCount stops the boost; otherwise
    // the call is forwarded with the same ids.
    if (markerTrackingEnabled && this.decrementMarkerCount(markerId) == Integer.MIN_VALUE) {
      // We should not boost, so we should not invoke triggerBoost function.
      return;
    }
    boostTrigger.triggerBoost(markerId, sourceId);
  }

  @Override
  public final void b(QuickEvent qe) {
    if (markerTrackingEnabled && this.decrementMarkerCount(qe.getMarkerId()) == Integer.MIN_VALUE) {
      // We should not boost, so we should not invoke triggerBoost function.
      return;
    }

    // The event's d field is passed as the source id.
    boostTrigger.triggerBoost(qe.getMarkerId(), qe.d);
  }

  @Override
  public final QuickEventListener.ListenerMarkers a() {
    IOptimizationProvider optimizationProvider = boostTrigger.optimizationProvider;
    // When optimizations are enabled, the listener subscribes to the provider's optimization ids;
    // otherwise it returns ListenerMarkers.d.
    if (optimizationProvider.isOptimizationEnabled()) {
      return QuickEventListener.ListenerMarkers.b(optimizationProvider.getOptimizationIds());
    }
    return QuickEventListener.ListenerMarkers.d;
  }

  @Override
  public final void a(QuickPerformanceLogger qplInstance) {
    // Each call adds a new analytics logger tied to the given logger instance to the shared
    // registrar list.
    final QPLDefaultNameProvider nameProvider = new QPLDefaultNameProvider();
    final QPLAnalyticsLogger analyticsLogger = new QPLAnalyticsLogger(qplInstance, nameProvider);
    LoggingRegistrar.analyticsLoggers.add(analyticsLogger);
  }

  // Returns Integer.MIN_VALUE when the marker should not trigger a boost
  private int decrementMarkerCount(int markerId) {
    // An absent marker or a count of 0 returns MIN_VALUE and leaves the map unchanged; a count of
    // 2 is stored as 1 and 1 is returned.
    synchronized (this.lock) {
      if (!this.markerCounts.containsKey(markerId)) {
        return Integer.MIN_VALUE;
      }

      Integer markerCount = this.markerCounts.get(markerId);
      if (markerCount != null) {
        if (markerCount == 0) {
          return Integer.MIN_VALUE;
        } else {
          this.markerCounts.put(markerId, markerCount - 1);
        }
      }
      return (markerCount != null) ? markerCount - 1 : Integer.MIN_VALUE;
    }
  }
}
