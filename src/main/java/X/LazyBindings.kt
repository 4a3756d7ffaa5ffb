package X

/** Lazy handles on the app-wide services of ServiceKey, for property delegates. */
object LazyBindings {
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun <T> bind(key: ServiceKey): Lazy<T> = lazy { ServiceLocator.resolve(key) as T }
}
