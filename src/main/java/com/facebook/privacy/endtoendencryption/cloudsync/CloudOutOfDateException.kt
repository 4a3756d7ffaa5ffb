/*
 * Error reported when the cloud keypair is older than the local one.
 */
package com.facebook.privacy.endtoendencryption.cloudsync

class CloudOutOfDateException(message: String) : Exception(message)
