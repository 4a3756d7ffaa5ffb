package X

object Checks {
  @JvmStatic fun checkNotNull(value: Any?, argument: Int): Any = checkNotNull(value) { "argument $argument is null" }
}
