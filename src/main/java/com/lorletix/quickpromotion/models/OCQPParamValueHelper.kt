/*
 * Converts a template parameter to a string by checking its typed slots in a fixed order and
 * returning the first one that is set.
 */
package com.lorletix.quickpromotion.models

import com.lorletix.quickpromotion.graphql.OCQPParameter

object OCQPParamValueHelper {

  @JvmStatic
  fun toStringValue(param: OCQPParameter) =
      when {
        param.booleanTemplateParameter != null ->
            param.booleanTemplateParameter!!.booleanValue.toString()
        param.stringEnumTemplateParameter != null -> param.stringEnumTemplateParameter!!.stringEnumValue
        param.stringTemplateParameter != null -> param.stringTemplateParameter!!.stringValue
        param.colorTemplateParameter != null -> param.colorTemplateParameter!!.colorValue
        param.intTemplateParameter != null -> param.intTemplateParameter!!.intValue.toString()
        param.floatTemplateParameter != null -> param.floatTemplateParameter!!.floatValue.toString()
        param.uriTemplateParameter != null -> param.uriTemplateParameter!!.uriValue
        else -> null
      }
}
