package common

/** The app-wide instance of each of the Services, built on first use. */
object ServiceLocator {
  private val instances = HashMap<Services<*>, Any>()

  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun <T : Any> get(key: Services<T>): T =
      synchronized(instances) { instances.getOrPut(key) { key.create() } } as T
}
