/*
 * Builds the SDK configuration from a Builder that takes the Android context up front and an
 * optional experiment, and copies both once into final fields.
 */
package com.facebook.cloudstreaming;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonClientSDKConfiguration {
  public final Context context;
  public final HorizonClientSDKExperiment experiment;

  public static class Builder {
    final Context context;
    @Nullable public HorizonClientSDKExperiment experiment;

    public Builder(Context context) {
      this.context = context;
    }
  }

  // The byte parameter is unused.
  public HorizonClientSDKConfiguration(HorizonClientSDKConfiguration.Builder builder, byte unused) {
    this(builder);
  }

  private HorizonClientSDKConfiguration(HorizonClientSDKConfiguration.Builder builder) {
    this.context = builder.context;
    // A Builder without an experiment gets a fresh HorizonClientSDKExperiment, so this field is
    // never null.
    this.experiment =
        (builder.experiment != null ? builder.experiment : new HorizonClientSDKExperiment());
  }
}
