package X

import javax.inject.Provider

object LazyValues {
  @JvmStatic fun getInstance(lazy: Provider<Any>): Any = lazy.get()

  @JvmStatic
  fun ensureLoaded(lazy: Provider<Any>) {
    lazy.get()
  }
}
