/*
 * Wraps a GraphQL filter record as the SDK's QuickPromotionContextualFilter, turning its typed
 * parameter values into strings through OCQPParamValueHelper and mapping the server filter name to
 * a ContextualFilterType. The value, type and extra data are computed once on first access, while
 * isRequired reads through on each call.
 */
package com.lorletix.quickpromotion.twilight.models

import com.facebook.quickpromotion.sdk.models.ContextualFilterType
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.lorletix.quickpromotion.graphql.OCQPFilter

class OCContextualFilterAdapter(internal val contextualFilter: OCQPFilter) : QuickPromotionContextualFilter {

  /**
   * Null when the filter carries no value, or when the helper recognises none of its parameter
   * variants.
   */
  override val value: String? by lazy {
    contextualFilter.value?.let {
      OCQPParamValueHelper.toValueString(it.asOCQPParameter())
    }
  }

  override val filterType: ContextualFilterType by lazy {
    val serverVal = contextualFilter.filterName
    if (serverVal == null) {
      OQuickPromotionContextualFilterType.UNKNOWN
    } else {
      // Names missing from serverValueMap also fall back to UNKNOWN, so an unrecognised server
      // name still yields a type.
      OQuickPromotionContextualFilterType.serverValueMap[serverVal]
        ?: OQuickPromotionContextualFilterType.UNKNOWN
    }
  }

  override val extraData: Map<String, String> by lazy {
    // Entries with a null key or an unconvertible value are dropped, and on duplicate keys toMap
    // keeps the last one.
    HashMap(contextualFilter.extraDatas.mapNotNull { dataFieldList ->
      val key = dataFieldList.key ?: return@mapNotNull null
      val innerValue = OCQPParamValueHelper.toValueString(dataFieldList.asOCQPParameter()) ?: return@mapNotNull null

      return@mapNotNull key to innerValue
    }.toMap())
  }

  override val isRequired: Boolean
    get() = contextualFilter.isRequired

}
