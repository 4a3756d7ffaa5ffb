/*
 * Presents one IGL texture and its timestamp as a pipeline Frame. The texture is wrapped in
 * GlTexture, and the viewport reports the texture's size with identity matrices. Orientation,
 * color transfer and front facing are fixed at zero or false, and timebase and realtime support
 * are null; only the HDR metadata can change after construction.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context.igl

import X.Frame
import X.HdrMetadata
import com.facebook.gl.Texture
import X.Timebase
import X.Viewport
import android.graphics.Bitmap

class IglGlFrame(texture: IglTexture, private val timestamp: Long) : Frame {
  private var hdrMetadata: HdrMetadata? = null

  /**
   * Each read calls getDebugBitmap again and builds a new bitmap.
   */
  val bitmap: Bitmap?
    get() = texture.getDebugBitmap(Bitmap.Config.ARGB_8888, false)

  private val texture = GlTexture(texture, "IglGlFrame")

  private val textureViewport: Viewport =
      object : Viewport {
        // One identity array is returned for both matrices, so a caller that writes into it
        // changes both.
        private val transformMatrix: FloatArray =
            FloatArray(16).also { android.opengl.Matrix.setIdentityM(it, 0) }

        override fun getTransformationMatrix() = transformMatrix

        override fun getContentTransformationMatrix() = transformMatrix

        override fun isValid() = true

        override fun getWidth() = texture.width

        override fun getHeight() = texture.height
      }

  override fun getTexture(): Texture = texture

  override fun getTimestamp() = timestamp

  override fun getViewport(): Viewport = textureViewport

  override fun getColorTransfer() = 0

  override fun getDeviceOrientation() = 0

  override fun getOutputOrientation() = 0

  override fun getTimestampTimebase(): Timebase? = null

  override fun isFrontFacing() = false

  override fun getHdrMetadata(): HdrMetadata? = hdrMetadata

  override fun isRealtimeTimestampSupported(): Boolean? = null

  override fun isShouldPreserveTimestamp() = false

  fun setHdrMetadata(hdrMetadata: HdrMetadata) {
    this.hdrMetadata = hdrMetadata
  }
}
