/*
 * Response model for the telemetry control mutation; it keeps the parsed JSON through
 * MinimalFragmentModel and declares no fields of its own.
 */
package com.lorletix.twilight.privacy.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

/**
 * Implementation of OCTelemetryControlMutationResponse.
 */
@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public final class OCTelemetryControlMutationResponseImpl extends MinimalFragmentModel implements OCTelemetryControlMutationResponse {
  @DoNotStrip
  public OCTelemetryControlMutationResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
