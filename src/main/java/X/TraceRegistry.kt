package X

import com.facebook.appperf.ttrcfoa.TTRCTraceStoreImpl
import com.facebook.inject.ApplicationScope
import com.facebook.inject.InjectorLike
import com.facebook.ultralight.UL

/** What every trace the React side starts shares: clock, perf logger, timing, and the count of traces per surface. */
class TraceRegistry(
    val clockProvider: LazyProvider,
    val loggerProvider: LazyProvider,
    val timingProvider: LazyProvider,
) {
  val traceCounts: MutableMap<Int, Int> = HashMap()
  /** Annotations put on every trace when it starts. */
  val config: Map<String, String> = HashMap()
  /** Flags put on every trace when it starts. */
  val options: Map<String, Boolean> = HashMap()

  companion object {
    private const val TIMEOUT_MS = 30_000L
    private const val FALLBACK_TIMEOUT_MS = 60_000L

    /** One registry for the application. */
    @JvmStatic
    fun create(id: Int, injector: InjectorLike, application: Any?): TraceRegistry {
      if (id != UL.id.kU) {
        return ApplicationScope.getOrCreateInstance(UL.id.kU, injector, application)
      }
      val timing = TimingConfig(TIMEOUT_MS, FALLBACK_TIMEOUT_MS)
      return TraceRegistry(
          ProviderFactory.getProvider(UL.id.monotonicClock),
          ProviderFactory.getProvider(UL.id.quickPerformanceLogger),
          LazyProvider(Provider { timing }))
    }

    @JvmStatic
    fun getTrace(traceId: Long): TtrcTrace? = TTRCTraceStoreImpl.getInstance().getTrace(traceId) as? TtrcTrace
  }
}
