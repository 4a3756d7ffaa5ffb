/*
 * Models a restore outcome: None, Success carrying bytes, or Error with an optional exception.
 */
package com.facebook.secure.backup.contracts

sealed class RestoreResult {
    object None : RestoreResult()

    class Success(val data: ByteArray) : RestoreResult()

    class Error(val exception: Exception? = null) : RestoreResult()
}
