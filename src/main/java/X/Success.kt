package X

data class Success<out T>(@JvmField val value: T) : Try<T, Nothing>()
