/*
 * Keeps navigation animation defaults as mutable JVM static fields in a companion object, so Java
 * callers read them directly and all callers share one copy.
 */
package com.facebook.base.activity.animation

import com.facebook.R
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

class NavigationAnimations @Inject constructor(private val kInjector: KInjector) {
  companion object {
    /**
     * Writes to this array or to its elements are seen by every reader.
     */
    @JvmField var defaultOffsets = intArrayOf(0, 0)

    @JvmField var genericPresentationOutgoing = R.anim.generic_presentation_outgoing

    @JvmField var genericDismissalIncoming = R.anim.generic_dismissal_incoming

    @JvmField var pushTransitionIncoming = R.anim.push_transition_incoming

    @JvmField var popTransitionOutgoing = R.anim.pop_transition_outgoing
  }
}
