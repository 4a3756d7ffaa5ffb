package X

import com.lorletix.twilight.brirenex.activity.XOCMainActivity

import kotlinx.coroutines.CoroutineScope

/** The launch intent's handling once React is ready. */
class StartupCoroutineArgs(private val activity: XOCMainActivity, private val initial: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reactContext = XOCMainActivity.awaitReactContext(activity)
        (ProviderUtils.resolve(activity.intentHandlerLazy) as IntentHandler).handle(activity.intent, reactContext)
    }
}
