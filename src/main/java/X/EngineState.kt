package X

/** The native engine's lifecycle state. */
sealed class EngineState {
  data object Idle : EngineState()
}
