/*
 * Exposes a GraphQL creative through the SDK's QuickPromotionCreative interface: the title and
 * content text pass straight through, while each action is wrapped in an
 * OCQuickPromotionActionAdapter on first request, and that same wrapper is returned on later
 * calls.
 */
package com.lorletix.quickpromotion.models

import com.facebook.quickpromotion.sdk.models.QuickPromotionAction
import com.facebook.quickpromotion.sdk.models.QuickPromotionCreative
import com.lorletix.quickpromotion.graphql.OCQPCreative

class OCQuickPromotionCreativeAdapter(internal val creative: OCQPCreative) : QuickPromotionCreative {
  override fun titleText(): String? = creative.titleText

  override fun contentText(): String? = creative.contentText

  override fun primaryAction(): QuickPromotionAction? = primaryAction.value
  override fun secondaryAction(): QuickPromotionAction? = secondaryAction.value
  override fun dismissAction(): QuickPromotionAction? = dismissAction.value
  /**
   * Null when the GraphQL action or its inner action is absent; the default lazy is synchronized,
   * so only one wrapper is ever built.
   */
  private val primaryAction =
      lazy { creative.primaryAction?.action?.let { OCQuickPromotionActionAdapter(it) } }
  private val secondaryAction =
      lazy { creative.secondaryAction?.action?.let { OCQuickPromotionActionAdapter(it) } }
  private val dismissAction =
      lazy { creative.dismissAction?.action?.let { OCQuickPromotionActionAdapter(it) } }
}
