package shared

import com.facebook.soloader.SoLoader

/** The native world engine's library. */
object NativeLibraries {
  @JvmStatic
  fun load() {
    SoLoader.loadLibrary("hsr")
  }
}
