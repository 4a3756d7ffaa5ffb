package X;

import com.facebook.soloader.SoLoader;

/** Loads native libraries through SoLoader; load() loads the messaging core library. */
public final class NativeLibraryLoader {
  private static final String MSYS_LIBRARY = "msys";

  private NativeLibraryLoader() {}

  public static void load() {
    loadLibrary(MSYS_LIBRARY);
  }

  public static boolean loadLibrary(String name) {
    return SoLoader.loadLibrary(name);
  }
}
