/*
 * Presents a GraphQL filter clause as the SDK's QuickPromotionFilterClause by mapping its clause
 * type to a boolean operator and wrapping each of its filters in an OCContextualFilterAdapter.
 * Sub-clauses come from a function the caller supplies, which runs at most once, on the first
 * getClauses call, so a nested clause tree is adapted only as deep as it is read.
 */
package com.lorletix.quickpromotion.models

import com.facebook.quickpromotion.sdk.models.BooleanType
import com.facebook.quickpromotion.sdk.models.QuickPromotionContextualFilter
import com.facebook.quickpromotion.sdk.models.QuickPromotionFilterClause
import com.lorletix.graphql.oculus.enums.GraphQLQuickPromotionFilterClauseType
import com.lorletix.quickpromotion.graphql.OCQPFilterClause

class OCQuickPromotionFilterClauseAdapter(
    internal val filterClause: OCQPFilterClause,
    lazySubClauses: () -> List<QuickPromotionFilterClause>
) : QuickPromotionFilterClause {
  /**
   * Unset, unrecognized or missing clause types give null rather than a default operator.
   */
  override fun getType(): BooleanType? =
      when (filterClause.clauseType) {
        GraphQLQuickPromotionFilterClauseType.AND_TYPE -> BooleanType.AND
        GraphQLQuickPromotionFilterClauseType.OR_TYPE -> BooleanType.OR
        GraphQLQuickPromotionFilterClauseType.NOR_TYPE -> BooleanType.NOR
        GraphQLQuickPromotionFilterClauseType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE -> null
        null -> null
      }

  private val filters =
      lazy { filterClause.filters.map { OCContextualFilterAdapter(it.filter) }.toList() }
  override fun getFilters(): List<QuickPromotionContextualFilter> = filters.value

  private val subClauses = lazy { lazySubClauses().toList() }
  override fun getClauses(): List<QuickPromotionFilterClause> = subClauses.value
}
