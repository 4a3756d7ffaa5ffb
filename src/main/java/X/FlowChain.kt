package X

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The source flow with each value mapped. */
class FlowChain<T, R>(private val source: Flow<T>, private val mapper: suspend (T) -> R) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        source.map(mapper).collect(collector)
    }
}
