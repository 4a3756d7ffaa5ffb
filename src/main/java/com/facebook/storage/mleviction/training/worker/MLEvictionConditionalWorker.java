/*
 * Turns aged cache-access records into training outcomes, then prunes them. Each run computes a
 * cutoff from the configured retention period and loads every entry older than it. It passes each
 * entry to the predictor's recordOutcome with the sample limit, then clears predictions or deletes
 * entries before that same cutoff. The three config values are read once in the constructor, so
 * only a newly built worker sees changes.
 */
package com.facebook.storage.mleviction.training.worker;

import com.facebook.conditionalworker.ConditionalWorker;
import com.facebook.conditionalworker.ConditionalWorkerExecutionInfo;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.storage.mleviction.db.CacheAccessInfo;
import com.facebook.storage.mleviction.db.DbModule;
import com.facebook.storage.mleviction.db.MLEvictionStore;
import com.facebook.storage.mleviction.training.MC;
import com.facebook.storage.mleviction.training.MLEvictionPredictor;
import com.facebook.storage.mleviction.training.MLEvictionTrainingModule;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MLEvictionConditionalWorker implements ConditionalWorker {
    /**
     * Slot 0 resolves the store and slot 1 the predictor, matching the size of 2 given in the
     * constructor.
     */
    private InjectionContext injectionContext;
    private final boolean shouldDelete;
    private final long sampleLimit;
    private final long retentionDays;

    @Inject
    public MLEvictionConditionalWorker(InjectorLike injector, MobileConfig mobileConfig) {
        this.injectionContext = new InjectionContext(2, injector);
        this.shouldDelete = mobileConfig.getBoolean(MC.msi_mleviction.should_delete);
        this.sampleLimit = mobileConfig.getLong(MC.msi_mleviction.sample_limit);
        this.retentionDays = mobileConfig.getLong(MC.msi_mleviction.retention_days);
    }

    @Override
    public final boolean execute(ConditionalWorkerExecutionInfo conditionalWorkerExecutionInfo) {

        // Example: retentionDays 7 gives 604,800,000 ms, so keepAfter falls exactly seven days
        // before this run.
        final long KEEP_LAST = TimeUnit.DAYS.toMillis(this.retentionDays);
        final long keepAfter = System.currentTimeMillis() - KEEP_LAST;

        List<CacheAccessInfo> entries =
                ((MLEvictionStore) FbInjector.get(0, DbModule.UL_id.ML_EVICTION_STORE, this.injectionContext))
                        .getEntriesBefore(keepAfter);

        for (CacheAccessInfo cacheInfo : entries) {
            ((MLEvictionPredictor) FbInjector.get(1, MLEvictionTrainingModule.UL_id.ML_EVICTION_PREDICTOR, this.injectionContext))
                    .recordOutcome(cacheInfo, (int)this.sampleLimit);
        }

        // Both branches reuse the keepAfter used for the read, so they act on the entries just
        // recorded; the flag picks deleting those entries over only clearing their predictions.
        if (!this.shouldDelete) {
            ((MLEvictionStore) FbInjector.get(0, DbModule.UL_id.ML_EVICTION_STORE, this.injectionContext)).clearPredictionsBefore(keepAfter);
        }
        else {
            ((MLEvictionStore) FbInjector.get(0, DbModule.UL_id.ML_EVICTION_STORE, this.injectionContext)).deleteEntriesBefore(keepAfter);
        }
        // Reports success on every path that completes.
        return true;
    }
}
