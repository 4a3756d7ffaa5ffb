package com.lorletix.twilight.modules.lake.playground.profile

import X.BasicPropNameChecks
import X.ColorConverter
import X.EnumInts
import X.ExtraPropNameChecks
import X.MapHelpers
import X.PropNameChecks
import X.PropValueParsers
import X.ViewManagerPropertyUpdater
import X.ViewStyleApplicator

import android.view.View

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ViewManager

@UnstableReactNativeAPI
class `LakeAvatarViewerReactClass$$PropsSetter` : ViewManagerPropertyUpdater.ViewManagerSetter {
    override fun getProperties(props: Map<String, Any>) {
        // The value returned by the first call is reused below as the type entry for "testID".
        val stringType = PropNameChecks.putFirstPropTypes(props)
        MapHelpers.putSecondPropTypes(props)
        PropNameChecks.putThirdPropTypes(props)
        PropNameChecks.putFourthPropTypes(props)
        PropNameChecks.putFifthPropTypes(props)
        MapHelpers.putValue("testID",  stringType, props)
    }
    @Suppress("UNCHECKED_CAST")
    override fun setProperty(
        baseViewManager: ViewManager<*, *>,
        rawView:  View,
        propName: String,
        value: Any?
    ){
        // The cast is unchecked at runtime because of type erasure, so the generic type is not
        // verified here. The cast to AvatarViewerView on the next line throws if the view has
        // another type.
        val viewManager = (baseViewManager as BaseViewManager<AvatarViewerView, *>)
        val view = rawView as AvatarViewerView
        // Pointer and click props only toggle the matching pointer-event flag on the view.
        when {
            // With as?, a value of the wrong type becomes null instead of throwing.
            PropNameChecks.isMixBlendMode(propName) -> viewManager.setMixBlendMode(view, value as? String)
            PropNameChecks.isOnPointerEnterCapture(propName) -> BaseViewManager.A0K(
                view,
                EnumInts.POINTER_ENTER_CAPTURE,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isTranslateX(propName) -> viewManager.setTranslateX(view, PropValueParsers.toFloat(value, value, 0.0f))
            PropNameChecks.isTranslateY(propName) -> viewManager.setTranslateY(view, PropValueParsers.toFloat(value, value, 0.0f))
            // A null value skips conversion and passes the same fallback color that getColor
            // receives as its default.
            PropNameChecks.isShadowColor(propName) -> viewManager.setShadowColor(view, if (value != null) ColorConverter.getColor(value, view.context, -16777216) else -16777216)
            PropNameChecks.isOutlineColor(propName) -> ViewStyleApplicator.setOutlineColor(
                view, if (value != null) ColorConverter.getNullableColor(value, view.context) else null
            )
            PropNameChecks.isOutlineStyle(propName) -> viewManager.setOutlineStyle(view, value as? String)
            PropNameChecks.isOutlineWidth(propName) -> ViewStyleApplicator.setOutlineWidth(view, PropValueParsers.toFloat(value, value, 0f))
            PropNameChecks.isOnClick(propName) ->  BaseViewManager.A0K(
                    view,
                    EnumInts.POINTER_CLICK,
                    PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isFilter(propName) -> viewManager.setFilter(view, value as? ReadableArray)
            // Opacity defaults to 1 when the value is missing, unlike the translate, rotation and
            // zIndex props, which default to 0.
            BasicPropNameChecks.isOpacity(propName) -> viewManager.setOpacity(view, PropValueParsers.toFloat(value, value, 1f))
            PropNameChecks.isOnPointerOutCapture(propName) -> BaseViewManager.A0K(
                view,
                EnumInts.POINTER_OUT_CAPTURE,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isOnClickCapture(propName) -> BaseViewManager.A0K(
                view,
                EnumInts.POINTER_CLICK_CAPTURE,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isOnPointerMoveCapture(propName) -> BaseViewManager.A0K(
                view,
                EnumInts.POINTER_MOVE_CAPTURE,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isScreenReaderFocusable(propName) -> viewManager.setScreenReaderFocusable(view, PropValueParsers.toBoolean(value, value, false))
            // Scale defaults to 1, so a cleared value leaves the view at its natural size.
            PropNameChecks.isScaleX(propName) -> view.scaleX = PropValueParsers.toFloat(value, value, 1.0f)
            PropNameChecks.isScaleY(propName) -> view.scaleY = PropValueParsers.toFloat(value, value, 1.0f)
            BasicPropNameChecks.isTestId(propName) -> viewManager.setTestId(view, value as? String)
            PropNameChecks.isTransformOrigin(propName) -> viewManager.setTransformOrigin(view, value as? ReadableArray)
            PropNameChecks.isZIndex(propName) -> viewManager.setZIndex(view, PropValueParsers.toFloat(value, value, 0.0f))
            PropNameChecks.isOnPointerLeaveCapture(propName) -> BaseViewManager.A0K(
                view,
                EnumInts.POINTER_LEAVE_CAPTURE,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isAccessibilityHint(propName) -> viewManager.setAccessibilityHint(view, value as? String)
            PropNameChecks.isAccessibilityRole(propName) -> viewManager.setAccessibilityRole(view, value as? String)
            ExtraPropNameChecks.isRenderToHardwareTexture(propName) -> viewManager.setRenderToHardwareTexture(view, PropValueParsers.toBoolean(value, value, false))
            PropNameChecks.isRotation(propName) -> view.rotation = PropValueParsers.toFloat(value, value, 0.0f)
            PropNameChecks.isElevation(propName) -> viewManager.setElevation(view, PropValueParsers.toFloat(value, value, 0f))
            PropNameChecks.isRole(propName) -> viewManager.setRole(view, value as? String)
            PropNameChecks.isOnPointerEnter(propName) ->  BaseViewManager.A0K(
                view,
                EnumInts.POINTER_ENTER,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isOnPointerLeave(propName) -> BaseViewManager.A0K(
                view,
                EnumInts.POINTER_LEAVE,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isAccessibilityLiveRegion(propName) -> viewManager.setAccessibilityLiveRegion(view, value as? String)
            ExtraPropNameChecks.isOnPointerOverCapture(propName) -> BaseViewManager.A0K(
                view,
                EnumInts.POINTER_OVER_CAPTURE,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isOnPointerOut(propName) ->  BaseViewManager.A0K(
                view,
                EnumInts.POINTER_OUT,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isBoxShadow(propName) -> ViewStyleApplicator.setBoxShadow(view, value as? ReadableArray)
            ExtraPropNameChecks.isImportantForAccessibility(propName) -> viewManager.setImportantForAccessibility(view, value as? String)
            PropNameChecks.isTransform(propName) -> viewManager.setTransform(view, value as? ReadableArray)
            PropNameChecks.isAccessibilityLabel(propName) -> viewManager.setAccessibilityLabel(view, value as? String)
            PropNameChecks.isViewState(propName) -> viewManager.setViewState(view, value as? ReadableMap)
            PropNameChecks.isAccessibilityValue(propName) -> viewManager.setAccessibilityValue(view, value as? ReadableMap)
            PropNameChecks.isOnPointerMove(propName) -> BaseViewManager.A0K(
                view,
                EnumInts.POINTER_MOVE,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isOnPointerOver(propName) -> BaseViewManager.A0K(
                view,
                EnumInts.POINTER_OVER,
                PropValueParsers.toBoolean(value, value, false)
            )
            PropNameChecks.isBackgroundColor(propName) -> {
                // A null background color is passed on as 0 rather than skipped, so clearing the
                // prop still calls setBackgroundColor.
                val color = if (value != null) ColorConverter.getColor(
                    value,
                    view.context,
                    0
                ) else 0
                viewManager.setBackgroundColor(view, color)
            }
            PropNameChecks.isOutlineOffset(propName) -> ViewStyleApplicator.setOutlineOffset(view, PropValueParsers.toFloat(value, value, 0f))
            PropNameChecks.isAccessibilityActions(propName) -> viewManager.setAccessibilityActions(view, value as? ReadableArray)
            PropNameChecks.isAccessibilityCollection(propName) ->
                viewManager.setAccessibilityCollection(view, value as? ReadableMap)
            PropNameChecks.isAccessibilityLabelledBy(propName) ->  ViewManager.A09(view, viewManager, value)
            PropNameChecks.isAccessibilityCollectionItem(propName) -> viewManager.setAccessibilityCollectionItem(view, value as? ReadableMap)
            PropNameChecks.isNativeId(propName) ->  viewManager.setNativeId(view, value as? String)
        }
    }
}
