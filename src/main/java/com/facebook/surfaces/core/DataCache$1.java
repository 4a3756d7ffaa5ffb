package com.facebook.surfaces.core;

/**
 * Delayed removal task posted by scheduleRemoval. It evicts only when its own decrement brings the
 * count to exactly zero.
 */
class DataCache$1 implements Runnable {
    final DataCache cache;
    final DataFetchProps props;
    final String key;

    DataCache$1(
            DataCache dataCache, String key, DataFetchProps props) {
        this.cache = dataCache;
        this.key = key;
        this.props = props;
    }

    @Override
    public void run() {
        String key = this.key;
        DataHolder<?> holderToCleanup = null;
        synchronized (this.cache.lock) {
            // Decrement and removal are done under one lock, so scheduleRemoval cannot add a count
            // in between.
            int remainingCount = CleanupCounter.INSTANCE.decrement(key);
            if (remainingCount == 0) {
                holderToCleanup = this.cache.removeHolder(key);
            }
        }
        // Cleanup outside the lock
        if (holderToCleanup != null) {
            DataCacheLogger logger = this.cache.logger;
            holderToCleanup.data.cleanup();
        }
    }
}
