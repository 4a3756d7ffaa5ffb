/*
 * Request interceptor backed by a native peer. The companion initializer loads the native library
 * when the class loads, so the library is present before any instance exists. Each instance's init
 * stores the HybridData from initHybrid in mHybridData. getLatestToken returns whatever the
 * injected getter fetches and needs API level N.
 */
package com.facebook.common.security.attestation.zca.interceptor.tigon

import X.NativeLibraryLoader
import X.ZeroCodeAttestationTokenGetter
import android.os.Build
import androidx.annotation.RequiresApi
import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStripAny
import com.facebook.tigon.interceptors.RequestInterceptor

@DoNotStripAny
class TigonZeroCodeAttestationRequestInterceptor(
    private val zeroCodeAttestationTokenGetter: ZeroCodeAttestationTokenGetter,
) : RequestInterceptor() {
    @RequiresApi(Build.VERSION_CODES.N)
    fun getLatestToken(): String {
        return zeroCodeAttestationTokenGetter.fetchToken()
    }

    external fun initHybrid(): HybridData

    init {
        mHybridData = initHybrid()
    }

    companion object {
        init {
            NativeLibraryLoader.loadLibrary("tigonzerocodeattestationrequestinterceptor")
        }
    }
}
