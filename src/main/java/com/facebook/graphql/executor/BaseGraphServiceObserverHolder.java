/*
 * Subscribes GraphQL requests, sending each one either to a Pando observer holder or to
 * GraphService, with callbacks that can be parked while paused. Each execute call generates a new
 * random id. The token for that subscription is stored under the id, and storing a token under an
 * existing id cancels the old one. On the GraphService path the service gets only a weak wrapper
 * around the callbacks, while the stored token keeps them strongly reachable. Every callback
 * checks paused and either delivers now or records its state for resume. Subclasses supply all
 * collaborators through the abstract getters.
 */
package com.facebook.graphql.executor;

import android.annotation.SuppressLint;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.fury.reliability.sapienz.SapienzStacktraceFlowCollector;
import com.facebook.common.fury.runtimetracing.analytics.interfaces.IRuntimeTracingInjectedLogger;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.common.time.Clock;
import com.facebook.debug.log.BLog;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters;
import com.facebook.graphql.executor.pando.FBPandoGraphQLObserverHolder;
import com.facebook.graphql.protocol.parsing.GraphQLProtocolParseHelper;
import com.facebook.graphql.query.interfaces.IGraphQLQueryExecutor;
import com.facebook.graphql.query.interfaces.IGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.graphql.query.interfaces.IGraphQLToken;
import com.facebook.graphservice.TypedDataCallbacks;
import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.graphservice.interfaces.GraphQLServiceProvider;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.query.GraphQLQueryFactory;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.tigon.TigonErrorException;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Runs requests through Pando when the migration helper converts them, otherwise through
 * GraphService. Each subscription is tracked by an id. While paused, the latest result or error
 * per id goes to observerStates instead of the callback, and resume delivers it.
 */
public abstract class BaseGraphServiceObserverHolder implements IGraphQLQueryExecutor {

  /**
   * Maps each subscription id to its live token. Every access locks this map, because putToken and
   * finalize may run on different threads.
   */
  @GuardedBy("mQueryTokens")
  private final Map<String, IGraphQLToken> queryTokens = new HashMap<>();

  /**
   * Holds at most one parked state per id. A later update or error that arrives while paused
   * replaces the earlier one. A ConcurrentHashMap is used because callbacks write to it from their
   * own threads while resume removes entries.
   */
  private final Map<String, ObserverState> observerStates = new ConcurrentHashMap<>();
  /**
   * Volatile, so callback threads see a change to the flag without taking a lock.
   */
  volatile boolean paused;

  /**
   * The direct executor runs the callback on whichever thread delivers the result.
   */
  @Override
  public final <T> void execute(
      IGraphQLRequest<T> query, @SuppressLint("FutureCallbackAsParameter") FutureCallback<IGraphQLResult<T>> callback) {
    execute(query, callback, MoreExecutors.directExecutor());
  }

  @Override
  public final <T> void execute(
      IGraphQLRequest<T> query,
      @SuppressLint("FutureCallbackAsParameter") FutureCallback<IGraphQLResult<T>> callback,
      Executor executor) {
    // A new random id for each call gives every call its own subscription, so separate calls do
    // not cancel each other in putToken.
    fetchAndSubscribeWithId(SafeUUIDGenerator.generate().toString(), query, callback, executor);
  }

  @SuppressLint("FutureCallbackAsParameter")
  private <T> void fetchAndSubscribeWithId(
      String id,
      IGraphQLRequest<T> request,
      FutureCallback<? super GraphQLResult<T>> callback,
      Executor executor) {

    PandoMigrationHelper pandoHelper = getPandoMigrationHelper();
    PandoGraphQLRequest pandoRequest = pandoHelper.toPandoRequest(request);
    // A non-null Pando request selects the Pando path. A null one falls through to GraphService.
    if (pandoRequest != null) {
      FutureCallback<? super GraphQLResult<T>> wrappedCallback =
          PandoGraphQLCallbackUtils.wrapLegacyCallback(request, callback);
      IGraphQLToken token =
          getPandoObserverHolder()
              .fetchAndSubscribe(
                  pandoRequest, new PandoFetchAndSubscribeCallback<>(wrappedCallback, executor, id), executor);
      // The early return stops a second subscription from also being started on GraphService.
      putToken(id, token);
      return;
    }

    FetchAndSubscribeCallback<T> callbacks =
        new FetchAndSubscribeCallback<>(callback, getClock(), id, request.getQueryString(), executor);
    GraphQLService.ConfigHints configHints = getConfigHelper().getConfigHints(request, true);
    fetchAndSubscribeInternal(id, request, callbacks, executor, configHints);
  }

  private void fetchAndSubscribeInternal(
      String id,
      IGraphQLRequest request,
      TypedDataCallbacks callbacks,
      Executor executor,
      GraphQLService.ConfigHints configHints) {
    if (SapienzStacktraceFlowCollector.instance != null) {
      SapienzStacktraceFlowCollector.instance.collect(request.getTraceInfo());
    }
    // Runtime default parameters are applied before the service check, so they are applied even
    // when the request then fails as not logged in.
    getDefaultParameters().applyRuntimeDefaultParameters(request.getQueryString());

    // Without a service, the error is delivered at once through the callbacks and no token is
    // stored, so there is nothing to cancel later.
    if (!getServiceProvider().hasService(request)) {
      notifyUserNotLoggedIn(callbacks);
      return;
    }
    GraphServicePrivacyContextLogger.logQuery(
        request,
        "GraphServiceObserverHolder",
        "fetchAndSubscribeInternal",
        getTracingLogger(),
        getPerformanceLogger());
    // If hasService returned true but getService still returns null, checkNotNull throws instead
    // of continuing.
    GraphQLService service = Preconditions.checkNotNull(getServiceProvider().getService(request));
    // The section is opened before the try block and closed in finally, so a throw from
    // createQuery or fetchAndSubscribe still leaves the tracer balanced.
    Tracer.beginSection("GS.fetchAndSubscribeInternal(%s)", request.getQueryString().getOperationName());
    try {
      GraphQLQuery query = getQueryFactory().createQuery(request.getQueryString(), configHints);
      GraphQLService.Token token =
          service.fetchAndSubscribe(query, new WeakDataCallbacks(callbacks), executor);
      putToken(id, new WrappedToken(token, callbacks));
    } finally {
      Tracer.endSection(false);
    }
  }

  private void notifyUserNotLoggedIn(TypedDataCallbacks callbacks) {
    final GraphQLError.Builder builder = new GraphQLError.Builder();
    // Error code reported for a request made while no user is logged in
    builder.code = 190;
    builder.description = "User-scope request is initiated when user is not logged in";
    // The caller's error callback runs first, and then the error is reported.
    callbacks.onError(GraphQLProtocolParseHelper.toApiException(builder.build()));
    getErrorReporter().report("GraphServiceObserverHolder", "GraphQL request is initiated while no user logged in");
  }

  /**
   * A token already stored under the same id is cancelled before it is replaced, so one id never
   * keeps two live subscriptions.
   */
  private void putToken(String id, IGraphQLToken token) {
    synchronized (queryTokens) {
      if (queryTokens.containsKey(id)) {
        queryTokens.get(id).cancel();
      }
      queryTokens.put(id, token);
    }
  }

  /** Ends a pause: each stored result or error goes to its callback on its executor. */
  void resume() {
    // The flag is cleared before draining, so callbacks that arrive during the drain are delivered
    // directly instead of being parked behind the loop.
    paused = false;
    for (String key : observerStates.keySet()) {
      // remove, not get, makes sure each parked state is delivered only once. The null check
      // covers an entry that was removed after keySet yielded its key.
      final ObserverState state = observerStates.remove(key);
      if (state != null) {
        state.executor.execute(
            () -> {
              // States built in this class set exactly one of error or result, so checking for an
              // error decides which callback method runs.
              if (state.error != null) {
                state.callback.onFailure(state.error);
              } else {
                state.callback.onSuccess(state.result);
              }
            });
      }
    }
  }

  /**
   * When the holder is finalized, every remaining token is cancelled so subscriptions do not
   * outlive it.
   */
  @Override
  protected void finalize() throws Throwable {
    synchronized (queryTokens) {
      for (IGraphQLToken token : queryTokens.values()) {
        token.cancel();
      }
      queryTokens.clear();
    }
    super.finalize();
  }

  abstract GraphQLServiceProvider getServiceProvider();

  abstract GraphQLQueryFactory getQueryFactory();

  abstract Clock getClock();

  abstract GraphQLDefaultParameters getDefaultParameters();

  abstract GraphServiceConfigHelper getConfigHelper();

  abstract FbErrorReporter getErrorReporter();

  abstract IRuntimeTracingInjectedLogger getTracingLogger();

  abstract LightweightQuickPerformanceLogger getPerformanceLogger();

  abstract PandoMigrationHelper getPandoMigrationHelper();

  abstract FBPandoGraphQLObserverHolder getPandoObserverHolder();

  /**
   * Wraps a GS token but holds a strong reference to the data callbacks until the token is
   * cancelled. Generally, this will keep the callbacks alive for as long as the owner of the
   * returned IGraphQLToken.
   */
  static class WrappedToken implements GraphQLService.Token {

    private final GraphQLService.Token token;
    /**
     * This field is never read. It exists only to keep the callbacks strongly reachable, and
     * DoNotStrip keeps it from being removed.
     */
    @DoNotStrip
    @SuppressLint("NotAccessedPrivateField")
    @Nullable
    private volatile GraphQLService.DataCallbacks mStrongCallbacks;

    WrappedToken(GraphQLService.Token token, GraphQLService.DataCallbacks callbacks) {
      this.token = token;
      mStrongCallbacks = callbacks;
    }

    @Override
    public void cancel() {
      token.cancel();
      // Clearing the reference after cancelling allows the callbacks to be collected. After that,
      // WeakDataCallbacks silently drops any further updates or errors.
      mStrongCallbacks = null;
    }
  }

  /**
   * Forwards updates and errors only while the target callbacks are still reachable. Once they
   * have been collected, calls are ignored.
   */
  static class WeakDataCallbacks implements GraphQLService.DataCallbacks {
    final private WeakReference<GraphQLService.DataCallbacks> callbacksRef;

    public WeakDataCallbacks(GraphQLService.DataCallbacks callbacks) {
      callbacksRef = new WeakReference<>(callbacks);
    }

    @Override
    public void onUpdate(Tree results, @Nullable Summary summary) {
      @Nullable GraphQLService.DataCallbacks callbacks = callbacksRef.get();
      if (callbacks != null) {
        callbacks.onUpdate(results, summary);
      }
    }

    @Override
    public void onError(TigonErrorException e, @Nullable Summary summary) {
      @Nullable GraphQLService.DataCallbacks callbacks = callbacksRef.get();
      if (callbacks != null) {
        callbacks.onError(e, summary);
      }
    }
  }

  /**
   * GraphService-path callback that turns each typed model into a GraphQLResult, then either
   * delivers it or parks it under its subscription key.
   */
  class FetchAndSubscribeCallback<T> extends TypedDataCallbacks<T> {

    private final FutureCallback<? super GraphQLResult<T>> callback;
    private final Clock clock;
    private final String key;
    private final Executor executor;

    public FetchAndSubscribeCallback(
        FutureCallback<? super GraphQLResult<T>> callback,
        Clock clock,
        String key,
        IGraphQLQueryString queryString,
        Executor executor) {
      super(queryString);
      this.callback = callback;
      this.clock = clock;
      this.key = key;
      this.executor = executor;
    }

    @DoNotStrip
    @Override
    public void onModelUpdate(@Nullable T model, @Nullable Summary summary) {
      // The result is stamped with clock.now() at the time the update arrives, and its data source
      // is taken from the summary.
      GraphQLResult<T> graphQLResult =
          new GraphQLResult<>(
              model, summary, GraphServiceConfigHelper.getDataSource(summary), clock.now());
      if (paused) {
        // Parking overwrites any state already stored for this key, so only the newest update
        // survives the pause.
        observerStates.put(key, new ObserverState<>(callback, graphQLResult, null, executor));
      } else {
        callback.onSuccess(graphQLResult);
      }
    }

    @DoNotStrip
    @Override
    public void onError(Throwable error) {
      if (paused) {
        observerStates.put(key, new ObserverState<T>(callback, null, error, executor));
      } else {
        // The error is logged only when it is delivered directly. Errors parked and delivered
        // later by resume are not logged.
        BLog.log("GraphServiceObserverHolder", error.getMessage());
        callback.onFailure(error);
      }
    }
  }

  /**
   * Snapshot of one undelivered outcome, with the callback and executor that resume will use to
   * deliver it.
   */
  static class ObserverState<T> {

    final FutureCallback<? super GraphQLResult<T>> callback;
    @Nullable final GraphQLResult<T> result;
    @Nullable final Throwable error;
    final Executor executor;

    public ObserverState(
        FutureCallback<? super GraphQLResult<T>> callback,
        @Nullable GraphQLResult<T> result,
        @Nullable Throwable error,
        Executor executor) {
      this.callback = callback;
      this.result = result;
      this.error = error;
      this.executor = executor;
    }
  }

  /**
   * Pando-path counterpart of FetchAndSubscribeCallback, with the same rules for pausing and
   * parking but no logging.
   */
  class PandoFetchAndSubscribeCallback<T> implements FutureCallback<IGraphQLResult<T>> {

    private final FutureCallback<? super GraphQLResult<T>> callback;
    private final Executor executor;
    private final String key;

    public PandoFetchAndSubscribeCallback(
        FutureCallback<? super GraphQLResult<T>> callback, Executor executor, String key) {
      this.callback = callback;
      this.executor = executor;
      this.key = key;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(IGraphQLResult<T> graphQLResult) {
      if (paused) {
        observerStates.put(
            key,
            new ObserverState<>(callback, (GraphQLResult<T>) graphQLResult, null, executor));
      } else {
        callback.onSuccess((GraphQLResult<T>) graphQLResult);
      }
    }

    @Override
    public final void onFailure(Throwable error) {
      if (paused) {
        observerStates.put(key, new ObserverState<T>(callback, null, error, executor));
      } else {
        callback.onFailure(error);
      }
    }
  }
}
