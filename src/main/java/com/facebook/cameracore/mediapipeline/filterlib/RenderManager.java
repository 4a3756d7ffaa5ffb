/*
 * Turns video input and frame processor mode changes into messages on the given Handler, so that
 * handler's thread acts on them. Input changes replace any queued input change, while mode changes
 * are all queued in order.
 */
package com.facebook.cameracore.mediapipeline.filterlib;

import android.annotation.TargetApi;
import android.os.Handler;

import com.facebook.cameracore.mediapipeline.filterlib.input.FrameProcessorMode;
import com.facebook.cameracore.mediapipeline.filterlib.input.VideoInput;
import com.facebook.cameracore.mediapipeline.filterlib.output.VideoOutput;
import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TargetApi(15)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RenderManager implements VideoInput.VideoInputDelegate, VideoOutput.VideoOutputDelegate {

  private Handler handler;

  public RenderManager(Handler handler) {
    this.handler = handler;
  }

  @Override
  public final void onVideoInputChanged(VideoInput videoInput) {
    // Drops any still-queued input change, so only the newest input reaches the handler.
    handler.removeMessages(4);
    if (videoInput != null) {
      handler.sendMessage(handler.obtainMessage(4, 0, 0, videoInput));
    } else {
      // A null input still sends a message code 4, with no object, so the receiver can detect that
      // the input was removed.
      handler.sendMessage(handler.obtainMessage(4, 0, 0));
    }
  }

  @Override
  public final void onFrameProcessorModeChanged(FrameProcessorMode frameProcessorMode, VideoInput videoInput) {
    // Both values are packed into one array because a Message carries a single object; unlike
    // input changes, earlier ones are not removed.
    Object pair = new Object[] { frameProcessorMode, videoInput };
    handler.sendMessage(handler.obtainMessage(23, 0, 0, pair));
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface SmoothingType {
  }
}
