// Stand-in for the world engine's app-wide receiver registrations (a host not in the tree): it records that they were set up.
package shared

/** The app-wide receiver registrations; set up once. */
object ReceiverRegistry {
  @JvmField var initialized: Boolean = false

  @JvmStatic
  fun ensureInitialized() {
    initialized = true
  }
}
