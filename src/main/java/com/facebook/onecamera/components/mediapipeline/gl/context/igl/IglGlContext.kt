/*
 * Sets up a GL context from an EGL core plus a native IGL context. Construction picks EGL flags,
 * creates the core (shared with sharedEglCore when one is given), makes a small offscreen surface
 * current, and then creates the IGL context and the texture, renderer and surface factories.
 * Textures come from OpenGL when the Configuration asks for 10-bit RGBA and from IGL otherwise.
 * release tears everything down once, and afterwards makeCurrent and makeNothingCurrent return
 * without doing anything.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context.igl

import X.EglConfigHelper
import com.facebook.gl.EGLCore
import X.EglCoreFactory
import X.EglCoreImpl
import X.GlSurface
import X.GlProgramFactory
import X.ShaderProgramFactory
import android.content.Context
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.GLES20
import com.facebook.onecamera.components.mediapipeline.gl.context.GlConfig
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContext
import com.facebook.onecamera.components.mediapipeline.gl.context.GlHost
import com.facebook.onecamera.components.mediapipeline.gl.context.GlHostFactory
import com.facebook.onecamera.components.mediapipeline.gl.context.GlRendererFactory
import com.facebook.onecamera.components.mediapipeline.gl.context.GlSurfaceFactory
import com.facebook.onecamera.components.mediapipeline.gl.context.GlTextureFactory
import com.facebook.onecamera.components.mediapipeline.gl.context.opengl.OpenGlRendererFactory
import com.facebook.onecamera.components.mediapipeline.gl.context.opengl.OpenGlSurfaceFactory
import com.facebook.onecamera.components.mediapipeline.gl.context.opengl.OpenGlTextureFactory

internal class IglGlContext(
    host: GlHost,
    applicationContext: Context,
    private val config: GlConfig,
    private val eglCore: EGLCore<EGLContext>,
    sharedEglCore: EGLCore<EGLContext>?,
    iglContextCreator: IglContextCreator,
    private val configuration: IglGlContextProvider.Configuration,
) : GlContext {

  private val offscreenSurface: GlSurface
  val iglContext: IglContext
  override val textureFactory: GlTextureFactory
  override val rendererFactory: GlRendererFactory
  override val surfaceFactory: GlSurfaceFactory
  private var eglCore8Bits: EGLCore<EGLContext>? = null
  override val programFactory: GlProgramFactory

  init {
    // Here false is the default; with the key set, the flags go from 5 to 37, which is 5 with the
    // 0x20 bit added.
    val enable10bitsSupport = config.get(GlConfig.KEY_ENABLE_10_BIT_RGBA, false) as Boolean
    // Pick flags: 0x20 requests a 10-bit config, 0x2000 is carried over from the shared core.
    var pickFlags = 5
    if (enable10bitsSupport) {
      pickFlags = 37
    }
    // The provider's Configuration overrides the choice above: EglConfigHelper picks from the
    // shared core and 37, and the 0x2000 bit is added when the shared core has it.
    if (configuration.enable10bitRgba) {
      pickFlags = EglConfigHelper.pickFlags(sharedEglCore, 37)
      if (sharedEglCore != null && ((sharedEglCore as EglCoreImpl).flags and 0x2000) != 0) {
        pickFlags = pickFlags or 0x2000
      }
    }
    val eglCoreImpl = eglCore as EglCoreImpl
    // Without a shared core, create gets EGL_NO_CONTEXT, which in EGL means the new context shares
    // with none.
    if (sharedEglCore != null) {
      eglCoreImpl.createShared(sharedEglCore, pickFlags)
    } else {
      eglCoreImpl.create(EGL14.EGL_NO_CONTEXT, pickFlags)
    }
    programFactory = ShaderProgramFactory(applicationContext.resources)
    // When the core exposes a lock, the offscreen surface is created while holding it.
    val lock = eglCoreImpl.lock
    offscreenSurface =
        if (lock != null) {
          synchronized(lock) { eglCoreImpl.createOffscreenSurface() }
        } else {
          eglCoreImpl.createOffscreenSurface()
        }
    // Made current first, so the IGL context is created and gets insights attached while this
    // core's context is current.
    offscreenSurface.makeCurrent()
    iglContext = iglContextCreator.create()
    iglContext.attachInsightsNative(null)
    // With 10-bit RGBA the IGL texture factory is skipped, but the IglContext is still created
    // here and released later.
    textureFactory = if (configuration.enable10bitRgba) {
      OpenGlTextureFactory()
    } else {
      IglGlTextureFactory(iglContext, IglTextureCreator(iglContext))
    }
    rendererFactory = OpenGlRendererFactory(host, config)
    surfaceFactory = OpenGlSurfaceFactory(this)
  }

  // Requests whose 0x20 flag differs from the main core get a lazily created core shared with it.
  override fun getEGLCore(flags: Int): EGLCore<EGLContext> {
    // Example: if the main core's flags hold 0x20, a request with 37 returns the main core, while
    // a request with 5 gets the second core.
    if ((flags and 0x20) == ((eglCore as EglCoreImpl).flags and 0x20)) {
      return eglCore
    }
    // The second core is made once, on first use, and always with flags 5 whatever was asked;
    // KEY_OPENGL_VERSION must be set, or the !! throws.
    var core = eglCore8Bits
    if (core == null) {
      val created =
          EglCoreFactory.create(
              config.get(GlConfig.KEY_EGL_LOCK, GlHostFactory.EGL_LOCK),
              config.get(GlConfig.KEY_OPENGL_VERSION)!! as Int,
          )
      core = created as EGLCore<EGLContext>
      created.createShared(eglCore, 5)
      eglCore8Bits = core
    }
    return core
  }

  override fun getEGLCore(): EGLCore<EGLContext> = eglCore

  override fun makeCurrent() {
    // After release the offscreen surface is gone, so this returns without touching EGL.
    if (isReleased) {
      return
    }
    offscreenSurface.makeCurrent()
  }

  override fun flush() {
    GLES20.glFlush()
  }

  override fun finish() {
    GLES20.glFinish()
  }

  override fun makeNothingCurrent() {
    if (isReleased) {
      return
    }
    eglCore.makeNothingCurrent()
  }

  /**
   * Set only by release and never cleared, so a released context cannot be made current again.
   */
  private var isReleased = false

  override fun release() {
    if (isReleased) {
      return
    }

    // Insights are detached before the IGL context is released, undoing the attach made right
    // after it was created.
    iglContext.detachInsightsNative(null)
    isReleased = true
    // Released while this core's context is still current, so its GL objects can be freed.
    iglContext.release()
    // Nothing is current when the surface and the core are released, so neither is still bound to
    // this thread when freed.
    eglCore.makeNothingCurrent()
    offscreenSurface.release()
    eglCore.release()
    // This second core exists only if getEGLCore(flags) created one.
    eglCore8Bits?.release()
  }

  companion object {
    private const val OFFSCREEN_SURFACE_SIZE = 8
  }
}
