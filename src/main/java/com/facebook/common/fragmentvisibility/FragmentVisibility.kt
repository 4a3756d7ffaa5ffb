/*
 * Tracks whether one fragment counts as visible and reports changes through the injected
 * dispatcher. A fragment is visible only while it is resumed, enabled by its parent's detector,
 * and not blocked by a positive visibilityCount. updateState rechecks the resume status; a change
 * refreshes visibility and pushes the new flag to the detectors of child fragments. It also
 * adjusts block counts on siblings when this fragment has a dialog detector, and may force the
 * parent to re-dispatch. Every path of updateState ends in dispatchFragmentState, and the class
 * keeps no locking.
 */
package com.facebook.common.fragmentvisibility

import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import com.facebook.common.fragmentvisibility.intf.FragmentVisibilityListenerDispatcherInterface
import com.facebook.common.fragmentvisibility.intf.HasDialogFragmentVisibilityDetector
import com.facebook.common.fragmentvisibility.intf.HasFragmentVisibilityDetector
import java.util.Collections

@UiThread
class FragmentVisibility(
    private val fragment: Fragment,
    private val dispatcher: FragmentVisibilityListenerDispatcherInterface
) {

  @JvmField
  var visible: Boolean = false
  /**
   * Counts blocks set by sibling dialog fragments through adjustBlockCount; zero or below counts
   * as unblocked. For example, one resumed dialog sibling leaves it at 1, so visible is false.
   */
  @JvmField
  var visibilityCount: Int = 0
  private var resumed: Boolean = false
  @JvmField
  var detectorEnabled: Boolean = false

  init {
    val hostFragment = fragment.parentFragment
    // Under a parent that has a detector, the fragment starts enabled only if that detector exists
    // and already reports visible; without such a parent it is enabled by default.
    detectorEnabled =
        if (hostFragment is HasFragmentVisibilityDetector) {
          val visibilityDetectorInterface = hostFragment.getFragmentVisibilityDetector()
          visibilityDetectorInterface != null && visibilityDetectorInterface.isVisible()
        } else {
          true
        }
    dispatchFragmentState()
  }

  fun updateState() {
    val wasResumed = resumed
    resumed = fragment.isResumed && fragment.userVisibleHint && !fragment.isHidden
    // If the resume status has not changed, visible cannot change through this path, so only the
    // fragment-changed event is sent.
    if (resumed == wasResumed) {
      dispatchFragmentState()
      return
    }

    refreshVisibility()

    if (fragment is HasDialogFragmentVisibilityDetector) {
      val parentFragment = fragment.parentFragment
      val childFragments =
          if (parentFragment == null) {
            val parentActivity = fragment.activity
            if (parentActivity == null) Collections.emptyList() else parentActivity.supportFragmentManager.fragments
          } else {
            getChildFragments(parentFragment)
          }
      var i = 0
      val size = childFragments.size
      while (i < size) {
        val childFragment = childFragments[i]
        if (childFragment !== fragment && childFragment is HasFragmentVisibilityDetector) {
          val visibilityDetectorInterface = childFragment.getFragmentVisibilityDetector()
          // A resumed dialog adds one block to each sibling and pausing removes it, so a resume
          // followed by a pause nets zero.
          visibilityDetectorInterface?.adjustBlockCount(if (resumed) 1 else -1)
        }
        i++
      }
    }

    // When this fragment stops being resumed and its resumed parent has no child fragments left,
    // the parent recomputes and announces its visibility even if its flag is unchanged.
    if (wasResumed && !resumed) {
      val parentFragment = fragment.parentFragment
      if (parentFragment != null &&
          parentFragment.isResumed &&
          getChildFragments(parentFragment).isEmpty() &&
          parentFragment is HasFragmentVisibilityDetector) {
        parentFragment.getFragmentVisibilityDetector()?.dispatchForcedVisibility()
      }
    }
    dispatchFragmentState()
  }

  fun refreshVisibility() {
    val wasVisible = visible
    computeVisible()
    if (visible != wasVisible) {
      // Children are enabled or disabled before this fragment's own change is dispatched, so any
      // events they send go out first.
      notifyChildDetectors()
      dispatchVisibility()
    }
  }

  fun computeVisible() {
    visible = resumed && detectorEnabled && visibilityCount <= 0
  }

  fun dispatchVisibility() {
    dispatcher.dispatchVisibilityChanged(fragment, visible)
  }

  fun dispatchFragmentState() {
    dispatcher.dispatchFragmentChanged(fragment)
  }

  private fun notifyChildDetectors() {
    val childFragments = getChildFragments(fragment)
    var i = 0
    val size = childFragments.size
    while (i < size) {
      val childFragment = childFragments[i]
      if (childFragment is HasFragmentVisibilityDetector) {
        val detector = childFragment.getFragmentVisibilityDetector()
        detector?.setEnabled(visible)
      }
      i++
    }
  }

  companion object {
    fun getChildFragments(fragment: Fragment): List<Fragment> {
      // A fragment that is not added has no usable child manager, so an empty list is returned
      // instead.
      return if (fragment.isAdded) {
        fragment.childFragmentManager.fragments
      } else {
        Collections.emptyList()
      }
    }
  }
}
