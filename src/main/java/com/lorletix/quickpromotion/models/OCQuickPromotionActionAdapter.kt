/*
 * Exposes a GraphQL action through the SDK's QuickPromotionAction interface by forwarding each
 * getter to one field of the wrapped action, computing nothing itself.
 */
package com.lorletix.quickpromotion.models

import com.facebook.quickpromotion.sdk.models.QuickPromotionAction
import com.lorletix.quickpromotion.graphql.OCQPAction

class OCQuickPromotionActionAdapter(private val action: OCQPAction) : QuickPromotionAction {
  override fun getLabel() = action.titleText

  override fun getUrl() = action.url

  override fun getActionType() = action.limit

  override fun isPrimary() = action.isDismissPromotion
}
