package X

import com.lorletix.twilight.appstartup.AppStartMetricTracker

/** The tracker a startup trace belongs to and the marker id it is logged under. */
class StartupCallback(@JvmField val tracker: AppStartMetricTracker, @JvmField val markerId: Int)
