package com.facebook.analytics2.logger;

import android.os.HandlerThread;

public class DefaultHandlerThreadFactory implements HandlerThreadFactory {
  @Override
  public HandlerThread createHandlerThread(String name, int priority) {
    return new HandlerThread(name, priority);
  }
}
