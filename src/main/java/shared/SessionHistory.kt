package shared

/** The game sessions of this process, newest last, and whether each ran natively. */
class SessionHistory {
  @JvmField val sessions: MutableList<Pair<String, Boolean>> = ArrayList()

  @Synchronized
  fun record(sessionId: String, isNative: Boolean) {
    sessions.add(sessionId to isNative)
  }
}
