package com.facebook.graphql.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE, qualifiers = "xhdpi")
public class SessionScopedGraphServiceQueryExecutorTest {
  private static ViewerContext viewer(String userId) {
    ViewerContext.ViewerContextBuilder builder = new ViewerContext.ViewerContextBuilder();
    builder.userId = userId;
    return builder.build();
  }

  @Test
  public void aMutationForAnotherUserIsRefusedBeforeItIsSent() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    ViewerContext own = viewer("1");
    FbUserSession session = new FbUserSessionImpl(own, own, null);
    SessionScopedGraphServiceQueryExecutor executor =
        UserScope.getInstance(UL.id.SESSION_SCOPED_GRAPH_SERVICE_QUERY_EXECUTOR, session, null);
    MutationRequest<Object> request =
        MutationRequest.create(
            new TypedGraphQLMutationString<>(Object.class, 0, 0L, "Like", "like", "mutation Like", 9L));
    request.viewerContext = viewer("2");

    try {
      executor.query(request, null);
      fail();
    } catch (IllegalStateException e) {
      assertEquals(
          "This session scoped GraphService executor has an incompatible overridden viewerContext.",
          e.getMessage());
    }
  }
}
