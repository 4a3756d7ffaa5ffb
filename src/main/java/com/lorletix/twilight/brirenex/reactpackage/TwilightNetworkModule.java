/*
 * Holds one static CallerContext keyed to XOCNativeModulesPackage and tagged "ReactNative", which
 * getModule hands to the Networking module.
 */
package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.common.callercontext.CallerContext;

public class TwilightNetworkModule {

  private static final Class packageClass = XOCNativeModulesPackage.class;
  static final CallerContext callerContext =
      CallerContext.fromClassAndFeatureTag(packageClass, "ReactNative");
}
