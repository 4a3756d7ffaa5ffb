/*
 * Reads the cache expiration in seconds from MobileConfig, defaulting to 300, and converts it to
 * milliseconds (300 gives 300000).
 */
package com.facebook.common.network;

import com.facebook.mobileconfig.factory.MobileConfig;

class CacheExpirationXConfig {
    public static int getCacheExpirationMillis(MobileConfig mobileConfig) {
        return mobileConfig.getInt(MC$android_xconfig.cacheExpirationSeconds, 300) * 1000;
    }
}
