package com.facebook.analytics2.logger;

import android.os.HandlerThread;

/** Makes the thread events are processed on. */
public interface HandlerThreadFactory {
  HandlerThread createHandlerThread(String name, int priority);
}
