/*
 * Adapts a GraphQL filter clause to the SDK's QuickPromotionFilterClause, mapping its clause type
 * to a boolean operator and its filters to contextual filter adapters. Sub-clauses come from a
 * caller-supplied function that runs only on first access, so nested clauses are built on demand
 * rather than at construction.
 */
package com.lorletix.quickpromotion.twilight.models

import com.facebook.quickpromotion.sdk.models.BooleanType
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.facebook.quickpromotion.sdk.models.QuickPromotionFilterClause
import com.lorletix.graphql.oculus.enums.GraphQLQuickPromotionFilterClauseType
import com.lorletix.quickpromotion.graphql.OCQPFilterClause

class OCQuickPromotionFilterClauseAdapter(
    private val filterClause: OCQPFilterClause,
    lazySubClauses: () -> List<QuickPromotionFilterClause>
) : QuickPromotionFilterClause {

  private val _filters by lazy {
    filterClause.filters.map { value -> OCContextualFilterAdapter(value.asOCQPFilter()) }.toMutableList()
  }

  /**
   * The supplier runs at most once, and later calls return the same list.
   */
  private val _subClauses by lazy {
    lazySubClauses.invoke().toMutableList()
  }

  override fun getBooleanType(): BooleanType? {
    // A missing clause type and the unset or unrecognized value both yield null.
    return when (filterClause.clauseType ?: return null) {
      GraphQLQuickPromotionFilterClauseType.AND_TYPE -> BooleanType.AND
      GraphQLQuickPromotionFilterClauseType.OR_TYPE -> BooleanType.OR
      GraphQLQuickPromotionFilterClauseType.NOR_TYPE -> BooleanType.NOR
      GraphQLQuickPromotionFilterClauseType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE -> null
    }
  }

  override fun getFilters(): List<QuickPromotionContextualFilter> {
      return _filters
  }

  override fun getSubClauses(): List<QuickPromotionFilterClause> {
      return _subClauses
  }

}
