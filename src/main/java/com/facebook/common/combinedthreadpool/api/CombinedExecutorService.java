package com.facebook.common.combinedthreadpool.api;

import com.facebook.common.executors.ConstrainedListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Executor service combining priority submission, constrained execution and scheduling.
 */
public interface CombinedExecutorService extends
    PriorityDeduplicateListeningExecutorService,
    ConstrainedListeningExecutorService,
    ListeningScheduledExecutorService {}
