/*
 * Serializable value record for one entry: encrypted and masked MSISDN, a storage id, integer
 * creation and expiry values, and three strings with defaults. Equality and hashing are
 * hand-written over all eight properties, since a plain class would otherwise compare by identity.
 * toString prints every field in declaration order.
 */
package libraries.zero.headers

import com.facebook.proguard.annotations.DoNotStrip
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, cursor, internal and flowId may be absent from input and then take
 * their defaults.
 */
@DoNotStrip
@Serializable
public class ZeroHeadersEntry (
  public val encryptedMsisdn : String,
  public val maskedMsisdn : String,
  public val storageId : String,
  public val createdAt : Int,
  public val expiredAt : Int,
  public val cursor : String = "",
  public val internal : String = "",
  public val flowId : String = ""
) {
  /**
   * Two entries are equal only when all eight properties match; the timestamps compare as plain
   * ints.
   */
  override fun equals(other: Any?) : Boolean {
    if (this === other) return true
    if (other !is ZeroHeadersEntry) return false

    return encryptedMsisdn == other.encryptedMsisdn &&
      maskedMsisdn == other.maskedMsisdn &&
      storageId == other.storageId &&
      createdAt == other.createdAt &&
      expiredAt == other.expiredAt &&
      cursor == other.cursor &&
      internal == other.internal &&
      flowId == other.flowId
  }

  /**
   * The Int fields are added as they are because an Int's hash is its own value; if the running
   * result after storageId is r, createdAt 5 gives 31r+5.
   */
  override fun hashCode(): Int {
    var result = encryptedMsisdn.hashCode()
    result = 31 * result + maskedMsisdn.hashCode()
    result = 31 * result + storageId.hashCode()
    result = 31 * result + createdAt
    result = 31 * result + expiredAt
    result = 31 * result + cursor.hashCode()
    result = 31 * result + internal.hashCode()
    result = 31 * result + flowId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ZeroHeadersEntry(" +
        "encryptedMsisdn=$encryptedMsisdn, " +
        "maskedMsisdn=$maskedMsisdn, " +
        "storageId=$storageId, " +
        "createdAt=$createdAt, " +
        "expiredAt=$expiredAt, " +
        "cursor=$cursor, " +
        "internal=$internal, " +
        "flowId=$flowId)"
  }
}
