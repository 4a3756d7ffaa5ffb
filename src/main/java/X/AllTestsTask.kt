package X

import android.content.Context
import android.view.Surface

import com.facebook.react.bridge.Promise
import com.lorletix.twilight.modules.benchmark.DeviceBenchmarkBridge

/** Runs the whole native suite, drawing its GPU part on the surface when there is one. */
class AllTestsTask(
    private val context: Context,
    private val surface: Surface?,
    private val promise: Promise,
    private val resultDir: String,
    private val repeat: Int,
) : () -> Unit {
  override fun invoke() {
    try {
      val gpuWidth = context.resources.displayMetrics.widthPixels
      val result =
          if (surface != null) {
            DeviceBenchmarkBridge.runAllTestsWithSurface(
                surface, resultDir, repeat, MEMORY_BLOCK_MB, WARMUP_RUNS, WARMUP_WAIT_SEC, gpuWidth)
          } else {
            DeviceBenchmarkBridge.runAllTests(
                resultDir, repeat, MEMORY_BLOCK_MB, WARMUP_RUNS, WARMUP_WAIT_SEC, gpuWidth)
          }
      promise.resolve(result)
    } catch (e: Throwable) {
      Logger.error("TwilightDeviceBenchmarkModule", "All tests failed", e)
      promise.reject("BENCHMARK_ERROR", e.toString(), e)
    }
  }

  companion object {
    private const val MEMORY_BLOCK_MB = 64
    private const val WARMUP_RUNS = 1
    private const val WARMUP_WAIT_SEC = 1f
  }
}
