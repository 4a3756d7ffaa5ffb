/*
 * The constructor initializes the provider with the application context. triggerBoost then
 * accelerates each optimization of the ID's trigger that is not active within the reuse TTL.
 * Successful accelerations are reported to the trigger's listener, and a failing booster is
 * replaced with NoOpBooster when the error handler says to disable it.
 */
package com.facebook.mobileboost.apps.common;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileboost.framework.common.IBooster;
import com.facebook.mobileboost.framework.common.NoOpBooster;
import com.facebook.mobileboost.framework.common.Optimization;

/**
 * Boosts the optimizations of an optimization trigger
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class BoostTrigger {
  public final IOptimizationProvider optimizationProvider;
  private Context context;

  public BoostTrigger(IOptimizationProvider optimizationProvider, Context context) {
    this.optimizationProvider = optimizationProvider;
    // Keeps the application context rather than the one passed in, and hands that same context to
    // initialize.
    this.context = context.getApplicationContext();
    this.optimizationProvider.initialize(this.context);
  }

  public final void triggerBoost(final int optimizationId, final int reuseTtlInSec) {
    // An unknown ID gets the provider's default trigger.
    final OptimizationTrigger trigger = optimizationProvider.getTrigger(optimizationId);
    for (final Optimization optimization : trigger.optimizations) {
      if (!optimization.isActive(reuseTtlInSec)) {
        final IBooster booster = trigger.getBooster(optimization);
        try {
          boolean accelerated = booster.accelerate(false);
          if (accelerated) {
            trigger.listener.onBoost(booster, trigger.optimizationId, reuseTtlInSec, false);
          }
        } catch (Exception | Error e) {
          // Catching both Exception and Error reports the failure and lets the loop continue with
          // the next optimization.
          trigger.errorStateHandler.onBoosterError(booster, e);
          if (trigger.errorStateHandler.shouldDisable(booster)) {
            // Later boosts of this optimization then use the no-op booster.
            optimization.setBooster(NoOpBooster.INSTANCE);
          }
        }
      }
    }
  }
}
