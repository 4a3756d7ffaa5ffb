package shared

import com.facebook.soloader.SoLoader

/** The native world engine's library (its name is a choice: the tree does not give it). */
object NativeLibraries {
  @JvmStatic
  fun load() {
    SoLoader.loadLibrary("hsr")
  }
}
