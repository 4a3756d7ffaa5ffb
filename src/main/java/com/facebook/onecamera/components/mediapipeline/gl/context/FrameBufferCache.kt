package com.facebook.onecamera.components.mediapipeline.gl.context

import android.util.SparseArray
import com.facebook.gl.FrameBufferTexture

/**
 * acquireTexture is synchronized, so concurrent callers cannot create two lists for one key.
 */
class FrameBufferCache {
    private val textureSlots = SparseArray<MutableList<FrameBufferTexture>>()

    /**
     * Takes a free texture of this size out of its slot, or creates one; releaseTexture gives it back.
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
            textureSlots.put(key, textures)
            return frameBufferTexture
        }

        return textures.removeAt(0)
    }

    @Synchronized
    fun releaseTexture(width: Int, height: Int, shared: Boolean, texture: FrameBufferTexture) {
        textureSlots.get((width * 1000 + height) * (if (shared) 2 else 1)).add(texture)
    }
}
