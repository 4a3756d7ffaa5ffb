package com.facebook.common.executors;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A ListenableFuture that may have a tag.
 */
public interface FbTaggedListenableFuture<V> extends ListenableFuture<V> {
}
