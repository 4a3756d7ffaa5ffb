package X

import android.content.Context
import java.io.File
import java.io.IOException

/** The app's own storage areas a path from JS may point into. */
enum class StorageScope {
  IN_APP_FILES {
    override fun dir(context: Context): File? = context.filesDir
  },
  IN_APP_CACHE {
    override fun dir(context: Context): File? = context.cacheDir
  };

  protected abstract fun dir(context: Context): File?

  @Throws(IOException::class)
  fun resolvePath(context: Context): File =
      dir(context)?.canonicalFile ?: throw IOException("No directory for $name")
}
