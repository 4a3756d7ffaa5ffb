package X

data class Failure<out E : Throwable>(@JvmField val error: E) : Try<Nothing, E>()
