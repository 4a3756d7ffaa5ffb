/*
 * Any payload that can be serialized to a byte array.
 */
package com.facebook.secure.backup.contracts

interface BackupData {
  fun toBytes(): ByteArray
}
