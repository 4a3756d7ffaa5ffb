package com.garvoria.components.bkcomponentstwrlcpherovideomanager

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Which hero video plays now. Every listener hears each new current video, so the other views
 * stop theirs.
 */
object RLCPHeroVideoState {
  @JvmField val listeners: MutableList<(String) -> Unit> = CopyOnWriteArrayList()

  @JvmStatic
  var currentlyPlaying: String? = null
    private set

  @JvmStatic
  fun setCurrentlyPlaying(path: String) {
    currentlyPlaying = path
    for (listener in listeners) {
      listener(path)
    }
  }

  @JvmStatic
  fun reset() {
    listeners.clear()
    currentlyPlaying = null
  }
}
