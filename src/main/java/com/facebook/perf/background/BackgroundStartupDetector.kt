package com.facebook.perf.background

/** How often the process went to the background, and how the cold start began. */
object BackgroundStartupDetector {
  @JvmField @Volatile var backgroundedCount: Int = 0
  @JvmField @Volatile var isBackgroundedNotYetResumed: Boolean = false
  @JvmField @Volatile var _coldStartMode: Int = 0
  @JvmField @Volatile var abandonedActivityStartListener: Runnable? = null
}
