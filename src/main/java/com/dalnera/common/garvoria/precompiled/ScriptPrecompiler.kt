/*
 * Precompiles scripts in one executor task, in list order, sharing one compiler and tracing each
 * under its tag; also exposes a Handler through Lazy(HandlerProvider).
 */
package com.dalnera.common.garvoria.precompiled

import android.os.Handler
import com.facebook.minscript.compiler.MinsCompilerImpl
import com.facebook.rendercore.RenderCoreSystrace
import com.dalnera.common.garvoria.Lazy
import java.util.concurrent.Executor

object ScriptPrecompiler {
  private val compiler = MinsCompilerImpl()
  @JvmStatic
  fun enqueue(scriptsToCompile: List<ScriptWrapper>, executor: Executor) {
    executor.execute {
      for (scriptWrapper in scriptsToCompile) {
        try {
          RenderCoreSystrace.beginSection(scriptWrapper.tag)
          scriptWrapper.script.precompile(compiler)
        } finally {
          RenderCoreSystrace.endSection()
        }
      }
    }
  }

  internal val handler: Lazy<Handler> = Lazy(HandlerProvider)
}
