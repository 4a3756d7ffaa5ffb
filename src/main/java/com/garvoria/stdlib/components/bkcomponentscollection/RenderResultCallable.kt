/*
 * Renders one collection child on demand and settles its final size. The first render uses measure
 * specs built from the width and height ranges computed by ListCollectionMeasureV2Helper. When
 * either range is open, the measured size is corrected by the child's layout model (aspect ratio,
 * stretch, min and max), and the child is rendered a second time with exact specs if the size
 * changed. Each render passes the cached previous result to RenderResult.render and stores its own
 * result back, with the boolean flag set to true for the first pass and false for the exact-spec
 * pass.
 */
package com.garvoria.stdlib.components.bkcomponentscollection

import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import com.garvoria.stdlib.components.bkcomponentscollection.ListCollectionMeasureV2Helper.Extensions
import com.facebook.flexlayout.styles.AlignItems
import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.RenderResult
import com.facebook.rendercore.ResolveResult
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.RenderCoreExtensionsUtils
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import java.util.concurrent.Callable
import kotlin.math.roundToInt

/**
 * Callable that renders a single child item with the measure specs of its ranges. When either
 * range is not bounded, the size is resolved from the child's layout constraints and the child is
 * rendered again with exact specs if that size differs from the measured one.
 */
internal class RenderResultCallable(
    private val widthRange: OpenEndedUIntRange,
    private val heightRange: OpenEndedUIntRange,
    private val cache: CollectionLayoutCacheV2,
    private val model: GarvoriaModel,
    private val context: LayoutContext<GarvoriaContext>,
    private val axis: Int,
    private val alignItems: AlignItems,
    private val widthMeasureSpec: Int,
    private val heightMeasureSpec: Int,
    private val allowStretch: Boolean,
) : Callable<RenderResult<Any, GarvoriaContext>> {

  override fun call(): RenderResult<Any, GarvoriaContext> {
    val childWidthMeasureSpec = widthRange.toMeasureSpec()
    val childHeightMeasureSpec = heightRange.toMeasureSpec()

    // The cached result is handed to RenderResult.render as the previous result; the first pass
    // reads and writes it under the true flag.
    val cachedResult = cache.get(model, true)
    var renderResult = RenderResult.render(
      context.androidContext,
      ResolveResult(model),
      context.renderContext,
      RenderCoreExtensionsUtils.getTracer(context.renderContext),
      cachedResult,
      context.c,
      childWidthMeasureSpec,
      childHeightMeasureSpec,
    )
    cache.put(model, renderResult, true)

    // Resolve the final size when either range is not bounded
    if (!widthRange.hasEnd() || !heightRange.hasEnd()) {
      // These measured sizes are the fallback result and also the reference for deciding whether a
      // second render is needed.
      val measuredWidth = renderResult.renderTree.getWidth()
      val measuredHeight = renderResult.renderTree.getHeight()

      val parentCollectionComponent = Extensions.getParentComponent(model)
      val (finalResolvedWidth, finalResolvedHeight) =
          when {
            // Without a layout model of type 13366 no constraints apply, so the measured size is
            // final and the second render is skipped.
            parentCollectionComponent == null -> {
              measuredWidth.toUInt() to measuredHeight.toUInt()
            }

            else -> {
              val measuredMainAxis =
                  when (axis) {
                    1 -> measuredWidth
                    else -> measuredHeight
                  }
              val measuredCrossAxis =
                  when (axis) {
                    1 -> measuredHeight
                    else -> measuredWidth
                  }
              // Whatever the axis, the height spec is read as the main-axis spec and the width
              // spec as the cross-axis spec, matching the order in which
              // ListCollectionMeasureV2Helper passes them.
              val heightMode = MeasureSpec.getMode(heightMeasureSpec)
              val heightSize = MeasureSpec.getSize(heightMeasureSpec)
              val widthMode = MeasureSpec.getMode(widthMeasureSpec)
              val widthSize = MeasureSpec.getSize(widthMeasureSpec)

              val parent = Extensions.getParentComponent(model)
              val crossAxisRange =
                  ListCollectionMeasureV2Helper.getChildRangeOtherAxis(parent, widthMode, widthSize, axis)
              val mainAxisRange = ListCollectionMeasureV2Helper.getChildRange(parent, heightMode, heightSize, axis)
              val specifiedMainAxis: UInt? =
                  ListCollectionMeasureV2Helper.getChildSpecifiedSize(parent, mainAxisRange, heightMode, heightSize, axis)

              val aspectRatio = Extensions.getAspectRatio(parentCollectionComponent)

              // Resolve the main axis from the aspect ratio, else from stretch
              val resolvedMainAxis: UInt =
                  when {
                    aspectRatio != null -> {
                      when (axis) {
                        // Example: a measured cross axis of 200 with aspect ratio 2 gives a main
                        // axis of 400 when axis is 1 (width from height), and 100 otherwise.
                        1 -> (measuredCrossAxis.toUInt().toDouble() * aspectRatio).roundToInt().toUInt()
                        else -> (measuredCrossAxis.toUInt().toDouble() / aspectRatio).roundToInt().toUInt()
                      }
                    }

                    else -> {
                      val heightSizeForStretch =
                          when (heightMode) {
                            // With an UNSPECIFIED main-axis spec this is 0, so the stretch branch
                            // yields the larger of the measured size and 0 coerced into the range.
                            UNSPECIFIED -> 0
                            else -> heightSize
                          }
                      val isConstrained = allowStretch
                      val mainAxisEnd = mainAxisRange.end
                      // Stretch needs all of these: allowStretch is set, the alignment is STRETCH,
                      // no main-axis size is specified, and the main-axis range has no end;
                      // otherwise the measured size is kept.
                      if (!isConstrained ||
                          alignItems != AlignItems.STRETCH ||
                          specifiedMainAxis != null ||
                          mainAxisRange.hasEnd() ||
                          (mainAxisEnd != null &&
                              mainAxisRange.start > mainAxisEnd)
                      ) {
                        // Example of the other branch: an EXACTLY 500 main spec with a measured
                        // size of 120 stretches to max(120, 500 coerced into the range), which is
                        // 500 for an unbounded range.
                        measuredMainAxis.toUInt()
                      } else {
                        // Stretch: at least the measured size
                        maxOf(
                            measuredMainAxis.toUInt(),
                            mainAxisRange.coerce(heightSizeForStretch.toUInt()),
                        )
                      }
                    }
                  }

              // Apply min/max constraints on both axes
              val constrainedMainAxis = mainAxisRange.coerce(resolvedMainAxis)
              // The cross axis is never derived here; only the measured value is clamped, so an
              // aspect ratio always drives the main axis from the measured cross axis.
              val constrainedCrossAxis = crossAxisRange.coerce(measuredCrossAxis.toUInt())

              // Map back: for axis 1 the main axis is the width, the cross axis the height
              val finalWidth =
                  if (axis == 1) constrainedMainAxis else constrainedCrossAxis
              val finalHeight =
                  if (axis == 1) constrainedCrossAxis else constrainedMainAxis

              finalWidth to finalHeight
            }
          }

      // Render again with exact specs if the resolved size differs from the measured one.
      val finalWidthInt = finalResolvedWidth.toInt()
      val finalHeightInt = finalResolvedHeight.toInt()
      // A difference on either axis triggers a second render with EXACTLY specs, so the child is
      // laid out at the resolved size rather than the measured one.
      if (finalWidthInt != measuredWidth || finalHeightInt != measuredHeight) {
        val redoWidthSpec: Int = makeMeasureSpec(finalWidthInt, EXACTLY)
        val redoHeightSpec: Int =
            makeMeasureSpec(finalHeightInt, EXACTLY)
        // The exact-spec pass reads and writes the cache under the false flag, apart from the
        // first pass's true entry.
        val cachedRedoResult = cache.get(model, false)
        renderResult = RenderResult.render(
          context.androidContext,
          ResolveResult(model),
          context.renderContext,
          RenderCoreExtensionsUtils.getTracer(context.renderContext),
          cachedRedoResult,
          context.c,
          redoWidthSpec,
          redoHeightSpec,
        )
        cache.put(model, renderResult, false)
      }
    }
    // Returns the second render when one happened, else the first.
    return renderResult
  }
}
