package com.facebook.analytics.dsp.metadataprovider.intf

/**
 * The type of event of DspDebuggingSignalEventType.
 */
enum class DspDebuggingSignalEventType private constructor(val intValue : Int,) {
    /**
     * intValue is the prefix buildTriggerId writes before the underscore; values must stay
     * distinct to tell trigger ids apart.
     */
    MEDIA_METRICS(1),
    GNV_LINK_CLICK(2),
    GNV_GENERIC_CLICK(3),
    MUTATION(4),
    NAVIGATION(5),
}
