package X

import javax.inject.Provider

/** A value taken once from its provider on first use. */
class LazyValue(private val provider: Provider<*>) {
    private val resolved: Any by lazy { provider.get()!! }

    fun getValue(): Any = resolved

    companion object {
        @JvmStatic
        fun resolve(lazyValue: LazyValue): Any = lazyValue.getValue()

        /** Whether a state value is set: non-null, and true when it is a Boolean. */
        @JvmStatic
        fun isSet(value: Any?): Boolean = value != null && value != false

        @JvmStatic
        fun getInstance(provider: LazyProvider): Any = provider.value.get()!!

        /** The time now on the clock the provider gives. */
        @JvmStatic
        fun getTimestamp(provider: LazyProvider): Long =
            (getInstance(provider) as com.facebook.common.time.MonotonicClock).now()
    }
}
