package com.dalnera.filterkit.impl.videoeffect.datadrivenlibrary

import X.UniformSerializer
import X.UniformType
import X.UniformTypes
import kotlin.jvm.JvmField
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Represents data to be bound to a uniform at render time.
 *
 * If [type] is not specified, it will be "guessed" based on the Json type of [value].
 */
@Serializable
class Uniform private constructor(
    val value: JsonElement,
    var min: Float? = null,
    var max: Float? = null,
    var type: UniformType = UniformTypes.inferType(value),
) {
  companion object {
    /**
     * Index 3 resolves UniformType contextually, so the serializers module in use must register
     * it. With no fallback, a missing registration makes the serializer lookup fail.
     */
    @JvmField
    internal val childSerializers: Array<KSerializer<out Any>?> =
        arrayOf(
            /* [0] value: kotlinx.serialization.json.JsonElement */ null,
            /* [1] min: kotlin.Float? */ null,
            /* [2] max: kotlin.Float? */ null,
            /* [3] type: UniformType */ ContextualSerializer(
                UniformType::class, null, arrayOf()))

    fun serializer(): KSerializer<Uniform> {
      return UniformSerializer
    }
  }
}
