/*
 * Wraps one deferred call to NavigationLogger.finishAsync as a Runnable, capturing the logger,
 * event name, parameter map and async data at construction and passing them unchanged each time it
 * runs.
 */
package com.facebook.analytics;

import java.util.Map;

class NavigationLogger$2 implements Runnable {
    final NavigationLogger logger;
    final String name;
    final Map params;
    final NavigationLogger.AsyncExecutionData data;

    NavigationLogger$2(NavigationLogger logger, final String name, final Map params, final NavigationLogger.AsyncExecutionData data) {
        this.logger = logger;
        this.name = name;
        this.params = params;
        this.data = data;
    }

    @Override
    public void run() {
        this.logger.finishAsync(name, params, data);
    }
}
