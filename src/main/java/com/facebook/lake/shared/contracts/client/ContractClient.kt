/*
 * Acts as the Kotlin face of a native contract-override client. initHybrid passes the platform
 * dependencies to native code during construction, and every other method is external, delivering
 * its result or completion through the supplied callback. Overrides are exchanged as raw strings,
 * per surface or for the whole app, and a flag turns override use on or off. The companion
 * initializer loads the native libraries when the class is initialized, before any instance is
 * built.
 */
package com.facebook.lake.shared.contracts.client

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.soloader.SoLoader
import java.util.HashMap

@DoNotStripAny
class ContractClient(di: IContractPlatformDI) {

  /**
   * Set during construction, so the native side holds the dependencies before any other external
   * method runs.
   */
  @DoNotStrip private val mHybridData: HybridData = initHybrid(di)

  private external fun initHybrid(di: IContractPlatformDI): HybridData

  external fun initializeContracts(callback: () -> Unit)

  external fun getRawSurfaceContractOverrides(surface: String, callback: (String?) -> Unit)

  external fun getAllRawSurfaceContractOverrides(callback: (HashMap<String, String>?) -> Unit)

  external fun setRawSurfaceContractOverrides(
      surface: String,
      contracts: String,
      callback: () -> Unit
  )

  external fun setRawAppContractOverrides(contracts: String, callback: () -> Unit)

  external fun resetSurfaceContractOverrides(surface: String, callback: () -> Unit)

  external fun resetAppContractOverrides(callback: () -> Unit)

  external fun getRawAppContractOverrides(callback: (String?) -> Unit)

  external fun setContractOverrideEnabled(enabled: Boolean, callback: () -> Unit)

  external fun getContractOverrideEnabled(callback: (Boolean) -> Unit)

  companion object {
    init {
      SoLoader.loadLibrary("lake")
      SoLoader.loadLibrary("jniperflogger")
    }
  }
}
