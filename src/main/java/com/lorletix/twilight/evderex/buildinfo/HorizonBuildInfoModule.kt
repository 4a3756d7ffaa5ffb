/*
 * Registers a React Native module named HorizonBuildInfo; all of its methods come from
 * NativeHorizonBuildInfoSpec, and the class adds none.
 */
package com.lorletix.twilight.evderex.buildinfo

import X.NativeHorizonBuildInfoSpec
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = "HorizonBuildInfo")
class HorizonBuildInfoModule(
    @JvmField val appContext: ReactApplicationContext
) : NativeHorizonBuildInfoSpec(appContext) {

}
