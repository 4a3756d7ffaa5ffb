/*
 * Wraps one pooled frame-buffer texture. Construction takes it from the GlContext's
 * FrameBufferCache. Release unbinds the frame buffer and hands the texture back with the same
 * width, height and cacheable flag, so it returns to the slot it came from.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context

import android.opengl.GLES20
import com.facebook.gl.FrameBufferTexture
import com.facebook.gl.Texture

/**
 * Holds one texture taken from the context's FrameBufferCache at construction, sized to the given
 * width and height, and gives it back on release.
 */
class CacheableFrameBuffer : FrameBuffer {

    constructor(width: Int, height: Int, glContext: GlContext) {
        this.width = width
        this.height = height
        this.frameBufferCache = glContext.getFrameBufferCache()
        // cacheable is already false when this runs, because property initializers run before the
        // constructor body, so a 1280x720 buffer uses cache slot 1280720.
        frameBufferTexture = frameBufferCache.acquireTexture(width, height, cacheable)
        textureId = frameBufferTexture?.textureId ?: 0
        texture = frameBufferTexture?.texture
    }

    private val width: Int

    private val height: Int

    private val cacheable: Boolean = false

    private val frameBufferCache: FrameBufferCache

    private var frameBufferTexture: FrameBufferTexture? = null

    private var texture: Texture? = null

    private var textureId: Int = 0

    override fun getTexture(): Texture? = texture

    override fun isCacheable(): Boolean = cacheable

    override fun release() {
        unbind()
        frameBufferTexture?.let { frameBufferCache.releaseTexture(width, height, cacheable, it) }
        // Clearing the field means a second release hands nothing back and skips the framebuffer
        // unbind.
        frameBufferTexture = null
    }

    override fun reset() {}

    override fun unbind() {
        if (frameBufferTexture != null) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }
    }
}
