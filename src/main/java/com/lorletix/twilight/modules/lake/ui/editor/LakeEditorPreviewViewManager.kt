/*
 * Manages a React Native preview view: it creates each view, attaches an event emitter, and starts
 * a coroutine that collects the view's event flow. Each collecting job is stored in a map under
 * the view's id. onDropViewInstance later looks up that entry to cancel the job, so
 * addEventEmitters must have run for a view before its drop can stop collection. Slider updates
 * are handed to the view as a runnable posted onto its UI thread.
 */
package com.lorletix.twilight.modules.lake.ui.editor

import X.CoroutineScopes
import X.EventStateHolder
import X.LakeEditorPreviewManagerDelegate
import X.LakeEditorPreviewManagerInterface
import X.LakeEditorPreviewView
import X.PreviewEventCollector
import X.PreviewEventEmitter
import X.PreviewUpdateRunnable
import X.ViewStateHolder
import com.facebook.auth.usersession.FbUserSession
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManagerDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This module name and the string returned by getName are the same and should stay in step.
 */
@ReactModule(name = "LakeAvatarEditorPreview")
class LakeEditorPreviewViewManager(@JvmField val userSession: FbUserSession) :
    ViewGroupManager<LakeEditorPreviewView>(), LakeEditorPreviewManagerInterface {

  @JvmField
  val delegate: ViewManagerDelegate<LakeEditorPreviewView> =
      LakeEditorPreviewManagerDelegate(this)

  @JvmField val viewState = ViewStateHolder(0)
  @JvmField val eventState = EventStateHolder()
  /**
   * Holds one collecting job per view id; addEventEmitters writes entries and onDropViewInstance
   * cancels and removes them.
   */
  @JvmField val jobs: MutableMap<Int, Job> = mutableMapOf()

  override fun getName(): String {
    return "LakeAvatarEditorPreview"
  }

  override fun getDelegate(): ViewManagerDelegate<LakeEditorPreviewView> = delegate

  override fun createViewInstance(reactContext: ThemedReactContext): LakeEditorPreviewView =
      LakeEditorPreviewView(reactContext)

  override fun onDropViewInstance(view: LakeEditorPreviewView) {
    // Stop collecting the view's events before the view goes away.
    jobs[view.id]?.cancel(null)
    // Removing the entry keeps the map from holding jobs of views that no longer exist.
    jobs.remove(view.id)
    super.onDropViewInstance(view)
  }

  /**
   * Registers both event names as direct events, each under a registration name equal to its key.
   */
  override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any>? =
      mapOf(
          "onSliderEvent" to
              mapOf(
                  "registrationName" to "onSliderEvent",
              ),
          "onUseCaseCompletion" to
              mapOf(
                  "registrationName" to "onUseCaseCompletion",
              ),
      )

  override fun addEventEmitters(reactContext: ThemedReactContext, view: LakeEditorPreviewView) {
    // The emitter is bound to the surface id and view id so its events reach this view instance.
    view.eventEmitter =
        PreviewEventEmitter(
            reactContext.reactApplicationContext, reactContext.surfaceId, view.id)

    // Collects the view's events until the job is cancelled.
    val job =
        CoroutineScopes.create().launch {
          view.flow.collect(PreviewEventCollector(view, 5))
        }
    // Keyed by view id so the drop path can find and cancel it.
    jobs[view.id] = job
  }

  private fun postSliderUpdate(
      preview: LakeEditorPreviewView,
      useCaseId: String,
      modifications: ReadableArray,
      subId: String,
      imagePipeline: ReadableArray,
      style: ReadableArray,
      userSessionId: String,
      eventId: String,
      event: String
  ) {
    // View.post queues the runnable on the UI thread, so the update runs after work already queued
    // there.
    preview.post(
        PreviewUpdateRunnable(
            imagePipeline,
            style,
            modifications,
            preview,
            this,
            eventId,
            event,
            useCaseId))
  }
}
