/*
 * Supplies optional drawables for the back button, placeholder, icon and overlay, and any getter
 * may return null.
 */
package com.facebook.smartcapture.resources

import android.graphics.drawable.Drawable

interface DrawableProvider {
  fun getBackButtonDrawable(): Drawable?

  fun getPlaceholderDrawable(): Drawable?

  fun getIconDrawable(): Drawable?

  fun getOverlayDrawable(): Drawable?
}
