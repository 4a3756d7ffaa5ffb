/*
 * Holds the name of the native library for the IGL context.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context.igl

internal object IglContextSoLibraryDefs {
  const val LIBRARY_NAME = "mediapipeline-igl-context"
}
