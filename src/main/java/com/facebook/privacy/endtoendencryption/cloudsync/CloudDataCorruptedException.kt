/*
 * Error reported when cloud bytes cannot be parsed into a keypair.
 */
package com.facebook.privacy.endtoendencryption.cloudsync

class CloudDataCorruptedException(message: String) : Exception(message)
