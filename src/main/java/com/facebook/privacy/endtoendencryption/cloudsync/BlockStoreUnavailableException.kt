/*
 * Exception carrying only a message, for BlockStore being unavailable.
 */
package com.facebook.privacy.endtoendencryption.cloudsync

class BlockStoreUnavailableException(message: String) : Exception(message)
