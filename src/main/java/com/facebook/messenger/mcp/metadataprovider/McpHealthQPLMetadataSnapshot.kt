/*
 * Opaque wrapper around a native handle, produced by snapshot and consumed by
 * generateAnnotationMap.
 */
package com.facebook.messenger.mcp.metadataprovider

import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.simplejni.NativeHolder
import shared.McpNativeLoader

@DoNotStrip public class McpHealthQPLMetadataSnapshot @DoNotStrip constructor(@field:DoNotStrip @JvmField val nativeHolder: NativeHolder) {
  companion object {
    /**
     * Runs when the class is initialized, loading native code before instances are used.
     */
    init {
      McpNativeLoader.ensureLoaded()
    }
  }
}
