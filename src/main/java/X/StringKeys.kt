package X

object StringKeys {
  @JvmStatic fun get(event: AnalyticsEvents): String = event.key
}
