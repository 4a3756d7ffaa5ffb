/*
 * Holds optional device, app and token details as a kotlinx-serializable data class whose fields
 * all default to null, so partial records can be built or decoded, with a shared default Json
 * instance in the companion.
 */
package com.facebook.pushlite

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode as DataClassOption
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper as BaseMetaData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@DataClassGenerate(
        toString_uniqueJvmName = DataClassOption.OMIT,
        equalsHashCode = DataClassOption.KEEP)
/**
 * Equality and hashing compare all eight fields, including timestamp and pushToken.
 */
data class PushInfraMetaData(
        val packageName: String? = null,
        val timestamp: Long? = null,
        val deviceModel: String? = null,
        val osVersion: String? = null,
        val carrier: String? = null,
        val locale: String? = null,
        val appVersionName: String? = null,
        val pushToken: String? = null)
    : BaseMetaData() {
  companion object {
    @JvmField val DESCRIPTOR: Json = Json { }
  }
}
