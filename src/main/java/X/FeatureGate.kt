package X

/** Whether the engine's minimum-version gate was there when the launch mode was decided. */
enum class FeatureGate {
  PRESENT,
  ABSENT,
}
