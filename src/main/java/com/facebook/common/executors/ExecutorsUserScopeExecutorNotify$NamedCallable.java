package com.facebook.common.executors;

import com.facebook.common.runnablename.ProvidesInnerRunnable;

import java.util.concurrent.Callable;

/**
 * A callable that exposes the callable it wraps.
 */
interface ExecutorsUserScopeExecutorNotify$NamedCallable<V> extends ProvidesInnerRunnable, Callable<V> {
}
