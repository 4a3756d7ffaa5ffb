package X

enum class AnalyticsEvents(val key: String) {
  PAYLOAD("payload"),
}
