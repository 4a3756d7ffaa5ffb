/*
 * Binds a native hybrid object that attaches an audio sink to a native audio track. The captured
 * bytes come back through onData, which forwards them to one static callback shared by all
 * instances.
 */
package com.lorletix.twilight.modules.casting.phone.jnibindings

import X.NativeLibraryLoader

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
class RTCAudioManager {
    @DoNotStrip
    val mHybridData: HybridData?

    @DoNotStrip
    external fun addAudioSinkToTrack(audioTrackPointer: Long)

    @DoNotStrip
    fun onData(data: ByteArray, size: Int) {
        callback?.onAudioData(data, size)
    }

    interface Callback {
        fun onAudioData(data: ByteArray, size: Int)
    }

    @DoNotStrip private external fun initHybrid(): HybridData?

    @DoNotStrip
    constructor() {
        mHybridData = initHybrid()
    }

    companion object {
        /**
         * onData drops data silently while this is null, and setting it redirects audio from every
         * instance at once.
         */
        @JvmField var callback: Callback? = null

        init {
            NativeLibraryLoader.loadLibrary("rtcaudio-jniLatest")
        }
    }
}
