/*
 * Holds one HTTP request with its handlers, timing, identity and logging settings, built through
 * the nested Builder. Builder.build fills defaults (redirect handler, uptime timestamp, a fresh
 * request state) and pushes any builder priority or attempt into that state before calling the
 * private constructor. Priority and attempt are not stored here: getPriority and getAttempt read
 * the shared request state, so later changes to it are visible. toBuilder copies a request back
 * into a Builder that keeps the same id and the same state object.
 */
package com.facebook.http.common;

import android.os.SystemClock;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.interfaces.HttpRequestState;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.protocol.FallbackBehavior;
import com.facebook.http.protocol.HttpWireCallback;
import com.facebook.tigon.iface.TriggeredLoggingConfig;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import org.apache.http.client.RedirectHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultRedirectHandler;

/**
 * Request representation used by the HTTP stack.
 */
public class FbHttpRequest<T> {

  /**
   * Private with no getter here; it is carried forward only by toBuilder.
   */
  @Nullable
  private final String originTag;

  /**
   * Request describes what resource is being requested (path, query string, etc)
   * and what method is used.
   */
  public final HttpUriRequest request;

  /**
   * Not final, unlike most fields, so code holding the request can change it after build.
   */
  public boolean trackingEnabled;

  /**
   * Set to indicate if this request may be retried. Default is true.
   */
  public boolean retryEnabled = true;

  /**
   * Set to indicate amount of times the request may be retried. Default is 0.
   */
  public final int retryLimit;

  /**
   * Copied from the Builder, where it defaults to 0.
   */
  public final int connectTimeout;

  /**
   * Copied from the Builder, where it defaults to -1.
   */
  public final int readTimeout;

  public final String tag;
  @Nullable
  public final CallerContext callerContext;
  /**
   * Private and only passed on through toBuilder; Builder defaults it to FALLBACK_NOT_REQUIRED.
   */
  private final FallbackBehavior fallbackBehavior;
  final ResponseHandler<? extends T> responseHandler;
  /**
   * Builder defaults this to 1.
   */
  public final int idempotency;
  /**
   * Instance of state that is internal to the http service and may be
   * mutated or used to share information between entities in the stack.
   *
   *  Is shallow immutable (never changes object pointed to by requestState) but not
   *  necessarily deep immutable (the object pointed to may have state that changes)
   */
  final HttpRequestState requestState;

  @Nullable final String requestGroup;

  /**
   * Comes from the Builder's static counter, or is reused by toBuilder, so a copy prints the same
   * id in toString.
   */
  final int requestId;

  /**
   * SystemClock.uptimeMillis at build time unless the Builder was given a non-zero value.
   */
  public final long requestTime;

  /**
   * Never null after build, which substitutes a DefaultRedirectHandler.
   */
  private final RedirectHandler redirectHandler;
  /**
   * Absent when the Builder never received a list, because build wraps it with
   * Optional.fromNullable.
   */
  final Optional<List<HttpFlowStatistics>> flowStatistics;
  @Nullable final HttpWireCallback wireCallback;

  /**
   * Stored as given; 0 when the Builder never set it.
   */
  public final long deadline;

  // Category of the request.
  public final RequestCategory category;

  /**
   * Null when no header was added; otherwise it is the same HashMap the Builder filled, so later
   * addHeader calls on that Builder also show up here.
   */
  @Nullable
  public final Map<String, String> headers;

  @Nullable
  public final Map<String, String> extras;

  @Nullable
  public final String sessionName;

  /**
   * The triggered logging configuration for this request.
   */
  @Nullable
  public final TriggeredLoggingConfig loggingConfig;

  /**
   * The checks below throw NullPointerException, so a Builder missing request, tag, fallback
   * behavior, response handler or flow statistics fails at build(); the other reference fields may
   * stay null.
   */
  private FbHttpRequest(
      HttpUriRequest request,
      String tag,
      @Nullable CallerContext callerContext,
      @Nullable String originTag,
      FallbackBehavior fallbackBehavior,
      ResponseHandler<? extends T> responseHandler,
      RedirectHandler redirectHandler,
      HttpRequestState requestState,
      @RequestIdempotency int idempotency,
      @Nullable String requestGroup,
      int requestId,
      long requestTime,
      Optional<List<HttpFlowStatistics>> flowStatistics,
      @Nullable HttpWireCallback wireCallback,
      long deadline,
      @Nullable Map<String, String> headers,
      @Nullable Map<String, String> extras,
      @Nullable String sessionName,
      RequestCategory category,
      @Nullable TriggeredLoggingConfig loggingConfig,
      boolean trackingEnabled,
      boolean retryEnabled,
      int retryLimit,
      int connectTimeout,
      int readTimeout) {
    this.request = Preconditions.checkNotNull(request);
    this.tag = Preconditions.checkNotNull(tag);
    this.fallbackBehavior = Preconditions.checkNotNull(fallbackBehavior);
    this.callerContext = callerContext;
    this.responseHandler = Preconditions.checkNotNull(responseHandler);
    this.originTag = originTag;
    this.redirectHandler = redirectHandler;
    this.requestState = Preconditions.checkNotNull(requestState);
    this.idempotency = Preconditions.checkNotNull(idempotency);
    this.requestGroup = requestGroup;
    this.requestId = requestId;
    this.requestTime = requestTime;
    this.flowStatistics = Preconditions.checkNotNull(flowStatistics);
    this.wireCallback = wireCallback;
    this.deadline = deadline;
    this.headers = headers;
    this.extras = extras;
    this.sessionName = sessionName;
    this.category = category;
    this.loggingConfig = loggingConfig;
    this.trackingEnabled = trackingEnabled;
    this.retryEnabled = retryEnabled;
    this.retryLimit = retryLimit;
    this.connectTimeout = connectTimeout;
    this.readTimeout = readTimeout;
  }

  /**
   * Delegates so that a priority set on the shared state after build, including through a
   * toBuilder copy, is seen here.
   */
  public final RequestPriority getPriority() {
    return requestState.getPriority();
  }

  public final int getAttempt() {
    return requestState.getAttempt();
  }

  /**
   * Example: id 42, priority CAN_WAIT, tag "feed" gives "42 [C] [<stage>] feed__<caller>", with
   * stage from the request state and caller from FbHttpUtils.
   */
  @Override
  public String toString() {
    RequestPriority requestPriority = getPriority();
    String priority;
    switch (requestPriority) {
      case UNUSED_REQUEST_PRIORITY:
        priority = "?";
        break;
      default:
        priority = requestPriority.name().substring(0, 1);
        break;
    }

    return requestId + " [" + priority + "] [" + requestState.getStage() + "] " + tag + "__" +
        FbHttpUtils.getCallerName(this);
  }

  /**
   * Creates a FbHttpRequest.Builder object.
   * @return {@link FbHttpRequest.Builder} instance.
   */
  public static <T> Builder<T> builder() {
    // The public constructor takes the next id from the shared counter.
    return new Builder<T>();
  }

  /**
   * Creates a FbHttpRequest.Builder object with values prior initialized from an existing
   * FbHttpRequest.
   * @return {@link FbHttpRequest.Builder} instance.
   */
  public static <T> Builder<T> toBuilder(FbHttpRequest<T> request) {
    // The private constructor keeps the original id and does not advance the counter.
    Builder builder = new Builder<T>(request.requestId);
    builder.callerContext = request.callerContext;
    // The state object is shared, not copied, so priority or attempt set on either request affects
    // both, including what a later build() of this builder writes into it.
    builder.requestState = request.requestState;
    builder.originTag = request.originTag;
    builder.fallbackBehavior = request.fallbackBehavior;
    builder.tag = request.tag;
    builder.request = request.request;
    builder.idempotency = request.idempotency;
    builder.requestGroup = request.requestGroup;
    builder.redirectHandler = request.redirectHandler;
    builder.responseHandler = request.responseHandler;
    builder.requestTime = request.requestTime;
    builder.wireCallback = request.wireCallback;
    builder.deadline = request.deadline;
    builder.sessionName = request.sessionName;
    builder.extras = request.extras;
    builder.loggingConfig = request.loggingConfig;
    // trackingEnabled and retryEnabled are not carried over; the new builder starts with their
    // defaults.
    builder.category = request.category;
    builder.retryLimit = request.retryLimit;
    builder.connectTimeout = request.connectTimeout;
    builder.readTimeout = request.readTimeout;

    // Headers are re-added one by one, so the copy gets its own map and header changes on it do
    // not reach the original.
    Map<String, String> headers = request.headers;
    if (headers != null) {
      for (Map.Entry<String, String> header : headers.entrySet()) {
        builder.addHeader(header.getKey(), header.getValue());
      }
    }

    // The statistics list object itself is passed on, so both requests refer to the same list.
    if (request.flowStatistics.isPresent()) {
      builder.setFlowStatistics(request.flowStatistics.get());
    }
    return builder;
  }

  /**
   * Builder which helps create FbHttpRequests.
   */
  public static class Builder<T> {

    /**
     * Static, so ids are unique across all builders in the class loader; incrementAndGet makes the
     * first id 1.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(0);

    public HttpUriRequest request;
    public String tag;
    public CallerContext callerContext;
    public FallbackBehavior fallbackBehavior = FallbackBehavior.FALLBACK_NOT_REQUIRED;
    public ResponseHandler<? extends T> responseHandler;
    public String originTag;
    public RedirectHandler redirectHandler;
    HttpRequestState requestState;
    /**
     * Null leaves the request state's priority untouched at build time.
     */
    public RequestPriority priority;

    @RequestIdempotency
    public int idempotency = 1;

    /** -1 leaves the attempt of the request state unchanged. */
    private int attempt = -1;

    String requestGroup;
    public RequestCategory category = RequestCategory.OTHER;

    @Nullable public String sessionName;

    private boolean trackingEnabled;

    private boolean retryEnabled = true;
    int retryLimit = 0;
    int connectTimeout = 0;
    /**
     * Passed through unchanged to the request's readTimeout.
     */
    int readTimeout = -1;

    private int requestId;

    /**
     * 0 means build stamps the current uptime.
     */
    long requestTime;
    private List<HttpFlowStatistics> flowStatistics;
    public HttpWireCallback wireCallback;
    public long deadline;

    private Map<String, String> headers;

    public Map<String, String> extras;

    @Nullable
    public TriggeredLoggingConfig loggingConfig;

    /**
     * Used only by toBuilder to keep an existing id.
     */
    private Builder(int requestId) {
      this.requestId = requestId;
    }

    public Builder() {
      this.requestId = idCounter.incrementAndGet();
    }

    public final Builder<T> setRequest(HttpUriRequest request) {
      this.request = request;
      return this;
    }

    public final Builder<T> setTag(String tag) {
      this.tag = tag;
      return this;
    }

    public final Builder<T> setResponseHandler(ResponseHandler<? extends T> responseHandler) {
      this.responseHandler = responseHandler;
      return this;
    }

    public final Builder<T> setReadTimeout(int readTimeout) {
      this.readTimeout = readTimeout;
      return this;
    }

    public final Builder<T> setPriority(RequestPriority priority) {
      this.priority = priority;
      return this;
    }

    /**
     * Rejects null, so flowStatistics is only ever null when this was never called.
     */
    public final Builder setFlowStatistics(List<HttpFlowStatistics> flowStatistics) {
      this.flowStatistics = Preconditions.checkNotNull(flowStatistics);
      return this;
    }

    /**
     * The map is created on first use; adding the same name twice keeps only the last value.
     */
    public final Builder<T> addHeader(String name, String value) {
      if (headers == null) {
        headers = new HashMap<String, String>();
      }
      headers.put(name, value);
      return this;
    }

    /**
     * build writes requestTime and requestState back into the builder, so building twice from one
     * builder gives requests that share a timestamp and a state object. The state must exist
     * before priority and attempt are applied to it.
     */
    public final FbHttpRequest<T> build() {
      // Redirects are by default allowed.
      RedirectHandler handler = redirectHandler == null ? new DefaultRedirectHandler() : redirectHandler;

      // 0 means no time was supplied, e.g. on a fresh Builder.
      if (requestTime == 0) {
        requestTime = SystemClock.uptimeMillis();
      }

      if (requestState == null) {
        requestState = new HttpRequestStateImpl();
      }

      // Overwrites whatever priority a shared state already had.
      if (priority != null) {
        requestState.setPriority(priority);
      }

      // -1 keeps the state's current attempt.
      if (attempt != -1) {
        requestState.setAttempt(attempt);
      }

      FbHttpRequest<T> result = new FbHttpRequest<T>(
          request,
          tag,
          callerContext,
          originTag,
          fallbackBehavior,
          responseHandler,
          handler,
          requestState,
          idempotency,
          requestGroup,
          requestId,
          requestTime,
          Optional.fromNullable(flowStatistics),
          wireCallback,
          deadline,
          headers,
          extras,
          sessionName,
          category,
          loggingConfig,
          trackingEnabled,
          retryEnabled,
          retryLimit,
          connectTimeout,
          readTimeout);

      return result;
    }
  }
}
