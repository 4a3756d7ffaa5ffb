package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.text.frescosupport.FrescoBasedReactTextInlineImageViewManager;

import javax.inject.Provider;

/**
 * Supplies "RCTTextInlineImage" using the Fresco-based manager, building a new one on every call.
 */
class XOCViewManagersPackage$20 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$20(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new FrescoBasedReactTextInlineImageViewManager();
   }
 }
