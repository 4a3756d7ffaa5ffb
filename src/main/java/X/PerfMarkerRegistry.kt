package X

import com.facebook.appperf.ttrcfoa.TTRCTraceStore
import com.facebook.appperf.ttrcfoa.TTRCTraceStoreImpl

/** Keeps a trace findable by its id in the app's trace store while it runs. */
class PerfMarkerRegistry(private val store: TTRCTraceStore) {
  fun register(trace: TtrcTrace) {
    store.addTrace(trace)
  }

  fun unregister(trace: TtrcTrace) {
    store.removeTrace(trace)
  }

  class Factory {
    fun create(): PerfMarkerRegistry = PerfMarkerRegistry(TTRCTraceStoreImpl.getInstance())
  }

  companion object {
    @JvmField val factory: Factory = Factory()
  }
}
