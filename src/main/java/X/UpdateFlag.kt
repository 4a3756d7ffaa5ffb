package X

/** One bit of a config-diffing update: which parts of the avatar changed. */
enum class UpdateFlag(val value: Int) {
  NONE(0),
  RAMPS(1),
  SHAPES(1 shl 1),
  SKELETAL(1 shl 2),
  IDLE_ANIMATIONS(1 shl 3),
  COLORS(1 shl 4),
}
