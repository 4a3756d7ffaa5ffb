package com.facebook.graphql.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.ultralight.UL;
import com.google.common.util.concurrent.FutureCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE, qualifiers = "xhdpi")
public class LoggedOutGraphServiceQueryExecutorTest {
  private static final FutureCallback<IGraphQLResult<Object>> NO_CALLBACK =
      new FutureCallback<IGraphQLResult<Object>>() {
        @Override
        public void onSuccess(IGraphQLResult<Object> result) {
          fail();
        }

        @Override
        public void onFailure(Throwable t) {
          fail();
        }
      };

  private LoggedOutGraphServiceQueryExecutor executor;

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    executor = ApplicationScope.getInstance(UL.id.LOGGED_OUT_GRAPH_SERVICE_QUERY_EXECUTOR);
  }

  @Test
  public void aQueryGetsItsDefaultsAndRunsUpToTheNativeGraphService() {
    TypedGraphQLQueryString<Object> query =
        new TypedGraphQLQueryString<>(Object.class, 0, 0L, false, true, 0, "Login", "login", 3L, "default");
    try {
      executor.execute(GraphQLRequest.create(query), NO_CALLBACK);
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getCause() instanceof UnsatisfiedLinkError);
    }
    assertEquals(2.0f, query.paramSet.getParamsMap().get("scale"));
  }

  @Test
  public void aMutationThatNeedsAViewerIsRefusedBeforeItIsQueued() {
    TypedGraphQLMutationString<Object> mutation =
        new TypedGraphQLMutationString<>(
            Object.class, 0, 0L, "Like", "like", "mutation Like($client_mutation_id: ID)", 9L);
    try {
      executor.execute(MutationRequest.create(mutation), NO_CALLBACK);
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage().contains("mutationId"));
    }
  }
}
