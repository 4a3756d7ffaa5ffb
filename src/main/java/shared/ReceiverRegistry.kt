package shared

/** The app-wide receiver registrations; set up once. */
object ReceiverRegistry {
  @JvmField var initialized: Boolean = false

  @JvmStatic
  fun ensureInitialized() {
    initialized = true
  }
}
