/*
 * Returns an override state per filter type; the passing check treats ALWAYS_PASS and ALWAYS_FAIL
 * as forced results and any other value as normal evaluation.
 */
package com.facebook.quickpromotion.sdk.eligibility.filter

import com.facebook.quickpromotion.sdk.models.ContextualFilterType
import com.facebook.quickpromotion.sdk.models.QuickPromotionClauseType

interface DebuggingToolsFilterStateLoader {

    fun loadFilterState(contextualFilterType: ContextualFilterType): QuickPromotionClauseType
}
