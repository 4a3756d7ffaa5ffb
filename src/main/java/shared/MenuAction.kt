package shared

interface MenuAction {
  fun onMenuAction(action: String)
}
