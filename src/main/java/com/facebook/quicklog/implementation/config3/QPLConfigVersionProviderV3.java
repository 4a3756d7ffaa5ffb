/*
 * Supplies a fixed config version pair through CustomConfigVersionProvider: the key
 * qpl_config_version with the value v3, the same strings on every call.
 */
package com.facebook.quicklog.implementation.config3;

import com.facebook.analytics.samplingpolicy.CustomConfigVersionProvider;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
class QPLConfigVersionProviderV3 implements CustomConfigVersionProvider {
    @Override
    public final String getConfigVersionKey() {
        return "qpl_config_version";
    }

    @Override
    public final String getConfigVersionValue() {
        return "v3";
    }
}
