/*
 * Builds the triggers that subclasses fill in, keyed by trigger id. registerOptimizations checks
 * the optimization id against the booster builders and then files each optimization under its own
 * triggerId, creating the trigger on first use. addDefaultOptimization does the same for a single
 * optimization with fixed parameters. The booster builders, tracker and error handler are shared
 * singletons captured at construction.
 */
package com.facebook.mobileboost.apps.common;

import android.util.SparseArray;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileboost.framework.common.BoostTriggerTracking;
import com.facebook.mobileboost.framework.common.ErrorStateHandler;
import com.facebook.mobileboost.framework.common.IBoosterBuilder;
import com.facebook.mobileboost.framework.common.IErrorStateHandler;
import com.facebook.mobileboost.framework.common.Optimization;
import com.facebook.mobileboost.logging.MobileBoostTracker;

import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class OptimizationConfigurator {

  protected final SparseArray<OptimizationTrigger> triggers;
  protected final BoosterBuilders boosterBuilders;
  protected final MobileBoostTracker tracker;
  /**
   * Not final. Each trigger keeps the handler it was given when it was created, so reassigning
   * this field later affects only triggers created afterwards.
   */
  protected IErrorStateHandler errorStateHandler;

  public OptimizationConfigurator() {
    this.triggers = new SparseArray<>();
    this.boosterBuilders = BoosterBuilders.instance;
    this.tracker = MobileBoostTracker.getInstance();
    this.errorStateHandler = ErrorStateHandler.getInstance();
  }

  private OptimizationTrigger getOrCreateTrigger(final int optimizationId) {
    OptimizationTrigger trigger = triggers.get(optimizationId);
    if (trigger == null) {
      trigger =
          new OptimizationTrigger(
              optimizationId, this.errorStateHandler, BoostTriggerTracking.create(tracker));
      triggers.put(optimizationId, trigger);
    }
    return trigger;
  }

  protected final void registerOptimizations(
      final int optimizationId, final List<Optimization> optimizations) {
    // The optimization id only gates support. The grouping below uses each optimization's
    // triggerId, so one list can spread over several triggers.
    if (optimizations == null || !boosterBuilders.isSupported(optimizationId)) {
      return;
    }
    for (final Optimization optimization : optimizations) {
      getOrCreateTrigger(optimization.triggerId).addOptimization(optimization);
    }
  }

  protected final OptimizationTrigger addDefaultOptimization(final int triggerId) {
    final OptimizationTrigger trigger = getOrCreateTrigger(triggerId);
    final IBoosterBuilder.BoosterParameters params =
        new IBoosterBuilder.BoosterParameters.Builder().setLevel(75).setDurationMs(5000).parameters;
    trigger.addOptimization(new Optimization(1, triggerId, params));
    return trigger;
  }
}
