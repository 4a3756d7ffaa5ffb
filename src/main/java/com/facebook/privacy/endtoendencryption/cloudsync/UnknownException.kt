/*
 * Catch-all error for null results and unexpected restore outcomes.
 */
package com.facebook.privacy.endtoendencryption.cloudsync

class UnknownException(message: String) : Exception(message)
