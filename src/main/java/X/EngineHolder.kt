package X

/** A lazy handle on the app's engine of one type. */
class EngineHolder(key: ServiceKey) {
  @JvmField val lazyEngine: Provider<MheEngine> = Provider { ServiceLocator.resolve(key) as MheEngine }
}

inline fun <reified T> EngineHolder.engineOf(): T = lazyEngine.get() as T
