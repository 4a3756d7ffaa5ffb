package com.facebook.graphql.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathTasksQueue;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.datafreshness.DataFreshnessResult;
import com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLQueryExecutor;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.interfaces.TigonErrorWithSummaryException;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.query.GraphQLQueryFactory;
import com.facebook.http.protocol.ApiResponseChecker;
import com.facebook.http.protocol.GraphQLAuthException;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.facebook.ultralight.UL;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE, qualifiers = "xhdpi")
public class BaseGraphServiceQueryExecutorTest {
  private static final class RecordingService implements GraphQLService {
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

  private static final class ServiceExecutor extends BaseGraphServiceQueryExecutor {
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

  private static final class TreeAnswer implements Tree {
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

  private final ServiceExecutor executor = new ServiceExecutor();
  private final TypedGraphQLQueryString<Tree> query =
      new TypedGraphQLQueryString<>(Tree.class, 0, 0L, false, true, 0, "Viewer", "viewer", 7L, "default");

  @Before
  public void setUp() {
    FbInjector.a(RuntimeEnvironment.getApplication());
    executor.defaults = ApplicationScope.getInstance(UL.id.GRAPHQL_DEFAULT_PARAMETERS);
  }

  @Test
  public void aQueryRunsOnTheServiceWithItsDefaultsAndHintsAndTheTreeAnswersIt() throws Exception {
    executor.service = new RecordingService();
    GraphQLQueryFuture<GraphQLResult<Tree>> future =
        executor.execute(GraphQLRequest.create(query).setCacheAgeMs(60_000L).setCacheWrite(false));

    GraphQLQueryFactory.Query sent = (GraphQLQueryFactory.Query) executor.service.query;
    assertSame(query, sent.queryString);
    assertEquals(60L, sent.configHints.cacheTtlSeconds);
    assertFalse(sent.configHints.cacheWrite);
    assertFalse(sent.isLiveQuery());
    assertEquals(2.0f, query.paramSet.getParamsMap().get("scale"));
    assertFalse(future.isDone());

    Tree tree = new TreeAnswer();
    executor.service.callbacks.onUpdate(tree, new Summary() {});
    GraphQLResult<Tree> result = future.get();
    assertSame(tree, result.getResult());
    assertEquals(DataFreshnessResult.FROM_SERVER, result.getDataFreshness());
    assertEquals(1234L, result.clientTimeMs);
  }

  @Test
  public void withoutAServiceTheQueryFailsWithTheAuthError190() throws Exception {
    GraphQLQueryFuture<GraphQLResult<Tree>> future = executor.execute(GraphQLRequest.create(query));
    try {
      future.get();
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof GraphQLAuthException);
      assertEquals(190, ((GraphQLAuthException) e.getCause()).error.code);
    }
  }

  @Test
  public void aTigonErrorFailsTheQueryWithTheServiceSummary() throws Exception {
    executor.service = new RecordingService();
    GraphQLQueryFuture<GraphQLResult<Tree>> future = executor.execute(GraphQLRequest.create(query));
    Summary summary = new Summary() {};
    executor.service.callbacks.onError(
        new TigonErrorException(new TigonError(3, "timeout", 3, "")), summary);
    try {
      future.get();
      fail();
    } catch (ExecutionException e) {
      TigonErrorWithSummaryException error = (TigonErrorWithSummaryException) e.getCause();
      assertSame(summary, error.summary);
      assertEquals("timeout", error.tigonError.errorMessage);
    }
  }
}
