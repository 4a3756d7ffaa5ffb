package com.facebook.common.executors;

import com.google.common.util.concurrent.ListeningExecutorService;

/** A listening executor that runs at most a bounded number of its tasks at once. */
public interface ConstrainedListeningExecutorService extends ListeningExecutorService {}
