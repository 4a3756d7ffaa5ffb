package X

import android.view.View

/** The window container whose views a tracker scans, with the registry it scans them from. */
class DecorViewSource(val container: View, val registry: MutableMap<View, ViewImpressionTracker.Entry>)
