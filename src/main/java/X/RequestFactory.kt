package X

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stream of privacy config versions from the config source. */
class RequestFactory(
    private val context: Context,
    private val configSource: LazyHolder,
    private val initial: Long?,
    private val kind: Int,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        (configSource.get() as ConfigSource).version.collect(collector)
    }
}
