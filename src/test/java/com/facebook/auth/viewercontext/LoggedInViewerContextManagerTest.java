package com.facebook.auth.viewercontext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.graphql.executor.BaseGraphServiceQueryExecutor;
import com.facebook.graphql.executor.GraphServicesInjectionUtil;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.graphql.query.TypedGraphQLMutationString;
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
public class LoggedInViewerContextManagerTest {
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
  private final TypedGraphQLMutationString<Object> mutation =
      new TypedGraphQLMutationString<>(
          Object.class, 0, 0L, "Like", "like", "mutation Like($client_mutation_id: ID)", 9L);

  private Application application;
  private ViewerContextManager manager;

  @Before
  public void setUp() {
    application = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(application);
    manager = ApplicationScope.getInstance(UL.id.viewerContextManager);
  }

  @Test
  public void aMutationThroughTheGraphServiceActsForTheLoggedInAccount() {
    FBLoginAuthHelper.setCredentials(application, "100", "tok");
    BaseGraphServiceQueryExecutor executor =
        GraphServicesInjectionUtil.getGraphServiceQueryExecutor(application);
    MutationRequest<Object> request = MutationRequest.create(mutation);
    try {
      executor.execute(request, callback);
      fail();
    } catch (UnsatisfiedLinkError e) {
      assertEquals("100", request.viewerContext.userId);
      assertEquals("tok", request.viewerContext.getAuthToken());
    }
  }

  @Test
  public void afterLogoutAMutationCarriesNoViewerAndFailsWithTheAuthError190() {
    FBLoginAuthHelper.setCredentials(application, "100", "tok");
    FBLoginAuthHelper.clearCredentials(application);
    MutationRequest<Object> request = MutationRequest.create(mutation);
    GraphServicesInjectionUtil.getGraphServiceQueryExecutor(application).execute(request, callback);

    assertNull(request.viewerContext);
    assertEquals(190, ((GraphQLAuthException) errors.get(0)).error.code);
  }

  @Test
  public void aPushedContextWinsUntilItsHandleClosesAndAnOuterHandleMayNotCloseFirst() {
    FBLoginAuthHelper.setCredentials(application, "100", "tok");
    ViewerContext.ViewerContextBuilder builder = new ViewerContext.ViewerContextBuilder();
    builder.userId = "200";
    ViewerContext page = builder.build();
    PushedViewerContext outer = manager.pushViewerContext(page);
    PushedViewerContext inner = manager.pushViewerContext(manager.getLoggedInViewerContext());
    try {
      outer.close();
      fail();
    } catch (IllegalStateException expected) {
    }
    inner.close();
    assertSame(page, manager.getViewerContext());
    outer.close();
    assertEquals("100", manager.getViewerContext().userId);
  }

  @Test
  public void withNobodyLoggedInThereIsNoContextAndTheStrictGetterThrows() {
    FBLoginAuthHelper.clearCredentials(application);
    assertNull(manager.getNullableViewerContext());
    assertSame(ViewerContext.EMPTY_VIEWER_CONTEXT, manager.getLoggedInViewerContext());
    try {
      manager.getViewerContextOrThrow();
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage().contains("logged in"));
    }
  }
}
