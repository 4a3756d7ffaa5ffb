package com.facebook.http.executors.liger.iface;

/** Loads the native libraries of the Liger HTTP stack; false when they can't be loaded. */
public interface LibraryLoader {
  boolean loadLibraries();
}
