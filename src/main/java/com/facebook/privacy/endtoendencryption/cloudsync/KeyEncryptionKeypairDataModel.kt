/*
 * Wraps one KeyEncryptionKeypair as backup data with a fixed 68-byte layout: private key, public
 * key, then the creation timestamp as a big-endian int. toBytes writes this layout and fromBytes
 * reads it back in the same order, so the two must change together.
 */
package com.facebook.privacy.endtoendencryption.cloudsync

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
import com.facebook.privacy.endtoendencryption.storage.KeyEncryptionKeypair
import com.facebook.secure.backup.contracts.BackupData
import java.nio.ByteBuffer

@DataClassGenerate(
    equalsHashCode = Mode.KEEP,
    toString_uniqueJvmName = Mode.OMIT,
)
data class KeyEncryptionKeypairDataModel(
    val keypair: KeyEncryptionKeypair, // KEYPAIR is 32 bytes of private key and 32 bytes of public key
) : DataClassSuper(), BackupData {
    companion object {
        /**
         * Returns null for input under 68 bytes, which callers treat as corrupt cloud data; longer
         * input is accepted and bytes past offset 67 are ignored.
         */
        fun fromBytes(bytes: ByteArray): KeyEncryptionKeypairDataModel? {
            val keypairSize = 68 // 32 bytes for private key + 32 bytes public key + 4 bytes creationTimestamp = 68 bytes
            if (bytes.size < keypairSize) {
                return null
            }
            val buffer = ByteBuffer.wrap(bytes)
            val privateKey = ByteArray(32)
            buffer.get(privateKey)
            val publicKey = ByteArray(32)
            buffer.get(publicKey)
            val creationTimestamp = buffer.getInt()
            val keypair = KeyEncryptionKeypair(publicKey, privateKey, creationTimestamp)
            return KeyEncryptionKeypairDataModel(keypair)
        }
    }

    /**
     * Each key array must hold exactly 32 bytes: a longer one throws BufferOverflowException, and
     * a shorter one shifts the timestamp so fromBytes misreads it.
     */
    override fun toBytes(): ByteArray {
        val keypairSize = 68 // 32 bytes for private key + 32 bytes public key + 4 bytes creationTimestamp = 68 bytes
        val data = ByteArray(keypairSize)
        val bytes = ByteBuffer.wrap(data)
        bytes.put(keypair.privateKey)
        bytes.put(keypair.publicKey)
        bytes.putInt(keypair.creationTimestamp)
        return bytes.array()
    }
}
