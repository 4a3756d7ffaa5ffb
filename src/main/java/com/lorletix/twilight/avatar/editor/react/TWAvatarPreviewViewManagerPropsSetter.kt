/*
 * Describes this manager's props to React Native and applies incoming prop values by name.
 * getProperties fills a name-to-type map, mixing literal entries for the avatar props with helper
 * calls that add further entries. setProperty then routes one prop name and its raw value to a
 * manager setter, a direct view setter or a style helper. Each branch converts the raw value
 * first, using a fixed fallback where the target needs a primitive, so the manager methods receive
 * the typed values their @ReactProp setters declare.
 */
package com.lorletix.twilight.avatar.editor.react

import X.ColorResolver
import X.PreviewView
import X.PropNameMatchers
import X.PropTypeUtils
import X.PropTypes
import X.PropValueReader
import X.ViewFlags
import X.ViewPropApplier
import X.ViewSetterRegistry
import X.ViewStyleApplier
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.uimanager.BaseViewManager

@UnstableReactNativeAPI
public class `TWAvatarPreviewViewManager$$PropsSetter` :
    ViewSetterRegistry.ViewManagerSetter<TWAvatarPreviewViewManager, PreviewView> {
  /**
   * Entries are plain map puts, so a later put for the same name overwrites an earlier one,
   * including any made inside the helper calls. The string returned by registerDataType is reused
   * as the type of every String-valued prop, such as avatarConfig, previewMode and zoomType, while
   * the Map, Array and boolean props use literal type names.
   */
  override fun getProperties(props: MutableMap<String, String>) {
    props.put("accessibilityActions", "Array")
    val stringType = PropTypes.registerDataType(props)
    props.put("avatarConfig", stringType)
    props.put("avatarSessionId", stringType)
    PropTypes.registerBaseProps(props)
    // cameraUpdateData, franz2DPreviewProps, initConfig and liveAvatarUpdateData are all declared
    // Map, matching the ReadableMap parameters of their manager setters; the first two are
    // registered through helpers that take the name, the type and the map.
    PropTypes.putPropType("cameraUpdateData", "Map", props)
    PropTypes.putPropTypeAndGroup("enableInitialPreview", "boolean", props)
    props.put("focusCategoryName", stringType)
    PropTypeUtils.putPropType("franz2DPreviewProps", "Map", props)
    props.put("initConfig", "Map")
    props.put("liveAvatarUpdateData", "Map")
    PropTypes.registerAccessibilityProps(props)
    PropNameMatchers.initShadowProps(props)
    PropTypes.registerViewProps(props)
    props.put("previewMode", stringType)
    props.put("previewUrl", stringType)
    PropTypes.initLayoutProps(props)
    PropTypeUtils.registerFallbackDataTypes(props)
    PropTypes.putPropTypeAndRest("testID", stringType, props)
    props.put("useAspectFitContentMode", "boolean")
    props.put("useCase", stringType)
    PropTypeUtils.putPropTypeAndRest("visibleChoicesConfigs", "Array", props)
    props.put("zoomType", stringType)
  }

  override fun setProperty(
      manager: TWAvatarPreviewViewManager,
      view: PreviewView,
      propName: String,
      value: Any?,
  ) {
    // Only the first branch whose test matches runs, and there is no else, so a name that matches
    // nothing is dropped without error. Reference values are narrowed with as?, so a value of the
    // wrong type arrives as null rather than throwing: a number sent as previewMode reaches
    // setPreviewMode as null. Numbers and booleans go through PropValueReader, with an explicit
    // fallback given as the last argument.
    when {
      PropNameMatchers.isMixBlendMode(propName) -> {
        manager.setMixBlendMode(view, value as? String)
      }
      PropNameMatchers.isFlagPropNeg1898517556(propName) -> {
        // Each flag branch passes a different ViewFlags constant to the same BaseViewManager call,
        // with false as the boolean fallback.
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_NEG_1898517556,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isTranslateX(propName) -> {
        manager.setTranslateX(
            view,
            PropValueReader.readFloat(value, value, 0.0f),
        )
      }
      PropNameMatchers.isTranslateY(propName) -> {
        manager.setTranslateY(
            view,
            PropValueReader.readFloat(value, value, 0.0f),
        )
      }
      PropNameMatchers.isShadowColor(propName) -> {
        // A null value skips ColorResolver and passes -16777216 directly, and the same number is
        // the fallback given to resolve, so both paths share one default.
        manager.setShadowColor(
            view,
            if (value != null) ColorResolver.resolve(value, view.context, -16777216) else -16777216,
        )
      }
      PropNameMatchers.isAppliedColor(propName) -> {
        // Unlike the shadow color, this path has no numeric default: null is passed through to
        // applyColor, and a non-null value goes to resolveOrNull.
        ViewStyleApplier.applyColor(
            view,
            if (value != null) ColorResolver.resolveOrNull(value, view.context) else null,
        )
      }
      PropNameMatchers.isOutlineStyle(propName) -> {
        manager.setOutlineStyle(view, value as? String)
      }
      PropNameMatchers.isAppliedFloat(propName) -> {
        ViewStyleApplier.applyFloat(
            view,
            PropValueReader.readFloat(value, value, 0.0f),
        )
      }
      propName == "avatarConfig" -> {}
      PropNameMatchers.isFlagPropNeg1351902487(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_NEG_1351902487,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      propName == "previewMode" -> {
        manager.setPreviewMode(view, value as? String)
      }
      PropNameMatchers.isFilter(propName) -> {
        manager.setFilter(view, value as? ReadableArray)
      }
      PropTypeUtils.isOpacity(propName) -> {
        // Opacity falls back to 1.0f, not the 0.0f used by translate, z-index and elevation.
        manager.setOpacity(
            view,
            PropValueReader.readFloat(value, value, 1.0f),
        )
      }
      PropNameMatchers.isFlagPropNeg1247970794(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_NEG_1247970794,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isFlagPropNeg1219666915(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_NEG_1219666915,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isFlagPropNeg1036769289(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_NEG_1036769289,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isScreenReaderFocusable(propName) -> {
        manager.setScreenReaderFocusable(
            view,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      propName == "cameraUpdateData" -> {
        // cameraUpdateData, like the other avatar props below, goes to its manager setter, which
        // forwards it unchanged to the shared AvatarPreviewViewManager delegate.
        manager.setCameraUpdateData(view, value as? ReadableMap)
      }
      PropNameMatchers.isScaleX(propName) -> {
        // Scale goes straight to the view and bypasses the manager, with 1.0f as the fallback.
        view.setScaleX(
            PropValueReader.readFloat(value, value, 1.0f),
        )
      }
      PropNameMatchers.isScaleY(propName) -> {
        view.setScaleY(
            PropValueReader.readFloat(value, value, 1.0f),
        )
      }
      PropTypeUtils.isTestId(propName) -> {
        manager.setTestId(view, value as? String)
      }
      PropNameMatchers.isTransformOrigin(propName) -> {
        manager.setTransformOrigin(
            view,
            value as? ReadableArray,
        )
      }
      PropNameMatchers.isZIndex(propName) -> {
        manager.setZIndex(
            view,
            PropValueReader.readFloat(value, value, 0.0f),
        )
      }
      propName == "initConfig" -> {
        // initConfig is narrowed to ReadableMap, so a JS array or string sent here reaches
        // setInitConfig as null.
        manager.setInitConfig(view, value as? ReadableMap)
      }
      propName == "useCase" -> {
        manager.setUseCase(view, value as? String)
      }
      propName == "visibleChoicesConfigs" -> {
        manager.setVisibleChoicesConfigs(view, value as? ReadableArray)
      }
      PropNameMatchers.isFlagPropNeg112141555(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_NEG_112141555,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isAccessibilityHint(propName) -> {
        manager.setAccessibilityHint(view, value as? String)
      }
      PropNameMatchers.isAccessibilityRole(propName) -> {
        manager.setAccessibilityRole(view, value as? String)
      }
      propName == "franz2DPreviewProps" -> {
        manager.setFranz2DPreviewProps(view, value as? ReadableMap)
      }
      PropNameMatchers.isRenderToHardwareTexture(propName) -> {
        manager.setRenderToHardwareTexture(
            view,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      propName == "previewUrl" -> {
        manager.setPreviewUrl(view, value as? String)
      }
      PropNameMatchers.isRotation(propName) -> {
        // Rotation is likewise set on the view itself, with 0.0f as the fallback.
        view.setRotation(
            PropValueReader.readFloat(value, value, 0.0f),
        )
      }
      PropNameMatchers.isElevation(propName) -> {
        manager.setElevation(
            view,
            PropValueReader.readFloat(value, value, 0.0f),
        )
      }
      PropNameMatchers.isRole(propName) -> {
        manager.setRole(view, value as? String)
      }
      PropNameMatchers.isFlagProp17941018(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_17941018,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isFlagProp24119801(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_24119801,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isAccessibilityLiveRegion(propName) -> {
        manager.setAccessibilityLiveRegion(view, value as? String)
      }
      PropNameMatchers.isFlagProp132353428(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_132353428,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isFlagProp317346576(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_317346576,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isAppliedArray(propName) -> {
        ViewStyleApplier.applyArray(
            view,
            value as? ReadableArray,
        )
      }
      PropNameMatchers.isImportantForAccessibility(propName) -> {
        manager.setImportantForAccessibility(view, value as? String)
      }
      propName == "focusCategoryName" -> {
        manager.setFocusCategoryName(view, value as? String)
      }
      propName == "zoomType" -> {
        manager.setZoomType(view, value as? String)
      }
      PropNameMatchers.isTransform(propName) -> {
        manager.setTransform(view, value as? ReadableArray)
      }
      PropNameMatchers.isAccessibilityLabel(propName) -> {
        manager.setAccessibilityLabel(view, value as? String)
      }
      PropNameMatchers.isViewState(propName) -> {
        manager.setViewState(view, value as? ReadableMap)
      }
      PropNameMatchers.isAccessibilityValue(propName) -> {
        manager.setAccessibilityValue(view, value as? ReadableMap)
      }
      PropNameMatchers.isFlagProp1247744079(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_1247744079,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isFlagProp1247809874(propName) -> {
        BaseViewManager.setPointerEventListening(
            view,
            ViewFlags.FLAG_1247809874,
            PropValueReader.readBoolean(value, value, false),
        )
      }
      PropNameMatchers.isBackgroundColor(propName) -> {
        // Here the default is 0 rather than the shadow color's -16777216; null again skips the
        // resolver.
        manager.setBackgroundColor(
            view,
            if (value != null) ColorResolver.resolve(value, view.context, 0) else 0,
        )
      }
      PropNameMatchers.isStyleFloat(propName) -> {
        ViewStyleApplier.applyStyleFloat(
            view,
            PropValueReader.readFloat(value, value, 0.0f),
        )
      }
      PropNameMatchers.isAccessibilityActions(propName) -> {
        manager.setAccessibilityActions(
            view,
            value as? ReadableArray,
        )
      }
      PropNameMatchers.isAccessibilityCollection(propName) -> {
        manager.setAccessibilityCollection(
            view,
            value as? ReadableMap,
        )
      }
      PropNameMatchers.isAppliedProp(propName) -> {
        // This branch hands over the raw value uncast, together with the manager, and leaves
        // conversion to ViewPropApplier.
        ViewPropApplier.apply(view, manager, value)
      }
      PropNameMatchers.isAccessibilityCollectionItem(propName) -> {
        manager.setAccessibilityCollectionItem(
            view,
            value as? ReadableMap,
        )
      }
      propName == "liveAvatarUpdateData" -> {
        manager.setLiveAvatarUpdateData(view, value as? ReadableMap)
      }
      // This is the final branch. avatarSessionId, enableInitialPreview and
      // useAspectFitContentMode are declared in getProperties but have no literal-name branch
      // here, so they reach a manager setter only if one of the matchers above accepts them.
      PropNameMatchers.isNativeId(propName) -> {
        manager.setNativeId(view, value as? String)
      }
    }
  }
}
