package com.facebook.analytics2.logger;

/** Upload scheduling for the foreground and the background. */
public interface UploadSchedulerParamsProvider {
  UploadSchedulerParams getForegroundParams();

  UploadSchedulerParams getBackgroundParams();
}
