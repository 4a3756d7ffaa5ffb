package X

object TimeFormat {
  @JvmStatic
  fun format(millis: Long): String = "$millis ms"
}
