/*
 * Parcelable record of one cookie: its name, value, text expiry, domain and path, plus an expiry
 * timestamp and a secure flag that may be null. Parcelize builds the Parcel form from the
 * constructor properties.
 */
package com.facebook.authlite.api.store

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper as DataClassBase
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode as DataClassOption
import android.os.Parcelable
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import kotlinx.parcelize.Parcelize

@DataClassGenerate(equalsHashCode = DataClassOption.KEEP, toString_uniqueJvmName = DataClassOption.KEEP)
@Parcelize
public data class UserSessionCookie(
    val name: String,
    val value: String,
    val expires: String,
    val expiresTimestamp: Long?,
    val domain: String,
    val secure: Boolean?,
    val path: String,
) : DataClassBase(), Parcelable
