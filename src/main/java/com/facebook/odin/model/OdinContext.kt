/*
 * Holds a serializable context made of an id, a type and three string-keyed maps, each defaulted
 * so a no-argument instance is valid. Because identity rests on the id alone, two contexts with id
 * "a" but different maps compare equal.
 */
package com.facebook.odin.model

import X.DataClassBase
import X.DataClassOption
import X.OdinSerializers
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class represents the odin context, which stores differently typed, keyed metadata
 */
@Serializable
@DataClassGenerate(toString_uniqueJvmName = DataClassOption.KEEP, equalsHashCode = DataClassOption.KEEP)
public class OdinContext(
  @SerialName("id") public val contextId: String = "",
  public val type: Type = Type.SERVER_CONTEXT,
  public val longMap: Map<String, Long> = LinkedHashMap(),
  public val doubleMap: Map<String, Double> = LinkedHashMap(),
  public val stringMap: Map<String, String> = LinkedHashMap(),
) : DataClassBase() {

  // Equality and hash depend only on the context id.
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // A null argument yields false here, since its class is null and never matches this one.
    if (other?.javaClass != javaClass) {
      return false
    }
    other as OdinContext
    return contextId == other.contextId
  }

  /**
   * Matches equals: contexts with equal ids share a hash, so they collapse into one key in a set
   * or map.
   */
  override fun hashCode(): Int = contextId.hashCode()

  override fun toString(): String =
      "OdinContext(id=$contextId, type=$type, longMap=$longMap, doubleMap=$doubleMap, stringMap=$stringMap)"

  public companion object {
    /**
     * Shared instance with id "identity" and every other field at its default: server context type
     * and empty maps.
     */
    public val IDENTITY: OdinContext = OdinContext("identity")

    /**
     * Exposed to Java as a static field on the class, with no getter.
     */
    @JvmField
    public val typeSerializers: Array<KSerializer<Any?>> = OdinSerializers.contextSerializers()
  }
}
