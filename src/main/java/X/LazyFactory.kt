package X

import javax.inject.Provider

object LazyFactory {
    @JvmStatic
    fun create(provider: Provider<*>): LazyValue = LazyValue(provider)
}
