package com.facebook.analytics2.logger;

/** Iterates the payloads of stored batches. */
public interface BatchPayloadIteratorFactory {
}
