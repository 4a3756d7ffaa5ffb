/*
 * Wraps a byte array as a value whose equality, hash and string form follow the array's contents,
 * not its identity.
 */
package libraries.fxpasskey.prf

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode as DataClassOption
import com.facebook.proguard.annotations.DoNotStrip

import java.util.Arrays

@DataClassGenerate(
    equalsHashCode = DataClassOption.KEEP,
    toString_uniqueJvmName = DataClassOption.OMIT)
@DoNotStrip
data class BufferSource(@JvmField val bytes: ByteArray) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as BufferSource

    // Instances holding two distinct arrays with the same bytes, such as [1, 2] and [1, 2], are
    // equal.
    return bytes.contentEquals(other.bytes)
  }

  override fun hashCode(): Int {
    // The array is held without a copy, so changing its bytes later changes this hash.
    return bytes.contentHashCode()
  }

  override fun toString(): String {
    return Arrays.toString(
        bytes,
    )
  }
}
