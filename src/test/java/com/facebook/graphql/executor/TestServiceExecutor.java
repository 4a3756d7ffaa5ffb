package com.facebook.graphql.executor;

import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathTasksQueue;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters;
import com.facebook.graphql.query.interfaces.IGraphQLQueryExecutor;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.query.GraphQLQueryFactory;
import com.facebook.http.protocol.ApiResponseChecker;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** The executor base on a recording graph service, with the clock at 1234 ms; tests set the rest. */
class TestServiceExecutor extends BaseGraphServiceQueryExecutor {
  static final class RecordingService implements GraphQLService {
    GraphQLQuery query;
    DataCallbacks callbacks;

    @Override
    public Token handleQuery(GraphQLQuery query, DataCallbacks callbacks, Executor executor) {
      this.query = query;
      this.callbacks = callbacks;
      return () -> {};
    }

    @Override
    public Token fetchAndSubscribe(GraphQLQuery query, DataCallbacks callbacks, Executor executor) {
      throw new UnsupportedOperationException();
    }
  }

  static final class TreeAnswer implements Tree {
    @Override
    public FieldType getFieldType(String fieldName) {
      return FieldType.NONE;
    }

    @Override
    public <T> T getTree(String fieldName, Class<T> cls, int typeTag) {
      return null;
    }

    @Override
    public <T> ImmutableList<T> getTreeList(String fieldName, Class<T> cls, int typeTag) {
      return ImmutableList.of();
    }
  }

  @Nullable RecordingService service;
  GraphQLDefaultParameters defaults;

  @Override
  boolean isServiceUnsupported(IGraphQLRequest request) {
    return service == null;
  }

  @Override
  GraphQLService getServiceFor(IGraphQLRequest request) {
    return service;
  }

  @Override
  GraphQLQueryFactory getQueryFactory() {
    return new GraphQLQueryFactory();
  }

  @Override
  GraphQLDefaultParameters getDefaultParameters() {
    return defaults;
  }

  @Override
  Clock getClock() {
    return () -> 1234L;
  }

  @Override
  GraphServiceConfigHelper getConfigHelper() {
    return new GraphServiceConfigHelper();
  }

  @Override
  DefaultCriticalPathTasksQueue getCriticalPathTasksQueue() {
    return null;
  }

  @Override
  ApiResponseChecker getApiResponseChecker() {
    return new ApiResponseChecker();
  }

  @Override
  FbErrorReporter getErrorReporter() {
    return null;
  }

  @Override
  ViewerContextManager getViewerContextManager() {
    return null;
  }

  @Override
  LightweightQuickPerformanceLogger getPerformanceLogger() {
    return null;
  }

  @Override
  GraphQLQueryScheduler getQueryScheduler() {
    return null;
  }

  @Override
  MutationRunner getMutationRunner() {
    return null;
  }

  @Override
  OfflineMutationsManager getOfflineMutationsManager() {
    return null;
  }

  @Override
  ListeningExecutorService getExecutorService() {
    return null;
  }

  @Override
  IGraphQLQueryExecutor getQueryExecutor() {
    return this;
  }
}
