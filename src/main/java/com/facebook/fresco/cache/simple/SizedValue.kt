/*
 * Pairs a closeable image reference with an integer size, compared by value.
 */
package com.facebook.fresco.cache.simple

import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage

data class SizedValue(val value: CloseableReference<CloseableImage>, val size: Int)
