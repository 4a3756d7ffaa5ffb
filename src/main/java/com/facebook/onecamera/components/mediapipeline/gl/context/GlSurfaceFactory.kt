/*
 * Declares how Android Surfaces become GlSurfaces and how surface holders, keyed by surfaceKey,
 * are registered to get their GL surfaces and unregistered to release them.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context

import X.GlSurface
import android.view.Surface

interface GlSurfaceFactory {

  interface GlSurfaceHolder {
    val surfaceKey: Any?
    fun createGlSurface(surfaceFactory: GlSurfaceFactory)
    fun releaseGlSurface()
  }

  fun createGlSurface(surface: Surface): GlSurface

  fun createGlSurface(
      surface: Surface,
      flags: Int,
  ): GlSurface

  fun registerSurfaceHolder(surfaceHolder: GlSurfaceHolder)

  fun unregisterSurfaceHolder(surfaceHolder: GlSurfaceHolder)
}
