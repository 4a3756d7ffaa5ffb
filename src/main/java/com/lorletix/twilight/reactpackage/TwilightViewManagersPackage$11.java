package com.lorletix.twilight.reactpackage;

import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Collections;
import java.util.Map;

/**
 * Reports no module infos; the returned map is immutable, so callers cannot add entries.
 */
class TwilightViewManagersPackage$11 implements ReactModuleInfoProvider {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$11(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public Map<String, ReactModuleInfo> getReactModuleInfos() {
      return Collections.emptyMap();
   }
}
