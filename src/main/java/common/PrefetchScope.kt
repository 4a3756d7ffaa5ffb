package common

import com.facebook.debug.log.BLog
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads models into a cache folder named for the scope, one file a model id; at most
 * workerCount downloads run at once. A model already on disk is not fetched again.
 */
class PrefetchScope(val directory: File, workerCount: Int, private val client: OkHttpClient) {
  private val workers = Semaphore(workerCount)

  fun fileFor(modelId: String): File = File(directory, modelId.replace(File.separatorChar, '_'))

  /** True when the model is on disk after the call; a failed download leaves nothing behind. */
  suspend fun prefetch(request: Pair<String, String>): Boolean {
    val (modelId, url) = request
    val target = fileFor(modelId)
    if (target.exists()) {
      return true
    }
    val lock = fileLocks.getOrPut(target.absolutePath) { Mutex() }
    return lock.withLock {
      target.exists() || workers.withPermit {
      withContext(Dispatchers.IO) {
        val partial = File(directory, target.name + ".part")
        try {
          directory.mkdirs()
          client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) {
              throw IOException("HTTP " + response.code())
            }
            partial.outputStream().use { body.byteStream().copyTo(it) }
          }
          partial.renameTo(target)
        } catch (e: IOException) {
          BLog.w("PrefetchScope", "Prefetch of $modelId failed", e)
          partial.delete()
          false
        } catch (e: IllegalArgumentException) {
          BLog.w("PrefetchScope", "Bad prefetch url for $modelId", e)
          false
        }
      }
      }
    }
  }

  private companion object {
    /** Shared by every scope, since scopes on one folder write the same partial file. */
    val fileLocks = ConcurrentHashMap<String, Mutex>()
  }
}

/** A prefetch scope whose cache folder is named [name] under the process's cache folder. */
fun createPrefetchScope(name: String, workerCount: Int): PrefetchScope =
    PrefetchScope(File(System.getProperty("java.io.tmpdir"), name), workerCount, OkHttpClient())
