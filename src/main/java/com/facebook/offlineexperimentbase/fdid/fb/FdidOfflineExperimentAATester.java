package com.facebook.offlineexperimentbase.fdid.fb;

import android.app.Application;

import com.facebook.common.appjobs.AppJob;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ScopedOn;
import com.facebook.ultralight.Inject;

/**
 * Declared as an app job scoped on Application; the class itself holds no state or logic.
 */
@AppJob
@ScopedOn(Application.class)
@Nullsafe(Nullsafe.Mode.RUNTIME)
public final class FdidOfflineExperimentAATester {

  @Inject
  public FdidOfflineExperimentAATester() {}

  public FdidOfflineExperimentAATester(int i) {}
}
