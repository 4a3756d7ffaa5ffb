package com.facebook.offlineexperimentbase;

import com.facebook.infer.annotation.Nullsafe;

/** Logs offline experiment exposures. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BaseOfflineExperimentLogger {
  /** Log a session-less experiment event. */
  public abstract void logExperiment(BaseOfflineExperimentSpec spec, int groupIndex, String unitId);
}
