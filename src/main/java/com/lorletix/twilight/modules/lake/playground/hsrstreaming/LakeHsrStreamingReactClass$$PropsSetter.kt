/*
 * Applies and validates React Native props for the manager LakeHsrStreamingReactClass and its
 * LakeHsrAvatarView. validateProps runs a fixed series of checks over a raw prop map. It reads the
 * test ID first and checks it last. setProperty takes one prop name and value and branches on the
 * name's String.hashCode. It then confirms the exact name and converts the untyped value, and
 * either calls a manager setter, writes to the view directly, or hands the value to a shared
 * helper. The class keeps no state of its own, so calls may arrive in any order.
 */
package com.lorletix.twilight.modules.lake.playground.hsrstreaming

import X.ColorValues
import X.LakeHsrAvatarView
import X.PropMatchers
import X.PropMatchersExtra
import X.PropTypes
import X.PropValues
import X.PropsValidation
import X.TransformSetter
import X.ViewBorderProps
import X.ViewManagerSetters
import X.ViewPropIds
import android.view.View
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ViewManager

/**
 * Subclasses may extend this setter but cannot replace validateProps or setProperty, because both
 * are final.
 */
@UnstableReactNativeAPI
public open class `LakeHsrStreamingReactClass$$PropsSetter` : ViewManagerSetters.ViewManagerSetter {
    /**
     * Checks run in the order shown against the same mutable map, with PropsValidation.start
     * called before any of them. Nothing here returns a result or catches an error, so whatever a
     * check reports comes from the helper itself.
     */
    final override fun validateProps(props: MutableMap<Any?, Any?>) {
        PropsValidation.start(props)
        // The test ID is read before the other checks and held until the final checkTestId call,
        // which receives it together with the map.
        val testId: String? = PropTypes.readTestIdKey(props)
        PropTypes.checkBooleans(props)
        // Only two props get a per-name check: elevation against the string "number" and
        // initConfig against "Map". All other props go through the grouped view, accessibility and
        // style checks that follow.
        PropTypes.checkType("elevation","number",props)
        PropTypes.checkPropType("initConfig","Map",props)
        PropTypes.checkViewProps(props)
        PropMatchers.checkAccessibility(props)
        PropTypes.checkStyle(props)
        PropTypes.checkTestId("testID", testId, props)
    }

    /**
     * Each call handles a single prop. A name whose hash matches no case is ignored without error,
     * because the when has no else branch. So is a name whose hash matches but which fails the
     * name check.
     */
    final override fun setProperty(manager: ViewManager<*, *>, view: View, name: String, value: Any?) {
        // Both casts are unchecked, so a manager or view of any other type throws
        // ClassCastException before any prop is applied.
        manager as LakeHsrStreamingReactClass
        view as LakeHsrAvatarView
        // Dispatch on the prop name's hash, then confirm the exact name before applying it.
        when (name.hashCode()) {
            -2018402664 -> if (PropMatchers.isMixBlendModeProp(name)) manager.setMixBlendMode(view, value as? String)
            -1898517556 -> if (PropMatchersExtra.isCollapsableProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.COLLAPSABLE,
                PropValues.toBoolean(value, value, false)
            )
            -1721943862 -> if (PropMatchers.isTranslateXProp(name)) manager.setTranslateX(view, PropValues.toFloat(value, value, 0.0f))
            -1721943861 -> if (PropMatchers.isTranslateYProp(name)) manager.setTranslateY(view, PropValues.toFloat(value, value, 0.0f))
            -1589741021 -> if (PropMatchers.isShadowColorProp(name)) (if (value != null) ColorValues.toColor(value, view.context, -16777216) else -16777216).apply { manager.setShadowColor(view, this) }
            -1489432511 -> if (PropMatchers.isBorderColorProp(name)) (if (value != null) ColorValues.toColorOrNull(value, view.context) else null).apply { ViewBorderProps.setBorderColor(view, this) }
            -1474494833 -> if (PropMatchers.isOutlineStyleProp(name)) manager.setOutlineStyle(view, value as? String)
            -1471148380 -> if (PropMatchers.isBorderRadiusProp(name)) ViewBorderProps.setBorderRadius(view, PropValues.toFloat(value, value, 0.0f))
            -1351902487 -> if (PropMatchers.isOffscreenAlphaProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.OFFSCREEN_ALPHA,
                PropValues.toBoolean(value, value, false)
            )
            -1274492040 -> if (PropMatchers.isFilterProp(name)) manager.setFilter(view, value as? ReadableArray)
            -1267206133 -> if (PropMatchers.isOpacityProp(name)) manager.setOpacity(view, PropValues.toFloat(value, value, 1.0f))
            -1247970794 -> if (PropMatchers.isFocusableProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.FOCUSABLE,
                PropValues.toBoolean(value, value, false)
            )
            -1219666915 -> if (PropMatchers.isHoverableProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.HOVERABLE,
                PropValues.toBoolean(value, value, false)
            )
            -1036769289 -> if (PropMatchersExtra.isClickableProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.CLICKABLE,
                PropValues.toBoolean(value, value, false)
            )
            -994557277 -> if (PropMatchersExtra.isScreenReaderFocusableProp(name)) manager.setScreenReaderFocusable(view, PropValues.toBoolean(value, value, false))
            -908189618 -> { if (PropMatchers.isScaleXProp(name)) view.scaleX = PropValues.toFloat(value, value, 1.0f) }
            -908189617 -> { if (PropMatchers.isScaleYProp(name)) view.scaleY = PropValues.toFloat(value, value, 1.0f) }
            -877170387 -> if (PropMatchers.isTestIdProp(name)) manager.setTestId(view, value as? String)
            -781597262 -> if (PropMatchers.isTransformOriginProp(name)) manager.setTransformOrigin(view, value as? ReadableArray)
            -731417480 -> if (PropMatchers.isZIndexProp(name)) manager.setZIndex(view, PropValues.toFloat(value, value, 0.0f))
            -203831182 -> if (name == "initConfig") manager.setInitConfig(view, value as? ReadableMap)
            -112141555 -> if (PropMatchersExtra.isHapticFeedbackProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.HAPTIC_FEEDBACK,
                PropValues.toBoolean(value, value, false)
            )
            -101663499 -> if (PropMatchers.isAccessibilityHintProp(name)) manager.setAccessibilityHint(view, value as? String)
            -101359900 -> if (PropMatchers.isAccessibilityRoleProp(name)) manager.setAccessibilityRole(view, value as? String)
            -80891667 -> if (PropMatchersExtra.isRenderToHardwareTextureProp(name)) manager.setRenderToHardwareTexture(view, PropValues.toBoolean(value, value, false))
            -40300674 -> { if (PropMatchers.isRotationProp(name)) view.rotation = PropValues.toFloat(value, value, 0.0f) }
            -4379043 -> if (PropMatchers.isElevationProp(name)) manager.setElevation(view, PropValues.toFloat(value, value, 0.0f))
            // String props use a safe cast, so a number or any other non-String value reaches
            // setRole as null instead of failing.
            3506294 -> if (PropMatchers.isRoleProp(name)) manager.setRole(view, value as? String)
            // Boolean view flags share one shape: the value goes through PropValues.toBoolean with
            // false as the last argument. BaseViewManager.A0E is then called with the view, a
            // ViewPropIds key naming the flag, and that boolean.
            17941018 -> if (PropMatchers.isAutoHideProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.AUTO_HIDE,
                PropValues.toBoolean(value, value, false)
            )
            24119801 -> if (PropMatchers.isRemoveClippedProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.REMOVE_CLIPPED,
                PropValues.toBoolean(value, value, false)
            )
            36255470 -> if (PropMatchers.isAccessibilityLiveRegionProp(name)) manager.setAccessibilityLiveRegion(view, value as? String)
            132353428 -> if (PropMatchersExtra.isOverflowClipProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.OVERFLOW_CLIP,
                PropValues.toBoolean(value, value, false)
            )
            317346576 -> if (PropMatchers.isLongClickableProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.LONG_CLICKABLE,
                PropValues.toBoolean(value, value, false)
            )
            // Border props bypass the manager and go straight to ViewBorderProps. Border radii
            // arrive as a ReadableArray, or as null when the value has any other type.
            743055051 -> if (PropMatchers.isBorderRadiiProp(name)) ViewBorderProps.setBorderRadii(view, value as? ReadableArray)
            746986311 -> if (PropMatchersExtra.isImportantForAccessibilityProp(name)) manager.setImportantForAccessibility(view, value as? String)
            1052666732 -> if (PropMatchers.isTransformProp(name)) manager.setTransform(view, value as? ReadableArray)
            1146842694 -> if (PropMatchers.isAccessibilityLabelProp(name)) manager.setAccessibilityLabel(view, value as? String)
            // Map-shaped props such as view state are passed on as ReadableMap, and become null
            // for a value of another type.
            1153872867 -> if (PropMatchers.isViewStateProp(name)) manager.setViewState(view, value as? ReadableMap)
            1156088003 -> if (PropMatchers.isAccessibilityValueProp(name)) manager.setAccessibilityValue(view, value as? ReadableMap)
            1247744079 -> if (PropMatchers.isKeepOrderProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.KEEP_ORDER,
                PropValues.toBoolean(value, value, false)
            )
            1247809874 -> if (PropMatchers.isLayoutOnlyProp(name)) BaseViewManager.A0E(view,
                ViewPropIds.LAYOUT_ONLY,
                PropValues.toBoolean(value, value, false)
            )
            // A null background color skips ColorValues entirely and passes 0. A non-null one is
            // converted with the view's context and 0 as the last argument. Shadow color follows
            // the same shape with its own constant, while border color passes null rather than a
            // number.
            1287124693 -> if (PropMatchers.isBackgroundColorProp(name)) (if (value != null) ColorValues.toColor(value, view.context, 0) else 0).apply { manager.setBackgroundColor(view, this) }
            // The float fallback argument differs by prop: 1.0f for opacity and the two scale
            // props, and 0.0f for border width, translation, rotation, z-index and elevation.
            1407295349 -> if (PropMatchers.isBorderWidthProp(name)) ViewBorderProps.setBorderWidth(view, PropValues.toFloat(value, value, 0.0f))
            1505602511 -> if (PropMatchersExtra.isAccessibilityActionsProp(name)) manager.setAccessibilityActions(view, value as? ReadableArray)
            1761903244 -> if (PropMatchers.isAccessibilityCollectionProp(name)) manager.setAccessibilityCollection(view, value as? ReadableMap)
            // The transform state value reaches TransformSetter unconverted, along with both the
            // view and the manager. Every other case converts or casts its value first.
            1865277756 -> if (PropMatchers.isTransformStateProp(name)) {
                TransformSetter.apply(view, manager, value)
            }
            1993034687 -> if (PropMatchers.isAccessibilityCollectionItemProp(name)) manager.setAccessibilityCollectionItem(view, value as? ReadableMap)
            // Adding a prop means adding a case keyed by the exact String.hashCode of its name. A
            // wrong constant leaves that prop silently ignored.
            2045685618 -> if (PropMatchers.isNativeIdProp(name)) manager.setNativeId(view, value as? String)
        }
    }
}
