package com.facebook.graphql.executor;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.appstate.criticalpath.common.CriticalPathTask;
import com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathTasksQueue;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.fury.runtimetracing.analytics.interfaces.IRuntimeTracingInjectedLogger;
import com.facebook.common.time.Clock;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters;
import com.facebook.graphql.executor.request.BaseGraphQLRequest;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.graphql.protocol.parsing.GraphQLProtocolParseHelper;
import com.facebook.graphql.query.interfaces.IGraphQLQueryExecutor;
import com.facebook.graphql.query.interfaces.IGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.interfaces.TigonErrorWithSummaryException;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.query.GraphQLQueryFactory;
import com.facebook.http.protocol.ApiResponseChecker;
import com.facebook.offlinemode.common.OfflineQueryBehavior;
import com.facebook.offlinemode.db.PendingGraphQlMutationRequest;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.tigon.TigonErrorException;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Runs one request on the graph service: default parameters for queries, the viewer check for
 * mutations, error 190 when no service serves the request, then the query on the service, whose
 * answer completes the returned future. Where subclasses name one dependency differently, both
 * names are declared and each defaults to the other, so the one a subclass overrides is used.
 */
public abstract class BaseGraphServiceQueryExecutor implements IGraphQLQueryExecutor {

  public <T> GraphQLQueryFuture<GraphQLResult<T>> execute(BaseGraphQLRequest<T> request) {
    return new GraphQLQueryFuture<>(query(request, null), request);
  }

  @Override
  public <T> void execute(
      IGraphQLRequest<T> request, FutureCallback<IGraphQLResult<T>> callback) {
    execute(request, callback, MoreExecutors.directExecutor());
  }

  @Override
  public <T> void execute(
      IGraphQLRequest<T> request, FutureCallback<IGraphQLResult<T>> callback, Executor executor) {
    Futures.addCallback(query(request, executor), callback, executor);
  }

  /** A null executor delivers the answer on the thread the service answers on. */
  public <T> ListenableFuture<GraphQLResult<T>> query(
      IGraphQLRequest<T> request, @Nullable Executor executor) {
    if (request instanceof MutationRequest) {
      applyViewerContext((MutationRequest) request);
    } else {
      getDefaultParameters().applyRuntimeDefaultParameters(request.getQueryString());
    }
    if (isServiceUnsupported(request)) {
      GraphQLError.Builder builder = new GraphQLError.Builder();
      builder.code = 190;
      builder.description = "User-scope request is initiated when user is not logged in";
      return Futures.immediateFailedFuture(
          GraphQLProtocolParseHelper.toApiException(builder.build()));
    }
    GraphQLService service = getServiceFor(request);
    GraphQLService.ConfigHints configHints = getConfigHelper().getConfigHints(request, false);
    GraphQLQuery graphQLQuery = getQueryFactory().createQuery(request.getQueryString(), configHints);
    SettableFuture<GraphQLResult<T>> resultFuture = SettableFuture.create();
    service.handleQuery(
        graphQLQuery,
        new Callbacks<>(
            request.getQueryString(),
            resultFuture,
            request.isMutation(),
            getClock(),
            getApiResponseChecker(),
            graphQLQuery.isLiveQuery()),
        executor == null ? MoreExecutors.directExecutor() : executor);
    return resultFuture;
  }

  /** Sends a pending mutation on the service; DEFAULT, the one behaviour there is, sends it at once. */
  @SuppressWarnings("unchecked")
  public <T> ListenableFuture<GraphQLResult<T>> mutate(
      PendingGraphQlMutationRequest pendingRequest, OfflineQueryBehavior offlineBehavior) {
    return query((MutationRequest<T>) pendingRequest.request, null);
  }

  abstract GraphQLQueryFactory getQueryFactory();

  abstract GraphQLDefaultParameters getDefaultParameters();

  abstract Clock getClock();

  abstract GraphServiceConfigHelper getConfigHelper();

  abstract DefaultCriticalPathTasksQueue getCriticalPathTasksQueue();

  abstract ApiResponseChecker getApiResponseChecker();

  abstract FbErrorReporter getErrorReporter();

  abstract ViewerContextManager getViewerContextManager();

  abstract LightweightQuickPerformanceLogger getPerformanceLogger();

  abstract GraphQLQueryScheduler getQueryScheduler();

  abstract MutationRunner getMutationRunner();

  abstract OfflineMutationsManager getOfflineMutationsManager();

  abstract ListeningExecutorService getExecutorService();

  abstract IGraphQLQueryExecutor getQueryExecutor();

  void applyViewerContext(MutationRequest request) {
    checkMutationViewerContext(request);
  }

  void checkMutationViewerContext(MutationRequest request) {
    applyViewerContext(request);
  }

  /** True when no service can run the request, which then fails with error 190. */
  boolean isServiceUnsupported(IGraphQLRequest request) {
    return supportsRequest(request);
  }

  boolean supportsRequest(IGraphQLRequest request) {
    return isServiceUnsupported(request);
  }

  GraphQLService getServiceFor(IGraphQLRequest request) {
    return getService(request);
  }

  GraphQLService getService(IGraphQLRequest request) {
    return getServiceFor(request);
  }

  CriticalPathTask.CriticalPathTaskBuilder createCriticalPathTaskBuilder() {
    return getCriticalPathTaskBuilder();
  }

  CriticalPathTask.CriticalPathTaskBuilder getCriticalPathTaskBuilder() {
    return createCriticalPathTaskBuilder();
  }

  @Nullable
  FbUserSession getCurrentUserSession() {
    return getUserSession();
  }

  @Nullable
  public FbUserSession getUserSession() {
    return getCurrentUserSession();
  }

  IRuntimeTracingInjectedLogger getTracingLogger() {
    return getRuntimeTracingLogger();
  }

  IRuntimeTracingInjectedLogger getRuntimeTracingLogger() {
    return getTracingLogger();
  }

  PandoMigrationHelper getPandoMigrationHelper() {
    return getMigrationHelper();
  }

  PandoMigrationHelper getMigrationHelper() {
    return getPandoMigrationHelper();
  }

  /**
   * Completes the future with the first answer: the tree as the model, or the error with the
   * service's summary.
   */
  static class Callbacks<T> implements GraphQLService.DataCallbacks {
    final IGraphQLQueryString<T> queryString;
    final SettableFuture<GraphQLResult<T>> resultFuture;
    final boolean isMutation;
    final Clock clock;
    final ApiResponseChecker responseChecker;
    final boolean isLiveQuery;

    Callbacks(
        IGraphQLQueryString<T> queryString,
        SettableFuture<GraphQLResult<T>> resultFuture,
        boolean isMutation,
        Clock clock,
        ApiResponseChecker responseChecker,
        boolean isLiveQuery) {
      this.queryString = queryString;
      this.resultFuture = resultFuture;
      this.isMutation = isMutation;
      this.clock = clock;
      this.responseChecker = responseChecker;
      this.isLiveQuery = isLiveQuery;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onUpdate(Tree results, @Nullable Summary summary) {
      resultFuture.set(
          new GraphQLResult<>(
              (T) results, summary, GraphServiceConfigHelper.getDataSource(summary), clock.now()));
    }

    @Override
    public void onError(TigonErrorException e, @Nullable Summary summary) {
      resultFuture.setException(new TigonErrorWithSummaryException(e, summary));
    }
  }
}
