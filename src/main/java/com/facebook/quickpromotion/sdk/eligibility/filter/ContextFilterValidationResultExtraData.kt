/*
 * Turns a list of contextual filters into extra data for the eligibility waterfall log, as a
 * single comma-separated filterNames entry.
 */
package com.facebook.quickpromotion.sdk.eligibility.filter

import com.facebook.quickpromotion.sdk.eligibility.logging.EligibilityWaterfallExtraDataSource
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

class ContextFilterValidationResultExtraData(
    private val filters: ImmutableList<QuickPromotionContextualFilter>?
) : EligibilityWaterfallExtraDataSource {

    override fun buildExtraData(): ImmutableMap<String, String> {
        return ImmutableMap.Builder<String, String>().apply {
            // A null or empty filter list produces an empty map with no filterNames key.
            filters?.takeIf { it.isNotEmpty() }?.let { nonEmptyFilters ->
                val filterNamesStr = buildString {
                    nonEmptyFilters.forEach {
                        // The separator goes before every name except the first; e.g. two filters
                        // named A and B give "A, B".
                        if (isNotEmpty()) {
                            append(", ")
                        }
                        append(it.type.filterName())
                    }
                }
                put("filterNames", filterNamesStr)
            }
        }.build()
    }
}
