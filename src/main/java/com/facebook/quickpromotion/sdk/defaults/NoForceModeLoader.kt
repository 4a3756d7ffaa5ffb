package com.facebook.quickpromotion.sdk.defaults

import com.facebook.quickpromotion.sdk.eligibility.QPForceModeLoader
import com.facebook.quickpromotion.sdk.models.PromotionForceMode

/** Implementation of [QPForceModeLoader] that doesn't override any promotion's mode. */
object NoForceModeLoader : QPForceModeLoader {

  /**
   * Every promotion ID gets DEFAULT, so no force mode is ever applied.
   */
  override fun load(promotionId: String): PromotionForceMode = PromotionForceMode.DEFAULT
}
