package X

/** Which engine a view asks for: the decider's choice, or native or cloud whatever it decides. */
enum class EngineMode {
  AUTO,
  FORCE_NATIVE,
  FORCE_CLOUD,
}
