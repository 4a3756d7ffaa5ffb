package X

object Utils {
  @JvmStatic fun illegalArgument(message: String): IllegalArgumentException = IllegalArgumentException(message)
}
