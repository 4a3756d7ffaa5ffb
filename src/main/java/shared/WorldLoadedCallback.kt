package shared

interface WorldLoadedCallback {
  fun onWorldLoaded(worldId: String?)
}
