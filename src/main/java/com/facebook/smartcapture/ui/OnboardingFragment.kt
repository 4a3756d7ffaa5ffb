/*
 * Base for onboarding screens in which subclasses report completion. On attach, a host
 * implementing OnOnboardingEventListener is held weakly as the listener. Otherwise the listener
 * stays an empty reference rather than null.
 */
package com.facebook.smartcapture.ui

import android.content.Context
import java.lang.ref.WeakReference

abstract class OnboardingFragment : DrawableProviderFragment() {
  interface OnOnboardingEventListener

  /**
   *
   *
   * Listener for events that may occur during the onboarding flow.
   */
  @JvmField
  protected var listener: WeakReference<OnOnboardingEventListener?> = WeakReference(null)

  abstract fun isOnboardingComplete(): Boolean

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OnOnboardingEventListener) {
      listener = WeakReference(context)
    }
  }

  companion object
}
