/*
 * Thread factory that names each thread with the given prefix plus a counter starting at 1, and
 * forces each thread to be non-daemon with priority 5.
 */
package com.facebook.common.namedexecutors;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedExecutors$NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final String namePrefix;
    private final ThreadGroup threadGroup;

    public NamedExecutors$NamedThreadFactory(String name) {
        SecurityManager securityManager = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the creating
        // thread's group.
        this.threadGroup = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = name + "-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // For example, name "io" yields io-1, io-2 and so on; a stack size of 0 leaves the choice
        // to the VM.
        Thread thread = new Thread(this.threadGroup, runnable, this.namePrefix + this.threadCounter.getAndIncrement(), 0);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != 5) {
            thread.setPriority(5);
        }
        return thread;
    }
}
