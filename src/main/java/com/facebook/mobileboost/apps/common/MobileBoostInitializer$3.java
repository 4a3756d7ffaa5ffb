package com.facebook.mobileboost.apps.common;

import com.facebook.mobileboost.framework.common.Optimization;

/**
 * Applies every optimization held by the trigger for each of the provider's ids, in id order; ids
 * without a trigger are skipped.
 */
class MobileBoostInitializer$3 implements Runnable
{
    final MobileBoostInitializer initializer;
    
    MobileBoostInitializer$3(final MobileBoostInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        for (final int optimizationId : this.initializer.optimizationProvider.optimizationIds) {
            final OptimizationTrigger optimizationTrigger = this.initializer.triggers.get(optimizationId);
            if (optimizationTrigger != null) {
                for (final Optimization optimization : optimizationTrigger.optimizations) {
                    // An exception or error from one optimization is reported under that
                    // optimization's id, and the remaining ones still run.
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
