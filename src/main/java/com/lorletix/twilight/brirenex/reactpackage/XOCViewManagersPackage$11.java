package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.fbreact.views.picker.ReactDropdownPickerManager;

import javax.inject.Provider;

/**
 * Supplies "AndroidDropdownPicker"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$11 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$11(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactDropdownPickerManager();
   }
 }
