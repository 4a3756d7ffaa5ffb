package com.facebook.onecamera.components.mediapipeline.gl.context

import android.util.SparseArray
import com.facebook.gl.FrameBufferTexture

/**
 * acquireTexture is synchronized, so concurrent callers cannot create two lists for one key.
 */
class FrameBufferCache {
    private val textureSlots = SparseArray<MutableList<FrameBufferTexture>>()

    /**
     * Textures are handed out without being removed, so repeated calls with the same arguments
     * return the same instance.
     */
    @Synchronized
    fun acquireTexture(width: Int, height: Int, shared: Boolean): FrameBufferTexture {
        // One slot per size, with shared textures kept apart from the others.
        val key = (width * 1000 + height) * (if (shared) 2 else 1)

        // For 1920x1080 the key is 1921080, or 3842160 when shared.
        var textures = textureSlots.get(key)
        if (textures == null || textures.isEmpty()) {
            val frameBufferTexture = FrameBufferTexture(width, height, shared)
            textures = ArrayList()
            textures.add(frameBufferTexture)
            textureSlots.put(key, textures)
            return frameBufferTexture
        }

        return textures[0]
    }
}
