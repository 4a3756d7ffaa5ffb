package X

import android.app.Activity

/** Refreshes the shared login state when the LoginPreferences change. */
class LoginStateCallback(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        (ServiceLocator.get(QuickExperimentIds.LOGIN_STATE) as LoginState).refresh()
    }
}
