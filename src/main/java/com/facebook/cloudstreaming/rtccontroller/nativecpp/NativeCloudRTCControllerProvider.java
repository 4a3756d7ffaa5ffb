/*
 * Builds CloudRTCControllerImpl instances, passing the context, session id, params, executor,
 * callbacks, video view, logger and network-quality manager through unchanged.
 */
package com.facebook.cloudstreaming.rtccontroller.nativecpp;

import android.content.Context;

import com.facebook.cloudstreaming.CloudRTCControllerProvider;
import com.facebook.cloudstreaming.HorizonClientParams;
import com.facebook.cloudstreaming.NetworkQualityNotificationManager;
import com.facebook.cloudstreaming.log.LoggerHelper;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCCallbacks;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCController;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCVideoView;

import java.util.concurrent.ExecutorService;

/** Creates CloudRTCController instances backed by the native library. */
public class NativeCloudRTCControllerProvider implements CloudRTCControllerProvider {
  /**
   * Each call returns a new controller with nothing native created yet; the connection starts only
   * when the caller invokes setEnabled, and ioExecutor becomes the executor for its callbacks and
   * data-channel sends.
   */
  @Override
  public final CloudRTCController createController(
      Context applicationContext,
      String clientSessionId,
      HorizonClientParams params,
      ExecutorService ioExecutor,
      CloudRTCCallbacks cloudRTCCallbacks,
      CloudRTCVideoView videoView,
      LoggerHelper logger,
      NetworkQualityNotificationManager networkQualityManager) {

    return new CloudRTCControllerImpl(applicationContext, clientSessionId, params, ioExecutor, cloudRTCCallbacks, videoView, logger, networkQualityManager);
  }
}
