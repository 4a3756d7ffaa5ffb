/*
 * Base class for keyframes layers that builds a layer tree from the Layer model, then on each
 * frame turns animated properties into a canvas-space matrix, alpha and bounds and draws content,
 * children, mask and matte. Construction creates subclasses through createLayer and records
 * referenced layers and marker names in the shared KeyframesContext; link then resolves drawable
 * children and mattes by id. Each frame needs render, then getBounds, then draw: render fills
 * transform, alpha, bounds and maskPath, getBounds folds in children, mask and matte, and draw
 * uses those bounds to cull and to size offscreen layers. Scratch objects on the context are
 * reused by every layer.
 */
package com.facebook.keyframes.renderer.layers

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import com.facebook.infer.annotation.Nullsafe
import com.facebook.keyframes.common.KeyframesException
import com.facebook.keyframes.model.Layer
import com.facebook.keyframes.renderer.KeyframesContext
import com.facebook.keyframes.renderer.LayerTransform
import com.facebook.keyframes.renderer.RenderUtils
import com.facebook.keyframes.renderer.interpolators.ObjectAnimationInterpolator
import com.facebook.keyframes.renderer.interpolators.PositionAnimationInterpolator
import com.facebook.keyframes.renderer.interpolators.ScalarAnimationInterpolator

@Nullsafe(Nullsafe.Mode.LOCAL)
abstract class AbstractLayer
@Throws(KeyframesException::class)
protected constructor(
    val context: KeyframesContext,
    protected var layer: Layer
) {
  // Set only by createChildren, with one slot per model child plus one extra slot when
  // baseMatteIndex is set; it also holds referenced layers that are drawn only as mattes.
  protected var childLayers: Array<AbstractLayer?>? = null
  // Children that are actually drawn, rebuilt by link; until link runs it is null, so getBounds
  // and drawChildren skip all children.
  protected var layerList: MutableList<AbstractLayer>? = null
  // Attached either in createChildren from a following referenced layer, or in link from
  // matteTargetId.
  @JvmField protected var matteLayer: AbstractLayer? = null
  // Mask outline in layer space, replaced on each render; draw keeps content only where this path
  // is painted.
  private var maskPath: Path? = null
  // Allocated lazily on the first masked draw and then reused, so later frames allocate no
  // rectangle.
  private var maskBounds: RectF? = null

  /**
   * This is the running transformation for this layer, applied to a canvas before [.drawContent]
   * is called.
   *
   * In [.render] it is reset and the parent and layer transform matrices are applied to it. When
   * [.draw] is called it can be used as a quick concat for canvases. [.render] also uses it to map
   * the bounding box returned by [.computeContentBounds].
   */
  private val transform = Matrix()
  /** This is the RectF used to compute bounds. The bounds for a layer are cached here. */
  private val bounds = RectF()
  protected var alpha = 255
  // Milliseconds subtracted from the frame time in both render and draw, so both methods see the
  // same shifted time.
  private var timeOffset = 0f
  // Used instead of childLayers when the model has a single child and no base matte index; in that
  // case childLayers stays null.
  protected var childLayer: AbstractLayer? = null
  private val layerTransform: LayerTransform

  /** The base constructor for all keyframes layers. */
  init {
    layerTransform = LayerTransform(layer, context)
    val child = layer.child
    // A base matte index needs the array form with its extra slot, so in that case even a single
    // child goes through createChildren.
    if (child != null && layer.baseMatteIndex < 0) {
      childLayer = createLayer(context, child)
    } else if (child != null || layer.children != null) {
      createChildren(context, child, layer.children)
    }
    // Children are constructed before this call, so in each marker list they appear ahead of their
    // parent.
    registerLayer()
  }

  private fun registerLayer() {
    val markerLookup = context.layersByMarker ?: return
    val layerMarkerNames = layer.markerNames ?: return
    // A name repeated in markerNames adds this layer to that list once per occurrence.
    for (markerName in layerMarkerNames) {
      var markerLayers = markerLookup[markerName]
      if (markerLayers == null) {
        markerLayers = ArrayList()
        markerLookup[markerName] = markerLayers
      }
      markerLayers.add(this)
    }
  }

  @Throws(KeyframesException::class)
  private fun createChildren(
      context: KeyframesContext,
      singleChild: Layer?,
      layersArr: Array<Layer>?
  ) {
    // Example: three children with baseMatteIndex 0 give layerCount 3 and an array of 4 slots; the
    // last slot is not filled here.
    val layerCount =
        if (singleChild != null) 1
        else if (layersArr != null) layersArr.size else 0

    val baseMatteFactor = if (layer.baseMatteIndex >= 0) 1 else 0
    val arr = arrayOfNulls<AbstractLayer>(layerCount + baseMatteFactor)
    childLayers = arr
    if (singleChild != null) {
      arr[0] = createLayer(context, singleChild)
      if (singleChild.isReferenced) {
        context.putLayer(singleChild.id, arr[0])
      }
    } else if (layersArr != null) {
      for (i in layersArr.indices) {
        arr[i] = createLayer(context, layersArr[i])
        // Example: for children [A with matteType 1 and matteTargetId -1, B referenced], B becomes
        // A's matte and is not put into the context; if A had matteTargetId 5, B would be
        // registered under its own id instead.
        if (layersArr[i].isReferenced) {
          // a referenced layer becomes the matte of the previous layer when that one has a matte
          // type but no matte target
          if (i == 0 || layersArr[i - 1].matteType == 0 ||
              layersArr[i - 1].matteTargetId != -1) {
            context.putLayer(layersArr[i].id, arr[i])
          } else {
            arr[i - 1]!!.setMatteLayer(arr[i])
          }
        }
      }
    }
  }

  /**
   * Links this layer and its descendants to the children they draw and to their matte by id.
   * Referenced layers are drawn only as another layer's matte.
   */
  internal fun link() {
    // The same list is reused across calls, and clearing it keeps repeated linking from
    // duplicating children.
    val list = layerList ?: ArrayList<AbstractLayer>().also { layerList = it }
    list.clear()
    val single = childLayer
    if (single != null) {
      list.add(single)
    } else {
      childLayers?.forEach { if (it != null && !it.layer.isReferenced) list.add(it) }
    }
    // A matte already attached in createChildren takes precedence over matteTargetId. Ids resolve
    // through the context entries put during construction, so link should run after the whole tree
    // is built.
    if (matteLayer == null && layer.matteTargetId != -1) {
      matteLayer = context.getLayer(layer.matteTargetId)
    }
    for (child in list) {
      child.link()
    }
    // The matte is linked as well because it draws its own children through its layerList.
    matteLayer?.link()
  }

  fun setMatteLayer(matteLayer: AbstractLayer?) {
    this.matteLayer = matteLayer
  }

  fun setTimeOffset(ms: Float) {
    timeOffset = ms
  }

  /** Resets any rendering state for this layer and all of its children. */
  open fun reset() {
    // Rewinding the cached motion path makes the next render rebuild the path and its segment
    // lengths.
    layerTransform.path?.rewind()
    val childLayer = this.childLayer
    if (childLayer != null) {
      childLayer.reset()
    } else {
      val childLayers = this.childLayers
      if (childLayers != null) {
        for (child in childLayers) {
          child!!.reset()
        }
      }
    }
    maskPath?.rewind()
    matteLayer?.reset()
  }

  // Builds this frame's matrix, alpha, content bounds and mask, then renders the children with
  // this layer's transform as their parent matrix. Only a nonzero timeOffset sends the time
  // through clamp01; with a zero offset the frame time is used unchanged.
  fun render(keyframeNs: Float, parentMatrix: Matrix?, parentAlpha: Float) {
    // Reset the layer before we start.
    bounds.set(0f, 0f, 0f, 0f)

    // Apply time offset
    val keyframeMs = if (timeOffset != 0f) RenderUtils.clamp01(keyframeNs - timeOffset) else keyframeNs

    val layerTransform = this.layerTransform

    // Each pre-operation applies before those already in the matrix, so a point passes through
    // anchor, scale, rotation, path position, y, x and finally the parent. Example: anchor (10,0),
    // scale 2, no rotation, x 5 and context scale 1 take the point (10,0) to (0,0) and then to
    // (5,0).
    transform.reset()
    if (parentMatrix != null) {
      transform.preConcat(parentMatrix)
    }
    val transformMatrix = transform
    // Position values are multiplied by context.scale, the same factor applied to the motion path
    // and the anchor.
    transformMatrix.preTranslate(
        ScalarAnimationInterpolator.interpolate(
            layerTransform.layer.positionX, layerTransform.layer.positionXAnimation,
            keyframeMs, layerTransform.context.config.speed) *
            layerTransform.context.scale,
        0f)
    transformMatrix.preTranslate(
        0f,
        ScalarAnimationInterpolator.interpolate(
            layerTransform.layer.positionY, layerTransform.layer.positionYAnimation,
            keyframeMs, layerTransform.context.config.speed) *
            layerTransform.context.scale)
    val posDynamicProperty = layerTransform.layer.positionPathAnimation
    if (posDynamicProperty != null) {
      val ctx = layerTransform.context
      val buf = layerTransform.path
      val measure = layerTransform.pathMeasure
      val psl = layerTransform.pathBuffer
      val objectPath = posDynamicProperty.objects[0]

      // Cache the path outlines if we haven't already
      if (buf.isEmpty) {
        val scale = ctx.scale
        var i = 0
        for (j in objectPath.commands.indices) {
          i = RenderUtils.appendSegment(objectPath, buf, j, i, scale, scale)
          // After the loop, measure holds the whole path, and later frames reuse it for getPosTan
          // without calling setPath again.
          measure.setPath(buf, false)
          // psl[j] is the total length after command j is appended; for example, segments of 40
          // and 60 give psl values of 40 and 100.
          psl[j] = measure.length
        }
      }

      val speed = ctx.config.speed
      val scale = ctx.scale
      val anim = posDynamicProperty
      val objPath = objectPath

      val x = scale
      val y = scale
      val cxt = ctx
      // The two-float position buffer lives on the shared context and is allocated once, on first
      // use.
      var pos = cxt.interpolationCache.buffer
      if (pos == null) {
        pos = FloatArray(2)
        cxt.interpolationCache.buffer = pos
      }

      val values = anim.keyValues
      val hi = values!!.size
      // An exact match returns the key index; otherwise the result is -(insertion point) - 1,
      // which is decoded below.
      val lowIndex = RenderUtils.binarySearch(values, hi, keyframeMs)
      if (lowIndex >= 0) {
        PositionAnimationInterpolator.computePosition(objPath, lowIndex, pos, x, y)
      } else {
        val hiIndex = -(lowIndex + 1)
        // Before the first key or after the last one, the position is pinned to that end key;
        // minOf keeps the after-last case within the array.
        if (hiIndex == 0 || hiIndex == values.size) {
          PositionAnimationInterpolator.computePosition(
              objPath, minOf(hiIndex, values.size - 1), pos, x, y)
        } else {
          // Keys index psl, so key k sits at cumulative length psl[k]; a zero length there leaves
          // nothing to travel, and the earlier key's position is used.
          val lowDist = psl[hiIndex]
          if (lowDist == 0f) {
            PositionAnimationInterpolator.computePosition(objPath, hiIndex - 1, pos, x, y)
          } else {
            val highDist = psl[hiIndex - 1]
            // compute [0,1] value between adjacent values
            val tween = RenderUtils.solveTween(
                anim.tweens[hiIndex - 1], values[hiIndex - 1], values[hiIndex],
                keyframeMs, speed)
            if (tween == 0.0f) {
              PositionAnimationInterpolator.computePosition(
                  objPath, hiIndex - 1, pos, x, y)
            } else {
              // Example: psl[hiIndex - 1] of 40, psl[hiIndex] of 100 and tween 0.25 give a
              // distance of 40 + 60 × 0.25 = 55 along the cached path.
              measure.getPosTan(highDist + (lowDist - highDist) * tween, pos, null)
            }
          }
        }
      }
      if (pos != null) {
        transformMatrix.preTranslate(pos[0], pos[1])
      }
    }

    // The interpolated rotation goes through Math.toDegrees because preRotate takes degrees.
    transformMatrix.preRotate(
        Math.toDegrees(
                ScalarAnimationInterpolator.interpolate(
                    layerTransform.layer.rotation, layerTransform.layer.rotationAnimation,
                    keyframeMs, layerTransform.context.config.speed)
                    .toDouble())
            .toFloat())

    val scale = ObjectAnimationInterpolator.interpolate(
        layerTransform.layer.scale, layerTransform.layer.scaleAnimation,
        keyframeMs, layerTransform.context.config.speed,
        layerTransform.context.interpolationCache.point)
    if (scale != null) {
      transformMatrix.preScale(scale.posX, scale.posY)
    }

    // Scale and anchor pass the same cache point, so scale is applied to the matrix before the
    // anchor is interpolated.
    val anchor = ObjectAnimationInterpolator.interpolate(
        layerTransform.layer.anchorPoint, layerTransform.layer.anchorPointAnimation,
        keyframeMs, layerTransform.context.config.speed,
        layerTransform.context.interpolationCache.point)
    if (anchor != null) {
      transformMatrix.preTranslate(
          -anchor.posX * layerTransform.context.scale, -anchor.posY * layerTransform.context.scale)
    }

    // Example: opacity 0.5 gives 127; under a parent alpha of 128 this becomes 127 × 128 / 255 ≈
    // 63.75, which truncates to 63.
    alpha = ((ScalarAnimationInterpolator.interpolate(
                    layer.opacity, layer.opacityAnimation, keyframeMs, context.config.speed) *
                255.0f)
            .toInt() * (parentAlpha / 255.0f))
        .toInt()

    // Content is updated only inside the inclusive start–end window, but bounds are computed from
    // the subclass's content state either way.
    if (keyframeMs >= layer.startTime && keyframeMs <= layer.endTime) {
      updateContent(keyframeMs)
    }
    computeContentBounds(bounds)
    if (!bounds.isEmpty) {
      // Mapping by the full transform puts the bounds in canvas space, the space that draw
      // compares against context.bounds.
      transform.mapRect(bounds)
    }

    if (context.performanceMonitor.enabled) {
      val perfData = context.performanceMonitor
      val layerId = layer.id
      if (perfData.enabled) {
        perfData.renderedLayerIds.add(layerId)
      }
    }

    val child = childLayer
    // Only a ContainerLayer passes its own alpha down; every other kind passes its parent's alpha
    // through, so opacity compounds only across containers.
    val parentAlphaInt = if (this is ContainerLayer) alpha.toFloat() else parentAlpha
    if (child != null) {
      // Children receive this transform and build theirs on top of it, so each child's transform
      // already includes every ancestor.
      child.render(keyframeMs, transform, parentAlphaInt)
    } else {
      val childLayers = this.childLayers
      if (childLayers != null) {
        for (layer in childLayers) {
          layer!!.render(keyframeMs, transform, parentAlphaInt)
        }
      }
    }
    // Resolved after the children; the previous maskPath is passed in and the returned path
    // replaces it.
    maskPath =
        RenderUtils.resolvePath(
            layer.mask, layer.maskAnimation, context.interpolationCache.path,
            maskPath, keyframeMs, context.config.speed, context.scale, context.scale)
  }

  // Folds children, mask and matte into the bounds that render computed. Call it after render and
  // before draw, because draw culls on these bounds, and a container with empty content would
  // otherwise skip its children.
  fun getBounds(): RectF {
    val layerList = this.layerList
    if (layerList != null) {
      var i = 0
      while (i < layerList.size) {
        // Through recursion, each child's own mask and matte are applied before its bounds join
        // this union.
        bounds.union(layerList[i].getBounds())
        ++i
      }
    }
    val maskPath = this.maskPath
    if (maskPath != null && !bounds.isEmpty) {
      // tempRects[0] is shared scratch on the context and holds its value only until another layer
      // uses it.
      maskPath.computeBounds(context.tempRects[0], false)
      transform.mapRect(context.tempRects[0])
      // Example: bounds (0,0,100,100) and mask bounds (50,50,150,150) shrink to (50,50,100,100); a
      // result under one pixel wide or tall counts as empty.
      if (!bounds.intersect(context.tempRects[0]) ||
          (bounds.width() < 1f || bounds.height() < 1f)) {
        // This indexed assignment is RectF.set(0, 0, 0, 0); it marks the layer empty so that draw
        // skips it.
        this.bounds[0f, 0f, 0f] = 0f
      }
    }
    val matteLayer = this.matteLayer
    if (matteLayer != null) {
      val matteBounds = matteLayer.getBounds()
      // A type 2 matte removes content where the matte paints (DST_OUT in draw), so its bounds do
      // not limit the visible area and are not intersected.
      if (layer.matteType != 2 &&
          (!bounds.intersect(matteBounds) ||
              bounds.width() < 1f ||
              bounds.height() < 1f)) {
        bounds[0f, 0f, 0f] = 0f
      }
    }
    return bounds
  }

  // Uses the transform, bounds and mask from the last render, shifts the time the same way render
  // does, and culls outside the inclusive start–end window.
  fun draw(canvas: Canvas?, keyframeMs: Float) {
    // apply time offset
    val keyframeMs = if (timeOffset != 0f) RenderUtils.clamp01(keyframeMs - timeOffset) else keyframeMs

    // culling
    if (keyframeMs < layer.startTime) return
    if (keyframeMs > layer.endTime) return

    // quickreject
    if (canvas == null) {
      // A null canvas, empty bounds, or bounds lying wholly off the context area (unless
      // skipCulling is set) draw nothing.
      return
    } else if (bounds.isEmpty) {
      return
    } else if (!context.skipCulling &&
        (bounds.right < 0 ||
            bounds.bottom < 0 ||
            bounds.left > context.bounds.width() ||
            bounds.top > context.bounds.height())) {
      return
    }
    val count = canvas.save()
    val multiMaskSaveCount: Int

    if (maskPath == null && matteLayer == null) {
      canvas.concat(transform)
      drawContent(canvas)
      // Undoing the transform returns the canvas to the parent's matrix; each child's transform
      // already includes this one, and drawing children under it would apply it twice.
      transform.invert(context.tempMatrix)
      canvas.concat(context.tempMatrix)
      drawChildren(canvas, keyframeMs)
      canvas.restoreToCount(count)
    } else {
      var maskRect = maskBounds
      if (maskRect == null) {
        maskRect = RectF()
        maskBounds = maskRect
      }

      // The offscreen layer is sized to the bounds and placed by translating to their corner, so
      // it covers exactly the visible area.
      maskRect.set(0f, 0f, bounds.width(), bounds.height())
      canvas.translate(bounds.left, bounds.top)
      multiMaskSaveCount = RenderUtils.saveLayerCompat(canvas, maskRect, null)
      clearRect(canvas, maskRect)
      canvas.translate(-bounds.left, -bounds.top)
      // Content and children draw into the offscreen layer with the same steps as the unmasked
      // case.
      canvas.concat(transform)
      drawContent(canvas)
      transform.invert(context.tempMatrix)
      canvas.concat(context.tempMatrix)
      drawChildren(canvas, keyframeMs)

      if (maskPath != null) {
        val startLeft: Float = bounds.left
        val startTop: Float = bounds.top
        canvas.translate(startLeft, startTop)
        // When restored, this layer composites with DST_IN, so the content below survives only
        // where the mask path is painted.
        RenderUtils.saveLayerCompat(
            canvas, maskRect, context.paintFor(PorterDuff.Mode.DST_IN))
        clearRect(canvas, maskRect)
        canvas.translate(-startLeft, -startTop)
        canvas.concat(transform)
        // The mask path is in layer space, which is why transform is concatenated before drawing
        // it.
        canvas.drawPath(maskPath!!, context.paintFor(null))
        canvas.restore()
        // restore brings back the matrix saved with the layer, which still includes the translate
        // to the bounds corner, so that translate is undone here.
        canvas.translate(-startLeft, -startTop)
      }
      if (matteLayer != null) {
        var paint: Paint? = null
        val startLeft: Float = bounds.left
        val startTop: Float = bounds.top
        // Type 1 keeps content where the matte paints, type 2 removes it there, and any other type
        // composites the matte with a null paint.
        if (layer.matteType == 1) {
          paint = context.paintFor(PorterDuff.Mode.DST_IN)
        } else if (layer.matteType == 2) {
          paint = context.paintFor(PorterDuff.Mode.DST_OUT)
        }
        canvas.translate(startLeft, startTop)
        RenderUtils.saveLayerCompat(canvas, maskRect, paint)
        clearRect(canvas, maskRect)
        canvas.translate(-startLeft, -startTop)
        // The matte draws through its own transform, time window and culling; if it is culled, its
        // layer stays clear, and with type 1 all content is removed.
        matteLayer!!.draw(canvas, keyframeMs)
        canvas.restore()
      }
      // Restoring the first offscreen layer composites the masked result onto the canvas; the
      // outer restore then brings back the original matrix.
      canvas.restoreToCount(multiMaskSaveCount)
      canvas.restoreToCount(count)
    }
  }

  // Children draw in link order, so later ones appear on top.
  private fun drawChildren(canvas: Canvas, keyframeMs: Float) {
    val layerList = this.layerList
    if (layerList != null) {
      for (i in layerList.indices) {
        layerList[i].draw(canvas, keyframeMs)
      }
    }
  }

  // Paints CLEAR over the rectangle grown by one pixel on each side, erasing the offscreen area
  // before anything is drawn into it.
  private fun clearRect(canvas: Canvas, rect: RectF) {
    canvas.drawRect(
        rect.left - 1,
        rect.top - 1,
        rect.right + 1,
        rect.bottom + 1,
        context.paintFor(PorterDuff.Mode.CLEAR))
  }

  // Draws in layer space, with transform already applied to the canvas.
  protected abstract fun drawContent(canvas: Canvas)

  // Writes the content bounds in layer space; render maps them to canvas space.
  protected abstract fun computeContentBounds(outRect: RectF)

  // render calls this only while the time is within the layer's start and end.
  protected abstract fun updateContent(keyframeNs: Float)

  companion object {
    @Throws(KeyframesException::class)
    private fun createLayer(context: KeyframesContext, layer: Layer): AbstractLayer {
      val path = layer.path
      return if ((path != null || layer.pathAnimation != null) &&
          (layer.trimStart > 0f ||
              layer.trimEnd > 0f ||
              layer.trimOffset > 0f ||
              layer.trimStartAnimation != null ||
              layer.trimEndAnimation != null ||
              layer.trimOffsetAnimation != null)) {
        TrimPathLayer(context, layer)
      } else if (layer.path != null || layer.pathAnimation != null) {
        PathLayer(context, layer)
      } else if (layer.bitmapId >= 0) {
        BitmapLayer(context, layer)
      } else if (!layer.text.isNullOrEmpty()) {
        TextLayer(context, layer)
      } else if (layer.audioId >= 0) {
        AudioLayer(context, layer)
      } else if (layer.bitmapAnimation != null) {
        BitmapAnimationLayer(context, layer)
      } else {
        ContainerLayer(context, layer)
      }
    }
  }
}
