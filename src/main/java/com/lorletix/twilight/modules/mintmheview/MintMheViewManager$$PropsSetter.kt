/*
 * Maps React prop names for MintMheView to their setters. getProperties reports each supported
 * prop name with its type string, and setProperty routes one incoming name-value pair to a
 * MintMheViewManager setter, a static helper, or a direct view field. Routing switches on the
 * key's String.hashCode and then confirms the exact name, so a collision or an unknown key does
 * nothing. Both methods are final and keep no state, so each call depends only on its arguments.
 */
package com.lorletix.twilight.modules.mintmheview

import X.MintMheView
import X.ViewProperty
import X.ColorParser
import X.PropAccessorA
import X.PropAccessorB
import X.PropNameMatcher
import X.DimensionParser
import X.ValueReader
import X.PropMapUtils
import X.ViewFlagSetter
import X.ViewStyleSetter

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ViewManagerPropertyUpdater

/**
 * Pairs with MintMheViewManager through the ViewManagerPropertyUpdater.ViewManagerSetter contract;
 * it has no fields, so calls for different views share nothing.
 */
@UnstableReactNativeAPI
open class `MintMheViewManager$$PropsSetter` : ViewManagerPropertyUpdater.ViewManagerSetter<MintMheViewManager, MintMheView> {

    /**
     * Fills props with name-to-type entries; the helper calls add whole groups at once, and the
     * other calls add single names.
     */
    final override fun getProperties(props: MutableMap<String, String>) {
        // putBaseProps returns a type string, and that same value is reused below as the type of
        // mixBlendMode and testID.
        val stringType = PropMapUtils.putBaseProps(props)
        PropMapUtils.putViewProps(props)
        PropMapUtils.putNumberProp("elevation", props)
        props["mixBlendMode"] = stringType
        // mode is the only name registered here that setProperty matches with a plain string
        // compare rather than a PropNameMatcher check.
        PropAccessorA.putStringProp("mode", props)
        PropAccessorB.putBaseViewProps(props)
        PropAccessorB.putBaseViewExtras(props)
        PropMapUtils.putSharedProps(props)
        PropMapUtils.putProp("testID", stringType, props)
    }

    /**
     * Switches on key.hashCode(), then re-checks the full name so that two names with the same
     * hash cannot trigger the wrong setter; a key whose hash has no case, or whose name fails the
     * check, is dropped without error. Values cast with as? become null when the type differs, so
     * a number sent for a string prop, such as the one routed to setAccessibilityHint, arrives as
     * null. Float and boolean props go through ValueReader with 0.0f or false, except opacity,
     * scaleX and scaleY, which pass 1.0f.
     */
    final override fun setProperty(manager: MintMheViewManager, view: MintMheView, key: String, value: Any?) {
        // Dispatch on the name's hash first, then confirm the exact name.
        when (key.hashCode()) {
            -2018402664 -> if (PropNameMatcher.isMixBlendMode(key)) manager.setMixBlendMode(view, value as? String)
            -1898517556 -> if (PropNameMatcher.isOnPointerEnterCapture(key)) BaseViewManager.A0I(view, ViewProperty.POINTER_ENTER_CAPTURE, ValueReader.readBoolean(value, value, false))
            -1721943862 -> if (PropNameMatcher.isTranslateX(key)) manager.setTranslateX(view, ValueReader.readFloat(value, value, 0.0f))
            -1721943861 -> if (PropNameMatcher.isTranslateY(key)) manager.setTranslateY(view, ValueReader.readFloat(value, value, 0.0f))
            -1589741021 -> if (PropNameMatcher.isShadowColor(key)) manager.setShadowColor(view, if (value != null) ColorParser.parse(value, view.context, -16777216) else -16777216)
            -1489432511 -> if (PropNameMatcher.isOutlineColor(key)) ViewStyleSetter.setOutlineColor(view, if (value != null) DimensionParser.parseColor(value, view.context) else null)
            -1474494833 -> if (PropNameMatcher.isOutlineStyle(key)) manager.setOutlineStyle(view, value as? String)
            -1471148380 -> if (PropNameMatcher.isOutlineWidth(key)) ViewStyleSetter.setOutlineWidth(view, ValueReader.readFloat(value, value, 0.0f))
            -1351902487 -> if (PropNameMatcher.isOnClick(key)) BaseViewManager.A0I(view, ViewProperty.CLICK, ValueReader.readBoolean(value, value, false))
            -1274492040 -> if (PropNameMatcher.isFilter(key)) manager.setFilter(view, value as? ReadableArray)
            -1267206133 -> if (PropNameMatcher.isOpacity(key)) manager.setOpacity(view, ValueReader.readFloat(value, value, 1.0f))
            -1247970794 -> if (PropNameMatcher.isOnPointerOutCapture(key)) BaseViewManager.A0I(view, ViewProperty.POINTER_OUT_CAPTURE, ValueReader.readBoolean(value, value, false))
            -1219666915 -> if (PropNameMatcher.isOnClickCapture(key)) BaseViewManager.A0I(view, ViewProperty.CLICK_CAPTURE, ValueReader.readBoolean(value, value, false))
            -1036769289 -> if (PropNameMatcher.isOnPointerMoveCapture(key)) BaseViewManager.A0I(view, ViewProperty.POINTER_MOVE_CAPTURE, ValueReader.readBoolean(value, value, false))
            -994557277 -> if (PropNameMatcher.isScreenReaderFocusable(key)) manager.setScreenReaderFocusable(view, ValueReader.readBoolean(value, value, false))
            -908189618 -> if (PropNameMatcher.isScaleX(key)) view.scaleX = ValueReader.readFloat(value, value, 1.0f)
            -908189617 -> if (PropNameMatcher.isScaleY(key)) view.scaleY = ValueReader.readFloat(value, value, 1.0f)
            -877170387 -> if (PropNameMatcher.isTestId(key)) manager.setTestId(view, value as? String)
            -781597262 -> if (PropNameMatcher.isTransformOrigin(key)) manager.setTransformOrigin(view, value as? ReadableArray)
            -112141555 -> if (PropNameMatcher.isOnPointerLeaveCapture(key)) BaseViewManager.A0I(view, ViewProperty.POINTER_LEAVE_CAPTURE, ValueReader.readBoolean(value, value, false))
            -101663499 -> if (PropNameMatcher.isAccessibilityHint(key)) manager.setAccessibilityHint(view, value as? String)
            -101359900 -> if (PropNameMatcher.isAccessibilityRole(key)) manager.setAccessibilityRole(view, value as? String)
            -80891667 -> if (PropNameMatcher.isRenderToHardwareTexture(key)) manager.setRenderToHardwareTexture(view, ValueReader.readBoolean(value, value, false))
            -40300674 -> if (PropNameMatcher.isRotation(key)) view.rotation = ValueReader.readFloat(value, value, 0.0f)
            -4379043 -> if (PropNameMatcher.isElevation(key)) manager.setElevation(view, ValueReader.readFloat(value, value, 0.0f))
            -2568490 -> if (PropNameMatcher.isViewFlag(key)) ViewFlagSetter.apply(view, ValueReader.readBoolean(value, value, false))
            // mode is compared against the literal instead of a matcher, and the manager turns it
            // into an EngineMode stored in its per-view state.
            3357091 -> if (key == "mode") manager.setMode(view, value as? String)
            3506294 -> if (PropNameMatcher.isRole(key)) manager.setRole(view, value as? String)
            // Pointer and click event flags all go through BaseViewManager.A0I with their
            // ViewProperty constant and a boolean that falls back to false.
            17941018 -> if (PropNameMatcher.isOnPointerEnter(key)) BaseViewManager.A0I(view, ViewProperty.POINTER_ENTER, ValueReader.readBoolean(value, value, false))
            24119801 -> if (PropNameMatcher.isOnPointerLeave(key)) BaseViewManager.A0I(view, ViewProperty.POINTER_LEAVE, ValueReader.readBoolean(value, value, false))
            36255470 -> if (PropNameMatcher.isAccessibilityLiveRegion(key)) manager.setAccessibilityLiveRegion(view, value as? String)
            132353428 -> if (PropNameMatcher.isOnPointerOverCapture(key)) BaseViewManager.A0I(view, ViewProperty.POINTER_OVER_CAPTURE, ValueReader.readBoolean(value, value, false))
            317346576 -> if (PropNameMatcher.isOnPointerOut(key)) BaseViewManager.A0I(view, ViewProperty.POINTER_OUT, ValueReader.readBoolean(value, value, false))
            // Box shadow, like the outline props, goes to ViewStyleSetter instead of a manager
            // method, passing a ReadableArray or null.
            743055051 -> if (PropNameMatcher.isBoxShadow(key)) ViewStyleSetter.setBoxShadow(view, value as? ReadableArray)
            746986311 -> if (PropNameMatcher.isImportantForAccessibility(key)) manager.setImportantForAccessibility(view, value as? String)
            1052666732 -> if (PropNameMatcher.isTransform(key)) manager.setTransform(view, value as? ReadableArray)
            1146842694 -> if (PropNameMatcher.isAccessibilityLabel(key)) manager.setAccessibilityLabel(view, value as? String)
            1153872867 -> if (PropNameMatcher.isViewState(key)) manager.setViewState(view, value as? ReadableMap)
            1156088003 -> if (PropNameMatcher.isAccessibilityValue(key)) manager.setAccessibilityValue(view, value as? ReadableMap)
            1247744079 -> if (PropNameMatcher.isOnPointerMove(key)) BaseViewManager.A0I(view, ViewProperty.POINTER_MOVE, ValueReader.readBoolean(value, value, false))
            1247809874 -> if (PropNameMatcher.isOnPointerOver(key)) BaseViewManager.A0I(view, ViewProperty.POINTER_OVER, ValueReader.readBoolean(value, value, false))
            // Background color skips ColorParser when the value is null and passes 0 directly;
            // otherwise 0 is the fallback handed to the parser, unlike shadowColor, which uses
            // -16777216 in both places.
            1287124693 -> if (PropNameMatcher.isBackgroundColor(key)) manager.setBackgroundColor(view, if (value != null) ColorParser.parse(value, view.context, 0) else 0)
            1407295349 -> if (PropNameMatcher.isOutlineOffset(key)) ViewStyleSetter.setOutlineOffset(view, ValueReader.readFloat(value, value, 0.0f))
            1505602511 -> if (PropNameMatcher.isAccessibilityActions(key)) manager.setAccessibilityActions(view, value as? ReadableArray)
            1761903244 -> if (PropNameMatcher.isAccessibilityCollection(key)) manager.setAccessibilityCollection(view, value as? ReadableMap)
            // The helper checks the exact name itself.
            1865277756 -> PropMapUtils.applyMatchingProp(view, manager, value, key)
            // This name check comes from PropAccessorB rather than PropNameMatcher, and the map
            // value goes straight to the manager.
            1993034687 -> if (PropAccessorB.isAccessibilityCollectionItem(key)) manager.setAccessibilityCollectionItem(view, value as? ReadableMap)
            // Last case; any other hash falls out of the when with no effect.
            2045685618 -> if (PropNameMatcher.isNativeId(key)) manager.setNativeId(view, value as? String)
        }
    }
}
