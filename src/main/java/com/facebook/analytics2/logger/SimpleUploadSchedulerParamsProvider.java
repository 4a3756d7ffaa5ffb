package com.facebook.analytics2.logger;

public class SimpleUploadSchedulerParamsProvider implements UploadSchedulerParamsProvider {
  private final UploadSchedulerParams foregroundParams;
  private final UploadSchedulerParams backgroundParams;

  public SimpleUploadSchedulerParamsProvider(
      UploadSchedulerParams foregroundParams, UploadSchedulerParams backgroundParams) {
    this.foregroundParams = foregroundParams;
    this.backgroundParams = backgroundParams;
  }

  @Override
  public UploadSchedulerParams getForegroundParams() {
    return foregroundParams;
  }

  @Override
  public UploadSchedulerParams getBackgroundParams() {
    return backgroundParams;
  }
}
