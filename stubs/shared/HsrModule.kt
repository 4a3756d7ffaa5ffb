// Stand-in for the world engine's native module (the engine is a host not in the tree): it records that the module was set up.
package shared

/** The native world engine's module; set up once per process. */
object HsrModule {
  @JvmField var initialized: Boolean = false

  @JvmStatic
  fun initialize() {
    initialized = true
  }
}
