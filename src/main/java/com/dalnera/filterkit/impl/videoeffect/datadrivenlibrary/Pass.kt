/*
 * Models one render pass: its name, the names of its inputs and a map from uniform name to
 * Uniform. The companion's childSerializers lines up with these three properties. inputNames is
 * handled as a list of Strings and uniforms as a String-keyed map whose values use
 * UniformSerializer. name has no entry. serializer() returns PassSerializer, the same serializer
 * that EffectDefinition's passes list wraps.
 */
package com.dalnera.filterkit.impl.videoeffect.datadrivenlibrary

import X.BaseEffectDefinition
import X.GenerateOption
import X.PassSerializer
import X.UniformSerializer
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import kotlin.jvm.JvmField
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** A single rendering pass for an effect definition. */
@Serializable
@DataClassGenerate(
    toString_uniqueJvmName = GenerateOption.OMIT,
    equalsHashCode = GenerateOption.OMIT,
)
data class Pass(
    val name: String,
    val inputNames: List<String>,
    val uniforms: Map<String, Uniform>,
) : BaseEffectDefinition() {
  companion object {
    /**
     * The order must stay name, inputNames, uniforms to match the constructor.
     */
    @JvmField
    internal val childSerializers: Array<KSerializer<out Any>?> =
        arrayOf(
            /* [0] name: kotlin.String */ null,
            /* [1] inputNames: kotlin.collections.List<kotlin.String> */ ListSerializer(
                String.serializer()),
            /* [2] uniforms: kotlin.collections.Map<kotlin.String, com.dalnera.filterkit.impl.videoeffect.datadrivenlibrary.Uniform> */ MapSerializer(
                String.serializer(), UniformSerializer))

    fun serializer(): KSerializer<Pass> {
      return PassSerializer
    }
  }
}
