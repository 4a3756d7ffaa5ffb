package com.facebook.analytics2.logger;

/** Supplies the store events are batched into. */
public interface EventBatchStoreProvider {
}
