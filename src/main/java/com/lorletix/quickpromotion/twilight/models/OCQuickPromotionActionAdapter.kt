/*
 * Exposes a GraphQL action as the SDK's QuickPromotionAction, with every getter reading straight
 * from the wrapped action on each call, so nothing is cached.
 */
package com.lorletix.quickpromotion.twilight.models

import com.facebook.quickpromotion.sdk.models.QuickPromotionAction
import com.lorletix.quickpromotion.graphql.OCQPAction

class OCQuickPromotionActionAdapter(private val action: OCQPAction) : QuickPromotionAction {

    override val label: String?
        get() = action.label

    override val uri: String?
        get() = action.uri

    override val actionType: Int
        get() = action.actionType

    override val isDismissOnClick: Boolean
        get() = action.isDismissOnClick

}
