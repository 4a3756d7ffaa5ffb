package com.lorletix.twilight.modules.casting.signaling

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

import kotlin.jvm.JvmField

/**
 * Abstract class to allow instances to be used across the Java <-> JNI boundary. This assumes the
 * implementing instance has a mHybridData field, which it should, and is created from
 * {@link SignalingEventsDelegate}.
 */
@DoNotStripAny
public abstract class TwilightNativeSignalingEventsDelegateHolder(
    @JvmField val mHybridData: HybridData
) {
  /**
   * Each abstract method mirrors one SignalingEventsDelegate callback with the same parameters, so
   * the JNI side can reach any delegate through this holder.
   */
  public abstract fun onTransportInitialized(transport: String)

  public abstract fun onIntentToAccept()

  public abstract fun onConnectionStop()

  public abstract fun onReceivingAnswer(answer: String)

  public abstract fun onReceivingIce(candidates: String)

  public abstract fun onError(source: String, code: Int, detail: Int, message: String)
}
