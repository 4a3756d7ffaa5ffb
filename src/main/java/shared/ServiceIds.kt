package shared

/** The services of the game screen by id; each is made once per process. */
object ServiceIds {
  const val SESSION_METADATA: Int = 1
  const val ACTIVITY_TRACKER: Int = 2
  const val ANALYTICS_LOGGER: Int = 3
  const val SESSION_HISTORY: Int = 4
  const val SCREEN_CONFIG: Int = 5

  private val instances = HashMap<Int, Any>()

  @JvmStatic
  @Synchronized
  fun create(id: Int): Any = instances.getOrPut(id) {
    when (id) {
      SESSION_METADATA -> SessionMetadata()
      ACTIVITY_TRACKER -> ActivityTracker()
      ANALYTICS_LOGGER -> TwilightNativeHSRLogHelper()
      SESSION_HISTORY -> SessionHistory()
      SCREEN_CONFIG -> ScreenConfig(true)
      else -> throw IllegalArgumentException("No service with id " + id)
    }
  }
}
