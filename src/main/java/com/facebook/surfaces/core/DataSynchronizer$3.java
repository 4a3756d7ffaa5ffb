package com.facebook.surfaces.core;

import com.facebook.infer.annotation.ThreadConfined;

/**
 * Posted by onCleanup to remove every observer on the handler thread.
 */
class DataSynchronizer$3 implements Runnable {

    final DataSynchronizer synchronizer;

    DataSynchronizer$3(DataSynchronizer syncData) {
        this.synchronizer = syncData;
    }

    @Override
    @ThreadConfined("SynchronizedData_ReceiveThread")
    public void run() {
        this.synchronizer.removeObserver(null);
    }
}
