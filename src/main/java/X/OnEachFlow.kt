package X

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/** The flow with an action run on each value. */
class OnEachFlow<T>(private val action: suspend (T) -> Unit, private val source: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.onEach(action).collect(collector)
    }
}
