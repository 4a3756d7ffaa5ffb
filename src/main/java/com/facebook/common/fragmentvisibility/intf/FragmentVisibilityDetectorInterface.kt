package com.facebook.common.fragmentvisibility.intf

interface FragmentVisibilityDetectorInterface {
  fun setEnabled(enabled: Boolean)

  fun adjustBlockCount(i: Int)

  fun dispatchForcedVisibility()

  fun isVisible(): Boolean
}
