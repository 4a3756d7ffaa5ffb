package com.facebook.fbservice.service;

import com.facebook.common.appchoreographer.AppChoreographer;

class BlueServiceIdleCleanupQueueHook$2 implements Runnable {
    final BlueServiceIdleCleanupQueueHook hook;

    BlueServiceIdleCleanupQueueHook$2(BlueServiceIdleCleanupQueueHook blueServiceIdleCleanupQueueHook) {
        this.hook = blueServiceIdleCleanupQueueHook;
    }

    @Override
    public void run() {
        BlueServiceIdleCleanupQueueHook blueServiceIdleCleanupQueueHook = this.hook;
        // Runs cleanupRunnable on the scheduled executor at low priority once the UI is idle after
        // load. The name labels the task.
        blueServiceIdleCleanupQueueHook.appChoreographer.get().scheduleTask("BlueServiceIdleCleanupQueueHook.deleteIdleQueues", blueServiceIdleCleanupQueueHook.cleanupRunnable, AppChoreographer.Priority.APPLICATION_LOADED_UI_IDLE_LOW_PRIORITY, blueServiceIdleCleanupQueueHook.scheduledExecutor.get());
    }
}
