/*
 * Extends Material's BottomSheetBehavior without overriding anything and passes both constructors
 * straight to the parent.
 */
package com.lorletix.twilight.navigation.overlaysheetbehavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class XOCOverlayBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
  /**
   * CoordinatorLayout needs this constructor to create the behavior when an XML layout names it.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor() : super()
}
