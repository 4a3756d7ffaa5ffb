package common

/** The app-wide services ServiceLocator hands out, each with how it is built. */
class Services<T : Any> private constructor(val create: () -> T) {
  companion object {
    @JvmField val ARK = Services { AvatarPrefetchRequests() }
  }
}
