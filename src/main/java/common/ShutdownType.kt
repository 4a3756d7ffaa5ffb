package common

/** Which Lake core JS asks to shut down; value is the number JS passes. */
enum class ShutdownType(val value: Int) {
  LIVE_AVATAR(0),
  MHE(1),
}
