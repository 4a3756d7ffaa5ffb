/*
 * Gives a no-op body to each FbFragmentListener callback and marks each one final. A subclass
 * therefore inherits all seventeen empty callbacks and cannot override any of them; it can only
 * add members of its own or implement other interfaces.
 */
package com.facebook.common.fragmentlistener

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The class is open so it can be subclassed, yet every inherited callback stays empty, so an
 * instance given to code expecting FbFragmentListener ignores every event it is sent.
 */
open class AbstractFbFragmentListener : FbFragmentListener {
  final override fun onFragmentPreAttached(fragment: Fragment) {}
  final override fun onFragmentAttached(fragment: Fragment, context: Context) {}
  final override fun onFragmentConfigurationChanged(fragment: Fragment, newConfiguration: Configuration) {}
  final override fun onFragmentSaveInstanceState(fragment: Fragment, outState: Bundle) {}
  final override fun onFragmentViewCreated(fragment: Fragment, view: View) {}
  final override fun onChildFragmentAttached(thisFragment: Fragment, attachedFragment: Fragment) {}
  final override fun onFragmentCreated(fragment: Fragment) {}
  final override fun onFragmentActivityCreated(fragment: Fragment) {}
  final override fun onFragmentStarted(fragment: Fragment) {}
  final override fun onFragmentResumed(fragment: Fragment) {}
  final override fun onFragmentPaused(fragment: Fragment) {}
  final override fun onFragmentStopped(fragment: Fragment) {}
  final override fun onFragmentViewDestroyed(fragment: Fragment) {}
  final override fun onFragmentDestroyed(fragment: Fragment) {}
  final override fun onFragmentDetached(fragment: Fragment) {}
  final override fun onFragmentPostResumed(fragment: Fragment) {}
  final override fun onFragmentPostDestroyed(fragment: Fragment) {}
}
