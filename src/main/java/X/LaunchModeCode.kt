package X

/** Why a launch mode was chosen: native, or one of the reasons native was not taken (then cloud). */
enum class LaunchModeCode(@JvmField val mode: LaunchMode) {
  NATIVE(LaunchMode.NATIVE),
  NATIVE_INIT_TIMEOUT(LaunchMode.CLOUD),
  NATIVE_EXPERIENCE_DISABLED(LaunchMode.CLOUD),
  NATIVE_CELL_DOWNLOAD_FAILED(LaunchMode.CLOUD),
  NATIVE_ENGINE_FAILED(LaunchMode.CLOUD),
  NATIVE_FAILED_UNKNOWN(LaunchMode.CLOUD),
}
