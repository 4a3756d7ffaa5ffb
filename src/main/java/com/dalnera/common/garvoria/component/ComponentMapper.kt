/*
 * Turns a Garvoria model into layout and rendering by switching on the model's style id. One entry
 * point measures the model against Android measure specs and returns a LayoutResult; the other
 * builds the RenderUnit that draws it. Unrecognized ids are reported through GarvoriaErrorReporter
 * and fall back to an exact-spec size or a null render unit instead of failing. Branches measure a
 * view obtained from the render unit, delegate to a component helper, or lay out child models
 * recursively and wrap their results. The canvas branch stores its primitive on a controller while
 * creating the render unit and reads it back during layout, so creation must run first.
 */
package com.dalnera.common.garvoria.component

import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar

import com.garvoria.components.bkcomponentaeparametricslider.BKGarvoriaComponentAeParametricSliderBinderUtil
import com.garvoria.components.bkcomponentaeparametricslider.ParametricSliderPreviewUnit
import com.garvoria.components.bkcomponentscamerapreview.BkGarvoriaComponentsCameraPreviewRenderUnit
import com.garvoria.components.bkcomponentscdsinternalpopup.BKGarvoriaComponentsCdsInternalPopupBinderUtil
import com.garvoria.components.bkcomponentscdsinternalpopup.BKGarvoriaComponentsCdsInternalPopupRenderUnit
import com.garvoria.components.bkcomponentsfoaavatareditorautogencameraview.BKGarvoriaComponentsFoaAvatarAutogenCameraViewListener
import com.garvoria.components.bkcomponentsfoaavatareditorautogencameraview.GarvoriaComponentFoaAvatarAutogenCameraViewRenderUnit
import com.garvoria.components.bkcomponentskeyframe.BKGarvoriaComponentsKeyframeBinderUtil
import com.garvoria.components.bkcomponentskeyframe.KeyframeAttachBinder
import com.garvoria.components.bkcomponentskeyframe.KeyframeImageListener
import com.garvoria.components.bkcomponentstwrlcpherovideo.BKGarvoriaComponentsTwRlcpHeroVideoBinderUtil
import com.garvoria.components.bkcomponentstwrlcpherovideo.BKGarvoriaComponentsTwRlcpHeroVideoRenderUnit
import com.garvoria.components.bkcomponentstwrlcpherovideomanager.BKGarvoriaComponentsTwRlcpHeroVideoManagerRenderUnit
import com.garvoria.components.bkcomponentszoomable.BKGarvoriaComponentsZoomableRenderUnit
import com.garvoria.foa.cds.R
import com.garvoria.foa.cds.bottomsheet.CDSBottomSheetWrapperBinder
import com.garvoria.foa.cds.components.CDSGlimmerRenderUnit
import com.garvoria.foa.cds.components.CDSProgressRingRenderUnit
import com.garvoria.foa.cds.components.CDSProgressRingViewUtils
import com.garvoria.foa.components.bkswitch.BKSwitchComponent
import com.garvoria.stdlib.common.TextNodeUtils
import com.garvoria.stdlib.components.bkcomponentscanvas.GarvoriaCanvasState
import com.garvoria.stdlib.components.bkcomponentscanvas.CanvasModelProvider
import com.garvoria.stdlib.components.bkcomponentscollection.CollectionBinderUtils
import com.garvoria.stdlib.components.bkcomponentsstdimplprogressbar.BKGarvoriaComponentsProgressBarRenderUnit
import com.garvoria.stdlib.components.bkcomponentsslider.BKGarvoriaComponentsSliderRenderUnit
import com.garvoria.stdlib.components.bkcomponentsspinner.BKSpinnerRenderUnit
import com.garvoria.stdlib.components.bkcomponentsspinner.SpinnerImageView
import com.garvoria.stdlib.components.bkcomponentstext.BKGarvoriaComponentsTextBinderUtil
import com.garvoria.stdlib.components.bkcomponentstextinput.TextInputBinderUtils
import com.garvoria.stdlib.components.bkcomponentstextinput.TextInputRenderUnit
import com.garvoria.stdlib.components.bkcomponentstooltip.BKGarvoriaComponentsTooltipController
import com.garvoria.stdlib.components.bkcomponentstooltip.BKGarvoriaComponentsTooltipRenderUnit
import com.garvoria.stdlib.components.bkcomponentstooltipcontainer.BKGarvoriaComponentsTooltipContainerRenderUnit
import com.garvoria.foa.components.text.RichTextBinderUtils
import com.garvoria.foa.components.transitionContainer.TransitionContainerBinderUtils
import com.facebook.avatar.autogen.view.AESelfieViewProvider
import com.facebook.garvoria.common.implementations.components.bkswitch.BKSwitchCompatComponentBinderUtils
import com.facebook.garvoria.common.implementations.components.imagenode.helper.GarvoriaCompositeImageListener
import com.facebook.garvoria.common.implementations.components.imagenode.helper.GarvoriaImageComponentHelper
import com.facebook.garvoria.common.implementations.components.imagenode.helper.GarvoriaImagePerfDataListener
import com.facebook.garvoria.common.implementations.components.imagenode.helper.GarvoriaLegacyImagePerfListener
import com.facebook.garvoria.common.implementations.components.imagenode.helper.CompositeImagePerfDataListener
import com.facebook.garvoria.common.implementations.components.imagenode.log.BloksImageCallerContext
import com.facebook.common.callercontext.ContextChain
import com.facebook.flexlayout.FlexLayoutNative
import com.facebook.flexlayout.layoutoutput.LayoutOutput
import com.facebook.flexlayout.styles.FlexItemCallback
import com.facebook.fresco.ui.common.ImagePerfDataListener
import com.facebook.fresco.vito.listener.ImageListener
import com.facebook.fresco.vito.options.ImageOptions
import com.facebook.fresco.vito.provider.FrescoVitoProvider
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.module.MC
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.infer.annotation.Assertions
import com.facebook.inject.ApplicationScope
import com.facebook.keyframes.garvoria.KeyframesGarvoriaController
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.primitive.canvas.CanvasPrimitive
import com.facebook.primitive.utils.types.defaultCanvasLayerType
import com.facebook.rendercore.ErrorReporter
import com.facebook.rendercore.FlexLayoutLayoutFunction
import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.LayoutResult
import com.facebook.rendercore.LogLevel
import com.facebook.rendercore.MountableLayoutResult
import com.facebook.rendercore.RenderResult
import com.facebook.rendercore.RenderUnit
import com.facebook.rendercore.fresco.FrescoRenderUnit
import com.facebook.rendercore.text.TextRenderUnit
import com.facebook.rendercore.utils.LayoutUtils
import com.facebook.secure.uriparser.SecureUriParser
import com.facebook.ultralight.UL
import com.facebook.ultralight.ULStatics
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.IComponentMapper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.component.pulltorefreshcontainer.PullToRefreshContainerRenderUnit
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.renderunits.HostWithDecoratorRenderUnit
import com.dalnera.common.garvoria.view.GarvoriaMeasureHelper
import com.meta.foa.cds.CDSBottomSheetScreenViewsHolder
import com.lorletix.garvoria.twilight.implementations.components.bkcomponentstwxmfcvideo.BKGarvoriaComponentsTwXmfcVideoRenderUnit

import kotlin.math.roundToInt

/**
 * Maps Garvoria component style ids to their layout and render unit implementations.
 */
class ComponentMapper : IComponentMapper {
   /**
    * Both entry points switch on the same style ids, so a new id needs a branch in each. An id
    * that passes ULStatics.isKnownKey but has no branch throws IllegalArgumentException instead of being
    * reported.
    */
   companion object {
      /**
       * Measures node against widthSpec and heightSpec. Branches that build their own result
       * attach renderUnit to it, and several throw when it is null. Child models are laid out
       * through their own calculateLayout, so nested components can come back through this method.
       */
      @JvmStatic
      fun calculateLayoutForComponent(
         layoutContext: LayoutContext<GarvoriaContext>,
         node: GarvoriaModel,
         renderUnit: RenderUnit<*>?,
         widthSpec: Int,
         heightSpec: Int
      ): LayoutResult {
         // The same styleId selects the matching branch in createRenderUnitForComponent, so the
         // two switches must agree on what each id means.
         val componentTid = node.styleId
         // Because isKnownKey is checked first, an id outside it never reaches the when below and
         // never hits its else throw.
         if (!ULStatics.isKnownKey(componentTid)) {
            GarvoriaErrorReporter.report(
               "ComponentMapper",
               String.format(
                  "Attempting to calculateLayoutForComponent for unrecognized component style id %s",
                  componentTid
               ),
               null
            )
            // Only an exact spec gives a size; any other mode
            // gives 0 on that axis. For example, EXACTLY 300 gives 300, while AT_MOST 300 gives 0.
            return MountableLayoutResult(
               renderUnit,
               if (View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY) View.MeasureSpec.getSize(widthSpec) else 0,
               if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) View.MeasureSpec.getSize(heightSpec) else 0
            )
         } else {
            when (componentTid) {
               13320 -> {
                  // Runs the native flexbox layout over every child the data provider does not skip.
                  val dataProvider = FlexboxBinderUtils.DATA_PROVIDER
                  // A node the data provider skips returns FlexLayoutLayoutFunction.EMPTY_RESULT without
                  // measuring any child.
                  if (dataProvider.isNotComponentModel(node)) {
                     return FlexLayoutLayoutFunction.EMPTY_RESULT
                  }
                  // LayoutUtils.isLayoutDirectionRTL is true for right-to-left, so this is the left-to-right flag.
                  // The same flag goes to the box, to every child builder and to every measure
                  // callback.
                  val isLtr = !LayoutUtils.isLayoutDirectionRTL(layoutContext.androidContext)
                  // getFlexBoxStyle returns null for nodes the provider does not handle; that case
                  // is reported at ERROR level and gives FlexLayoutLayoutFunction.EMPTY_RESULT,
                  // the same outcome as a skipped node.
                  val boxStyleBuilder = dataProvider.getFlexBoxStyle(node, isLtr)
                  if (boxStyleBuilder == null) {
                     ErrorReporter.report(
                        LogLevel.ERROR,
                        "FlexLayoutLayoutFunction",
                        "The node " + node +
                           " is not supported by this FlexLayoutDataProvider implementation (" + dataProvider +
                           ") or is not a flexbox"
                     )
                     return FlexLayoutLayoutFunction.EMPTY_RESULT
                  }
                  // copyOf(h) builds a new array holding the first h entries of the builder's
                  // array g, padded with zeros if h is larger, so the native call receives an
                  // array of exactly that length.
                  val boxStyle = boxStyleBuilder.g.copyOf(boxStyleBuilder.h)
                  val children = dataProvider.getChildModels(node)
                  // Both arrays are sized for every child but filled from index 0 with kept
                  // children only, so childCount is always the next free slot and index i of each
                  // array belongs to the same child.
                  var childStyles = arrayOfNulls<FloatArray>(children.size)
                  var callbacks = arrayOfNulls<FlexItemCallback<*>>(children.size)
                  var childCount = 0
                  for (child in children) {
                     if (!dataProvider.isNotComponentModel(child)) {
                        val itemStyleBuilder = dataProvider.getFlexItemStyle(child, isLtr)
                        childStyles[childCount] = itemStyleBuilder.c.copyOf(itemStyleBuilder.d)
                        // Each callback wraps a MeasureFunction built for this child with the same
                        // layoutContext, dataProvider and isLtr, so childStyles[i] and
                        // callbacks[i] always describe one child.
                        callbacks[childCount] = FlexItemCallback(
                           FlexLayoutLayoutFunction.MeasureFunction(child, layoutContext, dataProvider, isLtr)
                        )
                        childCount++
                     }
                  }
                  // Trimming drops the unused null tail: with 5 children of which 2 are skipped,
                  // both arrays shrink from 5 to 3 entries, so the native call sees no null slots.
                  if (children.size > childCount) {
                     childStyles = childStyles.copyOf(childCount)
                     callbacks = callbacks.copyOf(childCount)
                  }
                  // Entry 1 of each bounds array is what getPreferredSize receives, and it is
                  // passed twice more to the native call; entries 0 and 1 are what the clamps
                  // below receive.
                  var widthRange = FlexLayoutLayoutFunction.getMeasureSpecBounds(widthSpec)
                  var heightRange = FlexLayoutLayoutFunction.getMeasureSpecBounds(heightSpec)
                  // sizeConstraints interleaves the axes: indices 0, 2 and 4 feed the width clamp
                  // and indices 1, 3 and 5 the height clamp. A null result leaves both ranges as
                  // the specs gave them.
                  val sizeConstraints = dataProvider.getPreferredSize(node, widthRange[1], heightRange[1])
                  if (sizeConstraints != null) {
                     widthRange = FlexLayoutLayoutFunction.clampSize(
                        sizeConstraints[0],
                        sizeConstraints[2],
                        sizeConstraints[4],
                        widthRange[0],
                        widthRange[1]
                     )
                  }
                  // This repeats the null check; the height clamp reads only heightRange, so the
                  // width clamp having already replaced widthRange does not affect it.
                  if (sizeConstraints != null) {
                     heightRange = FlexLayoutLayoutFunction.clampSize(
                        sizeConstraints[1],
                        sizeConstraints[3],
                        sizeConstraints[5],
                        heightRange[0],
                        heightRange[1]
                     )
                  }
                  // After trimming childStyles.size equals childCount, so the output has exactly
                  // one slot per laid-out child.
                  val layoutOutput = LayoutOutput<LayoutResult>(childStyles.size)
                  // The native call fills layoutOutput in place; the returned result wraps that
                  // output together with renderUnit, not the input arrays.
                  FlexLayoutNative.jni_calculateLayout(
                     boxStyle,
                     childStyles,
                     widthRange[0],
                     widthRange[1],
                     heightRange[0],
                     heightRange[1],
                     widthRange[1],
                     heightRange[1],
                     layoutOutput,
                     callbacks
                  )
                  return FlexLayoutLayoutFunction.FlexLayoutLayoutResult(layoutOutput, renderUnit)
               }
               // Collection layout is fully delegated with the unchanged arguments.
               13317 -> return CollectionBinderUtils.calculateLayout(
                  layoutContext,
                  node,
                  renderUnit,
                  widthSpec,
                  heightSpec
               )
               // The image is sized purely from the specs through resolveSize, and a Rect from the
               // origin to that size travels as extra data; the image content itself is not
               // measured.
               13323 -> {
                  val width = GarvoriaMeasureHelper.resolveSize(widthSpec)
                  val height = GarvoriaMeasureHelper.resolveSize(heightSpec)
                  return MountableLayoutResult(renderUnit, width, height, Rect(0, 0, width, height))
               }
               // The null check must come first because the view to measure comes from the render
               // unit; the object returned by n().b(...) for the Android context is cast to
               // ProgressBar, so another type throws ClassCastException.
               13326 -> {
                  if (renderUnit == null) {
                     throw IllegalStateException("ProgressBar binder returned a null ProgressBarView from createView")
                  }

                  val progressBar = renderUnit.n().b(layoutContext.androidContext) as ProgressBar
                  // View.measure runs the ProgressBar's own onMeasure with the unchanged specs,
                  // and the result reports measuredWidth and measuredHeight from that pass.
                  progressBar.measure(widthSpec, heightSpec)
                  return MountableLayoutResult(
                     renderUnit,
                     progressBar.measuredWidth,
                     progressBar.measuredHeight
                  )
               }
               // The pull-to-refresh container lays out a single child taken from key 35 and
               // throws IllegalStateException when that key holds no model; a value that is not a
               // GarvoriaModel fails the cast.
               13327 -> {
                  val content = node.getValue(35) as GarvoriaModel?
                     ?: throw IllegalStateException("PTR container has no child")
                  val contentLayout = content.calculateLayout(layoutContext, widthSpec, heightSpec)
                  // RenderResult.create turns the child layout into a render tree, which supplies
                  // the size under UNSPECIFIED and is also passed as the result's extra data.
                  val contentRenderResult =
                     RenderResult.create(layoutContext, content, contentLayout, widthSpec, heightSpec, null)
                  // Any mode other than UNSPECIFIED takes the spec size directly, AT_MOST
                  // included: an AT_MOST 800 height makes the container 800 tall whatever the
                  // child's height.
                  val sizes = intArrayOf(
                     if (View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED) contentRenderResult.renderTree.getWidth() else View.MeasureSpec.getSize(
                        widthSpec
                     ),
                     if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED) contentRenderResult.renderTree.getHeight() else View.MeasureSpec.getSize(
                        heightSpec
                     )
                  )
                  return MountableLayoutResult(renderUnit, sizes[0], sizes[1], contentRenderResult.renderTree)
               }
               // Rich text layout is delegated; createRenderUnitForComponent pairs this id with a
               // TextRenderUnit bound to expression 41.
               13329 -> return RichTextBinderUtils.createRichTextLayout(
                  layoutContext,
                  node,
                  renderUnit,
                  widthSpec,
                  heightSpec
               )
               // Same pattern as the progress bar branch: the render unit must exist, and the
               // object from n().b(...) is cast to BKSwitchComponent, measured with the incoming
               // specs and reported at its measured size.
               13334 -> {
                  if (renderUnit == null) {
                     throw IllegalStateException("A render unit was defined for this component but none was found")
                  }

                  val switchView = renderUnit.n().b(layoutContext.androidContext) as BKSwitchComponent
                  switchView.measure(widthSpec, heightSpec)
                  val size =
                     MountableLayoutResult(renderUnit, switchView.measuredWidth, switchView.measuredHeight)
                  return size
               }
               // Plain text measurement is delegated; the render unit for this id is a
               // TextRenderUnit bound to expression 40.
               13335 -> return BKGarvoriaComponentsTextBinderUtil.measureText(
                  layoutContext,
                  node,
                  renderUnit,
                  widthSpec,
                  heightSpec
               )
               13336 -> {
                  renderUnit!!.n()
                  // The helper receives null as its last argument and supplies the width, height
                  // and layoutData used for the result.
                  val measureResult =
                     TextInputBinderUtils.measure(layoutContext, node, widthSpec, heightSpec, null)
                  // measureResult.layoutData is passed through unchanged as the result's extra data.
                  return MountableLayoutResult(
                     renderUnit,
                     measureResult.width,
                     measureResult.height,
                     measureResult.layoutData
                  )
               }
               // Same pattern again: the object from n().b(...) must be a SpinnerImageView, and
               // the measured size of that view becomes the result.
               13666 -> {
                  if (renderUnit == null) {
                     throw IllegalStateException("A render unit was defined for this component but none was found")
                  }

                  val spinner = renderUnit.n().b(layoutContext.androidContext) as SpinnerImageView
                  spinner.measure(widthSpec, heightSpec)
                  return MountableLayoutResult(
                     renderUnit,
                     spinner.measuredWidth,
                     spinner.measuredHeight
                  )
               }
               // The tooltip needs its child at key 41 and a BKGarvoriaComponentsTooltipController
               // from the render context; requireNotNull throws IllegalArgumentException when
               // layoutContext has no render context.
               13708 -> {
                  val child = node.getModel(41)
                  if (child == null) {
                     throw IllegalArgumentException("Server should have ensured that the Tooltip always has a child.")
                  } else {
                     val controller =
                        GarvoriaContextUtils.requireControllerForModel(
                           requireNotNull(layoutContext.renderContext),
                           node
                        ) as BKGarvoriaComponentsTooltipController
                     // Without positionInfo the child is laid out with the incoming specs and
                     // wrapped as is; with it, the child is forced to the tooltip bounds and the
                     // wrapper takes the container bounds.
                     val positionInfo = controller.positionInfo
                     if (positionInfo == null) {
                        val layoutResult = child.calculateLayout(layoutContext, widthSpec, heightSpec)
                        return WrapperComponentLayoutResult(renderUnit, layoutResult)
                     } else {
                        // The bounds are floats and toInt truncates, so a tooltipBounds width of
                        // 120.7 gives an EXACTLY 120 spec; the container size and the left and top
                        // values below are truncated the same way.
                        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                           positionInfo.tooltipBounds.width().toInt(),
                           View.MeasureSpec.EXACTLY
                        )
                        val childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                           positionInfo.tooltipBounds.height().toInt(),
                           View.MeasureSpec.EXACTLY
                        )
                        val layoutResult =
                           child.calculateLayout(layoutContext, childWidthSpec, childHeightSpec)
                        // The wrapper gets containerBounds as its size, tooltipBounds.left and top
                        // as further arguments, and null for the last one, while the child inside
                        // was measured to tooltipBounds.
                        return WrapperComponentLayoutResult(
                           renderUnit,
                           layoutResult,
                           positionInfo.containerBounds.width().toInt(),
                           positionInfo.containerBounds.height().toInt(),
                           positionInfo.tooltipBounds.left.toInt(),
                           positionInfo.tooltipBounds.top.toInt(),
                           null
                        )
                     }
                  }
               }
               // Key 35 holds the transition progress and defaults to 0, so a missing value lays
               // out only the first child. The checks below use exact equality, so 0.999 takes the
               // in-between path.
               13797 -> {
                  val progress = node.getFloat(35, 0.0f)
                  val children = node.getChildren()
                  // At exactly 0 only children[0] is laid out and the container takes its d() and
                  // e(); children must be non-empty or the index throws.
                  if (progress == 0.0f) {
                     val layoutResult = children[0].calculateLayout(layoutContext, widthSpec, heightSpec)
                     val layoutResults = ArrayList<LayoutResult>()
                     layoutResults.add(layoutResult)
                     return TransitionContainerBinderUtils.TransitionContainerLayoutResult(
                        layoutResults,
                        renderUnit,
                        layoutResult.d(),
                        layoutResult.e()
                     )
                  }
                  // At exactly 1 only children[1] is laid out, so this path needs at least two
                  // children even though the first is ignored.
                  if (progress == 1.0f) {
                     val layoutResult = children[1].calculateLayout(layoutContext, widthSpec, heightSpec)
                     val layoutResults = ArrayList<LayoutResult>()
                     layoutResults.add(layoutResult)
                     return TransitionContainerBinderUtils.TransitionContainerLayoutResult(
                        layoutResults,
                        renderUnit,
                        layoutResult.d(),
                        layoutResult.e()
                     )
                  }
                  // Between the end points both children are laid out with the same specs, so at
                  // least two are required here as well.
                  val startLayout = children[0].calculateLayout(layoutContext, widthSpec, heightSpec)
                  val endLayout = children[1].calculateLayout(layoutContext, widthSpec, heightSpec)
                  // Interpolates the size between both children by the transition progress.
                  val width = (startLayout.d() + (endLayout.d() - startLayout.d()) * progress).toInt()
                  // For example a start d() of 100, an end d() of 200 and progress 0.25 give 100 +
                  // 100 * 0.25 = 125; toInt truncates, so 125.9 becomes 125. Progress outside 0 to
                  // 1 extrapolates past either child.
                  val height = (startLayout.e() + (endLayout.e() - startLayout.e()) * progress).toInt()
                  val layoutResults = ArrayList<LayoutResult>()
                  // The GarvoriaContext is only required on the in-between path, because only here
                  // are host render units created.
                  val garvoriaContext = layoutContext.renderContext
                     ?: throw IllegalStateException("Calculate layout was called without a valid GarvoriaContext")
                  // The controller must return a Pair of host ids; null throws
                  // IllegalStateException. The cast checks only the Pair class, not its element
                  // types, because of the unchecked suppression.
                  @Suppress("UNCHECKED_CAST")
                  val hostIds = GarvoriaContextUtils.getControllerForModel(garvoriaContext, node) as android.util.Pair<Int, Int>?
                     ?: throw IllegalStateException("Controller for component returned null but it should have returned a Pair<Integer, Integer>")
                  // When key 36 is true, each child layout is wrapped with its own
                  // HostWithDecoratorRenderUnit keyed by one of the controller's ids;
                  // bindChildAlpha receives 1 - progress for the start and progress for the end,
                  // so 0.3 gives 0.7 and 0.3.
                  if (node.getBoolean(36, false)) {
                     val startResult = WrapperComponentLayoutResult(
                        TransitionContainerBinderUtils.bindChildAlpha(
                           HostWithDecoratorRenderUnit(
                              garvoriaContext,
                              hostIds.first.toLong(),
                              GarvoriaContextUtils.isHostDecoratorEnabled(garvoriaContext)
                           ),
                           1.0f - progress
                        ),
                        startLayout
                     )
                     val endResult = WrapperComponentLayoutResult(
                        TransitionContainerBinderUtils.bindChildAlpha(
                           HostWithDecoratorRenderUnit(
                              garvoriaContext,
                              hostIds.second.toLong(),
                              GarvoriaContextUtils.isHostDecoratorEnabled(garvoriaContext)
                           ),
                           progress
                        ),
                        endLayout
                     )
                     // Both paths list the start result before the end result, matching
                     // children[0] then children[1].
                     layoutResults.add(startResult)
                     layoutResults.add(endResult)
                  } else {
                     layoutResults.add(startLayout)
                     layoutResults.add(endLayout)
                  }
                  // The container reports the interpolated size, not the size of either child.
                  return TransitionContainerBinderUtils.TransitionContainerLayoutResult(
                     layoutResults,
                     renderUnit,
                     width,
                     height
                  )
               }
               // The bottom sheet wrapper requires content at key 36 and has an optional header
               // model at key 40.
               14093 -> {
                  val content = node.getModel(36)
                  if (content != null) {
                     // Int.MIN_VALUE has the same bit pattern as View.MeasureSpec.AT_MOST, so this
                     // spec bounds the header by the full available height.
                     val contentHeightMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(
                           View.MeasureSpec.getSize(heightSpec),
                           Int.MIN_VALUE
                        )
                     val headerAdapters = node.getModel(40)
                     val headerRenderResult =
                        if (headerAdapters != null)
                           RenderResult.create(
                              layoutContext,
                              headerAdapters,
                              headerAdapters.calculateLayout(layoutContext, widthSpec, contentHeightMeasureSpec),
                              widthSpec,
                              contentHeightMeasureSpec,
                              null
                           )
                        else
                           null
                     // Without a header the height is 0 and the content below receives the whole
                     // available height.
                     val headerHeight =
                        if (headerRenderResult != null) headerRenderResult.renderTree.getHeight() else 0
                     // The content is bounded by what the header leaves: an 800 px height spec and
                     // a 120 px header give the content AT_MOST 680. The width spec reaches both
                     // unchanged.
                     val contentLayout =
                        content.calculateLayout(
                           layoutContext,
                           widthSpec,
                           View.MeasureSpec.makeMeasureSpec(
                              View.MeasureSpec.getSize(heightSpec) - headerHeight,
                              Int.MIN_VALUE
                           )
                        )
                     // The wrapper's height is the content's e() plus the header height, so it can
                     // be smaller than the spec, while the width is the spec size whatever its
                     // mode; headerHeight and headerRenderResult go along as further arguments.
                     return WrapperComponentLayoutResult(
                        renderUnit,
                        contentLayout,
                        View.MeasureSpec.getSize(widthSpec),
                        contentLayout.e() + headerHeight,
                        headerHeight,
                        headerRenderResult
                     )
                  } else {
                     throw IllegalStateException("bk.cds.bottomsheet.Wrapper has no content.")
                  }
               }
               // Progress ring layout depends only on the node and renderUnit; the specs are not
               // passed on.
               15728 -> return CDSProgressRingViewUtils.calculateLayout(node, renderUnit)
               // Unlike the fallback for unknown ids, which keeps only EXACTLY sizes, this keeps
               // AT_MOST sizes too: AT_MOST 300 gives 300 here but 0 there, and only UNSPECIFIED
               // gives 0.
               15778 -> {
                  return MountableLayoutResult(
                     renderUnit,
                     if (View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED) 0 else View.MeasureSpec.getSize(
                        widthSpec
                     ),
                     if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED) 0 else View.MeasureSpec.getSize(
                        heightSpec
                     )
                  )
               }
               // The camera preview is sized from the specs alone and, unlike the image branch,
               // carries no Rect.
               15981 -> {
                  val width = GarvoriaMeasureHelper.resolveSize(widthSpec)
                  val height = GarvoriaMeasureHelper.resolveSize(heightSpec)
                  return MountableLayoutResult(renderUnit, width, height)
               }
               // Key 32 holds the popup's children: more than one throws RuntimeException rather
               // than being reported, and an empty list yields a 0 by 0 result.
               16111 -> {
                  val popupChildren = node.getList(32)
                  if (popupChildren.size > 1) {
                     throw RuntimeException("Popup cannot have more than 1 child element")
                  } else if (popupChildren.isEmpty()) {
                     // The renderUnit argument is dropped here, so an empty popup's result carries
                     // no render unit at all.
                     return MountableLayoutResult(null, 0, 0)
                  } else {
                     // The controller is only checked for presence; a missing one throws
                     // RuntimeException, and it is not otherwise used in this branch.
                     val controller =
                        GarvoriaContextUtils.getControllerForModel(
                           Assertions.a(layoutContext.renderContext),
                           node
                        ) as BKGarvoriaComponentsCdsInternalPopupBinderUtil.PopupController?
                     if (controller == null) {
                        throw RuntimeException("Popup container defines a controller but none was found")
                     } else {
                        // preparePopup runs during layout, before the result exists, and the
                        // result has a fixed size of 1 by 1 with the original widthSpec and
                        // heightSpec carried as an int array in that order.
                        BKGarvoriaComponentsCdsInternalPopupBinderUtil.preparePopup(node)
                        return MountableLayoutResult(renderUnit, 1, 1, intArrayOf(widthSpec, heightSpec))
                     }
                  }
               }
               // Only an UNSPECIFIED height causes a SeekBar to be obtained from the render unit
               // and measured, so the !! on renderUnit is only reached in that mode; its measured
               // height becomes the default for the height.
               16160 -> {
                  val height = if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED) {
                     val seekBar = renderUnit!!.n().b(layoutContext.androidContext) as SeekBar
                     seekBar.measure(widthSpec, heightSpec)
                     seekBar.measuredHeight
                  } else {
                     0
                  }

                  // The width default is always 0, and under EXACTLY or AT_MOST the height default
                  // is 0 as well.
                  val validWidth = GarvoriaMeasureHelper.resolveSizeWithDefault(widthSpec, 0)
                  val validHeight = GarvoriaMeasureHelper.resolveSizeWithDefault(heightSpec, height)
                  return MountableLayoutResult(renderUnit, validWidth, validHeight)
               }
               // The zoomable container lays out its content from key 35; a missing model is
               // reported and gives a 0 by 0 result with no render unit.
               16260 -> {
                  val content = node.getModel(35)
                  if (content == null) {
                     GarvoriaErrorReporter.report(
                        "BKGarvoriaComponentsZoomableBinderUtil",
                        "Zoomable container has empty content. Returning null layout",
                        null
                     )
                     return MountableLayoutResult(null, 0, 0)
                  } else {
                     val layoutResult = content.calculateLayout(layoutContext, widthSpec, heightSpec)
                     val contentRenderResult =
                        RenderResult.create(layoutContext, content, layoutResult, widthSpec, heightSpec, null)
                     // Unlike the pull-to-refresh branch, the size always comes from the content's
                     // render tree whatever the spec modes, and that render tree is the extra
                     // data.
                     return MountableLayoutResult(
                        renderUnit,
                        contentRenderResult.renderTree.getWidth(),
                        contentRenderResult.renderTree.getHeight(),
                        contentRenderResult.renderTree
                     )
                  }
               }
               // requireNotNull throws IllegalArgumentException with the given message when key 42
               // holds no model; otherwise the child's layout is wrapped with the container's
               // render unit and no size of its own.
               16444 -> {
                  val child = requireNotNull(node.getModel(42)) {
                     "Server should have ensured that the Tooltip Container always has a child."
                  }
                  return WrapperComponentLayoutResult(
                     renderUnit,
                     child.calculateLayout(layoutContext, widthSpec, heightSpec)
                  )
               }
               // The avatar camera view takes both sizes from resolveSizeWithDefault with 0 as the
               // default.
               16534 -> {
                  val width = GarvoriaMeasureHelper.resolveSizeWithDefault(widthSpec, 0)
                  val height = GarvoriaMeasureHelper.resolveSizeWithDefault(heightSpec, 0)
                  return MountableLayoutResult(renderUnit, width, height)
               }
               // The keyframe view is sized like the image branch: resolveSize on each axis and a
               // Rect from the origin as extra data.
               16584 -> {
                  val width = GarvoriaMeasureHelper.resolveSize(widthSpec)
                  val height = GarvoriaMeasureHelper.resolveSize(heightSpec)
                  return MountableLayoutResult(
                     renderUnit,
                     width,
                     height,
                     Rect(0, 0, width, height)
                  )
               }
               // Layout reads the primitive that createRenderUnitForComponent stored on the
               // GarvoriaCanvasState; if layout runs first for this model, requireNotNull throws
               // IllegalArgumentException. The primitive's own result is returned, and renderUnit
               // is not passed to it.
               16586 -> {
                  val canvasStateController =
                     GarvoriaContextUtils.requireControllerForModel(
                        requireNotNull(layoutContext.renderContext),
                        node
                     ) as GarvoriaCanvasState
                  val primitive = requireNotNull(canvasStateController.primitive)
                  return primitive.calculateLayout(layoutContext, widthSpec, heightSpec)
               }
               // Both spec sizes are used whatever their mode, so an UNSPECIFIED spec contributes
               // whatever size it carries.
               16668 -> {
                  return MountableLayoutResult(
                     renderUnit,
                     View.MeasureSpec.getSize(widthSpec),
                     View.MeasureSpec.getSize(heightSpec)
                  )
               }
               16682 -> {
                  val displayMetrics =
                     layoutContext.androidContext.getResources().getDisplayMetrics()
                  var sliderHeight: Int
                  // Under UNSPECIFIED height, defaultSliderSize is converted by densityDpi / 160. At
                  // 480 dpi the factor is 3.0, so the default of 52 becomes 156 px. Under any other
                  // mode the fallback is 50.
                  if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED) {
                     val defaultHeight =
                        BKGarvoriaComponentAeParametricSliderBinderUtil.defaultSliderSize * (displayMetrics.densityDpi / 160.0f)
                     // roundToInt rounds to the nearest integer with ties going up, so a product
                     // of 68.5 becomes 69 and 68.25 becomes 68.
                     val roundedHeightPx = defaultHeight.roundToInt()
                     sliderHeight = roundedHeightPx
                  } else {
                     sliderHeight = 50
                  }

                  // sliderHeight is only ever used as the default argument for the height; the
                  // width default is 0.
                  val width = GarvoriaMeasureHelper.resolveSizeWithDefault(widthSpec, 0)
                  val height = GarvoriaMeasureHelper.resolveSizeWithDefault(heightSpec, sliderHeight)
                  return MountableLayoutResult(renderUnit, width, height)
               }
               16713 -> {
                  // The string at key 35 is the lookup key into the cached videos map; whether it
                  // is present decides between cached dimensions and reading metadata from that
                  // string as a data source.
                  val url = node.getString(35).toString()
                  val isNetworkStream =
                     !BKGarvoriaComponentsTwRlcpHeroVideoBinderUtil.videos.containsKey(url)
                  // Resources.getSystem provides the system display metrics, so the screen size
                  // here does not come from layoutContext's Android context.
                  val displayMetrics = Resources.getSystem().displayMetrics
                  var screenWidth = displayMetrics.widthPixels
                  var screenHeight = displayMetrics.heightPixels
                  var videoWidth: Float
                  var videoHeight: Float
                  if (isNetworkStream) {
                     // The retriever is released in finally, so it is freed even when
                     // setDataSource or extraction throws; any such exception still propagates out
                     // of layout.
                     val metadataRetriever = MediaMetadataRetriever()
                     try {
                        metadataRetriever.setDataSource(url, HashMap<String, String>())
                        val widthMetadata = metadataRetriever.extractMetadata(18)
                        // A missing metadata value falls back to 1920.0 for videoWidth and 1080.0
                        // for videoHeight; a present value that is not a number makes toFloat
                        // throw NumberFormatException.
                        videoWidth = (widthMetadata ?: "1920.0").toFloat()
                        val heightMetadata = metadataRetriever.extractMetadata(19)
                        videoHeight = (heightMetadata ?: "1080.0").toFloat()
                     } finally {
                        metadataRetriever.release()
                     }
                  } else {
                     // The map is read once for each dimension, and a missing entry gives the same
                     // 1920 by 1080 fallback as missing metadata.
                     val video = BKGarvoriaComponentsTwRlcpHeroVideoBinderUtil.videos[url]
                     videoWidth = if (video != null) video.width.toFloat() else 1920.0f
                     val videoLocal = BKGarvoriaComponentsTwRlcpHeroVideoBinderUtil.videos[url]
                     videoHeight = if (videoLocal != null) videoLocal.height.toFloat() else 1080.0f
                  }

                  // Fits the video's aspect ratio into the screen size.
                  val ratio = videoWidth / videoHeight
                  // For a 1920 by 1080 video the ratio is 1.778; on a 1080 by 2340 screen (ratio
                  // 0.4615) it is larger, so the height becomes 1080 / 1.778, truncated to 607,
                  // and the width stays 1080. A ratio at or below the screen's keeps the height
                  // and scales the width.
                  if (ratio > screenWidth.toFloat() / screenHeight.toFloat()) {
                     screenHeight = (screenWidth.toFloat() / ratio).toInt()
                  } else {
                     screenWidth = (screenHeight.toFloat() * ratio).toInt()
                  }

                  // Only the fitted height is used; the fitted width is discarded, and the
                  // result's width comes from widthSpec's size.
                  val fittedSize = Pair(screenWidth, screenHeight)
                  val fittedHeight = fittedSize.second
                  // getSize keeps the low 30 bits, so a pixel height such as 607 passes through
                  // unchanged.
                  return MountableLayoutResult(
                     renderUnit,
                     View.MeasureSpec.getSize(widthSpec),
                     View.MeasureSpec.getSize(fittedHeight)
                  )
               }
               // getSize(0) is 0, so this id always returns a 0 by 0 result whatever the specs.
               16721 -> {
                  return MountableLayoutResult(
                     renderUnit,
                     View.MeasureSpec.getSize(0),
                     View.MeasureSpec.getSize(0)
                  )
               }
               else -> throw IllegalArgumentException(
                  String.format(
                     "No implementation bound to key: %s",
                     componentTid
                  )
               )
            }
         }
      }

      /**
       * Builds the RenderUnit for node, or returns null for an unrecognized id or a bottom sheet
       * wrapper with no CDS bottom sheet data in the context. Most branches only construct or
       * delegate; the image, text, bottom sheet, keyframe and canvas branches assemble their units
       * here.
       */
      @JvmStatic
      fun createRenderUnitForComponent(
         context: GarvoriaContext,
         node: GarvoriaModel
      ): RenderUnit<*>? {
         val componentTid = node.styleId
         if (!ULStatics.isKnownKey(componentTid)) {
            GarvoriaErrorReporter.report(
               "ComponentMapper",
               String.format(
                  "Attempting to createRenderUnit for unrecognized component style id %s",
                  componentTid
               ),
               null
            )
            // Returning null gives this node no render unit; the layout entry point handles the
            // same unknown id with its exact-spec fallback.
            return null
         } else {
            when (componentTid) {
               // Flexbox and collection render units are delegated to their helpers.
               13320 -> return FlexboxBinderUtils.createRenderUnit(
                  context,
                  node
               )
               13317 -> return CollectionBinderUtils.createRenderUnit(
                  context,
                  node
               )
               // The image branch gathers a caller context, listeners, options and a context chain
               // for one FrescoRenderUnit, and may start a prefetch as a side effect.
               13323 -> {
                  val appId =
                     context.getContextValue(com.dalnera.common.garvoria.R.id.bk_context_key_app_id) as String?
                  val callerContext: Any
                  // Without an app id in the context the caller context is the plain string
                  // "GarvoriaImageComponent"; with one it is a BloksImageCallerContext carrying
                  // the app id, the model at key 46 and that model's key 40 string, either of
                  // which may be null.
                  if (appId == null) {
                     callerContext = "GarvoriaImageComponent"
                  } else {
                     val callerContextModel = node.getModel(46)
                     val callerContextId =
                        if (callerContextModel != null) callerContextModel.getString(40) else null
                     callerContext = BloksImageCallerContext(appId, callerContextId, callerContextModel)
                  }

                  val src = GarvoriaImageComponentHelper.getImageUri(context, node)
                  val legacyPerfExpression = node.getExpression(44)
                  var imageListener: ImageListener?
                  if (legacyPerfExpression != null) {
                     imageListener = GarvoriaLegacyImagePerfListener(node, context, legacyPerfExpression)
                  } else {
                     imageListener = null
                  }

                  // The extension listener is fetched from the controller only when list 133 is
                  // non-empty; an empty list skips the lookup.
                  val extensions = node.getList(133)
                  val extensionListener: GarvoriaCompositeImageListener? =
                     if (!extensions.isEmpty()) GarvoriaContextUtils.getControllerForModel(
                        context,
                        node
                     ) as GarvoriaCompositeImageListener? else null
                  // With one listener present it is used directly; with both, a new composite
                  // holds the legacy listener first and the extension listener second; with
                  // neither, imageListener stays null.
                  if (extensionListener != null) {
                     if (imageListener == null) {
                        imageListener = extensionListener
                     } else {
                        val composite = GarvoriaCompositeImageListener()
                        composite.listeners.add(imageListener)
                        composite.listeners.add(extensionListener)
                        imageListener = composite
                     }
                  }

                  // The per-image perf listener from expression 63 and the shared one from the
                  // context are collected into one composite; further down, an empty composite is
                  // replaced by null.
                  val perfDataExpression = node.getExpression(63)
                  var perfDataListener: ImagePerfDataListener?
                  if (perfDataExpression == null) {
                     perfDataListener = null
                  } else {
                     perfDataListener = GarvoriaImagePerfDataListener(node, context, perfDataExpression)
                  }

                  val perfListener =
                     context.getContextValue(com.dalnera.common.garvoria.R.id.bk_context_key_image_load_listener) as ImagePerfDataListener?
                  val listener = CompositeImagePerfDataListener()
                  if (perfDataListener != null) {
                     listener.listeners.add(perfDataListener)
                  }

                  if (perfListener != null) {
                     listener.listeners.add(perfListener)
                  }

                  // The optimal-variant flag is read from MobileConfig through ApplicationScope
                  // each time an image render unit is created.
                  val useOptimalVariant: Boolean = (ApplicationScope.getInstance(UL.id.cE) as MobileConfig)
                     .getBoolean(MC.fbandroid_optimal_image_variant_framework.c)
                  // Key 66 is read once and passed to two separate builder calls.
                  val skip = node.getBoolean(66, false)
                  val focusPointModel = node.getModel(61)
                  val focusPoint: PointF?
                  if (focusPointModel != null) {
                     val x = focusPointModel.getFloat(35, 0.5f)
                     val y = focusPointModel.getFloat(36, 0.5f)
                     focusPoint = PointF(x, y)
                  } else {
                     focusPoint = null
                  }

                  val optionsBuilder = ImageOptions.a(ImageOptions.N)
                     .a(GarvoriaImageComponentHelper.getScaleType(node.getString(40), focusPoint))
                  // The background becomes an SRC_ATOP colour filter only when the model is
                  // present and resolves to a non-zero colour; 0 is passed as ThemedColorUtils'
                  // last argument, and a colour of 0 yields no filter.
                  val background = node.getModel(35)
                  val backgroundColor: Int =
                     if (background != null) ThemedColorUtils.getColor(
                        background,
                        context,
                        0
                     ) else 0
                  val colorFilter: PorterDuffColorFilter?
                  if (background != null && backgroundColor != 0) {
                     colorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)
                  } else {
                     colorFilter = null
                  }

                  val configuredBuilder = optionsBuilder.a(colorFilter as ColorFilter?)
                     .c(true)
                     .e(useOptimalVariant)
                     .a(skip)
                     .b(skip)
                     .d(node.getBoolean(69, false))
                  val cachChoiceModel = node.getModel(46)
                  // The model at key 46 selects CacheChoice.SMALL only when its key 41 is true; a
                  // missing model or key gives DEFAULT.
                  val finalBuilder = configuredBuilder.a(
                     if (cachChoiceModel != null && cachChoiceModel.getBoolean(41, false)) ImageRequest.CacheChoice.SMALL else ImageRequest.CacheChoice.DEFAULT
                  ).a(focusPoint)
                  // The tint at key 65, the "fade" value at key 67 and the flag at key 76 each add
                  // one builder call only when present.
                  val tintModel = node.getModel(65)
                  if (tintModel != null) {
                     finalBuilder.a(ThemedColorUtils.getColor(tintModel, context, 0))
                  }

                  if (node.getString(67) == "fade") {
                     finalBuilder.b(100)
                  }

                  if (node.getBoolean(76, false)) {
                     finalBuilder.a(RotationOptions.d)
                  }

                  // The options built here are shared by the prefetch and the render unit.
                  val options = finalBuilder.b()
                  val useListenerCache = node.getBoolean(74, false)
                  // Prefetching needs a non-null source. Key 70 forces it. Otherwise it requires
                  // FrescoVitoProvider.getConfig().a(callerContext) and key 38 of the model at key 46,
                  // which counts as true when that model or key is absent.
                  if (src != null) {
                     // For example, with key 70 unset, a config that accepts the caller context
                     // and a key 46 model whose key 38 is false, no prefetch starts.
                     val shouldPrefetch: Boolean
                     if (!node.getBoolean(70, false)) {
                        if (FrescoVitoProvider.getConfig().a(callerContext)) {
                           val cdnModel = node.getModel(46)
                           if (if (cdnModel != null) cdnModel.getBoolean(38, true) else true) {
                              shouldPrefetch = true
                           } else {
                              shouldPrefetch = false
                           }
                        } else {
                           shouldPrefetch = false
                        }
                     } else {
                        shouldPrefetch = true
                     }

                     // The prefetch runs while the render unit is being created, so each call for
                     // a model that meets these conditions can issue one.
                     if (shouldPrefetch) {
                        FrescoVitoProvider.getPrefetcher().a(
                           FrescoVitoProvider.getConfig().a().a(),
                           src,
                           options,
                           callerContext,
                           "GarvoriaImageComponent"
                        )
                     }
                  }

                  val existingContextChain =
                     context.getContextValue(com.dalnera.common.garvoria.R.id.bk_context_key_context_chain) as ContextChain?
                  val imageContextChain = ContextChain("i", "GarvoriaImageComponent", existingContextChain)
                  val renderUnitId = node.getUniqueId()
                  val combinedPerfListener: ImagePerfDataListener?
                  if (listener.listeners.isEmpty()) {
                     combinedPerfListener = null
                  } else {
                     combinedPerfListener = listener
                  }

                  // A string at key 73 adds one more level above the image level; otherwise the
                  // image level is used as it is.
                  val contextChainTag = node.getString(73)
                  val contextChain: ContextChain
                  if (contextChainTag != null) {
                     contextChain = ContextChain(contextChainTag, imageContextChain)
                  } else {
                     contextChain = imageContextChain
                  }

                  // The node's unique id keys the unit; src may still be null here, since its null
                  // check only guards prefetching.
                  return FrescoRenderUnit(
                     renderUnitId,
                     src,
                     imageListener,
                     combinedPerfListener,
                     options,
                     useListenerCache,
                     callerContext,
                     contextChain
                  )
               }
               13326 -> return BKGarvoriaComponentsProgressBarRenderUnit(
                  node,
                  context
               )
               13327 -> return PullToRefreshContainerRenderUnit(
                  node,
                  context
               )
               // One TextRenderUnit keyed by the node's unique id gets its text from expression 41
               // and a mount binder wrapping RichTextBinderUtils.MountUnmountBinder.
               13329 -> {
                  val key = node.getUniqueId()
                  val textRenderUnit = TextRenderUnit(key)
                  TextNodeUtils.bindText(
                     textRenderUnit,
                     context,
                     node.getExpression(41),
                     node
                  )
                  textRenderUnit.addMountBinder(
                     RenderUnit.DelegateBinder.create(
                        textRenderUnit,
                        RichTextBinderUtils.MountUnmountBinder(
                           context
                        )
                     )
                  )
                  return textRenderUnit
               }
               13334 -> return BKSwitchCompatComponentBinderUtils.createRenderUnit(
                  node,
                  context
               )
               // Plain text binds expression 40 to a TextRenderUnit and, unlike rich text, adds no
               // mount binder.
               13335 -> {
                  val textKey = node.getUniqueId()
                  val textRenderUnit = TextRenderUnit(textKey)
                  TextNodeUtils.bindText(
                     textRenderUnit,
                     context,
                     node.getExpression(40),
                     node
                  )
                  return textRenderUnit
               }
               13336 -> return TextInputRenderUnit(
                  node,
                  context
               )
               13666 -> return BKSpinnerRenderUnit(
                  node,
                  context
               )
               13708 -> return BKGarvoriaComponentsTooltipRenderUnit(
                  node,
                  context
               )
               // The transition container's own host is keyed by the node's unique id; the child
               // hosts built during layout use the ids from the controller's Pair instead.
               13797 -> return HostWithDecoratorRenderUnit(
                  context,
                  node.getUniqueId(),
                  GarvoriaContextUtils.isHostDecoratorEnabled(context)
               )
               // The holder must be stored in the context under cds_bottom_sheet_screen_data;
               // without it the problem is reported and null returned, and with it the host unit
               // gets a mount binder created for the node around that holder.
               14093 -> {
                  val dataHolder =
                     context.getContextValue(R.id.cds_bottom_sheet_screen_data) as CDSBottomSheetScreenViewsHolder?
                  if (dataHolder == null) {
                     GarvoriaErrorReporter.report(
                        "CDSBottomSheetWrapperBinderUtils",
                        "Rendering a bk.cds.bottomsheet.Wrapper outside of a CDS bottom sheet. The header will not render properly.",
                        null
                     )
                     return null
                  } else {
                     val hostRenderUnit = HostWithDecoratorRenderUnit(
                        context,
                        node.getUniqueId(),
                        GarvoriaContextUtils.isHostDecoratorEnabled(context)
                     )
                     hostRenderUnit.addMountBinder(
                        RenderUnit.DelegateBinder.create(
                           node,
                           CDSBottomSheetWrapperBinder(dataHolder)
                        )
                     )
                     return hostRenderUnit
                  }
               }
               15728 -> return CDSProgressRingRenderUnit(node, context)
               15778 -> return CDSGlimmerRenderUnit(node, context)
               15981 -> return BkGarvoriaComponentsCameraPreviewRenderUnit(context, node)
               16111 -> return BKGarvoriaComponentsCdsInternalPopupRenderUnit(node, context)
               16160 -> return BKGarvoriaComponentsSliderRenderUnit(node, context)
               16260 -> return BKGarvoriaComponentsZoomableRenderUnit(node, context)
               16444 -> return BKGarvoriaComponentsTooltipContainerRenderUnit(node, context)
               // The listener built from context and node is cast to
               // AESelfieViewProvider.Listener, so a different type throws ClassCastException.
               16534 -> return GarvoriaComponentFoaAvatarAutogenCameraViewRenderUnit(
                  node,
                  context,
                  BKGarvoriaComponentsFoaAvatarAutogenCameraViewListener(context, node) as AESelfieViewProvider.Listener
               )
               // The controller is required; the URI and the attach binder's source both come from
               // key 41, and checkNotNull throws IllegalStateException when that key is absent.
               16584 -> {
                  val controller = GarvoriaContextUtils.requireControllerForModel(
                     context,
                     node
                  ) as KeyframesGarvoriaController
                  val key = node.getUniqueId()
                  val imageUri = SecureUriParser.parse(checkNotNull(node.getString(41)), null)
                  val imageListener = KeyframeImageListener(controller) as ImageListener
                  val optionsBuilder = ImageOptions.a(ImageOptions.N)
                     .a(
                        BKGarvoriaComponentsKeyframeBinderUtil.parseScaleType(
                           node.getString(40)
                        )
                     )
                  optionsBuilder.J = false
                  val mImageOptions = optionsBuilder.b()
                  val tag = BKGarvoriaComponentsKeyframeBinderUtil.TAG
                  // Unlike the image branch this unit has no perf listener, no listener cache, the
                  // keyframe TAG as caller context and no context chain.
                  val frescoRenderUnit = FrescoRenderUnit(
                     key,
                     imageUri,
                     imageListener,
                     null,
                     mImageOptions,
                     false,
                     tag,
                     null
                  )
                  val imageSource = checkNotNull(node.getString(41))
                  // The same controller is handed to both the image listener and the attach
                  // binder.
                  frescoRenderUnit.addAttachBinder(
                     RenderUnit.DelegateBinder.create(
                        frescoRenderUnit,
                        KeyframeAttachBinder(
                           controller,
                           node,
                           imageSource,
                           context
                        )
                     )
                  )
                  return frescoRenderUnit
               }
               // Each call builds a new CanvasPrimitive and replaces the one on the state, so
               // layout measures the primitive from the latest creation.
               16586 -> {
                  val canvasState = GarvoriaContextUtils.requireControllerForModel(
                     context,
                     node
                  ) as GarvoriaCanvasState
                  val primitive = CanvasPrimitive(
                     node.getUniqueId(),
                     defaultCanvasLayerType,
                     CanvasModelProvider(node, canvasState, context)
                  )
                  // The state keeps the primitive so that layout can measure it later.
                  canvasState.primitive = primitive
                  // The returned unit is the one inside the stored primitive, so layout and
                  // rendering work from the same object.
                  return primitive.primitive.renderUnit
               }
               16668 -> return BKGarvoriaComponentsTwXmfcVideoRenderUnit(
                  node,
                  context
               )
               16682 -> return ParametricSliderPreviewUnit(
                  node,
                  context
               )
               16713 -> return BKGarvoriaComponentsTwRlcpHeroVideoRenderUnit(
                  node,
                  context
               )
               16721 -> return BKGarvoriaComponentsTwRlcpHeroVideoManagerRenderUnit(
                  node,
                  context
               )
               else -> throw IllegalArgumentException(
                  String.format(
                     "No implementation bound to key: %s",
                     componentTid
                  )
               )
            }
         }
      }

      /**
       * For override ids the value comes from ULStatics.getChildrenKeyOverride, which is the only
       * source of a null result.
       */
      @JvmStatic
      fun getComponentIntegerValue(componentModel: GarvoriaModel): Int? {
         // Style ids that fail ULStatics.isOverrideKey always get 32, not null.
         return if (ULStatics.isOverrideKey(componentModel.styleId)) ULStatics.getChildrenKeyOverride(componentModel.styleId, componentModel) else 32
      }
   }
}
