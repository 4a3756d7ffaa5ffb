/*
 * Declares a factory whose one method returns a logger, a listener for looper log messages.
 */
package com.facebook.common.executors;

import com.facebook.debug.looperlog.LooperLogMessageListener;

public interface FbHandlerThreadLoggingFactory {
  interface Logger extends LooperLogMessageListener {
  }

  Logger getLogger();
}
