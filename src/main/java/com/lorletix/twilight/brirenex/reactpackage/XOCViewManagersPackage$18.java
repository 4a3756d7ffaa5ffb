package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;

import javax.inject.Provider;

/**
 * Registered last for "AndroidSwipeRefreshLayout", so this is the provider the map keeps.
 */
class XOCViewManagersPackage$18 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$18(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new SwipeRefreshLayoutManager();
   }
 }
