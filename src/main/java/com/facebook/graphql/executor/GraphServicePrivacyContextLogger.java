/*
 * Attaches a privacy context to outgoing GraphQL requests, logs every request to runtime tracing,
 * and, during end-to-end tests, records one performance marker that classifies the request's
 * context. Each step reads the same ReqContext snapshot, and the marker is started, given
 * branch-specific points and annotations, then ended.
 */
package com.facebook.graphql.executor;

import com.facebook.common.fury.privacycontext.FbPrivacyContext;
import com.facebook.common.fury.props.provider.pfh.PrivacyContextPropagationProps;
import com.facebook.common.fury.runtimetracing.analytics.interfaces.IRuntimeTracingInjectedLogger;
import com.facebook.endtoend.EndToEnd;
import com.facebook.fury.context.ReqContext;
import com.facebook.fury.context.ReqContexts;
import com.facebook.graphql.executor.request.BaseGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GraphServicePrivacyContextLogger {
  /**
   * Logs the query to runtime tracing. When EndToEnd.isRunningEndToEndTest() is true, it also records one QPL marker
   * describing the privacy context state.
   */
  protected static<T> void logQuery(
      IGraphQLRequest<T> request,
      String module,
      String source,
      IRuntimeTracingInjectedLogger tracingLogger,
      LightweightQuickPerformanceLogger qpl) {
    // Read once so that the privacy id and the test marker describe the same context.
    ReqContext ctxt = ReqContexts.current();

    // Attaches a context built from the current ReqContext only when the prop is on and the request
    // has none. An existing context is never overwritten.
    if (PrivacyContextPropagationProps.enabled && request instanceof BaseGraphQLRequest) {
      BaseGraphQLRequest res = (BaseGraphQLRequest) request;
      if (res.privacyContext == null) {
        res.setPrivacyContext(
            new FbPrivacyContext(PrivacyContextPropagationProps.getPrivacyContextId(ctxt)));
      }
    }

    tracingLogger.log(
        "graphql", module, source, request.getOperationName(), "graphql");

    if (EndToEnd.isRunningEndToEndTest()) {
      final String className = request.getOperationName();

      // Start, points, annotations and end all share this one marker id.
      qpl.markerStart(
        732497768
      );

      if (ctxt != null) {
        long af = PrivacyContextPropagationProps.getActiveFeature(ctxt);

        // The values 79 and 1 both fall to the not-present point, 0 gives missing, and any other
        // value, such as 5, gives present plus active_feature=5.
        if (af != 79L
            && af != 1L) {
          if (af == 0) {
            qpl.markerPoint(
              732497768,
              "fury_missing_context"
            );

          } else {
            qpl.markerPoint(
              732497768,
              "fury_context_present"
            );

            qpl.markerAnnotate(
              732497768,
              "active_feature",
              af
            );
          }
        } else {
          qpl.markerPoint(
            732497768,
            "fury_valid_context_not_present"
          );
        }

        // Added for every non-null context; for example, operation Foo gives Foo_graphql.
        qpl.markerAnnotate(
          732497768,
          "caller",
          className + "_graphql"
        );

      } else {
        // A null context gets only this point, with no caller annotation.
        qpl.markerPoint(
          732497768,
          "fury_context_not_present"
        );
      }

      // Every branch reaches this end, so each started marker is closed exactly once.
      qpl.markerEnd(732497768, (short) 2);
    }
  }
}
