/*
 * Error reported when the cloud holds a newer keypair than the local one.
 */
package com.facebook.privacy.endtoendencryption.cloudsync

class LocalOutOfDateException(message: String) : Exception(message)
