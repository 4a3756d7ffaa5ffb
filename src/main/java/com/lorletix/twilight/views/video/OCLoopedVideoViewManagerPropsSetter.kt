package com.lorletix.twilight.views.video

import android.view.View
import com.facebook.react.bridge.ReadableArray

/**
 * The props of "RCTVideo" plus loopRange.
 */
class `OCLoopedVideoViewManager$$PropsSetter` : `TwilightVideoManager$$PropsSetter`() {
    override fun getProperties(props: MutableMap<String, String>) {
        super.getProperties(props)
        props["loopRange"] = "Array"
    }

    override fun setProperty(viewManager: TwilightVideoManager, view: View, name: String, value: Any?) {
        if (name == "loopRange") {
            (viewManager as OCLoopedVideoViewManager).setLoopRange(view as OCLoopedVideoView, value as? ReadableArray)
        } else {
            super.setProperty(viewManager, view, name, value)
        }
    }
}
