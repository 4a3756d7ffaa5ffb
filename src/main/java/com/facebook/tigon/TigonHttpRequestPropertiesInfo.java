package com.facebook.tigon;

import java.util.Map;

public class TigonHttpRequestPropertiesInfo {
  public final Map<String, String> httpRequestProperties;

  public TigonHttpRequestPropertiesInfo(Map<String, String> httpRequestProperties) {
    this.httpRequestProperties = httpRequestProperties;
  }
}
