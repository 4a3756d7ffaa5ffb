/*
 * Wraps the ordered list of key/value tuples that make up a trigger context.
 */
package com.lorletix.quickpromotion.models

class OcQpTriggerContextV2(val contextDataTuples: List<OcQpTriggerContextTuple>)
