package com.meta.foa.cds

import android.view.View
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaParseResult

/**
 * One screen of a CDS bottom sheet: its id, the context it runs in, its parsed tree and the view
 * that tree mounts into.
 */
class CDSBottomSheetScreenViewsHolder(
    val screenId: String?,
    val garvoriaContext: GarvoriaContext,
    val parseResult: GarvoriaParseResult?,
    private val hostView: View,
) {
  fun getHostView(): View = hostView
}
