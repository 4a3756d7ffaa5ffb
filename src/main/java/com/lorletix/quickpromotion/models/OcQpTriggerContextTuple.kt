/*
 * Holds one trigger-context key and value; toString joins them as key:value with no escaping.
 */
package com.lorletix.quickpromotion.models

class OcQpTriggerContextTuple(val key: String, val value: String) {
  override fun toString(): String {
    return key + ":" + value
  }
}
