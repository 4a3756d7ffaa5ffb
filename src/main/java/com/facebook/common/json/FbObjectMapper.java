package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class FbObjectMapper extends ObjectMapper {
  private static volatile FbObjectMapper instance;

  protected FbObjectMapper() {
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }

  public static FbObjectMapper getInstance() {
    if (instance == null) {
      synchronized (FbObjectMapper.class) {
        if (instance == null) {
          instance = new FbObjectMapper();
        }
      }
    }
    return instance;
  }

  public JsonFactory createJsonFactory() {
    return getFactory();
  }
}
