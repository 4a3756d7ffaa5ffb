package common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A named lane of prefetch work: at most maxWorkers downloads run in it at once. */
class PrefetchGate(val name: String, val maxWorkers: Int) {
  val dispatcher: CoroutineDispatcher by lazy { Dispatchers.IO.limitedParallelism(maxWorkers) }
  val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + dispatcher) }
}

fun dispatcherFor(gate: PrefetchGate): CoroutineDispatcher = gate.dispatcher

fun scopeFor(gate: PrefetchGate): CoroutineScope = gate.scope
