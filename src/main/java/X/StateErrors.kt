package X

object StateErrors {
  @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)
}
