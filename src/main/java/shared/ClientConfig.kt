package shared

import android.graphics.Point
import android.graphics.Rect

/** What a world engine client is started with. */
class ClientConfig(
    @JvmField val screenSize: Point,
    @JvmField val safeArea: Rect,
    @JvmField val launchParams: LaunchParams,
    @JvmField val experiment: CloudClientExperiment,
    @JvmField val densityDpi: Int,
    @JvmField val platform: String,
    @JvmField val clientName: String,
    @JvmField val overrides: Map<String, String>?,
    @JvmField val extras: Map<String, String>,
    @JvmField val isCloud: Boolean,
)
