/*
 * Keeps at most one holder per surface key, in a map shared by every GlSurfaceManager, and creates
 * or releases GL surfaces while holding that map's lock; holders with a null key are ignored.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context

import java.util.HashMap

class GlSurfaceManager(private val surfaceFactory: GlSurfaceFactory) {

  fun registerSurfaceHolder(surfaceHolder: GlSurfaceFactory.GlSurfaceHolder) {
    val key = surfaceHolder.surfaceKey
    if (key != null) {
      synchronized(surfaceMap) {
        // Registering A and then B under one key releases A's surface, keeps only B, and then
        // creates B's surface.
        surfaceMap.remove(key)?.releaseGlSurface()
        surfaceMap[key] = surfaceHolder
        surfaceHolder.createGlSurface(surfaceFactory)
      }
    }
  }

  fun unregisterSurfaceHolder(surfaceHolder: GlSurfaceFactory.GlSurfaceHolder) {
    val key = surfaceHolder.surfaceKey
    if (key != null) {
      synchronized(surfaceMap) {
        // Only the mapped holder is removed, but the given holder is always released; so
        // unregistering A after B replaced it leaves B mapped.
        if (surfaceHolder.equals(surfaceMap[key])) {
          surfaceMap.remove(key)
        }
        surfaceHolder.releaseGlSurface()
      }
    }
  }

  companion object {
    private val surfaceMap = HashMap<Any, GlSurfaceFactory.GlSurfaceHolder>()
  }
}
