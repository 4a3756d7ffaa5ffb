package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.fbreact.views.slider.ReactSliderManager;

import javax.inject.Provider;

/**
 * Registered last for "RCTSlider", so this is the provider the map keeps.
 */
class XOCViewManagersPackage$16 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$16(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactSliderManager();
   }
 }
