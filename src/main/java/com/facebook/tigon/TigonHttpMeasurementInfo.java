package com.facebook.tigon;

import java.util.Map;

public class TigonHttpMeasurementInfo {
  public final Map<String, String> httpMeasurements;

  public TigonHttpMeasurementInfo(Map<String, String> httpMeasurements) {
    this.httpMeasurements = httpMeasurements;
  }
}
