package com.facebook.tigon.iface;

public class TigonSamplingConfigInfo {
  public final int samplingType;
  public final long samplingRate;
  public final long flowSamplingRate;
  public final long summarySamplingRate;

  public TigonSamplingConfigInfo(int samplingType, long samplingRate, long flowSamplingRate, long summarySamplingRate) {
    this.samplingType = samplingType;
    this.samplingRate = samplingRate;
    this.flowSamplingRate = flowSamplingRate;
    this.summarySamplingRate = summarySamplingRate;
  }
}
