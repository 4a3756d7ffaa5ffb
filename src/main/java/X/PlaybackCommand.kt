package X

/** Why the player was told to pause or play. */
enum class PlaybackCommand {
    PAUSE_REQUEST,
}
