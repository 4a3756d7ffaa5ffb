package com.facebook.offlineexperimentbase;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** Provides the unit identifier used to bucket offline experiments. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BaseOfflineExperimentUnitProvider {
  /** Get the unit identifier for the experiment, or null if there is none. */
  @Nullable
  protected abstract String getUnitId();
}
