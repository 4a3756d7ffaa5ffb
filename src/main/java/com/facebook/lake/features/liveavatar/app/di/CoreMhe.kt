/*
 * Native-backed lake core for MHE worlds, shaped like CoreLiveAvatar but without a debug reporter.
 * Construction creates the native peer through initHybrid, and initializeLake and the public make
 * methods forward to external functions.
 */
package com.facebook.lake.features.liveavatar.app.di

import com.facebook.jni.HybridData
import com.facebook.lake.features.liveavatar.client.native_.EditorMheCloud
import com.facebook.lake.features.liveavatar.client.native_.MheStreaming
import com.facebook.lake.features.liveavatar.client.native_.ProfileMheStreaming
import com.facebook.lake.features.liveavatar.domain.model.LakeResult
import com.facebook.lake.shared.contracts.client.ContractClient
import com.facebook.proguard.annotations.DoNotStripAny
import common.LakeCore
import X.NativeLibraryLoader

@DoNotStripAny
class CoreMhe(
    injection: IDependencyInjection,
    contractClient: ContractClient,
) : LakeCore {
  private external fun initHybrid(
      injection: IDependencyInjection,
      contractClient: ContractClient?,
  ): HybridData

  private external fun nativeEditorMheCloud(mheWorld: String): EditorMheCloud

  private external fun nativeInitializeLake(initCallback: (LakeResult<Unit>) -> Unit)

  private external fun nativeMheStreaming(
      mheWorld: String,
      shouldPlayAudio: Boolean,
  ): MheStreaming

  private external fun nativeProfileMheStreaming(
      uri: String,
      enableLogging: Boolean,
  ): ProfileMheStreaming

  override fun initializeLake(onInitializeLake: (LakeResult<Unit>) -> Unit) {
    nativeInitializeLake(onInitializeLake)
  }

  /**
   * Declared after the external functions but still set during construction; fbjni locates the
   * native peer through this field name.
   */
  val mHybridData: HybridData = initHybrid(injection, contractClient)

  companion object {
    init {
      // Runs on class initialization, before the constructor calls initHybrid, so the libraries
      // are loaded first.
      NativeLibraryLoader.loadLibrary("lake")
      NativeLibraryLoader.loadLibrary("jniperflogger")
    }
  }

  fun makeEditorMheCloud(mheWorld: String): EditorMheCloud = nativeEditorMheCloud(mheWorld)

  /**
   * Passes both arguments unchanged to the native factory and returns its native-backed object.
   */
  fun makeMheStreaming(
      mheWorld: String,
      shouldPlayAudio: Boolean,
  ): MheStreaming = nativeMheStreaming(mheWorld, shouldPlayAudio)

  fun makeProfileMheStreaming(
          mheWorld: String,
          shouldPlayAudio: Boolean,
  ): ProfileMheStreaming = nativeProfileMheStreaming(mheWorld, shouldPlayAudio)

}
