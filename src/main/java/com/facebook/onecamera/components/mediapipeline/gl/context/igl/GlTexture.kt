/*
 * Wraps an IglTexture as a Texture by copying its target, handle, size, premultiplied alpha and
 * parameters into TextureParams.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context.igl

import com.facebook.gl.Texture
import X.TextureParams

class GlTexture(private val iglTexture: IglTexture, debugName: String) :
    Texture(iglTexture.toTextureParams()) {

  override fun release(): Boolean {
    // The IGL texture is released first, and then the base class result is returned.
    iglTexture.release()
    return super.release()
  }
}

private fun IglTexture.toTextureParams(): TextureParams {
  return TextureParams().also {
    it.sameTexture = true
    it.target = getTarget()
    it.handle = getHandle()
    it.width = getWidth()
    it.height = getHeight()
    it.alphaPremultiplied = getAlphaPremultiplied()

    getParams().forEach { (key, value) -> it.attributes[key] = value }
  }
}
