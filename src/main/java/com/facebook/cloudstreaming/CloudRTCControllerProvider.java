package com.facebook.cloudstreaming;

import android.content.Context;

import com.facebook.cloudstreaming.log.LoggerHelper;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCCallbacks;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCController;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCVideoView;

import java.util.concurrent.ExecutorService;

/** Makes the RTC controller of each connection attempt. */
public interface CloudRTCControllerProvider {
  CloudRTCController createController(
      Context applicationContext,
      String clientSessionId,
      HorizonClientParams params,
      ExecutorService ioExecutor,
      CloudRTCCallbacks cloudRTCCallbacks,
      CloudRTCVideoView videoView,
      LoggerHelper logger,
      NetworkQualityNotificationManager networkQualityManager);
}
