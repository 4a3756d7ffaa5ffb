package com.facebook.graphql.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathTasksQueue;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.graphql.query.interfaces.IGraphQLQueryExecutor;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.graphservice.query.GraphQLQueryFactory;
import com.facebook.http.protocol.ApiResponseChecker;
import com.facebook.inject.FbInjector;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE, qualifiers = "xhdpi")
public class GraphServicesInjectionUtilTest {
  private static final class MutationService implements GraphQLService {
    GraphQLQuery query;

    @Override
    public Token handleQuery(GraphQLQuery query, DataCallbacks callbacks, Executor executor) {
      this.query = query;
      return () -> {};
    }

    @Override
    public Token fetchAndSubscribe(GraphQLQuery query, DataCallbacks callbacks, Executor executor) {
      throw new UnsupportedOperationException();
    }
  }

  private static final class ServiceExecutor extends BaseGraphServiceQueryExecutor {
    final MutationService service = new MutationService();
    MutationRequest<?> viewerChecked;

    @Override
    void applyViewerContext(MutationRequest request) {
      viewerChecked = request;
    }

    @Override
    boolean isServiceUnsupported(IGraphQLRequest request) {
      return false;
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
      throw new AssertionError("mutations take no query defaults");
    }

    @Override
    Clock getClock() {
      return () -> 0L;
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

  @Before
  public void setUp() {
    FbInjector.a(RuntimeEnvironment.getApplication());
  }

  @Test
  public void theApplicationExecutorComesFromTheInjectorForAMissingContext() {
    BaseGraphServiceQueryExecutor executor =
        GraphServicesInjectionUtil.getGraphServiceQueryExecutor(null);

    assertTrue(executor instanceof GraphServiceQueryExecutor);
    assertTrue(GraphServicesInjectionUtil.resolveContext(null) instanceof Application);
  }

  @Test
  public void aDirectMutationIsSentOnTheServiceExecutorAfterItsViewerCheck() {
    ServiceExecutor serviceExecutor = new ServiceExecutor();
    BaseGraphQLQueryExecutor executor =
        new BaseGraphQLQueryExecutor() {
          @Override
          public BaseGraphServiceQueryExecutor getServiceExecutor() {
            return serviceExecutor;
          }
        };
    TypedGraphQLMutationString<Object> mutation =
        new TypedGraphQLMutationString<>(Object.class, 0, 0L, "Like", "like", "mutation Like", 9L);
    MutationRequest<Object> request = MutationRequest.create(mutation);

    ListenableFuture<GraphQLResult<Object>> future = executor.executeMutation(request);

    assertSame(request, serviceExecutor.viewerChecked);
    GraphQLQueryFactory.Query sent = (GraphQLQueryFactory.Query) serviceExecutor.service.query;
    assertSame(mutation, sent.queryString);
    assertTrue(sent.configHints.isMutation);
    assertEquals(false, future.isDone());
  }
}
