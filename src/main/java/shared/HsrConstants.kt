package shared

/** The tree names only these constants: their values are a choice, the actions on the pattern of its "intent.horizon_lifecycle_update". */
object HsrConstants {
  const val NETWORK_DISCONNECTED: String = "hsr_network_disconnected"
  const val ACTIVITY_CREATED: String = "hsr_activity_created"
  const val EARLY_FINISH: String = "hsr_activity_early_finish"
  const val WINDOW_FOCUS_GAINED: String = "hsr_window_focus_gained"
  const val WINDOW_FOCUS_LOST: String = "hsr_window_focus_lost"
  const val PORTRAIT: Int = 1
  const val LANDSCAPE: Int = 2
  const val ACTION_APP_EVENT: String = "intent.horizon_app_event"
  const val ACTION_STATUS_BANNER: String = "intent.horizon_status_banner"
  const val ACTION_TOGGLE_EVENT: String = "intent.horizon_toggle_event"
  const val ACTION_TOGGLE_STATE: String = "intent.horizon_toggle_state"
  const val ACTION_SIMPLE_EVENT: String = "intent.horizon_simple_event"
}
