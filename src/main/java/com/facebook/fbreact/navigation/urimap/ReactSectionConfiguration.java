package com.facebook.fbreact.navigation.urimap;

import android.os.Bundle;

import com.facebook.fbreact.navigation.ReactNavigationFragment;

import javax.annotation.Nullable;

/** One tab of the navigation: its section name, its params and, once built, its fragment. */
public class ReactSectionConfiguration {
  /** A section's params: the whole bundle and its tab bar button. */
  public static class Params {
    public final Bundle bundle;

    public Params(Bundle bundle) {
      this.bundle = bundle;
    }

    @Nullable
    public Bundle getTabBarButton() {
      return bundle.getBundle("tab_bar_button");
    }
  }

  public final String sectionName;
  @Nullable public final Params params;
  @Nullable public ReactNavigationFragment fragment;
  @Nullable public Bundle navigationConfig;

  public ReactSectionConfiguration(String sectionName, @Nullable Bundle params) {
    this.sectionName = sectionName;
    this.params = params == null ? null : new Params(params);
  }
}
