package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.catalyst.views.webview.FbWebViewConfig;
import com.facebook.react.views.webview.ReactWebViewManager;

import javax.inject.Provider;

class XOCViewManagersPackage$4 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$4(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     // Every call creates a fresh web view config together with the manager.
     return new ReactWebViewManager(new FbWebViewConfig());
   }
 }
