/*
 * Keeps a user's capabilities as a bit set and carries it across Android parcels as a byte array
 * where bit i goes to byte i/8, bit position i%8. New instances come only from the parcel CREATOR,
 * the shared EMPTY value, or fromLongs, which unpacks two 64-bit words. Equality and hashing
 * depend on the bits alone.
 */
package com.facebook.messaging.capability

import android.os.Parcel
import android.os.Parcelable
import java.util.BitSet

/**
 * Represents a set of capabilities of a messenger user, stored as bits.
 *
 * This class is guaranteed to be immutable.
 */
public class Capabilities private constructor(private val bits: BitSet) : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (other == null || other !is Capabilities) {
      return false
    }
    return bits == other.bits
  }

  override fun hashCode(): Int {
    return bits.hashCode()
  }

  override fun toString(): String {
    return "Capabilities($bits)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The byte count rounds the bit length up. If the highest set bit is 9, the length is 10, so
    // (10+7)/8 gives 2 bytes. An empty set writes a zero-length array.
    val byteArray = ByteArray((bits.length() + 7) / 8)
    var i = bits.nextSetBit(0)
    while (i >= 0) {
      byteArray[i / 8] = (byteArray[i / 8].toInt() or (1 shl (i % 8))).toByte()
      i = bits.nextSetBit(i + 1)
    }
    parcel.writeByteArray(byteArray)
  }

  override fun describeContents(): Int {
    return 0
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Capabilities?> =
        object : Parcelable.Creator<Capabilities?> {
          override fun createFromParcel(parcel: Parcel): Capabilities {
            val byteArray = parcel.createByteArray() ?: ByteArray(0)
            // A null or zero-length array both return the shared EMPTY instance.
            if (byteArray.isEmpty()) {
              return EMPTY
            }
            val bits = BitSet(byteArray.size * 8)
            for (i in byteArray.indices) {
              for (j in 0..7) {
                if ((byteArray[i].toInt() and (1 shl j)) != 0) {
                  bits.set(i * 8 + j)
                }
              }
            }
            return Capabilities(bits)
          }

          override fun newArray(size: Int): Array<Capabilities?> {
            return arrayOfNulls(size)
          }
        }

    // Static empty Capabilities object
    internal val EMPTY = Capabilities(BitSet())

    // Reads exactly two longs, 64 capability bits each
    @JvmStatic
    public fun fromLongs(capabilitiesFromDB: LongArray): Capabilities {
      val bits = BitSet(128)
      // Index 0 fills bits 0-63 and index 1 fills bits 64-127, so the value 1 at index 1 sets bit
      // 64. An array with fewer than two entries throws.
      for (i in 0..1) {
        val values = capabilitiesFromDB[i]
        for (j in 0..63) {
          if ((values and (1L shl j)) != 0L) {
            bits.set(i * 64 + j)
          }
        }
      }
      return Capabilities(bits)
    }
  }
}
