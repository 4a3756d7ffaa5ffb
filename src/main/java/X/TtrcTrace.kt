package X

import com.facebook.appperf.ttrcfoa.TTRCTrace
import java.util.concurrent.TimeUnit

/** A time-to-render trace as the React side drives it: by steps and queries it registers and settles. */
interface TtrcTrace : TTRCTrace {
  fun getTraceId(): Long

  fun registerStep(name: String)

  fun stepCompleted(name: String)

  fun registerQuery(name: String, wait: Long, unit: TimeUnit)

  fun failed(reason: String?)

  fun leftSurface(destination: String)

  fun leftSurface()
}
