/*
 * When called on the handler's looper thread, wraps the command with the superclass wrapRunnable
 * and runs it right away. On any other thread it defers to the superclass execute. A throwable
 * from an inline run is logged and rethrown.
 */
package com.facebook.common.executors;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;

/**
 * Runs tasks immediately when already on the handler's thread, otherwise posts them.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class HandlerImmediateListeningExecutorServiceImpl extends
    HandlerUserAwareListeningExecutorServiceImpl {

  public HandlerImmediateListeningExecutorServiceImpl(
      Handler handler,
      ExecutorsUserScopeExecutorNotify executorsUserScopeExecutorNotify) {
    super(handler, executorsUserScopeExecutorNotify);
  }

  @SuppressLint("CatchGeneralException")
  @Override
  public void execute(Runnable command) {
    Looper handlerLooper = handler.getLooper();
    if (handlerLooper.getThread() == Thread.currentThread()) {
      command = wrapRunnable(command);
      try {
        command.run();
      } catch (Throwable t) {
        BLog.error("HandlerImmediateListeningExecutorServiceImpl", t, "Unhandled exception");
        // The command ran on the caller's thread, so rethrowing hands the failure straight to the
        // caller.
        throw t;
      }
    } else {
      super.execute(command);
    }
  }
}
