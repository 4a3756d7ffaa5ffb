/*
 * Wraps a typed error, with optional subtype, module and metadata, as an exception whose message
 * is built from the type's name and subtype; getUserInfo exposes the set fields as a map, and
 * fromException turns any throwable into a LakeError.
 */
package com.facebook.lake.platform.error

import X.CollectionUtils
import X.ErrorTypeNames

import com.facebook.proguard.annotations.DoNotStripAny

import kotlin.jvm.JvmStatic

@DoNotStripAny
public class LakeError(
  public val errorType: LakeErrorType,
  public val errorSubtype: String? = null,
  public val module: String? = null,
  public val metadata: Map<String, String>? = null,
) : Exception() {

  public val errorCode: Int
    get() = errorType.value

  public constructor(
    type: LakeErrorType,
    errorSubtype: String?) : this(type, errorSubtype, null, null)

  override val message: String
    get() {
      // With a null subtype the message ends in a bare colon, "LakeError:<type name>:".
      return "LakeError:" + ErrorTypeNames.toName(this.errorType) + ':' +
        (this.errorSubtype ?: "")
    }

  override fun toString(): String {
    return message
  }

  /**
   * Keys are added only for non-null fields, so an error with just a type yields an empty map.
   */
  public fun getUserInfo(): Map<String, Any> {
    val map = CollectionUtils.newMap<String, Any>()
    if (errorSubtype != null) {
      map["errorSubtype"] = errorSubtype
    }
    if (module != null) {
      map["module"] = module
    }
    if (metadata != null) {
      map["metadata"] = metadata
    }
    return map
  }

  public companion object {

    @JvmStatic
    public fun fromException(exception: Throwable?): LakeError {
      // An existing LakeError is returned unchanged, so its type and fields are kept.
      if (exception is LakeError) {
        return exception
      }
      // A null throwable, or one with no message, gets the subtype "Unknown error".
      return LakeError(
        LakeErrorType.UNHANDLED_EXCEPTION,
        exception?.message ?: "Unknown error",
      )
    }
  }
}
