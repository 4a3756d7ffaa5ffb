package X

import android.view.Surface

import com.facebook.react.bridge.Promise
import com.lorletix.twilight.modules.benchmark.DeviceBenchmarkBridge

/** Runs one named native GPU test, on the surface when there is one. */
class GpuTestTask(
    private val surface: Surface?,
    private val promise: Promise,
    private val testName: String,
    variant: Int,
) : () -> Unit {
  override fun invoke() {
    try {
      val result =
          if (surface != null) {
            DeviceBenchmarkBridge.runGpuTestWithSurface(surface, testName)
          } else {
            DeviceBenchmarkBridge.runGpuTest(testName)
          }
      promise.resolve(result)
    } catch (e: Throwable) {
      Logger.error("TwilightDeviceBenchmarkModule", "GPU test $testName failed", e)
      promise.reject("BENCHMARK_ERROR", e.toString(), e)
    }
  }
}
