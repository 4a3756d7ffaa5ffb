package X

/** A launch-mode code with the reason text logged for it. */
class LaunchModeReason(@JvmField val code: LaunchModeCode, @JvmField val reason: String) {
  val mode: LaunchMode
    get() = code.mode
}
