/*
 * Wraps one auth operation as a Runnable: run() passes the stored metadata and skip-check flag to
 * performAuthOperation, with force refresh off.
 */
package com.facebook.auth.login

import com.facebook.auth.login.model.AuthOperationMetadata

internal class AuthOperationRunnable(
    private val operations: AuthOperations,
    private val metadata: AuthOperationMetadata?,
    private val skipCheck: Boolean,
) : Runnable {

    // Always false for this runnable.
    private val forceRefresh: Boolean = false

    override fun run() {
        operations.performAuthOperation(metadata, forceRefresh, skipCheck)
    }
}
