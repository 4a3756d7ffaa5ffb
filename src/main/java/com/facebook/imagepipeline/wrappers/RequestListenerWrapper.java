/*
 * Forwards each request and producer callback to a listener that the subclass supplies through
 * getRequestListener(), fetched on the first callback rather than at construction. Every callback
 * first calls ensureListener, which fetches the listener once under double-checked locking and
 * reports whether one exists. If the subclass returns null, callbacks are dropped and
 * requiresExtraMap answers false.
 */
package com.facebook.imagepipeline.wrappers;

import androidx.annotation.Nullable;

import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Map;

import javax.annotation.concurrent.ThreadSafe;

/**
 * A RequestListener which lazily obtains the real implementation when the first callback is hit.
 */
@ThreadSafe
public abstract class RequestListenerWrapper implements RequestListener {

  /**
   * Get the RequestListener object implementation. When an implementation is not available, return
   * null.
   */
  protected abstract RequestListener getRequestListener();

  /**
   * Written only inside the synchronized block and before initialized turns true; once initialized
   * is set, a null here stays null, because getRequestListener is not called again.
   */
  @Nullable private RequestListener listener;

  /**
   * volatile so that a thread reading true also sees the listener value written before it; without
   * that, a thread could pass the check and still read a stale null listener.
   */
  private volatile boolean initialized = false;

  /** Whether the RequestListener was initialized and available */
  private boolean ensureListener() {
    // The outer check avoids taking the lock once setup is done. The inner check stops two threads
    // that both saw false from each calling getRequestListener.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          listener = getRequestListener();
          // Set only after the listener is stored. If getRequestListener throws, the flag stays
          // false and the next callback tries again.
          initialized = true;
        }
      }
    }
    return listener != null;
  }

  @Override
  public final boolean requiresExtraMap(String requestId) {
    // With no listener this short-circuits to false without calling anything.
    return ensureListener() && listener.requiresExtraMap(requestId);
  }

  @Override
  public final void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
    // Each forwarding method below follows this pattern: the callback is silently skipped when no
    // listener is available.
    if (ensureListener()) {
      listener.onRequestSuccess(request, requestId, isPrefetch);
    }
  }

  @Override
  public final void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
    if (ensureListener()) {
      listener.onRequestStart(request, callerContext, requestId, isPrefetch);
    }
  }

  @Override
  public final void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
    if (ensureListener()) {
      listener.onRequestFailure(request, requestId, throwable, isPrefetch);
    }
  }

  @Override
  public final void a(String requestId, String producerName, @Nullable Map<String, String> extraMap) {
    if (ensureListener()) {
      listener.a(requestId, producerName, extraMap);
    }
  }

  @Override
  public final void onProducerFinishWithFailure(String requestId, String producerName, Throwable t, @Nullable Map<String, String> extraMap) {
    if (ensureListener()) {
      listener.onProducerFinishWithFailure(requestId, producerName, t, extraMap);
    }
  }

  @Override
  public final void b(String requestId, String producerName, @Nullable Map<String, String> extraMap) {
    if (ensureListener()) {
      listener.b(requestId, producerName, extraMap);
    }
  }

  @Override
  public final void onProducerStart(String requestId, String producerName) {
    if (ensureListener()) {
      listener.onProducerStart(requestId, producerName);
    }
  }

  @Override
  public final void onProducerEvent(String requestId, String producerName, String producerEventName) {
    if (ensureListener()) {
      listener.onProducerEvent(requestId, producerName, producerEventName);
    }
  }

  @Override
  public final void onUltimateProducerReached(String requestId, String producerName, boolean success) {
    if (ensureListener()) {
      listener.onUltimateProducerReached(requestId, producerName, success);
    }
  }

  @Override
  public final void onRequestCancellation(String requestId) {
    if (ensureListener()) {
      listener.onRequestCancellation(requestId);
    }
  }
}
