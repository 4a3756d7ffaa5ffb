/*
 * Receives the outcome of a peer public key request: a nullable list of keys on success, or a
 * nullable throwable on failure.
 */
package com.facebook.privacy.e2ee

interface PeerPublicKeysCallback {
    fun onSuccess(keys: List<PeerPublicKey>?)
    fun onFailure(throwable: Throwable?)
}
