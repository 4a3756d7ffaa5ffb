package com.facebook.cameracore.audio.webRTCaudiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.facebook.cameracore.audio.common.AudioPerfStats;
import com.facebook.cameracore.audio.common.AudioPipelineRecorder;
import com.facebook.cameracore.audio.common.AudioQualityEstimator;
import com.facebook.cameracore.audio.common.AudioRecorderConfig;
import com.facebook.onecamera.components.errorhandling.OneCameraException;
import com.facebook.onecamera.components.errorhandling.StateCallback2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebRTCAudioPipelineRecorderTest {
  private final List<String> results = new ArrayList<>();
  private final StateCallback2 callback =
      new StateCallback2() {
        @Override
        public void onSuccess() {
          results.add("ok");
        }

        @Override
        public void onError(OneCameraException error) {
          results.add("error");
        }
      };

  @Test
  public void buffersReachTheOutputAndCountTheirPlayTime() {
    Handler handler = new Handler(Looper.getMainLooper());
    WebRTCAudioPipelineRecorder recorder = new WebRTCAudioPipelineRecorder();
    List<Integer> received = new ArrayList<>();
    AudioPipelineRecorder.Output output = (data, length, timestamp) -> received.add(length);

    recorder.prepare(new AudioRecorderConfig(), handler, callback, handler);
    // a buffer before any output is dropped
    new InputDataRunnable(recorder, new byte[96], 96, 1L).run();
    recorder.addOutput(
        output, new AudioPerfStats(), new AudioQualityEstimator.Statistics(), callback, handler);
    // 96 bytes of 16-bit mono at 48 kHz play for 1 ms
    new InputDataRunnable(recorder, new byte[96], 96, 2L).run();
    new InputDataRunnable(recorder, new byte[960], 960, 3L).run();
    assertEquals(List.of(96, 960), received);
    assertEquals(11_000L, recorder.sampleCount);

    recorder.removeOutput(output, callback, handler);
    assertNull(recorder.output);
    assertEquals(0L, recorder.sampleCount);
    assertEquals(List.of(), results);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("ok", "ok", "ok"), results);
  }
}
