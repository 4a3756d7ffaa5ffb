package com.facebook.surfaces.core;

import com.facebook.infer.annotation.ThreadConfined;

/**
 * Posted by subscribe from another thread. It carries the value already given to onValue, so
 * addObserver can skip sending it again.
 */
class DataSynchronizer$1 implements Runnable {

    final DataSynchronizer synchronizer;

    final Data.Observer observer;

    final Object valueAtSubscribe;

    DataSynchronizer$1(DataSynchronizer syncData, Data.Observer observer,
            Object valueAtSubscribe) {
        this.synchronizer = syncData;
        this.observer = observer;
        this.valueAtSubscribe = valueAtSubscribe;
    }

    @Override
    @ThreadConfined("SynchronizedData_ReceiveThread")
    public void run() {
        this.synchronizer.addObserver(this.observer, this.valueAtSubscribe);
    }
}
