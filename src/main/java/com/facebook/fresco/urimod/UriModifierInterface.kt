package com.facebook.fresco.urimod

import android.net.Uri
import com.facebook.drawee.drawable.ScalingUtils

/** Rewrites an image URI for the size and scale type it is shown at. */
interface UriModifierInterface {
  fun a(uri: Uri, dimensions: Dimensions?, scaleType: ScalingUtils.ScaleType): Uri
}
