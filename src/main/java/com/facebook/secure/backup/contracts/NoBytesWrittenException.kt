/*
 * Extends Exception rather than IOException and requires a non-null message.
 */
package com.facebook.secure.backup.contracts

class NoBytesWrittenException(message: String) : Exception(message)
