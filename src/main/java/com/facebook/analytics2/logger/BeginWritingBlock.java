package com.facebook.analytics2.logger;

/** Run before events are first written. */
public interface BeginWritingBlock {
}
