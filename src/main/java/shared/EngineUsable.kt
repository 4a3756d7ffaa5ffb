package shared

object EngineUsable : EngineDecision() {
  override fun toString(): String = "EngineUsable"
}
