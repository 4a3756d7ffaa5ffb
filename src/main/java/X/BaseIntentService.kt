package X

import android.app.IntentService

/** An IntentService whose worker thread is named after the service class. */
abstract class BaseIntentService : IntentService("BaseIntentService")
