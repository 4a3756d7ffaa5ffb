/*
 * Declares creation of OES textures and of frame buffers sized for a GlContext, optionally over an
 * external texture.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context

import com.facebook.gl.Texture

interface GlTextureFactory {

  fun createOesTexture(debugName: String): Texture

  fun createFrameBuffer(
      width: Int,
      height: Int,
      glContext: GlContext,
      externalTexture: Texture?,
      hasAlpha: Boolean,
  ): FrameBuffer
}
