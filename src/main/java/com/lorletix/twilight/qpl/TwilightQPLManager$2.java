package com.lorletix.twilight.qpl;

import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.quicklog.HoneyClientLogger;
import com.facebook.quicklog.driver.analytics2.Analytics2HoneyClientLogger;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Raw Provider: get() returns Object, so callers cast to HoneyClientLogger.
 */
class TwilightQPLManager$2 implements Provider {
    final TwilightQPLManager manager;
    final Analytics2Logger logger;

    @Nullable
    private HoneyClientLogger cachedLogger;


    TwilightQPLManager$2(TwilightQPLManager manager, Analytics2Logger logger) {
        this.manager = manager;
        this.logger = logger;
    }

    @Override
    public Object get() {
        return getOrCreateLogger();
    }

    /**
     * Synchronized so concurrent get() calls create at most one logger; every later call returns
     * the cached instance.
     */
    private synchronized HoneyClientLogger getOrCreateLogger() {
        if (cachedLogger == null) {
            cachedLogger =
                new Analytics2HoneyClientLogger(logger, null);
        }
        return cachedLogger;
    }
}
