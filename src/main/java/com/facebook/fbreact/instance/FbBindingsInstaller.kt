/*
 * Passes BindingsInstaller a native HybridData from initHybrid. The companion initializer loads
 * fbbindingsjni when the class loads, which comes before the constructor argument calls into
 * native code.
 */
package com.facebook.fbreact.instance

import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.react.bridgeless.BindingsInstaller
import kotlin.jvm.JvmStatic

@DoNotStripAny
class FbBindingsInstaller : BindingsInstaller(initHybrid()) {
    companion object {
        @JvmStatic
        external fun initHybrid(): HybridData

        init {
            NativeLibraryLoader.loadLibrary("fbbindingsjni")
        }
    }
}
