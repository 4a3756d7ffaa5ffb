package X

/** Told when the system asks the app to trim its memory. */
interface MemoryListener {
  fun onTrimMemory(level: Int)
}
