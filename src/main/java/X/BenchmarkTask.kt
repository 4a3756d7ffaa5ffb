package X

/** Runs one benchmark job on the executor it is submitted to. */
class BenchmarkTask(private val task: () -> Unit) : Runnable {
  override fun run() {
    task()
  }
}
