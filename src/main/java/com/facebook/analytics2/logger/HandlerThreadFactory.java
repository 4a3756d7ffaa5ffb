package com.facebook.analytics2.logger;

/** Makes the thread events are processed on. */
public interface HandlerThreadFactory {
}
