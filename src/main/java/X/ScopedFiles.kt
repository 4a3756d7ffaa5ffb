package X

import java.io.File
import java.io.IOException

/** Resolves a file against a scoped directory, refusing any that lies outside it. */
object ScopedFiles {
  @JvmStatic
  @Throws(IOException::class)
  fun resolve(scope: ScopedDirectory, file: File): File {
    val root = scope.dir.canonicalFile
    val resolved = (if (file.isAbsolute) file else File(root, file.path)).canonicalFile
    if (resolved != root && !resolved.path.startsWith(root.path + File.separator)) {
      throw SecurityException("${file.path} is outside ${root.path}")
    }
    return resolved
  }
}
