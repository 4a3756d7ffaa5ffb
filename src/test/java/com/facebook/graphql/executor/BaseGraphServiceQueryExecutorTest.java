package com.facebook.graphql.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.datafreshness.DataFreshnessResult;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.interfaces.TigonErrorWithSummaryException;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.query.GraphQLQueryFactory;
import com.facebook.http.protocol.GraphQLAuthException;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.facebook.ultralight.UL;

import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE, qualifiers = "xhdpi")
public class BaseGraphServiceQueryExecutorTest {
  private final TestServiceExecutor executor = new TestServiceExecutor();
  private final TypedGraphQLQueryString<Tree> query =
      new TypedGraphQLQueryString<>(Tree.class, 0, 0L, false, true, 0, "Viewer", "viewer", 7L, "default");

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    executor.defaults = ApplicationScope.getInstance(UL.id.GRAPHQL_DEFAULT_PARAMETERS);
  }

  @Test
  public void aQueryRunsOnTheServiceWithItsDefaultsAndHintsAndTheTreeAnswersIt() throws Exception {
    executor.service = new TestServiceExecutor.RecordingService();
    GraphQLQueryFuture<GraphQLResult<Tree>> future =
        executor.execute(GraphQLRequest.create(query).setCacheAgeMs(60_000L).setCacheWrite(false));

    GraphQLQueryFactory.Query sent = (GraphQLQueryFactory.Query) executor.service.query;
    assertSame(query, sent.queryString);
    assertEquals(60L, sent.configHints.cacheTtlSeconds);
    assertFalse(sent.configHints.cacheWrite);
    assertFalse(sent.isLiveQuery());
    assertEquals(2.0f, query.paramSet.getParamsMap().get("scale"));
    assertFalse(future.isDone());

    Tree tree = new TestServiceExecutor.TreeAnswer();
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
    executor.service = new TestServiceExecutor.RecordingService();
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
