package X

/** Hears the events of an HSR streaming session. */
interface HsrListener {
  fun onEvent(event: HsrEvent)
}
