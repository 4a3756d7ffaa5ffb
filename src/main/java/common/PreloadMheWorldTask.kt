package common

import com.facebook.inject.FbInjector
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContextBaseJavaModule
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/**
 * Downloads the world at uri into the app's cache under cacheKey (or a key made from the uri),
 * unless it is there already; resolves with the file's path or rejects.
 */
class PreloadMheWorldTask(
    module: ReactContextBaseJavaModule,
    private val promise: Promise,
    private val uri: String,
    private val cacheKey: String?,
) : Runnable {
  override fun run() {
    val scope = PrefetchScope(File(FbInjector.getApplicationContext()!!.cacheDir, "mhe_worlds"), 1, OkHttpClient())
    val key = cacheKey ?: UUID.nameUUIDFromBytes(uri.toByteArray()).toString()
    if (runBlocking { scope.prefetch(key to uri) }) {
      promise.resolve(scope.fileFor(key).path)
    } else {
      promise.reject("PRELOAD_MHE_WORLD_FAILED", "Preload of $uri failed")
    }
  }
}
