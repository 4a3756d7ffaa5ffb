package shared

interface MenuListener {
  fun onMenuVisibilityChanged(visible: Boolean)
}
