package X

import com.facebook.inject.FbInjector

/** Providers of a binding id, resolved through the locator on each get(). */
object ProviderFactory {
  @JvmStatic
  fun <T> create(id: Int): Provider<T> = Provider { FbInjector.lookup<T>(id, ServiceLocator.locator) }
}
