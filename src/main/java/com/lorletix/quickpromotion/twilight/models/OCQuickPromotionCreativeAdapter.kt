/*
 * Exposes a GraphQL creative through the SDK's QuickPromotionCreative interface: title and content
 * are read straight from the wrapped object, while each of the three actions is unwrapped and
 * wrapped in an action adapter on first request, then reused.
 */
package com.lorletix.quickpromotion.twilight.models

import com.facebook.quickpromotion.sdk.models.QuickPromotionAction
import com.facebook.quickpromotion.sdk.models.QuickPromotionCreative
import com.lorletix.quickpromotion.graphql.OCQPCreative

class OCQuickPromotionCreativeAdapter(private val creative: OCQPCreative) : QuickPromotionCreative {

  /**
   * Null when the creative has no primary action or it does not unwrap to an action; computed
   * once, like the two below.
   */
  private val _primaryAction by lazy {
    creative.primaryAction?.asOCQPAction()?.let { OCQuickPromotionActionAdapter(it) }
  }

  private val _secondaryAction by lazy {
    creative.secondaryAction?.asOCQPAction()?.let { OCQuickPromotionActionAdapter(it) }
  }

  private val _dismissAction by lazy {
    creative.dismissAction?.asOCQPAction()?.let { OCQuickPromotionActionAdapter(it) }
  }

  override fun getTitle(): String? {
    return creative.title
  }

  override fun getContent(): String? {
    return creative.content
  }

  override fun getPrimaryAction(): QuickPromotionAction? {
    return _primaryAction
  }

  override fun getSecondaryAction(): QuickPromotionAction? {
    return _secondaryAction
  }

  override fun getDismissAction(): QuickPromotionAction? {
    return _dismissAction
  }
}
