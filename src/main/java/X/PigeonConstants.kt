package X

object PigeonConstants {
  /** The uid an event is logged under when it carries no user: 0, the logged-out uid. */
  const val UID: Long = 0L
}
