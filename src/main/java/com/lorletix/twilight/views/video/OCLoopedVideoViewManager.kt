package com.lorletix.twilight.views.video

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ThemedReactContext

/**
 * "OCLoopedVideo": the video view of "RCTVideo" that plays only part of its source, set by
 * loopRange as [startSeconds, endSeconds, loopToSeconds].
 */
@ReactModule(name = "OCLoopedVideo")
class OCLoopedVideoViewManager : TwilightVideoManager() {

    override fun getName(): String = "OCLoopedVideo"

    override fun createViewInstance(reactContext: ThemedReactContext): TwilightVideoPlayer = OCLoopedVideoView(reactContext)

    /**
     * A missing loopTo stops at the end instead of looping.
     */
    fun setLoopRange(view: OCLoopedVideoView, range: ReadableArray?) {
        if (range == null || range.size() < 2) {
            return
        }
        view.setLoopRange(range.getDouble(0), range.getDouble(1), if (range.size() > 2) range.getDouble(2) else -1.0)
    }
}
