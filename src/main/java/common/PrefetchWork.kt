package common

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The (modelId, url) requests to prefetch, in the order they were sent. */
class PrefetchWork(requests: Flow<Pair<String, String>>) : Flow<Pair<String, String>> by requests

fun Channel<Pair<String, String>>.asRequestFlow(): Flow<Pair<String, String>> = receiveAsFlow()
