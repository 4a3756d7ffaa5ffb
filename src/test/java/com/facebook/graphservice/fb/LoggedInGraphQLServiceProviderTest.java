package com.facebook.graphservice.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.graphql.executor.BaseGraphServiceQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphServiceObserverHolder;
import com.facebook.graphql.executor.GraphServicesInjectionUtil;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.http.protocol.GraphQLAuthException;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE, qualifiers = "xhdpi")
public class LoggedInGraphQLServiceProviderTest {
  private final List<Throwable> errors = new ArrayList<>();
  private final FutureCallback<IGraphQLResult<Object>> callback =
      new FutureCallback<IGraphQLResult<Object>>() {
        @Override
        public void onSuccess(IGraphQLResult<Object> result) {
          fail();
        }

        @Override
        public void onFailure(Throwable t) {
          errors.add(t);
        }
      };
  private final TypedGraphQLQueryString<Object> query =
      new TypedGraphQLQueryString<>(Object.class, 0, 0L, false, true, 0, "Viewer", "viewer", 7L, "default");

  private Application application;
  private BaseGraphServiceQueryExecutor executor;

  @Before
  public void setUp() {
    application = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(application);
    executor = GraphServicesInjectionUtil.getGraphServiceQueryExecutor(application);
  }

  @Test
  public void aLoggedInQueryRunsUpToTheNativeGraphService() {
    FBLoginAuthHelper.setCredentials(application, "100", "tok");
    try {
      executor.execute(GraphQLRequest.create(query), callback);
      fail();
    } catch (UnsatisfiedLinkError e) {
      assertTrue(errors.isEmpty());
    }
  }

  @Test
  public void aLoggedInSubscriptionRunsUpToTheNativeGraphService() {
    FBLoginAuthHelper.setCredentials(application, "100", "tok");
    GraphServiceObserverHolder holder = ApplicationScope.getInstance(UL.id.aZ);
    try {
      holder.observe(GraphQLRequest.create(query), callback);
      fail();
    } catch (UnsatisfiedLinkError e) {
      assertTrue(errors.isEmpty());
    }
  }

  @Test
  public void withoutALoggedInAccountTheQueryFailsWithTheAuthError190() {
    FBLoginAuthHelper.setCredentials(application, "100", null);
    executor.execute(GraphQLRequest.create(query), callback);

    assertEquals(190, ((GraphQLAuthException) errors.get(0)).error.code);
  }
}
