package X

/** A listener that also controls the session it listens to. */
interface HsrControl {
  val session: HsrSession
}
