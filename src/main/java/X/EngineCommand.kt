package X

/** Commands the main screen sends to the HSR engine. */
enum class EngineCommand {
    INITIALIZE_REQUIRED_SERVICES,
    SHUTDOWN_ENGINE,
}
