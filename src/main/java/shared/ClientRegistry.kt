package shared

/** The world engine client the app runs now. */
object ClientRegistry {
  @JvmField var current: GameClient? = null
}
