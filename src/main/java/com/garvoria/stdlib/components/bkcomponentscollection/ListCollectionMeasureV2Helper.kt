package com.garvoria.stdlib.components.bkcomponentscollection

import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.facebook.flexlayout.styles.AlignItems
import com.facebook.rendercore.BackgroundPreparer
import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.LayoutResult
import com.facebook.rendercore.MountableLayoutResult
import com.facebook.rendercore.RenderResultFuture
import com.facebook.rendercore.RenderUnit
import com.facebook.rendercore.SizeConstraints
import com.facebook.rendercore.simplelist.ListItem
import com.facebook.rendercore.simplelist.ListLayoutData
import com.facebook.rendercore.simplelist.MeasureListUtils
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.GarvoriaModelListItem
import com.dalnera.common.garvoria.component.ParserHelper
import com.dalnera.common.garvoria.component.SizeValue
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.lexer.ParsingException
import kotlin.math.roundToInt

object ListCollectionMeasureV2Helper {

  @JvmStatic
  fun measure(
      context: LayoutContext<GarvoriaContext>,
      collectionComponent: GarvoriaModel,
      renderUnit: RenderUnit<*>,
      widthMeasureSpec: Int,
      heightMeasureSpec: Int,
  ): LayoutResult {
    // With axis 1, width is the main axis; with any other value, height is. Every spec, flag and
    // range below is swapped with this same test.
    val axis = getCollectionAxis(collectionComponent)
    val verticalScrollingEnabled = collectionComponent.getBoolean(63, false)

    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)

    // Track axis-specific constraint flags (true when the axis is unspecified)
    val constrainedOnMainAxis =
        verticalScrollingEnabled || (if (axis == 1) widthMode == UNSPECIFIED else heightMode == UNSPECIFIED)
    // Each flag is true when its axis is UNSPECIFIED, and both are true whenever the boolean at
    // key 63 is set. Either flag being true sends the collection down the full measurement path.
    val constrainedOnCrossAxis =
        verticalScrollingEnabled || (if (axis == 1) heightMode == UNSPECIFIED else widthMode == UNSPECIFIED)

    // Children have to be measured when either axis of the collection is unspecified
    val collectionIsUnconstrained = constrainedOnMainAxis || constrainedOnCrossAxis
    // One cache is shared by every child future of this measure; the callables read it and write
    // to it.
    val cache = CollectionLayoutCacheV2(context, collectionComponent)

    // ───────────────────────── Build Render Result Futures ─────────────────────────

    val childItems: MutableList<ListItem<GarvoriaModel>> =
        collectionComponent.getChildren()
            .map { childModel ->
              val renderResultFuture =
                  getRenderResultFutureForChild(
                      cache,
                      context,
                      axis,
                      childModel,
                      collectionComponent,
                      if (axis == 1) heightMeasureSpec else widthMeasureSpec,
                      if (axis == 1) widthMeasureSpec else heightMeasureSpec,
                      !constrainedOnMainAxis,
                  )

              // The future gets the main-axis spec as heightMeasureSpec and the cross-axis spec as
              // widthMeasureSpec, whichever the axis. Every helper below reads them that way.
              // Stretch is allowed only when the main axis is specified and key 63 is false.
              GarvoriaModelListItem(childModel, renderResultFuture)
            }
            .toMutableList<ListItem<GarvoriaModel>>()

    // ───────────────────────── Fully Specified Fast Path ─────────────────────────

    val layoutWidth: Int
    val layoutHeight: Int

    // Fast path: both axes of the collection are specified
    if (!collectionIsUnconstrained) {
      // Both axes are specified, so the collection takes the spec sizes directly and
      // MeasureListUtils is not consulted.
      layoutWidth = MeasureSpec.getSize(widthMeasureSpec)
      layoutHeight = MeasureSpec.getSize(heightMeasureSpec)

      val backgroundPreparerToken: BackgroundPreparer.CancellationToken =
          BackgroundPreparer.schedule(
              collectionComponent.getId(), childItems, collectionComponent.getBoolean(73, false))

      val layoutData = ListLayoutData(layoutWidth, layoutHeight, childItems)
      val layoutDataWithToken =
          CollectionLayoutData(
              layoutData,
              backgroundPreparerToken,
          )
      return MountableLayoutResult(
          renderUnit,
          layoutWidth,
          layoutHeight,
          layoutDataWithToken,
      )
    }

    // ───────────────────────── Full Measurement Path ─────────────────────────

    // Resolve spacing values (may throw ParsingException)
    val mainAxisSpacingAfter =
        try {
          // An absent value becomes 0. A malformed one is reported and also becomes 0, so a bad
          // spacing string never fails the measure.
          ParserHelper.parseFloatDefault(collectionComponent.getString(55), 0f)
        } catch (e: ParsingException) {
          GarvoriaErrorReporter.report(
              "ListCollectionMeasureV2Helper",
              "Invalid format for spacing-after: ${collectionComponent.getString(55)}",
              null,
          )
          0f
        }

    val mainAxisSpacingBefore =
        try {
          ParserHelper.parseFloatDefault(collectionComponent.getString(56), 0f)
        } catch (e: ParsingException) {
          GarvoriaErrorReporter.report(
              "ListCollectionMeasureV2Helper",
              "Invalid format for spacing-before: ${collectionComponent.getString(56)}",
              null,
          )
          0f
        }

    val mainAxisSpacingBetween =
        try {
          ParserHelper.parseFloatDefault(collectionComponent.getString(44), 0f)
        } catch (e: ParsingException) {
          GarvoriaErrorReporter.report(
              "ListCollectionMeasureV2Helper",
              "Invalid format for item-spacing: ${collectionComponent.getString(44)}",
              null,
          )
          0f
        }

    // Measure children with resolved spacing
    val sizes =
        MeasureListUtils.measureListItemsFixed(
            widthMeasureSpec,
            heightMeasureSpec,
            mainAxisSpacingBefore.toInt(),
            mainAxisSpacingBetween.toInt(),
            mainAxisSpacingAfter.toInt(),
            if (axis == 1) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            if (axis == 1) constrainedOnMainAxis else constrainedOnCrossAxis,
            if (axis == 1) constrainedOnCrossAxis else constrainedOnMainAxis,
            childItems,
        )

    // sizes holds width, then height. MeasureListUtils was given spacings truncated to whole
    // pixels (4.7 becomes 4) and the unspecified flags in width-then-height order.
    layoutWidth = sizes[0]
    layoutHeight = sizes[1]

    // Re-measure children with fixed sizes for accurate final layout
    childItems.forEachIndexed { i, item ->
      val fixedRenderResultFuture =
          getRenderResultFutureForChild(
              cache,
              context,
              axis,
              item.node as GarvoriaModel,
              collectionComponent,
              makeMeasureSpec(if (axis == 1) layoutHeight else layoutWidth, EXACTLY),
              makeMeasureSpec(if (axis == 1) layoutWidth else layoutHeight, EXACTLY),
              true,
          )

      // Every child is rebuilt with EXACTLY specs of the collection's final size, with stretch
      // allowed. The rebuilt entry replaces the first-pass one in childItems, so only these
      // futures reach BackgroundPreparer and the layout data.
      childItems[i] = GarvoriaModelListItem(item.node as GarvoriaModel, fixedRenderResultFuture)
    }

    // ───────────────────────── Build Final Layout Result ─────────────────────────

    val backgroundPreparerToken: BackgroundPreparer.CancellationToken =
        BackgroundPreparer.schedule(
            collectionComponent.getId(), childItems, collectionComponent.getBoolean(73, false))

    val layoutData = ListLayoutData(layoutWidth, layoutHeight, childItems)
    val layoutDataWithToken =
        CollectionLayoutData(
            layoutData,
            backgroundPreparerToken,
        )

    return MountableLayoutResult(
        renderUnit,
        layoutWidth,
        layoutHeight,
        layoutDataWithToken,
    )
  }

  // ───────────────────────── Helpers ─────────────────────────

  /** The main axis: 1 (width) for a collection whose orientation (key 36) is "horizontal", else 0. */
  internal fun getCollectionAxis(collectionComponent: GarvoriaModel): Int =
      if (collectionComponent.getString(36) == "horizontal") 1 else 0

  /**
   * Creates a RenderResultFuture whose callable renders the child. The alignment comes from the
   * child's layout component, falling back to the parent's align-items.
   *
   * The cached result of the child is passed as the previous result, and the new result is stored
   * in the cache.
   */
  private fun getRenderResultFutureForChild(
      cache: CollectionLayoutCacheV2,
      context: LayoutContext<GarvoriaContext>,
      axis: Int,
      component: GarvoriaModel,
      parentComponent: GarvoriaModel,
      widthMeasureSpec: Int,
      heightMeasureSpec: Int,
      isCrossAxisConstrained: Boolean,
  ): RenderResultFuture<Any, GarvoriaContext> {
    // Key 42 of the child's layout model overrides the collection's key 100; with neither,
    // alignment defaults to STRETCH. getStretchSize reads the same keys, so the two must stay in
    // step.
    val alignment =
        Extensions.getParentComponent(component)?.getString(42) ?: parentComponent.getString(100)
    val align: AlignItems = CollectionLayoutUtils.parseAlignItems(alignment, AlignItems.STRETCH)
    val (mainAxisRange, crossAxisRange) =
        computeChildRanges(
            parentComponent,
            component,
            axis,
            heightMeasureSpec,
            widthMeasureSpec,
            isCrossAxisConstrained,
        )

    // Route ranges by axis: for axis 1 the main-axis range is the width
    val widthRange = if (axis == 1) mainAxisRange else crossAxisRange
    val heightRange = if (axis == 1) crossAxisRange else mainAxisRange

    // Create callable that will compute the RenderResult
    val callable =
        RenderResultCallable(
            widthRange,
            heightRange,
            cache,
            component,
            context,
            axis,
            align,
            widthMeasureSpec,
            heightMeasureSpec,
            isCrossAxisConstrained,
        )

    val placeholderSizeConstraints = SizeConstraints.Helper.pack(0, 0, 0, 0)
    return RenderResultFuture(
        null,
        context.c,
        placeholderSizeConstraints,
        callable,
    )
  }

  /**
   * Computes the main-axis and cross-axis ranges for a child item.
   *
   * The cross-axis range may use the main-axis range to resolve an aspect ratio. When both ranges
   * are bounded and the child's layout component has an aspect ratio, the main-axis range is
   * replaced by the size derived from the cross-axis start.
   *
   * @return Pair of (mainAxisRange, crossAxisRange)
   */
  private fun computeChildRanges(
      parentComponent: GarvoriaModel,
      component: GarvoriaModel,
      axis: Int,
      heightMeasureSpec: Int,
      widthMeasureSpec: Int,
      isCrossAxisConstrained: Boolean,
  ): Pair<OpenEndedUIntRange, OpenEndedUIntRange> {
    val mainAxisRange =
        resolveChildRange(
            parentComponent,
            component,
            heightMeasureSpec,
            widthMeasureSpec,
            axis,
            isCrossAxisConstrained,
        )

    val crossAxisRange =
        resolveParentRange(
            component,
            widthMeasureSpec,
            mainAxisRange,
            axis,
        )

    // Only apply aspect ratio if both axis are resolved
    val parentCollectionComponent = Extensions.getParentComponent(component)
    // Without a layout model of the expected type, or without a positive ratio, both ranges are
    // returned unchanged.
    val ar: Float? = parentCollectionComponent?.let { Extensions.getAspectRatio(it) }

    var finalMainAxisRange = mainAxisRange

    // When both ranges are bounded, the main size is recomputed from the cross-axis start and
    // clamped to the main-axis min/max. This overrides whatever resolveChildRange chose. For axis
    // 1, a cross start of 100 and ratio 1.5 give 150.
    if (crossAxisRange.hasEnd() && mainAxisRange.hasEnd() && ar != null) {
      val newMainVal =
          if (axis == 1) {
            (crossAxisRange.start.toDouble() * ar).roundToInt()
          } else {
            (crossAxisRange.start.toDouble() / ar).roundToInt()
          }
      val baseRange =
          getChildRange(
              parentCollectionComponent,
              MeasureSpec.getMode(heightMeasureSpec),
              MeasureSpec.getSize(heightMeasureSpec),
              axis,
          )

      finalMainAxisRange = OpenEndedUIntRange.of(baseRange.coerce(newMainVal.toUInt()))
    }

    return Pair(finalMainAxisRange, crossAxisRange)
  }

  /** Parses a dimension string and resolves it to pixels; percentages are of containerSize. */
  private fun parseDimension(value: String?, containerSize: Int, defaultValue: UInt?): UInt? {
    if (value == null) return defaultValue
    val sizeValue =
        try {
          ParserHelper.parseSizeValue(value)
        } catch (e: ParsingException) {
          GarvoriaErrorReporter.report(
              "ListCollectionMeasureV2Helper",
              "Collection: Failed to parse dimension string: $value",
              null,
          )
          return defaultValue
        }
    val resolved = sizeValue.value
    return when (sizeValue.unit) {
      // Float.toUInt drops the fraction and turns a negative value into 0. A percent value is
      // taken of containerSize and truncated, so 50% of 300 is 150.
      SizeValue.SizeUnit.PIXEL -> resolved.toUInt()
      SizeValue.SizeUnit.PERCENT -> ((resolved * containerSize).toDouble() / 100.0).toUInt()
      else -> defaultValue
    }
  }

  /**
   * Extracts the main-axis min and max constraints. The measure spec size is the base for
   * percentage dimensions, or 0 when the mode is UNSPECIFIED.
   */
  fun getChildRange(component: GarvoriaModel?, mode: Int, size: Int, axis: Int): OpenEndedUIntRange {
    // With an UNSPECIFIED mode, percentages resolve against 0, so a percent min becomes 0 and a
    // percent max becomes a cap of 0.
    val windowSize = if (mode == UNSPECIFIED) 0 else size

    // Main axis uses primary dimension attributes
    val min = if (axis == 1) component?.getString(48) else component?.getString(46)
    val max = if (axis == 1) component?.getString(45) else component?.getString(44)

    // min falls back to 0 when it is absent, unparseable or in another unit, so the range always
    // has a start. A null max leaves the range open-ended.
    val minVal =
        parseDimension(min, windowSize, 0u)
            ?: throw IllegalArgumentException("Required value was null.")
    return OpenEndedUIntRange(minVal, parseDimension(max, windowSize, null))
  }

  /**
   * Returns the specified main-axis size of the component, clamped to range.
   *
   * @param range Min/max constraints for clamping
   * @param mode Measure spec mode; percentages resolve against 0 when UNSPECIFIED
   * @param size Measure spec size
   * @return Size clamped to range, or null if no size is specified
   */
  fun getChildSpecifiedSize(
      component: GarvoriaModel?,
      range: OpenEndedUIntRange,
      mode: Int,
      size: Int,
      axis: Int,
  ): UInt? {
    val windowSize = if (mode == UNSPECIFIED) 0 else size
    // Main axis uses primary dimension
    val specified = if (axis == 1) component?.getString(41) else component?.getString(35)
    // A missing or unparseable size returns null, so callers fall through to their next rule. A
    // present size is clamped: 500 in [0, 300] gives 300.
    val parsedSpecified = parseDimension(specified, windowSize, null)
    return parsedSpecified?.let { specifiedVal -> range.coerce(specifiedVal) }
  }

  /** Extracts the cross-axis min and max constraints. */
  fun getChildRangeOtherAxis(
      component: GarvoriaModel?,
      mode: Int,
      size: Int,
      axis: Int,
  ): OpenEndedUIntRange {
    val windowSize = if (mode == UNSPECIFIED) 0 else size

    // Cross-axis uses secondary dimension attributes
    val min = if (axis == 1) component?.getString(46) else component?.getString(48)
    // These mirror getChildRange: the keys for one axis here are the keys getChildRange reads for
    // the other axis. getChildSizeOtherAxis and getChildSpecifiedSize are paired the same way, so
    // change them together.
    val max = if (axis == 1) component?.getString(44) else component?.getString(45)

    val minVal =
        parseDimension(min, windowSize, 0u)
            ?: throw IllegalArgumentException("Required value was null.")
    return OpenEndedUIntRange(minVal, parseDimension(max, windowSize, null))
  }

  /**
   * Returns the specified cross-axis size of the component, clamped to range.
   *
   * @param range Min/max constraints for clamping
   * @param mode Measure spec mode; percentages resolve against 0 when UNSPECIFIED
   * @param size Measure spec size
   * @return Size clamped to range, or null if no size is specified
   */
  private fun getChildSizeOtherAxis(
      component: GarvoriaModel?,
      range: OpenEndedUIntRange,
      mode: Int,
      size: Int,
      axis: Int,
  ): UInt? {
    // Cross-axis uses secondary dimension
    val windowSize = if (mode == UNSPECIFIED) 0 else size
    val specified = if (axis == 1) component?.getString(35) else component?.getString(41)
    val parsedSpecified = parseDimension(specified, windowSize, null)
    return parsedSpecified?.let { specifiedVal -> range.coerce(specifiedVal) }
  }

  /**
   * Computes the main-axis size from the aspect ratio and the specified cross-axis size.
   *
   * For axis 1: size = otherAxisSize * aspectRatio
   *
   * Otherwise: size = otherAxisSize / aspectRatio
   *
   * @param component The child's layout component with aspect-ratio
   * @param mode Cross-axis measure spec mode
   * @param size Cross-axis measure spec size
   * @return The size, or null if there is no aspect ratio or no specified cross-axis size
   */
  private fun getAspectRatioSize(
      component: GarvoriaModel?,
      mode: Int,
      size: Int,
      axis: Int,
  ): UInt? {
    if (component == null) return null
    val ar: Float = Extensions.getAspectRatio(component) ?: return null

    val range: OpenEndedUIntRange = getChildRangeOtherAxis(component, mode, size, axis)

    // The main size comes from the specified cross size after it is clamped to the cross min/max.
    // For axis 0, width 200 and ratio 2 give height 100; for axis 1, height 200 gives width 400.
    // getAspectRatio only returns positive ratios, so the division is defined.
    return getChildSizeOtherAxis(component, range, mode, size, axis)?.let {
      otherAxisSize: UInt ->
      when (axis) {
        1 -> (ar * otherAxisSize.toDouble()).roundToInt().toUInt()
        else -> (otherAxisSize.toDouble() / ar).roundToInt().toUInt()
      }
    }
  }

  /**
   * Computes the stretch size for an item if it should fill the available space.
   *
   * Stretch happens when:
   * - The alignment (the component's own, else the parent's align-items) is STRETCH
   * - isCrossAxisConstrained is true
   * - The measure spec mode is not UNSPECIFIED
   *
   * @param component The child's layout component
   * @param parentCollectionComponent The parent collection component
   * @param mode The measure spec mode
   * @param size The measure spec size
   * @return Stretch size if applicable, null otherwise
   */
  private fun getStretchSize(
      component: GarvoriaModel?,
      parentCollectionComponent: GarvoriaModel,
      mode: Int,
      size: Int,
      isCrossAxisConstrained: Boolean,
  ): UInt? {
    val alignment =
        CollectionLayoutUtils.parseAlignItems(
            component?.getString(42) ?: parentCollectionComponent.getString(100),
            AlignItems.STRETCH,
        )
    if (alignment == AlignItems.STRETCH) {
      // Mode 0 is MeasureSpec.UNSPECIFIED. The stretch size is the full spec size of the axis
      // passed in; resolveChildRange clamps it afterwards.
      return if (isCrossAxisConstrained && mode != 0) {
        size.toUInt()
      } else {
        null
      }
    }
    return null
  }

  /**
   * Computes the cross-axis size from the aspect ratio and the start of the main-axis range.
   *
   * For axis 1: crossAxis = mainAxisStart / aspectRatio
   *
   * Otherwise: crossAxis = mainAxisStart * aspectRatio
   *
   * @param parentCollectionComponent The child's layout component with aspect-ratio
   * @param mainAxisRange The resolved main-axis range
   * @return Cross-axis size, null if there is no aspect ratio or the main-axis range is not bounded
   */
  private fun getAspectRatioSizeForRange(
      parentCollectionComponent: GarvoriaModel?,
      mainAxisRange: OpenEndedUIntRange,
      axis: Int,
  ): UInt? {
    if (parentCollectionComponent == null) return null
    val ar: Float =
        Extensions.getAspectRatio(parentCollectionComponent) ?: return null

    // Only the start of the main range is used, and only when the range has an end. For axis 1, a
    // start of 300 and ratio 1.5 give 200.
    return when (axis) {
      1 -> {
        when {
          mainAxisRange.hasEnd() -> {
            (mainAxisRange.start.toDouble() / ar).roundToInt().toUInt()
          }

          else -> null
        }
      }

      else -> {
        when {
          mainAxisRange.hasEnd() -> {
            (ar * mainAxisRange.start.toDouble()).roundToInt().toUInt()
          }

          else -> null
        }
      }
    }
  }

  /**
   * Resolves the child's main-axis range.
   *
   * Resolution cascade:
   * 1. Aspect ratio from the specified cross-axis size
   * 2. Specified main-axis size
   * 3. Stretch from align-items
   * 4. Range end
   * 5. Size from measure spec, unless UNSPECIFIED
   */
  private fun resolveChildRange(
      parentComponent: GarvoriaModel,
      component: GarvoriaModel,
      heightMeasureSpec: Int,
      widthMeasureSpec: Int,
      axis: Int,
      isCrossAxisConstrained: Boolean,
  ): OpenEndedUIntRange {
    val parentCollectionComponent = Extensions.getParentComponent(component)

    val mainAxisMode = MeasureSpec.getMode(heightMeasureSpec)
    val mainAxisWindowSize = MeasureSpec.getSize(heightMeasureSpec)
    val crossAxisMode = MeasureSpec.getMode(widthMeasureSpec)
    val crossAxisWindowSize = MeasureSpec.getSize(widthMeasureSpec)

    val mainAxisRange: OpenEndedUIntRange =
        getChildRange(parentCollectionComponent, mainAxisMode, mainAxisWindowSize, axis)

    // Order matters: an aspect-ratio size beats a specified size, which beats stretch. The first
    // non-null result ends the chain.
    val mainSpecified: UInt? =
        getAspectRatioSize(
            parentCollectionComponent,
            crossAxisMode,
            crossAxisWindowSize,
            axis,
        )
            ?:
            // Try specified dimension.
            getChildSpecifiedSize(
                parentCollectionComponent,
                mainAxisRange,
                mainAxisMode,
                mainAxisWindowSize,
                axis,
            )
            ?:
            // Try stretch based on align-items.
            getStretchSize(
                parentCollectionComponent,
                parentComponent,
                mainAxisMode,
                mainAxisWindowSize,
                isCrossAxisConstrained,
            )

    // ────────────── Early return for explicit resolution ──────────────

    if (mainSpecified != null) {
      // A resolved size collapses the range to that single value, clamped to min/max.
      return OpenEndedUIntRange.of(mainAxisRange.coerce(mainSpecified))
    }

    val mainAxisEnd = mainAxisRange.end
    return OpenEndedUIntRange(
        mainAxisRange.start,
        when {
          // A max below min is raised to min, so min 120 and max 80 give an end of 120. Without a
          // max, a specified spec size becomes the end; an UNSPECIFIED axis leaves the range open.
          mainAxisEnd != null -> Extensions.coerceBetween(mainAxisEnd, mainAxisRange.start, null)
          mainAxisMode != UNSPECIFIED -> mainAxisWindowSize.toUInt()
          else -> null
        },
    )
  }

  /**
   * Resolves the child's cross-axis range.
   *
   * Resolution cascade:
   * 1. Specified cross-axis size
   * 2. Aspect ratio from the main-axis range
   * 3. Range end
   */
  private fun resolveParentRange(
      component: GarvoriaModel,
      widthMeasureSpec: Int,
      mainAxisRange: OpenEndedUIntRange,
      axis: Int,
  ): OpenEndedUIntRange {
    val parentCollectionComponent = Extensions.getParentComponent(component)

    val crossAxisMode = MeasureSpec.getMode(widthMeasureSpec)
    val crossAxisWindowSize = MeasureSpec.getSize(widthMeasureSpec)
    // Unlike the main axis, the spec size never becomes an end here. With no specified size, no
    // ratio and no max, the cross range stays open and RenderResultCallable resolves it from the
    // measured size.
    val crossAxisRange: OpenEndedUIntRange =
        getChildRangeOtherAxis(parentCollectionComponent, crossAxisMode, crossAxisWindowSize, axis)

    // ────────────── Resolve cross-axis size and range ──────────────
    val crossAxis: UInt? =
        // 1. Try specified dimension
        getChildSizeOtherAxis(
            parentCollectionComponent,
            crossAxisRange,
            crossAxisMode,
            crossAxisWindowSize,
            axis,
        )
            ?:
            // 2. Try aspect ratio size from the main-axis range
            getAspectRatioSizeForRange(
                parentCollectionComponent,
                mainAxisRange,
                axis,
            )

    // ────────────── Early return for explicit resolution ──────────────
    if (crossAxis != null) {
      return OpenEndedUIntRange.of(crossAxisRange.coerce(crossAxis))
    }

    // 3. Use range end, raised to at least the range start
    return OpenEndedUIntRange(
        crossAxisRange.start,
        crossAxisRange.end?.let { crossAxisEnd ->
          Extensions.coerceBetween(crossAxisEnd, crossAxisRange.start, null)
        },
    )
  }

  object Extensions {

    /** Returns the aspect ratio of the model, or null if it is unset or not positive. */
    @JvmStatic
    fun getAspectRatio(model: GarvoriaModel): Float? {
      // Float.MIN_VALUE is the smallest positive float, not a negative one. The unset sentinel
      // therefore has to be excluded apart from the <= 0 test, which would let it through.
      val aspectRatio = model.getFloat(43, Float.MIN_VALUE)
      if (aspectRatio != Float.MIN_VALUE && !(aspectRatio <= 0f)) {
        return aspectRatio
      }
      return null
    }

    /** Returns the layout model of the component if it has type 13366, else null. */
    @JvmStatic
    fun getParentComponent(model: GarvoriaModel): GarvoriaModel? {
      val layoutModel = model.getLayoutModel()
      // Any other model type yields null, and then none of the child's size, range or ratio keys
      // are read.
      if (layoutModel != null && layoutModel.typeId == 13366) {
        return layoutModel
      }
      return null
    }

    /** Coerces value into [min, max], where max is raised to at least min. */
    @JvmStatic
    fun coerceBetween(value: UInt, min: UInt?, max: UInt?): UInt =
        value.coerceIn(min, max?.let { maxOf(min ?: 0u, it) })
  }
}
