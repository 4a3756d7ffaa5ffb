package shared

/** Whether the game screen may use the world engine. */
sealed class EngineDecision
