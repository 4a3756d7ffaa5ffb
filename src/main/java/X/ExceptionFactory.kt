package X

object ExceptionFactory {
    @JvmStatic
    fun create(message: String): IllegalArgumentException = IllegalArgumentException(message)
}
