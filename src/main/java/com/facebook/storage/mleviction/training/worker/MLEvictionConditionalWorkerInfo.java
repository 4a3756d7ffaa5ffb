/*
 * Tells the framework when to run MLEvictionConditionalWorker: only while a config flag is on, on
 * a fixed daily interval, and only with the app in the background and the battery not low. The
 * worker itself comes from an injected provider rather than being built here.
 */
package com.facebook.storage.mleviction.training.worker;

import com.facebook.conditionalworker.ConditionalWorker;
import com.facebook.conditionalworker.ConditionalWorkerInfo;
import com.facebook.conditionalworker.RequiredStates;
import com.facebook.conditionalworker.States;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.UltralightProvider;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule;
import com.facebook.storage.mleviction.training.MC;
import com.facebook.storage.mleviction.training.MLEvictionTrainingModule;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

import javax.inject.Provider;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MLEvictionConditionalWorkerInfo implements ConditionalWorkerInfo {
    private InjectionContext injectionContext;
    @Inject private final Provider<MLEvictionConditionalWorker> workerProvider;

    @Inject
    public MLEvictionConditionalWorkerInfo(InjectorLike injector) {
        // One slot, used at index 0 to look up MobileConfig in isEnabled.
        this.injectionContext = new InjectionContext(1, injector);
        this.workerProvider = UltralightProvider.create(MLEvictionTrainingModule.UL_id.c, injector);
    }

    @Override
    public final boolean isEnabled() {
        // Read on each call rather than cached, so flipping the flag affects the next check.
        MobileConfig mc = ((MobileConfig) FbInjector.get(0, MobileConfigFactoryModule.UL_id.MOBILE_CONFIG, this.injectionContext));
        return mc.getBoolean(MC.msi_mleviction.enabled);
    }

    @Override
    public final Trigger getTrigger() {
        return Trigger.INTERVAL;
    }

    @Override
    public final Provider<? extends ConditionalWorker> getWorkerProvider() {
        return this.workerProvider;
    }

    @Override
    public final RequiredStates getRequiredStates() {
        // A run is scheduled only when both of these states are met.
        RequiredStates requiredStates =
                new RequiredStates.Builder().setAppState(States.AppState.BACKGROUND).setBatteryState(States.BatteryState.NOT_LOW).build();
        return requiredStates;
    }

    @Override
    public final long getIntervalMs() {
        // 24 × 60 × 60 × 1000 ms, one day between runs.
        return 86400000L;
    }

    @Override
    public final String getName() {
        // The framework identifies this worker by this name, which matches the worker class's
        // simple name.
        return "MLEvictionConditionalWorker";
    }
}
