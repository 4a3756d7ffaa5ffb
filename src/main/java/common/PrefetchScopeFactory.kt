package common

object PrefetchScopeFactory {
  /** The gate's worker limit, but no more workers than the device has cores and at least one. */
  @JvmStatic
  fun getOptimalWorkerCount(gate: PrefetchGate): Int =
      minOf(gate.maxWorkers, Runtime.getRuntime().availableProcessors()).coerceAtLeast(1)
}
