package shared

import android.app.Activity

class ActivityServicesModule(@JvmField val activity: Activity, @JvmField val services: ActivityServices)
