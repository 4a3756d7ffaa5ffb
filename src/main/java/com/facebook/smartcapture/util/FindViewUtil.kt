package com.facebook.smartcapture.util

import android.view.View

object FindViewUtil {
  /** The view with the given id in the view's tree; throws when there is none. */
  @JvmStatic
  fun requireViewById(view: View, id: Int): View =
      view.findViewById(id)
          ?: throw IllegalArgumentException(
              "No view with id ${view.resources.getResourceName(id)} in this hierarchy")
}
