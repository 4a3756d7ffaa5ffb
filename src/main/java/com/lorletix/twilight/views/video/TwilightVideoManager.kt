/*
 * Registers a native video view with React Native under the name RCTVideo, creates a
 * TwilightVideoPlayer for each JS element, and releases the player when React drops the view.
 * Props reach the player in two ways: through the @ReactProp setters on the manager, and through
 * the PropsSetter class, whose setProperty maps each prop name to a manager setter or a base-view
 * setter and reads each value with a type-specific default. Imperative calls arrive through
 * receiveCommand by command name. Event wiring attaches a StateChangeListener to each view, and
 * the exported event table routes the three native top* events to their on* JS handler names.
 * After each batch of prop updates, onAfterUpdateTransaction runs the base handling and then asks
 * the view to apply its pending volume.
 */
package com.lorletix.twilight.views.video

import X.ColorResolver
import X.PropNameMatchers
import X.PropType
import X.PropTypeUtils
import X.PropTypes
import X.PropValueReader
import X.StateChangeListener
import X.ViewPropApplier
import X.ViewStyleApplier
import android.graphics.Color
import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.ViewManagerPropertyUpdater
import com.facebook.react.uimanager.annotations.ReactProp

/**
 * The annotation name and getName both give RCTVideo, so a rename has to change both to keep them
 * in agreement.
 */
@ReactModule(name = "RCTVideo")
open class TwilightVideoManager : ViewGroupManager<TwilightVideoPlayer> {

    /**
     * The no-argument and ReactApplicationContext constructors both just forward to
     * ViewGroupManager.
     */
    constructor() : super()
    constructor(reactContext: ReactApplicationContext) : super(reactContext)

    override fun getName(): String = "RCTVideo"

    override fun createViewInstance(reactContext: ThemedReactContext): TwilightVideoPlayer = TwilightVideoPlayer(reactContext)

    /**
     * Returning true tells React Native that this view lays out its own children, so the
     * framework's layout pass does not position them.
     */
    override fun needsCustomLayoutForChildren(): Boolean = true

    override fun addEventEmitters(reactContext: ThemedReactContext, view: TwilightVideoPlayer) {
        // The listener is built around the same view it is attached to; attachStateListener in the
        // companion does the identical wiring.
        view.setStateChangedListener(StateChangeListener(view))
    }

    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> {
        // The base class may return null, so a fresh mutable map is used instead and putAll always
        // has a target; entries added here replace any base entries with the same keys.
        val constants = super.getExportedCustomDirectEventTypeConstants() ?: mutableMapOf()
        constants.putAll(
            mapOf(
                "topStateChange" to hashMapOf("registrationName" to "onStateChange"),
                "topProgress" to hashMapOf("registrationName" to "onProgress"),
                "topVideoSizeDetected" to hashMapOf("registrationName" to "onVideoSizeDetected"),
            )
        )
        // For example, a native "topProgress" event is delivered to the JS prop onProgress.
        return constants
    }

    /**
     * receiveCommand matches on the command name, not on these numbers.
     */
    override fun getCommandsMap(): Map<String, Int>? = mapOf(
        "seekTo" to 1,
        "detectVideoSize" to 2,
        "setPlaying" to 3,
        "setVideoVolume" to 4,
    )

    /**
     * A command name that matches no branch falls through and does nothing; a null args array
     * takes each branch's fallback value.
     */
    override fun receiveCommand(view: TwilightVideoPlayer, commandId: String, args: ReadableArray?) {
        when (commandId) {
            "seekTo" -> {
                // With no args the seek target becomes 0.0, the start of the video.
                val timeMs = args?.getDouble(0) ?: 0.0
                view.seekTo(timeMs)
            }
            "setPlaying" -> {
                // Without arguments playback starts.
                val playing = args?.getBoolean(0) ?: true
                if (!playing) {
                    view.pause()
                } else {
                    view.play()
                }
            }
            "setVideoVolume" -> {
                // The double is narrowed to a float, so args [0.5] gives 0.5f; with no args the
                // volume becomes 0f, which mutes. This path calls setVolumeInstantly, while the
                // volume prop calls setVolume.
                val volume = args?.getDouble(0)?.toFloat() ?: 0f
                view.setVolumeInstantly(volume)
            }
            "detectVideoSize" -> {
                // Without a state listener this command does nothing.
                view.notifyVideoSizeChanged()
            }
        }
    }

    override fun onDropViewInstance(view: TwilightVideoPlayer) {
        // Called when React removes the view, so the player is released once it leaves the
        // hierarchy.
        view.release()
    }

    /**
     * The base handling runs first; then the source is prepared and a pending volume applied.
     */
    override fun onAfterUpdateTransaction(view: TwilightVideoPlayer) {
        super.onAfterUpdateTransaction(view)
        view.applyPendingVolume()
    }

    override fun getExportedViewConstants(): Map<String, Any>? {
        // Exposed to JS as the State constant; JS code compares state values against these
        // lowercase strings, so for example State.Ended is "ended".
        val state = mapOf(
            "Idle" to "idle",
            "Preparing" to "preparing",
            "Ready" to "ready",
            "Buffering" to "buffering",
            "Playing" to "playing",
            "Ended" to "ended",
            "Error" to "error"
        )
        return hashMapOf<String, Any>("State" to state)
    }

    @ReactProp(name = "src")
    fun updateSource(view: TwilightVideoPlayer, src: String?) {
        // A null src is passed straight through, which happens when the prop is cleared or
        // setProperty receives a non-string value.
        view.setVideoUri(src)
    }

    @ReactProp(name = "isPaused")
    fun updatePaused(view: TwilightVideoPlayer, paused: Boolean) {
        // The polarity is the reverse of renderVideo: true here pauses.
        if (paused) {
            view.pause()
        } else {
            view.play()
        }
    }

    @ReactProp(name = "renderVideo")
    fun setRenderVideo(view: TwilightVideoPlayer, renderVideo: Boolean) {
        // renderVideo true plays and false pauses. Both this prop and isPaused call play or pause
        // on the same view, so whichever setter runs later decides the playback state.
        if (renderVideo) {
            view.play()
        } else {
            view.pause()
        }
    }

    // Accepted as a prop but has no effect on the view.
    @ReactProp(name = "silentMode")
    fun setSilentMode(view: TwilightVideoPlayer, silentMode: String) {
    }

    /**
     * Because of defaultInt = 0, removing the prop from JS calls this setter with 0.
     */
    @ReactProp(name = "startPosition", defaultInt = 0)
    fun startPosition(view: TwilightVideoPlayer, timeMs: Int) {
        view.setStartPosition(timeMs)
    }

    // Accepted as a prop but has no effect: the player buffers as its VideoView does.
    @ReactProp(name = "bufferSegmentNum")
    fun updateBufferSegmentNum(view: TwilightVideoPlayer, segmentNum: Int) {
    }

    @ReactProp(name = "volume")
    fun updateVolume(view: TwilightVideoPlayer, volume: Float) {
        view.setVolume(volume)
    }

    /**
     * Only the exact, case-sensitive string "cover" selects scale mode 1. Any other value,
     * including "contain" or the empty string that setProperty passes for a missing value, selects
     * mode 0.
     */
    @ReactProp(name = "resizeMode")
    fun resizeMode(view: TwilightVideoPlayer, mode: String) {
        if ("cover".equals(mode)) {
            view.setScaleMode(1)
        } else {
            view.setScaleMode(0)
        }
    }

    /**
     * JvmStatic makes attachStateListener callable from Java as a static method.
     */
    companion object {
        @JvmStatic
        fun attachStateListener(reactContext: ThemedReactContext, view: TwilightVideoPlayer) {
            // The reactContext parameter is not used; only the view is needed to build and attach
            // the listener.
            view.setStateChangedListener(StateChangeListener(view))
        }
    }
}

/**
 * The annotation marks this as an opt-in, unstable React Native API, so code that uses the class
 * must opt in as well.
 */
@UnstableReactNativeAPI
open class `TwilightVideoManager$$PropsSetter` : ViewManagerPropertyUpdater.ViewManagerSetter<TwilightVideoManager, View> {
    /**
     * Fills props with a mapping from prop name to type name, such as "volume" to "number". The
     * shared helpers add the default, style, accessibility, border and pointer-event entries, and
     * stringType is computed once and reused for every string-typed name.
     */
    override fun getProperties(props: MutableMap<String, String>) {
        val stringType = PropNameMatchers.stringType(props)
        PropTypeUtils.addDefaultTypes(props)
        props["bufferSegmentNum"] = "number"
        PropTypeUtils.putTypeNamed("elevation", "number", props)
        props["isPaused"] = "boolean"
        PropTypeUtils.addStyleTypes(props)
        PropNameMatchers.addStringTypes(props)
        PropTypeUtils.addAccessibilityTypes(props)
        props["renderToHardwareTextureAndroid"] = "boolean"
        props["renderVideo"] = "boolean"
        props["resizeMode"] = stringType
        PropTypeUtils.addBorderTypes(props)
        PropTypes.addPointerEventTypes(props)
        props["silentMode"] = stringType
        props["src"] = stringType
        props["startPosition"] = "number"
        PropTypeUtils.putStringTypeNamed("testID", stringType, props)
        props["volume"] = "number"
        props["zIndex"] = "number"
    }

    /**
     * The view cast throws if the view is not the video type. Unknown prop names are ignored.
     */
    override fun setProperty(viewManager: TwilightVideoManager, view: View, name: String, value: Any?) {
        // The cast throws ClassCastException for any other view type, and after it Kotlin
        // smart-casts view to TwilightVideoPlayer for every branch below.
        view as TwilightVideoPlayer
        // Each value is read with a default that is used when it is missing or of the wrong type.
        // Numbers default to 0, except scaleX, scaleY and opacity, which default to 1f so that a
        // missing value leaves the view unscaled and opaque. Booleans default to false. String,
        // map and array props become null when the value has another type. Colors fall back to
        // Color.BLACK for shadowColor and Color.TRANSPARENT for backgroundColor when the value is
        // null.
        when (name) {
            "bufferSegmentNum" -> viewManager.updateBufferSegmentNum(view, PropValueReader.readInt(value, value, 0))
            "isPaused" -> viewManager.updatePaused(view, PropValueReader.readBoolean(value, value, false))
            "renderVideo" -> viewManager.setRenderVideo(view, PropValueReader.readBoolean(value, value, false))
            "renderToHardwareTextureAndroid" -> viewManager.setRenderToHardwareTexture(view, PropValueReader.readBoolean(value, value, false))
            // A missing or non-string value is passed as an empty string.
            "resizeMode" -> viewManager.resizeMode(view, (value as? String) ?: "")
            "silentMode" -> viewManager.setSilentMode(view, (value as? String) ?: "")
            "src" -> viewManager.updateSource(view, if (value is String) value else null)
            "startPosition" -> viewManager.startPosition(view, PropValueReader.readInt(value, value, 0))
            "volume" -> viewManager.updateVolume(view, PropValueReader.readFloat(value, value, 0f))
            "accessibilityHint" -> viewManager.setAccessibilityHint(view, if (value is String) value else null)
            "accessibilityLabel" -> viewManager.setAccessibilityLabel(view, if (value is String) value else null)
            "accessibilityRole" -> viewManager.setAccessibilityRole(view, if (value is String) value else null)
            "accessibilityLiveRegion" -> viewManager.setAccessibilityLiveRegion(view, if (value is String) value else null)
            "accessibilityState" -> viewManager.setViewState(view, if (value is ReadableMap) value else null)
            "accessibilityValue" -> viewManager.setAccessibilityValue(view, if (value is ReadableMap) value else null)
            "accessibilityActions" -> viewManager.setAccessibilityActions(view, if (value is ReadableArray) value else null)
            "accessibilityCollection" -> viewManager.setAccessibilityCollection(view, if (value is ReadableMap) value else null)
            "accessibilityCollectionItem" -> viewManager.setAccessibilityCollectionItem(view, if (value is ReadableMap) value else null)
            "accessibilityLabelledBy" -> ViewPropApplier.applyProp(view, viewManager, value)
            "role" -> viewManager.setRole(view, if (value is String) value else null)
            "testID" -> viewManager.setTestId(view, if (value is String) value else null)
            "onClick" -> BaseViewManager.setPointerEventListening(view, PropType.CLICK, PropValueReader.readBoolean(value, value, false))
            "onClickCapture" -> BaseViewManager.setPointerEventListening(view, PropType.CLICK_CAPTURE, PropValueReader.readBoolean(value, value, false))
            "onPointerEnter" -> BaseViewManager.setPointerEventListening(view, PropType.ENTER, PropValueReader.readBoolean(value, value, false))
            "onPointerEnterCapture" -> BaseViewManager.setPointerEventListening(view, PropType.ENTER_CAPTURE, PropValueReader.readBoolean(value, value, false))
            "onPointerLeave" -> BaseViewManager.setPointerEventListening(view, PropType.LEAVE, PropValueReader.readBoolean(value, value, false))
            "onPointerLeaveCapture" -> BaseViewManager.setPointerEventListening(view, PropType.LEAVE_CAPTURE, PropValueReader.readBoolean(value, value, false))
            "onPointerMove" -> BaseViewManager.setPointerEventListening(view, PropType.MOVE, PropValueReader.readBoolean(value, value, false))
            "onPointerMoveCapture" -> BaseViewManager.setPointerEventListening(view, PropType.MOVE_CAPTURE, PropValueReader.readBoolean(value, value, false))
            "onPointerOut" -> BaseViewManager.setPointerEventListening(view, PropType.OUT, PropValueReader.readBoolean(value, value, false))
            "onPointerOutCapture" -> BaseViewManager.setPointerEventListening(view, PropType.OUT_CAPTURE, PropValueReader.readBoolean(value, value, false))
            "onPointerOver" -> BaseViewManager.setPointerEventListening(view, PropType.OVER, PropValueReader.readBoolean(value, value, false))
            "onPointerOverCapture" -> BaseViewManager.setPointerEventListening(view, PropType.OVER_CAPTURE, PropValueReader.readBoolean(value, value, false))
            "screenReaderFocusable" -> viewManager.setScreenReaderFocusable(view, PropValueReader.readBoolean(value, value, false))
            "rotation" -> view.setRotation(PropValueReader.readFloat(value, value, 0f))
            "scaleX" -> view.scaleX = PropValueReader.readFloat(value, value, 1f)
            "scaleY" -> view.scaleY = PropValueReader.readFloat(value, value, 1f)
            "translateX" -> viewManager.setTranslateX(view, PropValueReader.readFloat(value, value, 0f))
            "translateY" -> viewManager.setTranslateY(view, PropValueReader.readFloat(value, value, 0f))
            "shadowColor" -> viewManager.setShadowColor(view, if (value != null) ColorResolver.resolve(value, view.context, Color.BLACK) else Color.BLACK)
            "transform" -> viewManager.setTransform(view, if (value is ReadableArray) value else null)
            "transformOrigin" -> viewManager.setTransformOrigin(view, if (value is ReadableArray) value else null)
            "outlineStyle" -> viewManager.setOutlineStyle(view, if (value is String) value else null)
            "filter" -> viewManager.setFilter(view, if (value is ReadableArray) value else null)
            "backgroundColor" -> viewManager.setBackgroundColor(view, if (value != null) ColorResolver.resolve(value, view.context, Color.TRANSPARENT) else Color.TRANSPARENT)
            "outlineColor" -> ViewStyleApplier.applyColorStyle(view, if (value != null) ColorResolver.resolveNullable(value, view.context) else null)
            "elevation" -> viewManager.setElevation(view, PropValueReader.readFloat(value, value, 0f))
            "opacity" -> viewManager.setOpacity(view, PropValueReader.readFloat(value, value, 1f))
            "zIndex" -> viewManager.setZIndex(view, PropValueReader.readFloat(value, value, 0f))
            "outlineWidth" -> ViewStyleApplier.applyOutlineWidth(view, PropValueReader.readFloat(value, value, 0f))
            "outlineOffset" -> ViewStyleApplier.applyOutlineOffset(view, PropValueReader.readFloat(value, value, 0f))
            "boxShadow" -> ViewStyleApplier.applyBoxShadow(view, if (value is ReadableArray) value else null)
            "mixBlendMode" -> viewManager.setMixBlendMode(view, if (value is String) value else null)
            "nativeID" -> viewManager.setNativeId(view, if (value is String) value else null)
            "importantForAccessibility" -> viewManager.setImportantForAccessibility(view, if (value is String) value else null)
            else -> {}
        }
    }
}
