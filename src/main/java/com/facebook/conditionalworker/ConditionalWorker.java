package com.facebook.conditionalworker;

/** A background task run by ConditionalWorkerManager once its required states hold. */
public interface ConditionalWorker {
  /** Returns true when the work finished; false leaves it due for the next run. */
  boolean execute(ConditionalWorkerExecutionInfo executionInfo);
}
