/*
 * Converts a GraphQL template parameter to a plain string by trying each inline parameter variant
 * in a fixed order and taking the first that matches.
 */
package com.lorletix.quickpromotion.twilight.models

import com.lorletix.quickpromotion.graphql.OCQPParameter

object OCQPParamValueHelper {
  @JvmStatic
  fun toValueString(param: OCQPParameter): String? = when {
    param.asInlineQPBooleanTemplateParameter() != null -> param.asInlineQPBooleanTemplateParameter()!!.value.toString()
    param.asInlineQPStringEnumTemplateParameter() != null -> param.asInlineQPStringEnumTemplateParameter()!!.value
    param.asInlineQPStringTemplateParameter() != null -> param.asInlineQPStringTemplateParameter()?.value
    param.asInlineQPColorTemplateParameter() != null -> param.asInlineQPColorTemplateParameter()?.value
    param.asInlineQPIntTemplateParameter() != null -> param.asInlineQPIntTemplateParameter()!!.value.toString()
    param.asInlineQPFloatTemplateParameter() != null -> param.asInlineQPFloatTemplateParameter()!!.value.toString()
    param.asInlineQPURITemplateParameter() != null -> param.asInlineQPURITemplateParameter()?.value
    else -> null
  }
}
