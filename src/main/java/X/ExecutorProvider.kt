package X

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorProvider {
  private val background: Executor by lazy { Executors.newSingleThreadExecutor() }

  @JvmStatic fun backgroundExecutor(): Executor = background
}
