/*
 * Logs an exposure event for an experiment at most once every two hours per experiment. It stores
 * the last log time in preferences that a subclass supplies, and the subclass also builds each
 * exposure event.
 */
package com.facebook.offlineexperimentbase.fdid;

import com.facebook.analytics.structuredlogger.events.FdidOfflineExperimentExposure;
import com.facebook.crudolib.prefs.LightSharedPreferences;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.offlineexperimentbase.BaseOfflineExperimentLogger;
import com.facebook.offlineexperimentbase.BaseOfflineExperimentSpec;
import com.facebook.offlineexperimentbase.common.OfflineExperimentConstants;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AbstractFdidExperimentLogger extends BaseOfflineExperimentLogger {

  // Minimum time between two exposure logs of the same experiment
  private static final long exposureIntervalMs = TimeUnit.HOURS.toMillis(2);

  @Override
  public final void logExperiment(
      BaseOfflineExperimentSpec experiment, int group, @Nullable String unitId) {
    FdidOfflineExperimentExposure exposure = newExposure();
    LightSharedPreferences prefs = getPreferences();
    boolean isInExperiment = unitId != null
        && !experiment.getGroupName(group).equals("not_in_experiment")
        && prefs != null;
    // A missing timestamp reads as -1, so the difference exceeds the interval and the first
    // exposure logs. A call one hour after the last log gives 3,600,000 ms, which is below
    // 7,200,000, so it is skipped.
    boolean shouldLogExperimentExposure = isInExperiment && (prefs != null) &&
        (System.currentTimeMillis() - prefs.getLong(
            OfflineExperimentConstants.getExposureTimeKey(experiment.name), -1L) >= exposureIntervalMs);
    if (shouldLogExperimentExposure && exposure.isSampled()) {
      exposure.experimentName(experiment.name)
          .group(experiment.getGroupName(group))
          .unitId(unitId)
          .log();
      // The timestamp is written only after a sampled log, so an unsampled call leaves the next
      // call free to log.
      prefs.edit()
          .putLong(OfflineExperimentConstants.getExposureTimeKey(experiment.name), System.currentTimeMillis())
          .commit();
    }
  }

  protected abstract FdidOfflineExperimentExposure newExposure();

  protected abstract LightSharedPreferences getPreferences();
}
