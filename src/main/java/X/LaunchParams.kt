package X

/** The launch values the cross-screen client starts from; an empty payload value is null here. */
data class LaunchParams(
    val worldId: String?,
    val accessToken: String?,
)
