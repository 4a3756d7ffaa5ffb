/*
 * Error reported when the cloud restore finds no stored keypair.
 */
package com.facebook.privacy.endtoendencryption.cloudsync

class CloudNoDataException(message: String) : Exception(message)
