package com.facebook.surfaces.core;

import com.facebook.infer.annotation.ThreadConfined;

/**
 * Carries a value and the version from its emit. publish drops the value if a later emit has moved
 * the version on.
 */
class DataSynchronizer$4 implements Runnable {

    final DataSynchronizer synchronizer;

    final Object newValue;

    final int version;

    DataSynchronizer$4(DataSynchronizer syncData, Object newValue, int version) {
        this.synchronizer = syncData;
        this.newValue = newValue;
        this.version = version;
    }

    @Override
    @ThreadConfined("SynchronizedData_ReceiveThread")
    public void run() {
        this.synchronizer.publish(this.newValue, this.version);
    }
}
