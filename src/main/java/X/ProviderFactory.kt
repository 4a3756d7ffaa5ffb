package X

import com.facebook.inject.FbInjector

/** Providers of a binding id, resolved through the locator on each get(). */
object ProviderFactory {
  @JvmStatic
  fun <T> create(id: Int): Provider<T> = Provider { FbInjector.lookup<T>(id, ServiceLocator.locator) }

  @JvmStatic fun of(id: Int): Provider<Any> = create(id)

  /** A provider of the app-wide instance of T, made with its no-argument constructor on first get. */
  inline fun <reified T : Any> createInjector(): Provider<T> = ServiceLocator.getLazy(T::class.java, null)

  @JvmStatic fun getProvider(id: Int): LazyProvider = LazyProvider(com.google.common.base.Suppliers.memoize { FbInjector.lookup<Any>(id, ServiceLocator.locator) }::get)
}
