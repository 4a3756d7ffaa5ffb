/*
 * Fans fragment events out to listener sets that are multibound in the application scope. Both
 * sets are fetched once in init and never reassigned. A visibility change calls each
 * FragmentVisibilityListener, in set iteration order, with the fragment and its new flag.
 */
package com.facebook.common.fragmentvisibility.di

import androidx.fragment.app.Fragment
import com.facebook.common.fragmentvisibility.intf.FragmentVisibilityListener
import com.facebook.common.fragmentvisibility.intf.FragmentVisibilityListenerDispatcherInterface
import com.facebook.infer.annotation.ThreadSafe
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ThreadSafe
class FragmentVisibilityListenerDispatcher @Inject constructor(
    private val kinjector: KInjector
) : FragmentVisibilityListenerDispatcherInterface {
    private val listeners: Set<FragmentVisibilityListener>
    private val fragmentListeners: Set<Any>

    init {
        listeners = ApplicationScope.getMultiBound(UL.id.fragmentVisibilityListeners)
        fragmentListeners = ApplicationScope.getMultiBound(UL.id.fragmentChangedListeners)
    }

    /**
     * Nothing is filtered or deduplicated here: each listener gets every change, and an exception
     * from one listener stops delivery to the rest.
     */
    override fun dispatchVisibilityChanged(fragment: Fragment, visible: Boolean) {
        for (listener in listeners) {
            listener.onFragmentVisibilityChanged(fragment, visible)
        }
    }

    override fun dispatchFragmentChanged(fragment: Fragment) {
        // The bound listeners are walked but none of them is notified.
        for (listener in fragmentListeners) {
        }
    }
}
