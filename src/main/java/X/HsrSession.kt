package X

/** A running HSR streaming session: its own events, errors among them, are posted to events. */
interface HsrSession {
  val events: HsrEventSink
}
