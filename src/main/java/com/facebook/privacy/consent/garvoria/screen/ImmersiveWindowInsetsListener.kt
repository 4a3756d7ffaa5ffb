/*
 * Keeps a view clear of the system bars by setting its top and bottom margins from the bar insets.
 */
package com.facebook.privacy.consent.garvoria.screen

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

object ImmersiveWindowInsetsListener : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    // The view's layout params must be MarginLayoutParams, because updateLayoutParams casts them
    // to that type.
    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      topMargin = insets.top
      bottomMargin = insets.bottom
    }
    // Returning CONSUMED stops these insets from reaching the view's children.
    return WindowInsetsCompat.CONSUMED
  }
}
