package X

/** Display size, refresh rate, battery level and density of the device. */
data class DisplayInfo(
    val widthPx: Int,
    val heightPx: Int,
    val refreshRate: Int,
    val batteryLevel: Int,
    val pixelDensity: Float,
)
