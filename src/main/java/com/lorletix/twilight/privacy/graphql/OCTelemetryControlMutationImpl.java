/*
 * Builds the telemetry control mutation request. setData stores the input under the "data" key and
 * records whether it was non-null. build() refuses to run until that is true, then wraps the
 * params in a request named for the mutation, whose response parses into
 * OCTelemetryControlMutationResponseImpl.
 */
package com.lorletix.twilight.privacy.graphql;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.lorletix.graphql.oculus.calls.SetRlAppConsentData;

/**
 * Implementation of mutation OCTelemetryControlMutation.
 */
@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class OCTelemetryControlMutationImpl {
  @GeneratedGraphQL
  public static final class Builder implements OCTelemetryControlMutation.Builder {
    /**
     * True only when the most recent setData call got a non-null value, so a later null call
     * clears it again.
     */
    private boolean dataSet;

    private GraphQLQueryParams queryParams;

    private Builder() {
      this.queryParams = new GraphQLQueryParams();
      this.dataSet = false;
    }

    @Override()
    public final OCTelemetryControlMutation.Builder setData(final SetRlAppConsentData inputInputData) {
      this.queryParams.putInput("data", inputInputData);
      // A null argument writes no "data" param and leaves dataSet false, so build() then fails.
      this.dataSet = inputInputData != null;
      return this;
    }

    @Override()
    public final IMutationRequest build() {
      // Guava throws IllegalArgumentException here if setData was never called or last got null.
      Preconditions.checkArgument(this.dataSet);
      return new MinimalGraphQLRequest("OCTelemetryControlMutation", this.queryParams, OCTelemetryControlMutationResponseImpl.class, null, true);
    }
  }
}
