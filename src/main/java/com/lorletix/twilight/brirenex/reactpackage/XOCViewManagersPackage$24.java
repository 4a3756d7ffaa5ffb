package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.textinput.ReactTextInputManager;

import javax.inject.Provider;

/**
 * Supplies "AndroidTextInput"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$24 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$24(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactTextInputManager();
   }
 }
