/*
 * Holds the fields of one public key upload, which ModelSerializers.serialize turns into JSON.
 * equals, hashCode and toString are written out so that the publicKey byte array is compared,
 * hashed and printed by its content rather than by array identity.
 */
package com.facebook.privacy.e2ee.genericimpl.models

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode as DataClassOption
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper as DataClassBase
import com.facebook.privacy.aptcrypto.PKEVersion as PublicKeyVersion
import com.facebook.privacy.e2ee.PublicKeyType

import java.util.Arrays

/**
 * Params for uploading one public key.
 */
@DataClassGenerate(
    equalsHashCode = DataClassOption.KEEP,
    toString_uniqueJvmName = DataClassOption.KEEP,
)
internal data class PublicKeyUploadRequest(
    val deviceUuid: String,
    val publicKeyVersion: PublicKeyVersion,
    val publicKeyType: PublicKeyType,
    val keypairCreationTimeOnDeviceInSec: Int,
    val publicKey: ByteArray,
    val productUseCase: String,
) : DataClassBase() {
  /**
   * Identical references are equal at once; otherwise every field must match, with key bytes
   * compared element by element, so separate but equal arrays count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this !== other) {
      val that = other as? PublicKeyUploadRequest
      if (that == null ||
          deviceUuid != that.deviceUuid ||
          publicKeyVersion != that.publicKeyVersion ||
          publicKeyType != that.publicKeyType ||
          keypairCreationTimeOnDeviceInSec != that.keypairCreationTimeOnDeviceInSec ||
          !Arrays.equals(publicKey, that.publicKey) ||
          productUseCase != that.productUseCase) {
        return false
      }
    }
    return true
  }

  /**
   * Folds the fields in declaration order with the multiply-by-31 step, hashing the array by
   * content to stay consistent with equals.
   */
  override fun hashCode(): Int {
    var result = deviceUuid.hashCode()
    result = 31 * result + publicKeyVersion.hashCode()
    result = 31 * result + publicKeyType.hashCode()
    result = 31 * result + keypairCreationTimeOnDeviceInSec
    result = 31 * result + Arrays.hashCode(publicKey)
    result = 31 * result + productUseCase.hashCode()
    return result
  }

  /**
   * Prints the key as signed byte values, for example [1, -2, 3], rather than as an array
   * reference.
   */
  override fun toString(): String {
    return "PublicKeyUploadRequest(deviceUuid=$deviceUuid, publicKeyVersion=$publicKeyVersion, publicKeyType=$publicKeyType, keypairCreationTimeOnDeviceInSec=$keypairCreationTimeOnDeviceInSec, publicKey=${Arrays.toString(publicKey)}, productUseCase=$productUseCase)"
  }
}
