/*
 * Holds one navigation stack entry: a screen's view holder and position, plus a back callback and
 * a view that can be replaced or set to null.
 */
package com.garvoria.foa.cds.bottomsheet

import android.view.View
import com.meta.foa.cds.CDSBottomSheetScreenViewsHolder
import com.meta.foa.cds.OnBackInvokedCallback

class NavStackEntry constructor(
    val screenViewHolder: CDSBottomSheetScreenViewsHolder,
    val position: Int,
    var backCallback: OnBackInvokedCallback?,
    var view: View?,
)
