package com.lorletix.twilight.inappnotification

import X.ToastNotifyReceiver

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.Toast

/** Shows in-app toasts on the screen in front, which it follows through the activity callbacks. */
class InAppToastManager : Application.ActivityLifecycleCallbacks {
    @JvmField val tag: String = "InAppToastManager"
    @JvmField var activity: Activity? = null
    @JvmField var toastReceiver: ToastNotifyReceiver? = null

    fun show(message: String?) {
        val current = activity ?: return
        if (message != null) {
            Toast.makeText(current, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        const val ACTION_SHOW_TOAST = "com.lorletix.twilight.SHOW_IN_APP_TOAST"
        const val EXTRA_MESSAGE = "message"
    }
}
