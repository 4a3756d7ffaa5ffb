package com.lorletix.twilight.modules.lake.playground.profile

import X.AvatarViewerDelegate
import X.AvatarViewerEventSender
import X.AvatarViewerManagerInterface
import X.AvatarViewerView
import X.EnumInts
import X.EventTypeCodes
import X.InsetsCalculator
import X.InsetsUpdateTask
import X.KeyValuePair
import X.MapHelpers
import X.RemoteAvatarUpdateTask
import X.ThemedContext
import X.ViewEventHelpers

import com.facebook.auth.usersession.FbUserSession
import com.facebook.lake.features.liveavatar.domain.model.RemoteAvatarModel
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManagerDelegate

/**
 * The name in this annotation matches the string getName returns, so the two must change together.
 */
@ReactModule(name = "LakeAvatarViewer")
class LakeAvatarViewerReactClass(
    val session: FbUserSession
): ViewGroupManager<AvatarViewerView>(), AvatarViewerManagerInterface{
    /**
     * Built with this manager, this delegate is what getDelegate gives React Native, so prop and
     * command dispatch for each view passes through it.
     */
    val viewManagerDelegate = AvatarViewerDelegate<AvatarViewerView, LakeAvatarViewerReactClass>(this)
    /**
     * Both posting methods share this single calculator instance.
     */
    val insetsCalculator = InsetsCalculator(0)

    override fun getName(): String {
        return "LakeAvatarViewer"
    }

    override fun getDelegate(): ViewManagerDelegate<AvatarViewerView> {
        return viewManagerDelegate
    }

    override fun createViewInstance(reactContext: ThemedContext): AvatarViewerView {
        return AvatarViewerView(reactContext)
    }

    /**
     * Registers two direct events, onUseCaseCompletion and onEvent, each with a registrationName
     * equal to its own key; the first pair is built first and then passed in alongside the onEvent
     * entry.
     */
    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any>? = KeyValuePair.of(
        "onUseCaseCompletion",
        MapHelpers.singleEntryMap("registrationName", "onUseCaseCompletion")
    ).let { MapHelpers.mapWithEntries("onEvent", MapHelpers.singleEntryMap("registrationName", "onEvent"), it) }

    override fun addEventEmitters(lv: ThemedContext, root: AvatarViewerView) {
        root.apply {
            // The sender is given the dispatcher and surface id from the context plus this view's
            // id, so each event it sends is tied to this view.
            eventSender = AvatarViewerEventSender(ViewEventHelpers.eventDispatcherFor(lv), ViewEventHelpers.surfaceIdOf(lv), id)
        }
    }

    private fun postInsetsEvent(
            view: AvatarViewerView,
            event: String,
            eventType: Int,
            absoluteInsets: ReadableArray,
            safeAreaInsets: ReadableArray,
            viewPortInsets: String
    ) {
        // If the calculator yields null, nothing is posted and the method returns silently.
        val insetsModel = insetsCalculator.calculate(absoluteInsets, safeAreaInsets) ?: return
        // Looks for a value whose code equals eventType; if none matches, no task is posted.
        EnumInts.values(2).forEach { eventValue ->
            if  (EventTypeCodes.codeOf(eventValue) == eventType) {
                // View.post queues the task on the view's UI thread instead of running it
                // immediately.
                view.post(InsetsUpdateTask(insetsModel, view, eventValue, event, viewPortInsets))
                // This non-local return ends the whole method, so at most one task is posted even
                // if several values share the code.
                return
            }
        }
    }

    private fun postRemoteAvatarEvent(
            view: AvatarViewerView,
            event: String,
            eventCode: Int,
            id: String,
            platformBodyType: String,
            absoluteInsets: ReadableArray,
            safeAreaInsets: ReadableArray,
            viewPortInsets: String
    ) {
        // The model is built before the insets check, so it is discarded when the calculator
        // returns null.
        val avatar = RemoteAvatarModel(id, platformBodyType)
        val insetsModel = insetsCalculator.calculate(absoluteInsets, safeAreaInsets) ?: return
        EnumInts.values(2).forEach { eventValue ->
            if  (EventTypeCodes.codeOf(eventValue) == eventCode) {
                // Matching works as in postInsetsEvent, but this task also carries the avatar
                // model.
                view.post(RemoteAvatarUpdateTask(insetsModel, avatar, view, eventValue, event, viewPortInsets))
                return
            }
        }
    }
}
