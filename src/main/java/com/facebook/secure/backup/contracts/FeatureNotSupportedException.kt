/*
 * Declares an IOException subclass that passes a nullable message to its parent.
 */
package com.facebook.secure.backup.contracts

import java.io.IOException

class FeatureNotSupportedException(message: String?) : IOException(message)
