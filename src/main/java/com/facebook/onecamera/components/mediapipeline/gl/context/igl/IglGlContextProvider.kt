/*
 * Builds an IglGlContext for each request, passing the caller's host, config and EGL cores
 * straight through. Each call adds this provider's Configuration and a new native IGL context
 * creator, so every context from one provider shares the same 10-bit setting.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context.igl

import X.DataClassOption
import com.facebook.gl.EGLCore
import android.content.Context
import android.opengl.EGLContext
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.onecamera.components.mediapipeline.gl.context.GlConfig
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContext
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContextProvider
import com.facebook.onecamera.components.mediapipeline.gl.context.GlHost
import kotlin.jvm.JvmOverloads

class IglGlContextProvider(private val configuration: Configuration) : GlContextProvider {
  @DataClassGenerate(
      toString_uniqueJvmName = DataClassOption.OMIT,
      equalsHashCode = DataClassOption.KEEP,
  )
  data class Configuration @JvmOverloads constructor(val enable10bitRgba: Boolean = false)

  override fun create(
      host: GlHost,
      applicationContext: Context,
      config: GlConfig,
      eglCore: EGLCore<EGLContext>,
      sharedEglCore: EGLCore<EGLContext>?,
  ): GlContext {
    /**
     * A fresh IglContextNativeCreator is made for each context, so no two contexts share a
     * creator.
     */
    return IglGlContext(
        host = host,
        applicationContext = applicationContext,
        config = config,
        eglCore = eglCore,
        sharedEglCore = sharedEglCore,
        iglContextCreator = IglContextNativeCreator(),
        configuration = configuration,
    )
  }
}
