package shared

interface WorldUnloadedCallback {
  fun onWorldUnloaded(worldId: String?)
}
