/*
 * The companion's init loads the "lake" native library before any instance exists. Construction
 * then calls initHybrid with the config's dependency injection, and the resulting HybridData backs
 * createCoreRenderer.
 */
package com.facebook.lake.domain.native_

import X.LakeConfig
import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
class LakeCoreManager(config: LakeConfig) {

  @JvmField
  val mHybridData: HybridData = initHybrid(config.dependencyInjection)

  companion object {
    init {
      NativeLibraryLoader.loadLibrary("lake")
    }
  }

  private external fun initHybrid(dependencyInjection: IDependencyInjection): HybridData

  external fun createCoreRenderer(): LakeCoreRenderer
}
