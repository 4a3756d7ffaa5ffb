package com.facebook.pages.profileswitch.experiment;

import android.app.Application;

import com.facebook.inject.ScopedOn;
import com.facebook.kinject.KInjector;
import com.facebook.ultralight.Inject;

@ScopedOn(Application.class)
public class ProfileSwitcherExperimentHelper {
  // The tree names no MobileConfig or GK parameter for these flags, so they read as off.
  public final boolean cleanUserDataOnLogout = false;
  public final boolean cleanUserDataSynchronously = false;
  public final boolean cleanAllUserData = false;
  public final boolean useListeningLogoutExecutor = false;

  private final KInjector kinjector;

  @Inject
  public ProfileSwitcherExperimentHelper(KInjector kinjector) {
    this.kinjector = kinjector;
  }
}
