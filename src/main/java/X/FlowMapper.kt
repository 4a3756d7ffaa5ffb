package X

import kotlinx.coroutines.delay

/** Maps a config version to its schema, retrying the store as the backoff allows. */
class FlowMapper(private val backoff: BackoffConfig, private val store: PrivacyManager.SchemaStore) :
    suspend (Long) -> String? {
    override suspend fun invoke(version: Long): String? {
        backoff.initialDelayMs?.let { delay(it) }
        var schema = store.get(version)
        var attempt = 1
        while (schema == null && version > 0 && attempt < backoff.maxAttempts) {
            delay(100L * attempt)
            schema = store.get(version)
            attempt++
        }
        return schema
    }
}
