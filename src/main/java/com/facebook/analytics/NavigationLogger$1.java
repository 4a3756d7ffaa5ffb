package com.facebook.analytics;

import java.util.Map;

/**
 * Runnable that calls logAsync with the captured name, params and data. The flag is fixed to true.
 */
class NavigationLogger$1 implements Runnable {
    final NavigationLogger logger;
    final String name;
    final boolean flag;
    final Map params;
    final NavigationLogger.AsyncExecutionData data;

    NavigationLogger$1(NavigationLogger logger, final String name, final Map params, final NavigationLogger.AsyncExecutionData data) {
        this.logger = logger;
        this.name = name;
        this.flag = true;
        this.params = params;
        this.data = data;
    }

    @Override
    public void run() {
        this.logger.logAsync(name, flag, params, data);
    }
}
