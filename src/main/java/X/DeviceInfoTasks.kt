package X

import android.app.ActivityManager
import android.content.Context
import android.os.Build

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise

object DeviceInfoTasks {
  /** A job that resolves the promise with the device's model, system, cores, memory and screen. */
  @JvmStatic
  fun create(context: Context, promise: Promise, variant: Int): () -> Unit = {
    try {
      val memoryInfo = ActivityManager.MemoryInfo()
      (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
      val metrics = context.resources.displayMetrics
      val info = Arguments.createMap()
      info.putString("manufacturer", Build.MANUFACTURER)
      info.putString("model", Build.MODEL)
      info.putInt("sdkInt", Build.VERSION.SDK_INT)
      info.putInt("cpuCores", Runtime.getRuntime().availableProcessors())
      info.putDouble("totalMemoryMb", memoryInfo.totalMem / (1024.0 * 1024.0))
      info.putInt("screenWidthPx", metrics.widthPixels)
      info.putInt("screenHeightPx", metrics.heightPixels)
      info.putDouble("density", metrics.density.toDouble())
      promise.resolve(info)
    } catch (e: Exception) {
      Logger.error("TwilightDeviceBenchmarkModule", "Device info failed", e)
      promise.reject("BENCHMARK_ERROR", e.toString(), e)
    }
  }
}
