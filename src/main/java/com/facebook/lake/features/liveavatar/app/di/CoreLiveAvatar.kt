/*
 * Kotlin face of a native lake core. Construction creates a native peer through initHybrid from
 * the dependency injection and contract client. Each public method forwards to a matching external
 * function that returns a native-backed object. The companion's init loads the lake and
 * jniperflogger libraries when the class is initialized, which happens before any instance's
 * initHybrid call.
 */
package com.facebook.lake.features.liveavatar.app.di

import com.facebook.jni.HybridData
import com.facebook.lake.features.liveavatar.client.native_.EditorMheCloud
import com.facebook.lake.features.liveavatar.client.native_.MheStreaming
import com.facebook.lake.features.liveavatar.client.native_.ProfileMheStreaming
import com.facebook.lake.features.liveavatar.domain.model.LakeResult
import com.facebook.lake.shared.contracts.client.ContractClient
import com.facebook.lake.shared.debug.client.LakeDebugReporter
import com.facebook.proguard.annotations.DoNotStripAny
import common.LakeCore
import X.NativeLibraryLoader

@DoNotStripAny
class CoreLiveAvatar(
        injection: IDependencyInjection,
        client: ContractClient,
) : LakeCore {
    /**
     * fbjni finds the native peer through this field by name, so it must stay named mHybridData;
     * it is set once per instance during construction.
     */
    val mHybridData: HybridData = initHybrid(injection, client)

    private external fun nativeDebugReporterClient(): LakeDebugReporter

    private external fun nativeEditorMheCloud(mheWorld: String): EditorMheCloud

    private external fun nativeInitializeLake(initCallback: (LakeResult<Unit>) -> Unit)

    private external fun nativeMheStreaming(mheWorld: String, isVerbose: Boolean): MheStreaming

    private external fun nativeProfileMheStreaming(mheWorld: String, isVerbose: Boolean): ProfileMheStreaming


    /**
     * Forwards the callback unchanged; the result arrives whenever the native side invokes it.
     */
    override fun initializeLake(onInitializeLake: (LakeResult<Unit>) -> Unit) {
        nativeInitializeLake(onInitializeLake)
    }

    fun makeDebugReporterClient(): LakeDebugReporter {
        return nativeDebugReporterClient()
    }

    fun makeEditorMheCloud(mheWorld: String): EditorMheCloud {

        return nativeEditorMheCloud(mheWorld)
    }

    fun makeMheStreaming(mheWorld: String, isVerbose: Boolean): MheStreaming {
        return nativeMheStreaming(mheWorld, isVerbose)
    }

    fun makeProfileMheStreaming(mheWorld: String, isVerbose: Boolean): ProfileMheStreaming {
        return nativeProfileMheStreaming(mheWorld, isVerbose)
    }

    private external fun initHybrid(injection: IDependencyInjection, client: ContractClient?): HybridData

    companion object {
        init {
            // Loaded in this order at class initialization, so both libraries are present before
            // any external call.
            NativeLibraryLoader.loadLibrary("lake")
            NativeLibraryLoader.loadLibrary("jniperflogger")
        }
    }
}
