package com.facebook.common.combinedthreadpool.api;

import com.facebook.common.executors.SerialListeningExecutorService;

/** Combined executor service that is also a serial listening executor service. */
public interface SerialCombinedExecutorService
    extends CombinedExecutorService, SerialListeningExecutorService {}
