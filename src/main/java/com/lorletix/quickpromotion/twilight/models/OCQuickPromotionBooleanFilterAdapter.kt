/*
 * Adapts a promotion's contextual filters to the SDK's BooleanFilter by wrapping the root and its
 * nested clauses in OCQuickPromotionFilterClauseAdapter, built once on first access.
 */
package com.lorletix.quickpromotion.twilight.models

import com.facebook.quickpromotion.sdk.models.BooleanFilter
import com.facebook.quickpromotion.sdk.models.QuickPromotionFilterClause
import com.lorletix.quickpromotion.graphql.OCQuickPromotion

class OCQuickPromotionBooleanFilterAdapter(internal val root: OCQuickPromotion.ContextualFilters) : BooleanFilter {
    override val rootClause: QuickPromotionFilterClause? by lazy {
        // The tree is unrolled by hand: the root, its children, grandchildren and
        // great-grandchildren are wrapped, and the deepest level gets an empty child list, so
        // clauses nested below that level are not represented.
        OCQuickPromotionFilterClauseAdapter(root.asOCQPFilterClause()) {
            root.clauses.map {
                OCQuickPromotionFilterClauseAdapter(it.asOCQPFilterClause()) {
                    // Each nested it shadows the outer one, so here it is the child clause whose
                    // own clauses are mapped.
                    it.clauses.map {
                        OCQuickPromotionFilterClauseAdapter(it.asOCQPFilterClause()) {
                            it.clauses.map {
                                OCQuickPromotionFilterClauseAdapter(
                                    it.asOCQPFilterClause(),
                                    { listOf() })
                            }
                        }
                    }
                }
            }
        }
    }
}
