/*
 * Wraps the single status that ModelSerializers.deserialize parses from an upload response, with
 * equality, hashing and text built only from that status.
 */
package com.facebook.privacy.e2ee.genericimpl.models

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode as DataClassOption
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper as DataClassBase

/** The response from the Graph API for the Public Key Upload API. */
@DataClassGenerate(
    equalsHashCode = DataClassOption.KEEP,
    toString_uniqueJvmName = DataClassOption.KEEP,
)
internal data class PublicKeyUploadResponse(
    /** The response for the upload request. */
    val status: PublicKeyUploadStatus
) : DataClassBase() {
  /**
   * Two responses are equal whenever their status values are equal, which is why hashCode uses
   * status alone.
   */
  override fun equals(other: Any?): Boolean {
    if (this !== other) {
      val that = other as? PublicKeyUploadResponse
      if (that == null || status != that.status) {
        return false
      }
    }
    return true
  }

  override fun hashCode(): Int {
    return status.hashCode()
  }

  override fun toString(): String {
    return "PublicKeyUploadResponse(status=$status)"
  }
}
