package com.facebook.common.noncriticalinit;

import com.facebook.common.init.INeedInitIterator;

/**
 * Delayed task that starts the UI-loaded batch at index 0 with its own marker and tag, not as cold
 * start.
 */
class NonCriticalInitializer$1 implements Runnable {
    final NonCriticalInitializer initializer;

    NonCriticalInitializer$1(NonCriticalInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        this.initializer.runInitIterator((INeedInitIterator) this.initializer.afterUiLoadedIteratorProvider.get(), 0, 3997701, "ForegroundNonCriticalInitializer", false);
    }
}
