package com.meta.foa.cds

/**
 * A bottom sheet holding a stack of screens, each known by its screen id.
 */
interface CDSBottomSheet {
  /**
   * Puts the screen just below the screen [beforeScreenId] in the stack.
   */
  fun insertBefore(
      screen: CDSBottomSheetScreenViewsHolder,
      beforeScreenId: String,
      softInputMode: Int,
      backCallback: OnBackInvokedCallback?,
  )

  fun remove(screenId: String?)
}
