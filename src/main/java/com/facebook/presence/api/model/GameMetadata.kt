/*
 * Immutable game description with an id, name and type, serializable with kotlinx.serialization
 * and passable between Android components as a Parcelable.
 */
package com.facebook.presence.api.model

import android.os.Parcelable
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode as DataClassGenerateMode
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper as BaseGameMetadata
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Equality and hash codes use all three fields, while no toString is generated.
 */
@DataClassGenerate(toString = DataClassGenerateMode.OMIT, equalsHashCode = DataClassGenerateMode.KEEP)
@Serializable
@Parcelize data class GameMetadata(val id: Long, val name: String, val type: String) :
    BaseGameMetadata(), Parcelable
