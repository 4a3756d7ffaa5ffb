/*
 * Maps React prop names onto the Avatar 3D preview view for TWAvatar3DPreviewViewManager. AQu
 * fills a map with each supported prop name and its declared type, and B1c applies one incoming
 * prop value to one view. B1c tests the name against a chain of predicates and exact string
 * matches, then coerces the raw value to the type the target setter takes. It then calls the
 * manager, a style helper or the view directly. Pointer and click props instead record a flag and
 * a tag id and reach a single call after the when block. The two methods share no state, and
 * nothing ties the type map to the dispatch chain, so a prop added to one is not added to the
 * other.
 */
package com.lorletix.twilight.avatar.editor.react

import shared.Avatar3DPreviewView
import shared.ColorPropParser
import shared.PropTypeHelpers
import shared.PropValueParsers
import shared.PropertyUpdater
import shared.SharedPropHelpers
import shared.ViewPropHelpers
import shared.ExtraPropHelpers
import shared.ViewStyleSetters
import shared.ViewTags

import android.view.View

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ViewManager

/**
 * Holds no fields: every call works only on its arguments, so one instance can serve any number of
 * managers and views.
 */
@UnstableReactNativeAPI
open class `TWAvatar3DPreviewViewManager$$PropsSetter` : PropertyUpdater.ViewManagerSetter {
    /**
     * Writes into props, keyed by prop name, a type entry for the props B1c handles. Entries come
     * both from helper calls, which add their own keys, and from direct assignments here. Plain
     * map assignment replaces an existing key, so calling this twice on the same map leaves one
     * entry per name.
     */
    final override fun AQu(props: MutableMap<Any?, Any?>) {
        // strict is consumed only by the visibleChoicesConfigs helper at the end.
        val strict = SharedPropHelpers.putArrayTypedProps(props)
        // The same value becomes the entry for avatarConfig, avatarSessionId, focusCategoryName,
        // previewMode, previewUrl, useCase and zoomType, and is also handed to the testID helper.
        val nullable = ViewPropHelpers.putStringTypedProps(props)
        props["avatarConfig"] = nullable
        props["avatarSessionId"] = nullable
        PropTypeHelpers.putBackgroundPropTypes(props)
        // Helpers that take a name and a type string receive the exact prop name B1c compares
        // against, for example cameraUpdateData with Map.
        PropTypeHelpers.putCameraPropTypes("cameraUpdateData", "Map", props)
        PropTypeHelpers.putEnablePropTypes("enableInitialPreview", "boolean", props)
        props["focusCategoryName"] = nullable
        PropTypeHelpers.putFranzPropTypes("franz2DPreviewProps", "Map", props)
        // initConfig and liveAvatarUpdateData get the literal Map, matching the ReadableMap check
        // B1c applies to them.
        props["initConfig"] = "Map"
        props["liveAvatarUpdateData"] = "Map"
        ViewPropHelpers.putMixBlendPropTypes(props)
        ViewPropHelpers.putPointerPropTypes(props)
        PropTypeHelpers.putOutlinePropTypes(props)
        props["previewMode"] = nullable
        props["previewUrl"] = nullable
        PropTypeHelpers.putRenderPropTypes(props)
        SharedPropHelpers.putShadowPropTypes(props)
        PropTypeHelpers.putTestIdPropTypes("testID", nullable, props)
        props["useCase"] = nullable
        SharedPropHelpers.putVisibleChoicesPropTypes("visibleChoicesConfigs", strict, props)
        props["zoomType"] = nullable
    }

    /**
     * Applies one prop to one view. The casts throw ClassCastException if the manager or view is
     * of another type. Branches are tried top to bottom and the first match wins. Each branch
     * either calls its setter and returns, or, for pointer and click props, fills enabled and
     * tagId and leaves the when. Because enabled and tagId are vals without initializers, Kotlin
     * rejects any new non-returning branch that fails to assign both.
     */
    final override fun B1c(manager: ViewManager<*, *>, view: View, propName: String, value: Any?) {
        val typedManager = manager as TWAvatar3DPreviewViewManager
        val frame = view as Avatar3DPreviewView
        val enabled: Boolean
        val tagId: Int?
        when {
            // A value of the wrong type becomes null before the setter runs: mixBlendMode set to 5
            // calls setMixBlendMode(frame, null). The same rule holds for every String,
            // ReadableMap and ReadableArray prop below except accessibilityLabelledBy.
            ViewPropHelpers.isMixBlendMode(propName) -> {
                typedManager.setMixBlendMode(frame, if (value is String) value else null)
                return
            }
            // Trace: a pointer-enter-capture prop set to true stores the parsed flag and
            // ViewTags.pointerEnterCapture, and skips every later branch. It then ends at the A0K
            // call after the when with the view, that tag and the flag.
            ViewPropHelpers.isPointerEnterCapture(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.pointerEnterCapture
            }
            // Translation, zIndex, elevation, rotation and the outline width and offset pass 0f as
            // the last parser argument; opacity, scaleX and scaleY pass 1f instead.
            ViewPropHelpers.isTranslateX(propName) -> {
                typedManager.setTranslateX(frame, PropValueParsers.toFloat(value, value, 0f))
                return
            }
            ViewPropHelpers.isTranslateY(propName) -> {
                typedManager.setTranslateY(frame, PropValueParsers.toFloat(value, value, 0f))
                return
            }
            ViewPropHelpers.isShadowColor(propName) -> {
                // A null value skips the parser and uses -16777216 directly; a non-null value is
                // parsed with the view's context and that same number as the last argument.
                typedManager.setShadowColor(frame, if (value != null) ColorPropParser.toColor(value, frame.getContext(), -16777216) else -16777216)
                return
            }
            ViewPropHelpers.isOutlineColor(propName) -> {
                // Outline color, width and offset, and boxShadow, go to ViewStyleSetters rather
                // than the manager; a null outline color stays null instead of taking a number.
                ViewStyleSetters.setOutlineColor(frame, if (value != null) ColorPropParser.toColorOrNull(value, frame.getContext()) else null)
                return
            }
            ViewPropHelpers.isOutlineStyle(propName) -> {
                typedManager.setOutlineStyle(frame, if (value is String) value else null)
                return
            }
            ViewPropHelpers.isOutlineWidth(propName) -> {
                ViewStyleSetters.setOutlineWidth(frame, PropValueParsers.toFloat(value, value, 0f))
                return
            }
            propName == "avatarConfig" -> {
                typedManager.setAvatarConfig(frame, if (value is String) value else null)
                return
            }
            propName == "avatarSessionId" -> {
                typedManager.setAvatarSessionId(frame, if (value is String) value else null)
                return
            }
            propName == "enableInitialPreview" -> {
                typedManager.setEnableInitialPreview(frame, PropValueParsers.toBoolean(value, value, false))
                return
            }
            ViewPropHelpers.isClick(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.click
            }
            propName == "previewMode" -> {
                typedManager.setPreviewMode(frame, if (value is String) value else null)
                return
            }
            ViewPropHelpers.isFilter(propName) -> {
                typedManager.setFilter(frame, if (value is ReadableArray) value else null)
                return
            }
            SharedPropHelpers.isOpacity(propName) -> {
                typedManager.setOpacity(frame, PropValueParsers.toFloat(value, value, 1f))
                return
            }
            ViewPropHelpers.isPointerOutCapture(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.pointerOutCapture
            }
            ViewPropHelpers.isClickCapture(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.clickCapture
            }
            ViewPropHelpers.isPointerMoveCapture(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.pointerMoveCapture
            }
            ViewPropHelpers.isScreenReaderFocusable(propName) -> {
                typedManager.setScreenReaderFocusable(frame, PropValueParsers.toBoolean(value, value, false))
                return
            }
            // cameraUpdateData and the other avatar-specific props are matched by exact string, so
            // their spelling must equal the keys written in AQu.
            propName == "cameraUpdateData" -> {
                typedManager.setCameraUpdateData(frame, if (value is ReadableMap) value else null)
                return
            }
            ViewPropHelpers.isScaleX(propName) -> {
                // scaleX, scaleY and rotation are set on the view itself; the manager is not
                // called for these three.
                frame.setScaleX(PropValueParsers.toFloat(value, value, 1f))
                return
            }
            ViewPropHelpers.isScaleY(propName) -> {
                frame.setScaleY(PropValueParsers.toFloat(value, value, 1f))
                return
            }
            SharedPropHelpers.isTestId(propName) -> {
                typedManager.setTestId(frame, if (value is String) value else null)
                return
            }
            ViewPropHelpers.isTransformOrigin(propName) -> {
                typedManager.setTransformOrigin(frame, if (value is ReadableArray) value else null)
                return
            }
            ViewPropHelpers.isZIndex(propName) -> {
                typedManager.setZIndex(frame, PropValueParsers.toFloat(value, value, 0f))
                return
            }
            propName == "initConfig" -> {
                typedManager.setInitConfig(frame, if (value is ReadableMap) value else null)
                return
            }
            propName == "useCase" -> {
                typedManager.setUseCase(frame, if (value is String) value else null)
                return
            }
            propName == "visibleChoicesConfigs" -> {
                typedManager.setVisibleChoicesConfigs(frame, if (value is ReadableArray) value else null)
                return
            }
            ViewPropHelpers.isPointerLeaveCapture(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.pointerLeaveCapture
            }
            ViewPropHelpers.isAccessibilityHint(propName) -> {
                typedManager.setAccessibilityHint(frame, if (value is String) value else null)
                return
            }
            ViewPropHelpers.isAccessibilityRole(propName) -> {
                typedManager.setAccessibilityRole(frame, if (value is String) value else null)
                return
            }
            propName == "franz2DPreviewProps" -> {
                typedManager.setFranz2DPreviewProps(frame, if (value is ReadableMap) value else null)
                return
            }
            ExtraPropHelpers.isRenderToHardwareTexture(propName) -> {
                typedManager.setRenderToHardwareTexture(frame, PropValueParsers.toBoolean(value, value, false))
                return
            }
            propName == "previewUrl" -> {
                typedManager.setPreviewUrl(frame, if (value is String) value else null)
                return
            }
            ViewPropHelpers.isRotation(propName) -> {
                frame.setRotation(PropValueParsers.toFloat(value, value, 0f))
                return
            }
            ViewPropHelpers.isElevation(propName) -> {
                typedManager.setElevation(frame, PropValueParsers.toFloat(value, value, 0f))
                return
            }
            ViewPropHelpers.isRole(propName) -> {
                typedManager.setRole(frame, if (value is String) value else null)
                return
            }
            ViewPropHelpers.isPointerEnter(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.pointerEnter
            }
            ViewPropHelpers.isPointerLeave(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.pointerLeave
            }
            ViewPropHelpers.isAccessibilityLiveRegion(propName) -> {
                typedManager.setAccessibilityLiveRegion(frame, if (value is String) value else null)
                return
            }
            ExtraPropHelpers.isPointerOverCapture(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.pointerOverCapture
            }
            ViewPropHelpers.isPointerOut(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.pointerOut
            }
            ViewPropHelpers.isBoxShadow(propName) -> {
                ViewStyleSetters.setBoxShadow(frame, if (value is ReadableArray) value else null)
                return
            }
            ExtraPropHelpers.isImportantForAccessibility(propName) -> {
                typedManager.setImportantForAccessibility(frame, if (value is String) value else null)
                return
            }
            propName == "focusCategoryName" -> {
                typedManager.setFocusCategoryName(frame, if (value is String) value else null)
                return
            }
            propName == "zoomType" -> {
                typedManager.setZoomType(frame, if (value is String) value else null)
                return
            }
            ViewPropHelpers.isTransform(propName) -> {
                typedManager.setTransform(frame, if (value is ReadableArray) value else null)
                return
            }
            ViewPropHelpers.isAccessibilityLabel(propName) -> {
                typedManager.setAccessibilityLabel(frame, if (value is String) value else null)
                return
            }
            ViewPropHelpers.isViewState(propName) -> {
                typedManager.setViewState(frame, if (value is ReadableMap) value else null)
                return
            }
            ViewPropHelpers.isAccessibilityValue(propName) -> {
                typedManager.setAccessibilityValue(frame, if (value is ReadableMap) value else null)
                return
            }
            ViewPropHelpers.isPointerMove(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.pointerMove
            }
            ViewPropHelpers.isPointerOver(propName) -> {
                enabled = PropValueParsers.toBoolean(value, value, false)
                tagId = ViewTags.pointerOver
            }
            // Here 0 is both the null result and the parser's last argument, where shadowColor
            // uses -16777216.
            ViewPropHelpers.isBackgroundColor(propName) -> {
                typedManager.setBackgroundColor(frame, if (value != null) ColorPropParser.toColor(value, frame.getContext(), 0) else 0)
                return
            }
            ViewPropHelpers.isOutlineOffset(propName) -> {
                ViewStyleSetters.setOutlineOffset(frame, PropValueParsers.toFloat(value, value, 0f))
                return
            }
            ViewPropHelpers.isAccessibilityActions(propName) -> {
                typedManager.setAccessibilityActions(frame, if (value is ReadableArray) value else null)
                return
            }
            ViewPropHelpers.isAccessibilityCollection(propName) -> {
                typedManager.setAccessibilityCollection(frame, if (value is ReadableMap) value else null)
                return
            }
            ViewPropHelpers.isAccessibilityLabelledBy(propName) -> {
                // Unlike the String, map and array props, the value is forwarded without a type
                // check, together with the manager, to ViewManager.A09.
                ViewManager.A09(frame, typedManager, value)
                return
            }
            ViewPropHelpers.isAccessibilityCollectionItem(propName) -> {
                typedManager.setAccessibilityCollectionItem(frame, if (value is ReadableMap) value else null)
                return
            }
            propName == "liveAvatarUpdateData" -> {
                typedManager.setLiveAvatarUpdateData(frame, if (value is ReadableMap) value else null)
                return
            }
            // Last named branch: a name that fails this check too falls to else and is dropped
            // without error.
            ViewPropHelpers.isNativeId(propName) -> {
                typedManager.setNativeId(frame, if (value is String) value else null)
                return
            }
            else -> return
        }

        // Pointer and click props only store their flag under a view tag.
        BaseViewManager.A0K(frame, tagId, enabled)
    }
}
