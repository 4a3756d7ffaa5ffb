package com.garvoria.foa.cds.bottomsheet.intf

/**
 * A shown CDS sheet that garvoria screens can be found in and that can be closed.
 */
interface CDSGarvoriaBottomSheet {
  fun containsScreen(screenId: String?): Boolean

  fun close()
}
