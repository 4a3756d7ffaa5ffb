/*
 * Component contract for starting and stopping a video recording through a VideoRecorder supplied
 * by setVideoRecorder, with outcomes reported to a VideoRecordingCallback; componentKey identifies
 * it to the host.
 */
package com.facebook.cameracore.litecamera.videocapture;

import com.facebook.cameracore.litecamera.VideoRecordingCallback;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;
import com.facebook.optic.video.VideoRecorder;

import java.io.File;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface VideoCaptureCoordinator extends Component {

  ComponentKey<VideoCaptureCoordinator> componentKey = new ComponentKey<>();

  void release();

  void setVideoRecorder(VideoRecorder videoRecorder);

  void startRecording(
      File outputFile,
      @Nullable File advanceProcessExitFile,
      VideoRecordingCallback recordingCallback);

  void stopRecording();
}
