/*
 * Holds drawing state shared while a CanvasModel is drawn: the current fill, stroke and layer with
 * their paints. It also keeps a pool of reusable Matrix objects and a cache of built Path objects.
 */
package com.facebook.primitive.canvas

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import androidx.collection.LruCache
import androidx.core.util.Pools
import com.facebook.primitive.canvas.model.CanvasFill
import com.facebook.primitive.canvas.model.CanvasLayer
import com.facebook.primitive.canvas.model.CanvasPathModel
import com.facebook.primitive.canvas.model.CanvasStroke
import com.facebook.primitive.canvas.model.CanvasTransformModel

class CanvasState {
  // storage of data
  var fillPaint: Paint? = null
  var fill: CanvasFill? = null
  var strokePaint: Paint? = null
  var stroke: CanvasStroke? = null
  var layerPaint: Paint? = null
  var layer: CanvasLayer? = null

  /***********  caches */
  private val matrixPool = Pools.SimplePool<Matrix>(5)
  /**
   * Holds at most 10 paths, keyed by the path model paired with its transform; the least recently
   * used path is dropped first.
   */
  private val pathCache = LruCache<Pair<CanvasPathModel, CanvasTransformModel?>, Path>(10)

  fun withTransform(transformModel: CanvasTransformModel, block: (Matrix) -> Unit) {
    // A new Matrix is made when the pool is empty; the pool keeps at most 5 released matrices.
    val matrix = matrixPool.acquire() ?: Matrix()
    transformModel.applyTo(matrix)
    block(matrix)
    // The matrix is reset before release so that a reused matrix does not carry this transform
    // into the next caller.
    matrix.reset()
    matrixPool.release(matrix)
  }

  @SuppressLint("KotlinPreferElvis")
  fun getPath(
      pathModel: CanvasPathModel,
      transformModel: CanvasTransformModel?
  ): Path {
    // On a miss the path is built once with this state and stored; later callers get the same Path
    // object back.
    return pathCache[pathModel to transformModel]
        ?: pathModel.createPath(this).also {
          pathCache.put(pathModel to transformModel, it)
        }
  }


  companion object {
    fun createPaint(): Paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)


    internal fun CanvasState.pathOf(model: CanvasPathModel): Path {
      return getPath(model, null)
    }
  }
}
