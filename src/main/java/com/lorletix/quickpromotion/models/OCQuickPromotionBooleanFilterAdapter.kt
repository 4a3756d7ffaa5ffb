/*
 * Builds the SDK's boolean filter tree from GraphQL contextual filters: the root clause holds
 * level-two clauses, each holding level-three clauses whose double-nested children are leaves.
 */
package com.lorletix.quickpromotion.models

import com.facebook.quickpromotion.sdk.models.BooleanFilter
import com.facebook.quickpromotion.sdk.models.QuickPromotionFilterClause
import com.lorletix.quickpromotion.graphql.OCQuickPromotion

class OCQuickPromotionBooleanFilterAdapter(private val root: OCQuickPromotion.ContextualFilters) :
    BooleanFilter {

  // Clauses nest at most three levels below the root; the deepest ones have no children.
  private val _rootClause: OCQuickPromotionFilterClauseAdapter by lazy {
    // Children are passed as lambdas, so a level's clauses are mapped only when the clause adapter
    // invokes its lambda; the root itself is created once, on the first getRootClause call.
    OCQuickPromotionFilterClauseAdapter(root.filterClause) {
      root.clauses.map { level2 ->
        OCQuickPromotionFilterClauseAdapter(level2.clause) {
          level2.nestedClauses.map { level3 ->
            OCQuickPromotionFilterClauseAdapter(level3.clause) {
              level3.nestedClauses.map { doubleNested ->
                OCQuickPromotionFilterClauseAdapter(doubleNested.clause, { listOf() })
              }
            }
          }
        }
      }
    }
  }

  override fun getRootClause(): QuickPromotionFilterClause? {
    return _rootClause
  }
}
