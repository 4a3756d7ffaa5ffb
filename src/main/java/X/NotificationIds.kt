package X

/** Ids of the app's own fixed notifications. */
object NotificationIds {
  const val FOREGROUND_SERVICE: Int = 1
}
