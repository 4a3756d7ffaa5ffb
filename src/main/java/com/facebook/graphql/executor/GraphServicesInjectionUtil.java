/*
 * Provides static lookups for GraphQL query executors through the dependency injector. Each lazy
 * getter first passes the caller's context through resolveContext and then asks the injector for a
 * Lazy handle. Each eager getter calls get() on that handle and casts it to a concrete executor
 * class. getSessionGraphQLQueryExecutor chooses between a user-scoped executor and the deprecated
 * context-scoped one, based on two config flags and the test environment.
 */
package com.facebook.graphql.executor;

import android.content.Context;

import com.facebook.auth.userscope.UserScope;
import com.facebook.debug.log.BLog;
import com.facebook.graphservice.config.GraphQLStaticConfigs;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.ContextScope;
import com.facebook.inject.FbInjector;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.testenv.TestEnvironment;
import com.facebook.ultralight.UL;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GraphServicesInjectionUtil {
  public static BaseGraphServiceQueryExecutor getGraphServiceQueryExecutor(
      @Nullable Context context) {
    // Resolving the Lazy here creates or fetches the executor at once; the cast throws
    // ClassCastException if the bound instance is not a BaseGraphServiceQueryExecutor.
    return (BaseGraphServiceQueryExecutor) getLazyGraphServiceQueryExecutor(context).get();
  }

  public static Lazy<GraphServiceQueryExecutor> getLazyGraphServiceQueryExecutor(
      @Nullable Context context) {
    context = resolveContext(context);
    return Ultralight.getLazy(UL.id.GRAPH_SERVICE_QUERY_EXECUTOR, context);
  }

  @Deprecated
  public static BaseGraphQLQueryExecutor getGraphQLQueryExecutor(@Nullable Context context) {
    return (BaseGraphQLQueryExecutor) getLazyGraphQLQueryExecutor(context).get();
  }

  @Deprecated
  private static Lazy<GraphQLQueryExecutor> getLazyGraphQLQueryExecutor(
      @Nullable Context context) {
    context = resolveContext(context);

    // Unlike the other lookups, this one goes through ContextScope rather than Ultralight.
    return ContextScope.getLazy(UL.id.GRAPHQL_QUERY_EXECUTOR, context);
  }

  public static LoggedOutGraphServiceQueryExecutor getLoggedOutGraphServiceQueryExecutor(
      @Nullable Context context) {
    return (LoggedOutGraphServiceQueryExecutor)
        getLazyLoggedOutGraphServiceQueryExecutor(context).get();
  }

  private static Lazy<LoggedOutGraphServiceQueryExecutor>
      getLazyLoggedOutGraphServiceQueryExecutor(
          @Nullable Context context) {
    context = resolveContext(context);
    return Ultralight.getLazy(UL.id.LOGGED_OUT_GRAPH_SERVICE_QUERY_EXECUTOR, context);
  }

  /**
   * When alwaysUseApplicationContext is set, the caller's context is replaced even if it is
   * non-null. Otherwise a null context is logged as an exception, not thrown, and swapped for the
   * application context; a non-null one is returned unchanged.
   */
  public static Context resolveContext(@Nullable Context context) {
    if (GraphQLStaticConfigs.alwaysUseApplicationContext) {
      context = FbInjector.getApplicationContext();

    } else if (context == null) {
      BLog.logException(
          "GraphServicesIdentityRefactor",
          new IllegalArgumentException(
              "Null Context Provided, Defaulting to Application Context"),
          "Null Context Provided, Defaulting to Application Context");

      context = FbInjector.getApplicationContext();
    }

    return context;
  }

  public static BaseGraphQLQueryExecutor getSessionGraphQLQueryExecutor(
      FbUserSession fbUserSession,
      @Nullable Context context) {
    // In a test environment this always falls through to the deprecated executor. Otherwise either
    // flag enables the user-scoped one, and the account config is read only when the first flag is
    // false, because || short-circuits.
    if (!TestEnvironment.isActive()
        && (((MobileConfig) ApplicationScope.getInstance(UL.id.MOBILE_CONFIG))
            .getBoolean(MC.android_graphql_session.use_session_executor)
            || ((MobileConfig) ApplicationScope.getInstance(UL.id.ACCOUNT_MOBILE_CONFIG))
                .getBoolean(MC.android_graphql_session_account.use_account_session_executor))) {
      context = resolveContext(context);

      return (BaseGraphQLQueryExecutor)
          UserScope.getInstance(UL.id.USER_SCOPED_GRAPHQL_QUERY_EXECUTOR,
              fbUserSession,
              context,
              null);
    }
    // The context is passed unresolved here, since getLazyGraphQLQueryExecutor resolves it itself.
    return getGraphQLQueryExecutor(context);
  }
}
