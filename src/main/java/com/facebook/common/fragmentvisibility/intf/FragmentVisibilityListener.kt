package com.facebook.common.fragmentvisibility.intf

import androidx.fragment.app.Fragment

interface FragmentVisibilityListener {
  fun onFragmentVisibilityChanged(fragment: Fragment, isVisible: Boolean)
}
