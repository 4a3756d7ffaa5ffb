package com.facebook.common.fragmentvisibility.intf

import androidx.fragment.app.Fragment

interface FragmentVisibilityListenerDispatcherInterface {
  fun dispatchVisibilityChanged(fragment: Fragment, visible: Boolean)

  fun dispatchFragmentChanged(fragment: Fragment)
}
