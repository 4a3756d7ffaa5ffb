/*
 * Describes a serializable video effect as shader source, an interpolation setting, an optional
 * name and amount, and an ordered list of render passes. The companion supplies serialization:
 * childSerializers holds one slot per constructor property, and only the passes slot holds a
 * serializer, a list serializer wrapping PassSerializer. serializer() returns
 * EffectDefinitionSerializer.
 */
package com.dalnera.filterkit.impl.videoeffect.datadrivenlibrary

import X.BaseEffectDefinition
import X.EffectDefinitionSerializer
import X.GenerateOption
import X.PassSerializer
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import kotlin.jvm.JvmField
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** Top level object that represents an entire effect "definition". */
@Serializable
@DataClassGenerate(
    toString_uniqueJvmName = GenerateOption.OMIT,
    equalsHashCode = GenerateOption.OMIT,
)
/**
 * interpolation is "Linear None" when not given. name and amount are nullable vars, so they can be
 * changed after construction.
 */
data class EffectDefinition(
    var name: String? = null,
    val shaderSource: String,
    val interpolation: String = "Linear None",
    var amount: Double? = null,
    val passes: List<Pass>,
) : BaseEffectDefinition() {
  companion object {
    /**
     * Slots are indexed 0 to 4 in constructor order, so any change to the properties needs a
     * matching change here.
     */
    @JvmField
    internal val childSerializers: Array<KSerializer<out Any>?> =
        arrayOf(
            /* [0] name: kotlin.String? */ null,
            /* [1] shaderSource: kotlin.String */ null,
            /* [2] interpolation: kotlin.String */ null,
            /* [3] amount: kotlin.Double? */ null,
            /* [4] passes: kotlin.collections.List<com.dalnera.filterkit.impl.videoeffect.datadrivenlibrary.Pass> */ ListSerializer(
                PassSerializer))

    fun serializer(): KSerializer<EffectDefinition> {
      return EffectDefinitionSerializer
    }
  }
}
