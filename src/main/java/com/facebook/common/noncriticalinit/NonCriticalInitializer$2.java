package com.facebook.common.noncriticalinit;

import com.facebook.common.build.BuildConstants;
import com.facebook.common.init.INeedInit;
import com.facebook.common.init.INeedInitIterator;
import com.facebook.common.quicklog.QuickPerformanceLoggerModule;
import com.facebook.debug.log.BLog;
import com.facebook.inject.FbInjector;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Runs one step of a batch, then asks the initializer to schedule the next index.
 */
class NonCriticalInitializer$2 implements Runnable {
    final NonCriticalInitializer initializer;
    final INeedInitIterator iterator;
    final int index;
    final int markerId;
    final String tag;
    final boolean isColdStart;

    NonCriticalInitializer$2(NonCriticalInitializer initializer, INeedInitIterator iterator, int index, int markerId, String tag, boolean isColdStart) {
        this.initializer = initializer;
        this.iterator = iterator;
        this.index = index;
        this.markerId = markerId;
        this.tag = tag;
        this.isColdStart = isColdStart;
    }

    @Override
    public void run() {
        NonCriticalInitializer nonCriticalInitializer = this.initializer;
        INeedInitIterator iterator = this.iterator;
        int markerId = this.markerId;
        String tag = this.tag;
        boolean isColdStart = this.isColdStart;
        int initsDoneSoFar = this.index;
        // The perf marker starts with the first step and ends after the last one.
        if (initsDoneSoFar == 0) {
            ((QuickPerformanceLogger) FbInjector.get(5, QuickPerformanceLoggerModule.UL_id.quickPerformanceLogger, nonCriticalInitializer.injectionContext)).markerStart(markerId);
        }
        INeedInit iNeedInit = iterator.nextInit();
        // A null init is skipped but still counts as a step, so the count still reaches
        // getCount().
        if (iNeedInit != null) {
            String name = iNeedInit.getClass().getSimpleName();
            BuildConstants.isDebugBuild();
            try {
                long start = System.nanoTime();
                iNeedInit.init();
                long duration = System.nanoTime() - start;
                ((QuickPerformanceLogger) FbInjector.get(5, QuickPerformanceLoggerModule.UL_id.quickPerformanceLogger, nonCriticalInitializer.injectionContext)).markerAnnotate(markerId, name, duration);
            } catch (Exception e) {
                // Debug builds rethrow, which stops the chain. Release builds log the failure and
                // carry on.
                if (BuildConstants.isDebugBuild()) {
                    throw e;
                }
                BLog.error("NonCriticalInitializer", e, "INeedInit failed: %s", name);
            }
        }
        initsDoneSoFar++;
        // The next step is scheduled before the end check. The check uses the incremented count.
        nonCriticalInitializer.runInitIterator(iterator, initsDoneSoFar, markerId, tag, isColdStart);
        // With 19 inits, the step at index 18 brings the count to 19 and ends the marker with
        // value 2.
        if (initsDoneSoFar == iterator.getCount()) {
            ((QuickPerformanceLogger) FbInjector.get(5, QuickPerformanceLoggerModule.UL_id.quickPerformanceLogger, nonCriticalInitializer.injectionContext)).markerEnd(markerId, (short) 2);
            if (isColdStart) {
                // Listeners are iterated but not notified.
                for (Object listener : nonCriticalInitializer.listeners) {
                }
            }
        }
    }
}
