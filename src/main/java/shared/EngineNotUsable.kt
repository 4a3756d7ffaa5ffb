package shared

data class EngineNotUsable(@JvmField val source: String) : EngineDecision()
