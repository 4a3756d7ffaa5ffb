package com.facebook.common.scheduler;

import java.util.concurrent.Executor;

/** The executor that runs scheduled jobs. */
public interface JobRunnerExecutor extends Executor {}
