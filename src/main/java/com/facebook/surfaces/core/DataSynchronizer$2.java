package com.facebook.surfaces.core;

import com.facebook.infer.annotation.ThreadConfined;

/**
 * Posted by unsubscribe to remove the observer on the handler thread; a null observer removes all.
 */
class DataSynchronizer$2 implements Runnable {

    final DataSynchronizer synchronizer;

    final Data.Observer observer;

    DataSynchronizer$2(DataSynchronizer syncData, Data.Observer observer) {
        this.synchronizer = syncData;
        this.observer = observer;
    }

    @Override
    @ThreadConfined("SynchronizedData_ReceiveThread")
    public void run() {
        this.synchronizer.removeObserver(this.observer);
    }
}
