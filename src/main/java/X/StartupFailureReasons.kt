package X

/** Why the native engine's start-up failed. */
enum class StartupFailureReasons {
  CELL_DOWNLOAD_FAILED,
  ENGINE_ENVIRONMENT_FAILED,
  ENGINE_SERVER_START_FAILED,
  ENGINE_READY_FAILED,
  kEngineFatal,
  UNKNOWN,
}
