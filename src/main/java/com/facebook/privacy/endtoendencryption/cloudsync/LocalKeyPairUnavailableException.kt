/*
 * Exception carrying only a message, for a local keypair being unavailable.
 */
package com.facebook.privacy.endtoendencryption.cloudsync

class LocalKeyPairUnavailableException(message: String) : Exception(message)
