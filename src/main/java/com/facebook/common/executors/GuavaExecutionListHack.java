package com.facebook.common.executors;

import androidx.annotation.VisibleForTesting;

import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Throwables;
import com.google.common.util.concurrent.ExecutionList;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Makes runtime exceptions that Guava's ExecutionList would only log propagate instead, by
 * rethrowing them from a handler on its logger.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GuavaExecutionListHack {
  @VisibleForTesting public static final AtomicBoolean initialized = new AtomicBoolean(false);
  /**
   * Attached to a logger, so logging from publish could call back into it.
   */
  private static final Handler loggingHandler =
      new Handler() {
        @Override
        public void publish(LogRecord record) {
          // NEVER do ANY LOGGING from this method

          if (record.getLevel() == Level.SEVERE && record.getThrown() != null) {
            String logMessage = record.getMessage();
            // Only SEVERE records that have a throwable and this message prefix are rethrown;
            // every other record is dropped.
            if (logMessage != null
                && logMessage.startsWith("RuntimeException while executing runnable ")) {
              // Unchecked throwables are rethrown as they are; checked ones are wrapped in a
              // RuntimeException.
              throw Throwables.propagate(record.getThrown());
            }
            // else ignore that exception and move on
          }
        }

        @Override
        public void flush() {}

        @Override
        public void close() {}
      };

  public static synchronized void installHandler() {
    // getAndSet makes installation happen once per process, however often this is called.
    if (initialized.getAndSet(true)) {
      return;
    }
    // make sure the class is initialized so we can get the logger
    new ExecutionList();
    Logger logger = Logger.getLogger(ExecutionList.class.getName());
    logger.addHandler(loggingHandler);
  }
}
