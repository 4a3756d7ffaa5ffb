/*
 * Hosts a static avatar preview in a FrameLayout with two center-cropped image views, reports
 * failed loads and prefetches the other zoom levels. Failure events go through rnEventManager,
 * which is set from outside. On detach the view clears rnEventManager and the preview handle's
 * callback. Prefetching reads the avatar id and current zoom from a PreviewState and asks the
 * repository's full-previews fetcher for every other level.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.react.ui.static_

import X.AvatarRepository
import X.ImagePrefetcher
import X.PreviewCallbacks
import X.PreviewState
import X.RnEventManager
import X.StaticPreviewHandle
import X.ZoomDefaults
import X.applyDirectToEdgeIfNeeded
import X.logError
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class AvatarStaticPreviewView(
    context: Context,
    private val avatarRepository: AvatarRepository,
    private val callbacks: PreviewCallbacks
) : FrameLayout(context) {
  private val primaryImageView: AppCompatImageView
  private val secondaryImageView: AppCompatImageView

  private var staticPreviewHandle: StaticPreviewHandle? = null
  /**
   * These are the zoom names that prefetching filters against the current zoom level.
   */
  private val zoomLevels: List<String> =
      listOf("BODY", "FACE", "UPPER_BODY", "CLOSE_UP_FACE", "CLOSE_UP_FACE_EXTREME")

  var rnEventManager: RnEventManager? = null

  init {
    this.primaryImageView =
        AppCompatImageView(context, null as AttributeSet?).apply {
          scaleType = ImageView.ScaleType.CENTER_CROP
        }
    this.secondaryImageView =
        AppCompatImageView(context, null as AttributeSet?).apply {
          scaleType = ImageView.ScaleType.CENTER_CROP
        }

    // The view starts invisible.
    visibility = View.INVISIBLE
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Clearing the callback stops the handle from calling into a detached view, and nulling the
    // event manager makes later failure events no-ops.
    this.staticPreviewHandle?.callback = null
    this.rnEventManager = null
  }

  fun setIsDirectToEdge(isDirectToEdge: Boolean) {
    if (isDirectToEdge) {
      // Only true applies the edge inset of 24, and false leaves the layout as it is.
      applyDirectToEdgeIfNeeded(this, callbacks, 24)
    }
  }

  // Handler for when the loading of the preview has failed
  private fun onLoadingFailure(error: Throwable?) {
    error?.message
    // Two events are sent, in this order, and neither is sent when no event manager is set.
    rnEventManager?.sendEvent("loading_fail")
    rnEventManager?.sendEvent("franz_loading_fail")
  }

  /**
   * Triggers pre-fetching of full previews for all other zoom levels (excluding the current one).
   */
  private suspend fun prefetchOtherZooms(staticPreviewConfig: PreviewState) {
    // With no avatar id the method returns without fetching anything.
    val avatarId = staticPreviewConfig.avatarId.value ?: return
    // For example, if the current zoom is "FACE", the other four levels are fetched; if the
    // current zoom is null or not in the list, all five are fetched.
    val otherZooms =
        zoomLevels.filter { zoomLevel ->
          zoomLevel != staticPreviewConfig.currentZoomLevel.value
        }
    avatarRepository
        .getFullPreviewsFetcher()
        .fetchFullPreviews(
            avatarId = avatarId,
            zoomLevels = otherZooms,
            size = ZoomDefaults.DEFAULT_LEVEL)
        .onSuccess { previews -> ImagePrefetcher.prefetch(context, previews) }
        .onFailure { error ->
          logError(
              "AvatarStaticPreviewView",
              "Failed to triggerPrefetchOfDifferentZoomLevelsForCurrentConfig",
              error.message)
        }
  }
}
