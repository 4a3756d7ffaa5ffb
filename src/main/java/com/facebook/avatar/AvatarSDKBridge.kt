/*
 * Kotlin side of a native avatar bridge whose external functions call into the avatarembodiment
 * library.
 */
package com.facebook.avatar

import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import com.facebook.tigon.iface.TigonServiceHolder

/**
 * JNI bridge for Avatar SDK
 */
abstract class AvatarSDKBridge {

    /**
     * lateinit, so reading this before it is assigned throws.
     */
    @DoNotStrip lateinit var mHybridData: HybridData

    companion object {
        init {
            // Runs during class initialisation, so the library is loaded before any external
            // function is called.
            NativeLibraryLoader.loadLibrary("avatarembodiment")
        }

        @JvmStatic
        external fun getAvatarSDKVersion(): Int
    }

    private external fun initHybrid(tigonServiceHolder: TigonServiceHolder): HybridData?

    external fun startOwnAvatarPrefetch(activeUserId: String, prefetchId: Int) : Boolean

}
