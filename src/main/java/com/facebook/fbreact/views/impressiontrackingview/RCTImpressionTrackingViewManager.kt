/*
 * Connects a native impression-tracking view to React Native and registers each view for
 * impression logging from one map prop. setTrackedImpressionViewDetail copies the map's fields
 * onto the view, picks a tracker, wires viewpoint actions and records an ImpressionModel. It
 * either reuses the shared defaultTracker or builds one tracker per activity root container,
 * stored in trackersByView. That per-container tracker reports to globalTracker and is tied to the
 * activity's listener dispatcher. The props setter routes each incoming prop name to a manager
 * setter, and getProperties reports each prop's type.
 */
package com.facebook.fbreact.views.impressiontrackingview

import X.ActivityStateListener
import X.ClassNameHolder
import X.ClassNames
import X.Clock
import X.ClipFilter
import X.ColorResolver
import X.ContextUtils
import X.DecorViewSource
import X.DefaultImpressionHandler
import X.ImpressionBatch
import X.ImpressionListener
import X.ImpressionModel
import X.ImpressionTracker
import X.ImpressionTrackingView
import X.ListenerDispatcher
import X.ListenerDispatcherProvider
import X.Logger
import X.MobileConfigProvider
import X.PropNameChecks
import X.PropNameMatchers
import X.PropTypeUtils
import X.PropValueReader
import X.ServiceIds
import X.StringUtils
import X.Throttle
import X.TimeSource
import X.UserSessionHelper
import X.UserSessionProvider
import X.ViewAppearEvent
import X.ViewAttachedCondition
import X.ViewImpressionTracker
import X.ViewManagerDelegate
import X.ViewManagerWithDelegate
import X.ViewPointRequest
import X.ViewPropApplier
import X.ViewStyleApplier

import android.app.Activity
import android.graphics.Color
import android.view.View

import com.facebook.base.activity.FbFragmentActivity
import com.facebook.inject.Ultralight
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.ViewManagerDelegate as ShadowNodeCreator
import com.facebook.react.uimanager.ViewManagerPropertyUpdater
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.PointerEventHelper.EVENT as PointerEvents

import java.util.WeakHashMap

/**
 * Every field is per manager instance, so all views this manager creates share the same trackers
 * and the same container map.
 */
@ReactModule(name = "RCTImpressionTrackingView")
class RCTImpressionTrackingViewManager : ViewGroupManager<ImpressionTrackingView>(), ViewManagerWithDelegate<ImpressionTrackingView> {
    /**
     * Handler for every per-container tracker built in setTrackedImpressionViewDetail; overlay
     * views in that path also send their appear events straight here.
     */
    @JvmField
    val globalTracker: ImpressionTracker = ImpressionTracker()
    /**
     * One tracker shared by all views when neither advanced occlusion nor the config flag is on.
     * It uses its own DefaultImpressionHandler, not globalTracker.
     */
    @JvmField
    val defaultTracker: ViewImpressionTracker = ViewImpressionTracker(TimeSource(0), DefaultImpressionHandler(), null)
    /**
     * Keyed by an activity's root container view. Only the creation step in
     * setTrackedImpressionViewDetail inserts entries. Weak keys let an entry drop once its
     * container is no longer reachable, so a recreated activity gets a new tracker.
     */
    @JvmField
    val trackersByView: WeakHashMap<View, ViewImpressionTracker> = WeakHashMap()
    @JvmField
    val delegate: ViewManagerDelegate<ImpressionTrackingView, RCTImpressionTrackingViewManager> = ViewManagerDelegate(this)

    override fun createViewInstance(context: ThemedReactContext): ImpressionTrackingView = ImpressionTrackingView(context)

    /**
     * Returns the single delegate built at construction, so every call yields the same object.
     */
    override fun getDelegate(): ShadowNodeCreator<ImpressionTrackingView> = delegate

    override fun getName(): String = "RCTImpressionTrackingView"

    /**
     * Runs whenever the prop changes. It may return early (redundant registration, no activity, no
     * window, overlay view), and each early exit skips all later steps. The order is: read flags,
     * pick a tracker for the redundancy check, copy fields, then register with the viewpoint and
     * record.
     */
    @ReactProp(name = "trackedImpressionViewDetail")
    fun setTrackedImpressionViewDetail(view: ImpressionTrackingView, map: ReadableMap?) {
        // A null map changes nothing, so the view keeps the values from its previous registration.
        if (map == null) return

        // The session is resolved before any field is copied and is used only later, when
        // viewpoint actions are set up.
        val session = UserSessionHelper.requireUserSession(
            (Ultralight.getInstance<Any>(ServiceIds.USER_SESSION_PROVIDER) as UserSessionProvider).getSessionHolder(view.context))
        val merlinDetailsMap = map.getMap("merlinDetails")
        // Stays false when merlinDetails is missing or has no such key, which leaves the choice to
        // the config flag alone.
        var shouldUseAdvancedOcclusion = false
        
        // This first pass reads only the two flags, so shouldUseAdvancedOcclusion is settled
        // before the tracker lookup and the host choice below.
        if (merlinDetailsMap != null) {
            if (merlinDetailsMap.hasKey("androidAdvancedOcclusion")) {
                shouldUseAdvancedOcclusion = merlinDetailsMap.getBoolean("androidAdvancedOcclusion")
            }
            
            if (merlinDetailsMap.hasKey("enableMerlin")) {
                view.setEnableMerlin(merlinDetailsMap.getBoolean("enableMerlin"))
            }
        }

        // This block needs the tracker only for the redundancy check; the tracker that records is
        // chosen again further down.
        if (merlinDetailsMap != null) {
            val originId = merlinDetailsMap.getString("originId")
            val itemId = merlinDetailsMap.getString("itemId")

            // Stays null when there is no activity or window, or when no tracker exists yet for
            // the container. The redundancy check then cannot match, so registration goes ahead.
            var impressionTracker: ViewImpressionTracker? = null
            // Mirrors the host condition further down with the terms swapped. Both must agree, or
            // the redundancy check would ask a different tracker than the one that records.
            if (!shouldUseAdvancedOcclusion &&
                !(MobileConfigProvider.get() as MobileConfigUnsafeContext).getBoolean(36311659275553893L)) {
                impressionTracker = defaultTracker
            } else {
                // The container key is taken as the content view's root view when there is one,
                // else the decor view. This is the same rule the creation step uses, so the lookup
                // hits the key that was stored.
                val activity = ContextUtils.getContextOfType(view.context, Activity::class.java)
                if (activity?.window != null) {
                    val decorView = activity.window.decorView
                    val contentView = decorView.findViewById<View>(android.R.id.content)
                    if (contentView == null || contentView.rootView == null || contentView.rootView != null) {
                        impressionTracker = trackersByView[if (contentView != null && contentView.rootView != null) contentView.rootView else decorView]
                    }
                }
            }

            // Example: the map carries the same originId and itemId already stored on the view,
            // and the tracker already holds an impression for it. The method then returns here, so
            // the name, module, custom data and viewpoint recording are not updated either.
            if (merlinDetailsMap.hasKey("avoidRedundantRegistration") && 
                merlinDetailsMap.getBoolean("avoidRedundantRegistration")) {
                val existingMerlinDetails = view.merlinDetails
                if (originId == existingMerlinDetails.originId && 
                    itemId == existingMerlinDetails.itemId && 
                    impressionTracker?.getImpression(view) != null) {
                    return
                }
            }
            
            // The values are read from the map again rather than reusing originId and itemId; a
            // null string from the map is passed through to the view.
            view.setMerlinOriginId(merlinDetailsMap.getString("originId"))
            view.setMerlinItemId(merlinDetailsMap.getString("itemId"))
            view.setMerlinTracking(merlinDetailsMap.getString("tracking"))
            view.setMerlinExtraData(merlinDetailsMap.getMap("extraData"))
            view.setMerlinEventModule(merlinDetailsMap.getString("eventModule"))
            
            // Set only when the key is present, so an absent key keeps the view's previous value.
            if (merlinDetailsMap.hasKey("enableSeventyFiveVisibility")) {
                view.setMerlinEnableSeventyFiveVisibility(merlinDetailsMap.getBoolean("enableSeventyFiveVisibility"))
            }
        }

        // These fields are copied whether or not merlinDetails was given.
        view.setTrackedImpressionName(map.getString("trackedImpressionName"))
        view.setTrackedImpressionModule(map.getString("trackedImpressionModule"))
        map.getInt("trackedImpressionLevel")
        view.setCustomDataJSON(map.getString("customDataJSON"))
        
        // The two optional flags below change only when their keys are present; an absent key
        // leaves the view as it was.
        if (map.hasKey("onlyTriggerOnFirstAppear")) {
            view.onlyTriggerOnFirstAppear = map.getBoolean("onlyTriggerOnFirstAppear")
        }
        
        if (map.hasKey("disableAutomaticViewpointImpression")) {
            view.setDisableAutomaticViewpointImpression(map.getBoolean("disableAutomaticViewpointImpression"))
        }
        
        view.asOverlay = map.getBoolean("asOverlay")
        // With a null viewpoint id, nothing is registered or recorded, but every field copied
        // above stays on the view.
        val viewPoint = view.viewpoint
        val viewpointId = viewPoint.id
        
        if (viewpointId != null) {
            // Per-container tracking is used when the config flag or advanced occlusion is on;
            // otherwise the shared defaultTracker is used.
            val host = if ((MobileConfigProvider.get() as MobileConfigUnsafeContext).getBoolean(36311659275553893L) ||
                shouldUseAdvancedOcclusion) {
                val activity = ContextUtils.getContextOfType(view.context, Activity::class.java)
                // Without an activity there is no window to watch, so the view is left
                // unregistered after a warning.
                if (activity == null) {
                    Logger.warn("RCTImpressionTrackingView", "No activity found in the View's context")
                    return
                }
                
                val window = activity.window
                if (window == null) {
                    Logger.warn("RCTImpressionTrackingView",
                        StringUtils.concat("activity container View is null: ", ClassNames.normalize(ClassNameHolder(activity::class.java).name), ". We will not be able to track the container View state change"))
                    return
                }
                
                // Falls back to the decor view unless the content view has a root view; the same
                // key rule applies in the redundancy lookup.
                var container = window.decorView
                val contentView = container.findViewById<View>(android.R.id.content)
                if (contentView != null && contentView.rootView != null && contentView.rootView != null) {
                    container = contentView.rootView
                }
                
                // A tracker is created lazily once per container. Later views in the same
                // container reuse it and skip the whole setup block, including the start mode. So
                // whichever view comes first fixes whether advanced occlusion is used for that
                // container.
                var viewImpressionTracker = trackersByView[container]
                if (viewImpressionTracker == null) {
                    // Passing globalTracker as the handler routes this tracker's output into the
                    // manager-wide tracker.
                    viewImpressionTracker = ViewImpressionTracker(TimeSource(0), globalTracker, null)
                    trackersByView[container] = viewImpressionTracker

                    // One batch is shared by the tracker start, the activity state listener and
                    // the flush at the end of setup.
                    val impressionBatch = ImpressionBatch(0)
                    // The advanced path starts the tracker with a decor-view source over the
                    // container, built on the tracker's own view registry after clearing it, plus
                    // a clip filter and a throttle. The plain path starts it with only the batch
                    // and the container.
                    if (shouldUseAdvancedOcclusion) {
                        ViewImpressionTracker.startWithOptions(
                            viewImpressionTracker,
                            impressionBatch,
                            DecorViewSource(container, viewImpressionTracker.viewRegistry.apply { clear() }),
                            ClipFilter(null),
                            Throttle(Clock(0), 100)
                        )
                    } else {
                        viewImpressionTracker.start(impressionBatch, container)
                    }

                    // The state listener is registered only when the activity is an
                    // FbFragmentActivity; for any other activity, none is registered.
                    val stateListener = ActivityStateListener(impressionBatch)
                    if (activity is FbFragmentActivity) {
                        val dispatcherProvider = FbFragmentActivity.getDispatcherProvider(activity) as ListenerDispatcherProvider
                        val listenerDispatcher = dispatcherProvider.listenerDispatcher
                        // Registration holds the dispatcher's lock, so it cannot interleave with
                        // other code that synchronizes on the same dispatcher.
                        synchronized(listenerDispatcher) {
                            ListenerDispatcher.register(listenerDispatcher, stateListener)
                        }
                    } else {
                        ClassNames.normalize(ClassNameHolder(activity::class.java).name)
                    }

                    // Flushed once the tracker and listener are in place, so the batch is not held
                    // open after setup.
                    impressionBatch.flush()
                    ClassNames.normalize(ClassNameHolder(activity::class.java).name)
                    trackersByView.size
                }
                
                // Overlay views in the per-container path only post a ViewAppearEvent to
                // globalTracker and return. They get no viewpoint actions and no recorded model.
                if (view.asOverlay) {
                    globalTracker.add(ViewAppearEvent(view))
                    return
                }
                
                viewImpressionTracker
            } else {
                // In the default path both kinds of view are tracked first; overlay views also
                // carry a ViewAttachedCondition. Unlike the per-container path, they then go on to
                // be recorded.
                if (view.asOverlay) {
                    defaultTracker.track(
                        ImpressionListener(view),
                        view,
                        ViewAttachedCondition(view)
                    )
                } else {
                    defaultTracker.track(
                        ImpressionListener(view),
                        view,
                    )
                }
                defaultTracker
            }

            // Built from the view's own viewpoint and its non-null id, then shared by the action
            // setup and the recorded model.
            val viewPointRequest = ViewPointRequest(viewPoint, null, viewpointId)
            view.setupViewPointActions(session, viewPointRequest)
            
            // Records on whichever tracker was chosen as host. Null items become an empty list, so
            // the model always gets a list.
            host.record(
                view,
                ImpressionModel(
                    viewPointRequest.value,
                    null,
                    viewPointRequest.name,
                    viewPointRequest.name,
                    viewPointRequest.items ?: emptyList(),
                    viewPointRequest.model,
                    false
                )
            )
        }
    }
}

/**
 * Applies props by name to an ImpressionTrackingView through RCTImpressionTrackingViewManager, and
 * reports the type of each prop the manager accepts.
 */
@UnstableReactNativeAPI
class `RCTImpressionTrackingViewManager$$PropsSetter` : ViewManagerPropertyUpdater.ViewManagerSetter<ViewManager<*, *>, View> {
    /**
     * The casts throw if the manager or view is of another type. Names that match no case, or
     * whose hash matches but whose text differs, are ignored. Most branches apply their value and
     * return; pointer-event branches fall through to the shared call at the end.
     */
    override fun setProperty(manager: ViewManager<*, *>, view: View, name: String, value: Any?) {
        val impressionManager = manager as RCTImpressionTrackingViewManager
        val trackingView = view as ImpressionTrackingView
        // These two are assigned only in the pointer-event branches, and those are the only
        // branches that reach the final call.
        val enabled: Boolean
        val flag: PointerEvents

        // Dispatch on the prop name's hash, then confirm the exact name.
        when (name.hashCode()) {
            -2018402664 -> {
                // A different name with the same hash reaches this case, fails the matcher and
                // returns without changing the view.
                if (PropNameMatchers.isMixBlendMode(name)) {
                    impressionManager.setMixBlendMode(trackingView, value as? String)
                }
                return
            }
            -1898517556 -> {
                if (!PropNameMatchers.isOnPointerEnterCapture(name)) return
                // A null or non-boolean value reads as false, which turns listening for this event
                // off.
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.ENTER_CAPTURE
            }
            -1721943862 -> {
                if (PropNameMatchers.isTranslateX(name)) {
                    impressionManager.setTranslateX(trackingView, PropValueReader.readFloat(value, value, 0.0f))
                }
                return
            }
            -1721943861 -> {
                if (PropNameMatchers.isTranslateY(name)) {
                    impressionManager.setTranslateY(trackingView, PropValueReader.readFloat(value, value, 0.0f))
                }
                return
            }
            -1589741021 -> {
                if (!PropNameMatchers.isShadowColor(name)) return
                // A null value resets the shadow to black instead of leaving the previous color.
                val color = if (value != null) 
                    ColorResolver.resolve(value, trackingView.context, Color.BLACK) 
                else 
                    Color.BLACK
                impressionManager.setShadowColor(trackingView, color)
                return
            }
            -1489432511 -> {
                if (!PropNameMatchers.isOutlineColor(name)) return
                // Unlike the shadow color, a null value is passed on as null rather than replaced
                // by a default color.
                val color = if (value != null) 
                    ColorResolver.resolveNullable(value, trackingView.context) 
                else 
                    null
                ViewStyleApplier.applyColorStyle(trackingView, color)
                return
            }
            -1474494833 -> {
                if (PropNameMatchers.isOutlineStyle(name)) {
                    impressionManager.setOutlineStyle(trackingView, value as? String)
                }
                return
            }
            -1471148380 -> {
                // Outline width and offset go through ViewStyleApplier rather than a manager
                // setter; a null value reads as 0.
                if (PropNameMatchers.isOutlineWidth(name)) {
                    ViewStyleApplier.applyOutlineWidth(trackingView, PropValueReader.readFloat(value, value, 0.0f))
                }
                return
            }
            -1351902487 -> {
                if (!PropNameMatchers.isOnClick(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.CLICK
            }
            -1274492040 -> {
                if (PropNameMatchers.isFilter(name)) {
                    impressionManager.setFilter(trackingView, value as? ReadableArray)
                }
                return
            }
            -1267206133 -> {
                // Opacity reads a null value as 1.0, so clearing the prop makes the view fully
                // opaque.
                if (PropNameChecks.isOpacity(name)) {
                    impressionManager.setOpacity(trackingView, PropValueReader.readFloat(value, value, 1.0f))
                }
                return
            }
            -1247970794 -> {
                if (!PropNameMatchers.isOnPointerOutCapture(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.OUT_CAPTURE
            }
            -1219666915 -> {
                if (!PropNameMatchers.isOnClickCapture(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.CLICK_CAPTURE
            }
            -1036769289 -> {
                if (!PropNameMatchers.isOnPointerMoveCapture(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.MOVE_CAPTURE
            }
            -994557277 -> {
                if (PropNameMatchers.isScreenReaderFocusable(name)) {
                    impressionManager.setScreenReaderFocusable(trackingView, PropValueReader.readBoolean(value, value, false))
                }
                return
            }
            -972949367 -> {
                // Compares the literal name and hands the map, or null when it is not a
                // ReadableMap, to setTrackedImpressionViewDetail; a null map is a no-op there.
                if (name == "trackedImpressionViewDetail") {
                    impressionManager.setTrackedImpressionViewDetail(trackingView, value as? ReadableMap)
                }
                return
            }
            -908189618 -> {
                // Scale is set on the view itself, not through the manager; a null value reads as
                // 1.0, which is no scaling.
                if (PropNameMatchers.isScaleX(name)) {
                    view.setScaleX(PropValueReader.readFloat(value, value, 1.0f))
                }
                return
            }
            -908189617 -> {
                if (PropNameMatchers.isScaleY(name)) {
                    view.setScaleY(PropValueReader.readFloat(value, value, 1.0f))
                }
                return
            }
            -877170387 -> {
                if (PropNameChecks.isTestId(name)) {
                    impressionManager.setTestId(trackingView, value as? String)
                }
                return
            }
            -781597262 -> {
                if (PropNameMatchers.isTransformOrigin(name)) {
                    impressionManager.setTransformOrigin(trackingView, value as? ReadableArray)
                }
                return
            }
            -731417480 -> {
                if (PropNameMatchers.isZIndex(name)) {
                    impressionManager.setZIndex(trackingView, PropValueReader.readFloat(value, value, 0.0f))
                }
                return
            }
            -112141555 -> {
                if (!PropNameMatchers.isOnPointerLeaveCapture(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.LEAVE_CAPTURE
            }
            -101663499 -> {
                if (PropNameMatchers.isAccessibilityHint(name)) {
                    impressionManager.setAccessibilityHint(trackingView, value as? String)
                }
                return
            }
            -101359900 -> {
                if (PropNameMatchers.isAccessibilityRole(name)) {
                    impressionManager.setAccessibilityRole(trackingView, value as? String)
                }
                return
            }
            -80891667 -> {
                if (PropNameMatchers.isRenderToHardwareTexture(name)) {
                    impressionManager.setRenderToHardwareTexture(trackingView, PropValueReader.readBoolean(value, value, false))
                }
                return
            }
            -40300674 -> {
                if (PropNameMatchers.isRotation(name)) {
                    // Rotation is also set on the view directly, with null reading as 0.
                    view.setRotation(PropValueReader.readFloat(value, value, 0.0f))
                }
                return
            }
            -4379043 -> {
                if (PropNameMatchers.isElevation(name)) {
                    impressionManager.setElevation(trackingView, PropValueReader.readFloat(value, value, 0.0f))
                }
                return
            }
            3506294 -> {
                if (PropNameMatchers.isRole(name)) {
                    impressionManager.setRole(trackingView, value as? String)
                }
                return
            }
            17941018 -> {
                if (!PropNameMatchers.isOnPointerEnter(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.ENTER
            }
            24119801 -> {
                if (!PropNameMatchers.isOnPointerLeave(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.LEAVE
            }
            36255470 -> {
                if (PropNameMatchers.isAccessibilityLiveRegion(name)) {
                    impressionManager.setAccessibilityLiveRegion(trackingView, value as? String)
                }
                return
            }
            132353428 -> {
                if (!PropNameMatchers.isOnPointerOverCapture(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.OVER_CAPTURE
            }
            317346576 -> {
                if (!PropNameMatchers.isOnPointerOut(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.OUT
            }
            743055051 -> {
                if (PropNameMatchers.isBoxShadow(name)) {
                    ViewStyleApplier.applyBoxShadow(trackingView, value as? ReadableArray)
                }
                return
            }
            746986311 -> {
                if (PropNameMatchers.isImportantForAccessibility(name)) {
                    impressionManager.setImportantForAccessibility(trackingView, value as? String)
                }
                return
            }
            1052666732 -> {
                if (PropNameMatchers.isTransform(name)) {
                    impressionManager.setTransform(trackingView, value as? ReadableArray)
                }
                return
            }
            1146842694 -> {
                if (PropNameMatchers.isAccessibilityLabel(name)) {
                    impressionManager.setAccessibilityLabel(trackingView, value as? String)
                }
                return
            }
            1153872867 -> {
                if (PropNameMatchers.isViewState(name)) {
                    impressionManager.setViewState(trackingView, value as? ReadableMap)
                }
                return
            }
            1156088003 -> {
                if (PropNameMatchers.isAccessibilityValue(name)) {
                    impressionManager.setAccessibilityValue(trackingView, value as? ReadableMap)
                }
                return
            }
            1247744079 -> {
                if (!PropNameMatchers.isOnPointerMove(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.MOVE
            }
            1247809874 -> {
                if (!PropNameMatchers.isOnPointerOver(name)) return
                enabled = PropValueReader.readBoolean(value, value, false)
                flag = PointerEvents.OVER
            }
            1287124693 -> {
                // A null value resets the background to transparent.
                if (!PropNameMatchers.isBackgroundColor(name)) return
                val color = if (value != null) 
                    ColorResolver.resolve(value, trackingView.context, Color.TRANSPARENT) 
                else 
                    Color.TRANSPARENT
                impressionManager.setBackgroundColor(trackingView, color)
                return
            }
            1407295349 -> {
                if (PropNameMatchers.isOutlineOffset(name)) {
                    ViewStyleApplier.applyOutlineOffset(trackingView, PropValueReader.readFloat(value, value, 0.0f))
                }
                return
            }
            1505602511 -> {
                if (PropNameMatchers.isAccessibilityActions(name)) {
                    impressionManager.setAccessibilityActions(trackingView, value as? ReadableArray)
                }
                return
            }
            1761903244 -> {
                if (PropNameMatchers.isAccessibilityCollection(name)) {
                    impressionManager.setAccessibilityCollection(trackingView, value as? ReadableMap)
                }
                return
            }
            1865277756 -> {
                if (PropNameMatchers.isAccessibilityLabelledBy(name)) {
                    // The raw value is passed on unconverted, together with the manager, to
                    // ViewPropApplier.
                    ViewPropApplier.applyProp(trackingView, impressionManager, value)
                }
                return
            }
            1993034687 -> {
                if (PropNameMatchers.isAccessibilityCollectionItem(name)) {
                    impressionManager.setAccessibilityCollectionItem(trackingView, value as? ReadableMap)
                }
                return
            }
            2045685618 -> {
                if (PropNameMatchers.isNativeId(name)) {
                    impressionManager.setNativeId(trackingView, value as? String)
                }
                return
            }
            else -> return
        }
        // Reached only from a pointer-event branch, with the event flag and on/off state that
        // branch set.
        BaseViewManager.setPointerEventListening(trackingView, flag, enabled)
    }

    /**
     * Fills props with a type name for each prop; later writes to the same key replace earlier
     * ones.
     */
    override fun getProperties(props: MutableMap<String, String>) {
        props["accessibilityActions"] = "Array"
        
        // The testID type is taken before the helper calls and stored under testID
        // after them. It therefore overrides anything those helpers put there.
        val testIdType = PropNameMatchers.stringType(props)
        PropTypeUtils.addDefaultTypes(props)
        PropTypeUtils.addAccessibilityTypes(props)
        PropTypeUtils.addBorderTypes(props)
        PropTypeUtils.addStyleTypes(props)
        
        props["testID"] = testIdType
        
        // Added last, so this entry is never replaced by the helper calls above.
        PropTypeUtils.putTypeNamed("trackedImpressionViewDetail", "Map", props)
    }
}
