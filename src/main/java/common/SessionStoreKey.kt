package common

/** The feature a session store belongs to. */
enum class SessionStoreKey {
  LAKE,
}
