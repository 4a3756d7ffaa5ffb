package com.facebook.fbreact.navigation.urimap;

import android.os.Bundle;

import com.facebook.fbreact.fragment.params.FbReactParams;
import com.facebook.fbreact.navigation.ReactNavigationFragment;

import javax.annotation.Nullable;

/** One tab of the navigation: its section name, its params and, once built, its fragment. */
public class ReactSectionConfiguration {
  public final String sectionName;
  @Nullable public final FbReactParams params;
  @Nullable public ReactNavigationFragment fragment;
  @Nullable public Bundle navigationConfig;

  public ReactSectionConfiguration(String sectionName, @Nullable Bundle params) {
    this.sectionName = sectionName;
    this.params = params == null ? null : FbReactParams.fromBundle(params);
  }
}
