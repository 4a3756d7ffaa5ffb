package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;

import javax.inject.Provider;

/**
 * Supplies the first "AndroidSwipeRefreshLayout" entry, which the map later replaces.
 */
class XOCViewManagersPackage$5 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$5(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new SwipeRefreshLayoutManager();
   }
 }
