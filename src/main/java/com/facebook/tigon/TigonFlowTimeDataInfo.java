package com.facebook.tigon;

import java.util.Map;

public class TigonFlowTimeDataInfo {
  public final int status;
  public final Map<String, String> flowTimeData;

  public TigonFlowTimeDataInfo(int status, Map<String, String> flowTimeData) {
    this.status = status;
    this.flowTimeData = flowTimeData;
  }
}
