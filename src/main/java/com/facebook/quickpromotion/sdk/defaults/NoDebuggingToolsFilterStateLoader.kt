package com.facebook.quickpromotion.sdk.defaults

import com.facebook.quickpromotion.sdk.eligibility.filter.DebuggingToolsFilterStateLoader
import com.facebook.quickpromotion.sdk.models.ContextualFilterType
import com.facebook.quickpromotion.sdk.models.QuickPromotionClauseType

/** Implementation of [DebuggingToolsFilterStateLoader] that doesn't load any filter state. */
object NoDebuggingToolsFilterStateLoader : DebuggingToolsFilterStateLoader {

  /** Always returns [QuickPromotionClauseType.DEFAULT]. */
  override fun loadFilterState(
      contextualFilterType: ContextualFilterType
  ): QuickPromotionClauseType = QuickPromotionClauseType.DEFAULT
}
