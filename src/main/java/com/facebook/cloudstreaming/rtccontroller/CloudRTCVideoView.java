package com.facebook.cloudstreaming.rtccontroller;

import android.content.Context;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * A CloudRTC Video view that uses the Surface View Renderer to render the video data from a
 * connection.
 */
public class CloudRTCVideoView extends SurfaceViewRenderer {

  public CloudRTCVideoView(Context context) {
    super(context);
    setZOrderMediaOverlay(true);
    setEnableHardwareScaler(true);
    setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
    // Uses the shared EGL context from EglBaseHolder, which is created on first use; no renderer
    // events are observed.
    init(EglBaseHolder.getContext(), null);
    setFocusable(true);
    setFocusableInTouchMode(true);
    requestFocus();
  }
}
