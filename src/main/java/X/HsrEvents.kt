package X

import com.facebook.lake.features.liveavatar.client.native_.LakeHsrStreamingEngineListener

object HsrEvents {
  /** Posts each event to the listener the bridge was made for. */
  @JvmStatic
  fun dispatcherOf(bridge: LakeHsrStreamingEngineListener): HsrEventSink =
      HsrEventSink { event -> bridge.listener.onEvent(event) }
}
