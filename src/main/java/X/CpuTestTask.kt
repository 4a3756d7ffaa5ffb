package X

import com.facebook.react.bridge.Promise
import com.lorletix.twilight.modules.benchmark.DeviceBenchmarkBridge
import org.json.JSONObject

/** Runs one named native CPU test, which writes its files under the result directory. */
class CpuTestTask(
    private val testName: String,
    private val resultDir: String,
    private val promise: Promise,
) : () -> Unit {
  override fun invoke() {
    try {
      val argsJson = JSONObject().put("resultDir", resultDir).toString()
      promise.resolve(DeviceBenchmarkBridge.runCpuTest(testName, argsJson))
    } catch (e: Throwable) {
      Logger.error("TwilightDeviceBenchmarkModule", "CPU test $testName failed", e)
      promise.reject("BENCHMARK_ERROR", e.toString(), e)
    }
  }
}
