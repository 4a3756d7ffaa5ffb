/*
 * Static native entry points that take a snapshot per marker instance and combine a start and end
 * snapshot into an annotation map.
 */
package com.facebook.messenger.mcp.metadataprovider

import com.facebook.proguard.annotations.DoNotStrip
import shared.McpNativeLoader

@DoNotStrip
object McpHealthQPLMetadataProvider {
  /**
   * Runs on first access, loading native code before either external function is called.
   */
  init {
    McpNativeLoader.ensureLoaded()
  }

  @JvmStatic @DoNotStrip external fun snapshot(markerId: Int, instanceKey: Int): McpHealthQPLMetadataSnapshot

  @JvmStatic
  @DoNotStrip
  external fun generateAnnotationMap(
      startSnapshot: McpHealthQPLMetadataSnapshot,
      endSnapshot: McpHealthQPLMetadataSnapshot): Map<String, Any?>
}
