/*
 * Supplies the dependencies that BaseGraphServiceQueryExecutor reads through its getters, for a
 * query executor scoped to one FbUserSession. Each dependency is resolved once, in the field
 * initializers, when the instance is built, so every getter just returns a stored reference.
 * Eleven of them come from Ultralight.get with this object as the injection context; the
 * critical-path task queue comes from the application scope instead. The getters are final, so a
 * subclass cannot swap in a different dependency.
 */
package com.facebook.graphql.executor;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.appstate.criticalpath.common.CriticalPathTask;
import com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathTasksQueue;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.fury.runtimetracing.analytics.di.RuntimeTracingInjectedLogger;
import com.facebook.common.fury.runtimetracing.analytics.interfaces.IRuntimeTracingInjectedLogger;
import com.facebook.common.time.Clock;
import com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters;
import com.facebook.graphservice.interfaces.GraphQLServiceProvider;
import com.facebook.graphservice.query.GraphQLQueryFactory;
import com.facebook.http.protocol.ApiResponseChecker;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SessionScopeGraphServiceQueryExecutor
    extends BaseGraphServiceQueryExecutor
    implements com.facebook.inject.interfaces.Scoped<FbUserSession> {
  /**
   * Field initializers run before the constructor body and pass this as the injection context;
   * because the fields are final, the resolved objects stay fixed for the life of the instance.
   */
  private final GraphQLQueryFactory graphQLQueryFactory = com.facebook.inject.Ultralight.get(UL.id.rO, this, null);
  private final GraphQLServiceProvider graphQLServiceProvider = com.facebook.inject.Ultralight.get(UL.id.yR, this, null);
  private final GraphQLDefaultParameters graphQLDefaultParameters = com.facebook.inject.Ultralight.get(UL.id.DN, this, null);
  private final Clock clock = com.facebook.inject.Ultralight.get(UL.id.AF, this, null);
  private final GraphServiceConfigHelper graphServiceConfigHelper = com.facebook.inject.Ultralight.get(UL.id.ns, this, null);
  /**
   * The task queue is fetched from the application scope rather than resolved against this
   * session-scoped instance like the other fields.
   */
  private final DefaultCriticalPathTasksQueue criticalPathTasksQueue = com.facebook.inject.ApplicationScope.getInstance(UL.id.kD);
  private final ApiResponseChecker apiResponseChecker = com.facebook.inject.Ultralight.get(UL.id.uS, this, null);
  private final CriticalPathTask.CriticalPathTaskBuilder criticalPathTaskBuilder = com.facebook.inject.Ultralight.get(UL.id.yb, this, null);
  private final FbErrorReporter errorReporter = com.facebook.inject.Ultralight.get(UL.id.sO, this, null);
  private final ViewerContextManager viewerContextManager = com.facebook.inject.Ultralight.get(UL.id.ta, this, null);
  private final RuntimeTracingInjectedLogger runtimeTracingInjectedLogger = com.facebook.inject.Ultralight.get(UL.id.mm, this, null);
  private final QuickPerformanceLogger quickPerformanceLogger = com.facebook.inject.Ultralight.get(UL.id.rw, this, null);

  /**
   * The constructor does no work of its own, since all injection happens in the field
   * initializers, so building an instance resolves every dependency at once.
   */
  @Inject
  public SessionScopeGraphServiceQueryExecutor() {
  }

  /**
   * Each getter below returns the field resolved at construction, with no lazy lookup and no null
   * check.
   */
  @Override
  final GraphQLQueryFactory getGraphQLQueryFactory() { return graphQLQueryFactory; }
  @Override
  final GraphQLServiceProvider getGraphQLServiceProvider() { return graphQLServiceProvider; }
  @Override
  final GraphQLDefaultParameters getGraphQLDefaultParameters() { return graphQLDefaultParameters; }
  @Override
  final Clock getClock() { return clock; }
  @Override
  final GraphServiceConfigHelper getGraphServiceConfigHelper() { return graphServiceConfigHelper; }
  @Override
  final DefaultCriticalPathTasksQueue getCriticalPathTasksQueue() { return criticalPathTasksQueue; }
  @Override
  final ApiResponseChecker getApiResponseChecker() { return apiResponseChecker; }
  @Override
  final CriticalPathTask.CriticalPathTaskBuilder getCriticalPathTaskBuilder() { return criticalPathTaskBuilder; }
  @Override
  final FbErrorReporter getErrorReporter() { return errorReporter; }
  @Override
  final ViewerContextManager getViewerContextManager() { return viewerContextManager; }
  @Override
  final QuickPerformanceLogger getQuickPerformanceLogger() { return quickPerformanceLogger; }
  /**
   * The field holds the concrete RuntimeTracingInjectedLogger, but this getter exposes it only
   * through the IRuntimeTracingInjectedLogger interface.
   */
  @Override
  final IRuntimeTracingInjectedLogger getRuntimeTracingInjectedLogger() { return runtimeTracingInjectedLogger; }
}
