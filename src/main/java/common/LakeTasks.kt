package common

import java.util.concurrent.Executors

private val taskExecutor = Executors.newCachedThreadPool()

/** Runs a module's task off the JS thread; the task settles its own promise. */
fun launchTask(task: Runnable) {
  taskExecutor.execute(task)
}
