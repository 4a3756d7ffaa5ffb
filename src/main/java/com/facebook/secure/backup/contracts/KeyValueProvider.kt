/*
 * Supplies bytes or null. BackupManagerImpl.restore returns non-null bytes directly.
 */
package com.facebook.secure.backup.contracts

interface KeyValueProvider {
    fun readBytes(): ByteArray?
}
