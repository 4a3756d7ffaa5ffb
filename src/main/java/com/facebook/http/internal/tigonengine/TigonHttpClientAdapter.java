/*
 * Declares the operations an HTTP client backend exposes: asynchronous request submission with
 * many per-request options, aborting every outstanding request, registering a listener for that
 * abort-all event, and an availability check. Implementations are expected to be usable from
 * multiple threads, as the class annotation marks.
 */
package com.facebook.http.internal.tigonengine;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.common.RequestIdempotency;
import com.facebook.http.interfaces.HttpRequestState;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.protocol.HttpWireCallback;
import com.facebook.infer.annotation.ThreadSafe;
import com.facebook.tigon.iface.TriggeredLoggingConfig;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;

@ThreadSafe
public interface TigonHttpClientAdapter {

  /**
   * Takes no request id, so the call targets every outstanding request at once rather than a
   * single one.
   */
  void abortOutstandingRequests();

  void addAbortAllListener(TigonAbortAllListener listener);

  /**
   * Returns nothing, so whatever comes of the request can reach the caller only through the
   * objects passed in: the response handler, the wire callback, the statistics listeners or the
   * settable future.
   */
  void executeAsync(
      HttpUriRequest httpUriRequest,
      String handlerName,
      @Nullable CallerContext callerContext,
      int connectionTimeoutMs,
      ResponseHandler rawResponseHandler,
      RequestPriority requestPriority,
      int maxRetries,
      boolean truncateResponseOnFailure,
      boolean shouldCompressRequest,
      @Nullable HttpWireCallback wireCallback,
      @RequestIdempotency int idempotency,
      HttpRequestState requestState,
      @Nullable String friendlyName,
      String flowName,
      long requestDeadlineTimestamp,
      @Nullable Map<String, String> extraHeaders,
      @Nullable Map<String, String> extraParams,
      long extensionAllowance,
      @Nullable String idempotencyKeyHeader,
      int numRetryAttemptsOverall,
      int remainingFlowTimeoutMs,
      int perAttemptTimeoutMs,
      @Nullable TriggeredLoggingConfig triggeredLoggingConfig,
      @Nullable List<HttpFlowStatistics> listeners,
      SettableFuture executionStartedFuture);

  boolean isAvailable();
}
