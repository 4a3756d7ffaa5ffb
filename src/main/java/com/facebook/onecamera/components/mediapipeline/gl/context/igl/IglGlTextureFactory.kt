/*
 * Supplies IGL-backed textures and frame buffers to IglGlContext when 10-bit RGBA is off, passing
 * both kinds of request to one IglTextureCreator.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context.igl

import com.facebook.gl.Texture
import com.facebook.onecamera.components.mediapipeline.gl.context.FrameBuffer
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContext
import com.facebook.onecamera.components.mediapipeline.gl.context.GlTextureFactory

internal class IglGlTextureFactory(
    context: IglContext,
    private val textureCreator: IglTextureCreator = IglTextureCreator(context),
) : GlTextureFactory {

  /**
   * Asks for a 0 by 0 OES texture and wraps it in GlTexture under debugName.
   */
  override fun createOesTexture(debugName: String): Texture =
      GlTexture(textureCreator.createOesTexture(0, 0), debugName)

  /**
   * glContext is not passed on; the creator gets only the size, the optional external texture and
   * the alpha flag.
   */
  override fun createFrameBuffer(
      width: Int,
      height: Int,
      glContext: GlContext,
      externalTexture: Texture?,
      hasAlpha: Boolean,
  ): FrameBuffer = textureCreator.createFrameBuffer(width, height, externalTexture, hasAlpha)
}
