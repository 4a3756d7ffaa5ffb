package shared

interface DebugOverlay {
  fun refresh()
}
