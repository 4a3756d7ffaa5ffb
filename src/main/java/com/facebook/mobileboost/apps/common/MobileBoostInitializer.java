/*
 * Decides which of a fixed set of optimization ids may run on this device and registers them, and
 * supplies a runnable that fires every registered trigger's optimizations. applyOptimizations
 * checks each id against the provider's blacklist checker. It then registers that id's list from
 * the given map only if the id is not blacklisted and the provider enables it.
 * ApplyOptimizationsRunnable walks the provider's optimizationIds, looks each one up in the
 * triggers array and applies that trigger's optimizations in turn. The provider and the triggers
 * array are passed in at construction and are the state the two paths share.
 */
package com.facebook.mobileboost.apps.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import com.facebook.mobileboost.framework.common.BlacklistedConfigurationChecker;
import com.facebook.mobileboost.framework.common.DeviceConfiguration;
import com.facebook.mobileboost.framework.common.IErrorStateHandler;
import com.facebook.mobileboost.framework.common.Optimization;
import com.facebook.mobileboost.logging.MobileBoostTracker;

import java.util.Iterator;
import java.util.List;

public final class MobileBoostInitializer {
  final BaseOptimizationProvider optimizationProvider;
  final IDependencyManager dependencyManager;
  final BoosterBuilders boosterBuilders;
  final MobileBoostTracker tracker;
  final IErrorStateHandler errorStateHandler;
  final InitTracking initTracking;
  final Handler handler;
  final SparseArray<OptimizationTrigger> triggers;
  /**
   * Volatile, so a write from one thread is visible to reads on any other thread without locking.
   */
  volatile boolean initialized = false;
  volatile boolean started = false;

  public MobileBoostInitializer(
      final BaseOptimizationProvider optimizationProvider,
      final IDependencyManager dependencyManager,
      final BoosterBuilders boosterBuilders,
      final MobileBoostTracker tracker,
      final IErrorStateHandler errorStateHandler,
      final SparseArray<OptimizationTrigger> triggers) {
    this.optimizationProvider = optimizationProvider;
    this.dependencyManager = dependencyManager;
    this.boosterBuilders = boosterBuilders;
    this.tracker = tracker;
    this.errorStateHandler = errorStateHandler;
    this.initTracking = new InitTracking(tracker, this.errorStateHandler);

    // HandlerThread.getLooper returns null until the thread has been started, so the dependency
    // manager must return a running thread; the handler then runs posted work on that thread's
    // looper.
    final HandlerThread handlerThread = this.dependencyManager.getHandlerThread();
    this.handler = new Handler(handlerThread.getLooper());
    this.triggers = triggers;
  }

  final void applyOptimizations(final SparseArray<List<Optimization>> optimizationsMap) {
    // Only these ids are checked, so lists in the map under any other id are never registered.
    final int[] allOptimizationIds = {
      1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20
    };
    for (final int optimizationId : allOptimizationIds) {
      final BlacklistedConfigurationChecker checker = this.optimizationProvider.blacklistChecker;
      boolean blacklisted = false;
      // With an empty blacklist no matching is done, and each id then depends only on isEnabled.
      if (checker.blacklistedConfigurations.size() != 0) {
        final List<DeviceConfiguration> configurations =
            checker.blacklistedConfigurations.get(optimizationId);
        if (configurations != null && !configurations.isEmpty()) {
          final Iterator<DeviceConfiguration> iterator = configurations.iterator();
          // Stops at the first configuration that matches, and a configuration with every field
          // null matches any device. For example, one that sets only model "X" blacklists the id
          // on a device whose model is "X", whatever its other values are.
          while (!blacklisted && iterator.hasNext()) {
            final DeviceConfiguration configuration = iterator.next();
            // A configuration matches when every value it sets equals the device's value; the
            // version also matches when it starts with the device's version or sorts after it.
            blacklisted =
                !((configuration.manufacturer != null
                        && !configuration.manufacturer.equals(checker.manufacturer))
                    || (configuration.model != null && !configuration.model.equals(checker.model))
                    || (configuration.brand != null && !configuration.brand.equals(checker.brand))
                    || (configuration.device != null
                        && !configuration.device.equals(checker.device))
                    || (configuration.hardware != null
                        && !configuration.hardware.equals(checker.hardware))
                    || (configuration.board != null && !configuration.board.equals(checker.board))
                    || (configuration.version != null
                        && !configuration.version.startsWith(checker.version)
                        && configuration.version.compareTo(checker.version) < 0));
          }
        }
      }
      if (!blacklisted && this.optimizationProvider.isEnabled(optimizationId)) {
        final List<Optimization> optimizations = optimizationsMap.get(optimizationId);
        // A null or empty list registers nothing, so the id gets no optimizations even when it is
        // enabled.
        if (optimizations != null && !optimizations.isEmpty()) {
          this.optimizationProvider.registerOptimizations(optimizationId, optimizations);
        }
      }
    }
  }

  static class ApplyOptimizationsRunnable implements Runnable
  {
      final MobileBoostInitializer initializer;

      ApplyOptimizationsRunnable(final MobileBoostInitializer initializer) {
          this.initializer = initializer;
      }

      @Override
      public void run() {
          for (final int optimizationId : this.initializer.optimizationProvider.optimizationIds) {
              final OptimizationTrigger optimizationTrigger = this.initializer.triggers.get(optimizationId);
              if (optimizationTrigger != null) {
                  for (final Optimization optimization : optimizationTrigger.optimizations) {
                      try {
                          optimizationTrigger.applyOptimization(optimization);
                      } catch (Exception | Error e) {
                          optimizationTrigger.errorStateHandler.reportError(optimization.id, e);
                      }
                  }
              }
          }
      }
  }
}
