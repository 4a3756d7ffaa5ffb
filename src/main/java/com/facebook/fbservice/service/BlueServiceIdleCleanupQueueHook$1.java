package com.facebook.fbservice.service;

import java.util.Iterator;

class BlueServiceIdleCleanupQueueHook$1 implements Runnable {
    final BlueServiceIdleCleanupQueueHook hook;

    BlueServiceIdleCleanupQueueHook$1(BlueServiceIdleCleanupQueueHook blueServiceIdleCleanupQueueHook) {
        this.hook = blueServiceIdleCleanupQueueHook;
    }

    @Override
    public void run() {
        BlueServiceIdleCleanupQueueHook blueServiceIdleCleanupQueueHook = this.hook;
        synchronized (blueServiceIdleCleanupQueueHook) {
            // Cleared before the sweep and outside queueLock, so this pass never holds both locks
            // at once.
            blueServiceIdleCleanupQueueHook.cleanupScheduled = false;
        }
        BlueServiceLogic logic = blueServiceIdleCleanupQueueHook.blueServiceLogic.get();
        // Queues are removed through the iterator, so the map is not changed behind it.
        synchronized (logic.queueLock) {
            Iterator<BlueServiceQueue> it = logic.queues.values().iterator();
            while (it.hasNext()) {
                BlueServiceQueue blueServiceQueue = it.next();
                if (blueServiceQueue.isIdle()) {
                    // Each queue is stopped before it leaves the map.
                    blueServiceQueue.stop();
                    it.remove();
                }
            }
        }
    }
}
