package shared

/** What the world engine asks of the screen that hosts it. */
interface GameHost {
  fun handleBackPress()

  fun requestPermissionsWithCallback(permissions: Array<String>, requestCode: Int, callback: PermissionResultCallback?)

  fun onStopWorldAndFinishStarted()
}
