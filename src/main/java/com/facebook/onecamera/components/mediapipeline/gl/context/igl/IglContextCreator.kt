/*
 * Abstracts making an IglContext so IglGlContext can take any creator.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context.igl

interface IglContextCreator {
  fun create(): IglContext
}
