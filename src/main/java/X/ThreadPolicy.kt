package X

/** How a linking event is logged. */
enum class ThreadPolicy {
  DEFAULT,
}
