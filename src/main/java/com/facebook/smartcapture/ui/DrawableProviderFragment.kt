/*
 * Base fragment that takes a DrawableProvider from a host implementing DrawableProviderActivity on
 * attach and drops it on detach. As a result, drawableProvider is null before attach, after
 * detach, or when the host does not implement the interface.
 */
package com.facebook.smartcapture.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.facebook.smartcapture.resources.DrawableProvider
import com.facebook.smartcapture.resources.DrawableProviderActivity

abstract class DrawableProviderFragment : Fragment() {
  private var provider: DrawableProvider? = null

  protected val drawableProvider: DrawableProvider?
    get() = provider

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (context as? DrawableProviderActivity)?.let { provider = it.getDrawableProvider() }
  }

  override fun onDetach() {
    super.onDetach()
    provider = null
  }
}
