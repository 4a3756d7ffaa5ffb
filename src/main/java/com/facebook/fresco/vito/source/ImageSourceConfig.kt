/*
 * Holds one mutable flag, true by default and writable only within the module.
 */
package com.facebook.fresco.vito.source

object ImageSourceConfig {
    internal var enabled = true
}
