package com.facebook.graphql.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.graphservice.query.GraphQLQueryFactory;
import com.facebook.inject.FbInjector;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE, qualifiers = "xhdpi")
public class GraphServicesInjectionUtilTest {
  private static final class ServiceExecutor extends TestServiceExecutor {
    MutationRequest<?> viewerChecked;

    ServiceExecutor() {
      service = new RecordingService();
    }

    @Override
    void applyViewerContext(MutationRequest request) {
      viewerChecked = request;
    }

    @Override
    GraphQLDefaultParameters getDefaultParameters() {
      throw new AssertionError("mutations take no query defaults");
    }
  }

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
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
