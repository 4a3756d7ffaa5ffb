/*
 * Lets a host activity expose a DrawableProvider, which DrawableProviderFragment reads on attach.
 */
package com.facebook.smartcapture.resources

interface DrawableProviderActivity {
  fun getDrawableProvider(): DrawableProvider?
}
