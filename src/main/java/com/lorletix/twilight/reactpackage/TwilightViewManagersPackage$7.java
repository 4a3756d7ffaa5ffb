package com.lorletix.twilight.reactpackage;

import com.facebook.react.bridge.NativeModule;

import javax.inject.Provider;

/**
 * Serves OCCastingPhoneVideoView by delegating to the owner's injector-backed casting provider.
 */
class TwilightViewManagersPackage$7 implements Provider<NativeModule> {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$7(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public NativeModule get() {
      return (NativeModule)this.owner.castingPhoneViewManagerProvider.get();
   }
}
