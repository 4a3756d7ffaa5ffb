package com.tordetro.evderex.session

import X.SessionConfig

data class WorldToStartConfig(
    val zoneNamePrefix: String,
    val worldId: String,
) : SessionConfig() {
  companion object {
    /** Zone names of worlds that start in a zone of their own; none is known to this build. */
    @JvmField val zoneNamesByWorldId: Map<String, String> = emptyMap()
  }
}
