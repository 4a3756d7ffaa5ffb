package com.facebook.common.idleexecutor;

import com.google.common.util.concurrent.ListeningExecutorService;

/** Runs tasks once the app's UI is idle. */
public interface IdleExecutor extends ListeningExecutorService {}
