package com.facebook.common.executors;

import com.facebook.common.runnablename.ProvidesInnerRunnable;

/**
 * A runnable that exposes the runnable it wraps.
 */
interface ExecutorsUserScopeExecutorNotify$NamedRunnable extends ProvidesInnerRunnable, Runnable {
}
