package com.facebook.analytics2.logger;

/** Settings of the in-memory micro batches. */
public interface MicroBatchConfigProvider {
}
