/*
 * Declares the builder contract for the telemetry control mutation: a caller passes a
 * SetRlAppConsentData through setData, and the builder it gets back builds a request typed to
 * OCTelemetryControlMutationResponse.
 */
package com.lorletix.twilight.privacy.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.graphql.query.interfaces.IMutationRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.SetRlAppConsentData;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class OCTelemetryControlMutation {
  @GeneratedGraphQL
  public interface BuilderForData {
    /**
     * Returns the full Builder, so build() is reachable only after the data step.
     */
    public Builder setData(SetRlAppConsentData inputData);
  }

  @GeneratedGraphQL
  public interface Builder extends IMutationRequestBuilder<IMutationRequest<OCTelemetryControlMutationResponse>, OCTelemetryControlMutationResponse>, BuilderForData {
  }
}
