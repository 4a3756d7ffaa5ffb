/*
 * Owns a native Lake core object. Construction passes the params' dependency injection to native
 * initHybrid, whose HybridData links this instance to its native peer. createCoreRenderer then
 * asks that peer for a renderer.
 */
package com.facebook.lake.features.liveavatar.domain.usecase

import X.LakeCoreParams
import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.lake.features.liveavatar.domain.repositories.IDependencyInjection
import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
class LakeCoreManager(
    params: LakeCoreParams,
) {
    val mHybridData: HybridData = initHybrid(params.dependencyInjection)

    private external fun initHybrid(dependencyInjection: IDependencyInjection): HybridData
    external fun createCoreRenderer(): LakeCoreRenderer

    companion object {
        // Loaded once, before any instance calls into native code.
        init {
            NativeLibraryLoader.loadLibrary("lake")
        }
    }
}
