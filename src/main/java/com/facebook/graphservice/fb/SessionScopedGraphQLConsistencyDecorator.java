/*
 * Supplies a fixed GraphQLConsistencyJNI to BaseGraphQLConsistencyDecorator for session-scoped
 * injection: the constructor stores the handle, and the final getConsistencyJNI override returns
 * that same instance on every call.
 */
package com.facebook.graphservice.fb;

import com.facebook.graphservice.SessionScopedInjectableGraphQLConsistency;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class SessionScopedGraphQLConsistencyDecorator
    extends BaseGraphQLConsistencyDecorator
    implements SessionScopedInjectableGraphQLConsistency {
  private final GraphQLConsistencyJNI consistencyJNI;

  public SessionScopedGraphQLConsistencyDecorator(
      GraphQLConsistencyJNI consistencyJNI) {
    this.consistencyJNI = consistencyJNI;
  }

  @Override
  final GraphQLConsistencyJNI getConsistencyJNI() {
    return consistencyJNI;
  }
}
