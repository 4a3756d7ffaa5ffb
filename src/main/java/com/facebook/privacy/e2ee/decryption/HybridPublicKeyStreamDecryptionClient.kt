/*
 * Unwraps an encrypted data key with the device key pair and returns a DecryptOutputStream that
 * writes to the given stream using that key. Argument checks and null errors are rethrown as
 * HybridPublicKeyEncryptionException.
 */
package com.facebook.privacy.e2ee.decryption

import com.facebook.privacy.e2ee.ByteConverter
import com.facebook.privacy.e2ee.ChunkSize
import com.facebook.privacy.e2ee.DevicePKEKeypair
import com.facebook.privacy.e2ee.DeviceSymmetricKey
import com.facebook.privacy.e2ee.EncryptedSymmetricKey
import com.facebook.privacy.e2ee.HybridPublicKeyEncryption
import com.facebook.privacy.e2ee.HybridPublicKeyEncryptionException
import com.facebook.privacy.e2ee.KeyVersionCounter
import com.facebook.privacy.e2ee.SizeUnit
import java.io.OutputStream

object HybridPublicKeyStreamDecryptionClient {
  @Throws(HybridPublicKeyEncryptionException::class)
  @JvmStatic
  fun getDecryptOutputStream(
      outputStream: OutputStream?,
      encryptedDek: EncryptedSymmetricKey?,
      keyPair: DevicePKEKeypair?,
      chunkSizeKB: Int,
  ): DecryptOutputStream =
      try {
        // A failed require throws IllegalArgumentException, which the catch below converts. On
        // success, Kotlin treats the three arguments as non-null for the rest of the block.
        require(!(outputStream == null || encryptedDek == null || keyPair == null)) {
          "constructor input param(s) are null"
        }
        // Zero or negative sizes are rejected; for example, 0 fails here before any decryption.
        require(chunkSizeKB > 0) { "illegal chucksize in KB: $chunkSizeKB" }
        val version = encryptedDek.symmetricKeyVersion
        // decrypt to the dek symmetric key
        val dek =
            HybridPublicKeyEncryption.decap(ByteConverter.toBytes(encryptedDek.encryptedDEK), keyPair)
        // Each call takes a fresh KeyVersionCounter value for the new key.
        val symmetricKey = DeviceSymmetricKey(dek, version, KeyVersionCounter.next().toInt())
        // set up this decrypt output stream
        DecryptOutputStream(
            outputStream, symmetricKey, ChunkSize(chunkSizeKB, SizeUnit.KILOBYTE))
      } catch (e: HybridPublicKeyEncryptionException) {
        // already the declared type; rethrow without wrapping
        throw e
      } catch (e: IllegalArgumentException) {
        // The require message is kept as the exception message.
        throw HybridPublicKeyEncryptionException(e.message)
      } catch (e: NullPointerException) {
        // A NullPointerException raised inside the calls above is reported the same way.
        throw HybridPublicKeyEncryptionException(e.message)
      }
}
