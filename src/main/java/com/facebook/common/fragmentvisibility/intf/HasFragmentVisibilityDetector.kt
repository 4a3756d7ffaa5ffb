package com.facebook.common.fragmentvisibility.intf

interface HasFragmentVisibilityDetector {
  fun getFragmentVisibilityDetector(): FragmentVisibilityDetectorInterface?
}
