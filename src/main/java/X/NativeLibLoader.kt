package X

import com.facebook.soloader.SoLoader

/** Loads a native library by its short name through SoLoader. */
object NativeLibLoader {
  @JvmStatic
  fun loadLibrary(name: String): Boolean = SoLoader.loadLibrary(name)
}
