/*
 * Draws a tooltip's background onto a HostView. bind finds this model's controller, requires its
 * computed position, and builds the attributes from the optional content model and the component's
 * arrow string. It then installs a GarvoriaTooltipBackgroundDrawable. unbind removes that
 * background and, below API 28, resets the layer type.
 */
package com.garvoria.stdlib.components.bkcomponentstooltip

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import com.garvoria.stdlib.components.bkcomponentstooltip.ui.ArrowType
import com.garvoria.stdlib.components.bkcomponentstooltip.ui.GarvoriaTooltipBackgroundDrawable
import com.garvoria.stdlib.components.bkcomponentstooltip.ui.Shadow
import com.garvoria.stdlib.components.bkcomponentstooltip.ui.TooltipAttributes
import com.garvoria.stdlib.components.bkcomponentstooltip.ui.TooltipInfo
import com.facebook.rendercore.HostView
import com.dalnera.common.garvoria.Garvoria
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit
import com.dalnera.common.garvoria.component.ThemedColorUtils
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.ktx.GarvoriaModelUtils
import com.dalnera.common.garvoria.ktx.ContextUtils
import com.dalnera.common.garvoria.renderunits.BoxDecorationUtils

class BKGarvoriaComponentsTooltipRenderUnit(component: GarvoriaModel, garvoriaContext: GarvoriaContext) :
    GarvoriaUntypedRenderUnit(component, garvoriaContext) {

    /**
     * Both content factories return a new empty HostView, which bind and unbind rely on when they
     * cast.
     */
    override fun createContentView(context: Context): View = createHostView(context)

    override fun createContent(context: Context): Any = createHostView(context)

    override fun bind(
        view: View,
        context: GarvoriaContext,
        component: GarvoriaModel,
        prev: Any?,
    ): Any? {
        val container = view as HostView
        // The cast throws ClassCastException if the controller registered for this model is of
        // another type.
        val controller =
            GarvoriaContextUtils.requireControllerForModel(context, component) as BKGarvoriaComponentsTooltipController

        // Throws IllegalArgumentException when no position is stored, for example before one is
        // computed or after the controller's dismiss.
        val nonNullPositionInfo = requireNotNull(controller.positionInfo)

        // Styling taken from the optional content model; defaults apply without it.
        var backgroundDrawable: Drawable? = null
        var backgroundColor = 0
        var cornerRadius = 0f
        var shadowSize = 0f
        var shadow: Shadow? = null

        // When there is no content model, the drawable and shadow stay null and the color, radius
        // and size stay 0.
        val content = component.getModel(42)
        if (content != null) {
            val backgroundModel = content.getModel(35)
            backgroundDrawable =
                if (backgroundModel != null) {
                    // Without a background model the drawable is left null.
                    Garvoria.getInstance().drawableFactory.createDrawable(context, backgroundModel, GarvoriaModel(13314))
                } else {
                    null
                }
            backgroundColor = BoxDecorationUtils.getBackgroundColor(content, context)
            cornerRadius =
                GarvoriaModelUtils.getDimension(content, 40)
            shadowSize =
                GarvoriaModelUtils.getDimension(content, 46)
            // androidContext is force-unwrapped below, so a missing Android context throws
            // NullPointerException here.
            val androidContext = context.androidContext

            val shadowColorModel = content.getModel(52)
            // A missing shadow color model gives color 0. resolveColor is also passed 0 as its
            // fallback.
            val shadowColor =
                if (shadowColorModel != null) {
                    ThemedColorUtils.resolveColor(shadowColorModel, context, 0)
                } else {
                    0
                }
            // Each shadow float is read in dp, defaults to 0 when absent, and is converted to
            // pixels for the current context.
            shadow =
                Shadow(
                    shadowColor,
                    ContextUtils.dpToPx(
                        androidContext!!,
                        content.getFloat(
                            58,
                            0f,
                        ),
                    ),
                    ContextUtils.dpToPx(
                        androidContext,
                        content.getFloat(
                            57,
                            0f,
                        ),
                    ),
                    ContextUtils.dpToPx(
                        androidContext,
                        content.getFloat(
                            59,
                            0f,
                        ),
                    ),
                )
        }

        val tooltipAttributes =
            TooltipAttributes(
                backgroundDrawable,
                backgroundColor,
                cornerRadius,
                shadowSize,
                ArrowType.fromValue(
                    component.getString(
                        40,
                    ),
                ),
                shadow,
            )
        val tooltipInfo = TooltipInfo(nonNullPositionInfo, tooltipAttributes)

        val shadowEnabled = tooltipInfo.attributes.hasShadow()

        // Below API 28 the shadow is drawn on a software layer.
        if (shadowEnabled) {
            // The software layer is set only when the attributes report a shadow.
            if (Build.VERSION.SDK_INT < 28) {
                container.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
        }

        container.setBackground(
            GarvoriaTooltipBackgroundDrawable(context.androidContext, tooltipInfo),
        )

        // This returns null, so bind passes no data on.
        return null
    }

    override fun unbind(
        view: View,
        context: GarvoriaContext,
        component: GarvoriaModel,
    ) {
        val container = view as HostView
        // Clearing the background drops the drawable and the TooltipInfo it holds.
        container.setBackground(null)

        // Below API 28 the layer is reset to NONE even if bind never switched it to software.
        if (Build.VERSION.SDK_INT < 28) {
            container.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    private fun createHostView(context: Context) = HostView(context)
}
