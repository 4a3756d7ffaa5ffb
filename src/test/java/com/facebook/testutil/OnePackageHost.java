package com.facebook.testutil;

import android.app.Application;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

/** A React host stand-in that reads one package, as the app's host reads its packages. */
public final class OnePackageHost {
  private OnePackageHost() {}

  public static ReactHostStandIn of(Application app, ReactPackage reactPackage) {
    return new ReactHostStandIn(new ReactNativeHost(app) {
      @Override
      public boolean getUseDeveloperSupport() {
        return false;
      }

      @Override
      protected List<ReactPackage> getPackages() {
        return Collections.singletonList(reactPackage);
      }
    });
  }
}
