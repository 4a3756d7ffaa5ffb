package com.facebook.common.combinedthreadpool.api;

/** Extension of {@link PriorityListeningExecutorService}. */
public interface PriorityDeduplicateListeningExecutorService
    extends PriorityListeningExecutorService {}
