package shared

/** The native world engine's module; set up once per process. */
object HsrModule {
  @JvmField var initialized: Boolean = false

  @JvmStatic
  fun initialize() {
    initialized = true
  }
}
