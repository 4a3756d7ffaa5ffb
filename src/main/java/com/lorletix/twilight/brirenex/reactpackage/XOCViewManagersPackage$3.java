package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.fbreact.views.slider.ReactSliderManager;

import javax.inject.Provider;

/**
 * Supplies the first "RCTSlider" entry, which the map later replaces.
 */
class XOCViewManagersPackage$3 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$3(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactSliderManager();
   }
 }
