/*
 * Listens for performance markers and turns them into boosts. The constructor initializes the
 * optimization provider with the dependency manager's dependencies. On each marker start, it looks
 * up that marker's trigger and requests a boost from the booster of each applicable optimization.
 * On each marker stop, it releases those boosters. The set of markers listened to comes from the
 * provider.
 */
package com.facebook.mobileboost.apps.common;

import android.content.Context;

import com.facebook.mobileboost.framework.common.IBooster;
import com.facebook.mobileboost.framework.common.Optimization;
import com.facebook.quicklog.BaseQuickEventListener;
import com.facebook.quicklog.QuickEventListener$ListenerMarkers;

/**
 * MobileBoostTrigger handles QuickEvents
 */
public class MobileBoostTrigger extends BaseQuickEventListener {
  private final IOptimizationProvider optimizationProvider;
  private final IDependencyManager dependencyManager;
  private final Context context;

  public MobileBoostTrigger(
      IOptimizationProvider optimizationProvider,
      IDependencyManager dependencyManager,
      Context context) {
    this.optimizationProvider = optimizationProvider;
    this.dependencyManager = dependencyManager;
    this.context = context;
    // Runs in the constructor so the provider is initialized before any marker callback can query
    // it.
    optimizationProvider.initialize(this.context, dependencyManager.getDependencies());
  }

  @Override
  public final boolean onMarkerStart(int markerId, int markerAction) {
    OptimizationTrigger trigger = optimizationProvider.getOptimizationTrigger(markerId);

    for (Optimization optimization : trigger.optimizations) {
      if (optimization.shouldIgnore(markerAction)) {
        continue;
      }
      // Gated optimization types only run when the trigger allows them
      if (Optimization.gatedTypes.contains(optimization.type) && !OptimizationTrigger.gatedTypesEnabled) {
        continue;
      }
      // The booster's class name is annotated on the marker before the boost is requested, so the
      // trace shows which booster was asked.
      IBooster booster = trigger.getBooster(optimization);
      trigger.markerLogger.annotate(new String[] {"requesting-boost-", booster.getClass().getSimpleName()});
      booster.requestBoost();
      trigger.markerLogger.markPoint(4L);
    }

    return true;
  }

  @Override
  public final void onMarkerStop(int markerId, int markerAction) {
    OptimizationTrigger trigger = optimizationProvider.getOptimizationTrigger(markerId);

    for (Optimization optimization : trigger.optimizations) {
      if (optimization.shouldIgnore(markerAction)) {
        continue;
      }
      // Release skips only optimizations that ignore this action; no gated-type check is applied
      // here.
      IBooster booster = trigger.getBooster(optimization);
      booster.release();
    }
  }

  @Override
  public final QuickEventListener$ListenerMarkers getListenerMarkers() {
    // Without markers from the provider, the listener registers for none.
    if (optimizationProvider.hasMarkers()) {
      return QuickEventListener$ListenerMarkers.of(optimizationProvider.getMarkers());
    } else {
      return QuickEventListener$ListenerMarkers.NONE;
    }
  }
}
