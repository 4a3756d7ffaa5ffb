/*
 * Forwards native library load requests to a wrapper that the first call creates and later calls
 * reuse.
 */
package com.facebook.spectrum;

import com.facebook.soloader.SoLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class SpectrumSoLoader {
  private static final AtomicBoolean initialized = new AtomicBoolean(false);

  private static SoLoaderWrapper soLoaderWrapper;

  public interface SoLoaderWrapper {
    void loadLibrary(String libName);
  }

  public static class FacebookSoLoaderImpl implements SoLoaderWrapper {
    @Override
    public final void loadLibrary(String libName) {
      SoLoader.c(libName);
    }
  }

  public static void loadLibrary(String libName) {
    // Every caller takes this lock, so one that comes after the wrapper's creation sees the
    // assigned wrapper instead of null when it reaches the load call.
    synchronized (initialized) {
      if (!initialized.getAndSet(true)) {
        soLoaderWrapper = new FacebookSoLoaderImpl();
      }
    }

    soLoaderWrapper.loadLibrary(libName);
  }
}
