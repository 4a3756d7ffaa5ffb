/*
 * Tells React Native which props the player view accepts and routes each incoming prop value to
 * the code that applies it. declarePropTypes fills a name-to-type map, using "number", "boolean"
 * or the string type returned by the first registrar call, and helper calls add groups of shared
 * view props. setPropValue receives one untyped value at a time, converts it with PropValueReader,
 * ColorResolver or a safe cast, and hands it to a setter on OCTwilightDashVideoPlayerViewManager,
 * to a BaseViewManager or ViewStyleApplier helper, or straight to the view. Any prop added to the
 * manager needs an entry in both methods to be typed and applied.
 */
package com.lorletix.twilight.modules.mediaplayer

import X.ColorResolver
import X.DashVideoPlayerView
import X.PropKeys
import X.PropNameMatcher
import X.PropValueReader
import X.RenderPropMatcher
import X.ViewManagerSetterRegistry
import X.ViewPropRegistrar
import X.ViewPropRegistrarBase
import X.ViewStyleApplier

import android.view.View

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ViewManager

/**
 * The class name contains $$, so Kotlin needs backticks around it, and the annotation marks that
 * it builds on React Native API flagged as unstable.
 */
@UnstableReactNativeAPI
open class `OCTwilightDashVideoPlayerViewManager$$PropsSetter` : ViewManagerSetterRegistry.ViewManagerSetter {
    /**
     * stringType is returned by putAccessibilityProps and reused as the type for every string prop
     * below. The helper calls that take a name, such as fileName, testID and videoID, also add
     * that prop to the map.
     */
    override fun declarePropTypes(map: MutableMap<String, String>) {
        val stringType = ViewPropRegistrar.putAccessibilityProps(map)
        ViewPropRegistrar.putBackgroundProps(map)
        // Time props are declared as numbers because JS sends seconds that the manager converts to
        // milliseconds.
        map.put("clipDuration", "number")
        map.put("clipStartTime", "number")
        map.put("dashManifest", stringType)
        map.put("disableSnaplLogging", "boolean")
        map.put("elevation", "number")
        map.put("feedSource", stringType)
        ViewPropRegistrar.putWithFilterProps("fileName", stringType, map)
        map.put("importantForAccessibility", stringType)
        map.put("initialStartTime", "number")
        map.put("isAudioOnly", "boolean")
        map.put("isLiveStream", "boolean")
        map.put("loop", "boolean")
        map.put("mixBlendMode", stringType)
        map.put("muted", "boolean")
        map.put("nativeID", stringType)
        ViewPropRegistrar.putEventFlagProps(map)
        ViewPropRegistrar.putMoreEventFlagProps(map)
        ViewPropRegistrar.putRemainingEventFlagProps(map)
        map.put("playableUrl", stringType)
        map.put("propBasedSeekToDoNotUse", "number")
        map.put("renderToHardwareTextureAndroid", "boolean")
        map.put("resizeMode", stringType)
        ViewPropRegistrar.putRoleProps(map)
        ViewPropRegistrarBase.putShadowProps(map)
        map.put("shouldBePlaying", "boolean")
        map.put("shouldUnmuteOnVolumeUp", "boolean")
        map.put("silentMode", stringType)
        map.put("subsurface", stringType)
        map.put("surface", stringType)
        ViewPropRegistrar.putWithTransformProps("testID", stringType, map)
        map.put("videoChainingSessionID", stringType)
        ViewPropRegistrarBase.putWithViewStateProps("videoID", stringType, map)
    }

    /**
     * Both casts are unchecked, so a different manager or view type throws ClassCastException. The
     * when takes the first branch that matches, and an unmatched propName falls through with no
     * effect.
     */
    override fun setPropValue(viewManager: ViewManager<*, *>, view: View, propName: String, value: Any?) {
        val videoPlayerManager = viewManager as OCTwilightDashVideoPlayerViewManager
        val playerView = view as DashVideoPlayerView
        when {
            // A safe cast such as value as? String yields null for a null or non-string value, and
            // that null reaches the setter.
            PropNameMatcher.isMixBlendMode(propName) ->
                videoPlayerManager.setMixBlendMode(playerView, value as? String)
            PropNameMatcher.isEventFlagProp1(propName) ->
                BaseViewManager.A06(playerView, PropKeys.EVENT_FLAG_1, PropValueReader.readBoolean(value, value, false))
            propName == "surface" ->
                videoPlayerManager.setSurface(playerView, value as? String)
            PropNameMatcher.isTranslateX(propName) ->
                videoPlayerManager.setTranslateX(playerView, PropValueReader.readFloat(value, value, 0.0f))
            PropNameMatcher.isTranslateY(propName) ->
                videoPlayerManager.setTranslateY(playerView, PropValueReader.readFloat(value, value, 0.0f))
            PropNameMatcher.isShadowColor(propName) ->
                videoPlayerManager.setShadowColor(playerView, if (value != null) ColorResolver.resolveColor(value, playerView.context, -16777216) else -16777216)
            propName == "disableSnaplLogging" ->
                videoPlayerManager.setDisableSnaplLogging(playerView, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isStyleColor(propName) ->
                ViewStyleApplier.applyColor(playerView, if (value != null) ColorResolver.resolveColorOrNull(value, playerView.context) else null)
            PropNameMatcher.isOutlineStyle(propName) ->
                videoPlayerManager.setOutlineStyle(playerView, value as? String)
            PropNameMatcher.isStyleWidth(propName) ->
                ViewStyleApplier.applyWidth(playerView, PropValueReader.readFloat(value, value, 0.0f))
            // This event flag uses PropKeys.PROGRESS, which ties it to the onProgress event the
            // manager exports.
            PropNameMatcher.isEventFlagProp2(propName) ->
                BaseViewManager.A06(playerView, PropKeys.PROGRESS, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isFilter(propName) ->
                videoPlayerManager.setFilter(playerView, value as? ReadableArray)
            PropNameMatcher.isOpacity(propName) ->
                videoPlayerManager.setOpacity(playerView, PropValueReader.readFloat(value, value, 1.0f))
            propName == "isLiveStream" ->
                videoPlayerManager.setIsLiveStream(playerView, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isEventFlagProp3(propName) ->
                BaseViewManager.A06(playerView, PropKeys.EVENT_FLAG_3, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isEventFlagProp4(propName) ->
                BaseViewManager.A06(playerView, PropKeys.STATE_CHANGE, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isEventFlagProp5(propName) ->
                BaseViewManager.A06(playerView, PropKeys.EVENT_FLAG_5, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isScreenReaderFocusable(propName) ->
                videoPlayerManager.setScreenReaderFocusable(playerView, PropValueReader.readBoolean(value, value, false))
            propName == "shouldBePlaying" ->
                videoPlayerManager.setShouldBePlaying(playerView, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isScaleX(propName) ->
                playerView.setScaleX(PropValueReader.readFloat(value, value, 1.0f))
            PropNameMatcher.isScaleY(propName) ->
                playerView.setScaleY(PropValueReader.readFloat(value, value, 1.0f))
            PropNameMatcher.isTestId(propName) ->
                videoPlayerManager.setTestId(playerView, value as? String)
            PropNameMatcher.isTransformOrigin(propName) ->
                videoPlayerManager.setTransformOrigin(playerView, value as? ReadableArray)
            propName == "fileName" ->
                videoPlayerManager.setFileName(playerView, value as? String)
            PropNameMatcher.isZIndex(propName) ->
                videoPlayerManager.setZIndex(playerView, PropValueReader.readFloat(value, value, 0.0f))
            propName == "subsurface" ->
                videoPlayerManager.setSubsurface(playerView, value as? String)
            PropNameMatcher.isEventFlagProp6(propName) ->
                BaseViewManager.A06(playerView, PropKeys.EVENT_FLAG_6, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isAccessibilityHint(propName) ->
                videoPlayerManager.setAccessibilityHint(playerView, value as? String)
            PropNameMatcher.isAccessibilityRole(propName) ->
                videoPlayerManager.setAccessibilityRole(playerView, value as? String)
            propName == "videoChainingSessionID" ->
                videoPlayerManager.setVideoChainingSessionID(playerView, value as? String)
            RenderPropMatcher.isRenderToHardwareTexture(propName) ->
                videoPlayerManager.setRenderToHardwareTexture(playerView, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isRotation(propName) ->
                playerView.setRotation(PropValueReader.readFloat(value, value, 0.0f))
            PropNameMatcher.isElevation(propName) ->
                videoPlayerManager.setElevation(playerView, PropValueReader.readFloat(value, value, 0.0f))
            propName == "loop" ->
                videoPlayerManager.setLoop(playerView, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isRole(propName) ->
                videoPlayerManager.setRole(playerView, value as? String)
            propName == "shouldUnmuteOnVolumeUp" ->
                videoPlayerManager.setShouldUnmuteOnVolumeUp(playerView, PropValueReader.readBoolean(value, value, false))
            propName == "silentMode" ->
                videoPlayerManager.setSilentMode(playerView, value as? String)
            PropNameMatcher.isEventFlagProp7(propName) ->
                BaseViewManager.A06(playerView, PropKeys.EVENT_FLAG_7, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isEventFlagProp8(propName) ->
                BaseViewManager.A06(playerView, PropKeys.EVENT_FLAG_8, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isAccessibilityLiveRegion(propName) ->
                videoPlayerManager.setAccessibilityLiveRegion(playerView, value as? String)
            propName == "muted" ->
                videoPlayerManager.setMuted(playerView, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isEventFlagProp9(propName) ->
                BaseViewManager.A06(playerView, PropKeys.EVENT_FLAG_9, PropValueReader.readBoolean(value, value, false))
            propName == "feedSource" ->
                videoPlayerManager.setFeedSource(playerView, value as? String)
            PropNameMatcher.isEventFlagProp10(propName) ->
                BaseViewManager.A06(playerView, PropKeys.EVENT_FLAG_10, PropValueReader.readBoolean(value, value, false))
            propName == "videoID" ->
                videoPlayerManager.setVideoID(playerView, value as? String)
            propName == "propBasedSeekToDoNotUse" ->
                videoPlayerManager.setPropBasedSeekToDoNotUse(playerView, PropValueReader.readFloat(value, value, 0.0f))
            PropNameMatcher.isStyleList(propName) ->
                ViewStyleApplier.applyList(playerView, value as? ReadableArray)
            PropNameMatcher.isImportantForAccessibility(propName) ->
                videoPlayerManager.setImportantForAccessibility(playerView, value as? String)
            propName == "playableUrl" ->
                videoPlayerManager.setPlayableUrl(playerView, value as? String)
            PropNameMatcher.isTransform(propName) ->
                videoPlayerManager.setTransform(playerView, value as? ReadableArray)
            PropNameMatcher.isAccessibilityLabel(propName) ->
                videoPlayerManager.setAccessibilityLabel(playerView, value as? String)
            PropNameMatcher.isViewState(propName) ->
                videoPlayerManager.setViewState(playerView, value as? ReadableMap)
            PropNameMatcher.isAccessibilityValue(propName) ->
                videoPlayerManager.setAccessibilityValue(playerView, value as? ReadableMap)
            PropNameMatcher.isEventFlagProp11(propName) ->
                BaseViewManager.A06(playerView, PropKeys.EVENT_FLAG_11, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isEventFlagProp12(propName) ->
                BaseViewManager.A06(playerView, PropKeys.EVENT_FLAG_12, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isBackgroundColor(propName) ->
                videoPlayerManager.setBackgroundColor(playerView, if (value != null) ColorResolver.resolveColor(value, playerView.context, 0) else 0)
            propName == "isAudioOnly" ->
                videoPlayerManager.setIsAudioOnly(playerView, PropValueReader.readBoolean(value, value, false))
            PropNameMatcher.isStyleOffset(propName) ->
                ViewStyleApplier.applyOffset(playerView, PropValueReader.readFloat(value, value, 0.0f))
            PropNameMatcher.isAccessibilityActions(propName) ->
                videoPlayerManager.setAccessibilityActions(playerView, value as? ReadableArray)
            propName == "clipStartTime" ->
                videoPlayerManager.setClipStartTime(playerView, PropValueReader.readFloat(value, value, 0.0f))
            propName == "clipDuration" ->
                videoPlayerManager.setClipDuration(playerView, PropValueReader.readFloat(value, value, 0.0f))
            PropNameMatcher.isAccessibilityCollection(propName) ->
                videoPlayerManager.setAccessibilityCollection(playerView, value as? ReadableMap)
            PropNameMatcher.isSharedProp(propName) ->
                ViewManager.A0F(playerView, videoPlayerManager, value)
            propName == "dashManifest" ->
                videoPlayerManager.setDashManifest(playerView, value as? String)
            propName == "initialStartTime" ->
                videoPlayerManager.setInitialStartTime(playerView, PropValueReader.readFloat(value, value, 0.0f))
            PropNameMatcher.isAccessibilityCollectionItem(propName) ->
                videoPlayerManager.setAccessibilityCollectionItem(playerView, value as? ReadableMap)
            PropNameMatcher.isNativeId(propName) ->
                videoPlayerManager.setNativeId(playerView, value as? String)
            // Each of these string props goes through the manager's setter and not straight to the
            // view.
            propName == "resizeMode" ->
                videoPlayerManager.setResizeMode(playerView, value as? String)
        }
    }
}
