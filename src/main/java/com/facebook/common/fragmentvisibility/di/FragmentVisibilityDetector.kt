/*
 * Exposes one fragment's FragmentVisibility through FragmentVisibilityDetectorInterface, so other
 * fragments can enable it, block it, or make it re-announce its state. The dispatcher comes lazily
 * from the injector's context, but the visibility field reads it during construction. Each call
 * that changes state ends with dispatchFragmentState.
 */
package com.facebook.common.fragmentvisibility.di

import androidx.fragment.app.Fragment
import com.facebook.common.fragmentvisibility.FragmentVisibility
import com.facebook.common.fragmentvisibility.intf.FragmentVisibilityDetectorInterface
import com.facebook.inject.Assisted
import com.facebook.kinject.KInjector
import com.facebook.kinject.Lazy
import com.facebook.kinject.Ultralight
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

class FragmentVisibilityDetector @Inject constructor(
    private val kinjector: KInjector,
    @Assisted fragment: Fragment
) : FragmentVisibilityDetectorInterface {
    private val dispatcherLazy: Lazy<FragmentVisibilityListenerDispatcher> =
        Ultralight.lazy(UL.id.fragmentVisibilityListenerDispatcher, kinjector.context)
    private val dispatcher: FragmentVisibilityListenerDispatcher by dispatcherLazy
    @JvmField
    val visibility = FragmentVisibility(fragment, dispatcher)

    override fun setEnabled(enabled: Boolean) {
        if (visibility.detectorEnabled == enabled) {
            visibility.dispatchFragmentState()
        } else {
            // The flag is set before refreshing so that computeVisible sees the new value; a flip
            // may cascade to this fragment's children.
            visibility.detectorEnabled = enabled
            visibility.refreshVisibility()
            visibility.dispatchFragmentState()
        }
    }

    override fun adjustBlockCount(i: Int) {
        // Callers in this code pass 1 or -1. Going from 0 to 1 turns a visible fragment invisible,
        // and returning to 0 restores it if the fragment is still resumed and enabled.
        visibility.visibilityCount += i
        visibility.refreshVisibility()
        visibility.dispatchFragmentState()
    }

    override fun dispatchForcedVisibility() {
        // Dispatches the recomputed flag even when it is unchanged, and unlike refreshVisibility
        // it does not update child detectors.
        visibility.computeVisible()
        visibility.dispatchVisibility()
        visibility.dispatchFragmentState()
    }

    override fun isVisible(): Boolean {
        return visibility.visible
    }
}
