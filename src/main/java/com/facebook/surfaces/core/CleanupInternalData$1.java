package com.facebook.surfaces.core;

import com.facebook.infer.annotation.ThreadConfined;

/**
 * Posted by cleanup() so that cleanupIfUnused runs on the handler thread.
 */
class CleanupInternalData$1 implements Runnable {

    final CleanupInternalData data;

    CleanupInternalData$1(CleanupInternalData cleanupInternalData) {
        this.data = cleanupInternalData;
    }

    @Override
    @ThreadConfined("SynchronizedData_ReceiveThread")
    public void run() {
        this.data.cleanupIfUnused();
    }
}
