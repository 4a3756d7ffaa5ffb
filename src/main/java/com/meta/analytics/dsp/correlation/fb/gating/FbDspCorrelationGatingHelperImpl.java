/*
 * Reads five client gating values from MobileConfig lazily, each on its first call, and then
 * returns the cached value for the life of the instance. Each getter pairs a value field with a
 * valid flag. Config changes that happen after a value is first read are not seen by that
 * instance.
 */
package com.meta.analytics.dsp.correlation.fb.gating;

import com.facebook.inject.ApplicationScope;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.MobileConfigOptions;

public class FbDspCorrelationGatingHelperImpl extends FbDspCorrelationGatingHelper {
    /**
     * Looked up once at construction from the application scope.
     */
    private final MobileConfig mobileConfig = ApplicationScope.getInstanceForClass(MobileConfig.class, null);
    private boolean enabledCacheValid = false;
    private boolean enabledValue;
    private boolean sampledCacheValid = false;
    private boolean sampledValue;
    private boolean loggedCacheValid = false;
    private boolean loggedValue;
    private boolean endpointCacheValid = false;
    private String endpointValue;
    private boolean spareFlag = false;
    private boolean sampleRateCacheValid = false;
    private int sampleRateValue;
    private boolean extraFlag = false;
    private boolean auxFlag = false;
    private boolean reserveFlag = false;

    FbDspCorrelationGatingHelperImpl() {
    }

    @Override
    public final boolean isEnabled() {
        if (!this.enabledCacheValid) {
            // A false result is cached too, because the valid flag, not the value, decides whether
            // to read again.
            this.enabledValue = this.mobileConfig.getBoolean(MC.fb_android_2m_dsp_data_enrichment_client.enabled, MobileConfigOptions.DEFAULT);
            this.enabledCacheValid = true;
        }
        return this.enabledValue;
    }

    @Override
    public final boolean isLoggingEnabled() {
        if (!this.sampledCacheValid) {
            this.sampledValue = this.mobileConfig.getBoolean(MC.fb_android_2m_dsp_data_enrichment_client.loggingEnabled, MobileConfigOptions.DEFAULT);
            this.sampledCacheValid = true;
        }
        return this.sampledValue;
    }

    @Override
    public final boolean isSamplingEnabled() {
        if (!this.loggedCacheValid) {
            this.loggedValue = this.mobileConfig.getBoolean(MC.fb_android_2m_dsp_data_enrichment_client.samplingEnabled, MobileConfigOptions.DEFAULT);
            this.loggedCacheValid = true;
        }
        return this.loggedValue;
    }

    @Override
    public final String getSessionKey() {
        if (!this.endpointCacheValid) {
            // A null result would be cached like any other, since only endpointCacheValid controls
            // the re-read.
            this.endpointValue = this.mobileConfig.getString(MC.fb_android_2m_dsp_data_enrichment_client.sessionKey, MobileConfigOptions.DEFAULT);
            this.endpointCacheValid = true;
        }
        return this.endpointValue;
    }

    @Override
    public final int getSampleRate() {
        if (!this.sampleRateCacheValid) {
            // The long from MobileConfig is narrowed by an int cast, which keeps only the low 32
            // bits of values outside the int range.
            this.sampleRateValue = (int)this.mobileConfig.getLong(MC.fb_android_2m_dsp_data_enrichment_client.sampleRate, MobileConfigOptions.DEFAULT);
            this.sampleRateCacheValid = true;
        }
        return this.sampleRateValue;
    }
}
