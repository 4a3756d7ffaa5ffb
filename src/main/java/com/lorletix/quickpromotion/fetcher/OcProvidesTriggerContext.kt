/*
 * Single-method contract that hands out a QPTriggerContextInput when asked.
 */
package com.lorletix.quickpromotion.fetcher

import com.lorletix.graphql.oculus.calls.QPTriggerContextInput

interface OcProvidesTriggerContext {
    fun getTriggerContext(): QPTriggerContextInput
}
