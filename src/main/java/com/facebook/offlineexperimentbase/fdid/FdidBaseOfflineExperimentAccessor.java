/*
 * Wraps the base bucket assignment so each experiment's group is computed once and then read back,
 * keyed by experiment name in the "fdid_oe" preferences.
 */
package com.facebook.offlineexperimentbase.fdid;

import com.facebook.annotations.OkToExtend;
import com.facebook.crudolib.prefs.LightSharedPreferences;
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.offlineexperimentbase.BaseOfflineExperimentAccessor;
import com.facebook.offlineexperimentbase.BaseOfflineExperimentSpec;
import com.facebook.offlineexperimentbase.common.OfflineExperimentConstants;

/**
 * Offline experiment accessor that stores the group chosen the first time it's called
 * on the device and returns the stored group afterwards.
 */
@OkToExtend
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FdidBaseOfflineExperimentAccessor extends BaseOfflineExperimentAccessor {

  private final LightSharedPreferences prefs;

  public FdidBaseOfflineExperimentAccessor(
    AbstractFdidExperimentLogger logger,
    AbstractFdidExperimentUnitProvider unitProvider,
    LightSharedPreferencesFactory prefsFactory
  ) {
    super(logger, unitProvider);
    prefs = prefsFactory.getPreferences("fdid_oe");
  }

  @Override
  public final int getBucket(BaseOfflineExperimentSpec spec, String unitId) {
    // -1 marks that no group is stored yet. A stored group is returned without calling the base
    // assignment, so a different unitId cannot change it.
    int group = prefs.getInt(OfflineExperimentConstants.getGroupKey(spec.name), -1);
    if (group == -1) {
      group = super.getBucket(spec, unitId);
      // The group is stored before it is returned, so later calls skip the base assignment.
      prefs.edit()
          .putInt(OfflineExperimentConstants.getGroupKey(spec.name), group)
          .commit();
    }
    return group;
  }
}
