package X

import android.app.Activity

/** Takes each mapped privacy schema: the latest one is kept for the screen. */
class ConfigPoller(private val configSource: LazyHolder, private val activity: Activity, initial: String?) :
    suspend (String?) -> Unit {
    @Volatile
    var latestSchema: String? = initial
        private set

    override suspend fun invoke(schema: String?) {
        latestSchema = schema
    }
}
