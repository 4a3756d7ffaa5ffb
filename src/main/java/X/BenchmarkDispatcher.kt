package X

typealias BenchmarkDispatcher = kotlinx.coroutines.CoroutineDispatcher
