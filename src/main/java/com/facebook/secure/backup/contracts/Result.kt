/*
 * Models an operation outcome: Success, NotAvailable, or Error with an optional exception.
 */
package com.facebook.secure.backup.contracts

sealed class Result {
    object Success : Result()

    object NotAvailable : Result()

    class Error(val exception: Exception? = null) : Result()
}
