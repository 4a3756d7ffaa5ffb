package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.fresco.vito.rn.ReactVitoImageManager;

import javax.inject.Provider;

class XOCViewManagersPackage$21 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$21(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     // Passes the owner's caller-context factory, so image requests carry the chain that factory
     // builds.
     return new ReactVitoImageManager(null, owner.callerContextFactory);
   }
 }
