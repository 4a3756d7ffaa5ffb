package X

import com.facebook.ultralight.UL

/** Providers of the gate holders that receivers check before they act. */
object Gatekeepers {
  /** The perf logger's gates, among them the gate of logging markers to a file. */
  val FILE_LOGGING_GK: Provider<Any> = ProviderFactory.of(UL.id.quickPerformanceLoggerGKs)
}
