package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.progressbar.ReactProgressBarViewManager;

import javax.inject.Provider;

/**
 * Supplies "AndroidProgressBar"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$14 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$14(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactProgressBarViewManager();
   }
 }
