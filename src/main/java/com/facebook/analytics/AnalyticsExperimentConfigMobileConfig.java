/*
 * Adapts the mobile-config settings interface to the AnalyticsExperimentsConfig type the
 * analytics2 logger expects. Each of the twelve overrides forwards to the same-named method on the
 * delegate at call time, with no caching or conversion, so the adapter returns whatever the
 * delegate returns on each call.
 */
package com.facebook.analytics;

import com.facebook.analytics2.logger.AnalyticsExperimentsConfig;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AnalyticsExperimentConfigMobileConfig implements AnalyticsExperimentsConfig {

    /**
     * Package-private and not final, so code in this package can replace it after construction; a
     * null delegate makes every getter throw NullPointerException.
     */
    Analytics2ExperimentsConfig delegate;

    public AnalyticsExperimentConfigMobileConfig(Analytics2ExperimentsConfig delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isNewSessionIdGen() {
        return delegate.isNewSessionIdGen();
    }

    @Override
    public final long getMbRtExemptDelay() {
        return delegate.getMbRtExemptDelay();
    }

    @Override
    public final long getMbNormalExemptDelay() {
        return delegate.getMbNormalExemptDelay();
    }

    @Override
    public final long getMbDelayWindowMult() {
        return delegate.getMbDelayWindowMult();
    }

    @Override
    public final boolean isReceiverForRtAlarm() {
        return delegate.isReceiverForRtAlarm();
    }

    @Override
    public final long getHighPriAlarmDelay() {
        return delegate.getHighPriAlarmDelay();
    }

    @Override
    public final boolean isNewSessionForLoginLogout() {
        return delegate.isNewSessionForLoginLogout();
    }

    @Override
    public final boolean isNonStickyHandling() {
        return delegate.isNonStickyHandling();
    }

    /**
     * The one int-valued setting; the other getters return boolean or long.
     */
    @Override
    public final int getBatchLockRetryAttempts() {
        return delegate.getBatchLockRetryAttempts();
    }

    @Override
    public final boolean isSqlitePersistenceEnabled() {
        return delegate.isSqlitePersistenceEnabled();
    }

    @Override
    public final boolean isAcsEnabled() {
        return delegate.isAcsEnabled();
    }

    @Override
    public final boolean isUploadOnLogin() {
        return delegate.isUploadOnLogin();
    }
}
