/*
 * Declares seventeen callbacks for events in a fragment's lifecycle, each receiving the fragment
 * concerned. A few also carry extra data: a context, a new configuration, a Bundle, the created
 * view, or a second fragment.
 */
package com.facebook.common.fragmentlistener

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Every method returns Unit, so an implementation can only observe events; nothing it returns
 * changes how the caller proceeds.
 */
interface FbFragmentListener {
  fun onFragmentPreAttached(fragment: Fragment)

  fun onFragmentAttached(fragment: Fragment, context: Context)

  fun onFragmentConfigurationChanged(fragment: Fragment, newConfiguration: Configuration)

  fun onFragmentSaveInstanceState(fragment: Fragment, outState: Bundle)

  fun onFragmentViewCreated(fragment: Fragment, view: View)

  fun onChildFragmentAttached(thisFragment: Fragment, attachedFragment: Fragment)

  fun onFragmentCreated(fragment: Fragment)

  fun onFragmentActivityCreated(fragment: Fragment)

  fun onFragmentStarted(fragment: Fragment)

  fun onFragmentResumed(fragment: Fragment)

  fun onFragmentPaused(fragment: Fragment)

  fun onFragmentStopped(fragment: Fragment)

  fun onFragmentViewDestroyed(fragment: Fragment)

  fun onFragmentDestroyed(fragment: Fragment)

  fun onFragmentDetached(fragment: Fragment)

  fun onFragmentPostResumed(fragment: Fragment)

  fun onFragmentPostDestroyed(fragment: Fragment)
}
