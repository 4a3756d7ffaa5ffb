package X

/** Where HSR events are posted to. */
fun interface HsrEventSink {
  fun post(event: HsrEvent)
}
