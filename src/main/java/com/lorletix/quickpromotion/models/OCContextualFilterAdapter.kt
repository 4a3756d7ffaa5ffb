/*
 * Wraps a GraphQL filter as the SDK's contextual filter, turning its parameter values into strings
 * through OCQPParamValueHelper; each property is computed once on first read and then cached.
 */
package com.lorletix.quickpromotion.models

import com.facebook.quickpromotion.sdk.models.ContextualFilterType
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.lorletix.quickpromotion.graphql.OCQPFilter

class OCContextualFilterAdapter(private val contextualFilter: OCQPFilter) :
    QuickPromotionContextualFilter {

  override val value: String? by lazy {
    contextualFilter.value?.let { OCQPParamValueHelper.toStringValue(it.parameter) }
  }

  override val type: ContextualFilterType by lazy {
    with(OCQuickPromotionContextualFilterType) {
      contextualFilter.name?.let {
        // A missing name and a name absent from serverValueMap both give UNKNOWN, so type is never
        // null.
        serverValueMap[it] ?: OCQuickPromotionContextualFilterType.UNKNOWN
      } ?: OCQuickPromotionContextualFilterType.UNKNOWN
    }
  }

  override val extraData: Map<String, String> by lazy {
    // Entries whose key is null or whose parameter yields no string are dropped; on duplicate keys
    // toMap keeps the last one.
    HashMap(
        contextualFilter.extraDatas
            .mapNotNull { pair ->
              val key = pair.key ?: return@mapNotNull null
              val data =
                  OCQPParamValueHelper.toStringValue(pair.parameter)
                      ?: return@mapNotNull null
              Pair(key, data)
            }
            .toMap())
  }

  override fun isEnabled(): Boolean {
    return contextualFilter.isRequired
  }
}
