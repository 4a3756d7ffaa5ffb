package X

/** The launch mode decided, its reason, the gate it was decided under and what disabled native, if anything. */
data class LaunchModeDecision(
    val minVersionGate: FeatureGate,
    val reason: String,
    val mode: LaunchMode,
    val disableReason: String?,
)
